// Stand-in for BGAQRCode's ZXingView: the QRCodeView the project lays out (no camera; pictures decoded by zxing).
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;
import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    public ZXingView(Context context) { this(context, null); }

    public ZXingView(Context context, AttributeSet attrs) { super(context, attrs); }
}
