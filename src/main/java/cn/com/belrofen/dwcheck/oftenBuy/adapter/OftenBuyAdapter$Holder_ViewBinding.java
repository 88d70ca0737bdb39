/*
 * Fills every view field of a goods-row Holder by looking its id up in the row view, and unbind
 * clears the same fields. Binding happens once, when the Holder is created. The binding holds only
 * the target reference, and unbind drops it before clearing fields, so each binding can be
 * released exactly once. The set of ids here must match both the fields declared in Holder and the
 * views present in the often_buy_item_new layout. If one id is missing, creating the row fails
 * rather than leaving that field null.
 */
package cn.com.belrofen.dwcheck.oftenBuy.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

/**
 * Holder's constructor passes it to ButterKnife.bind, which builds one of these. The returned
 * Unbinder is the only way to release the row's view references through this class.
 */
public class OftenBuyAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value here is how a repeated unbind is
   * detected.
   */
  private OftenBuyAdapter.Holder target;

  /**
   * Every lookup searches below source, the row's root view. A field whose id is absent or whose
   * view has another class stops construction with an error that names the field.
   */
  public OftenBuyAdapter$Holder_ViewBinding(OftenBuyAdapter.Holder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.img_inster_top = Utils.findRequiredViewAsType(source, R.id.img_inster_top, "field 'img_inster_top'", ImageView.class);
    target.mImageView_stock = Utils.findRequiredViewAsType(source, R.id.mImageView_stock, "field 'mImageView_stock'", ImageView.class);
    target.ivShopCar = Utils.findRequiredViewAsType(source, R.id.ivShopCar, "field 'ivShopCar'", ImageView.class);
    // Some field names differ from their ids: name, time, company and priceOne come from name_tv,
    // time_tv, company_tv and price_one_tv. A renamed id has to be changed here and in the
    // matching @BindView together.
    target.name = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'company'", TextView.class);
    target.priceOne = Utils.findRequiredViewAsType(source, R.id.price_one_tv, "field 'priceOne'", TextView.class);
    // cartRl is looked up as a RelativeLayout because the adapter uses it as the cart click target
    // and also passes it to the cart callback.
    target.cartRl = Utils.findRequiredViewAsType(source, R.id.cart_rl, "field 'cartRl'", RelativeLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'number'", TextView.class);
    // item is the row's clickable container. The adapter attaches the goods-detail click to it.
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
    target.mTextView_bottom = Utils.findRequiredViewAsType(source, R.id.mTextView_bottom, "field 'mTextView_bottom'", TextView.class);
    target.mImageView_superSeckill = Utils.findRequiredViewAsType(source, R.id.mImageView_superSeckill, "field 'mImageView_superSeckill'", ImageView.class);
    target.mTextView_special = Utils.findRequiredViewAsType(source, R.id.mTextView_special, "field 'mTextView_special'", TextView.class);
    target.mImageView_seckill_tag = Utils.findRequiredViewAsType(source, R.id.mImageView_seckill_tag, "field 'mImageView_seckill_tag'", ImageView.class);
    target.mTextView_crossPrice = Utils.findRequiredViewAsType(source, R.id.mTextView_crossPrice, "field 'mTextView_crossPrice'", TextView.class);
    target.mTextView_special_text = Utils.findRequiredViewAsType(source, R.id.mTextView_special_text, "field 'mTextView_special_text'", TextView.class);
    // mButton_remind is bound as a TextView, not a Button, so the layout may use any TextView
    // subclass for it.
    target.mButton_remind = Utils.findRequiredViewAsType(source, R.id.mButton_remind, "field 'mButton_remind'", TextView.class);
    target.mTextView_coupon = Utils.findRequiredViewAsType(source, R.id.mTextView_coupon, "field 'mTextView_coupon'", TextView.class);
    // The three after-discount views form one group: the LinearLayout is shown or hidden as a
    // whole, and the two TextViews inside it carry the price and the saving.
    target.mAfterDiscountLl = Utils.findRequiredViewAsType(source, R.id.after_discount_ll, "field 'mAfterDiscountLl'", LinearLayout.class);
    target.mAfterPriceTv = Utils.findRequiredViewAsType(source, R.id.after_price_tv, "field 'mAfterPriceTv'", TextView.class);
    target.mAfterDiscountTv = Utils.findRequiredViewAsType(source, R.id.after_discount_tv, "field 'mAfterDiscountTv'", TextView.class);
    target.img_return_ac = Utils.findRequiredViewAsType(source, R.id.img_return_ac, "field 'img_return_ac'", ImageView.class);
    target.purchase_times = Utils.findRequiredViewAsType(source, R.id.purchase_times, "field 'purchase_times'", TextView.class);
    target.test_marketing = Utils.findRequiredViewAsType(source, R.id.test_marketing, "field 'test_marketing'", TextView.class);
    target.have_been = Utils.findRequiredViewAsType(source, R.id.have_been, "field 'have_been'", TextView.class);
    target.mTextView_prize = Utils.findRequiredViewAsType(source, R.id.mTextView_prize, "field 'mTextView_prize'", TextView.class);
    target.discount_label = Utils.findRequiredViewAsType(source, R.id.discount_label, "field 'discount_label'", TextView.class);
    target.linex_tv = Utils.findRequiredViewAsType(source, R.id.linex_tv, "field 'linex_tv'", TextView.class);
    target.img_live_type = Utils.findRequiredViewAsType(source, R.id.img_live_type, "field 'img_live_type'", ImageView.class);
    target.ll_live_type = Utils.findRequiredViewAsType(source, R.id.ll_live_type, "field 'll_live_type'", LinearLayout.class);
    // fl_zengpin is a FrameLayout that wraps img_zeng. The adapter shows or hides the frame, and
    // the image inside it receives the gift picture.
    target.fl_zengpin = Utils.findRequiredViewAsType(source, R.id.fl_zengpin, "field 'fl_zengpin'", FrameLayout.class);
    target.img_zeng = Utils.findRequiredViewAsType(source, R.id.img_zeng, "field 'img_zeng'", ImageView.class);
    // llLabel is the container the adapter passes to MedicineViewHolder.addLabels to hold label
    // views.
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
  }

  /**
   * Must be called at most once per binding. Afterwards every field listed below is null, so
   * binding the row again would fail with a NullPointerException until a new binding is made.
   */
  @Override
  public void unbind() {
    OftenBuyAdapter.Holder target = this.target;
    // The message "Bindings already cleared." is what shows up when unbind is called twice on the
    // same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // holder reachable.
    this.target = null;

    // The fields are cleared in the same order and set as they were assigned in the constructor,
    // so a field added to one list has to be added to the other as well.
    target.img = null;
    target.img_inster_top = null;
    target.mImageView_stock = null;
    target.ivShopCar = null;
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
    target.mTextView_bottom = null;
    target.mImageView_superSeckill = null;
    target.mTextView_special = null;
    target.mImageView_seckill_tag = null;
    target.mTextView_crossPrice = null;
    target.mTextView_special_text = null;
    target.mButton_remind = null;
    target.mTextView_coupon = null;
    target.mAfterDiscountLl = null;
    target.mAfterPriceTv = null;
    target.mAfterDiscountTv = null;
    target.img_return_ac = null;
    target.purchase_times = null;
    target.test_marketing = null;
    target.have_been = null;
    target.mTextView_prize = null;
    target.discount_label = null;
    target.linex_tv = null;
    target.img_live_type = null;
    target.ll_live_type = null;
    target.fl_zengpin = null;
    target.img_zeng = null;
    target.llLabel = null;
  }
}
