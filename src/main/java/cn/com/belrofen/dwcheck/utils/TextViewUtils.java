/*
 * Builds price labels as spannable text. Each price is formatted to two decimals with a '.'
 * separator and no grouping, regardless of device locale, and prefixed with the yuan sign. Only
 * the whole-number part gets a TextAppearanceSpan with the chosen size and colour, so the sign and
 * decimals keep the TextView's own style. The overloads differ in where the colour comes from (a
 * passed colour or R.color.wy_price_txt), in font weight, in the prefix, and in how a missing
 * price is handled. formatWayString applies the same styling to a fixed placeholder made of the
 * sign and a question mark. Every size goes through DisplayUtil.dip2px before use.
 */
package cn.com.belrofen.dwcheck.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.utils.StringUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 价格显示
 */
public class TextViewUtils {
    /**
     * Unlike the other overloads, an empty or "null" price is shown as ¥0.00 instead of empty
     * text.
     */
    public static SpannableStringBuilder formatPriceString(Context context, String price, int textColor, int size) {
        if(StringUtil.isEmpty(price) || price.equals("null")){
            price = "0";
        }
        ColorStateList cold = ColorStateList.valueOf(textColor);
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

        // Example: price "12.5" gives "¥12.50", with the '.' at index 3. A price of 1234 gives
        // "¥1234.00" without a comma. Non-numeric text makes Double.valueOf throw.
        String content = "¥" + df.format(Double.valueOf(price));

        // For any finite number the pattern always prints '.', so offset points at it.
        int offset = content.indexOf(".");
        SpannableStringBuilder span = new SpannableStringBuilder(
                "¥" + df.format(Double.valueOf(price))
        );

        TextAppearanceSpan textSpan = new TextAppearanceSpan("default", Typeface.NORMAL, DisplayUtil.dip2px(context, size), cold, null);
        // Start index 1 skips the yuan sign. The end index is exclusive, so the dot and the
        // decimals stay unstyled.
        span.setSpan(textSpan, 1, offset, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return span;
    }

    public static SpannableStringBuilder formatPriceString(Context context, String price,int size) {
        // Only null or empty text returns early. Any other non-numeric text, including "null",
        // reaches Double.valueOf and throws.
        if(TextUtils.isEmpty(price)){
            return new SpannableStringBuilder("");
        }
        ColorStateList cold = ColorStateList.valueOf(ResUtils.getColor(R.color.wy_price_txt));
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

        String content = "¥" + df.format(Double.valueOf(price));

        int offset = content.indexOf(".");
        SpannableStringBuilder span = new SpannableStringBuilder(
                "¥" + df.format(Double.valueOf(price))
        );

        TextAppearanceSpan textSpan = new TextAppearanceSpan("default", Typeface.NORMAL, DisplayUtil.dip2px(context, size), cold, null);
        span.setSpan(textSpan, 1, offset, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return span;
    }

    public static SpannableStringBuilder formatPriceString(Context context, String price,int size, boolean bold) {
        if(TextUtils.isEmpty(price)){
            return new SpannableStringBuilder("");
        }
        ColorStateList cold = ColorStateList.valueOf(ResUtils.getColor(R.color.wy_price_txt));
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

        String content = "¥" + df.format(Double.valueOf(price));

        int offset = content.indexOf(".");
        SpannableStringBuilder span = new SpannableStringBuilder(
                "¥" + df.format(Double.valueOf(price))
        );

        // Same as the previous overload, except the styled digits use Typeface.BOLD.
        TextAppearanceSpan textSpan = new TextAppearanceSpan("default", Typeface.BOLD, DisplayUtil.dip2px(context, size), cold, null);
        span.setSpan(textSpan, 1, offset, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return span;
    }

    public static SpannableStringBuilder formatPriceStringA(Context context, String price,int size) {
        if(TextUtils.isEmpty(price)){
            return new SpannableStringBuilder("");
        }
        ColorStateList cold = ColorStateList.valueOf(ResUtils.getColor(R.color.wy_price_txt));
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

        // The four-character prefix puts the sign at index 3, so the span starts at 4. Example: 8
        // gives "到手约¥8.00", with only "8" styled.
        String content = "到手约¥" + df.format(Double.valueOf(price));

        int offset = content.indexOf(".");
        SpannableStringBuilder span = new SpannableStringBuilder(
                "到手约¥" + df.format(Double.valueOf(price))
        );

        TextAppearanceSpan textSpan = new TextAppearanceSpan("default", Typeface.NORMAL, DisplayUtil.dip2px(context, size), cold, null);
        span.setSpan(textSpan, 4, offset, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return span;
    }


    public static SpannableStringBuilder formatWayString(Context context, int size) {
        ColorStateList cold = ColorStateList.valueOf(ResUtils.getColor(R.color.wy_price_txt));

        SpannableStringBuilder span = new SpannableStringBuilder(
                "¥?"
        );

        TextAppearanceSpan textSpan = new TextAppearanceSpan("default", Typeface.NORMAL, DisplayUtil.dip2px(context, size), cold, null);
        // Only the question mark at index 1 is styled; the sign keeps the TextView's style.
        span.setSpan(textSpan, 1, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return span;
    }

    public static SpannableStringBuilder formatWayString(Context context, int textColor,int size) {
        // Same placeholder as above, but with a colour supplied by the caller.
        ColorStateList cold = ColorStateList.valueOf(textColor);

        SpannableStringBuilder span = new SpannableStringBuilder(
                "¥?"
        );

        TextAppearanceSpan textSpan = new TextAppearanceSpan("default", Typeface.NORMAL, DisplayUtil.dip2px(context, size), cold, null);
        span.setSpan(textSpan, 1, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return span;
    }

}
