/*
 * Binds a RecordAdapter.ViewHolder to a row view. The constructor resolves ten child views by
 * resource id, checks each against the field's declared type, and assigns it to the holder. unbind
 * drops all ten references and marks the binding as used up. Utils.findRequiredViewAsType throws
 * when a view is missing or has another type, quoting the field name, so the row layout and these
 * ids must stay in step.
 */
package cn.com.belrofen.dwcheck.invoice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class RecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecordAdapter.ViewHolder target;

  @UiThread
  public RecordAdapter$ViewHolder_ViewBinding(RecordAdapter.ViewHolder target, View source) {
    // Stored so unbind can later find the holder whose fields it must clear.
    this.target = target;

    // Each lookup searches the source view's hierarchy. The quoted string only names the field in
    // the error thrown when the id is absent.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mImageView_in = Utils.findRequiredViewAsType(source, R.id.mImageView_in, "field 'mImageView_in'", ImageView.class);
    target.mLinearLayout_reason = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_reason, "field 'mLinearLayout_reason'", LinearLayout.class);
    target.mTextView_taxpayerNumber = Utils.findRequiredViewAsType(source, R.id.mTextView_taxpayerNumber, "field 'mTextView_taxpayerNumber'", TextView.class);
    target.mTextView_createTime = Utils.findRequiredViewAsType(source, R.id.mTextView_createTime, "field 'mTextView_createTime'", TextView.class);
    target.mTextView_invoiceAmount = Utils.findRequiredViewAsType(source, R.id.mTextView_invoiceAmount, "field 'mTextView_invoiceAmount'", TextView.class);
    target.mTextView_remark = Utils.findRequiredViewAsType(source, R.id.mTextView_remark, "field 'mTextView_remark'", TextView.class);
    target.mTextView_again = Utils.findRequiredViewAsType(source, R.id.mTextView_again, "field 'mTextView_again'", TextView.class);
    target.mLinearLayout_button = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_button, "field 'mLinearLayout_button'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice, because after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
    target.mRelativeLayout = null;
    target.mImageView_in = null;
    target.mLinearLayout_reason = null;
    target.mTextView_taxpayerNumber = null;
    target.mTextView_createTime = null;
    target.mTextView_invoiceAmount = null;
    target.mTextView_remark = null;
    target.mTextView_again = null;
    target.mLinearLayout_button = null;
  }
}
