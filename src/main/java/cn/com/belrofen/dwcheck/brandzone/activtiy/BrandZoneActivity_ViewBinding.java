/*
 * Finds the views of a BrandZoneActivity inside a root view and stores them in the activity's
 * fields. It routes clicks on six of those views to the activity's single onViewClicked(View)
 * handler through debounced listeners. The constructor does all of this binding at once, so every
 * listed id must exist in the layout or the required lookup fails. The binding keeps its own
 * references to the clickable views so that unbind can detach their listeners afterwards. unbind
 * nulls every field the constructor set and may run only once per binding.
 */
package cn.com.belrofen.dwcheck.brandzone.activtiy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BrandZoneActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null and uses that null to detect a second call.
   */
  private BrandZoneActivity target;

  /**
   * Clickable views are held here apart from the activity's fields because unbind nulls the
   * activity fields first and still needs these to detach listeners; the cart icon has no activity
   * field, so cartIvView is its only reference.
   */
  private View backButtonView;

  private View deleteOneView;

  private View searchButtonView;

  private View clAllView;

  private View tvCloseBtView;

  private View cartIvView;

  /**
   * Binds against the window's decor view, so the activity's content must already be in its window
   * for the ids to be found.
   */
  public BrandZoneActivity_ViewBinding(BrandZoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrandZoneActivity_ViewBinding(final BrandZoneActivity target, View source) {
    this.target = target;

    View view;
    // A view that both fills a field and takes a click is found once as a plain View and then
    // cast, so the same instance gets the listener and is kept for unbind; the message names both
    // the field and the method so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'back_button' and method 'onViewClicked'");
    target.back_button = Utils.castView(view, R.id.back_button, "field 'back_button'", ImageView.class);
    backButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on a bound view
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A view with no click handler is found and cast in one step; a view of the wrong type makes
    // the cast fail with this field name in the message.
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.delete_one, "field 'delete_one' and method 'onViewClicked'");
    target.delete_one = Utils.castView(view, R.id.delete_one, "field 'delete_one'", ImageView.class);
    deleteOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_button, "field 'search_button' and method 'onViewClicked'");
    target.search_button = Utils.castView(view, R.id.search_button, "field 'search_button'", TextView.class);
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.brand_list = Utils.findRequiredViewAsType(source, R.id.brand_list, "field 'brand_list'", RecyclerView.class);
    target.product_list = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'product_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_all, "field 'cl_all' and method 'onViewClicked'");
    target.cl_all = Utils.castView(view, R.id.cl_all, "field 'cl_all'", ConstraintLayout.class);
    clAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cl_title = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'cl_title'", ConstraintLayout.class);
    target.constraintLayout3 = Utils.findRequiredViewAsType(source, R.id.constraintLayout3, "field 'constraintLayout3'", ConstraintLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_empty_name = Utils.findRequiredViewAsType(source, R.id.tv_empty_name, "field 'tv_empty_name'", TextView.class);
    target.cl_empty_view = Utils.findRequiredViewAsType(source, R.id.cl_empty_view, "field 'cl_empty_view'", ConstraintLayout.class);
    target.cartNumberTv = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'cartNumberTv'", TextView.class);
    target.cl_all_bg = Utils.findRequiredViewAsType(source, R.id.cl_all_bg, "field 'cl_all_bg'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_close_bt, "field 'tv_close_bt' and method 'onViewClicked'");
    target.tv_close_bt = Utils.castView(view, R.id.tv_close_bt, "field 'tv_close_bt'", ImageView.class);
    tvCloseBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rv_brand_icon = Utils.findRequiredViewAsType(source, R.id.rv_brand_icon, "field 'rv_brand_icon'", RecyclerView.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    // The cart icon is only a click target: it is found but stored in no activity field, so unbind
    // has no activity field to null for it.
    view = Utils.findRequiredView(source, R.id.cart_iv, "method 'onViewClicked'");
    cartIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BrandZoneActivity target = this.target;
    // A second unbind throws here instead of clearing again, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_button = null;
    target.search_et = null;
    target.delete_one = null;
    target.search_button = null;
    target.brand_list = null;
    target.product_list = null;
    target.cl_all = null;
    target.cl_title = null;
    target.constraintLayout3 = null;
    target.mSmartRefreshLayout = null;
    target.tv_empty_name = null;
    target.cl_empty_view = null;
    target.cartNumberTv = null;
    target.cl_all_bg = null;
    target.tv_close_bt = null;
    target.rv_brand_icon = null;
    target.tv_title_name = null;

    // Removing each listener stops the views from holding the anonymous listeners, which reference
    // the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    deleteOneView.setOnClickListener(null);
    deleteOneView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    clAllView.setOnClickListener(null);
    clAllView = null;
    tvCloseBtView.setOnClickListener(null);
    tvCloseBtView = null;
    cartIvView.setOnClickListener(null);
    cartIvView = null;
  }
}
