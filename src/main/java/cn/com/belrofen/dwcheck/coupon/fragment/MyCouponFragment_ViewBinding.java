/*
 * Connects MyCouponFragment's annotated view fields and its click handler to the views of an
 * inflated layout, and undoes that on unbind. The constructor looks up each view by id and fails
 * if a view is missing or has the wrong type. It also routes clicks on the time column to the
 * fragment's onClick. unbind clears the same fields and the listener, and it may run only once.
 */
package cn.com.belrofen.dwcheck.coupon.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.utils.Labels.LabelsView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCouponFragment_ViewBinding implements Unbinder {
  private MyCouponFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View view7f0a0d57;

  public MyCouponFragment_ViewBinding(final MyCouponFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mLinearLayout_nodata = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_nodata, "field 'mLinearLayout_nodata'", LinearLayout.class);
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.lv, "field 'labelsView'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_sequence, "field 'mTvTimeSequence' and method 'onClick'");
    target.mTvTimeSequence = Utils.castView(view, R.id.tv_time_sequence, "field 'mTvTimeSequence'", TextView.class);
    view7f0a0d57 = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyCouponFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.mLinearLayout_nodata = null;
    target.labelsView = null;
    target.mTvTimeSequence = null;

    view7f0a0d57.setOnClickListener(null);
    view7f0a0d57 = null;
  }
}
