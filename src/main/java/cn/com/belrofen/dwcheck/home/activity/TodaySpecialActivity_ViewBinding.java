/*
 * Connects fifteen view fields of TodaySpecialActivity to its view tree and routes taps on six of
 * them (cart icon, both search icons, cancel text, delete row and back icon) to the activity's
 * single onClick(View). Each clickable view is also kept in a private field here, because unbind
 * nulls the activity's fields first and still needs those views afterwards to remove their
 * listeners. A second unbind throws.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.XCRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TodaySpecialActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a non-null value marks the binding as live.
   */
  private TodaySpecialActivity target;

  private View deleteOneRlView;

  private View cartIvView;

  private View mImageViewSearchView;

  private View mImageViewBackView;

  private View imgSearchView;

  private View cancelTvView;

  @UiThread
  public TodaySpecialActivity_ViewBinding(TodaySpecialActivity target) {
    // Looks views up from the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodaySpecialActivity_ViewBinding(final TodaySpecialActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, and it throws IllegalStateException when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.cart_iv, "field 'cartIv' and method 'onClick'");
    // castView fails with IllegalStateException if cart_iv is not an ImageView.
    target.cartIv = Utils.castView(view, R.id.cart_iv, "field 'cartIv'", ImageView.class);
    cartIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onClick tells the six sources apart by their id.
        target.onClick(p0);
      }
    });
    // cart_number_tv is display-only and gets no listener.
    target.cartNumberTv = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'cartNumberTv'", TextView.class);
    // The layout must hold an XCRecyclerView here, not a plain RecyclerView, or binding fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XCRecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The search text field must be an EditText for the type check to pass.
    target.mTextView_name = Utils.findRequiredViewAsType(source, R.id.mTextView_name, "field 'mTextView_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'img_search' and method 'onClick'");
    target.img_search = Utils.castView(view, R.id.img_search, "field 'img_search'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cancel_tv is a TextView, yet it is routed to the same onClick as the image buttons.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancel_tv' and method 'onClick'");
    target.cancel_tv = Utils.castView(view, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_one_rl, "field 'delete_one_rl' and method 'onClick'");
    target.delete_one_rl = Utils.castView(view, R.id.delete_one_rl, "field 'delete_one_rl'", RelativeLayout.class);
    deleteOneRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mImageView_back, "field 'mImageView_back' and method 'onClick'");
    target.mImageView_back = Utils.castView(view, R.id.mImageView_back, "field 'mImageView_back'", ImageView.class);
    mImageViewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mImageView_search, "field 'mImageView_search' and method 'onClick'");
    target.mImageView_search = Utils.castView(view, R.id.mImageView_search, "field 'mImageView_search'", ImageView.class);
    mImageViewSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The banner image has no listener; only the field is bound.
    target.mImageView_banner = Utils.findRequiredViewAsType(source, R.id.mImageView_banner, "field 'mImageView_banner'", ImageView.class);
    target.relativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'relativeLayout2'", RelativeLayout.class);
    // The refresh layout must be a SmartRefreshLayout; any other class in the layout fails the
    // check.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.no_good_ll = Utils.findRequiredViewAsType(source, R.id.no_good_ll, "field 'no_good_ll'", LinearLayout.class);
    // radio_recycler_view is a plain RecyclerView, unlike recyclerView above.
    target.radio_recycler_view = Utils.findRequiredViewAsType(source, R.id.radio_recycler_view, "field 'radio_recycler_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodaySpecialActivity target = this.target;
    // Catches a second unbind, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to the old views.
    target.cartIv = null;
    target.cartNumberTv = null;
    target.recyclerView = null;
    target.mTvTitle = null;
    target.mTextView_name = null;
    target.img_search = null;
    target.cancel_tv = null;
    target.delete_one_rl = null;
    target.mImageView_back = null;
    target.mImageView_search = null;
    target.mImageView_banner = null;
    target.relativeLayout2 = null;
    target.refreshLayout = null;
    target.no_good_ll = null;
    target.radio_recycler_view = null;

    // Listeners are removed through the saved views, since the activity's fields are already null
    // at this point.
    deleteOneRlView.setOnClickListener(null);
    deleteOneRlView = null;
    cartIvView.setOnClickListener(null);
    cartIvView = null;
    mImageViewSearchView.setOnClickListener(null);
    mImageViewSearchView = null;
    mImageViewBackView.setOnClickListener(null);
    mImageViewBackView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
