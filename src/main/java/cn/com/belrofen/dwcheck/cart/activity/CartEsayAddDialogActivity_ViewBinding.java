/*
 * Binds CartEsayAddDialogActivity's view fields by resource id, and routes clicks on the reduce,
 * plus, add-to-cart and close views to its onViewClicked. It works like the other dialog binding
 * but has fewer views. Each required lookup throws if a view is missing or has the wrong type, and
 * the four clickable views are kept for unbind. unbind nulls every field and detaches the
 * listeners, and it throws if called twice.
 */
package cn.com.belrofen.dwcheck.cart.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class CartEsayAddDialogActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private CartEsayAddDialogActivity target;

  /**
   * Kept so unbind can detach this view's listener.
   */
  private View reduceIvView;

  private View plusIvView;

  private View addCartTvView;

  private View closeIvView;

  public CartEsayAddDialogActivity_ViewBinding(CartEsayAddDialogActivity target) {
    // Looks up views under the window's decor view, so the activity's layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CartEsayAddDialogActivity_ViewBinding(final CartEsayAddDialogActivity target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
    target.priceOneTv = Utils.findRequiredViewAsType(source, R.id.price_one_tv, "field 'priceOneTv'", TextView.class);
    View view;
    // The view is fetched once and stored in the target field after a type check. It is also
    // remembered here for unbind and given a listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.reduce_iv, "field 'reduceIv' and method 'onViewClicked'");
    target.reduceIv = Utils.castView(view, R.id.reduce_iv, "field 'reduceIv'", ImageView.class);
    reduceIvView = view;
    // DebouncingOnClickListener filters rapid repeat taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'inputEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.plus_iv, "field 'plusIv' and method 'onViewClicked'");
    target.plusIv = Utils.castView(view, R.id.plus_iv, "field 'plusIv'", ImageView.class);
    plusIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'totalPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_cart_tv, "field 'addCartTv' and method 'onViewClicked'");
    target.addCartTv = Utils.castView(view, R.id.add_cart_tv, "field 'addCartTv'", TextView.class);
    addCartTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stockTv = Utils.findRequiredViewAsType(source, R.id.stock_tv, "field 'stockTv'", TextView.class);
    target.middleNumberTv = Utils.findRequiredViewAsType(source, R.id.middle_number_tv, "field 'middleNumberTv'", TextView.class);
    target.pieceTv = Utils.findRequiredViewAsType(source, R.id.piece_tv, "field 'pieceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onViewClicked'");
    target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tjTv = Utils.findRequiredViewAsType(source, R.id.tj_tv, "field 'tjTv'", TextView.class);
    target.xgTv = Utils.findRequiredViewAsType(source, R.id.xg_tv, "field 'xgTv'", TextView.class);
    target.promptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'promptTv'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
    target.retailPrice = Utils.findRequiredViewAsType(source, R.id.retail_price, "field 'retailPrice'", TextView.class);
    // These are plain display fields with no listener; they are only found, cast and later nulled.
    target.mTextView_unit = Utils.findRequiredViewAsType(source, R.id.mTextView_unit, "field 'mTextView_unit'", TextView.class);
    target.mTextView_specifications = Utils.findRequiredViewAsType(source, R.id.mTextView_specifications, "field 'mTextView_specifications'", TextView.class);
  }

  @Override
  public void unbind() {
    CartEsayAddDialogActivity target = this.target;
    // A second unbind finds target null and throws, instead of clearing listeners on views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.nameTv = null;
    target.timeTv = null;
    target.companyTv = null;
    target.priceOneTv = null;
    target.reduceIv = null;
    target.inputEt = null;
    target.plusIv = null;
    target.totalPriceTv = null;
    target.addCartTv = null;
    target.stockTv = null;
    target.middleNumberTv = null;
    target.pieceTv = null;
    target.closeIv = null;
    target.tjTv = null;
    target.xgTv = null;
    target.promptTv = null;
    target.tv1 = null;
    target.couponTv = null;
    target.retailPrice = null;
    target.mTextView_unit = null;
    target.mTextView_specifications = null;

    // Removing the listeners breaks the link from each view back to the activity, which the
    // anonymous listeners hold.
    reduceIvView.setOnClickListener(null);
    reduceIvView = null;
    plusIvView.setOnClickListener(null);
    plusIvView = null;
    addCartTvView.setOnClickListener(null);
    addCartTvView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
