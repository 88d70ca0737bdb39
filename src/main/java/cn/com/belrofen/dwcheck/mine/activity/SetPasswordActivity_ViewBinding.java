/*
 * Looks up every view that SetPasswordActivity marks with @BindView and stores it in the matching
 * field, checking its type; unbind nulls all of them again. No click listeners are set here. The
 * activity attaches its own listeners to back_rl, mTextView_button and mTextView_code, which needs
 * these fields filled first.
 */
package cn.com.belrofen.dwcheck.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or its view is not of the given class;
    // the quoted field name goes into that error.
    target.mTextView_phone = Utils.findRequiredViewAsType(source, R.id.mTextView_phone, "field 'mTextView_phone'", TextView.class);
    target.mEditText_01 = Utils.findRequiredViewAsType(source, R.id.mEditText_01, "field 'mEditText_01'", EditText.class);
    target.mEditText_02 = Utils.findRequiredViewAsType(source, R.id.mEditText_02, "field 'mEditText_02'", EditText.class);
    target.mEditText_03 = Utils.findRequiredViewAsType(source, R.id.mEditText_03, "field 'mEditText_03'", EditText.class);
    target.mTextView_button = Utils.findRequiredViewAsType(source, R.id.mTextView_button, "field 'mTextView_button'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.back_rl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'back_rl'", RelativeLayout.class);
    target.mTextView_code = Utils.findRequiredViewAsType(source, R.id.mTextView_code, "field 'mTextView_code'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordActivity target = this.target;
    // Throws on a second unbind, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView_phone = null;
    target.mEditText_01 = null;
    target.mEditText_02 = null;
    target.mEditText_03 = null;
    target.mTextView_button = null;
    target.title_tv = null;
    target.back_rl = null;
    target.mTextView_code = null;
  }
}
