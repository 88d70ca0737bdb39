/*
 * Connects MeWinRecordActivity's annotated fields to real views. It finds the title text, tab
 * layout and ViewPager2 under a root view and sends back-button clicks to onViewClicked through a
 * debouncing listener. unbind clears all of these once; a second call throws.
 */
package cn.com.belrofen.dwcheck.live.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.tabs.TabLayout;

public class MeWinRecordActivity_ViewBinding implements Unbinder {
  private MeWinRecordActivity target;

  private View backRlView;

  @UiThread
  public MeWinRecordActivity_ViewBinding(MeWinRecordActivity target) {
    // The decor view of the activity's window is the search root, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeWinRecordActivity_ViewBinding(final MeWinRecordActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tab_prize = Utils.findRequiredViewAsType(source, R.id.tab_prize, "field 'tab_prize'", TabLayout.class);
    target.view_pager_prize = Utils.findRequiredViewAsType(source, R.id.view_pager_prize, "field 'view_pager_prize'", ViewPager2.class);
    // The back view is looked up only for its click handler; it has no matching field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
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
    MeWinRecordActivity target = this.target;
    // Guards against unbinding twice; the first call nulls target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tab_prize = null;
    target.view_pager_prize = null;

    // Detaching the listener releases the activity reference that the listener holds.
    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}
