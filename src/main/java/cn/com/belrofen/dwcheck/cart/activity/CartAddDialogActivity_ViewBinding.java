/*
 * Binds CartAddDialogActivity's view fields to the views in its layout by resource id, and routes
 * clicks on five views to the activity's onViewClicked. The constructor fills every field through
 * ButterKnife's Utils, which throws when a required view is missing or has the wrong type. It also
 * keeps the clickable views so unbind can detach their listeners. unbind reverses this work: it
 * drops the target, nulls every bound field and clears each listener, and a second call throws.
 */
package cn.com.belrofen.dwcheck.cart.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class CartAddDialogActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private CartAddDialogActivity target;

  /**
   * Kept only so unbind can remove the click listener. The same view is also stored in the
   * activity's reduceIv field.
   */
  private View reduceIvView;

  private View plusIvView;

  private View addCartTvView;

  private View closeIvView;

  private View imgRlView;

  public CartAddDialogActivity_ViewBinding(CartAddDialogActivity target) {
    // Searches the decor view of the activity's window, so the content layout must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CartAddDialogActivity_ViewBinding(final CartAddDialogActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType both finds the view by id and casts it, and names the field in
    // the exception message if either step fails.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
    target.priceOneTv = Utils.findRequiredViewAsType(source, R.id.price_one_tv, "field 'priceOneTv'", TextView.class);
    View view;
    // Clickable views are found first and cast afterwards, so the error text can name both the
    // field and the onViewClicked method.
    view = Utils.findRequiredView(source, R.id.reduce_iv, "field 'reduceIv' and method 'onViewClicked'");
    target.reduceIv = Utils.castView(view, R.id.reduce_iv, "field 'reduceIv'", ImageView.class);
    reduceIvView = view;
    // All five listeners forward to the same target.onViewClicked with the clicked view, so the
    // activity must tell them apart itself. ButterKnife's DebouncingOnClickListener drops repeat
    // clicks that arrive in quick succession.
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
    target.mTextView_specifications = Utils.findRequiredViewAsType(source, R.id.mTextView_specifications, "field 'mTextView_specifications'", TextView.class);
    target.mTextView_unit = Utils.findRequiredViewAsType(source, R.id.mTextView_unit, "field 'mTextView_unit'", TextView.class);
    target.mTextView_seckll = Utils.findRequiredViewAsType(source, R.id.mTextView_seckll, "field 'mTextView_seckll'", TextView.class);
    target.mLinearLayout_stock = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_stock, "field 'mLinearLayout_stock'", LinearLayout.class);
    target.original_price = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'original_price'", TextView.class);
    target.zbz_tv = Utils.findRequiredViewAsType(source, R.id.zbz_tv, "field 'zbz_tv'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvOriginalUnit = Utils.findRequiredViewAsType(source, R.id.tv_original_unit, "field 'tvOriginalUnit'", TextView.class);
    target.llOriginalPrice = Utils.findRequiredViewAsType(source, R.id.ll_original_price, "field 'llOriginalPrice'", LinearLayout.class);
    target.spec_max_rv = Utils.findRequiredViewAsType(source, R.id.spec_max_rv, "field 'spec_max_rv'", RecyclerView.class);
    target.img_ck_look = Utils.findRequiredViewAsType(source, R.id.img_ck_look, "field 'img_ck_look'", ImageView.class);
    target.ns_cart = Utils.findRequiredViewAsType(source, R.id.ns_cart, "field 'ns_cart'", NestedScrollView.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    // img_rl gets a click listener but has no field in the activity. Only the listener is bound,
    // and the view is kept solely so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.img_rl, "method 'onViewClicked'");
    imgRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CartAddDialogActivity target = this.target;
    // Guards against a double unbind. The target is read into a local and the field is cleared
    // before anything else runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any code that touches them
    // after unbind sees null.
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
    target.mTextView_specifications = null;
    target.mTextView_unit = null;
    target.mTextView_seckll = null;
    target.mLinearLayout_stock = null;
    target.original_price = null;
    target.zbz_tv = null;
    target.tvOriginalPrice = null;
    target.tvOriginalUnit = null;
    target.llOriginalPrice = null;
    target.spec_max_rv = null;
    target.img_ck_look = null;
    target.ns_cart = null;
    target.cl_main = null;

    // The listeners are removed because each anonymous listener captures the activity as target,
    // and the views would otherwise keep holding them.
    reduceIvView.setOnClickListener(null);
    reduceIvView = null;
    plusIvView.setOnClickListener(null);
    plusIvView = null;
    addCartTvView.setOnClickListener(null);
    addCartTvView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    imgRlView.setOnClickListener(null);
    imgRlView = null;
  }
}
