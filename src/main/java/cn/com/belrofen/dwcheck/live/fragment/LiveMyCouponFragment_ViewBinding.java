/*
 * Fills LiveMyCouponFragment's three view fields from the inflated layout by id and type, and
 * clears them again in unbind. Each lookup fails if its id is missing or the view has another
 * type.
 */
package cn.com.belrofen.dwcheck.live.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveMyCouponFragment_ViewBinding implements Unbinder {
    private LiveMyCouponFragment target;

    public LiveMyCouponFragment_ViewBinding(LiveMyCouponFragment target, View source) {
        this.target = target;


        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mLinearLayout_nodata = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_nodata, "field 'mLinearLayout_nodata'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LiveMyCouponFragment target = this.target;
        // Nulling target first makes a second unbind throw instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.mLinearLayout_nodata = null;
    }
}
