/*
 * Connects SearchFragment's 27 view fields to the views under a given root and routes clicks on 11
 * views to the fragment's single onViewClicked, which must tell them apart by view id. Each
 * clickable view is also kept in a private field so unbind can detach its listener. The
 * constructor must run before the fragment touches any bound field. After unbind, every bound
 * field is null and this binding cannot be reused.
 */
package cn.com.belrofen.dwcheck.search.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private SearchFragment target;

  /**
   * This and the following View fields keep each clickable view so unbind can remove its listener
   * even after the fragment's own fields are cleared.
   */
  private View searchTvView;

  private View deleteRlView;

  private View deleteOneRlView;

  private View cartIvView;

  private View mLinearLayoutEyeView;

  private View defaultTvView;

  private View tvPriceSortView;

  private View tvSalesRankingView;

  private View filterTvView;

  private View tvSelectTypeView;

  private View mLinearLayoutBackView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    // Views that need no click handling are found and cast in a single call.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rv_search_history = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rv_search_history'", RecyclerView.class);
    target.deleteOne = Utils.findRequiredViewAsType(source, R.id.delete_one, "field 'deleteOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself after the first
    // one, so a quick double tap runs onViewClicked once; every listener here forwards the raw
    // view, leaving the fragment to branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.historyRl = Utils.findRequiredViewAsType(source, R.id.history_rl, "field 'historyRl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_rl, "field 'deleteRl' and method 'onViewClicked'");
    target.deleteRl = Utils.castView(view, R.id.delete_rl, "field 'deleteRl'", RelativeLayout.class);
    deleteRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_one_rl, "field 'deleteOneRl' and method 'onViewClicked'");
    target.deleteOneRl = Utils.castView(view, R.id.delete_one_rl, "field 'deleteOneRl'", RelativeLayout.class);
    deleteOneRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // prompt_no_ll and tv_Nodata are bound without listeners; only views whose description names
    // onViewClicked get one.
    target.prompt_no_ll = Utils.findRequiredViewAsType(source, R.id.prompt_no_ll, "field 'prompt_no_ll'", LinearLayout.class);
    target.tv_Nodata = Utils.findRequiredViewAsType(source, R.id.tv_Nodata, "field 'tv_Nodata'", TextView.class);
    // The view is cast to SmartRefreshLayout, so the layout must use that widget for this id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.cartNumberTv = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'cartNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cart_iv, "field 'cartIv' and method 'onViewClicked'");
    target.cartIv = Utils.castView(view, R.id.cart_iv, "field 'cartIv'", ImageView.class);
    cartIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTextView_button = Utils.findRequiredViewAsType(source, R.id.mTextView_button, "field 'mTextView_button'", TextView.class);
    target.mRelativeLayout_cart = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_cart, "field 'mRelativeLayout_cart'", RelativeLayout.class);
    target.mLinearLayout_discover = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_discover, "field 'mLinearLayout_discover'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mLinearLayout_eye, "field 'mLinearLayout_eye' and method 'onViewClicked'");
    target.mLinearLayout_eye = Utils.castView(view, R.id.mLinearLayout_eye, "field 'mLinearLayout_eye'", LinearLayout.class);
    mLinearLayoutEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImageView_eye = Utils.findRequiredViewAsType(source, R.id.mImageView_eye, "field 'mImageView_eye'", ImageView.class);
    target.mRecyclerView_discover = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_discover, "field 'mRecyclerView_discover'", RecyclerView.class);
    target.mTextView_isHide = Utils.findRequiredViewAsType(source, R.id.mTextView_isHide, "field 'mTextView_isHide'", TextView.class);
    // The filter container itself gets no listener; the four text views bound after it each do.
    target.mConstraintLayout_filter = Utils.findRequiredViewAsType(source, R.id.mConstraintLayout_filter, "field 'mConstraintLayout_filter'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.default_tv, "field 'default_tv' and method 'onViewClicked'");
    target.default_tv = Utils.castView(view, R.id.default_tv, "field 'default_tv'", TextView.class);
    defaultTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_sort, "field 'tv_price_sort' and method 'onViewClicked'");
    target.tv_price_sort = Utils.castView(view, R.id.tv_price_sort, "field 'tv_price_sort'", TextView.class);
    tvPriceSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales_ranking, "field 'tv_sales_ranking' and method 'onViewClicked'");
    target.tv_sales_ranking = Utils.castView(view, R.id.tv_sales_ranking, "field 'tv_sales_ranking'", TextView.class);
    tvSalesRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_tv, "field 'filter_tv' and method 'onViewClicked'");
    target.filter_tv = Utils.castView(view, R.id.filter_tv, "field 'filter_tv'", TextView.class);
    filterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_type, "field 'tv_select_type' and method 'onViewClicked'");
    target.tv_select_type = Utils.castView(view, R.id.tv_select_type, "field 'tv_select_type'", TextView.class);
    tvSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mLinearLayout_back has no field on the fragment, so it is looked up only to attach the
    // listener and is tracked solely in mLinearLayoutBackView.
    view = Utils.findRequiredView(source, R.id.mLinearLayout_back, "method 'onViewClicked'");
    mLinearLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before any cleanup, so a second call fails at the check above instead
    // of calling setOnClickListener on view fields that are already null.
    this.target = null;

    // Clearing these fields drops the fragment's references to the view tree, and any later access
    // to them yields null.
    target.searchEt = null;
    target.delete = null;
    target.recyclerView = null;
    target.rv_search_history = null;
    target.deleteOne = null;
    target.searchTv = null;
    target.historyRl = null;
    target.deleteRl = null;
    target.deleteOneRl = null;
    target.prompt_no_ll = null;
    target.tv_Nodata = null;
    target.refreshLayout = null;
    target.cartNumberTv = null;
    target.cartIv = null;
    target.mTextView_button = null;
    target.mRelativeLayout_cart = null;
    target.mLinearLayout_discover = null;
    target.mLinearLayout_eye = null;
    target.mImageView_eye = null;
    target.mRecyclerView_discover = null;
    target.mTextView_isHide = null;
    target.mConstraintLayout_filter = null;
    target.default_tv = null;
    target.tv_price_sort = null;
    target.tv_sales_ranking = null;
    target.filter_tv = null;
    target.tv_select_type = null;

    // Listeners are removed through the saved views because the fragment's own fields were just
    // cleared, and mLinearLayout_back never had a field.
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    deleteRlView.setOnClickListener(null);
    deleteRlView = null;
    deleteOneRlView.setOnClickListener(null);
    deleteOneRlView = null;
    cartIvView.setOnClickListener(null);
    cartIvView = null;
    mLinearLayoutEyeView.setOnClickListener(null);
    mLinearLayoutEyeView = null;
    defaultTvView.setOnClickListener(null);
    defaultTvView = null;
    tvPriceSortView.setOnClickListener(null);
    tvPriceSortView = null;
    tvSalesRankingView.setOnClickListener(null);
    tvSalesRankingView = null;
    filterTvView.setOnClickListener(null);
    filterTvView = null;
    tvSelectTypeView.setOnClickListener(null);
    tvSelectTypeView = null;
    mLinearLayoutBackView.setOnClickListener(null);
    mLinearLayoutBackView = null;
  }
}
