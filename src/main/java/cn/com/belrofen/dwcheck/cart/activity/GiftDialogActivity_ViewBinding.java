/*
 * Binds GiftDialogActivity's gift list, close icon, rule text, coupon text and coupon container
 * from a layout root, and routes taps on the close icon to viewClick. The one-argument constructor
 * takes the window's decor view as root. unbind nulls every field and removes the close listener,
 * and throws if the bindings were already cleared.
 */
package cn.com.belrofen.dwcheck.cart.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class GiftDialogActivity_ViewBinding implements Unbinder {
  private GiftDialogActivity target;

  /**
   * Kept so unbind can detach the close icon's listener.
   */
  private View view7f0a01bb;

  public GiftDialogActivity_ViewBinding(GiftDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GiftDialogActivity_ViewBinding(final GiftDialogActivity target, View source) {
    this.target = target;

    View view;
    target.gift_ll = Utils.findRequiredViewAsType(source, R.id.gift_ll, "field 'gift_ll'", LinearLayout.class);
    // close_iv is both a bound field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'close_iv' and method 'viewClick'");
    target.close_iv = Utils.castView(view, R.id.close_iv, "field 'close_iv'", ImageView.class);
    view7f0a01bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.activty_rule = Utils.findRequiredViewAsType(source, R.id.activty_rule, "field 'activty_rule'", TextView.class);
    target.tvCouponContent = Utils.findRequiredViewAsType(source, R.id.tvCouponContent, "field 'tvCouponContent'", TextView.class);
    target.coupon_ll = Utils.findRequiredViewAsType(source, R.id.coupon_ll, "field 'coupon_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GiftDialogActivity target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gift_ll = null;
    target.close_iv = null;
    target.activty_rule = null;
    target.tvCouponContent = null;
    target.coupon_ll = null;

    view7f0a01bb.setOnClickListener(null);
    view7f0a01bb = null;
  }
}
