/*
 * Binds the single header_tv text view of an InvoiceListAdapter header holder by id in the
 * constructor, and clears it in unbind. A second unbind throws IllegalStateException because
 * target is already null by then.
 */
package cn.com.belrofen.dwcheck.invoice.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class InvoiceListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private InvoiceListAdapter.HeaderViewHolder target;

  public InvoiceListAdapter$HeaderViewHolder_ViewBinding(InvoiceListAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.header_tv = Utils.findRequiredViewAsType(source, R.id.header_tv, "field 'header_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceListAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header_tv = null;
  }
}
