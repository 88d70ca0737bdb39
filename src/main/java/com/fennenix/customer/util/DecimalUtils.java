/*
 * Static helpers for decimal arithmetic, comparison, validation and display formatting of values
 * that arrive as Double, String or BigDecimal. Arithmetic runs through BigDecimal. Double inputs
 * are first turned into text with Double.toString, so the shortest decimal form is used rather
 * than the exact binary value, and NaN or infinite inputs fail with NumberFormatException. Display
 * methods use DecimalFormat patterns and add a leading "0" where a pattern prints no integer digit
 * for values below one. The default division scale is the only state.
 */
package com.fennenix.customer.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 小数处理工具类
 * 演示用法：
 * 1.BigDecimal num1 = new BigDecimal(102.43);
 * BigDecimal num2 = new BigDecimal(12);
 * <p>
 * 加法 ：add  减法 ：subtract  乘法 ：multiply  除法 ：divid
 * <p>
 * num1.add(num2)  两数字相加
 * <p>
 * 2.格式化数据： formatData(number)
 * <p>
 * 3.格式化保留小数点：formatKeepDigits(BigDecimal bigDecimal, int digits)
 */

public class DecimalUtils {

    /**
     * Decimal places kept by div(double, double), rounded HALF_UP; 1 divided by 3 gives
     * 0.3333333333.
     */
    private static final int DEF_DIV_SCALE = 10;

    /**
     * 千分位
     *
     * @param s
     * @return
     */
    public static String addComma(String s) {
        // The ",###" pattern groups by thousands and shows no fraction, so "1234567.6" becomes
        // "1,234,568"; Double.parseDouble throws NumberFormatException for empty or non-numeric
        // text.
        DecimalFormat df = new DecimalFormat(",###");
        return df.format(Double.parseDouble(s));
    }

    /**
     * The pattern ",####" sets a grouping size of four counted from the right of the integer part,
     * and each comma is then swapped for a space: "123456789" becomes "1 2345 6789". Any fraction
     * is rounded away; empty or null input gives "".
     */
    public static String addNumericSpace(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        DecimalFormat df = new DecimalFormat(",####");
        return df.format(Double.parseDouble(s)).replace(",", " ");
    }

    /**
     * Splits the raw text, without parsing it, into chunks of four counted from the left, joined
     * by single spaces: "123456789" becomes "1234 5678 9". Unlike addNumericSpace, the short chunk
     * is the last one, and a sign or point counts toward a chunk.
     */
    public static String fNumericSpace(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        int i = 0;
        while (i < s.length()) {
            if (i > 0) {
                result.append(" ");
            }
            // The final chunk is cut at the end of the string, so it can hold one to three
            // characters.
            int end = i + 4;
            if (end <= s.length()) {
                result.append(s.substring(i, end));
            } else {
                result.append(s.substring(i));
            }
            i += 4;
        }

        return result.toString();
    }

    /**
     * Null, zero and negative inputs all give "0.0" from String.valueOf(0d). Whole values print
     * grouped with no fraction; other values print grouped with exactly two decimals.
     */
    public static String addComma(Double s) {
        if (s == null || s <= 0) {
            return String.valueOf(0d);
        }
        // A value equal to its ceiling has no fractional part: 1234.0 gives "1,234", while 1234.5
        // takes the other branch and gives "1,234.50".
        if (s == Math.ceil(s)) {
            DecimalFormat df = new DecimalFormat(",###");
            return df.format(s);
        } else {
            DecimalFormat df = new DecimalFormat(",###.00");
            // ",###.00" prints no integer digit below one, so 0.25 would come out as ".25"; the
            // "0" prefix makes it "0.25".
            if (s > 0 && s < 1) {
                return "0" + df.format(s);
            } else {
                return df.format(s);
            }
        }

    }

