/*
 * Formats a fraction as a whole-number percentage with at least two digits, e.g. 0.05 gives 05%
 * and 1.234 gives 123%.
 */
package cn.com.belrofen.dw_check.utils;

import java.text.DecimalFormat;

public class NumFormat {
    public static String getNumFormat(Double num) {
        DecimalFormat decimalFormat = new DecimalFormat("00%");//格式化小数
        return decimalFormat.format(num);//返回百分数
    }
}
