/*
 * Assigns the four @BindView fields of CouponLiveFragment from the inflated layout and clears them
 * on unbind. Each lookup is required, so a layout lacking any of these ids fails when binding, not
 * later with a null field.
 */
package cn.com.belrofen.dwcheck.coupon.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponLiveFragment_ViewBinding implements Unbinder {
  private CouponLiveFragment target;

  public CouponLiveFragment_ViewBinding(CouponLiveFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mLinearLayout_nodata = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_nodata, "field 'mLinearLayout_nodata'", LinearLayout.class);
    target.mTextView_nodata = Utils.findRequiredViewAsType(source, R.id.mTextView_nodata, "field 'mTextView_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponLiveFragment target = this.target;
    // Unbinding works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views after the view is destroyed.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.mLinearLayout_nodata = null;
    target.mTextView_nodata = null;
  }
}
