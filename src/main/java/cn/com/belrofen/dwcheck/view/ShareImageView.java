/*
 * An AppCompatImageView with pass-through constructors and a static dp-to-px helper; any movement
 * on scroll is done by the code that holds it.
 */
package cn.com.belrofen.dwcheck.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 页面侧边的分享悬浮按钮，列表滚动时向右平移隐藏一半。
 */
public class ShareImageView extends AppCompatImageView {

    public ShareImageView(Context context) {
        super(context);
    }

    public ShareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the unrounded product, e.g. 20 dp at density 2.5 is 50.0 px.
     */
    public static float dp2px(Context context, int dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
