// Stand-in for BGAQRCode's QRCodeView: a scanner view with no camera and no decoder, reporting so to its Delegate.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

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

    /** There is no decoder: reports the picture as unreadable (null result). */
    public void decodeQRCode(String picturePath) {
        if (mDelegate != null) post(() -> { if (mDelegate != null) mDelegate.onScanQRCodeSuccess(null); });
    }
}
