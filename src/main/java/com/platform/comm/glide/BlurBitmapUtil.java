/*
 * Blurs bitmaps with RenderScript's intrinsic blur after shrinking them so fewer pixels are
 * processed. blurBitmap, reached through a lazily created singleton, scales to a sixteenth of the
 * given screen size and blurs into a copy; static rsBlur scales by a factor and blurs in place.
 * Each call creates its own RenderScript context and destroys it before returning.
 */
package com.platform.comm.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBitmapUtil {
    private static BlurBitmapUtil sInstance;
    /**
     * A 1080×1920 screen gives a 67×120 bitmap, since integer division truncates.
     */
    private static final int BITMAP_SCALE = 16;

    private BlurBitmapUtil() {

    }

    public static BlurBitmapUtil instance() {
        // The second null test inside the lock keeps two threads that both saw null from creating
        // two instances.
        if (sInstance == null) {
            synchronized (BlurBitmapUtil.class) {
                if (sInstance == null) {
                    sInstance = new BlurBitmapUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * @param context    上下文对象
     * @param image     需要模糊的图片
     * @param blurRadius  模糊半径
     * @param screenWidth 显示图片的imageView 所在屏幕的宽度
     * @param screenHeight 显示图片的imageView 所在屏幕的高度
     * @return 模糊处理后的Bitmap
     */
    public Bitmap blurBitmap(Context context,Bitmap image,float blurRadius ,int screenWidth, int screenHeight) {
        // Size comes from the screen values, not the image, so the aspect ratio follows the
        // screen.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(image, screenWidth / BITMAP_SCALE,
                screenHeight / BITMAP_SCALE, false);
        Bitmap outputBitmap = Bitmap.createBitmap(scaledBitmap);
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, scaledBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
        // ScriptIntrinsicBlur accepts radii above 0 up to 25.
        intrinsicBlur.setRadius(blurRadius);
        intrinsicBlur.setInput(tmpIn);
        intrinsicBlur.forEach(tmpOut);
        tmpOut.copyTo(outputBitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        intrinsicBlur.destroy();
        rs.destroy();
        return outputBitmap;
    }

    public static Bitmap rsBlur(Context context, Bitmap source, int radius, float scale) {
        if (source == null) {
            // Null input comes back as null before any RenderScript work.
            return source;
        }
        // Scale 0.5 on a 401×300 source gives 201×150, since Math.round rounds half up.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * scale), Math.round(source.getHeight() * scale), false);
        RenderScript rs = RenderScript.create(context);

        final Allocation input = Allocation.createFromBitmap(rs, scaledBitmap);
        final Allocation output = Allocation.createTyped(rs, input.getType());
        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        script.setInput(input);
        script.setRadius(radius);
        script.forEach(output);
        output.copyTo(scaledBitmap);

        rs.destroy();
        return scaledBitmap;
    }
}
