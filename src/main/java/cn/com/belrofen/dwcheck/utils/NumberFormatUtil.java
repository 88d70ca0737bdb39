/*
 * Cuts or rounds Double values to a few decimal places and returns them as Double again. Some
 * methods floor, one rounds half even by DecimalFormat's default, and others round half up.
 * Locale.US keeps '.' as the decimal separator that parseDouble expects.
 */
package cn.com.belrofen.dwcheck.utils;

import android.text.TextUtils;
import android.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberFormatUtil {

    public static Double saveOneBit(Double num) {
        // Keeps up to three decimals, flooring: 3.14159 gives 3.141.
        DecimalFormat df = new DecimalFormat("#0.###", DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(RoundingMode.FLOOR);
        String format = df.format(num);
        return Double.parseDouble(format);
    }

    public static Double saveOneBitOne(Double num) {
        // BigDecimal.valueOf uses the double's shortest decimal text, so 0.3 stays 0.3.
        BigDecimal bigDecimal = BigDecimal.valueOf(num);
        return bigDecimal.setScale(1, BigDecimal.ROUND_FLOOR).doubleValue();
    }

    public static Double saveOneBitTwo(String num) {
        try {
            // Null or empty text yields 0; text that is not a number is logged and also yields 0.
            Double data = TextUtils.isEmpty(num)  ? 0D:Double.valueOf(num);
            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
            String format = df.format(data);
            return Double.parseDouble(format);
        } catch (NumberFormatException e) {
            Log.e("类型转换", e.getMessage());
            return 0D;
        }
    }

    public static Double saveOneBitTwo(Double num) {
        BigDecimal bigDecimal = BigDecimal.valueOf(num);
        return bigDecimal.setScale(2, BigDecimal.ROUND_FLOOR).doubleValue();
    }

    public static Double saveOneBitTwoRound(Double num) {
        // new BigDecimal takes the exact binary value, so 1.005, which is stored slightly below
        // that, rounds to 1.0 rather than 1.01.
        BigDecimal bigDecimal = new BigDecimal(num);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static Double saveOneBitOneRound(Double num) {
        return Double.parseDouble(String.format(Locale.US, "%.1f", num));
    }

}
