/*
 * Converts between dp, sp and pixels using the display density, and logs screen metrics for
 * debugging.
 */
package cn.com.belrofen.dwcheck.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

/**
 * dp / sp 与 px 换算
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px, whereas dip2pxs gives 27.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 同 dip2px，取整不四舍五入
     */
    public static int dip2pxs(Context context, int dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density);
    }

    /**
     * 不需要 Context，用系统资源的密度
     */
    public static int dipTopx(float dpValue) {
        // Reads the density from Resources.getSystem, so no Context is needed.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font size setting, so sp results grow with larger
        // system text.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 记录屏幕宽高、密度（调试用）
     */
    public static void getScreenRelatedInformation(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        Log.d("DisplayUtil", "width=" + dm.widthPixels + " height=" + dm.heightPixels
                + " density=" + dm.density + " densityDpi=" + dm.densityDpi);
    }
}
