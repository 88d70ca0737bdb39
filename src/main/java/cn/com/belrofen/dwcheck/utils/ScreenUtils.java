/*
 * Reads the navigation bar's presence and height for an activity, from the default display's sizes
 * and the platform navigation_bar_height dimension.
 */
package cn.com.belrofen.dwcheck.utils;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;

/**
 * 底部导航栏
 */
public class ScreenUtils {

    /**
     * @return 0 导航栏显示中，1 没有或已隐藏
     */
    public static int isNavBarHide(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        // A real display taller than the usable display means some height is taken by system
        // decoration and gives 0; equal heights give 1, e.g. 2340 against 2210 gives 0.
        return realSize.y - size.y > 0 ? 0 : 1;
    }

    /**
     * 导航栏高度（px）
     */
    public static int getNavigationBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
