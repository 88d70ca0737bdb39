/*
 * Binds the invoice record screen's tab bar, pager, title and back button into the activity's
 * fields, and undoes it in unbind. The constructor finds each required view by id in source, which
 * is the window's decor view by default. It keeps the back view so that unbind can detach its
 * click listener.
 */
package cn.com.belrofen.dwcheck.invoice.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.google.android.material.tabs.TabLayout;

public class InvoiceRecordActivity_ViewBinding implements Unbinder {
  private InvoiceRecordActivity target;

  private View backRlView;

  public InvoiceRecordActivity_ViewBinding(InvoiceRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceRecordActivity_ViewBinding(final InvoiceRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'mViewPager'", ViewPager.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl' and method 'onViewClicked'");
    target.backRl = Utils.castView(view, R.id.back_rl, "field 'backRl'", RelativeLayout.class);
    backRlView = view;
    // A debounced listener drops back taps that come too close together, and each one that gets
    // through calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceRecordActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.titleTv = null;
    target.backRl = null;

    // Detaching the listener drops its hold on the old activity, since the listener captured
    // target.
    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}
