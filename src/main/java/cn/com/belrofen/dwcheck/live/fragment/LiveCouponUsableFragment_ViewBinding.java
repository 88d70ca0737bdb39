/*
 * Connects LiveCouponUsableFragment to its layout. It looks up each annotated view by id in the
 * given root, casts it and stores it in the fragment field. Clicks on the confirm, default and
 * price-sort views go to the fragment's onClick through debouncing listeners. unbind nulls those
 * fields and detaches the listeners, and a second call throws IllegalStateException.
 */
package cn.com.belrofen.dwcheck.live.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveCouponUsableFragment_ViewBinding implements Unbinder {
  private LiveCouponUsableFragment target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View mButtonConfirmView;
  private View defaultTvView;
  private View priceSortView;

  public LiveCouponUsableFragment_ViewBinding(final LiveCouponUsableFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The strings given here appear in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mLinearLayout_nodata = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_nodata, "field 'mLinearLayout_nodata'", LinearLayout.class);
    target.mTextView_nodata = Utils.findRequiredViewAsType(source, R.id.mTextView_nodata, "field 'mTextView_nodata'", TextView.class);
    // findRequiredView and castView are separate steps here, because the same view is needed both
    // as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.mButton_confirm, "field 'mButton_confirm' and method 'onClick'");
    target.mButton_confirm = Utils.castView(view, R.id.mButton_confirm, "field 'mButton_confirm'", Button.class);
    mButtonConfirmView = view;
    // The debouncing base class filters repeated clicks before doClick forwards the view to the
    // fragment.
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
    priceSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before the field cleanup, so a later unbind call hits the null check and
    // throws instead of running twice.
    LiveCouponUsableFragment target = this.target;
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

    // Removing the listeners stops the views from holding the anonymous classes that capture the
    // fragment.
    mButtonConfirmView.setOnClickListener(null);
    mButtonConfirmView = null;
    defaultTvView.setOnClickListener(null);
    defaultTvView = null;
    priceSortView.setOnClickListener(null);
    priceSortView = null;
  }
}
