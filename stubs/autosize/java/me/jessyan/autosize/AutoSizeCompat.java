// Stand-in for AndroidAutoSize's AutoSizeCompat: rescales density so the screen spans sizeInDp dp.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    /** isBaseOnWidth: the width (true) or the height (false) is taken as sizeInDp dp. */
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (resources == null || sizeInDp <= 0) return;
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int px = isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight();
        DisplayMetrics sys = Resources.getSystem().getDisplayMetrics(), dm = resources.getDisplayMetrics();
        float density = px / sizeInDp;
        dm.density = density;
        dm.densityDpi = (int) (density * 160);
        dm.scaledDensity = density * (sys.scaledDensity / sys.density); // keeps the user's font scale
    }
}
