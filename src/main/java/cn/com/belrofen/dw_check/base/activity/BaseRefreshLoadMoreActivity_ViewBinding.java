/*
 * ButterKnife view binding for BaseRefreshLoadMoreActivity. The constructor finds fresh_layout and
 * recycle_view in the given view, or in the activity's decor view by default, and assigns them to
 * the activity's fields. It throws if either view is missing or of the wrong type. unbind sets
 * those fields and the target to null, and a second unbind throws IllegalStateException.
 */
package cn.com.belrofen.dw_check.base.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.widget.RecyclerRefreshLayout;

public class BaseRefreshLoadMoreActivity_ViewBinding implements Unbinder {
  private BaseRefreshLoadMoreActivity target;

  public BaseRefreshLoadMoreActivity_ViewBinding(BaseRefreshLoadMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseRefreshLoadMoreActivity_ViewBinding(BaseRefreshLoadMoreActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'refreshLayout'", RecyclerRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseRefreshLoadMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
