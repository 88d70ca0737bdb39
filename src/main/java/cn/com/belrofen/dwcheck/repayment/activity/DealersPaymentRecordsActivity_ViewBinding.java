/*
 * Binds a DealersPaymentRecordsActivity to its layout. The constructor looks up the title text,
 * the list, the refresh layout and the empty-state layout and stores each in the activity's
 * matching field. It also sends clicks on back_rl to the activity's onViewClicked through a
 * debouncing listener. unbind reverses all of this by nulling the fields and detaching the
 * listener, and it may run only once per binding.
 */
package cn.com.belrofen.dwcheck.repayment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DealersPaymentRecordsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only until unbind; a null value afterwards marks the binding as already
     * cleared.
     */
    private DealersPaymentRecordsActivity target;

    /**
     * Kept only so that unbind can remove the click listener set on this view.
     */
    private View view7f09011c;

    public DealersPaymentRecordsActivity_ViewBinding(DealersPaymentRecordsActivity target) {
        // With no source given, views are searched from the window's decor view, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DealersPaymentRecordsActivity_ViewBinding(final DealersPaymentRecordsActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is missing from source, so a layout without one
        // of these views fails here instead of later with a null field.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
        view7f09011c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DealersPaymentRecordsActivity target = this.target;
        // A second unbind call finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.empty_layout = null;

        view7f09011c.setOnClickListener(null);
        view7f09011c = null;
    }
}
