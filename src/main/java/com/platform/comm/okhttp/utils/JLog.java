/*
 * Each method checks HttpConfig.DEBUG on every call, so changing the flag at run time takes effect
 * at once. d and e use the fixed tag, and i takes the caller's. String.valueOf turns a null
 * message into the text null.
 */
package com.platform.comm.okhttp.utils;

import android.util.Log;

import com.platform.comm.HttpConfig;

/**
 * Log that writes only while HttpConfig.DEBUG is on.
 */
public class JLog {
    private static final String TAG = "JLog";

    public static void d(String msg) {
        if (HttpConfig.DEBUG) Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (HttpConfig.DEBUG) Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (HttpConfig.DEBUG) Log.i(tag, String.valueOf(msg));
    }
}
