/*
 * Binds the three TextViews and the MaterialButton of a ReceiptListAdapter.RViewHolder to views
 * found by id under a source view, then nulls them on unbind. A second unbind throws, because the
 * first one cleared target.
 */
package cn.com.belrofen.dwcheck.receipt.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.button.MaterialButton;

public class ReceiptListAdapter$RViewHolder_ViewBinding implements Unbinder {
  private ReceiptListAdapter.RViewHolder target;

  @UiThread
  public ReceiptListAdapter$RViewHolder_ViewBinding(ReceiptListAdapter.RViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvRebateAmount = Utils.findRequiredViewAsType(source, R.id.tv_rebateAmount, "field 'tvRebateAmount'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // bt_upload must be a MaterialButton in the row layout, otherwise the lookup throws.
    target.btUpload = Utils.findRequiredViewAsType(source, R.id.bt_upload, "field 'btUpload'", MaterialButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptListAdapter.RViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what turns any later unbind into the IllegalStateException above.
    this.target = null;

    target.tvOrderNumber = null;
    target.tvRebateAmount = null;
    target.tvDesc = null;
    target.btUpload = null;
  }
}
