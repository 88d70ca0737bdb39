/*
 * Binds the views of a product-classification screen's layout into fields of
 * PageClassifactionActivity and sends clicks on two views to its onViewClicked method, following
 * the Butterknife binding pattern. The constructor looks up each view under a given root, assigns
 * it to the activity and attaches listeners. unbind reverses this by nulling the fields and
 * detaching the listeners. It may run only once per binding, because it clears the stored target
 * first and throws on a second call.
 */
package cn.com.belrofen.dwcheck.pageclass.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PageClassifactionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private PageClassifactionActivity target;

  /**
   * The back and cart views are kept here so unbind can remove their click listeners after the
   * activity fields are cleared.
   */
  private View backRlView;

  private View cartView;

  public PageClassifactionActivity_ViewBinding(PageClassifactionActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public PageClassifactionActivity_ViewBinding(final PageClassifactionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent, so a
    // layout that drops back_rl fails here at bind time.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'back_button' and method 'onViewClicked'");
    target.back_button = Utils.castView(view, R.id.back_rl, "field 'back_button'", RelativeLayout.class);
    backRlView = view;
    // The debouncing listener drops clicks that arrive too soon after a previous one. Both
    // listeners call the same onViewClicked, which receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.img_view_cla = Utils.findRequiredViewAsType(source, R.id.img_view_cla, "field 'img_view_cla'", ImageView.class);
    target.tab_cla_page = Utils.findRequiredViewAsType(source, R.id.tab_cla_page, "field 'tab_cla_page'", TabLayout.class);
    target.radio_recycler_view = Utils.findRequiredViewAsType(source, R.id.radio_recycler_view, "field 'radio_recycler_view'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.shop_recycler_view = Utils.findRequiredViewAsType(source, R.id.shop_recycler_view, "field 'shop_recycler_view'", RecyclerView.class);
    target.ctb = Utils.findRequiredViewAsType(source, R.id.ctb, "field 'ctb'", CollapsingToolbarLayout.class);
    target.frame_view = Utils.findRequiredViewAsType(source, R.id.frame_view, "field 'frame_view'", FrameLayout.class);
    target.cart_number_tv = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'cart_number_tv'", TextView.class);
    target.no_good_ll = Utils.findRequiredViewAsType(source, R.id.no_good_ll, "field 'no_good_ll'", LinearLayout.class);
    // The cart container is only wired for clicks and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.mRelativeLayout_cart, "method 'onViewClicked'");
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PageClassifactionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_button = null;
    target.title_tv = null;
    target.img_view_cla = null;
    target.tab_cla_page = null;
    target.radio_recycler_view = null;
    target.mSmartRefreshLayout = null;
    target.shop_recycler_view = null;
    target.ctb = null;
    target.frame_view = null;
    target.cart_number_tv = null;
    target.no_good_ll = null;

    backRlView.setOnClickListener(null);
    backRlView = null;
    cartView.setOnClickListener(null);
    cartView = null;
  }
}
