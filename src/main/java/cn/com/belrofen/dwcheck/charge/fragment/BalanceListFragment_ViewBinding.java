/*
 * Binds the three view fields of BalanceListFragment from its inflated root and clears them again.
 * The constructor finds each id and casts it to the field's type. unbind nulls the fields and the
 * target, so a second call throws IllegalStateException.
 */
package cn.com.belrofen.dwcheck.charge.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BalanceListFragment_ViewBinding implements Unbinder {
  private BalanceListFragment target;

  public BalanceListFragment_ViewBinding(BalanceListFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view has a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BalanceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the guard above.
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.mLinearLayout = null;
  }
}
