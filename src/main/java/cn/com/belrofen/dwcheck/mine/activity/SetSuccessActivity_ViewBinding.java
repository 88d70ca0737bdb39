/*
 * Fills SetSuccessActivity's three view fields from the layout, each through a type-checked lookup
 * that throws if the id is missing, and nulls them again in unbind. back_rl is bound only as a
 * field, and no click handler is attached to it here.
 */
package cn.com.belrofen.dwcheck.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class SetSuccessActivity_ViewBinding implements Unbinder {
  private SetSuccessActivity target;

  @UiThread
  public SetSuccessActivity_ViewBinding(SetSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetSuccessActivity_ViewBinding(SetSuccessActivity target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.mTextView, "field 'mTextView'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.back_rl = Utils.findRequiredViewAsType(source, R.id.back_rl, "field 'back_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetSuccessActivity target = this.target;
    // Calling unbind a second time throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.title_tv = null;
    target.back_rl = null;
  }
}
