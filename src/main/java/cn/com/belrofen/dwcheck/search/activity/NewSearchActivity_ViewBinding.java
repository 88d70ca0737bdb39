/*
 * Finds the search screen's views under a root view and assigns them to the activity's fields.
 * Twelve of those views get click listeners that all forward to the activity's single
 * onViewClicked method. Each clicked view is also kept in a private field, so unbind can later
 * null every activity field and detach each listener. The constructor needs the full layout
 * inflated first, because every lookup is required. A second unbind call throws.
 */
package cn.com.belrofen.dwcheck.search.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.search.utils.NewFlowLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewSearchActivity_ViewBinding implements Unbinder {
  private NewSearchActivity target;

  /**
   * One saved reference per listener-bearing view. These fields are the only way unbind can reach
   * the views, including two that the activity has no field for.
   */
  private View view2131296797;

  private View view2131296817;

  private View view2131296791;

  private View view2131296329;

  private View view2131296761;

  private View view2131296500;

  private View view2131297086;

  private View view2131297082;

  private View view2131296772;

  private View view2131297084;

  private View view2131296497;

  private View view2131296726;

  public NewSearchActivity_ViewBinding(NewSearchActivity target) {
    // Uses the window's decor view as the search root, so this form only works after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public NewSearchActivity_ViewBinding(final NewSearchActivity target, View source) {
    this.target = target;

    View view;
    target.rv_hot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rv_hot'", RecyclerView.class);
    // The text in the error message names the field, not the id, and here they differ (history_rl
    // becomes historyRl, flow_list becomes mFoldLayout), so a failure message points at the Java
    // field to look for.
    target.historyRl = Utils.findRequiredViewAsType(source, R.id.history_rl, "field 'historyRl'", LinearLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.mFoldLayout = Utils.findRequiredViewAsType(source, R.id.flow_list, "field 'mFoldLayout'", NewFlowLayout.class);
    // A clickable view is found untyped, then cast and stored. The same reference also gets the
    // listener and is saved for unbind, so the field and the listener always refer to one view
    // object.
    view = Utils.findRequiredView(source, R.id.delete_one_rl, "field 'delete_one_rl' and method 'onViewClicked'");
    target.delete_one_rl = Utils.castView(view, R.id.delete_one_rl, "field 'delete_one_rl'", RelativeLayout.class);
    view2131296797 = view;
    // The debouncing listener drops clicks that come too quickly after a previous one, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class passes its own view here, so onViewClicked must tell the
        // twelve sources apart by the view itself, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.mImageView_eye = Utils.findRequiredViewAsType(source, R.id.mImageView_eye, "field 'mImageView_eye'", ImageView.class);
    target.mTextView_isHide = Utils.findRequiredViewAsType(source, R.id.mTextView_isHide, "field 'mTextView_isHide'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLinearLayout_eye, "field 'mLinearLayout_eye' and method 'onViewClicked'");
    target.mLinearLayout_eye = Utils.castView(view, R.id.mLinearLayout_eye, "field 'mLinearLayout_eye'", LinearLayout.class);
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_search_drug = Utils.findRequiredViewAsType(source, R.id.ll_search_drug, "field 'll_search_drug'", LinearLayout.class);
    target.mRecyclerView_discover = Utils.findRequiredViewAsType(source, R.id.mRecyclerView_discover, "field 'mRecyclerView_discover'", RecyclerView.class);
    target.ns_content = Utils.findRequiredViewAsType(source, R.id.ns_content, "field 'ns_content'", NestedScrollView.class);
    target.rv_search_lenovo = Utils.findRequiredViewAsType(source, R.id.rv_search_lenovo, "field 'rv_search_lenovo'", RecyclerView.class);
    target.rv_search_drugs = Utils.findRequiredViewAsType(source, R.id.rv_search_drugs, "field 'rv_search_drugs'", RecyclerView.class);
    // deleteOne is only looked up; clicks in that area go through delete_one_rl, which was wired
    // above.
    target.deleteOne = Utils.findRequiredViewAsType(source, R.id.delete_one, "field 'deleteOne'", ImageView.class);
    // The search button is cast to TextView. If the layout declares a different view type under
    // search_tv, the cast throws during construction.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.prompt_no_ll = Utils.findRequiredViewAsType(source, R.id.prompt_no_ll, "field 'prompt_no_ll'", LinearLayout.class);
    target.tv_Nodata = Utils.findRequiredViewAsType(source, R.id.tv_Nodata, "field 'tv_Nodata'", TextView.class);
    // refreshLayout is typed as SmartRefreshLayout, so the layout must use that class or a
    // subclass under this id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.cartNumberTv = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'cartNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cart_iv, "field 'cartIv' and method 'onViewClicked'");
    target.cartIv = Utils.castView(view, R.id.cart_iv, "field 'cartIv'", ImageView.class);
    view2131296329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextView_button, "field 'mTextView_button' and method 'onViewClicked'");
    target.mTextView_button = Utils.castView(view, R.id.mTextView_button, "field 'mTextView_button'", TextView.class);
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRelativeLayout_cart = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_cart, "field 'mRelativeLayout_cart'", RelativeLayout.class);
    target.mConstraintLayout_filter = Utils.findRequiredViewAsType(source, R.id.mConstraintLayout_filter, "field 'mConstraintLayout_filter'", ConstraintLayout.class);
    // The four lookups from default_tv to tv_select_type follow the same find, cast, save, listen
    // pattern. Each has its own saved field so its listener can be detached separately.
    view = Utils.findRequiredView(source, R.id.default_tv, "field 'default_tv' and method 'onViewClicked'");
    target.default_tv = Utils.castView(view, R.id.default_tv, "field 'default_tv'", TextView.class);
    view2131296500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_sort, "field 'tv_price_sort' and method 'onViewClicked'");
    target.tv_price_sort = Utils.castView(view, R.id.tv_price_sort, "field 'tv_price_sort'", TextView.class);
    view2131297086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales_ranking, "field 'tv_sales_ranking' and method 'onViewClicked'");
    target.tv_sales_ranking = Utils.castView(view, R.id.tv_sales_ranking, "field 'tv_sales_ranking'", TextView.class);
    view2131297082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_tv, "field 'filter_tv' and method 'onViewClicked'");
    target.filter_tv = Utils.castView(view, R.id.filter_tv, "field 'filter_tv'", TextView.class);
    view2131296772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_type, "field 'tv_select_type' and method 'onViewClicked'");
    target.tv_select_type = Utils.castView(view, R.id.tv_select_type, "field 'tv_select_type'", TextView.class);
    view2131297084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img_bar_bg = Utils.findRequiredViewAsType(source, R.id.img_bar_bg, "field 'img_bar_bg'", ImageView.class);
    target.ll_search_main = Utils.findRequiredViewAsType(source, R.id.ll_search_main, "field 'll_search_main'", LinearLayout.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    // mLinearLayout_back is not assigned to any activity field. Only the listener is attached, so
    // the private field kept here is the one reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.mLinearLayout_back, "method 'onViewClicked'");
    view2131296726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // delete_rl is wired the same way as the back view, with no activity field. It still goes to
    // the same onViewClicked method.
    view = Utils.findRequiredView(source, R.id.delete_rl, "method 'onViewClicked'");
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewSearchActivity target = this.target;
    // Reading target into a local before nulling the field lets the clearing below work on the
    // activity. At the same time, any repeat call sees null and fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null means the activity no longer holds the view tree after
    // unbinding. The list matches the fields assigned in the constructor one for one.
    target.rv_hot = null;
    target.historyRl = null;
    target.searchEt = null;
    target.mFoldLayout = null;
    target.delete_one_rl = null;
    target.mImageView_eye = null;
    target.mTextView_isHide = null;
    target.mLinearLayout_eye = null;
    target.ll_search_drug = null;
    target.mRecyclerView_discover = null;
    target.ns_content = null;
    target.rv_search_lenovo = null;
    target.rv_search_drugs = null;
    target.deleteOne = null;
    target.searchTv = null;
    target.prompt_no_ll = null;
    target.tv_Nodata = null;
    target.refreshLayout = null;
    target.cartNumberTv = null;
    target.cartIv = null;
    target.mTextView_button = null;
    target.mRelativeLayout_cart = null;
    target.mConstraintLayout_filter = null;
    target.default_tv = null;
    target.tv_price_sort = null;
    target.tv_sales_ranking = null;
    target.filter_tv = null;
    target.tv_select_type = null;
    target.img_bar_bg = null;
    target.ll_search_main = null;
    target.ll_search = null;

    // Each listener captures the activity, so removing it cuts the path from the view back to the
    // activity. Each saved reference is then dropped as well.
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296329.setOnClickListener(null);
    view2131296329 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131297086.setOnClickListener(null);
    view2131297086 = null;
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
    view2131296772.setOnClickListener(null);
    view2131296772 = null;
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
    // The back and delete_rl views are detached the same way, even though the activity never held
    // references to them.
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
  }
}
