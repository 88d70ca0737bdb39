/*
 * Binds the order-details activity's views and clicks, and undoes that binding. The constructor
 * looks up each required view by id in source (the window's decor view by default) and assigns it
 * to the activity's fields. It keeps the rl_more and back views so that unbind can clear their
 * listeners. Both clicks go to target.onClick, which tells them apart by view id.
 */
package cn.com.belrofen.dwcheck.invoice.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.MaxRecyclerView;

public class InvoiceOrderDetailsActivity_ViewBinding implements Unbinder {
  private InvoiceOrderDetailsActivity target;

  private View rlMoreView;

  private View backView;

  public InvoiceOrderDetailsActivity_ViewBinding(InvoiceOrderDetailsActivity target) {
    // Uses the whole window as the lookup root, so every bound id must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceOrderDetailsActivity_ViewBinding(final InvoiceOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rl_more' and method 'onClick'");
    target.rl_more = Utils.castView(view, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
    rlMoreView = view;
    // ButterKnife's debouncing listener drops clicks that follow another too closely, so a double
    // tap on the toggle counts as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    target.red_price = Utils.findRequiredViewAsType(source, R.id.red_price, "field 'red_price'", TextView.class);
    // The back view is bound only for its click, with no field on the activity, so it is kept only
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.mImageView_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceOrderDetailsActivity target = this.target;
    // unbind may run only once; target doubles as the "still bound" flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rl_more = null;
    target.tv_open = null;
    target.red_price = null;

    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
