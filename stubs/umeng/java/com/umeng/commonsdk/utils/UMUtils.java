// Stand-in for UMeng common's UMUtils: tells whether this is the app's main process.
package com.umeng.commonsdk.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public class UMUtils {
    public static boolean isMainProgress(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) return true;
        for (ActivityManager.RunningAppProcessInfo p : am.getRunningAppProcesses()) {
            if (p.pid == Process.myPid()) return context.getPackageName().equals(p.processName);
        }
        return true;
    }
}
