/*
 * Finds CouponGotedDialogActivity's tab layout and pager by ID in the given root view, and sends
 * clicks on rl_top to onViewClicked through a debouncing listener. unbind clears both fields,
 * detaches that listener, and throws on a second call.
 */
package cn.com.belrofen.dwcheck.coupon.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.tabs.TabLayout;

public class CouponGotedDialogActivity_ViewBinding implements Unbinder {
  private CouponGotedDialogActivity target;

  private View view7f091a0d;

  public CouponGotedDialogActivity_ViewBinding(CouponGotedDialogActivity target) {
    // The decor view is the lookup root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CouponGotedDialogActivity_ViewBinding(final CouponGotedDialogActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    // rl_top is bound only for its click and fills no activity field.
    view = Utils.findRequiredView(source, R.id.rl_top, "method 'onViewClicked'");
    view7f091a0d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponGotedDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listener drops its hold on the activity before the reference is cleared.
    view7f091a0d.setOnClickListener(null);
    view7f091a0d = null;
  }
}
