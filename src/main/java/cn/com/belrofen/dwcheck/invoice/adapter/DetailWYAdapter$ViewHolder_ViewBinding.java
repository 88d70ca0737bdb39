/*
 * Wires up the three views of a DetailWYAdapter row holder. The constructor finds each view by id
 * in the row view and assigns it to the holder. unbind sets them back to null, and works only once
 * per binding.
 */
package cn.com.belrofen.dwcheck.invoice.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class DetailWYAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailWYAdapter.ViewHolder target;

  /**
   * Every lookup is required: a missing id, or a view of the wrong class, stops binding with an
   * error that names the field.
   */
  public DetailWYAdapter$ViewHolder_ViewBinding(DetailWYAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTextView_order = Utils.findRequiredViewAsType(source, R.id.mTextView_order, "field 'mTextView_order'", TextView.class);
    target.mTextView_goodsinfo = Utils.findRequiredViewAsType(source, R.id.mTextView_goodsinfo, "field 'mTextView_goodsinfo'", TextView.class);
    target.mLinearLayout_item = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_item, "field 'mLinearLayout_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailWYAdapter.ViewHolder target = this.target;
    // Because target is nulled before the fields are cleared, a repeated unbind throws
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView_order = null;
    target.mTextView_goodsinfo = null;
    target.mLinearLayout_item = null;
  }
}
