/*
 * Regex checks for a name and a password; null input returns false.
 */
package cn.com.belrofen.dwcheck.utils;

import java.util.regex.Pattern;

/**
 * 输入格式校验
 */
public class FilterUtil {

    /**
     * 姓名：2-20 位中文或英文字母
     */
    public static boolean isInputNameFormat(String name) {
        // Besides CJK ideographs and Latin letters, the middle dot · is allowed and counts toward
        // the 2 to 20 characters.
        return name != null && Pattern.matches("^[\\u4e00-\\u9fa5a-zA-Z·]{2,20}$", name);
    }

    /**
     * 密码：6-20 位，须同时包含字母和数字
     */
    public static boolean isInputPasswordFormat(String password) {
        // Two lookaheads require at least one digit and one letter; every other character must
        // come from the listed symbol set.
        return password != null && Pattern.matches("^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z!@#$%^&*._-]{6,20}$", password);
    }
}