    /**
     * 带小数点后有两位的 ，包括不够的补齐
     *
     * @param s
     * @return
     */
    public static String addCommaDo(Double s) {
        // Always two decimals with thousands grouping: 12 gives "12.00", 1234.5 gives "1,234.50",
        // and 0.5 gives "0.50" through the prefix below. Null, zero and negative inputs return
        // "0.00".
        DecimalFormat df = new DecimalFormat(",###.00");
        if (s == null || s <= 0) {
            return "0.00";
        }


        if (s > 0 && s < 1) {
            return "0" + df.format(s);
        } else {
            return df.format(s);
        }

    }


    public static String addCommaStr(String s1) {
        // The "0" before the point in ",##0.00" forces an integer digit, so no prefix is needed:
        // "0.5" gives "0.50", and "-1234.5" keeps its sign as "-1,234.50". Empty or null text
        // returns "0.00"; other non-numeric text throws NumberFormatException.
        DecimalFormat df = new DecimalFormat(",##0.00");
        if (TextUtils.isEmpty(s1)) {
            return "0.00";
        }
        return df.format(Double.parseDouble(s1));
    }

    public static String addCommaStrLing(String s1) {
        DecimalFormat df = new DecimalFormat(",###.00");
        if (TextUtils.isEmpty(s1)) {
            return "0.00";
        }
        if (Double.parseDouble(s1) > 0 && Double.parseDouble(s1) < 1) {
            return "0" + df.format(Double.parseDouble(s1));
        } else if (Double.parseDouble(s1) == 0) {
            // Zero formats as ".00" under this pattern, so it needs the same "0" prefix as
            // fractions below one, giving "0.00".
            return "0" + df.format(Double.parseDouble(s1));
        } else {
            return df.format(Double.parseDouble(s1));
        }

    }

    /**
     * 两个BigDecimal数相加
     */
    public static BigDecimal add(BigDecimal d1, BigDecimal d2) {
        return d1.add(d2);
    }


    /**
     * 两个数字字符串相减
     */
    public static BigDecimal subtract(String v1, String v2) {
        // If either string is empty or null, the whole result is zero rather than the other
        // operand: subtract("5", "") returns 0, whereas subtractEmpty returns 5. Non-numeric text
        // throws NumberFormatException.
        if (TextUtils.isEmpty(v1) || TextUtils.isEmpty(v2)) {
            return new BigDecimal(0);
        }

        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);

