/*
 * Wires MyPrizeActivity to its inflated layout: the constructor stores the tab strip and pager in
 * the activity's fields and routes taps on back_rl to onViewClicked, and unbind undoes each step.
 * The one-argument constructor searches the activity's decor view, so the content view must
 * already be set.
 */
package cn.com.belrofen.dwcheck.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.tabs.TabLayout;

public class MyPrizeActivity_ViewBinding implements Unbinder {
  private MyPrizeActivity target;

  private View backRlView;

  @UiThread
  public MyPrizeActivity_ViewBinding(MyPrizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPrizeActivity_ViewBinding(final MyPrizeActivity target, View source) {
    this.target = target;

    View view;
    target.tab_prize = Utils.findRequiredViewAsType(source, R.id.tab_prize, "field 'tab_prize'", TabLayout.class);
    target.view_pager_prize = Utils.findRequiredViewAsType(source, R.id.view_pager_prize, "field 'view_pager_prize'", ViewPager2.class);
    // Kept in backRlView so that unbind can detach the listener from this same view.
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
    MyPrizeActivity target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_prize = null;
    target.view_pager_prize = null;

    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}
