/*
 * Connects RechargeActivity's two RechargeView fields and its back button to the inflated layout,
 * and unbind reverses those links.
 */
package cn.com.belrofen.dwcheck.charge.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.release.RechargeView;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View backRlView;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws, naming the field in the message.
    target.rv_zh = Utils.findRequiredViewAsType(source, R.id.rv_zh, "field 'rv_zh'", RechargeView.class);
    target.rv_ts = Utils.findRequiredViewAsType(source, R.id.rv_ts, "field 'rv_ts'", RechargeView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onClick'");
    backRlView = view;
    // The debouncing listener ignores rapid repeated taps before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_zh = null;
    target.rv_ts = null;

    // Removing the listener drops its reference to the activity.
    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}
