/*
 * Connects an InvoiceDetailActivity to its layout: the constructor looks up each view by resource
 * id, casts it and stores it in the matching activity field, and unbind() later clears those
 * fields again. The back row is the one view that also gets a click handler, which calls the
 * activity's onViewClicked(). Each lookup is required, so a missing id or a view of the wrong
 * class stops construction with an exception whose text names the field.
 */
package cn.com.belrofen.dwcheck.invoice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class InvoiceDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null in unbind(), which marks this binding as already
   * cleared.
   */
  private InvoiceDetailActivity target;

  /**
   * Kept separately from target.backRl so that unbind() can still remove the click listener after
   * the activity's fields have been cleared.
   */
  private View backRlView;

  public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target) {
    // Searches from the window's decor view, which holds the whole content layout, so the
    // activity's layout must be set before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceDetailActivity_ViewBinding(final InvoiceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before the first has
    // finished being handled, so a double tap calls onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Plain field bindings: each one needs the id to exist in the layout and the view to have the
    // given class.
    target.mTextView_companyName = Utils.findRequiredViewAsType(source, R.id.mTextView_companyName, "field 'mTextView_companyName'", TextView.class);
    target.mTextView_taxpayerNumber = Utils.findRequiredViewAsType(source, R.id.mTextView_taxpayerNumber, "field 'mTextView_taxpayerNumber'", TextView.class);
    target.mTextView_invoiceAmount = Utils.findRequiredViewAsType(source, R.id.mTextView_invoiceAmount, "field 'mTextView_invoiceAmount'", TextView.class);
    target.mTextView_createTime = Utils.findRequiredViewAsType(source, R.id.mTextView_createTime, "field 'mTextView_createTime'", TextView.class);
    target.mTextView_invoiceStatus = Utils.findRequiredViewAsType(source, R.id.mTextView_invoiceStatus, "field 'mTextView_invoiceStatus'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextView_type = Utils.findRequiredViewAsType(source, R.id.mTextView_type, "field 'mTextView_type'", TextView.class);
    target.mImageView_img = Utils.findRequiredViewAsType(source, R.id.mImageView_img, "field 'mImageView_img'", ImageView.class);
    target.mLinearLayout_taxpayerNumber = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_taxpayerNumber, "field 'mLinearLayout_taxpayerNumber'", LinearLayout.class);
    target.mLinearLayout_remark = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_remark, "field 'mLinearLayout_remark'", LinearLayout.class);
    target.mTextView_remark = Utils.findRequiredViewAsType(source, R.id.mTextView_remark, "field 'mTextView_remark'", TextView.class);
    target.mTextView_button = Utils.findRequiredViewAsType(source, R.id.mTextView_button, "field 'mTextView_button'", TextView.class);
    target.tv_yulan = Utils.findRequiredViewAsType(source, R.id.tv_yulan, "field 'tv_yulan'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceDetailActivity target = this.target;
    // Calling unbind() a second time fails here instead of quietly clearing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this binding no longer refers to the activity once unbinding starts.
    this.target = null;

    // Releasing the views lets them be collected with the activity rather than held through these
    // fields.
    target.titleTv = null;
    target.backRl = null;
    target.mTextView_companyName = null;
    target.mTextView_taxpayerNumber = null;
    target.mTextView_invoiceAmount = null;
    target.mTextView_createTime = null;
    target.mTextView_invoiceStatus = null;
    target.mRecyclerView = null;
    target.mTextView_type = null;
    target.mImageView_img = null;
    target.mLinearLayout_taxpayerNumber = null;
    target.mLinearLayout_remark = null;
    target.mTextView_remark = null;
    target.mTextView_button = null;
    target.tv_yulan = null;

    // The anonymous listener holds the activity, so it is detached here so that the view no longer
    // keeps the activity alive.
    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}
