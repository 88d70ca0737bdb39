/*
 * Finds the views of one goods row inside the item's root view and stores them in the fields of a
 * CommentAdapter.Holder; unbind clears those fields again. The holder's constructor starts this
 * through ButterKnife.bind. Each lookup throws if the id is absent from the item layout or if the
 * view has a different type. No click listeners are set here, so unbind only drops references, and
 * it can succeed once.
 */
package cn.com.belrofen.dwcheck.categorytab.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class CommentAdapter$Holder_ViewBinding implements Unbinder {
  private CommentAdapter.Holder target;

  @UiThread
  public CommentAdapter$Holder_ViewBinding(CommentAdapter.Holder target, View source) {
    this.target = target;

    target.item_ll = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'item_ll'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.ivShopCar = Utils.findRequiredViewAsType(source, R.id.ivShopCar, "field 'ivShopCar'", ImageView.class);
    target.mImageView_stock = Utils.findRequiredViewAsType(source, R.id.mImageView_stock, "field 'mImageView_stock'", ImageView.class);
    target.cart_rl = Utils.findRequiredViewAsType(source, R.id.cart_rl, "field 'cart_rl'", RelativeLayout.class);
    // Several fields are named differently from their ids (name from name_tv, time from time_tv,
    // and so on). Renaming an id means changing it here and in the holder's BindView annotation.
    target.name = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'company'", TextView.class);
    target.priceOne = Utils.findRequiredViewAsType(source, R.id.price_one_tv, "field 'priceOne'", TextView.class);
    target.priceTwo = Utils.findRequiredViewAsType(source, R.id.price_two_tv, "field 'priceTwo'", TextView.class);
    target.cart_number_tv = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'cart_number_tv'", TextView.class);
    target.tv1_red = Utils.findRequiredViewAsType(source, R.id.tv1_red, "field 'tv1_red'", TextView.class);
    target.tv2_orange = Utils.findRequiredViewAsType(source, R.id.tv2_orange, "field 'tv2_orange'", TextView.class);
    target.tv3_green = Utils.findRequiredViewAsType(source, R.id.tv3_green, "field 'tv3_green'", TextView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    target.retail_price = Utils.findRequiredViewAsType(source, R.id.retail_price, "field 'retail_price'", TextView.class);
    target.retail_price_rl = Utils.findRequiredViewAsType(source, R.id.retail_price_rl, "field 'retail_price_rl'", RelativeLayout.class);
    target.tv_nearly = Utils.findRequiredViewAsType(source, R.id.tv_nearly, "field 'tv_nearly'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.Holder target = this.target;
    // A second call throws IllegalStateException because target was already set to null by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_ll = null;
    target.img = null;
    target.ivShopCar = null;
    target.mImageView_stock = null;
    target.cart_rl = null;
    target.name = null;
    target.time = null;
    target.company = null;
    target.priceOne = null;
    target.priceTwo = null;
    target.cart_number_tv = null;
    target.tv1_red = null;
    target.tv2_orange = null;
    target.tv3_green = null;
    target.couponTv = null;
    target.retail_price = null;
    target.retail_price_rl = null;
    target.tv_nearly = null;
  }
}
