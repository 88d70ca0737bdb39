/*
 * Connects a RecordWYAdapter.ViewHolder to its row view. The constructor finds ten child views by
 * resource id, checks each against the holder field's type, and stores it. unbind clears all ten
 * and retires the binding. A missing id or a wrong type makes the constructor throw, naming the
 * field in the message, so the row layout and the holder's declared types must agree.
 */
package cn.com.belrofen.dwcheck.invoice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class RecordWYAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecordWYAdapter.ViewHolder target;

  @UiThread
  public RecordWYAdapter$ViewHolder_ViewBinding(RecordWYAdapter.ViewHolder target, View source) {
    // Kept so unbind knows which holder to clear; unbind sets it back to null.
    this.target = target;

    // The quoted string is only the field's name, used in error messages.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mImageView_in = Utils.findRequiredViewAsType(source, R.id.mImageView_in, "field 'mImageView_in'", ImageView.class);
    target.mLinearLayout_reason = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_reason, "field 'mLinearLayout_reason'", LinearLayout.class);
    target.mTextView_taxpayerNumber = Utils.findRequiredViewAsType(source, R.id.mTextView_taxpayerNumber, "field 'mTextView_taxpayerNumber'", TextView.class);
    target.mTextView_createTime = Utils.findRequiredViewAsType(source, R.id.mTextView_createTime, "field 'mTextView_createTime'", TextView.class);
    target.mTextView_invoiceAmount = Utils.findRequiredViewAsType(source, R.id.mTextView_invoiceAmount, "field 'mTextView_invoiceAmount'", TextView.class);
    target.mTextView_remark = Utils.findRequiredViewAsType(source, R.id.mTextView_remark, "field 'mTextView_remark'", TextView.class);
    target.mTextView_again = Utils.findRequiredViewAsType(source, R.id.mTextView_again, "field 'mTextView_again'", TextView.class);
    // Unlike the similarly named field in RecordAdapter, this one is looked up as a
    // ConstraintLayout, matching the holder's declared type.
    target.mLinearLayout_button = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_button, "field 'mLinearLayout_button'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordWYAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, since the first call set target to null.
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
