/*
 * Connects the layout views of CouponUsableFragment to its annotated fields and routes clicks on
 * the confirm button and the three sort headers to its onClick. The constructor finds each view in
 * the given source view and fails if a required one is missing or has the wrong type. It keeps the
 * four clickable views so that unbind can detach their listeners. unbind nulls every bound field
 * on the fragment and may be called only once.
 */
package cn.com.belrofen.dwcheck.coupon.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponUsableFragment_ViewBinding implements Unbinder {
  private CouponUsableFragment target;

  /**
   * Kept only so that unbind can remove the click listener; the three view fields below serve the
   * same purpose.
   */
  private View mButtonConfirmView;

  private View defaultTvView;

  private View tvPriceSortView;

  private View tvTimeSortView;

  public CouponUsableFragment_ViewBinding(final CouponUsableFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another class, and the
    // quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mLinearLayout_nodata = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_nodata, "field 'mLinearLayout_nodata'", LinearLayout.class);
    target.mTextView_nodata = Utils.findRequiredViewAsType(source, R.id.mTextView_nodata, "field 'mTextView_nodata'", TextView.class);
    // Clickable views are found first and cast in a second step, so the same View object can also
    // receive the listener.
    view = Utils.findRequiredView(source, R.id.mButton_confirm, "field 'mButton_confirm' and method 'onClick'");
    target.mButton_confirm = Utils.castView(view, R.id.mButton_confirm, "field 'mButton_confirm'", Button.class);
    mButtonConfirmView = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive in quick succession. All
    // four clickable views forward to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.note_tv = Utils.findRequiredViewAsType(source, R.id.note_tv, "field 'note_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.default_tv, "field 'default_tv' and method 'onClick'");
    target.default_tv = Utils.castView(view, R.id.default_tv, "field 'default_tv'", TextView.class);
    defaultTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_sort, "field 'tv_price_sort' and method 'onClick'");
    target.tv_price_sort = Utils.castView(view, R.id.tv_price_sort, "field 'tv_price_sort'", TextView.class);
    tvPriceSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_sort, "field 'tv_time_sort' and method 'onClick'");
    target.tv_time_sort = Utils.castView(view, R.id.tv_time_sort, "field 'tv_time_sort'", TextView.class);
    tvTimeSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mConstraintLayout_filter = Utils.findRequiredViewAsType(source, R.id.mConstraintLayout_filter, "field 'mConstraintLayout_filter'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CouponUsableFragment target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.mLinearLayout_nodata = null;
    target.mTextView_nodata = null;
    target.mButton_confirm = null;
    target.note_tv = null;
    target.default_tv = null;
    target.tv_price_sort = null;
    target.tv_time_sort = null;
    target.mConstraintLayout_filter = null;

    // Listeners are removed so that these views no longer call into the fragment after unbinding.
    mButtonConfirmView.setOnClickListener(null);
    mButtonConfirmView = null;
    defaultTvView.setOnClickListener(null);
    defaultTvView = null;
    tvPriceSortView.setOnClickListener(null);
    tvPriceSortView = null;
    tvTimeSortView.setOnClickListener(null);
    tvTimeSortView = null;
  }
}
