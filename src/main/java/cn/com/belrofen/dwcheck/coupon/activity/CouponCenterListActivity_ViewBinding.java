/*
 * Binds CouponCenterListActivity's six view fields by ID from the given root view, and sends
 * clicks on back_rl to onViewClick through a debouncing listener. unbind clears those fields,
 * detaches the listener, and throws if it is called a second time.
 */
package cn.com.belrofen.dwcheck.coupon.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponCenterListActivity_ViewBinding implements Unbinder {
  private CouponCenterListActivity target;

  private View view7f09012f;

  public CouponCenterListActivity_ViewBinding(CouponCenterListActivity target) {
    // The decor view is the lookup root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CouponCenterListActivity_ViewBinding(final CouponCenterListActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.mImageView_top = Utils.findRequiredViewAsType(source, R.id.mImageView_top, "field 'mImageView_top'", ImageView.class);
    // The layout ID mRecyclerView fills the field named recyclerView, so both names have to stay
    // in step.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mLinearLayout_nodata = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_nodata, "field 'mLinearLayout_nodata'", LinearLayout.class);
    target.mTextView_nodata = Utils.findRequiredViewAsType(source, R.id.mTextView_nodata, "field 'mTextView_nodata'", TextView.class);
    // back_rl is bound only for its click and fills no field.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClick'");
    view7f09012f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponCenterListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.mImageView_top = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.mLinearLayout_nodata = null;
    target.mTextView_nodata = null;

    // Detaching the listener drops its reference to the activity held by the anonymous class.
    view7f09012f.setOnClickListener(null);
    view7f09012f = null;
  }
}
