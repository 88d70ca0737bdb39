/*
 * Text view with white, centered text over a rounded background drawable; setmTextBgColor sets
 * that drawable's fill color and setmText just sets the text.
 */
package cn.com.belrofen.dwcheck.utils.TextviewUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 优惠券角标：白字，背景为指定颜色的圆角块（新领取 / 将过期）。
 */
public class CustomTextView extends AppCompatTextView {

    /**
     * One drawable instance is installed as the background in the constructor, so later color
     * changes act on it directly.
     */
    private final GradientDrawable mBackground = new GradientDrawable();

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // 4dp corner radius in pixels, e.g. 12px at density 3.
        mBackground.setCornerRadius(4 * density);
        setBackground(mBackground);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    public void setmText(String text) {
        setText(text);
    }

    public void setmTextBgColor(int color) {
        mBackground.setColor(color);
        // Redraws so the new fill shows at once.
        invalidate();
    }
}
