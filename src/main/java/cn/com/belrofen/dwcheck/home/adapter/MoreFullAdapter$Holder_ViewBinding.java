/*
 * Connects a MoreFullAdapter.Holder to the views of one inflated item layout. The constructor
 * looks up each view id inside the given source view and stores the result in the holder's
 * matching field. unbind later clears those same fields, so the holder no longer keeps references
 * to the views. The constructor must run before unbind, and unbind may run only once for each
 * binding.
 */
package cn.com.belrofen.dwcheck.home.adapter;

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

public class MoreFullAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is set by the constructor and set to null by unbind,
   * which then uses that null value to detect a second call.
   */
  private MoreFullAdapter.Holder target;

  /**
   * Runs when the holder's constructor calls ButterKnife.bind with its item view. Every lookup is
   * required, so the layout passed in must contain all eighteen ids with the listed view classes,
   * or construction fails before the holder can be used.
   */
  @UiThread
  public MoreFullAdapter$Holder_ViewBinding(MoreFullAdapter.Holder target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when this id is missing or belongs to a
    // different view class.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.company_tv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'company_tv'", TextView.class);
    target.price_one_tv = Utils.findRequiredViewAsType(source, R.id.price_one_tv, "field 'price_one_tv'", TextView.class);
    target.price_two_tv = Utils.findRequiredViewAsType(source, R.id.price_two_tv, "field 'price_two_tv'", TextView.class);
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
    target.mImageView_shop = Utils.findRequiredViewAsType(source, R.id.mImageView_shop, "field 'mImageView_shop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFullAdapter.Holder target = this.target;
    // A second call throws instead of silently doing nothing, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this reference first means the binding stops holding the holder, and any later call
    // is refused by the check above.
    this.target = null;

    // This list matches the constructor's assignments one for one, so a field added there must
    // also be cleared here.
    target.name_tv = null;
    target.time_tv = null;
    target.company_tv = null;
    target.price_one_tv = null;
    target.price_two_tv = null;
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
    target.mImageView_shop = null;
  }
}
