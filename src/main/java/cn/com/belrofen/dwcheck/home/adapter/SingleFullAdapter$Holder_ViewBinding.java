/*
 * Binds each view field of SingleFullAdapter.Holder to the view with the matching ID inside one
 * row's root view, and later releases those references. The constructor runs once per holder. It
 * is reached through ButterKnife.bind in the Holder constructor, which loads this class by the
 * holder's binary name plus "_ViewBinding" and calls its (Holder, View) constructor. unbind clears
 * the same fields and may succeed only once per instance, because it empties the stored target
 * before clearing the views.
 */
package cn.com.belrofen.dwcheck.home.adapter;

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
 * The class name and the (Holder, View) constructor signature must stay as they are, because
 * ButterKnife finds both by reflection from ButterKnife.bind. If it finds no binding class, it
 * binds nothing, and the holder's fields stay null until the adapter first touches them.
 */
public class SingleFullAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound. It is non-null from the constructor until unbind sets it to
   * null, and that null is how a second unbind call is detected.
   */
  private SingleFullAdapter.Holder target;

  /**
   * Each lookup searches the subtree of source for the ID and casts the result to the given widget
   * class. A missing ID or a view of another class makes findRequiredViewAsType throw
   * IllegalStateException, naming the quoted field. So every row layout passed in,
   * comment_item_new in the adapter, must hold all 43 IDs with these types.
   */
  public SingleFullAdapter$Holder_ViewBinding(SingleFullAdapter.Holder target, View source) {
    this.target = target;

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.company_tv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'company_tv'", TextView.class);
    target.price_one_tv = Utils.findRequiredViewAsType(source, R.id.price_one_tv, "field 'price_one_tv'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tj_tv = Utils.findRequiredViewAsType(source, R.id.tj_tv, "field 'tj_tv'", TextView.class);
    target.cart_rl = Utils.findRequiredViewAsType(source, R.id.cart_rl, "field 'cart_rl'", RelativeLayout.class);
    target.mLinearLayout_all = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_all, "field 'mLinearLayout_all'", LinearLayout.class);
    target.mLinearLayout_reduce = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_reduce, "field 'mLinearLayout_reduce'", LinearLayout.class);
    target.cart_number_tv = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'cart_number_tv'", TextView.class);
    target.mTextView_type = Utils.findRequiredViewAsType(source, R.id.mTextView_type, "field 'mTextView_type'", TextView.class);
    target.retail_price = Utils.findRequiredViewAsType(source, R.id.retail_price, "field 'retail_price'", TextView.class);
    target.tv_nearly = Utils.findRequiredViewAsType(source, R.id.tv_nearly, "field 'tv_nearly'", TextView.class);
    target.ivShopCar = Utils.findRequiredViewAsType(source, R.id.ivShopCar, "field 'ivShopCar'", ImageView.class);
    target.mImageView_stock = Utils.findRequiredViewAsType(source, R.id.mImageView_stock, "field 'mImageView_stock'", ImageView.class);
    target.coupon_tv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'coupon_tv'", TextView.class);
    target.mTextView_gift = Utils.findRequiredViewAsType(source, R.id.mTextView_gift, "field 'mTextView_gift'", TextView.class);
    target.mTextView_exchange = Utils.findRequiredViewAsType(source, R.id.mTextView_exchange, "field 'mTextView_exchange'", TextView.class);
    target.mTextView_unit = Utils.findRequiredViewAsType(source, R.id.mTextView_unit, "field 'mTextView_unit'", TextView.class);
    target.mTextView_retail = Utils.findRequiredViewAsType(source, R.id.mTextView_retail, "field 'mTextView_retail'", TextView.class);
    target.xg_tv = Utils.findRequiredViewAsType(source, R.id.xg_tv, "field 'xg_tv'", TextView.class);
    target.mTextView_specifications = Utils.findRequiredViewAsType(source, R.id.mTextView_specifications, "field 'mTextView_specifications'", TextView.class);
    target.mRelativeLayout_activity = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_activity, "field 'mRelativeLayout_activity'", RelativeLayout.class);
    target.mTextView_labelDesc = Utils.findRequiredViewAsType(source, R.id.mTextView_labelDesc, "field 'mTextView_labelDesc'", TextView.class);
    target.mTextView_bargainName = Utils.findRequiredViewAsType(source, R.id.mTextView_bargainName, "field 'mTextView_bargainName'", TextView.class);
    target.mImageView_shop = Utils.findRequiredViewAsType(source, R.id.mImageView_shop, "field 'mImageView_shop'", ImageView.class);
    // From here on, some field names differ from their IDs: messageOneRl, messageTwoRl and tipTv
    // come from the message_show_* IDs. Renaming either side needs this line and the matching
    // @BindView annotation in Holder changed together.
    target.messageOneRl = Utils.findRequiredViewAsType(source, R.id.message_show_one_rl, "field 'messageOneRl'", RelativeLayout.class);
    target.messageTwoRl = Utils.findRequiredViewAsType(source, R.id.message_show_two_rl, "field 'messageTwoRl'", RelativeLayout.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.message_show_one_tv, "field 'tipTv'", TextView.class);
    target.mTextView_special = Utils.findRequiredViewAsType(source, R.id.mTextView_special, "field 'mTextView_special'", TextView.class);
    target.mImageView_seckill_tag = Utils.findRequiredViewAsType(source, R.id.mImageView_seckill_tag, "field 'mImageView_seckill_tag'", ImageView.class);
    target.mTextView_special_text = Utils.findRequiredViewAsType(source, R.id.mTextView_special_text, "field 'mTextView_special_text'", TextView.class);
    // The after_discount_ll, after_price_tv and after_discount_tv IDs feed fields with different
    // names. The same pairing rule applies as for the message_show_* views.
    target.mAfterDiscountLl = Utils.findRequiredViewAsType(source, R.id.after_discount_ll, "field 'mAfterDiscountLl'", LinearLayout.class);
    target.mAfterPriceTv = Utils.findRequiredViewAsType(source, R.id.after_price_tv, "field 'mAfterPriceTv'", TextView.class);
    target.mAfterDiscountTv = Utils.findRequiredViewAsType(source, R.id.after_discount_tv, "field 'mAfterDiscountTv'", TextView.class);
    target.img_return_ac = Utils.findRequiredViewAsType(source, R.id.img_return_ac, "field 'img_return_ac'", ImageView.class);
    target.test_marketing = Utils.findRequiredViewAsType(source, R.id.test_marketing, "field 'test_marketing'", TextView.class);
    target.img_live_type = Utils.findRequiredViewAsType(source, R.id.img_live_type, "field 'img_live_type'", ImageView.class);
    target.ll_live_type = Utils.findRequiredViewAsType(source, R.id.ll_live_type, "field 'll_live_type'", LinearLayout.class);
    target.mTextView_prize = Utils.findRequiredViewAsType(source, R.id.mTextView_prize, "field 'mTextView_prize'", TextView.class);
    target.mTextView_coupon = Utils.findRequiredViewAsType(source, R.id.mTextView_coupon, "field 'mTextView_coupon'", TextView.class);
    target.fl_zengpin = Utils.findRequiredViewAsType(source, R.id.fl_zengpin, "field 'fl_zengpin'", FrameLayout.class);
    target.img_zeng = Utils.findRequiredViewAsType(source, R.id.img_zeng, "field 'img_zeng'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before any view is released, so the instance
    // counts as unbound even partway through. A second call then throws "Bindings already
    // cleared." rather than clearing the holder twice.
    SingleFullAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the 43 fields assigned in the constructor, so the holder no longer references
    // the row's views. A field added to Holder needs a line both here and in the constructor.
    target.name_tv = null;
    target.time_tv = null;
    target.company_tv = null;
    target.price_one_tv = null;
    target.img = null;
    target.tj_tv = null;
    target.cart_rl = null;
    target.mLinearLayout_all = null;
    target.mLinearLayout_reduce = null;
    target.cart_number_tv = null;
    target.mTextView_type = null;
    target.retail_price = null;
    target.tv_nearly = null;
    target.ivShopCar = null;
    target.mImageView_stock = null;
    target.coupon_tv = null;
    target.mTextView_gift = null;
    target.mTextView_exchange = null;
    target.mTextView_unit = null;
    target.mTextView_retail = null;
    target.xg_tv = null;
    target.mTextView_specifications = null;
    target.mRelativeLayout_activity = null;
    target.mTextView_labelDesc = null;
    target.mTextView_bargainName = null;
    target.mImageView_shop = null;
    target.messageOneRl = null;
    target.messageTwoRl = null;
    target.tipTv = null;
    target.mTextView_special = null;
    target.mImageView_seckill_tag = null;
    target.mTextView_special_text = null;
    target.mAfterDiscountLl = null;
    target.mAfterPriceTv = null;
    target.mAfterDiscountTv = null;
    target.img_return_ac = null;
    target.test_marketing = null;
    target.img_live_type = null;
    target.ll_live_type = null;
    target.mTextView_prize = null;
    target.mTextView_coupon = null;
    target.fl_zengpin = null;
    target.img_zeng = null;
  }
}
