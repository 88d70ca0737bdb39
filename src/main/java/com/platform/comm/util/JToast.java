/*
 * Wraps Toast.makeText; showShort fixes the duration to Toast.LENGTH_SHORT, while show passes any
 * duration through unchanged.
 */
package com.platform.comm.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast helpers; a null context shows nothing.
 */
public class JToast {

    public static void showShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int duration) {
        // A null message is skipped the same way as a null context, so neither reaches Toast.
        if (context == null || msg == null) return;
        Toast.makeText(context, msg, duration).show();
    }
}
