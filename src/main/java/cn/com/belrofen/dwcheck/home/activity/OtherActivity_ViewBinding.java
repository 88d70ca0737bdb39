/*
 * Connects OtherActivity's title field and back icon to its view tree; unbind undoes both links
 * and may run only once.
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

public class OtherActivity_ViewBinding implements Unbinder {
  private OtherActivity target;

  private View mImageViewBackView;

  @UiThread
  public OtherActivity_ViewBinding(OtherActivity target) {
    // With no root given, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherActivity_ViewBinding(final OtherActivity target, View source) {
    this.target = target;

    View view;
    // Fails with IllegalStateException when the id is missing or the view is not a TextView.
    target.mTextView_title = Utils.findRequiredViewAsType(source, R.id.mTextView_title, "field 'mTextView_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mImageView_back, "method 'onViewClicked'");
    mImageViewBackView = view;
    // Debouncing drops repeat taps until the main thread re-enables clicks, so a quick double tap
    // calls finish only once.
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
    OtherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView_title = null;

    mImageViewBackView.setOnClickListener(null);
    mImageViewBackView = null;
  }
}
