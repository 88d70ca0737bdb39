/*
 * Binds FullSubtractionActivity's annotated fields to views under a layout root and sends clicks
 * on the cart icon and back_rl to onViewClicked through ButterKnife's debouncing listener. The
 * one-argument constructor uses the window's decor view as root. unbind nulls the fields and
 * removes both listeners, and it may run only once.
 */
package cn.com.belrofen.dwcheck.cart.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FullSubtractionActivity_ViewBinding implements Unbinder {
  private FullSubtractionActivity target;

  /**
   * Keeps the back_rl view so unbind can remove its click listener.
   */
  private View view7f0a00c1;

  /**
   * Keeps the cart icon view for the same reason.
   */
  private View view7f0a0665;

  public FullSubtractionActivity_ViewBinding(FullSubtractionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FullSubtractionActivity_ViewBinding(final FullSubtractionActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // class, and the quoted text names the field in that error.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.cart_number_tv = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'cart_number_tv'", TextView.class);
    // The cart view is looked up once and serves both as the bound field and as the click source.
    view = Utils.findRequiredView(source, R.id.mRelativeLayout_cart, "field 'mRelativeLayout_cart' and method 'onViewClicked'");
    target.mRelativeLayout_cart = Utils.castView(view, R.id.mRelativeLayout_cart, "field 'mRelativeLayout_cart'", RelativeLayout.class);
    view7f0a0665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView_reduction = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_reduction, "field 'mRecyclerView_reduction'", RecyclerView.class);
    target.tips_two_rl = Utils.findRequiredViewAsType(source, R.id.tips_two_rl, "field 'tips_two_rl'", RelativeLayout.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    view7f0a00c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FullSubtractionActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.cart_number_tv = null;
    target.mRelativeLayout_cart = null;
    target.refreshLayout = null;
    target.mRecyclerView_reduction = null;
    target.tips_two_rl = null;
    target.tv6 = null;

    view7f0a0665.setOnClickListener(null);
    view7f0a0665 = null;
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
  }
}
