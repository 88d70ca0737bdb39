/*
 * Connects SafetyCenterActivity to its layout. It fills titleTv and gives back_rl and unsubscribe
 * each a debouncing listener that calls the same onViewClicked with the tapped view, so the
 * activity's switch on view id decides what happens. unbind clears the field and both listeners.
 */
package cn.com.belrofen.dwcheck.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class SafetyCenterActivity_ViewBinding implements Unbinder {
  private SafetyCenterActivity target;

  private View backRlView;

  private View unsubscribeView;

  @UiThread
  public SafetyCenterActivity_ViewBinding(SafetyCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyCenterActivity_ViewBinding(final SafetyCenterActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The local view variable is reused for both clickable views, so each one is first saved in
    // its own field for unbind to reach later.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unsubscribe, "method 'onViewClicked'");
    unsubscribeView = view;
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
    SafetyCenterActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;

    backRlView.setOnClickListener(null);
    backRlView = null;
    unsubscribeView.setOnClickListener(null);
    unsubscribeView = null;
  }
}
