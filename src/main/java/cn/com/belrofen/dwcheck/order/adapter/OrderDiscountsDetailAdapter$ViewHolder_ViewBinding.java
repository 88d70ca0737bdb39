/*
 * Copies the views of one discount-detail row into the fields of its
 * OrderDiscountsDetailAdapter.ViewHolder, and clears them again later. The constructor looks the
 * views up in the inflated row. unbind releases those references and may run only once per
 * binding.
 */
package cn.com.belrofen.dwcheck.order.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class OrderDiscountsDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private OrderDiscountsDetailAdapter.ViewHolder target;

  public OrderDiscountsDetailAdapter$ViewHolder_ViewBinding(
      OrderDiscountsDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup must find a view of the given type under its id, or ButterKnife fails with an
    // error quoting the field description string.
    target.goodNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodNameTv'", TextView.class);
    target.number_tv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'number_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.sub_price_tv = Utils.findRequiredViewAsType(source, R.id.sub_price_tv, "field 'sub_price_tv'", TextView.class);
    target.mLinearLayout_baes = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_baes, "field 'mLinearLayout_baes'", LinearLayout.class);
    target.mLinearLayout_reduce = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_reduce, "field 'mLinearLayout_reduce'", LinearLayout.class);
    target.active_tv = Utils.findRequiredViewAsType(source, R.id.active_tv, "field 'active_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDiscountsDetailAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodNameTv = null;
    target.number_tv = null;
    target.price_tv = null;
    target.sub_price_tv = null;
    target.mLinearLayout_baes = null;
    target.mLinearLayout_reduce = null;
    target.active_tv = null;
  }
}
