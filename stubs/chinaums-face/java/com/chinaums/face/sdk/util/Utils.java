// Stand-in for the ChinaUMS face SDK's image helper: re-encodes a Base64 image as a smaller JPEG.
package com.chinaums.face.sdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class Utils {
    private static final int MAX_BYTES = 300 * 1024;

    /** null if the image can't be read. */
    public static String compressImage(String base64) {
        try {
            byte[] in = Base64.decode(base64, Base64.NO_WRAP);
            Bitmap bmp = BitmapFactory.decodeByteArray(in, 0, in.length);
            if (bmp == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int quality = 90;
            do {
                out.reset();
                bmp.compress(Bitmap.CompressFormat.JPEG, quality, out);
                quality -= 10;
            } while (out.size() > MAX_BYTES && quality > 10);
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
