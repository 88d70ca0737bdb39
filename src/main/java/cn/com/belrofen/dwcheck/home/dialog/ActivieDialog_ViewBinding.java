/*
 * Binds ActivieDialog to its layout: it finds the linear layout and the close image, assigns the
 * layout to the dialog's field and forwards close clicks to onViewClicked. unbind clears the field
 * and the listener, and a second call throws.
 */
package cn.com.belrofen.dwcheck.home.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class ActivieDialog_ViewBinding implements Unbinder {
  private ActivieDialog target;

  private View mImageViewCloseView;

  public ActivieDialog_ViewBinding(ActivieDialog target) {
    // Searches the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ActivieDialog_ViewBinding(final ActivieDialog target, View source) {
    this.target = target;

    target.mLinearLayout_active = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_active, "field 'mLinearLayout_active'", LinearLayout.class);
    mImageViewCloseView = Utils.findRequiredView(source, R.id.mImageView_close, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that comes right after another, so quick repeated
    // taps call onViewClicked once.
    mImageViewCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ActivieDialog target = this.target;
    // target is cleared on the first call, so calling unbind again ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout_active = null;

    // Removing the listener drops the anonymous class's reference to the dialog.
    mImageViewCloseView.setOnClickListener(null);
    mImageViewCloseView = null;
  }
}
