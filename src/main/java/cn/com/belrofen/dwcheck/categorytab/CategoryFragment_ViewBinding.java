/*
 * Binds CategoryFragment's view fields to views found under a source view and wires two of them to
 * the fragment's onViewClick handler. The constructor looks up each id and casts it for typed
 * fields. It also keeps the two clickable views, so unbind can detach their listeners after the
 * fragment's fields are nulled. unbind is meant to run once after construction; a second call
 * throws.
 */
package cn.com.belrofen.dwcheck.categorytab;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CategoryFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private CategoryFragment target;

  /**
   * Kept so unbind can remove the click listener from the upload view even after the fragment's
   * field is nulled.
   */
  private View tvUploadView;

  private View mTextViewFilterView;

  /**
   * Each required lookup throws, naming the field, if the id is missing or the view has the wrong
   * type, so the layout must contain all ten ids.
   */
  public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
    this.target = target;

    target.lv_menu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lv_menu'", ListView.class);
    target.lv_home = Utils.findRequiredViewAsType(source, R.id.lv_home, "field 'lv_home'", RecyclerView.class);
    target.fl_catogry = Utils.findRequiredViewAsType(source, R.id.fl_catogry, "field 'fl_catogry'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.search_rl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'search_rl'", RelativeLayout.class);
    target.ll_uploadquli = Utils.findRequiredViewAsType(source, R.id.ll_uploadquli, "field 'll_uploadquli'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tv_upload' and method 'onViewClick'");
    target.tv_upload = Utils.castView(view, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    tvUploadView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; both clickable views share onViewClick,
    // which gets the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextView_filter, "field 'mTextView_filter' and method 'onViewClick'");
    target.mTextView_filter = Utils.castView(view, R.id.mTextView_filter, "field 'mTextView_filter'", TextView.class);
    mTextViewFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
  }

  @Override
  public void unbind() {
    CategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_menu = null;
    target.lv_home = null;
    target.fl_catogry = null;
    target.refreshLayout = null;
    target.tvNoData = null;
    target.search_rl = null;
    target.ll_uploadquli = null;
    target.tv_upload = null;
    target.mTextView_filter = null;
    target.mFakeStatusBar = null;

    // Removing the listeners drops their references to the fragment, so these views no longer call
    // into it.
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
    mTextViewFilterView.setOnClickListener(null);
    mTextViewFilterView = null;
  }
}
