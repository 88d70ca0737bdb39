/*
 * Builds a TextSwitcher whose two child views are single-line, vertically centered TextViews, with
 * the platform fade-in and fade-out animations played when the text changes.
 */
package cn.com.belrofen.dwcheck.view.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;

/**
 * 上下滚动切换文字的 TextSwitcher（中奖名单滚动），自带两个单行 TextView 和上滑进出动画。
 */
public class CustomTextSwitcher extends TextSwitcher {

    public CustomTextSwitcher(Context context) {
        this(context, null);
    }

    public CustomTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The factory is called once for each of the two views a TextSwitcher holds, so both get
        // this styling.
        setFactory(() -> {
            TextView tv = new TextView(context);
            tv.setSingleLine(true);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            return tv;
        });
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }
}
