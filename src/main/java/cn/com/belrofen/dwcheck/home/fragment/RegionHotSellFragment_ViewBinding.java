/*
 * Binds the fragment's list, refresh layout, empty-state layout and back-to-top button from the
 * inflated view, and sends back-to-top clicks to onViewClicked. unbind clears these fields and
 * removes the click listener.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RegionHotSellFragment_ViewBinding implements Unbinder {
    private RegionHotSellFragment target;

    /**
     * Keeps the back-to-top view so unbind can remove its click listener.
     */
    private View view2131361988;

    public RegionHotSellFragment_ViewBinding(final RegionHotSellFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has a different type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back_to_homepage, "field 'back_to_homepage' and method 'onViewClicked'");
        target.back_to_homepage = Utils.castView(view, R.id.back_to_homepage, "field 'back_to_homepage'", ImageView.class);
        view2131361988 = view;
        // The debouncing listener ignores a click arriving too soon after another, so repeated
        // taps cause one scroll.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RegionHotSellFragment target = this.target;
        // A second unbind throws because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.mLinearLayout = null;
        target.back_to_homepage = null;

        view2131361988.setOnClickListener(null);
        view2131361988 = null;
    }
}
