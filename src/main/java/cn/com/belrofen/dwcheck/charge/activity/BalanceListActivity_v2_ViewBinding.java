/*
 * Connects BalanceListActivity_v2's view fields and its back click to the views of its layout, and
 * later disconnects them. The one-argument constructor searches the activity's decor view, so it
 * can only run once the content view is set. The two-argument constructor fills each field by id
 * and routes clicks on back_rl to target.onClick. unbind clears the fields and the listener and
 * may be called only once.
 */
package cn.com.belrofen.dwcheck.charge.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.tabs.TabLayout;

public class BalanceListActivity_v2_ViewBinding implements Unbinder {
  private BalanceListActivity_v2 target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View backRlView;

  @UiThread
  public BalanceListActivity_v2_ViewBinding(BalanceListActivity_v2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceListActivity_v2_ViewBinding(final BalanceListActivity_v2 target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // Looked up untyped first because the same view serves both as a field and as a click source;
    // the description string appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'back_rl' and method 'onClick'");
    target.back_rl = Utils.castView(view, R.id.back_rl, "field 'back_rl'", RelativeLayout.class);
    backRlView = view;
    // The debouncing listener filters rapid repeat clicks before handing the view to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextView_balance = Utils.findRequiredViewAsType(source, R.id.mTextView_balance, "field 'mTextView_balance'", TextView.class);
    target.mTextView_01 = Utils.findRequiredViewAsType(source, R.id.mTextView_01, "field 'mTextView_01'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceListActivity_v2 target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewPager = null;
    target.tab = null;
    target.title_tv = null;
    target.back_rl = null;
    target.mTextView_balance = null;
    target.mTextView_01 = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}
