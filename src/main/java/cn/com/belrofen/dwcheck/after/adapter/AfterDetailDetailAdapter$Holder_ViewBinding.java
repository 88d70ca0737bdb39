/*
 * Connects an AfterDetailDetailAdapter.Holder to the views of one inflated row, and later releases
 * them. The constructor finds each widget field of the holder by resource id inside the given
 * source view and assigns it. unbind reverses this by clearing the same fields. The two calls must
 * come in that order, and unbind may run only once per binding object.
 */
package cn.com.belrofen.dwcheck.after.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class AfterDetailDetailAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value afterwards is how unbind detects a
   * repeated call.
   */
  private AfterDetailDetailAdapter.Holder target;

  /**
   * Each lookup uses ButterKnife's Utils.findRequiredViewAsType, which finds the view with the
   * given id under source and casts it to the named class. If the id is absent or the view has
   * another type, it throws, and the quoted field text names the failing field in the message. So
   * every id below must exist in the row layout with a matching widget type, or creating the
   * holder fails.
   */
  @UiThread
  public AfterDetailDetailAdapter$Holder_ViewBinding(AfterDetailDetailAdapter.Holder target,
      View source) {
    // Stored before the lookups so that unbind can reach the holder later.
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'company'", TextView.class);
    target.priceOne = Utils.findRequiredViewAsType(source, R.id.price_one_tv, "field 'priceOne'", TextView.class);
    target.buyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'buyNum'", TextView.class);
    target.tvRefundStr = Utils.findRequiredViewAsType(source, R.id.tvRefundStr, "field 'tvRefundStr'", TextView.class);
    target.tvReverNum = Utils.findRequiredViewAsType(source, R.id.tvReverNum, "field 'tvReverNum'", TextView.class);
    target.mRelativeLayout_tips = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_tips, "field 'mRelativeLayout_tips'", RelativeLayout.class);
    target.active_tv = Utils.findRequiredViewAsType(source, R.id.active_tv, "field 'active_tv'", TextView.class);
    target.mLinearLayout_reduce = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_reduce, "field 'mLinearLayout_reduce'", LinearLayout.class);
    target.mTextView_type = Utils.findRequiredViewAsType(source, R.id.mTextView_type, "field 'mTextView_type'", TextView.class);
    target.tv_nearly = Utils.findRequiredViewAsType(source, R.id.tv_nearly, "field 'tv_nearly'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
    target.xgTv = Utils.findRequiredViewAsType(source, R.id.xg_tv, "field 'xgTv'", TextView.class);
    target.tjTv = Utils.findRequiredViewAsType(source, R.id.tj_tv, "field 'tjTv'", TextView.class);
    target.mTextView_gift = Utils.findRequiredViewAsType(source, R.id.mTextView_gift, "field 'mTextView_gift'", TextView.class);
    target.mTextView_exchange = Utils.findRequiredViewAsType(source, R.id.mTextView_exchange, "field 'mTextView_exchange'", TextView.class);
    target.mTextView_unit = Utils.findRequiredViewAsType(source, R.id.mTextView_unit, "field 'mTextView_unit'", TextView.class);
    target.mTextView_specifications = Utils.findRequiredViewAsType(source, R.id.mTextView_specifications, "field 'mTextView_specifications'", TextView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    target.mLinearLayout_numberError = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_numberError, "field 'mLinearLayout_numberError'", LinearLayout.class);
    target.mTextView_applyNum = Utils.findRequiredViewAsType(source, R.id.mTextView_applyNum, "field 'mTextView_applyNum'", TextView.class);
    target.mRadioButton_refund = Utils.findRequiredViewAsType(source, R.id.mRadioButton_refund, "field 'mRadioButton_refund'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mRadioButton_replacement = Utils.findRequiredViewAsType(source, R.id.mRadioButton_replacement, "field 'mRadioButton_replacement'", RadioButton.class);
    target.mTextView_reduce = Utils.findRequiredViewAsType(source, R.id.mTextView_reduce, "field 'mTextView_reduce'", TextView.class);
    target.mTextView_add = Utils.findRequiredViewAsType(source, R.id.mTextView_add, "field 'mTextView_add'", TextView.class);
    target.mEditText_number = Utils.findRequiredViewAsType(source, R.id.mEditText_number, "field 'mEditText_number'", EditText.class);
    target.llLabelNormal = Utils.findRequiredViewAsType(source, R.id.ll_labelNormal, "field 'llLabelNormal'", LinearLayout.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
  }

  /**
   * Clears every view field that the constructor set, so the holder no longer keeps the row's
   * views reachable through these fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    AfterDetailDetailAdapter.Holder target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding is marked released even though the local copy is
    // still used below.
    this.target = null;

    // This list mirrors the constructor's lookups. A field added there must also be nulled here.
    target.img = null;
    target.name = null;
    target.time = null;
    target.company = null;
    target.priceOne = null;
    target.buyNum = null;
    target.tvRefundStr = null;
    target.tvReverNum = null;
    target.mRelativeLayout_tips = null;
    target.active_tv = null;
    target.mLinearLayout_reduce = null;
    target.mTextView_type = null;
    target.tv_nearly = null;
    target.item = null;
    target.xgTv = null;
    target.tjTv = null;
    target.mTextView_gift = null;
    target.mTextView_exchange = null;
    target.mTextView_unit = null;
    target.mTextView_specifications = null;
    target.couponTv = null;
    target.mLinearLayout_numberError = null;
    target.mTextView_applyNum = null;
    target.mRadioButton_refund = null;
    target.mRadioGroup = null;
    target.mRadioButton_replacement = null;
    target.mTextView_reduce = null;
    target.mTextView_add = null;
    target.mEditText_number = null;
    target.llLabelNormal = null;
    target.llLabel = null;
  }
}
