/*
 * Binds the fragment's four view fields to views found by id in the inflated layout and clears
 * them again on unbind.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MoreFullReductionFragment_v2_ViewBinding implements Unbinder {
  private MoreFullReductionFragment_v2 target;

  @UiThread
  public MoreFullReductionFragment_v2_ViewBinding(MoreFullReductionFragment_v2 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing from the
    // layout or the view has another type.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView_reduction_item = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_reduction_item, "field 'mRecyclerView_reduction_item'", RecyclerView.class);
    target.mLinearLayout_nodata = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_nodata, "field 'mLinearLayout_nodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFullReductionFragment_v2 target = this.target;
    // Unbinding works once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old views once the binding ends.
    target.tab = null;
    target.refreshLayout = null;
    target.mRecyclerView_reduction_item = null;
    target.mLinearLayout_nodata = null;
  }
}
