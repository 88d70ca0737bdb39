/*
 * Binds the seven views of an InvoiceListAdapter order row and releases them in unbind. These are
 * the check icon, the order and amount texts, the row and check-area layouts, and the isMs line
 * and label. Each view is looked up by id in the row view. Every lookup is required: a missing id
 * or a wrong view class stops binding with an error that names the field.
 */
package cn.com.belrofen.dwcheck.invoice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class InvoiceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvoiceListAdapter.ViewHolder target;

  public InvoiceListAdapter$ViewHolder_ViewBinding(InvoiceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImageView_check = Utils.findRequiredViewAsType(source, R.id.mImageView_check, "field 'mImageView_check'", ImageView.class);
    target.mTextView_order = Utils.findRequiredViewAsType(source, R.id.mTextView_order, "field 'mTextView_order'", TextView.class);
    target.mTextView_goodsinfo = Utils.findRequiredViewAsType(source, R.id.mTextView_goodsinfo, "field 'mTextView_goodsinfo'", TextView.class);
    target.mLinearLayout_item = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_item, "field 'mLinearLayout_item'", LinearLayout.class);
    target.mLinearLayout_check = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_check, "field 'mLinearLayout_check'", LinearLayout.class);
    // mView_isMsLine is fetched as a plain View, so no class check is made for it, unlike the
    // other six lookups.
    target.mView_isMsLine = Utils.findRequiredView(source, R.id.mView_isMsLine, "field 'mView_isMsLine'");
    target.mTextView_isMs = Utils.findRequiredViewAsType(source, R.id.mTextView_isMs, "field 'mTextView_isMs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceListAdapter.ViewHolder target = this.target;
    // Nulling target first makes unbind one-shot; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView_check = null;
    target.mTextView_order = null;
    target.mTextView_goodsinfo = null;
    target.mLinearLayout_item = null;
    target.mLinearLayout_check = null;
    target.mView_isMsLine = null;
    target.mTextView_isMs = null;
  }
}
