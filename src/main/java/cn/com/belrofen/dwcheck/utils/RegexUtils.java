/*
 * Static regular-expression checks on strings; each returns false for null before calling
 * Pattern.matches, which must match the whole string rather than a part of it.
 */
package cn.com.belrofen.dwcheck.utils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegexUtils {

    /**
     * 手机号
     */
    public static boolean isPhoneNumber(String str) {
        return str != null && Pattern.matches("^1[3-9]\\d{9}$", str);
    }

    /**
     * 身份证号（15 位或 18 位，末位可为 X）
     */
    public static boolean isIDCard(String str) {
        return str != null && Pattern.matches("(^\\d{15}$)|(^\\d{17}[0-9Xx]$)", str);
    }

    /**
     * 数字（可带小数）
     */
    public static boolean isNumeric(String str) {
        return str != null && Pattern.matches("^[0-9]+(\\.[0-9]+)?$", str);
    }

    /**
     * 正整数
     */
    public static boolean isPositiveInteger(String str) {
        return str != null && Pattern.matches("^[1-9]\\d*$", str);
    }

    /**
     * 只含数字和至多一个小数点，小数最多两位（金额输入）
     */
    public static boolean isOnlyPointNumber(String str) {
        // Accepts digits, at most one point and up to two digits after it, so "12", "12." and
        // "12.5" pass while ".5" and "1.234" fail.
        return str != null && Pattern.matches("^\\d+\\.?\\d{0,2}$", str);
    }

    /**
     * 以 0 开头且后面紧跟数字（如 "01"），金额输入不允许
     */
    public static boolean isFirstZeroNumber(String str) {
        // Matches "01" or "00.5" but not "0" or "0.5", because at least one digit must follow the
        // leading zero.
        return str != null && Pattern.matches("^0\\d+.*$", str);
    }
}
