/*
 * Finds the seven views the activity binds by id and assigns them to its fields. It also attaches
 * click listeners to the back and submit views; both call onViewClicked, which tells them apart by
 * id. unbind clears the fields and listeners and may run only once. The one-argument constructor
 * searches the window's decor view.
 */
package cn.com.belrofen.dwcheck.repayment.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class ShouldRepayItemActivity_ViewBinding implements Unbinder {

    private ShouldRepayItemActivity target;
    /**
     * Both clickable views are kept so that unbind can detach their listeners.
     */
    private View backRlView;
    private View submitView;

    public ShouldRepayItemActivity_ViewBinding(ShouldRepayItemActivity target) {
        this(target, target.getWindow().getDecorView());
    }


    public ShouldRepayItemActivity_ViewBinding(ShouldRepayItemActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent from the layout or the view is not of the given
        // class; the quoted text names the field in that error.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.tv_corporation_name = Utils.findRequiredViewAsType(source, R.id.tv_corporation_name, "field 'tv_corporation_name'", TextView.class);

        target.price_two_bt = Utils.findRequiredViewAsType(source, R.id.price_two_bt, "field 'price_two_bt'", TextView.class);

        target.rv_orders = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rv_orders'", RecyclerView.class);
        target.cl_warning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'cl_warning'", ConstraintLayout.class);
        target.img_drc = Utils.findRequiredViewAsType(source, R.id.img_drc, "field 'img_drc'", ImageView.class);
        target.tv_warning_txt = Utils.findRequiredViewAsType(source, R.id.tv_warning_txt, "field 'tv_warning_txt'", TextView.class);
        this.backRlView = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
        // The debouncing listener ignores clicks that follow too quickly, which keeps a double tap
        // from running the action twice.
        backRlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        this.submitView = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        ShouldRepayItemActivity target = this.target;
        // target being null means unbind has already run, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a repeated call is caught by the check above.
        this.target = null;
        target.title_tv = null;
        target.tv_corporation_name = null;
        target.price_two_bt = null;
        target.rv_orders = null;
        target.cl_warning = null;
        target.img_drc = null;
        target.tv_warning_txt = null;

        backRlView.setOnClickListener(null);
        backRlView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
