/*
 * Connects CouponRedeFragment's annotated fields and click handler to views in its layout, and
 * undoes that connection on unbind. The constructor looks up each view by id and fails with a
 * message naming the field if a view is missing or has the wrong type. Clicks on the rules row go
 * through a debouncing listener that drops repeated rapid clicks before calling onViewClicked.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponRedeFragment_ViewBinding implements Unbinder {
  private CouponRedeFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View clCouponRuleView;

  public CouponRedeFragment_ViewBinding(final CouponRedeFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mLinearLayout_nodata = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_nodata, "field 'mLinearLayout_nodata'", LinearLayout.class);
    target.mTextView_nodata = Utils.findRequiredViewAsType(source, R.id.mTextView_nodata, "field 'mTextView_nodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_coupon_rule, "method 'onViewClicked'");
    clCouponRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CouponRedeFragment target = this.target;
    // A second unbind call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.mLinearLayout_nodata = null;
    target.mTextView_nodata = null;

    clCouponRuleView.setOnClickListener(null);
    clCouponRuleView = null;
  }
}
