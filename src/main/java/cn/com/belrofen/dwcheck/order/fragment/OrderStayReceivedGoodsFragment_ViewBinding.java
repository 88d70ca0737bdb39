/*
 * Binds an OrderStayReceivedGoodsFragment's refresh layout and no-data text to views found under
 * the given root view, and clears them again on unbind. The binding keeps the fragment until
 * unbind is called.
 */
package cn.com.belrofen.dwcheck.order.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderStayReceivedGoodsFragment_ViewBinding implements Unbinder {
  private OrderStayReceivedGoodsFragment target;

  public OrderStayReceivedGoodsFragment_ViewBinding(OrderStayReceivedGoodsFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with these ids or a view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderStayReceivedGoodsFragment target = this.target;
    // Unbind works only once: it drops the target reference before clearing the fields, so a
    // second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.tvNoData = null;
  }
}
