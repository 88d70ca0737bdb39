/*
 * Binds FavoriteActivity's annotated fields to views and wires its click handler. The constructor
 * looks up each required view by id, casts it and assigns it to the activity field. On four views
 * it also installs a debouncing listener that forwards to onviewClick. Those four views are kept
 * so unbind can detach their listeners. unbind nulls every bound field and listener, and a second
 * call throws IllegalStateException.
 */
package cn.com.belrofen.dwcheck.favorite.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FavoriteActivity_ViewBinding implements Unbinder {
  private FavoriteActivity target;

  /**
   * Held only so unbind can remove the click listeners it installed.
   */
  private View cartView;
  private View backView;
  private View likeView;
  private View allView;

  /**
   * Uses the window's decor view as the search root, so it must run after the layout has been set,
   * or the required-view lookups fail.
   */
  public FavoriteActivity_ViewBinding(FavoriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FavoriteActivity_ViewBinding(final FavoriteActivity target, View source) {
    this.target = target;

    View view;
    target.mLinearLayout_nodata = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_nodata, "field 'mLinearLayout_nodata'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The description string names both the field and the handler method, so a missing view
    // produces an error that points at both.
    view = Utils.findRequiredView(source, R.id.mRelativeLayout_cart, "field 'mRelativeLayout_cart' and method 'onviewClick'");
    target.mRelativeLayout_cart = Utils.castView(view, R.id.mRelativeLayout_cart, "field 'mRelativeLayout_cart'", RelativeLayout.class);
    cartView = view;
    // The debouncing listener filters rapid repeated taps before calling onviewClick, so a double
    // tap on the cart entry does not launch two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onviewClick(p0);
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'back_rl' and method 'onviewClick'");
    target.back_rl = Utils.castView(view, R.id.back_rl, "field 'back_rl'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onviewClick(p0);
      }
    });
    target.cart_number_tv = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'cart_number_tv'", TextView.class);
    target.cart_iv = Utils.findRequiredViewAsType(source, R.id.cart_iv, "field 'cart_iv'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.mButton_like, "field 'mButton_like' and method 'onviewClick'");
    target.mButton_like = Utils.castView(view, R.id.mButton_like, "field 'mButton_like'", Button.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onviewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mImageView_all, "field 'mImageView_all' and method 'onviewClick'");
    target.mImageView_all = Utils.castView(view, R.id.mImageView_all, "field 'mImageView_all'", ImageView.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onviewClick(p0);
      }
    });
  }

  /**
   * A null target means unbind already ran, and that case raises an exception instead of clearing
   * twice.
   */
  @Override
  public void unbind() {
    FavoriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout_nodata = null;
    target.mRecyclerView = null;
    target.mRelativeLayout_cart = null;
    target.title_tv = null;
    target.back_rl = null;
    target.cart_number_tv = null;
    target.cart_iv = null;
    target.refreshLayout = null;
    target.mButton_like = null;
    target.mImageView_all = null;

    // Clearing each listener drops the anonymous class's reference to the activity.
    cartView.setOnClickListener(null);
    cartView = null;
    backView.setOnClickListener(null);
    backView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    allView.setOnClickListener(null);
    allView = null;
  }
}
