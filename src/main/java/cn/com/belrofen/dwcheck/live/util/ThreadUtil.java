/*
 * Posts runnables to the main looper through one shared Handler, so view updates run on the UI
 * thread.
 */
package cn.com.belrofen.dwcheck.live.util;

import android.os.Handler;
import android.os.Looper;

public abstract class ThreadUtil {

    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        UI_HANDLER.post(runnable);
    }

}
