/*
 * Binds AfterExampleDialog's title, confirm text and banner fields from a root view and later
 * clears them. The one-argument constructor uses the dialog window's decor view, so the content
 * must already be set. Each lookup fails on a missing id or a wrong view type.
 */
package cn.com.belrofen.dwcheck.after.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.stx.xhb.xbanner.XBanner;

public class AfterExampleDialog_ViewBinding implements Unbinder {
  private AfterExampleDialog target;

  public AfterExampleDialog_ViewBinding(AfterExampleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterExampleDialog_ViewBinding(AfterExampleDialog target, View source) {
    this.target = target;

    target.mTextView_title = Utils.findRequiredViewAsType(source, R.id.mTextView_title, "field 'mTextView_title'", TextView.class);
    target.mTextView_yes = Utils.findRequiredViewAsType(source, R.id.mTextView_yes, "field 'mTextView_yes'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
  }

  @Override
  public void unbind() {
    AfterExampleDialog target = this.target;
    // unbind works once, because target is nulled first and a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView_title = null;
    target.mTextView_yes = null;
    target.banner = null;
  }
}