        return b1.subtract(b2);
    }

    /**
     * 两个BigDecimal数相减
     */
    public static BigDecimal subtract(BigDecimal d1, BigDecimal d2) {
        return d1.subtract(d2);
    }

    /**
     * 两个BigDecimal数相乘
     */
    public static BigDecimal multiply(BigDecimal d1, BigDecimal d2) {
        return d1.multiply(d2);
    }

    /**
     * 两个BigDecimal数相除，保留8位小数
     */
    public static BigDecimal divide(BigDecimal d1, BigDecimal d2) {
        // The zero check looks at the dividend, not the divisor: 0 divided by 0 returns 0, but a
        // non-zero dividend over a zero divisor still throws ArithmeticException.
        if (0.0 == d1.doubleValue()) {
            return new BigDecimal(0);
        }
        // The quotient has exactly eight decimal places, rounded HALF_UP: 2 divided by 3 gives
        // 0.66666667.
        return d1.divide(d2, 8, RoundingMode.HALF_UP);

    }

    /**
     * 位数不超过8位全显示，超过则用科学计数法显示
     */
    public static String formatData(BigDecimal number) {
        //防止科学计数法
        String numStr = number.stripTrailingZeros().toPlainString();
        // str receives the digit count, as text, of the plain form with trailing zeros stripped.
        String str = "";

        //小数点别算
        if (numStr.contains(".")) {
            // The point is not counted, so "12345.678" counts 8; a minus sign is counted.
            str = numStr.length() - 1 + "";
        } else {
            str = numStr.length() + "";
        }
        // Up to eight counted digits keep the plain form. Beyond that, toString switches to
        // exponent notation only for a negative stripped scale or a very small value: 123456789
        // stays "123456789", while 1234567890, stored as 123456789 with scale -1, becomes
        // "1.23456789E+9".
        if (Integer.parseInt(str) > 8) {
            numStr = number.stripTrailingZeros().toString();

            if (numStr.contains("E")) {
                int index = numStr.indexOf("E");
                // Negative exponents are returned as they are: 0.0000000012 gives "1.2E-9".
                if (("" + numStr.charAt(index + 1)).equals("-")) {
                    return numStr;
                }
                // Drops the "+" after the E, so "1.23456789E+9" becomes "1.23456789E9".
                numStr = numStr.substring(0, index + 1) + numStr.substring(index + 2, numStr.length());
            }
        }
        return numStr;
    }

    /**
     * 格式BigDecimal 位数
     *
     * @param bigDecimal
     * @param digits
     * @return
     */
    public static BigDecimal formatKeepDigits(BigDecimal bigDecimal, int digits) {
        // BigDecimal is immutable and setScale returns a new value; HALF_UP turns 2.345 at 2
        // digits into 2.35.
        bigDecimal = bigDecimal.setScale(digits, BigDecimal.ROUND_HALF_UP);
        return bigDecimal;
    }

    /**
     * 整数不带小数，否则保留两位小数
     */
    public static String addIntStr(Double s) {
        // Ungrouped form with "0" for null, zero or negative input: 1234.0 gives "1234", 1234.5
        // gives "1234.50", and 0.5 gives "0.50" through the prefix.
        if (s == null || s <= 0) {
            return String.valueOf(0);
        }
        if (s == Math.ceil(s)) {
            DecimalFormat df = new DecimalFormat("###");
            return df.format(s);
        } else {
            DecimalFormat df = new DecimalFormat("###.00");
            if (s > 0 && s < 1) {
                return "0" + df.format(s);
            } else {
                return df.format(s);
            }
        }
    }

    /**
     * 整数不带小数，否则保留两位小数
     */
    public static String addCommaInt(Double s) {
        // The patterns carry no comma, so no grouping separator is printed: 1234567.0 gives
        // "1234567"; the body matches addIntStr.
        if (s == null || s <= 0) {
            return String.valueOf(0);
        }
        if (s == Math.ceil(s)) {
            DecimalFormat df = new DecimalFormat("###");
            return df.format(s);
        } else {
            DecimalFormat df = new DecimalFormat("###.00");
            if (s > 0 && s < 1) {
                return "0" + df.format(s);
            } else {
                return df.format(s);
            }
        }
    }

    /**
     * 整数不带小数，否则保留两位小数
     */
    public static String addCommaInt(String s) {
        // Only empty or null text maps to "0", so negative values are formatted as given ("-3"
        // gives "-3"), and non-numeric text throws NumberFormatException.
        if (TextUtils.isEmpty(s)) {
            return String.valueOf(0);
        }
        if (Double.parseDouble(s) == Math.ceil(Double.parseDouble(s))) {
            DecimalFormat df = new DecimalFormat("###");
            return df.format(Double.parseDouble(s));
        } else {
            DecimalFormat df = new DecimalFormat("###.00");
            if (Double.parseDouble(s) > 0 && Double.parseDouble(s) < 1) {
                return "0" + df.format(Double.parseDouble(s));
            } else {
                return df.format(Double.parseDouble(s));
            }
        }
    }

    /**
     * 格式化保留一位小数
     *
     * @param originStr
     * @return
     */
    public static String formatToNumberOne(String originStr) {
        // "#.0" keeps one decimal but prints no integer digit below one in magnitude, so the
        // branches patch that range: 0.36 gives ".4", prefixed to "0.4"; -0.36 uses "0.0" to give
        // "-0.4"; 12.34 gives "12.3". Null, empty or non-numeric text throws.
        BigDecimal bigDecimal = new BigDecimal(originStr);
        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
            return "0.0";
        } else if (bigDecimal.compareTo(BigDecimal.ZERO) > 0 && bigDecimal.compareTo(new BigDecimal(1)) < 0) {
            return "0" + decimalFormat.format(bigDecimal).toString();
        } else if (bigDecimal.compareTo(BigDecimal.ZERO) < 0 && bigDecimal.compareTo(new BigDecimal(-1)) > 0) {
            DecimalFormat df = new DecimalFormat("0.0");
            return df.format(bigDecimal);
        } else {
            return decimalFormat.format(bigDecimal).toString();
        }
    }

    /**
     * 格式化保留两位小数
     *
     * @param bigDecimal
     * @return
     */
    public static String formatToNumber(BigDecimal bigDecimal) {
        // Two-decimal counterpart without grouping: 0.5 gives "0.50", -0.5 gives "-0.50" through
        // "0.00", 1234.567 gives "1234.57", and zero gives "0.00".
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
            return "0.00";
        } else if (bigDecimal.compareTo(BigDecimal.ZERO) > 0 && bigDecimal.compareTo(new BigDecimal(1)) < 0) {
            return "0" + decimalFormat.format(bigDecimal).toString();
        } else if (bigDecimal.compareTo(BigDecimal.ZERO) < 0 && bigDecimal.compareTo(new BigDecimal(-1)) > 0) {
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(bigDecimal);
        } else {
            return decimalFormat.format(bigDecimal).toString();
        }
    }

    /**
     * 格式化保留两位小数
     *
     * @param originDouble
     * @return
     */
    public static String formatToNumber(Double originDouble) {
        // Reading the value through Double.toString keeps 0.1 as 0.1 rather than its binary
        // expansion; null fails on unboxing.
        BigDecimal bigDecimal = new BigDecimal(Double.toString(originDouble));
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
            return "0.00";
        } else if (bigDecimal.compareTo(BigDecimal.ZERO) > 0 && bigDecimal.compareTo(new BigDecimal(1)) < 0) {
            return "0" + decimalFormat.format(bigDecimal).toString();
        } else if (bigDecimal.compareTo(BigDecimal.ZERO) < 0 && bigDecimal.compareTo(new BigDecimal(-1)) > 0) {
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(bigDecimal);
        } else {
            return decimalFormat.format(bigDecimal).toString();
        }
    }

    /**
     * 格式化保留两位小数
     *
     * @param originStr
     * @return
     */
    public static String formatToNumber(String originStr) {
        // Empty or null text returns "0.00" before parsing; other non-numeric text throws
        // NumberFormatException.
        if (TextUtils.isEmpty(originStr)) {
            return "0.00";
        }
        BigDecimal bigDecimal = new BigDecimal(originStr);
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
            return "0.00";
        } else if (bigDecimal.compareTo(BigDecimal.ZERO) > 0 && bigDecimal.compareTo(new BigDecimal(1)) < 0) {
            return "0" + decimalFormat.format(bigDecimal).toString();
        } else if (bigDecimal.compareTo(BigDecimal.ZERO) < 0 && bigDecimal.compareTo(new BigDecimal(-1)) > 0) {
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(bigDecimal);
        } else {
            return decimalFormat.format(bigDecimal).toString();
        }
    }

    /**
     * 判断字符串是否全部由数字字符组成
     *
     * @param str
     * @return true：是 false ： 不是
     */
    public static boolean isNumeric(String str) {
        // Accepts only characters that Character.isDigit approves, so "-5" and "1.5" return false.
        // An empty string returns true because the loop never runs, and null throws
        // NullPointerException.
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断字符串是否是整数或小数
     *
     * @param str
     * @return true：是 false ： 不是
     */
    public static boolean isNumber(String str) {
        // "12" and "-3.5" pass; "1e5" fails both checks.
        if (isInteger(str) || isDouble(str)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是否是int
     *
     * @param value
     * @return true:int
     */
    public static boolean isInteger(String value) {
        // Integer.parseInt allows a sign but throws for null, empty, decimal or out-of-int-range
        // text, and each of these maps to false.
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 判断是否是double
     *
     * @param value
     * @return true:double
     */
    public static boolean isDouble(String value) {
        if (value == null) {
            return false;
        }
        try {
            Double.parseDouble(value);
            // Parsing alone accepts integer text, so a point is required too: "15" returns false,
            // while "1.5" and "2." return true.
            if (value.contains(".")) {
                return true;
            } else {
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 处理较大的数字
     *
     * @param value
     * @return
     */
    public static String wanBigNum(String value) {
        // Abbreviates a non-negative integer string: below 10000 it is returned as is, from 10000
        // it is divided by 10000 and marked 万, and from 100000000 it is divided by 100000000 and
        // marked 亿. Empty text, or text with a sign, point or other non-digit, returns "0".
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        try {
            StringBuffer retu = new StringBuffer();

            if (!isNumeric(value)) {
                return "0";
            }
            String temp1 = "";
            String temp2 = "";
            BigDecimal b10000 = new BigDecimal("10000");
            BigDecimal b100000000 = new BigDecimal("100000000");

            BigDecimal b = new BigDecimal(value);
            if (b.compareTo(b10000) == -1) {
                retu.append(b.toString());
            } else if (b.compareTo(b10000) == 0 && b.compareTo(b10000) == 1 || b.compareTo(b100000000) == -1) {
                // Reached only at 10000 or above; because the first clause cannot hold, this
                // branch is taken below 100000000. Dividing by a power of ten always terminates,
                // so no rounding mode is needed: 123456 gives "12.3456".
                temp1 = b.divide(b10000).toString();
                temp2 = "万";
            } else if (b.compareTo(b100000000) == 0 || b.compareTo(b100000000) == 1) {
                temp1 = b.divide(b100000000).toString();
                temp2 = "亿";
            }
            if (!"".equals(temp1)) {
                // At most one decimal is kept by cutting the text, not by rounding: "1.9999"
                // becomes "1.9万", a first decimal of 0 drops the fraction ("12.05" becomes "12万"),
                // and 50000 divided exactly gives "5", hence "5万".
                int pointIndex = temp1.indexOf(".");
                if (pointIndex == -1) {
                    retu.append(temp1).append(temp2);
                } else {
                    if (!temp1.substring(pointIndex + 1, pointIndex + 2).equals("0")) {
                        retu.append(temp1.substring(0, pointIndex + 2)).append(temp2);
                    } else {
                        retu.append(temp1.substring(0, pointIndex)).append(temp2);
                    }
                }
            }
            if (retu.length() == 0) {
                return "0";
            }
            return retu.toString();
        } catch (Exception e) {
            // Any exception is printed and the original text is returned unchanged.
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 处理较大的数字
     *
     * @param value
     * @return
     */
    public static String formatBigNum(String value) {
        // Same steps and results as wanBigNum: "123456789" gives "1.2亿" and "9999" gives "9999".
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        try {
            StringBuffer retu = new StringBuffer();
            if (!isNumeric(value)) {
                return "0";
            }
            String temp1 = "";
            String temp2 = "";
            BigDecimal b10000 = new BigDecimal("10000");
            BigDecimal b100000000 = new BigDecimal("100000000");
            BigDecimal b = new BigDecimal(value);

            if (b.compareTo(b10000) == -1) {
                retu.append(b.toString());
            } else if (b.compareTo(b10000) == 0 && b.compareTo(b10000) == 1 || b.compareTo(b100000000) == -1) {
                temp1 = b.divide(b10000).toString();
                temp2 = "万";
            } else if (b.compareTo(b100000000) == 0 || b.compareTo(b100000000) == 1) {
                temp1 = b.divide(b100000000).toString();
                temp2 = "亿";
            }
            if (!"".equals(temp1)) {
                int pointIndex = temp1.indexOf(".");
                if (pointIndex == -1) {
                    retu.append(temp1).append(temp2);
                } else {
                    if (!temp1.substring(pointIndex + 1, pointIndex + 2).equals("0")) {
                        retu.append(temp1.substring(0, pointIndex + 2)).append(temp2);
                    } else {
                        retu.append(temp1.substring(0, pointIndex)).append(temp2);
                    }
                }
            }
            if (retu.length() == 0) {
                return "0";
            }
            return retu.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 提供（相对）精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add(double v1, double v2) {
        // Because both operands enter as decimal text, 0.1 + 0.2 gives 0.3 here rather than the
        // 0.30000000000000004 of plain double addition.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add(String v1, double v2) {
        // Text that isNumber rejects, including empty or null, is ignored and v2 is returned as
        // is.
        if (!DecimalUtils.isNumber(v1)) {
            return v2;
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double addStr(String v1, String v2) {
        // Returns 0 when both are non-numeric; a single non-numeric or empty operand counts as 0.
        if (!DecimalUtils.isNumber(v1) && !DecimalUtils.isNumber(v2)) {
            return 0;
        }
        BigDecimal b1 = new BigDecimal(DecimalUtils.isNumber(v1) ? v1 : "0");
        BigDecimal b2 = new BigDecimal(DecimalUtils.isNumber(v2) ? v2 : "0");
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static BigDecimal add(String v1, String v2) {
        // No empty handling: null throws NullPointerException, and empty or non-numeric text
        // throws NumberFormatException.
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2);
    }

    /**
     * 提供（相对）精确的加法运算。
     *
     * @param v1    被加数
     * @param v2    加数
     * @param scale 误差范围，多少位小数后四舍五入
     * @return 两个参数的和
     */
    public static String add(String v1, String v2, int scale) {
        // A negative scale is rejected before parsing; the sum is then rounded HALF_UP, so "1.005"
        // plus "0" at scale 2 gives "1.01".
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供（相对）精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double sub(double v1, double v2) {
        // Same decimal-text conversion as add: 0.3 - 0.1 gives 0.2 rather than
        // 0.19999999999999998.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static BigDecimal sub(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2);
    }

    /**
     * 提供（相对）精确的减法运算。
     *
     * @param v1    被减数
     * @param v2    减数
     * @param scale 误差范围，多少位小数后四舍五入
     * @return 两个参数的差
     */
    public static String sub(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Rounded HALF_UP: "5" minus "2.345" at scale 2 gives "2.66".
        return b1.subtract(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供（相对）精确的减法运算并且判断差是否大于0。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差大于0则返回true
     */
    public static boolean compareDoubleSub(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        String num = b1.subtract(b2).toString();
        // True when v1 exceeds v2: ("3", "2.5") yields "0.5", hence true; equal inputs give false.
        return compare(num);
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // 1.1 times 3 gives 3.3 rather than 3.3000000000000003.
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static BigDecimal mul(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2);
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1    被乘数
     * @param v2    乘数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个参数的积
     */
    public static double mul(double v1, double v2, int scale) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // The scale is checked only inside round, which converts the product back through its
        // decimal text before rounding HALF_UP: 1.25 times 1.1 is 1.375, giving 1.38 at scale 2.
        return round(b1.multiply(b2).doubleValue(), scale);
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1    被乘数
     * @param v2    乘数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个参数的积
     */
    public static String mul(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // 2.5 times 0.25 is 0.625, which becomes "0.63" at scale 2.
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供（相对）精确的除法运算。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    public static double div(double v1, double v2) {
        // A zero divisor throws ArithmeticException from BigDecimal.divide.
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 提供（相对）精确的除法运算。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static String div(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The result text carries exactly scale decimals: "10" divided by "4" at scale 3 gives
        // "2.500".
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Rounding the decimal text avoids the double's binary error: 2.675 at scale 2 gives 2.68,
        // because Double.toString yields "2.675".
        BigDecimal b = new BigDecimal(Double.toString(v));
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static String round(String v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(v);
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 取余数
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 小数点后保留几位
     * @return 余数
     */
    public static String remainder(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // BigDecimal.remainder takes the sign of the dividend: "-7" and "3" give -1, printed
        // "-1.00" at scale 2. A zero divisor throws ArithmeticException.
        return b1.remainder(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 取余数
     *
     * @param b1    被除数
     * @param b2    除数
     * @param scale 小数点后保留几位
     * @return 余数
     */
    public static BigDecimal remainder(BigDecimal b1, BigDecimal b2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }

        return b1.remainder(b2).setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 比较大小
     *
     * @param v1 被比较数
     * @param v2 比较数
     * @return 如果v1 大于v2 则 返回true 否则false
     */
    public static boolean compare(String v1, String v2) {
        // Empty or null sides count as zero, so compare("", "-1") is true. compareTo ignores
        // scale, so "2.0" against "2" is equal and gives false.
        if (TextUtils.isEmpty(v1)) {
            v1 = "0";
        }
        if (TextUtils.isEmpty(v2)) {
            v2 = "0";
        }

        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        if (b1.compareTo(b2) > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 比较大小
     *
     * @param v1 被比较数
     * @param v2 比较数
     * @return 如果v1 大于等于v2 则 返回true 否则false
     */
    public static boolean compareEq(String v1, String v2) {
        if (TextUtils.isEmpty(v1)) {
            v1 = "0";
        }
        if (TextUtils.isEmpty(v2)) {
            v2 = "0";
        }

        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // A result above -1 means greater than or equal, so ("2.0", "2") returns true.
        if (b1.compareTo(b2) > -1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only strictly above zero; empty or null returns false rather than counting as zero.
     */
    public static boolean compare(String num){
        if (TextUtils.isEmpty(num)){
            return false;
        }
        BigDecimal total = new BigDecimal(num);
        if (total.compareTo(BigDecimal.ZERO) > 0){
            return true;
        } else {
            return false;
        }
    }
    /**
     * Empty or null returns false while "0" returns true, so the two differ here.
     */
    public static boolean compareEq(String num){
        if (TextUtils.isEmpty(num)){
            return false;
        }
        BigDecimal total = new BigDecimal(num);
        if (total.compareTo(BigDecimal.ZERO) >= 0){
            return true;
        } else {
            return false;
        }
    }

    /**
     * str = 0.6
     * return  60%
     * @param str
     * @return
     */
    public static String percent(String str) {
        // The "%" suffix in the pattern multiplies by 100 and shows no decimals: "0.6" gives "60%"
        // and "0.126" gives "13%".
        if (TextUtils.isEmpty(str)){
            return "0%";
        }
        BigDecimal b = new BigDecimal(str);
        DecimalFormat df = new DecimalFormat("0%");

        return df.format(b);
    }

    /**
     * 金额字符串转数值
     */
    public static double big(String num) {
        return new BigDecimal(num).doubleValue();
    }

    /**
     * 小于等于0
     */
    public static boolean compareLessEqual(String num) {
        // Negation of compare(String), so empty or null input also returns true.
        return !compare(num);
    }

    /**
     * 两个数字字符串相减，空串按0
     */
    public static BigDecimal subtractEmpty(String v1, String v2) {
        // Empty or null sides count as zero: ("5", "") gives 5, whereas subtract(String, String)
        // returns 0.
        BigDecimal b1 = new BigDecimal(TextUtils.isEmpty(v1) ? "0" : v1);
        BigDecimal b2 = new BigDecimal(TextUtils.isEmpty(v2) ? "0" : v2);
        return b1.subtract(b2);
    }

}
