/*
 * Wires a MyArrayAdapter.ViewHolder to its row view. The constructor looks up the header text view
 * and the clickable row by resource id and stores them in the holder's fields. unbind later clears
 * them, and it may run only once per binding.
 */
package cn.com.belrofen.dwcheck.invoice.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class MyArrayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyArrayAdapter.ViewHolder target;

  @UiThread
  public MyArrayAdapter$ViewHolder_ViewBinding(MyArrayAdapter.ViewHolder target, View source) {
    this.target = target;

    target.header_tv = Utils.findRequiredViewAsType(source, R.id.header_tv, "field 'header_tv'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyArrayAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here, so a repeated unbind never passes
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header_tv = null;
    target.mLinearLayout = null;
  }
}
