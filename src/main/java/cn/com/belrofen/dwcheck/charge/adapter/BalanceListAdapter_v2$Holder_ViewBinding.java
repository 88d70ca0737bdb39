/*
 * Connects a BalanceListAdapter_v2.Holder to the views in one list row, and later detaches them.
 * The constructor looks up four views by id in the given row and stores them in the holder's
 * fields. unbind clears those fields and this object's own reference, so it can run only once.
 */
package cn.com.belrofen.dwcheck.charge.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class BalanceListAdapter_v2$Holder_ViewBinding implements Unbinder {
  private BalanceListAdapter_v2.Holder target;

  public BalanceListAdapter_v2$Holder_ViewBinding(BalanceListAdapter_v2.Holder target, View source) {
    this.target = target;

    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
    target.item_linear = Utils.findRequiredViewAsType(source, R.id.item_linear, "field 'item_linear'", LinearLayout.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    BalanceListAdapter_v2.Holder target = this.target;
    // A second unbind finds target already null and throws, rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balance_tv = null;
    target.item_linear = null;
    target.type_tv = null;
    target.time_tv = null;
  }
}
