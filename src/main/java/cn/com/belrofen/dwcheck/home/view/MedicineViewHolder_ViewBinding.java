/*
 * Binds a MedicineViewHolder's view fields to child views of a given root, looking each one up by
 * resource id and expected type, and clears them again in unbind. The constructor does all the
 * binding at once. unbind works only once: it sets target to null, and a second call throws.
 */
package cn.com.belrofen.dwcheck.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class MedicineViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private MedicineViewHolder target;

  public MedicineViewHolder_ViewBinding(MedicineViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If an id is missing from source, or the view there has another
    // type, findRequiredViewAsType throws, and the quoted field name appears in its message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.iv_stock = Utils.findRequiredViewAsType(source, R.id.iv_stock, "field 'iv_stock'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.salePrice = Utils.findRequiredViewAsType(source, R.id.salePrice, "field 'salePrice'", TextView.class);
    target.attrName = Utils.findRequiredViewAsType(source, R.id.attrName, "field 'attrName'", TextView.class);
    target.mTextView_unit = Utils.findRequiredViewAsType(source, R.id.mTextView_unit, "field 'mTextView_unit'", TextView.class);
    target.img_return_ac = Utils.findRequiredViewAsType(source, R.id.img_return_ac, "field 'img_return_ac'", ImageView.class);
    target.ll_label = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'll_label'", LinearLayout.class);
    target.after_discount_ll = Utils.findRequiredViewAsType(source, R.id.after_discount_ll, "field 'after_discount_ll'", LinearLayout.class);
    target.after_price_tv = Utils.findRequiredViewAsType(source, R.id.after_price_tv, "field 'after_price_tv'", TextView.class);
    target.after_discount_tv = Utils.findRequiredViewAsType(source, R.id.after_discount_tv, "field 'after_discount_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    MedicineViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails at the check above instead of running
    // again.
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the item layout reachable
    // after unbinding.
    target.img = null;
    target.iv_stock = null;
    target.goodsName = null;
    target.salePrice = null;
    target.attrName = null;
    target.mTextView_unit = null;
    target.img_return_ac = null;
    target.ll_label = null;
    target.after_discount_ll = null;
    target.after_price_tv = null;
    target.after_discount_tv = null;
  }
}
