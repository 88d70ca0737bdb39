/*
 * Binds the view fields of LiveOrderGoodsAdapter's OrderGoodsViewHolder to views in an inflated
 * row, and can later clear them. The constructor finds each id under the source view, casts it to
 * the field's type and stores it in the holder. unbind then nulls those same fields. The holder is
 * kept in target between the two calls, and that reference also marks whether the bindings are
 * live, so unbind can succeed only once. ButterKnife.bind in the holder's constructor finds this
 * class by the holder's class name with "_ViewBinding" appended, so the class name must keep that
 * exact form.
 */
package cn.com.belrofen.dwcheck.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

/**
 * Implements Unbinder, so a caller holds a single handle whose unbind releases every view
 * reference the constructor set.
 */
public class LiveOrderGoodsAdapter$OrderGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It is non-null from construction until unbind, and null after
   * that.
   */
  private LiveOrderGoodsAdapter.OrderGoodsViewHolder target;

  /**
   * source is the row root that every lookup searches. OrderGoodsViewHolder's constructor passes
   * itself as target and its itemView as source.
   */
  public LiveOrderGoodsAdapter$OrderGoodsViewHolder_ViewBinding(
      LiveOrderGoodsAdapter.OrderGoodsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view is not of the requested
    // class, and the quoted field description goes into the message. A layout that drops or
    // retypes one of these ids therefore fails at bind time instead of leaving a null field.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.invalid_iv = Utils.findRequiredViewAsType(source, R.id.invalid_iv, "field 'invalid_iv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
    target.numOneTv = Utils.findRequiredViewAsType(source, R.id.num_one_tv, "field 'numOneTv'", TextView.class);
    target.numTwoTv = Utils.findRequiredViewAsType(source, R.id.num_two_tv, "field 'numTwoTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.priceOneTv = Utils.findRequiredViewAsType(source, R.id.price_one_tv, "field 'priceOneTv'", TextView.class);
    target.mTextView_specifications = Utils.findRequiredViewAsType(source, R.id.mTextView_specifications, "field 'mTextView_specifications'", TextView.class);
    target.tjTv = Utils.findRequiredViewAsType(source, R.id.tj_tv, "field 'tjTv'", TextView.class);
    target.xgTv = Utils.findRequiredViewAsType(source, R.id.xg_tv, "field 'xgTv'", TextView.class);
    // The class passed here must match the holder field's declared type. Changing this view's type
    // in the layout means changing the field, this cast and nothing else in unbind.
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
    // Field names need not match ids: mDiscountLl is read from discount_ll. Only the R.id value
    // decides which view is found.
    target.mDiscountLl = Utils.findRequiredViewAsType(source, R.id.discount_ll, "field 'mDiscountLl'", LinearLayout.class);
    target.mPriceDiscountTv = Utils.findRequiredViewAsType(source, R.id.price_discount_tv, "field 'mPriceDiscountTv'", TextView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    target.tv_package = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tv_package'", TextView.class);
    target.view_portfolio_layout = Utils.findRequiredViewAsType(source, R.id.view_portfolio_layout, "field 'view_portfolio_layout'", RelativeLayout.class);
    target.test_marketing = Utils.findRequiredViewAsType(source, R.id.test_marketing, "field 'test_marketing'", TextView.class);
    target.mImageView_seckill_tag = Utils.findRequiredViewAsType(source, R.id.mImageView_seckill_tag, "field 'mImageView_seckill_tag'", ImageView.class);
    target.ll_labelNormal = Utils.findRequiredViewAsType(source, R.id.ll_labelNormal, "field 'll_labelNormal'", LinearLayout.class);
    target.ll_label = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'll_label'", LinearLayout.class);
  }

  /**
   * Clears the holder's view fields so they no longer point at this row's views through the
   * binding.
   */
  @Override
  public void unbind() {
    // target is copied into a local first, so the field can be cleared before the holder's fields
    // are nulled through the copy.
    LiveOrderGoodsAdapter.OrderGoodsViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here in the same order. A field added to the
    // constructor needs a matching line in this list.
    target.img = null;
    target.invalid_iv = null;
    target.nameTv = null;
    target.timeTv = null;
    target.companyTv = null;
    target.numOneTv = null;
    target.numTwoTv = null;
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
    target.ll_labelNormal = null;
    target.ll_label = null;
  }
}
