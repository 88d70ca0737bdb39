// Stand-in for pager-layoutmanager's PagerConfig: global settings of the paged grid.
package com.gcssloop.widget;

public class PagerConfig {
    private static boolean sShowLog;
    private static float sMillisecondsPreInch = 60f;

    /** Logs page changes under the tag "PagerGrid". */
    public static void setShowLog(boolean showLog) { sShowLog = showLog; }

    static boolean isShowLog() { return sShowLog; }

    /** Snap scrolling speed: milliseconds per inch, so a larger value scrolls slower. */
    public static void setMillisecondsPreInch(float millisecondsPreInch) { sMillisecondsPreInch = millisecondsPreInch; }

    static float getMillisecondsPreInch() { return sMillisecondsPreInch; }
}
