/*
 * Connects CustomerDialog's annotated fields to views found under a root view, and routes clicks
 * on the close icon and the save text to onViewClicked. ButterKnife.bind on the dialog reaches
 * this class. unbind reverses the work: it nulls the fields and detaches both listeners, and it
 * may be called only once.
 */
package cn.com.belrofen.dwcheck.home.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class CustomerDialog_ViewBinding implements Unbinder {
    private CustomerDialog target;

    /**
     * References to the two clickable views are kept so that unbind can remove their listeners.
     */
    private View view7f0a05e7;
    private View view7f0a0cff;

    /**
     * Uses the dialog window's decor view as the search root, so setContentView must already have
     * run.
     */
    public CustomerDialog_ViewBinding(CustomerDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomerDialog_ViewBinding(final CustomerDialog target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing or the view has the wrong type, so a layout
        // without one of these ids fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.mImageView_close, "field 'mImageView_close' and method 'onViewClicked'");
        target.mImageView_close = Utils.castView(view, R.id.mImageView_close, "field 'mImageView_close'", ImageView.class);
        view7f0a05e7 = view;
        // The debouncing listener ignores a click that arrives while one posted shortly before is
        // still pending, which keeps a double tap from starting two saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.img_make_invoice_qr = Utils.findRequiredViewAsType(source, R.id.img_make_invoice_qr, "field 'img_make_invoice_qr'", ImageView.class);
        target.img_business_qr = Utils.findRequiredViewAsType(source, R.id.img_business_qr, "field 'img_business_qr'", ImageView.class);
        target.img_qr = Utils.findRequiredViewAsType(source, R.id.img_qr, "field 'img_qr'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_save_photo, "field 'tv_save_photo' and method 'onViewClicked'");
        target.tv_save_photo = Utils.castView(view, R.id.tv_save_photo, "field 'tv_save_photo'", TextView.class);
        view7f0a0cff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
        target.tv_qr_txt = Utils.findRequiredViewAsType(source, R.id.tv_qr_txt, "field 'tv_qr_txt'", TextView.class);
        target.mRvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'mRvService'", RecyclerView.class);
        target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RelativeLayout.class);
        target.cl_both_qr = Utils.findRequiredViewAsType(source, R.id.cl_both_qr, "field 'cl_both_qr'", ConstraintLayout.class);
        target.cl_singe_qr = Utils.findRequiredViewAsType(source, R.id.cl_singe_qr, "field 'cl_singe_qr'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        CustomerDialog target = this.target;
        // A second call, or a call after the target was cleared, throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView_close = null;
        target.img_make_invoice_qr = null;
        target.img_business_qr = null;
        target.img_qr = null;
        target.tv_save_photo = null;
        target.tv_des = null;
        target.tv_qr_txt = null;
        target.mRvService = null;
        target.rl_view = null;
        target.cl_both_qr = null;
        target.cl_singe_qr = null;

        // Removing the listeners drops their references to the dialog, so the views no longer keep
        // it reachable.
        view7f0a05e7.setOnClickListener(null);
        view7f0a05e7 = null;
        view7f0a0cff.setOnClickListener(null);
        view7f0a0cff = null;
    }
}
