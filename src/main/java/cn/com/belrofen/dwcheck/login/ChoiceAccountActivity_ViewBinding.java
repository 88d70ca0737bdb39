/*
 * Connects ChoiceAccountActivity to its layout. It looks up back_rl, title_tv and recyclerView
 * under a source view, stores them in the activity's fields, and routes clicks on back_rl to
 * onViewClicked. unbind reverses this and can run only once.
 */
package cn.com.belrofen.dwcheck.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class ChoiceAccountActivity_ViewBinding implements Unbinder {
  private ChoiceAccountActivity target;

  private View backRlView;

  @UiThread
  public ChoiceAccountActivity_ViewBinding(ChoiceAccountActivity target) {
    // With no source given, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceAccountActivity_ViewBinding(final ChoiceAccountActivity target, View source) {
    this.target = target;

    View view;
    // This throws if the id is missing from the layout. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    // The view is kept here so unbind can detach its click listener later.
    backRlView = view;
    // The debouncing listener ignores repeat clicks that arrive close together, so one quick
    // double tap calls finish() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceAccountActivity target = this.target;
    // The target is cleared before anything else, so a second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backRl = null;
    target.titleTv = null;
    target.recyclerView = null;

    // Removing the listener drops the listener's reference to the activity, which it holds through
    // the captured target.
    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}
