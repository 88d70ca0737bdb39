/*
 * Connects an OrderDetailDetailAdapter.Holder to the views of one inflated row and later releases
 * them. The constructor looks up each view in source by its resource id, checks its type and
 * stores it in the matching Holder field. unbind then drops the stored target and sets every one
 * of those fields back to null. The Holder constructor reads several of these fields right after
 * ButterKnife.bind, so all of them must be assigned here before that constructor continues.
 */
package cn.com.belrofen.dwcheck.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class OrderDetailDetailAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. It is kept so unbind can clear them, and unbind sets it to
   * null to record that the bindings are gone.
   */
  private OrderDetailDetailAdapter.Holder target;

  /**
   * source is the row's root view. Every lookup below searches it, so it must be the same view
   * that was handed to the Holder.
   */
  public OrderDetailDetailAdapter$Holder_ViewBinding(OrderDetailDetailAdapter.Holder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is absent from source or the view has
    // another type. The quoted field text only appears in that error message, so a layout missing
    // any of these ids fails here rather than later during binding.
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
    target.mImageView_superSeckill = Utils.findRequiredViewAsType(source, R.id.mImageView_superSeckill, "field 'mImageView_superSeckill'", ImageView.class);
    target.mTextView_special = Utils.findRequiredViewAsType(source, R.id.mTextView_special, "field 'mTextView_special'", TextView.class);
    target.mTextView_coupon = Utils.findRequiredViewAsType(source, R.id.mTextView_coupon, "field 'mTextView_coupon'", TextView.class);
    target.tv_expiredate = Utils.findRequiredViewAsType(source, R.id.tv_expiredate, "field 'tv_expiredate'", TextView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.llLabelNormal = Utils.findRequiredViewAsType(source, R.id.ll_labelNormal, "field 'llLabelNormal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the views can still be
    // nulled through it after this.target already reads null.
    OrderDetailDetailAdapter.Holder target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference keeps a Holder that outlives its row from holding those views.
    // Any Holder code run after this point sees null fields.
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
    target.mImageView_superSeckill = null;
    target.mTextView_special = null;
    target.mTextView_coupon = null;
    target.tv_expiredate = null;
    target.llLabel = null;
    target.llLabelNormal = null;
  }
}
