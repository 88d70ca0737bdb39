// Stand-in for MobTech's BitmapHelper: downloads nothing (callers fall back to a bundled picture).
package com.mob.tools.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

public class BitmapHelper {
    /** Would return the downloaded file's path; always fails here. */
    public static String downloadBitmap(Context context, String url) throws IOException {
        throw new IOException("download not available: " + url);
    }

    public static Bitmap getBitmap(String path) { return BitmapFactory.decodeFile(path); }
}
