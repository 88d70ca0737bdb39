/*
 * Text helpers: a digits-only check and extraction of the first phone number in a text.
 */
package cn.com.belrofen.dwcheck.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表单文本工具
 */
public class FormUtil {

    /**
     * 是否为非负整数（纯数字）
     */
    public static boolean isNumeric(String str) {
        // An empty string fails because + needs at least one digit; signs and decimal points also
        // fail.
        return str != null && Pattern.matches("^[0-9]+$", str);
    }

    /**
     * 取出文本中的电话号码（手机号或座机），没有时返回 ""
     */
    public static String getPhone(String text) {
        if (text == null) {
            return "";
        }
        Matcher matcher = Pattern.compile("(1[3-9]\\d{9})|(0\\d{2,3}-?\\d{7,8})").matcher(text);
        // Returns the first match anywhere in the text, e.g. "call 010-12345678" gives
        // "010-12345678"; a match may sit inside a longer run of digits.
        return matcher.find() ? matcher.group() : "";
    }
}
