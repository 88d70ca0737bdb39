/*
 * Binds DialogActivity's two button views and three text views by resource id, and routes clicks
 * on both buttons through debouncing listeners to onViewClick. A missing id or a view of the wrong
 * class makes the constructor throw. unbind clears the fields and removes both listeners, and a
 * second unbind on the same instance throws.
 */
package cn.com.belrofen.dwcheck.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class DialogActivity_ViewBinding implements Unbinder {
  private DialogActivity target;

  private View tvCancelClickedView;

  private View tvConfirmClickedView;

  public DialogActivity_ViewBinding(DialogActivity target) {
    // Searches the whole window from its decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogActivity_ViewBinding(final DialogActivity target, View source) {
    this.target = target;

    View view;
    // Both buttons feed the same onViewClick method, which branches on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.negativeTextView, "field 'tv_cancel' and method 'onViewClick'");
    target.tv_cancel = Utils.castView(view, R.id.negativeTextView, "field 'tv_cancel'", TextView.class);
    tvCancelClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.positiveTextView, "field 'tv_confirm' and method 'onViewClick'");
    target.tv_confirm = Utils.castView(view, R.id.positiveTextView, "field 'tv_confirm'", TextView.class);
    tvConfirmClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.message, "field 'tv_content'", TextView.class);
    target.message_type = Utils.findRequiredViewAsType(source, R.id.message_type, "field 'message_type'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogActivity target = this.target;
    // The nulled target marks this binding as spent, so repeating unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cancel = null;
    target.tv_confirm = null;
    target.tv_title = null;
    target.tv_content = null;
    target.message_type = null;

    // The stored views are needed because the target's button fields were nulled above. Removing
    // the listeners drops their reference to the activity.
    tvCancelClickedView.setOnClickListener(null);
    tvCancelClickedView = null;
    tvConfirmClickedView.setOnClickListener(null);
    tvConfirmClickedView = null;
  }
}
