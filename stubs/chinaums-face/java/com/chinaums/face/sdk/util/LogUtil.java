// Stand-in for the ChinaUMS face SDK's log helper (logcat only; no log file is written).
package com.chinaums.face.sdk.util;

import android.util.Log;

public class LogUtil {
    private static boolean debug;

    public static void setLogDebug(boolean on) { debug = on; }

    public static void setLocalLogDebug(boolean on) { }

    public static void d(String tag, String msg) { if (debug) Log.d(tag, String.valueOf(msg)); }

    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
}
