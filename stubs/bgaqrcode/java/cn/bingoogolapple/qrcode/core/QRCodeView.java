// Stand-in for BGAQRCode's QRCodeView: a scanner view with no camera, reporting so to its Delegate; pictures are decoded by zxing.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

public abstract class QRCodeView extends RelativeLayout {
    protected Delegate mDelegate;

    public interface Delegate {
        /** result is null or empty when no code was read. */
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    public QRCodeView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setDelegate(Delegate delegate) { mDelegate = delegate; }

    /** There is no camera: reports the open error. */
    public void startCamera() {
        if (mDelegate != null) post(() -> { if (mDelegate != null) mDelegate.onScanQRCodeOpenCameraError(); });
    }

    public void stopCamera() {}

    public void startSpot() {}

    public void startSpotAndShowRect() {}

    public void onDestroy() { mDelegate = null; }

    /** Decodes the code in the picture at picturePath; reports its text, or null when none was read. */
    public void decodeQRCode(String picturePath) {
        String result = syncDecodeQRCode(picturePath);
        if (mDelegate != null) post(() -> { if (mDelegate != null) mDelegate.onScanQRCodeSuccess(result); });
    }

    /** As BGAQRCode's QRCodeDecoder: the picture's pixels through zxing, hybrid binarizer first, then the global histogram one. */
    public static String syncDecodeQRCode(String picturePath) {
        Bitmap bitmap;
        try (InputStream in = new FileInputStream(picturePath)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
        if (bitmap == null) return null;
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (Exception e) {
            try {
                return new MultiFormatReader().decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints).getText();
            } catch (Exception e2) {
                return null;
            }
        }
    }
}
