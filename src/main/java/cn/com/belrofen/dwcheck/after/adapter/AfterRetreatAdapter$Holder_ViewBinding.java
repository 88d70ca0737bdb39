/*
 * Connects each view field of an AfterRetreatAdapter.Holder to its view in an inflated item
 * layout, and later releases those fields. The constructor looks up every resource id under source
 * through ButterKnife's Utils.findRequiredViewAsType, which casts the view to the requested class,
 * and writes each result straight into the holder's fields. unbind reverses this once: it nulls
 * the same set of fields so the holder stops referencing the views. Holder's constructor reaches
 * this class through ButterKnife.bind, so the two must list the same fields.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class AfterRetreatAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as the marker that it has already
   * run.
   */
  private AfterRetreatAdapter.Holder target;

  /**
   * source must be the root of the item layout, because each id is searched only within it. Every
   * lookup is required, so the layout must contain all listed ids with matching view classes, or
   * construction fails with an exception naming the field.
   */
  public AfterRetreatAdapter$Holder_ViewBinding(AfterRetreatAdapter.Holder target, View source) {
    this.target = target;

    // The string argument only describes the field in the failure message; the id and the class
    // decide what is looked up.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'company'", TextView.class);
    target.priceOne = Utils.findRequiredViewAsType(source, R.id.price_one_tv, "field 'priceOne'", TextView.class);
    target.buyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'buyNum'", TextView.class);
    target.tvRefundStr = Utils.findRequiredViewAsType(source, R.id.tvRefundStr, "field 'tvRefundStr'", TextView.class);
    target.tvReverNum = Utils.findRequiredViewAsType(source, R.id.tvReverNum, "field 'tvReverNum'", TextView.class);
    target.mRelativeLayout_tips = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_tips, "field 'mRelativeLayout_tips'", RelativeLayout.class);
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
    // Bound as a RelativeLayout whatever its name says, so the layout view with this id must be a
    // RelativeLayout or a subclass of it.
    target.mLinearLayout_numberError = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_numberError, "field 'mLinearLayout_numberError'", RelativeLayout.class);
    target.mTextView_applyNum = Utils.findRequiredViewAsType(source, R.id.mTextView_applyNum, "field 'mTextView_applyNum'", TextView.class);
    target.mRadioButton_refund = Utils.findRequiredViewAsType(source, R.id.mRadioButton_refund, "field 'mRadioButton_refund'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mRadioButton_replacement = Utils.findRequiredViewAsType(source, R.id.mRadioButton_replacement, "field 'mRadioButton_replacement'", RadioButton.class);
    target.mTextView_reduce = Utils.findRequiredViewAsType(source, R.id.mTextView_reduce, "field 'mTextView_reduce'", TextView.class);
    target.mTextView_add = Utils.findRequiredViewAsType(source, R.id.mTextView_add, "field 'mTextView_add'", TextView.class);
    target.mEditText_number = Utils.findRequiredViewAsType(source, R.id.mEditText_number, "field 'mEditText_number'", EditText.class);
    target.mBatchCodeTv = Utils.findRequiredViewAsType(source, R.id.batch_code_tv, "field 'mBatchCodeTv'", TextView.class);
    target.tv_package = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tv_package'", TextView.class);
    target.discount_label = Utils.findRequiredViewAsType(source, R.id.discount_label, "field 'discount_label'", TextView.class);
    target.tv_be_des = Utils.findRequiredViewAsType(source, R.id.tv_be_des, "field 'tv_be_des'", TextView.class);
    target.img_zhe = Utils.findRequiredViewAsType(source, R.id.img_zhe, "field 'img_zhe'", ImageView.class);
    target.giveaway_view = Utils.findRequiredViewAsType(source, R.id.giveaway_view, "field 'giveaway_view'", LinearLayout.class);
    target.giveaway_view_bg = Utils.findRequiredViewAsType(source, R.id.giveaway_view_bg, "field 'giveaway_view_bg'", LinearLayout.class);
    target.active_tv = Utils.findRequiredViewAsType(source, R.id.active_tv, "field 'active_tv'", TextView.class);
    target.gift_iv = Utils.findRequiredViewAsType(source, R.id.gift_iv, "field 'gift_iv'", ImageView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.gift_price_tv = Utils.findRequiredViewAsType(source, R.id.gift_price_tv, "field 'gift_price_tv'", TextView.class);
    target.gift_num_tv = Utils.findRequiredViewAsType(source, R.id.gift_num_tv, "field 'gift_num_tv'", TextView.class);
    target.llLabelNormal = Utils.findRequiredViewAsType(source, R.id.ll_labelNormal, "field 'llLabelNormal'", LinearLayout.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Keeps the holder in a local before the field is cleared, so the nulling below still reaches
    // it.
    AfterRetreatAdapter.Holder target = this.target;
    // A second call throws, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor assigned, so the holder no longer holds references
    // to the views; a field added to the constructor needs a matching line here.
    target.img = null;
    target.name = null;
    target.time = null;
    target.company = null;
    target.priceOne = null;
    target.buyNum = null;
    target.tvRefundStr = null;
    target.tvReverNum = null;
    target.mRelativeLayout_tips = null;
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
    target.mBatchCodeTv = null;
    target.tv_package = null;
    target.discount_label = null;
    target.tv_be_des = null;
    target.img_zhe = null;
    target.giveaway_view = null;
    target.giveaway_view_bg = null;
    target.active_tv = null;
    target.gift_iv = null;
    target.content_tv = null;
    target.gift_price_tv = null;
    target.gift_num_tv = null;
    target.llLabelNormal = null;
    target.llLabel = null;
  }
}
