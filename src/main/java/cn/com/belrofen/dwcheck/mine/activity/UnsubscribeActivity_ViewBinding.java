/*
 * Connects UnsubscribeActivity's four bound fields to views under a root view. It attaches
 * debouncing click listeners to apply_logout and back_rl, and both call onViewClicked with the
 * clicked view so the activity can switch on its id. The one-argument constructor uses the
 * window's decor view as root. unbind nulls the fields, detaches both listeners and throws if run
 * a second time.
 */
package cn.com.belrofen.dwcheck.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class UnsubscribeActivity_ViewBinding implements Unbinder {
    private UnsubscribeActivity target;

    /**
     * Both clickable views are kept so unbind can remove their listeners.
     */
    private View view7f09011e;
    private View view7f09020c;

    public UnsubscribeActivity_ViewBinding(UnsubscribeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UnsubscribeActivity_ViewBinding(final UnsubscribeActivity target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.apply_logout, "field 'apply_logout' and method 'onViewClicked'");
        target.apply_logout = Utils.castView(view, R.id.apply_logout, "field 'apply_logout'", Button.class);
        view7f09011e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.unsubscribe = Utils.findRequiredViewAsType(source, R.id.unsubscribe, "field 'unsubscribe'", ConstraintLayout.class);
        target.cl_caution = Utils.findRequiredViewAsType(source, R.id.cl_caution, "field 'cl_caution'", ConstraintLayout.class);
        // back_rl has no field in the activity; it is looked up only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
        view7f09020c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UnsubscribeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.apply_logout = null;
        target.unsubscribe = null;
        target.cl_caution = null;

        // Listeners are detached before the references are dropped, since after nulling them the
        // views could no longer be reached from here.
        view7f09011e.setOnClickListener(null);
        view7f09011e = null;
        view7f09020c.setOnClickListener(null);
        view7f09020c = null;
    }
}
