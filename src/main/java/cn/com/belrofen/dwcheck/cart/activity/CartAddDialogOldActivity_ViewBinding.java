/*
 * Looks up the views of the add-to-cart dialog's layout, stores them in the activity's fields, and
 * sends clicks on four of them to the activity's onViewClicked method, following ButterKnife's
 * Unbinder contract. The one-argument constructor searches from the window's decor view, and the
 * other searches from any root it is given. Each lookup throws if the id is missing or the view
 * has a different type. The four clickable views are also kept in this object's own fields, so
 * unbind can detach their listeners after it has cleared the activity's references. unbind can
 * succeed only once.
 */
package cn.com.belrofen.dwcheck.cart.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.recyclerview.MaxRecyclerView;

public class CartAddDialogOldActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
   */
  private CartAddDialogOldActivity target;

  /**
   * The clickable views are kept here as well because unbind clears the activity's fields first
   * and still needs these views afterwards to remove their listeners.
   */
  private View reduceIvView;

  private View plusIvView;

  private View addCartTvView;

  private View closeIvView;

  @UiThread
  public CartAddDialogOldActivity_ViewBinding(CartAddDialogOldActivity target) {
    // The search root is the whole window's decor view, so this must run after the activity's
    // content view is set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartAddDialogOldActivity_ViewBinding(final CartAddDialogOldActivity target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
    target.priceOneTv = Utils.findRequiredViewAsType(source, R.id.price_one_tv, "field 'priceOneTv'", TextView.class);
    // Each clickable view is found once as a plain View and then cast for the field, so the field
    // and the listener belong to the same instance. The description names both the field and the
    // method so that a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.reduce_iv, "field 'reduceIv' and method 'onViewClicked'");
    target.reduceIv = Utils.castView(view, R.id.reduce_iv, "field 'reduceIv'", ImageView.class);
    reduceIvView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a quick double tap reaches onViewClicked once. The clicked view is passed through
    // unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.inputEt = Utils.findRequiredViewAsType(source, R.id.input_et, "field 'inputEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.plus_iv, "field 'plusIv' and method 'onViewClicked'");
    target.plusIv = Utils.castView(view, R.id.plus_iv, "field 'plusIv'", ImageView.class);
    plusIvView = view;
    // All four listeners forward to the same onViewClicked, so that method has to tell them apart
    // by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'totalPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_cart_tv, "field 'addCartTv' and method 'onViewClicked'");
    target.addCartTv = Utils.castView(view, R.id.add_cart_tv, "field 'addCartTv'", TextView.class);
    addCartTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
    // The view with this id in the layout must be a MaxRecyclerView or a subclass of it, or
    // binding throws.
    target.spec_max_rv = Utils.findRequiredViewAsType(source, R.id.spec_max_rv, "field 'spec_max_rv'", MaxRecyclerView.class);
    target.img_ck_look = Utils.findRequiredViewAsType(source, R.id.img_ck_look, "field 'img_ck_look'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAddDialogOldActivity target = this.target;
    // Copying the field to a local and checking it first makes a second unbind throw
    // IllegalStateException instead of calling methods on views that were already set to null.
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
    target.mTextView_specifications = null;
    target.mTextView_unit = null;
    target.mTextView_seckll = null;
    target.mLinearLayout_stock = null;
    target.original_price = null;
    target.zbz_tv = null;
    target.spec_max_rv = null;
    target.img_ck_look = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // a reference to it after unbind.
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
