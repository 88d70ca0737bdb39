/*
 * Links a PolicyAdapter.mViewHolder to the single mTextView found by id in its row, and later
 * releases it. The constructor assigns the field. unbind nulls both that field and the stored
 * holder, so a second unbind throws IllegalStateException.
 */
package cn.com.belrofen.dwcheck.charge.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class PolicyAdapter$mViewHolder_ViewBinding implements Unbinder {
  private PolicyAdapter.mViewHolder target;

  public PolicyAdapter$mViewHolder_ViewBinding(PolicyAdapter.mViewHolder target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.mTextView, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PolicyAdapter.mViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
