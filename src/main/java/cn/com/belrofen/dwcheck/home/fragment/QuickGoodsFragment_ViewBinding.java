/*
 * Connects QuickGoodsFragment's four view fields to views found by id in a root view, and routes
 * clicks on the cart icon to the fragment's onClick. The constructor fails if a view is missing or
 * has the wrong type. unbind clears the fields and the click listener, and it can run only once.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QuickGoodsFragment_ViewBinding implements Unbinder {
  private QuickGoodsFragment target;

  /**
   * Keeps a reference to the cart icon so that unbind can remove its click listener.
   */
  private View view7f0a0147;

  @UiThread
  public QuickGoodsFragment_ViewBinding(final QuickGoodsFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.cart_iv, "field 'cartIv' and method 'onClick'");
    target.cartIv = Utils.castView(view, R.id.cart_iv, "field 'cartIv'", ImageView.class);
    view7f0a0147 = view;
    // DebouncingOnClickListener ignores clicks that arrive too close together before calling the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.cartNumberTv = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'cartNumberTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickGoodsFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.cartIv = null;
    target.cartNumberTv = null;

    view7f0a0147.setOnClickListener(null);
    view7f0a0147 = null;
  }
}
