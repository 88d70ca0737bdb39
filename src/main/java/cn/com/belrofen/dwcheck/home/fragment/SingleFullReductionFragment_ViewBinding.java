/*
 * Binds the fragment's three ButterKnife-annotated view fields to views in the inflated layout and
 * clears them again on unbind.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SingleFullReductionFragment_ViewBinding implements Unbinder {
  private SingleFullReductionFragment target;

  /**
   * Each lookup requires the view to exist with the expected type; the description string names
   * the field if it does not.
   */
  public SingleFullReductionFragment_ViewBinding(SingleFullReductionFragment target, View source) {
    this.target = target;

    target.mRecyclerView_reduction = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_reduction, "field 'mRecyclerView_reduction'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SingleFullReductionFragment target = this.target;
    // A second unbind call throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView_reduction = null;
    target.refreshLayout = null;
    target.mLinearLayout = null;
  }
}
