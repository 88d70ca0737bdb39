/*
 * Connects the activity's annotated fields to views found by id in the layout, routes the back
 * button's clicks to onViewClicked, and undoes all of it in unbind. The one-argument constructor
 * searches the window's decor view; the two-argument form accepts any root view.
 */
package cn.com.belrofen.dwcheck.repayment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.view.CustomClearEditText;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RepaymentDetailDetailActivity_ViewBinding implements Unbinder {
    private RepaymentDetailDetailActivity target;

    /**
     * Kept so that unbind can remove the click listener it installed.
     */
    private View view_sub;
    public RepaymentDetailDetailActivity_ViewBinding(RepaymentDetailDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RepaymentDetailDetailActivity_ViewBinding(RepaymentDetailDetailActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view is not of the given class. The
        // quoted text names the field in that error.
        target.rv_repayment = Utils.findRequiredViewAsType(source, R.id.rv_repayment, "field 'rv_repayment'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search,"field 'et_search'", CustomClearEditText.class);
        view_sub = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
        // The debouncing listener ignores clicks that come too quickly after one another.
        view_sub.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RepaymentDetailDetailActivity target = this.target;
        if (target == null) {
            // A second unbind call ends here, because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rv_repayment = null;
        target.refreshLayout = null;
        target.title_tv = null;
        target.et_search = null;
        view_sub.setOnClickListener(null);
        view_sub = null;
    }
}
