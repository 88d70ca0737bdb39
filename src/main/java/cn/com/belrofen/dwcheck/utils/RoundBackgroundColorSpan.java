/*
 * A text span that draws its characters over a rounded rectangle in one color with the text in
 * another. getSize reserves room for the text plus padding, and draw paints the rectangle first
 * and then the text, restoring the paint's color afterwards.
 */
package cn.com.belrofen.dwcheck.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundBackgroundColorSpan extends ReplacementSpan {
    private int bgColor;
    private int textColor;

    public RoundBackgroundColorSpan(int bgColor, int textColor) {
        super();
        this.bgColor = bgColor;
        this.textColor = textColor;

    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // Example: text 50px wide reserves 80px, while draw fills only x to x+70, leaving 10px of
        // space after the rectangle.
        return ((int) paint.measureText(text, start, end)) + 30;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        int oldColor = paint.getColor();
        paint.setColor(bgColor);//设置背景色

        int length = (int) paint.measureText(text, start, end);
        float left = x;
        float right = length + 20 + left;
        // The rectangle is inset one pixel from the line's top and bottom.
        float bottoms = bottom - 1;
        float tops = top + 1;
        RectF rect = new RectF(left, tops, right, bottoms);
        canvas.drawRoundRect(rect, 10, 10, paint);
        paint.setColor(textColor);
        float textX = x + 10;
        canvas.drawText(text, start, end, textX, y, paint);
        // The Paint is shared with the rest of the text, so its original color must be put back.
        paint.setColor(oldColor);
    }

}
