/*
 * Binds the fragment's ViewPager and RecyclerView from the inflated layout into its fields, and
 * unbind sets them back to null. Each lookup throws if the id is missing from the layout or the
 * view there has another type.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class HomePageRvFragment_ViewBinding implements Unbinder {
  private HomePageRvFragment target;

  @UiThread
  public HomePageRvFragment_ViewBinding(final HomePageRvFragment target, View source) {
    this.target = target;

    target.vp_home = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vp_home'", ViewPager.class);
    target.rv_home = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rv_home'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageRvFragment target = this.target;
    // The target is cleared just below, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_home = null;
    target.rv_home = null;
  }
}
