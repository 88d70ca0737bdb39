/*
 * Binds OftenBuyFragment's view fields to views in the inflated layout and sends back_to_homepage
 * clicks to onViewClicked through a debouncing listener. unbind clears those fields and the click
 * listener, and it works only once: a second call throws IllegalStateException.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OftenBuyFragment_ViewBinding implements Unbinder {
  private OftenBuyFragment target;

  /**
   * This keeps the clickable view so that unbind can remove its listener.
   */
  private View view7f0a00c4;

  public OftenBuyFragment_ViewBinding(final OftenBuyFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    // A required view that is missing from the layout throws, and the quoted field and method
    // names appear in the message.
    view = Utils.findRequiredView(source, R.id.back_to_homepage, "field 'back_to_homepage' and method 'onViewClicked'");
    target.back_to_homepage = Utils.castView(view, R.id.back_to_homepage, "field 'back_to_homepage'", ImageView.class);
    view7f0a00c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OftenBuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mLinearLayout = null;
    target.back_to_homepage = null;

    view7f0a00c4.setOnClickListener(null);
    view7f0a00c4 = null;
  }
}
