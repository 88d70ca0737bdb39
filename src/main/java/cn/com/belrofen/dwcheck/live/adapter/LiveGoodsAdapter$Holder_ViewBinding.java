/*
 * Wires each view field of LiveGoodsAdapter.Holder to its widget inside one inflated
 * item_live_goods row, and later releases those references. The constructor runs once per holder,
 * reached from ButterKnife.bind in the Holder constructor, and does one required lookup per field
 * against the row's root view. unbind then nulls the same fields in the same order. The holder
 * fields have package access, which is what lets these direct assignments compile from this class.
 * Every id used here has to exist in the row layout with a matching widget type.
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
 * An instance is what ButterKnife.bind returns for a Holder; calling unbind on it releases the
 * holder's view references.
 */
public class LiveGoodsAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private LiveGoodsAdapter.Holder target;

  /**
   * source is the row root passed to the Holder constructor, and each lookup searches its view
   * tree by id; the quoted third argument only names the field in the error message.
   */
  public LiveGoodsAdapter$Holder_ViewBinding(LiveGoodsAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is not found under source or
    // the found view is not the requested class, so a layout change that drops or retypes one of
    // these widgets fails as soon as a row holder is created rather than later at bind time.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.mImageView_stock = Utils.findRequiredViewAsType(source, R.id.mImageView_stock, "field 'mImageView_stock'", ImageView.class);
    target.tv_shop_car = Utils.findRequiredViewAsType(source, R.id.tv_shop_car, "field 'tv_shop_car'", TextView.class);
    // Some field names differ from their ids, e.g. name is looked up by R.id.name_tv and number by
    // R.id.cart_number_tv; when renaming, change the id argument and the description string
    // together.
    target.name = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'company'", TextView.class);
    target.priceOne = Utils.findRequiredViewAsType(source, R.id.price_one_tv, "field 'priceOne'", TextView.class);
    target.cartRl = Utils.findRequiredViewAsType(source, R.id.cart_rl, "field 'cartRl'", RelativeLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'number'", TextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", LinearLayout.class);
    target.tjTv = Utils.findRequiredViewAsType(source, R.id.tj_tv, "field 'tjTv'", TextView.class);
    target.xgTv = Utils.findRequiredViewAsType(source, R.id.xg_tv, "field 'xgTv'", TextView.class);
    target.messageOneRl = Utils.findRequiredViewAsType(source, R.id.message_show_one_rl, "field 'messageOneRl'", RelativeLayout.class);
    target.messageTwoRl = Utils.findRequiredViewAsType(source, R.id.message_show_two_rl, "field 'messageTwoRl'", RelativeLayout.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.message_show_one_tv, "field 'tipTv'", TextView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    target.tv_nearly = Utils.findRequiredViewAsType(source, R.id.tv_nearly, "field 'tv_nearly'", TextView.class);
    target.mTextView_specifications = Utils.findRequiredViewAsType(source, R.id.mTextView_specifications, "field 'mTextView_specifications'", TextView.class);
    target.mTextView_type = Utils.findRequiredViewAsType(source, R.id.mTextView_type, "field 'mTextView_type'", TextView.class);
    target.mTextView_gift = Utils.findRequiredViewAsType(source, R.id.mTextView_gift, "field 'mTextView_gift'", TextView.class);
    target.mTextView_exchange = Utils.findRequiredViewAsType(source, R.id.mTextView_exchange, "field 'mTextView_exchange'", TextView.class);
    target.mTextView_unit = Utils.findRequiredViewAsType(source, R.id.mTextView_unit, "field 'mTextView_unit'", TextView.class);
    target.mTextView_retail = Utils.findRequiredViewAsType(source, R.id.mTextView_retail, "field 'mTextView_retail'", TextView.class);
    target.mRelativeLayout_activity = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_activity, "field 'mRelativeLayout_activity'", RelativeLayout.class);
    target.mTextView_labelDesc = Utils.findRequiredViewAsType(source, R.id.mTextView_labelDesc, "field 'mTextView_labelDesc'", TextView.class);
    target.mTextView_bargainName = Utils.findRequiredViewAsType(source, R.id.mTextView_bargainName, "field 'mTextView_bargainName'", TextView.class);
    target.mImageView_shop = Utils.findRequiredViewAsType(source, R.id.mImageView_shop, "field 'mImageView_shop'", ImageView.class);
    target.mImageView_superSeckill = Utils.findRequiredViewAsType(source, R.id.mImageView_superSeckill, "field 'mImageView_superSeckill'", ImageView.class);
    target.mTextView_special = Utils.findRequiredViewAsType(source, R.id.mTextView_special, "field 'mTextView_special'", TextView.class);
    target.mTextView_crossPrice = Utils.findRequiredViewAsType(source, R.id.mTextView_crossPrice, "field 'mTextView_crossPrice'", TextView.class);
    target.mTextView_special_text = Utils.findRequiredViewAsType(source, R.id.mTextView_special_text, "field 'mTextView_special_text'", TextView.class);
    // mButton_remind is requested as TextView, so the layout widget only needs to be a TextView or
    // a subclass such as Button.
    target.mButton_remind = Utils.findRequiredViewAsType(source, R.id.mButton_remind, "field 'mButton_remind'", TextView.class);
    target.mTextView_coupon = Utils.findRequiredViewAsType(source, R.id.mTextView_coupon, "field 'mTextView_coupon'", TextView.class);
    target.tv_expiredate = Utils.findRequiredViewAsType(source, R.id.tv_expiredate, "field 'tv_expiredate'", TextView.class);
    target.mAfterDiscountLl = Utils.findRequiredViewAsType(source, R.id.after_discount_ll, "field 'mAfterDiscountLl'", LinearLayout.class);
    target.mAfterPriceTv = Utils.findRequiredViewAsType(source, R.id.after_price_tv, "field 'mAfterPriceTv'", TextView.class);
    target.mAfterDiscountTv = Utils.findRequiredViewAsType(source, R.id.after_discount_tv, "field 'mAfterDiscountTv'", TextView.class);
    target.img_return_ac = Utils.findRequiredViewAsType(source, R.id.img_return_ac, "field 'img_return_ac'", ImageView.class);
    target.purchase_times = Utils.findRequiredViewAsType(source, R.id.purchase_times, "field 'purchase_times'", TextView.class);
    target.tv_x_purchasing = Utils.findRequiredViewAsType(source, R.id.tv_x_purchasing, "field 'tv_x_purchasing'", TextView.class);
    target.tv_inventory = Utils.findRequiredViewAsType(source, R.id.tv_inventory, "field 'tv_inventory'", TextView.class);
    target.test_marketing = Utils.findRequiredViewAsType(source, R.id.test_marketing, "field 'test_marketing'", TextView.class);
    target.tv_live_shop_sort = Utils.findRequiredViewAsType(source, R.id.tv_live_shop_sort, "field 'tv_live_shop_sort'", TextView.class);
    target.have_been = Utils.findRequiredViewAsType(source, R.id.have_been, "field 'have_been'", TextView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
  }

  /**
   * Clears the target's view references so a holder kept alive does not retain the row views; it
   * can succeed only once per binding.
   */
  @Override
  public void unbind() {
    LiveGoodsAdapter.Holder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference first is what makes every later unbind call hit the guard
    // above.
    this.target = null;

    // After this point any code reading these fields, such as LiveGoodsAdapter.onBindViewHolder,
    // gets null and would fail on dereference, so unbind may only run once the row is no longer
    // being bound.
    target.img = null;
    target.mImageView_stock = null;
    target.tv_shop_car = null;
    target.name = null;
    target.time = null;
    target.company = null;
    target.priceOne = null;
    target.cartRl = null;
    target.number = null;
    target.item = null;
    target.tjTv = null;
    target.xgTv = null;
    target.messageOneRl = null;
    target.messageTwoRl = null;
    target.tipTv = null;
    target.couponTv = null;
    target.tv_nearly = null;
    target.mTextView_specifications = null;
    target.mTextView_type = null;
    target.mTextView_gift = null;
    target.mTextView_exchange = null;
    target.mTextView_unit = null;
    target.mTextView_retail = null;
    target.mRelativeLayout_activity = null;
    target.mTextView_labelDesc = null;
    target.mTextView_bargainName = null;
    target.mImageView_shop = null;
    target.mImageView_superSeckill = null;
    target.mTextView_special = null;
    target.mTextView_crossPrice = null;
    target.mTextView_special_text = null;
    target.mButton_remind = null;
    target.mTextView_coupon = null;
    target.tv_expiredate = null;
    target.mAfterDiscountLl = null;
    target.mAfterPriceTv = null;
    target.mAfterDiscountTv = null;
    target.img_return_ac = null;
    target.purchase_times = null;
    target.tv_x_purchasing = null;
    target.tv_inventory = null;
    target.test_marketing = null;
    target.tv_live_shop_sort = null;
    target.have_been = null;
    target.llLabel = null;
  }
}
