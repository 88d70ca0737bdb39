/*
 * Fills the fragment's three view fields by looking up their ids in the given root view, and sets
 * them back to null on unbind. findRequiredViewAsType throws if an id is missing or the view has
 * the wrong type. unbind may run only once: a second call throws IllegalStateException because
 * target has already been set to null.
 */
package cn.com.belrofen.dwcheck.repayment.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RepaymentListFragment_ViewBinding implements Unbinder {
    private RepaymentListFragment target;

    public RepaymentListFragment_ViewBinding(RepaymentListFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RepaymentListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.mLinearLayout = null;
    }
}
