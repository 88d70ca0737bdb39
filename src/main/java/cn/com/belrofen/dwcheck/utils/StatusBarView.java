/*
 * Spacer view whose measured height is always the status bar height, for placing under a
 * transparent status bar.
 */
package cn.com.belrofen.dwcheck.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 透明状态栏下的占位 View，高度等于状态栏高度。
 */
public class StatusBarView extends View {

    public StatusBarView(Context context) {
        super(context);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
        // Width is the parent spec's size whatever its mode; height ignores the spec and is 0 when
        // the platform resource is missing.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
}
