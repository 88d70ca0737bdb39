/*
 * Connects InvoiceListActivity's annotated fields to views found under a root view and routes taps
 * on the select-all icon, the next button and the back area to onViewClick; unbind reverses all of
 * this. The one-argument constructor uses the window's decor view as the root. Each lookup throws
 * an exception naming the field or method when the id is missing or the view has the wrong type.
 * The click listeners are debouncing ones, so rapid repeat taps are dropped.
 */
package cn.com.belrofen.dwcheck.invoice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InvoiceListActivity_ViewBinding implements Unbinder {
  private InvoiceListActivity target;

  /**
   * The click-source views are kept so that unbind can detach their listeners.
   */
  private View view7f0a05e1;

  private View view7f0a05c7;

  private View view7f0a00c1;

  @UiThread
  public InvoiceListActivity_ViewBinding(InvoiceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceListActivity_ViewBinding(final InvoiceListActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The select-all icon is both a field and a click source, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.mImageView_all, "field 'mImageView_all' and method 'onViewClick'");
    target.mImageView_all = Utils.castView(view, R.id.mImageView_all, "field 'mImageView_all'", ImageView.class);
    view7f0a05e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mTextView_ordernum = Utils.findRequiredViewAsType(source, R.id.mTextView_ordernum, "field 'mTextView_ordernum'", TextView.class);
    target.mTextView_amount = Utils.findRequiredViewAsType(source, R.id.mTextView_amount, "field 'mTextView_amount'", TextView.class);
    target.mLinearLayout_orderinfo = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_orderinfo, "field 'mLinearLayout_orderinfo'", LinearLayout.class);
    target.prompt_no_ll = Utils.findRequiredViewAsType(source, R.id.prompt_no_ll, "field 'prompt_no_ll'", LinearLayout.class);
    // The next button and the back area are click targets only, so no field is assigned for them.
    view = Utils.findRequiredView(source, R.id.mButton_next, "method 'onViewClick'");
    view7f0a05c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClick'");
    view7f0a00c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * A second call throws, because target is cleared first. It then nulls every bound field and
   * removes the three click listeners, so neither side keeps holding the other.
   */
  @Override
  public void unbind() {
    InvoiceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.mImageView_all = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.mTextView_ordernum = null;
    target.mTextView_amount = null;
    target.mLinearLayout_orderinfo = null;
    target.prompt_no_ll = null;

    view7f0a05e1.setOnClickListener(null);
    view7f0a05e1 = null;
    view7f0a05c7.setOnClickListener(null);
    view7f0a05c7 = null;
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
  }
}
