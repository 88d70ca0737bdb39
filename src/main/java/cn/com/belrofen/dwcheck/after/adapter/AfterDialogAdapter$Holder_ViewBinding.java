/*
 * Wires the three views of AfterDialogAdapter.Holder to their ids when the holder is built; each
 * lookup is required, so a missing or wrongly typed view throws at once. unbind nulls those fields
 * and drops the target, and a second unbind throws IllegalStateException.
 */
package cn.com.belrofen.dwcheck.after.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class AfterDialogAdapter$Holder_ViewBinding implements Unbinder {
  private AfterDialogAdapter.Holder target;

  @UiThread
  public AfterDialogAdapter$Holder_ViewBinding(AfterDialogAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup casts to the field's type and names the field in the error message if the id is
    // absent.
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mImageView_check = Utils.findRequiredViewAsType(source, R.id.mImageView_check, "field 'mImageView_check'", ImageView.class);
    target.mTextView_type = Utils.findRequiredViewAsType(source, R.id.mTextView_type, "field 'mTextView_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterDialogAdapter.Holder target = this.target;
    // The target is cleared on the first unbind, so a repeated call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayout = null;
    target.mImageView_check = null;
    target.mTextView_type = null;
  }
}
