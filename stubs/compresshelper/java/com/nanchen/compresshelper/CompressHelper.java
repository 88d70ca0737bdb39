// Stand-in for CompressHelper: scales an image down to fit max width/height and re-encodes it.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CompressHelper {
    private final Context mContext;
    private final float mMaxWidth, mMaxHeight;
    private final int mQuality;
    private final Bitmap.CompressFormat mFormat;
    private final String mFileName;

    private CompressHelper(Builder b) {
        mContext = b.context;
        mMaxWidth = b.maxWidth;
        mMaxHeight = b.maxHeight;
        mQuality = b.quality;
        mFormat = b.format;
        mFileName = b.fileName;
    }

    /** Writes the compressed copy to the cache folder and returns it; the source if it is no image. */
    public File compressToFile(File file) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), o);
        int srcW = o.outWidth, srcH = o.outHeight;
        if (srcW <= 0 || srcH <= 0) return file;
        float scale = Math.min(1f, Math.min(mMaxWidth / srcW, mMaxHeight / srcH));
        int w = Math.max(1, Math.round(srcW * scale)), h = Math.max(1, Math.round(srcH * scale));
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1; // largest power of two that still decodes at least w x h
        while (srcW / (o.inSampleSize * 2) >= w && srcH / (o.inSampleSize * 2) >= h) o.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), o);
        if (bitmap == null) return file;
        if (bitmap.getWidth() != w || bitmap.getHeight() != h) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, w, h, true);
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }
        String name = mFileName != null ? mFileName : file.getName().replaceFirst("\\.[^.]*$", "");
        String ext = mFormat == Bitmap.CompressFormat.PNG ? ".png" : mFormat == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File out = new File(mContext.getCacheDir(), name + ext);
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(mFormat, mQuality, os);
        } catch (IOException e) {
            return file;
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    public static class Builder {
        private final Context context;
        private float maxWidth = 720f, maxHeight = 960f;
        private int quality = 80;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        private String fileName;

        public Builder(Context context) { this.context = context; }

        public Builder setMaxWidth(float maxWidth) { this.maxWidth = maxWidth; return this; }

        public Builder setMaxHeight(float maxHeight) { this.maxHeight = maxHeight; return this; }

        public Builder setQuality(int quality) { this.quality = quality; return this; }

        /** Output name without extension. */
        public Builder setFileName(String fileName) { this.fileName = fileName; return this; }

        public Builder setCompressFormat(Bitmap.CompressFormat format) { this.format = format; return this; }

        public CompressHelper build() { return new CompressHelper(this); }
    }
}
