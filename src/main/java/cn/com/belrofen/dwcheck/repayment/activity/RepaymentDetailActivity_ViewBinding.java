/*
 * Binds a RepaymentDetailActivity's seven view fields from its layout. Clicks on back_rl go
 * through a debouncing listener to the activity's onViewClicked, which closes the screen. unbind
 * nulls the fields, removes that listener, and throws if called a second time. viewPager and tab
 * are required lookups like the rest, so those ids must be present in the layout.
 */
package cn.com.belrofen.dwcheck.repayment.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RepaymentDetailActivity_ViewBinding implements Unbinder {
  private RepaymentDetailActivity target;

  /**
   * Kept so that unbind can remove the listener this binding sets on back_rl.
   */
  private View backRlView;

  public RepaymentDetailActivity_ViewBinding(RepaymentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any of these ids is missing, or its view has the wrong type, construction throws an
   * IllegalStateException before the activity can use the field.
   */
  public RepaymentDetailActivity_ViewBinding(final RepaymentDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'back_rl' and method 'onViewClicked'");
    target.back_rl = Utils.castView(view, R.id.back_rl, "field 'back_rl'", RelativeLayout.class);
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextView_balance = Utils.findRequiredViewAsType(source, R.id.mTextView_balance, "field 'mTextView_balance'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
  }

  @Override
  public void unbind() {
    // The null check makes unbind single-use; the local copy lets it clear the activity's fields
    // after marking itself unbound.
    RepaymentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.title_tv = null;
    target.back_rl = null;
    target.mTextView_balance = null;
    target.viewPager = null;
    target.tab = null;

    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}
