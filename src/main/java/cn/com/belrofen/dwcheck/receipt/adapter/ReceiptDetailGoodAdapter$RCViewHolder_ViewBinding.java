/*
 * Wires the five TextView fields of a ReceiptDetailGoodAdapter.RCViewHolder to views looked up by
 * id under a source view, and nulls them again on unbind. The constructor fills the fields. unbind
 * can succeed only once, because the first call clears target and any later call throws.
 */
package cn.com.belrofen.dwcheck.receipt.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class ReceiptDetailGoodAdapter$RCViewHolder_ViewBinding implements Unbinder {
  private ReceiptDetailGoodAdapter.RCViewHolder target;

  @UiThread
  public ReceiptDetailGoodAdapter$RCViewHolder_ViewBinding(ReceiptDetailGoodAdapter.RCViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the inflated layout or the view is
    // not a TextView. The quoted field name only feeds that error message.
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.tvQuantityUnit = Utils.findRequiredViewAsType(source, R.id.tv_quantity_unit, "field 'tvQuantityUnit'", TextView.class);
    target.tvPriceIncludingTax = Utils.findRequiredViewAsType(source, R.id.tv_priceIncludingTax, "field 'tvPriceIncludingTax'", TextView.class);
    target.tvGoodsSpecification = Utils.findRequiredViewAsType(source, R.id.tv_goodsSpecification, "field 'tvGoodsSpecification'", TextView.class);
    target.tvGoodsOrigin = Utils.findRequiredViewAsType(source, R.id.tv_goodsOrigin, "field 'tvGoodsOrigin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptDetailGoodAdapter.RCViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.tvGoodsName = null;
    target.tvQuantityUnit = null;
    target.tvPriceIncludingTax = null;
    target.tvGoodsSpecification = null;
    target.tvGoodsOrigin = null;
  }
}
