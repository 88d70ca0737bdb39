/*
 * Wires a CartGroupFragment to its layout. The constructor looks up each required view by resource
 * id under the given root, casts it to the field's type and stores it on the fragment. For eight
 * clickable views it also installs a debouncing click listener that forwards to the fragment's
 * onViewClicked. unbind reverses all of this: it clears the fragment fields, detaches the eight
 * listeners, and can run only once per binding.
 */
package cn.com.belrofen.dwcheck.cart.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CartGroupFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. It is set to null by unbind, and that null is how a second
   * unbind call is detected.
   */
  private CartGroupFragment target;

  /**
   * Keeps the eight clickable views apart from the fragment's fields. unbind nulls those fields
   * before it removes the listeners, so it still needs these references to detach them.
   */
  private View editTvView;
  private View removeTvView;
  private View allRlView;
  private View discountsLlView;
  private View llSubmitView;
  private View sortTvCartView;
  private View wanderView;
  private View logisticsTypePrentRlView;

  /**
   * source is the root of the inflated layout. Every lookup is required, so Butterknife's Utils
   * throws IllegalStateException if an id is missing or the view has the wrong type. The quoted
   * description string only feeds that error message.
   */
  public CartGroupFragment_ViewBinding(final CartGroupFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same view can be stored on the fragment, remembered
    // here and given a listener.
    View view;
    // Each clickable view follows the same steps in order: find it, cast it to the field type,
    // remember it, then attach a listener.
    view = Utils.findRequiredView(source, R.id.edit_tv, "field 'editTv' and method 'onViewClicked'");
    target.editTv = Utils.castView(view, R.id.edit_tv, "field 'editTv'", TextView.class);
    editTvView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks. All eight listeners call the
    // same onViewClicked(v), so the fragment must tell the views apart, for example by v.getId().
    // The anonymous class captures target, so each view holds the fragment until unbind clears the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Non-clickable fields use findRequiredViewAsType, which does the lookup and the cast in one
    // call.
    target.mRecyclerView_valid = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_valid, "field 'mRecyclerView_valid'", RecyclerView.class);
    target.priceLl = Utils.findRequiredViewAsType(source, R.id.price_ll, "field 'priceLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.remove_tv, "field 'removeTv' and method 'onViewClicked'");
    target.removeTv = Utils.castView(view, R.id.remove_tv, "field 'removeTv'", TextView.class);
    removeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.allIv = Utils.findRequiredViewAsType(source, R.id.all_iv, "field 'allIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.all_rl, "field 'allRl' and method 'onViewClicked'");
    target.allRl = Utils.castView(view, R.id.all_rl, "field 'allRl'", LinearLayout.class);
    allRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.priceTwoBt = Utils.findRequiredViewAsType(source, R.id.price_two_bt, "field 'priceTwoBt'", TextView.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    // The description uses the field name as written, so an error message for this view names
    // discounts_ll.
    view = Utils.findRequiredView(source, R.id.discounts_ll, "field 'discounts_ll' and method 'onViewClicked'");
    target.discounts_ll = Utils.castView(view, R.id.discounts_ll, "field 'discounts_ll'", LinearLayout.class);
    discountsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.subed_price_tv = Utils.findRequiredViewAsType(source, R.id.subed_price_tv, "field 'subed_price_tv'", TextView.class);
    target.mTextView_number = Utils.findRequiredViewAsType(source, R.id.mTextView_number, "field 'mTextView_number'", TextView.class);
    target.mLinearLayout_number = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_number, "field 'mLinearLayout_number'", LinearLayout.class);
    target.mLinearLayout_seckill = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_seckill, "field 'mLinearLayout_seckill'", LinearLayout.class);
    target.mLinearLayout_timer = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_timer, "field 'mLinearLayout_timer'", LinearLayout.class);
    // Stored as a plain View, so no cast is needed.
    target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
    target.img_off_button = Utils.findRequiredViewAsType(source, R.id.img_off_button, "field 'img_off_button'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'll_submit' and method 'onViewClicked'");
    // This clickable view is cast to ConstraintLayout, not to one of the LinearLayout or TextView
    // types used for the other clickable views.
    target.ll_submit = Utils.castView(view, R.id.ll_submit, "field 'll_submit'", ConstraintLayout.class);
    llSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_not_type = Utils.findRequiredViewAsType(source, R.id.tv_not_type, "field 'tv_not_type'", TextView.class);
    target.tv_not_submit = Utils.findRequiredViewAsType(source, R.id.tv_not_submit, "field 'tv_not_submit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sort_tv_cart, "field 'sort_tv_cart' and method 'onViewClicked'");
    target.sort_tv_cart = Utils.castView(view, R.id.sort_tv_cart, "field 'sort_tv_cart'", TextView.class);
    sortTvCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_shopping_again = Utils.findRequiredViewAsType(source, R.id.ll_shopping_again, "field 'll_shopping_again'", LinearLayout.class);
    target.tv_offer_txt = Utils.findRequiredViewAsType(source, R.id.tv_offer_txt, "field 'tv_offer_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wander, "field 'wander' and method 'onViewClicked'");
    target.wander = Utils.castView(view, R.id.wander, "field 'wander'", TextView.class);
    wanderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last of the eight clickable views; its listener also forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.logistics_type_prent_rl, "field 'logistics_type_prent_rl' and method 'onViewClicked'");
    target.logistics_type_prent_rl = Utils.castView(view, R.id.logistics_type_prent_rl, "field 'logistics_type_prent_rl'", RelativeLayout.class);
    logisticsTypePrentRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.logistics_type = Utils.findRequiredViewAsType(source, R.id.logistics_type, "field 'logistics_type'", TextView.class);
    target.ll_top_shipping_price = Utils.findRequiredViewAsType(source, R.id.ll_top_shipping_price, "field 'll_top_shipping_price'", LinearLayout.class);
    target.tv_top_shipping_price = Utils.findRequiredViewAsType(source, R.id.tv_top_shipping_price, "field 'tv_top_shipping_price'", TextView.class);
    target.img_top_p_tip = Utils.findRequiredViewAsType(source, R.id.img_top_p_tip, "field 'img_top_p_tip'", ImageView.class);
    // The pull-to-refresh container from the SmartRefreshLayout library, bound like any other
    // non-clickable field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CartGroupFragment target = this.target;
    // Guards against a second call. After the first unbind, target is null and any further call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the fragment no longer references the view hierarchy once
    // unbind returns.
    target.editTv = null;
    target.mRecyclerView_valid = null;
    target.priceLl = null;
    target.removeTv = null;
    target.submit = null;
    target.bottomLl = null;
    target.allIv = null;
    target.allRl = null;
    target.priceTwoBt = null;
    target.bottomRl = null;
    target.discounts_ll = null;
    target.subed_price_tv = null;
    target.mTextView_number = null;
    target.mLinearLayout_number = null;
    target.mLinearLayout_seckill = null;
    target.mLinearLayout_timer = null;
    target.mFakeStatusBar = null;
    target.img_off_button = null;
    target.tv_count = null;
    target.ll_submit = null;
    target.tv_not_type = null;
    target.tv_not_submit = null;
    target.sort_tv_cart = null;
    target.ll_shopping_again = null;
    target.tv_offer_txt = null;
    target.wander = null;
    target.logistics_type_prent_rl = null;
    target.logistics_type = null;
    target.ll_top_shipping_price = null;
    target.tv_top_shipping_price = null;
    target.img_top_p_tip = null;
    target.refreshLayout = null;

    // Removing each listener drops the anonymous class that captured the fragment, and nulling the
    // saved view drops this binder's own reference. The saved fields are used here because the
    // matching fragment fields were already set to null above.
    editTvView.setOnClickListener(null);
    editTvView = null;
    removeTvView.setOnClickListener(null);
    removeTvView = null;
    allRlView.setOnClickListener(null);
    allRlView = null;
    discountsLlView.setOnClickListener(null);
    discountsLlView = null;
    llSubmitView.setOnClickListener(null);
    llSubmitView = null;
    sortTvCartView.setOnClickListener(null);
    sortTvCartView = null;
    wanderView.setOnClickListener(null);
    wanderView = null;
    logisticsTypePrentRlView.setOnClickListener(null);
    logisticsTypePrentRlView = null;
  }
}
