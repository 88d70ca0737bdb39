/*
 * Connects RegisterEndActivity to its layout. It looks up the back arrow and title, and sends
 * clicks on the back arrow and tv_go_home to onViewClicked. unbind clears the target and both
 * fields, then removes and drops the two listeners, and a second call throws.
 */
package cn.com.belrofen.dwcheck.register;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class RegisterEndActivity_ViewBinding implements Unbinder {
  private RegisterEndActivity target;

  private View backRlView;

  private View tvGoHomeView;

  @UiThread
  public RegisterEndActivity_ViewBinding(RegisterEndActivity target) {
    // The decor view is used as the lookup root, so the ids must be in the activity's current
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterEndActivity_ViewBinding(final RegisterEndActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes findRequiredView throw IllegalStateException with this text in its
    // message.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // tv_go_home has a click binding only and no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_go_home, "method 'onViewClicked'");
    tvGoHomeView = view;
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
    RegisterEndActivity target = this.target;
    // target is the marker for whether the binding has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.titleTv = null;

    // Removing the listeners drops the references they hold to target.
    backRlView.setOnClickListener(null);
    backRlView = null;
    tvGoHomeView.setOnClickListener(null);
    tvGoHomeView = null;
  }
}
