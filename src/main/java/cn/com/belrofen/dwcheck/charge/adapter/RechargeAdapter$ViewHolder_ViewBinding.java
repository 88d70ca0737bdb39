/*
 * Links a RechargeAdapter.ViewHolder to the four views of one row: the clickable container and the
 * three text lines. The constructor looks up each one by id and stores it in the holder. unbind
 * clears those four fields and its own target reference. Because target is nulled first, a
 * repeated unbind throws IllegalStateException instead of running twice.
 */
package cn.com.belrofen.dwcheck.charge.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class RechargeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeAdapter.ViewHolder target;

  public RechargeAdapter$ViewHolder_ViewBinding(RechargeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.mTextView_01 = Utils.findRequiredViewAsType(source, R.id.mTextView_01, "field 'mTextView_01'", TextView.class);
    target.mTextView_02 = Utils.findRequiredViewAsType(source, R.id.mTextView_02, "field 'mTextView_02'", TextView.class);
    target.mTextView_03 = Utils.findRequiredViewAsType(source, R.id.mTextView_03, "field 'mTextView_03'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
    target.mTextView_01 = null;
    target.mTextView_02 = null;
    target.mTextView_03 = null;
  }
}
