/*
 * Binds NumberDialog's two text views and its two clickable views, the close image and the call
 * text. Each clickable view gets its own debouncing listener, and both forward to the same
 * onViewClicked, which tells them apart by id. unbind clears the fields and removes both
 * listeners.
 */
package cn.com.belrofen.dwcheck.home.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class NumberDialog_ViewBinding implements Unbinder {
  private NumberDialog target;

  private View view2131363303;

  private View view2131363483;

  public NumberDialog_ViewBinding(NumberDialog target) {
    // Searches from the window's decor view, so setContentView must already have inflated
    // dialog_number.
    this(target, target.getWindow().getDecorView());
  }

  public NumberDialog_ViewBinding(final NumberDialog target, View source) {
    this.target = target;

    // Throws at bind time if the view is missing or is not a TextView, and names the field.
    target.mTvSerName = Utils.findRequiredViewAsType(source, R.id.tv_ser_name, "field 'mTvSerName'", TextView.class);
    target.mTvSerPhone = Utils.findRequiredViewAsType(source, R.id.tv_ser_phone, "field 'mTvSerPhone'", TextView.class);
    view2131363303 = Utils.findRequiredView(source, R.id.mImageView_close, "method 'onViewClicked'");
    view2131363303.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view2131363483 = Utils.findRequiredView(source, R.id.mTextView_call, "method 'onViewClicked'");
    // The debounce switch in ButterKnife is shared by all DebouncingOnClickListener instances, so
    // quick taps on close and then call deliver only the first.
    view2131363483.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NumberDialog target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSerName = null;
    target.mTvSerPhone = null;

    // Removing the listeners stops these views from holding on to the dialog after unbind.
    view2131363303.setOnClickListener(null);
    view2131363303 = null;
    view2131363483.setOnClickListener(null);
    view2131363483 = null;
  }
}
