/*
 * Empty view whose height is a cached system dimension, used to pad the edge of a layout. On API
 * level 35 and above, the two-argument constructor reads the platform dimen navigation_bar_height
 * through getStatusBarHeight. It stores the value in a static field shared by every instance, and
 * onMeasure pairs that height with the parent's width. The height stays 0 when nothing has filled
 * the cache, for example for a view built in code on an older API level.
 */
package cn.com.belrofen.dwcheck.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * 适配沉浸式
 */

public class StatusBottomBarView extends View {

    /**
     * Height in pixels, shared by all instances for the life of the process. The value 0 means it
     * has not been looked up yet or was not found.
     */
    private static int mStatusBarHeight = 0;

    public StatusBottomBarView(Context context) {
        super(context);
    }

    public StatusBottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            mStatusBarHeight = getStatusBarHeight(context);
            Log.e("StatusBottomBarView", mStatusBarHeight + "");
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored, so any layout_height gives the cached height.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mStatusBarHeight);
    }

    /**
     * Android 15沉浸式状态栏
     */
    public static int getStatusBarHeight(Context context) {
        // The lookup runs only while the cache is 0. A resource id of 0 (not found) leaves the
        // cache at 0, so the next call tries again.
        if (mStatusBarHeight == 0) {

            Resources resources = context.getResources();
            int resourceStatusId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceStatusId > 0) {
                mStatusBarHeight = resources.getDimensionPixelSize(resourceStatusId);
            }
        }
        return mStatusBarHeight;
    }
}
