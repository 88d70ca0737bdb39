/*
 * Connects each field of the coupon row holder to its view in the inflated item layout, and later
 * clears those fields. The constructor looks up every id in source with ButterKnife's
 * required-view helpers, which throw if an id is missing or the view has the wrong type. unbind
 * nulls the same fields so the holder no longer holds views. The binding keeps its target only
 * until unbind, so a second unbind call throws.
 */
package cn.com.belrofen.dwcheck.coupon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class DialogUsableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogUsableAdapter.ViewHolder target;

  /**
   * source must contain all eighteen ids below. The lookups run in order, and the first missing or
   * mistyped view stops the constructor with the fields before it already set.
   */
  public DialogUsableAdapter$ViewHolder_ViewBinding(DialogUsableAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTextView_money_discount = Utils.findRequiredViewAsType(source, R.id.mTextView_money_discount, "field 'mTextView_money_discount'", TextView.class);
    target.mTextView_money_awailable = Utils.findRequiredViewAsType(source, R.id.mTextView_money_awailable, "field 'mTextView_money_awailable'", TextView.class);
    target.mTextView_coupon_content = Utils.findRequiredViewAsType(source, R.id.mTextView_coupon_content, "field 'mTextView_coupon_content'", TextView.class);
    target.tv_indate_start = Utils.findRequiredViewAsType(source, R.id.tv_indate_start, "field 'tv_indate_start'", TextView.class);
    target.tv_indate_end = Utils.findRequiredViewAsType(source, R.id.tv_indate_end, "field 'tv_indate_end'", TextView.class);
    target.mImageView_check = Utils.findRequiredViewAsType(source, R.id.mImageView_check, "field 'mImageView_check'", ImageView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.tv_right_type = Utils.findRequiredViewAsType(source, R.id.tv_right_type, "field 'tv_right_type'", TextView.class);
    target.mLinearLayout_check = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_check, "field 'mLinearLayout_check'", LinearLayout.class);
    // The three divider lines use findRequiredView without a type, so they stay plain View fields
    // and any view class with that id is accepted.
    target.mView_line1 = Utils.findRequiredView(source, R.id.mView_line1, "field 'mView_line1'");
    target.mView_line2 = Utils.findRequiredView(source, R.id.mView_line2, "field 'mView_line2'");
    target.v_line3 = Utils.findRequiredView(source, R.id.v_line3, "field 'v_line3'");
    target.mTextView_condition = Utils.findRequiredViewAsType(source, R.id.mTextView_condition, "field 'mTextView_condition'", TextView.class);
    target.max_discount = Utils.findRequiredViewAsType(source, R.id.max_discount, "field 'max_discount'", TextView.class);
    target.god_scroll_name = Utils.findRequiredViewAsType(source, R.id.god_scroll_name, "field 'god_scroll_name'", TextView.class);
    target.tv_no_money = Utils.findRequiredViewAsType(source, R.id.tv_no_money, "field 'tv_no_money'", TextView.class);
    target.cl_parent_view = Utils.findRequiredViewAsType(source, R.id.cl_parent_view, "field 'cl_parent_view'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views, so unbind does
    // its work once and a repeat call fails the null check.
    DialogUsableAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A new bound field needs a matching
    // line in both places.
    target.mTextView_money_discount = null;
    target.mTextView_money_awailable = null;
    target.mTextView_coupon_content = null;
    target.tv_indate_start = null;
    target.tv_indate_end = null;
    target.mImageView_check = null;
    target.imageView5 = null;
    target.imageView6 = null;
    target.tv_right_type = null;
    target.mLinearLayout_check = null;
    target.mView_line1 = null;
    target.mView_line2 = null;
    target.v_line3 = null;
    target.mTextView_condition = null;
    target.max_discount = null;
    target.god_scroll_name = null;
    target.tv_no_money = null;
    target.cl_parent_view = null;
  }
}
