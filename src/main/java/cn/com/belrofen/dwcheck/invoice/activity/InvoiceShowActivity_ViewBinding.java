/*
 * Connects an InvoiceShowActivity to its layout. The constructor looks up each required view under
 * a root view, stores it in the activity's fields, and routes clicks on the back row to
 * onViewClicked. unbind reverses this: it nulls every field it set and detaches the click
 * listener. It may run only once per binding, because a second call finds target already cleared
 * and throws.
 */
package cn.com.belrofen.dwcheck.invoice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class InvoiceShowActivity_ViewBinding implements Unbinder {
    private InvoiceShowActivity target;

    /**
     * Keeps the back row view so unbind can remove the listener set on it; this is the only view
     * here that gets a listener.
     */
    private View view7f0902c0;

    public InvoiceShowActivity_ViewBinding(InvoiceShowActivity target) {
        // With no explicit root, the search runs over the activity window's decor view, so every
        // id below must exist somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceShowActivity_ViewBinding(final InvoiceShowActivity target, View source) {
        this.target = target;

        View view;
        // The description string becomes part of the exception message if back_rl is missing,
        // naming both the field and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
        target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
        view7f0902c0 = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a rapid
        // double tap on back reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        // codeEt and the other Et fields are checked against TextView, so any TextView subclass in
        // the layout passes the cast.
        target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", TextView.class);
        target.checkAccept = Utils.findRequiredViewAsType(source, R.id.check_accept, "field 'checkAccept'", TextView.class);
        target.bankEt = Utils.findRequiredViewAsType(source, R.id.bank_et, "field 'bankEt'", TextView.class);
        target.countEt = Utils.findRequiredViewAsType(source, R.id.count_et, "field 'countEt'", TextView.class);
        target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", TextView.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", TextView.class);
        target.checkAcceptRl = Utils.findRequiredViewAsType(source, R.id.check_accept_rl, "field 'checkAcceptRl'", RelativeLayout.class);
        target.mailTv = Utils.findRequiredViewAsType(source, R.id.mail_tv, "field 'mailTv'", TextView.class);
        target.mailRl = Utils.findRequiredViewAsType(source, R.id.mail_rl, "field 'mailRl'", RelativeLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.imgRl = Utils.findRequiredViewAsType(source, R.id.img_rl, "field 'imgRl'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        InvoiceShowActivity target = this.target;
        // Checking target first makes a repeated unbind throw before it reaches view7f0902c0,
        // which the first call has already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.backRl = null;
        target.titleTv = null;
        target.typeTv = null;
        target.nameTv = null;
        target.codeEt = null;
        target.checkAccept = null;
        target.bankEt = null;
        target.countEt = null;
        target.addressEt = null;
        target.phoneEt = null;
        target.checkAcceptRl = null;
        target.mailTv = null;
        target.mailRl = null;
        target.img = null;
        target.imgRl = null;

        // The anonymous listener captures the activity, so detaching it drops that reference from
        // the view.
        view7f0902c0.setOnClickListener(null);
        view7f0902c0 = null;

    }
}
