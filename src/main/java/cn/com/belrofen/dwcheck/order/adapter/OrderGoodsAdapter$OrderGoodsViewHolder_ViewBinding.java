/*
 * Looks up every view an order goods row needs inside the row's inflated view and stores each one
 * in a field of OrderGoodsAdapter.OrderGoodsViewHolder, then clears those fields again on unbind.
 * The holder's constructor starts this through ButterKnife.bind, so all fields are filled before
 * the adapter first touches the holder. Each lookup goes by resource id and checks both that the
 * view exists and that it has the expected class. unbind may run only once, because it nulls the
 * stored target and treats a null target as a sign that the bindings were already cleared.
 */
package cn.com.belrofen.dwcheck.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

/**
 * Implements Unbinder so that the owner of the binding can later drop every view reference it
 * filled in, with one call.
 */
public class OrderGoodsAdapter$OrderGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled: set in the constructor and nulled by the first unbind call, which is
   * how a second unbind call is detected.
   */
  private OrderGoodsAdapter.OrderGoodsViewHolder target;

  /**
   * source is the root of the row layout, and each lookup searches its view hierarchy. If an id is
   * absent or the view found there has another class, the Utils lookup throws an exception that
   * includes the quoted field description. Construction then stops part way, with only the earlier
   * fields set.
   */
  public OrderGoodsAdapter$OrderGoodsViewHolder_ViewBinding(OrderGoodsAdapter.OrderGoodsViewHolder target,
                                                            View source) {
    this.target = target;

    // Each @BindView field in the holder needs one line here and a matching null assignment in
    // unbind. Without both, the field either stays null after binding or keeps its view after
    // unbind.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.invalid_iv = Utils.findRequiredViewAsType(source, R.id.invalid_iv, "field 'invalid_iv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.tv_jieti_tip = Utils.findRequiredViewAsType(source, R.id.tv_jieti_tip, "field 'tv_jieti_tip'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.priceOneTv = Utils.findRequiredViewAsType(source, R.id.price_one_tv, "field 'priceOneTv'", TextView.class);
    target.mTextView_specifications = Utils.findRequiredViewAsType(source, R.id.mTextView_specifications, "field 'mTextView_specifications'", TextView.class);
    target.tjTv = Utils.findRequiredViewAsType(source, R.id.tj_tv, "field 'tjTv'", TextView.class);
    target.xgTv = Utils.findRequiredViewAsType(source, R.id.xg_tv, "field 'xgTv'", TextView.class);
    target.mRelativeLayout_price = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_price, "field 'mRelativeLayout_price'", RelativeLayout.class);
    target.mRelativeLayout_gift = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_gift, "field 'mRelativeLayout_gift'", RelativeLayout.class);
    target.mTextView_price = Utils.findRequiredViewAsType(source, R.id.mTextView_price, "field 'mTextView_price'", TextView.class);
    target.mTextView_num = Utils.findRequiredViewAsType(source, R.id.mTextView_num, "field 'mTextView_num'", TextView.class);
    target.mRelativeLayout_tips = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_tips, "field 'mRelativeLayout_tips'", RelativeLayout.class);
    target.active_tv = Utils.findRequiredViewAsType(source, R.id.active_tv, "field 'active_tv'", TextView.class);
    target.mLinearLayout_reduce = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_reduce, "field 'mLinearLayout_reduce'", LinearLayout.class);
    target.mTextView_type = Utils.findRequiredViewAsType(source, R.id.mTextView_type, "field 'mTextView_type'", TextView.class);
    target.tv_nearly = Utils.findRequiredViewAsType(source, R.id.tv_nearly, "field 'tv_nearly'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.mTextView_gift = Utils.findRequiredViewAsType(source, R.id.mTextView_gift, "field 'mTextView_gift'", TextView.class);
    target.mTextView_exchange = Utils.findRequiredViewAsType(source, R.id.mTextView_exchange, "field 'mTextView_exchange'", TextView.class);
    target.mTextView_unit = Utils.findRequiredViewAsType(source, R.id.mTextView_unit, "field 'mTextView_unit'", TextView.class);
    target.mImageView_superSeckill = Utils.findRequiredViewAsType(source, R.id.mImageView_superSeckill, "field 'mImageView_superSeckill'", ImageView.class);
    target.mTextView_special = Utils.findRequiredViewAsType(source, R.id.mTextView_special, "field 'mTextView_special'", TextView.class);
    target.mTextView_tips = Utils.findRequiredViewAsType(source, R.id.mTextView_tips, "field 'mTextView_tips'", TextView.class);
    target.mTextView_coupon = Utils.findRequiredViewAsType(source, R.id.mTextView_coupon, "field 'mTextView_coupon'", TextView.class);
    target.tv_expiredate = Utils.findRequiredViewAsType(source, R.id.tv_expiredate, "field 'tv_expiredate'", TextView.class);
    // The quoted text names the holder field and not the resource id: the field mDiscountLl is
    // bound from discount_ll, so an error message shows the field name.
    target.mDiscountLl = Utils.findRequiredViewAsType(source, R.id.discount_ll, "field 'mDiscountLl'", LinearLayout.class);
    target.mPriceDiscountTv = Utils.findRequiredViewAsType(source, R.id.price_discount_tv, "field 'mPriceDiscountTv'", TextView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    target.tv_package = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tv_package'", TextView.class);
    target.view_portfolio_layout = Utils.findRequiredViewAsType(source, R.id.view_portfolio_layout, "field 'view_portfolio_layout'", RelativeLayout.class);
    target.test_marketing = Utils.findRequiredViewAsType(source, R.id.test_marketing, "field 'test_marketing'", TextView.class);
    target.mImageView_seckill_tag = Utils.findRequiredViewAsType(source, R.id.mImageView_seckill_tag, "field 'mImageView_seckill_tag'", ImageView.class);
    target.discount_label = Utils.findRequiredViewAsType(source, R.id.discount_label, "field 'discount_label'", TextView.class);
    target.ll_live_type = Utils.findRequiredViewAsType(source, R.id.ll_live_type, "field 'll_live_type'", LinearLayout.class);
    target.img_live_type = Utils.findRequiredViewAsType(source, R.id.img_live_type, "field 'img_live_type'", ImageView.class);
    target.giveaway_view = Utils.findRequiredViewAsType(source, R.id.giveaway_view, "field 'giveaway_view'", LinearLayout.class);
    target.giveaway_view_bg = Utils.findRequiredViewAsType(source, R.id.giveaway_view_bg, "field 'giveaway_view_bg'", LinearLayout.class);
    target.gift_iv = Utils.findRequiredViewAsType(source, R.id.gift_iv, "field 'gift_iv'", ImageView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.tv_attr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'tv_attr'", TextView.class);
    target.tv_manufacturers = Utils.findRequiredViewAsType(source, R.id.tv_manufacturers, "field 'tv_manufacturers'", TextView.class);
    target.gift_price_tv = Utils.findRequiredViewAsType(source, R.id.gift_price_tv, "field 'gift_price_tv'", TextView.class);
    target.gift_num_tv = Utils.findRequiredViewAsType(source, R.id.gift_num_tv, "field 'gift_num_tv'", TextView.class);
    target.zero = Utils.findRequiredViewAsType(source, R.id.zero, "field 'zero'", TextView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.llLabelNormal = Utils.findRequiredViewAsType(source, R.id.ll_labelNormal, "field 'llLabelNormal'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so the field can be cleared at once while the nulling
    // below still reaches the holder.
    OrderGoodsAdapter.OrderGoodsViewHolder target = this.target;
    // A repeated unbind call finds the field already null and fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is set to null so the holder no longer keeps references to the row's views
    // once it is unbound.
    target.img = null;
    target.invalid_iv = null;
    target.nameTv = null;
    target.tv_jieti_tip = null;
    target.timeTv = null;
    target.companyTv = null;
    target.numberTv = null;
    target.priceOneTv = null;
    target.mTextView_specifications = null;
    target.tjTv = null;
    target.xgTv = null;
    target.mRelativeLayout_price = null;
    target.mRelativeLayout_gift = null;
    target.mTextView_price = null;
    target.mTextView_num = null;
    target.mRelativeLayout_tips = null;
    target.active_tv = null;
    target.mLinearLayout_reduce = null;
    target.mTextView_type = null;
    target.tv_nearly = null;
    target.mLinearLayout = null;
    target.mTextView_gift = null;
    target.mTextView_exchange = null;
    target.mTextView_unit = null;
    target.mImageView_superSeckill = null;
    target.mTextView_special = null;
    target.mTextView_tips = null;
    target.mTextView_coupon = null;
    target.tv_expiredate = null;
    target.mDiscountLl = null;
    target.mPriceDiscountTv = null;
    target.couponTv = null;
    target.tv_package = null;
    target.view_portfolio_layout = null;
    target.test_marketing = null;
    target.mImageView_seckill_tag = null;
    target.discount_label = null;
    target.ll_live_type = null;
    target.img_live_type = null;
    target.giveaway_view = null;
    target.giveaway_view_bg = null;
    target.gift_iv = null;
    target.content_tv = null;
    target.tv_attr = null;
    target.tv_manufacturers = null;
    target.gift_price_tv = null;
    target.gift_num_tv = null;
    target.zero = null;
    target.llLabel = null;
    target.llLabelNormal = null;
  }
}
