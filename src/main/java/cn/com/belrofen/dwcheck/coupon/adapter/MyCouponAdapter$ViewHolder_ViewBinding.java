/*
 * Binds each annotated view field of a coupon row's holder to the matching child of the inflated
 * row, and later clears them. The constructor looks up every id in the source view and stores the
 * cast view on the target, and ButterKnife's Utils fails at once if a required view is missing.
 * unbind() nulls the same fields and the stored target, so a binding can be cleared only once.
 */
package cn.com.belrofen.dwcheck.coupon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.utils.TextviewUtils.CustomTextView;

public class MyCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled here; unbind() sets it to null to mark the binding as
   * cleared.
   */
  private MyCouponAdapter.ViewHolder target;

  public MyCouponAdapter$ViewHolder_ViewBinding(MyCouponAdapter.ViewHolder target, View source) {
    this.target = target;

    // The description string is used only in the error message ButterKnife builds when this id has
    // no view in the row.
    target.mImageView_status = Utils.findRequiredViewAsType(source, R.id.mImageView_status, "field 'mImageView_status'", ImageView.class);
    target.mTextView_money_discount = Utils.findRequiredViewAsType(source, R.id.mTextView_money_discount, "field 'mTextView_money_discount'", TextView.class);
    target.mTextView_money_awailable = Utils.findRequiredViewAsType(source, R.id.mTextView_money_awailable, "field 'mTextView_money_awailable'", TextView.class);
    target.mTextView_coupon_content = Utils.findRequiredViewAsType(source, R.id.mTextView_coupon_content, "field 'mTextView_coupon_content'", TextView.class);
    target.tv_indate_start = Utils.findRequiredViewAsType(source, R.id.tv_indate_start, "field 'tv_indate_start'", TextView.class);
    target.tv_indate_end = Utils.findRequiredViewAsType(source, R.id.tv_indate_end, "field 'tv_indate_end'", TextView.class);
    target.mTextView_get_use = Utils.findRequiredViewAsType(source, R.id.mTextView_get_use, "field 'mTextView_get_use'", TextView.class);
    target.mTextView_get_used = Utils.findRequiredViewAsType(source, R.id.mTextView_get_used, "field 'mTextView_get_used'", TextView.class);
    target.max_discount = Utils.findRequiredViewAsType(source, R.id.max_discount, "field 'max_discount'", TextView.class);
    target.ct_type = Utils.findRequiredViewAsType(source, R.id.ct_type, "field 'ct_type'", CustomTextView.class);
    target.god_scroll_name = Utils.findRequiredViewAsType(source, R.id.god_scroll_name, "field 'god_scroll_name'", TextView.class);
    // v_line3 is bound as a plain View, so no type cast is checked for it.
    target.v_line3 = Utils.findRequiredView(source, R.id.v_line3, "field 'v_line3'");
    target.mTextView_condition = Utils.findRequiredViewAsType(source, R.id.mTextView_condition, "field 'mTextView_condition'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCouponAdapter.ViewHolder target = this.target;
    // A second unbind() call finds target already null and throws instead of silently repeating
    // the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView_status = null;
    target.mTextView_money_discount = null;
    target.mTextView_money_awailable = null;
    target.mTextView_coupon_content = null;
    target.tv_indate_start = null;
    target.tv_indate_end = null;
    target.mTextView_get_use = null;
    target.mTextView_get_used = null;
    target.max_discount = null;
    target.ct_type = null;
    target.god_scroll_name = null;
    target.v_line3 = null;
    target.mTextView_condition = null;
  }
}
