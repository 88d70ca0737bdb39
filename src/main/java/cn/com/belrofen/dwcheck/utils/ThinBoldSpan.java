/*
 * Character span that thickens glyphs by stroking their outline as well as filling them; the
 * static helper wraps a whole string in one such span.
 */
package cn.com.belrofen.dwcheck.utils;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * 细加粗：描边代替粗体，比 Typeface.BOLD 细一些（商品名用）。
 */
public class ThinBoldSpan extends CharacterStyle {

    private static final float DEFAULT_STROKE_WIDTH = 0.8f;

    private final float strokeWidth;

    public ThinBoldSpan(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // FILL_AND_STROKE widens each glyph by half the stroke width on each side.
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        tp.setStrokeWidth(strokeWidth);
    }

    /**
     * 整段文字加默认粗细的 ThinBoldSpan
     */
    public static SpannableString getDeafultSpanString(Context context, String text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        // Stroke width is 0.8 times density, halved, e.g. 1.2px at density 3; null text becomes an
        // empty string, and the span covers 0 to its length.
        spannable.setSpan(new ThinBoldSpan(DEFAULT_STROKE_WIDTH * context.getResources().getDisplayMetrics().density / 2),
                0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
