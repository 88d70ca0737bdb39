/*
 * Reports the navigation bar height in pixels, or 0 when the bar is not on screen. Whether it
 * shows is decided by comparing the display's real size with the size available to the app. The
 * visibility of the window's navigation bar background view then settles it.
 */
package cn.com.belrofen.dwcheck.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;

public class NavBarUtil {

    public static int getRealNavigationBarHeight(Activity activity) {
        if (!isNavigationBarReallyShowing(activity)) {
            return 0;
        }

        return getDefaultNavBarHeight(activity);
    }

    public static boolean isNavigationBarReallyShowing(Activity activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Point screenSizePoint = new Point();
        Point displaySizePoint = new Point();
        wm.getDefaultDisplay().getRealSize(screenSizePoint);
        wm.getDefaultDisplay().getSize(displaySizePoint);
        // With a real height of 2340 and a usable height of 2210 this branch is taken; equal
        // heights mean no bar.
        if (screenSizePoint.y > displaySizePoint.y) {
            int resuourceId = android.R.id.navigationBarBackground;
            View decorView = activity.findViewById(resuourceId);
            // If that background view is absent, the height gap alone counts as the bar showing.
            return decorView != null ? (decorView.getVisibility() == View.VISIBLE) : true;
        } else {
            return false;
        }
    }

    private static int getDefaultNavBarHeight(Context context) {
        int height = 0;
        Resources resources = context.getResources();
        @SuppressLint("InternalInsetResource") int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }

}
