/*
 * Looks up the views ActiveGoodsActivity uses by resource ID in the given root view, stores them
 * in the activity's fields, and sends clicks on six views to its onViewClicked method through
 * debouncing listeners. All lookups happen in the constructor, so a missing or wrongly typed view
 * fails at bind time and not later on first use. unbind undoes this work: it clears the activity
 * fields and detaches each listener, and a second call throws. The six View fields hold the
 * clicked views only so unbind can reach them.
 */
package cn.com.belrofen.dwcheck.coupon.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActiveGoodsActivity_ViewBinding implements Unbinder {
  private ActiveGoodsActivity target;

  /**
   * Each of these six fields holds a view that received a click listener. It is kept only so
   * unbind can detach that listener, and it is null after unbind.
   */
  private View view7f090b12;

  private View view7f09081d;

  private View view7f09163e;

  private View view7f090d4d;

  private View view7f090958;

  private View view7f09012f;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public ActiveGoodsActivity_ViewBinding(ActiveGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call looks the view up by ID and checks its type. The string names
   * the field, so the exception for a missing or mismatched view points at that field.
   */
  public ActiveGoodsActivity_ViewBinding(final ActiveGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.prompt_no_ll = Utils.findRequiredViewAsType(source, R.id.prompt_no_ll, "field 'prompt_no_ll'", LinearLayout.class);
    target.tv_Nodata = Utils.findRequiredViewAsType(source, R.id.tv_Nodata, "field 'tv_Nodata'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.cartNumberTv = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'cartNumberTv'", TextView.class);
    // A view that is both a field and a click target is found untyped first and then cast, so the
    // same object can also take the listener.
    view = Utils.findRequiredView(source, R.id.cart_iv, "field 'cartIv' and method 'onViewClicked'");
    target.cartIv = Utils.castView(view, R.id.cart_iv, "field 'cartIv'", ImageView.class);
    view7f090b12 = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted back on the main
    // thread, so a burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked with the clicked view, so the activity has
        // to tell them apart by ID.
        target.onViewClicked(p0);
      }
    });
    target.mRelativeLayout_cart = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout_cart, "field 'mRelativeLayout_cart'", RelativeLayout.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.mConstraintLayout_filter = Utils.findRequiredViewAsType(source, R.id.mConstraintLayout_filter, "field 'mConstraintLayout_filter'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.default_tv, "field 'default_tv' and method 'onViewClicked'");
    target.default_tv = Utils.castView(view, R.id.default_tv, "field 'default_tv'", TextView.class);
    view7f09081d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_sort, "field 'tv_price_sort' and method 'onViewClicked'");
    target.tv_price_sort = Utils.castView(view, R.id.tv_price_sort, "field 'tv_price_sort'", TextView.class);
    view7f09163e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales_ranking, "field 'tv_sales_ranking' and method 'onViewClicked'");
    target.tv_sales_ranking = Utils.castView(view, R.id.tv_sales_ranking, "field 'tv_sales_ranking'", TextView.class);
    view7f090d4d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_tv, "field 'filter_tv' and method 'onViewClicked'");
    target.filter_tv = Utils.castView(view, R.id.filter_tv, "field 'filter_tv'", TextView.class);
    view7f090958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back_rl is bound only for its click and is stored in no activity field, so unbind has no
    // field to clear for it.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    view7f09012f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActiveGoodsActivity target = this.target;
    // Reading target and then nulling it makes a second unbind throw instead of repeating the
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.prompt_no_ll = null;
    target.tv_Nodata = null;
    target.refreshLayout = null;
    target.cartNumberTv = null;
    target.cartIv = null;
    target.mRelativeLayout_cart = null;
    target.title_tv = null;
    target.mConstraintLayout_filter = null;
    target.default_tv = null;
    target.tv_price_sort = null;
    target.tv_sales_ranking = null;
    target.filter_tv = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // holds the activity, and the view would otherwise keep the activity reachable.
    view7f090b12.setOnClickListener(null);
    view7f090b12 = null;
    view7f09081d.setOnClickListener(null);
    view7f09081d = null;
    view7f09163e.setOnClickListener(null);
    view7f09163e = null;
    view7f090d4d.setOnClickListener(null);
    view7f090d4d = null;
    view7f090958.setOnClickListener(null);
    view7f090958 = null;
    view7f09012f.setOnClickListener(null);
    view7f09012f = null;
  }
}
