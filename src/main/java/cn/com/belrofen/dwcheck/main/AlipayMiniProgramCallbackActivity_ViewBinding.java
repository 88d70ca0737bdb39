/*
 * Butter Knife binding that finds the TextView with id tv under a root view and stores it in the
 * activity's tv field. The one-argument constructor uses the window's decor view as that root.
 * unbind nulls the field and may run only once.
 */
package cn.com.belrofen.dwcheck.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class AlipayMiniProgramCallbackActivity_ViewBinding implements Unbinder {
  private AlipayMiniProgramCallbackActivity target;

  @UiThread
  public AlipayMiniProgramCallbackActivity_ViewBinding(AlipayMiniProgramCallbackActivity target) {
    // The layout must already be set, since the lookup starts at the decor view and the view is
    // required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlipayMiniProgramCallbackActivity_ViewBinding(AlipayMiniProgramCallbackActivity target,
      View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlipayMiniProgramCallbackActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
