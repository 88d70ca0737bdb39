/*
 * Binds no fields, only the tv_apply click listener. The listener's view is kept in viewApply so
 * unbind() can remove it. unbind() may run once; a second call throws IllegalStateException.
 */
package cn.com.belrofen.dwcheck.blank_note;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

/**
 * Sends clicks on tv_apply to onViewClicked(View).
 */
public class ApplyBlankNoteActivity_ViewBinding implements Unbinder {
  private ApplyBlankNoteActivity target;

  private View viewApply;

  @UiThread
  public ApplyBlankNoteActivity_ViewBinding(ApplyBlankNoteActivity target) {
    // Searches the window's decor view, so tv_apply must be in the activity's layout or
    // construction throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyBlankNoteActivity_ViewBinding(final ApplyBlankNoteActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
    viewApply = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the listener is removed, so a repeated unbind() fails at the null
    // check.
    target = null;

    viewApply.setOnClickListener(null);
    viewApply = null;
  }
}
