/*
 * Binds the after-sales list fragment's refresh layout and RecyclerView from a root view, and
 * nulls them on unbind; the fragment's fields are assigned directly, so they must not be private.
 */
package cn.com.belrofen.dwcheck.after.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AfterAllFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private AfterAllFragment target;

  public AfterAllFragment_ViewBinding(AfterAllFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with these ids or a view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView_after = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_after, "field 'mRecyclerView_after'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AfterAllFragment target = this.target;
    // A second unbind call fails here rather than nulling the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerView_after = null;
  }
}
