// Stand-in for AndroidAutoSize's AutoSizeConfig: the real screen size in pixels.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    public static AutoSizeConfig getInstance() { return INSTANCE; }

    public int getScreenWidth() { return Resources.getSystem().getDisplayMetrics().widthPixels; }

    public int getScreenHeight() { return Resources.getSystem().getDisplayMetrics().heightPixels; }
}
