/*
 * Connects LiveMyCouponActivity's annotated fields to real views. It looks up the tab layout,
 * pager and title text under a root view and sends clicks on the back button to onViewClicked
 * through a debouncing listener. unbind undoes this once: it clears the fields and the listener,
 * and a second call throws.
 */
package cn.com.belrofen.dwcheck.live.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.tabs.TabLayout;

public class LiveMyCouponActivity_ViewBinding implements Unbinder {
  private LiveMyCouponActivity target;

  private View backRlView;

  @UiThread
  public LiveMyCouponActivity_ViewBinding(LiveMyCouponActivity target) {
    // Uses the activity window's decor view as the lookup root, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveMyCouponActivity_ViewBinding(final LiveMyCouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or has the wrong view type, so a layout
    // mismatch shows up at bind time.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    // The back view is kept so that unbind can remove its listener later.
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMyCouponActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind reaches this line with null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.title_tv = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}
