/*
 * Connects the scanner screen to its layout. The constructor binds the required scanner view and
 * sends clicks on the back and gallery views to onViewClicked through debouncing listeners, and
 * unbind clears the field and both listeners. A missing id makes binding fail at once.
 */
package cn.com.belrofen.dwcheck.feature.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.com.belrofen.R;

public class ScanerCodeActivity_ViewBinding implements Unbinder {
    private ScanerCodeActivity target;

    /**
     * Held only so unbind can detach their listeners.
     */
    private View blackIvView;
    private View imgPhotoBtView;

    public ScanerCodeActivity_ViewBinding(ScanerCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScanerCodeActivity_ViewBinding(ScanerCodeActivity target, View source) {
        this.target = target;

        // The error text names the field, so a layout without the scanner view fails with
        // mZXingView in the message.
        target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxv, "field 'mZXingView'", ZXingView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.black_iv, "method 'onViewClicked'");
        blackIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_photo_bt, "method 'onViewClicked'");
        imgPhotoBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ScanerCodeActivity target = this.target;
        // A second unbind throws, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mZXingView = null;

        // Both listeners are removed so the views stop calling into the activity once it is
        // unbound.
        blackIvView.setOnClickListener(null);
        blackIvView = null;
        imgPhotoBtView.setOnClickListener(null);
        imgPhotoBtView = null;
    }
}
