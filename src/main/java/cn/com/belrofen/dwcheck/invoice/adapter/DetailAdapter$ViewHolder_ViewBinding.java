/*
 * Wires up the three views of a DetailAdapter row holder. The constructor looks each view up by id
 * in the row view and stores it on the holder. unbind then sets them back to null. The two calls
 * must run in that order, and each binding can be released only once.
 */
package cn.com.belrofen.dwcheck.invoice.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class DetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailAdapter.ViewHolder target;

  public DetailAdapter$ViewHolder_ViewBinding(DetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTextView_order = Utils.findRequiredViewAsType(source, R.id.mTextView_order, "field 'mTextView_order'", TextView.class);
    target.mTextView_goodsinfo = Utils.findRequiredViewAsType(source, R.id.mTextView_goodsinfo, "field 'mTextView_goodsinfo'", TextView.class);
    target.mLinearLayout_item = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_item, "field 'mLinearLayout_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes unbind one-shot, so a second call finds null and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView_order = null;
    target.mTextView_goodsinfo = null;
    target.mLinearLayout_item = null;
  }
}
