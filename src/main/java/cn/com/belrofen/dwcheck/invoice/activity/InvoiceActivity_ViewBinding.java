/*
 * Binds InvoiceActivity's layout views to its fields and sends clicks on the two tiles and the
 * back button to onViewClicked. The constructor looks up each view in the source, which by default
 * is the window's decor view, and fails if a required id is missing. It keeps the clickable views
 * so unbind can later detach their listeners. unbind clears the target's fields and listeners, and
 * it can run only once.
 */
package cn.com.belrofen.dwcheck.invoice.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  private View mRelativeLayout01View;
  private View mRelativeLayout02View;
  private View backRlView;

  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // Using the decor view lets the lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mRelativeLayout_01, "field 'mRelativeLayout_01' and method 'onViewClicked'");
    target.mRelativeLayout_01 = Utils.castView(view, R.id.mRelativeLayout_01, "field 'mRelativeLayout_01'", RelativeLayout.class);
    mRelativeLayout01View = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, then passes the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRelativeLayout_02, "field 'mRelativeLayout_02' and method 'onViewClicked'");
    target.mRelativeLayout_02 = Utils.castView(view, R.id.mRelativeLayout_02, "field 'mRelativeLayout_02'", RelativeLayout.class);
    mRelativeLayout02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextView_num = Utils.findRequiredViewAsType(source, R.id.mTextView_num, "field 'mTextView_num'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelativeLayout_01 = null;
    target.mRelativeLayout_02 = null;
    target.titleTv = null;
    target.backRl = null;
    target.mTextView_num = null;

    // Removing the listeners drops the target references that the anonymous listeners hold.
    mRelativeLayout01View.setOnClickListener(null);
    mRelativeLayout01View = null;
    mRelativeLayout02View.setOnClickListener(null);
    mRelativeLayout02View = null;
    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}
