/*
 * Connects FullRepaymentDetailsActivity to its layout: the constructors look up each annotated
 * view by id, assign it to the matching field, and route clicks on back_rl to onViewClicked.
 * unbind reverses this and may run only once.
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

public class FullRepaymentDetailsActivity_ViewBinding implements Unbinder {
    private FullRepaymentDetailsActivity target;

    private View backRlView;

    public FullRepaymentDetailsActivity_ViewBinding(FullRepaymentDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FullRepaymentDetailsActivity_ViewBinding(FullRepaymentDetailsActivity target,
                                                    View source) {
        this.target = target;

        // findRequiredViewAsType fails at once, naming the quoted field, if a view is missing or
        // of another type.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.tv_corporation_name = Utils.findRequiredViewAsType(source, R.id.tv_corporation_name, "field 'tv_corporation_name'", TextView.class);
        target.price_two_bt = Utils.findRequiredViewAsType(source, R.id.price_two_bt, "field 'price_two_bt'", TextView.class);
        target.rv_orders = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rv_orders'", RecyclerView.class);
        target.cl_warning = Utils.findRequiredViewAsType(source, R.id.cl_warning, "field 'cl_warning'", ConstraintLayout.class);
        target.img_drc = Utils.findRequiredViewAsType(source, R.id.img_drc, "field 'img_drc'", ImageView.class);
        target.tv_warning_txt = Utils.findRequiredViewAsType(source, R.id.tv_warning_txt, "field 'tv_warning_txt'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
        // Kept so unbind can detach the listener after the fields are cleared.
        backRlView = view;
        // The debouncing listener ignores a rapid repeat click, so a quick double tap on back
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

    }

    @Override
    public void unbind() {
        FullRepaymentDetailsActivity target = this.target;
        // A second unbind throws instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    }
}
