/*
 * Binds the twelve views of a coupon list row to the matching fields of
 * CouponListAdapter.ViewHolder, and later clears them. The constructor looks up each view by id
 * under the row's root view and stores it in the holder. unbind nulls the same fields and can
 * succeed only once per binding.
 */
package cn.com.belrofen.dwcheck.coupon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class CouponListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private CouponListAdapter.ViewHolder target;

  public CouponListAdapter$ViewHolder_ViewBinding(CouponListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the id is missing under source or the view has another type, the
    // lookup throws and names the field in its message, so the layout and the holder's fields must
    // stay in step.
    target.mImageView_status = Utils.findRequiredViewAsType(source, R.id.mImageView_status, "field 'mImageView_status'", ImageView.class);
    target.mTextView_money_discount = Utils.findRequiredViewAsType(source, R.id.mTextView_money_discount, "field 'mTextView_money_discount'", TextView.class);
    target.mTextView_money_awailable = Utils.findRequiredViewAsType(source, R.id.mTextView_money_awailable, "field 'mTextView_money_awailable'", TextView.class);
    target.mTextView_coupon_content = Utils.findRequiredViewAsType(source, R.id.mTextView_coupon_content, "field 'mTextView_coupon_content'", TextView.class);
    target.tv_indate_start = Utils.findRequiredViewAsType(source, R.id.tv_indate_start, "field 'tv_indate_start'", TextView.class);
    target.tv_indate_end = Utils.findRequiredViewAsType(source, R.id.tv_indate_end, "field 'tv_indate_end'", TextView.class);
    target.mTextView_number = Utils.findRequiredViewAsType(source, R.id.mTextView_number, "field 'mTextView_number'", TextView.class);
    target.tv_sy_num = Utils.findRequiredViewAsType(source, R.id.tv_sy_num, "field 'tv_sy_num'", TextView.class);
    target.mTextView_get_use = Utils.findRequiredViewAsType(source, R.id.mTextView_get_use, "field 'mTextView_get_use'", TextView.class);
    target.max_discount = Utils.findRequiredViewAsType(source, R.id.max_discount, "field 'max_discount'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    // v_line3 is only needed as a plain View, so it is looked up without a type cast.
    target.v_line3 = Utils.findRequiredView(source, R.id.v_line3, "field 'v_line3'");
  }

  @Override
  public void unbind() {
    CouponListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer keeps the holder reachable, even
    // before its fields are nulled below.
    this.target = null;

    target.mImageView_status = null;
    target.mTextView_money_discount = null;
    target.mTextView_money_awailable = null;
    target.mTextView_coupon_content = null;
    target.tv_indate_start = null;
    target.tv_indate_end = null;
    target.mTextView_number = null;
    target.tv_sy_num = null;
    target.mTextView_get_use = null;
    target.max_discount = null;
    target.textView5 = null;
    target.v_line3 = null;
  }
}
