/*
 * Wires QuickActivity's title TextView and back icon from its view tree and removes both links in
 * unbind, which may run only once.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class QuickActivity_ViewBinding implements Unbinder {
  private QuickActivity target;

  private View mImageViewBackView;

  @UiThread
  public QuickActivity_ViewBinding(QuickActivity target) {
    // Uses the window's decor view as the root for finding the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickActivity_ViewBinding(final QuickActivity target, View source) {
    this.target = target;

    View view;
    // Fails with IllegalStateException when mTextView_title is missing or is not a TextView.
    target.mTextView_title = Utils.findRequiredViewAsType(source, R.id.mTextView_title, "field 'mTextView_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mImageView_back, "method 'onViewClicked'");
    mImageViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView_title = null;

    // The back view is kept in its own field so its listener can still be cleared here.
    mImageViewBackView.setOnClickListener(null);
    mImageViewBackView = null;
  }
}
