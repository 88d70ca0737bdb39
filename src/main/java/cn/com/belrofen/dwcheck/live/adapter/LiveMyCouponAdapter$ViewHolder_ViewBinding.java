/*
 * Binds each annotated view of LiveMyCouponAdapter.ViewHolder by looking up its id in the row view
 * and assigning it to the holder's matching field. unbind nulls all ten fields again. The
 * constructor does all lookups at once. unbind works once per binding and throws on any later
 * call.
 */
package cn.com.belrofen.dwcheck.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.utils.TextviewUtils.CustomTextView;

public class LiveMyCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder is kept so unbind can clear its fields. It is nulled on unbind, and that null marks
   * the binding as already cleared.
   */
  private LiveMyCouponAdapter.ViewHolder target;

  public LiveMyCouponAdapter$ViewHolder_ViewBinding(LiveMyCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class. The quoted description names the field in that error.
    target.mImageView_status = Utils.findRequiredViewAsType(source, R.id.mImageView_status, "field 'mImageView_status'", ImageView.class);
    target.mTextView_money_discount = Utils.findRequiredViewAsType(source, R.id.mTextView_money_discount, "field 'mTextView_money_discount'", TextView.class);
    target.mTextView_money_awailable = Utils.findRequiredViewAsType(source, R.id.mTextView_money_awailable, "field 'mTextView_money_awailable'", TextView.class);
    target.mTextView_coupon_content = Utils.findRequiredViewAsType(source, R.id.mTextView_coupon_content, "field 'mTextView_coupon_content'", TextView.class);
    target.mTextView_get_use = Utils.findRequiredViewAsType(source, R.id.mTextView_get_use, "field 'mTextView_get_use'", TextView.class);
    target.mTextView_get_used = Utils.findRequiredViewAsType(source, R.id.mTextView_get_used, "field 'mTextView_get_used'", TextView.class);
    target.max_discount = Utils.findRequiredViewAsType(source, R.id.max_discount, "field 'max_discount'", TextView.class);
    // This field is bound as CustomTextView, so the view behind ct_type must be that class or a
    // subclass.
    target.ct_type = Utils.findRequiredViewAsType(source, R.id.ct_type, "field 'ct_type'", CustomTextView.class);
    target.god_scroll_name = Utils.findRequiredViewAsType(source, R.id.god_scroll_name, "field 'god_scroll_name'", TextView.class);
    target.mTextView_condition = Utils.findRequiredViewAsType(source, R.id.mTextView_condition, "field 'mTextView_condition'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveMyCouponAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even this call marks the binding
    // as used.
    this.target = null;

    target.mImageView_status = null;
    target.mTextView_money_discount = null;
    target.mTextView_money_awailable = null;
    target.mTextView_coupon_content = null;
    target.mTextView_get_use = null;
    target.mTextView_get_used = null;
    target.max_discount = null;
    target.ct_type = null;
    target.god_scroll_name = null;
    target.mTextView_condition = null;
  }
}
