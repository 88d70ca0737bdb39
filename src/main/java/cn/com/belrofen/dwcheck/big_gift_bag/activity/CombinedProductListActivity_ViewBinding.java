/*
 * Connects CombinedProductListActivity's annotated fields to the views in its layout and sends
 * clicks on the add-cart and back views to its onViewClicked. The constructor looks up each
 * required view and assigns it, keeping the two clickable views so that unbind can detach their
 * listeners and clear every field.
 */
package cn.com.belrofen.dwcheck.big_gift_bag.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CombinedProductListActivity_ViewBinding implements Unbinder {
  private CombinedProductListActivity target;

  /**
   * Kept only so unbind can remove the click listener from the add-cart view.
   */
  private View view7f0a0073;

  private View view7f0a00c1;

  public CombinedProductListActivity_ViewBinding(CombinedProductListActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CombinedProductListActivity_ViewBinding(CombinedProductListActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if a view id is missing from the layout or has another
    // type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.product_list = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'product_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_cart_tv, "field 'add_cart_tv' and method 'onViewClicked'");
    target.add_cart_tv = Utils.castView(view, R.id.add_cart_tv, "field 'add_cart_tv'", TextView.class);
    view7f0a0073 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap adds to the cart only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.not_cart_tv = Utils.findRequiredViewAsType(source, R.id.not_cart_tv, "field 'not_cart_tv'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // back_rl has no field in the activity; only its view is kept here, so its listener can be
    // removed.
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
    CombinedProductListActivity target = this.target;
    // Calling unbind a second time throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.product_list = null;
    target.add_cart_tv = null;
    target.not_cart_tv = null;
    target.tv_number = null;
    target.tv_price = null;
    target.title_tv = null;

    // Removing the listeners stops the views from holding a reference to the activity after
    // unbinding.
    view7f0a0073.setOnClickListener(null);
    view7f0a0073 = null;
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
  }
}
