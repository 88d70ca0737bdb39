/*
 * Connects an InvoiceDetailWYActivity to its layout: the constructor looks up each view by
 * resource id, casts it to its class and stores it in the matching activity field, and unbind()
 * clears them again. Besides the header views and the order RecyclerView it binds the
 * SmartRefreshLayout that the activity pages through. The back row is the only view that also gets
 * a click handler, which calls the activity's onViewClicked() and so closes the screen. Each
 * lookup is required, so a missing id or a view of another class stops construction with an
 * exception naming the field.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InvoiceDetailWYActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind(), which marks the binding as already cleared.
   */
  private InvoiceDetailWYActivity target;

  /**
   * Holds the back row separately so that its listener can be removed after target.backRl has been
   * cleared.
   */
  private View backRlView;

  public InvoiceDetailWYActivity_ViewBinding(InvoiceDetailWYActivity target) {
    // Looks up views under the window's decor view, so the activity's content layout has to be in
    // place before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceDetailWYActivity_ViewBinding(final InvoiceDetailWYActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // A single lookup feeds both the backRl field and the click listener, and the description
    // string names both for the error text.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one is done,
    // so a fast double tap calls finish() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTextView_companyName = Utils.findRequiredViewAsType(source, R.id.mTextView_companyName, "field 'mTextView_companyName'", TextView.class);
    // The refresh layout has to be bound before the activity's initData adds its refresh and
    // load-more listeners to it.
    target.sm_refresh = Utils.findRequiredViewAsType(source, R.id.sm_refresh, "field 'sm_refresh'", SmartRefreshLayout.class);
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
    InvoiceDetailWYActivity target = this.target;
    // Unbinding twice fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this binding no longer holds the activity once it has been unbound.
    this.target = null;

    target.titleTv = null;
    target.backRl = null;
    target.mTextView_companyName = null;
    // Once cleared, any refresh callback or query result that reaches the activity after unbind()
    // would find sm_refresh null.
    target.sm_refresh = null;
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

    // The anonymous listener captures the activity, so it is removed to break that reference
    // before the view is released.
    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}
