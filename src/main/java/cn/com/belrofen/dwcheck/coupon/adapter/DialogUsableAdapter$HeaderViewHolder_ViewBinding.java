/*
 * Finds header_tv in the source view and stores it on a header holder, then nulls it again on
 * unbind. The constructor throws if header_tv is missing or is not a TextView, and a second unbind
 * throws IllegalStateException.
 */
package cn.com.belrofen.dwcheck.coupon.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class DialogUsableAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private DialogUsableAdapter.HeaderViewHolder target;

  public DialogUsableAdapter$HeaderViewHolder_ViewBinding(DialogUsableAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.header_tv = Utils.findRequiredViewAsType(source, R.id.header_tv, "field 'header_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogUsableAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any later unbind fail the null check above.
    this.target = null;

    target.header_tv = null;
  }
}
