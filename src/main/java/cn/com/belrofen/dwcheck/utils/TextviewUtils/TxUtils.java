/*
 * Shrinks the part of a string that starts at its first "." to 70% of the normal size, for example
 * the decimals of a price.
 */
package cn.com.belrofen.dwcheck.utils.TextviewUtils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

public class TxUtils {

    /**
     * textview  字符串  从 “.” 起小字号
     *
     * @param str 传入的字符片段
     */
    public static SpannableString changTVsize(String str) {
        SpannableString spannableString = new SpannableString(str);
        // For "12.50", the span covers indexes 2 to 5, so ".50" is drawn at 0.7 size. A string
        // with no dot is returned without any span.
        if (str.contains(".")) {
            spannableString.setSpan(new RelativeSizeSpan(0.7f), str.indexOf("."), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
