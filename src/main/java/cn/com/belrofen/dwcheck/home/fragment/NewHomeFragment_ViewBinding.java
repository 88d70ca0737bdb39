/*
 * Binds the home fragment's views by id into its fields and routes clicks from eight views to the
 * fragment's single onClick. It passes the clicked view, so onClick must tell the views apart.
 * Each clickable view is also kept in a binding field of its own, which is how unbind finds it to
 * remove the listener after the fragment's fields are nulled. Lookups throw when an id is missing
 * from the layout or its view has a different type than the field expects. The constructor must
 * run once on the inflated layout, and unbind only once afterwards.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.view.View;
import android.widget.Button;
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
import cn.com.belrofen.dwcheck.view.NoScrollViewPager;

import com.google.android.material.appbar.AppBarLayout;

public class NewHomeFragment_ViewBinding implements Unbinder {
  private NewHomeFragment target;

  /**
   * Each of these eight references mirrors one view that got a click listener; unbind uses them,
   * not the fragment's fields, to detach the listeners.
   */
  private View imgKefuCloseView;

  private View imgDiscountCouponView;

  private View llTopTabLeftView;

  private View llTopTabRightView;

  private View mRelativeLayoutSearchView;

  private View imgReturnView;

  private View clQualiEntView;

  private View btLoginView;

  @UiThread
  public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
    this.target = target;

    View view;
    target.app_ber = Utils.findRequiredViewAsType(source, R.id.app_ber, "field 'app_ber'", AppBarLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", TextView.class);
    target.rv_home_tab = Utils.findRequiredViewAsType(source, R.id.rv_home_tab, "field 'rv_home_tab'", RecyclerView.class);
    // cl_quali_ent is both bound and clickable, so it is found untyped, cast to ConstraintLayout,
    // and its untyped reference is kept in clQualiEntView.
    view = Utils.findRequiredView(source, R.id.cl_quali_ent, "field 'cl_quali_ent' and method 'onClick'");
    target.cl_quali_ent = Utils.castView(view, R.id.cl_quali_ent, "field 'cl_quali_ent'", ConstraintLayout.class);
    clQualiEntView = view;
    // Every listener below captures the final target and calls the same onClick with the clicked
    // view, which keeps the fragment reachable from these views until unbind clears them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cl_not_login = Utils.findRequiredViewAsType(source, R.id.cl_not_login, "field 'cl_not_login'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'bt_login' and method 'onClick'");
    target.bt_login = Utils.castView(view, R.id.bt_login, "field 'bt_login'", Button.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field floatBall is filled from the id cl_kefu; because the names differ, renaming the id
    // in the layout means changing this lookup, not the field.
    target.floatBall = Utils.findRequiredViewAsType(source, R.id.cl_kefu, "field 'floatBall'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.img_discount_coupon, "field 'img_discount_coupon' and method 'onClick'");
    target.img_discount_coupon = Utils.castView(view, R.id.img_discount_coupon, "field 'img_discount_coupon'", ImageView.class);
    imgDiscountCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.mRelativeLayout_search, "field 'mRelativeLayout_search' and method 'onClick'");
    target.mRelativeLayout_search = Utils.castView(view, R.id.mRelativeLayout_search, "field 'mRelativeLayout_search'", LinearLayout.class);
    mRelativeLayoutSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvRerequest = Utils.findRequiredViewAsType(source, R.id.tv_rerequest, "field 'mTvRerequest'", TextView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.img_home_bg = Utils.findRequiredViewAsType(source, R.id.img_home_bg, "field 'img_home_bg'", ImageView.class);
    target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_return, "field 'img_return' and method 'onClick'");
    // img_return is cast to RelativeLayout, so the layout element with this id must be a
    // RelativeLayout or the cast throws.
    target.img_return = Utils.castView(view, R.id.img_return, "field 'img_return'", RelativeLayout.class);
    imgReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.img_return1 = Utils.findRequiredViewAsType(source, R.id.img_return1, "field 'img_return1'", RelativeLayout.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.ll_top_tab = Utils.findRequiredViewAsType(source, R.id.ll_top_tab, "field 'll_top_tab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_top_tab_left, "field 'll_top_tab_left' and method 'onClick'");
    target.ll_top_tab_left = Utils.castView(view, R.id.ll_top_tab_left, "field 'll_top_tab_left'", LinearLayout.class);
    llTopTabLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_top_tab_left_content = Utils.findRequiredViewAsType(source, R.id.tv_top_tab_left_content, "field 'tv_top_tab_left_content'", TextView.class);
    target.img_top_tab_left = Utils.findRequiredViewAsType(source, R.id.img_top_tab_left, "field 'img_top_tab_left'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_top_tab_right, "field 'll_top_tab_right' and method 'onClick'");
    target.ll_top_tab_right = Utils.castView(view, R.id.ll_top_tab_right, "field 'll_top_tab_right'", LinearLayout.class);
    llTopTabRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_top_tab_right_content = Utils.findRequiredViewAsType(source, R.id.tv_top_tab_right_content, "field 'tv_top_tab_right_content'", TextView.class);
    target.img_top_tab_right = Utils.findRequiredViewAsType(source, R.id.img_top_tab_right, "field 'img_top_tab_right'", ImageView.class);
    // The close button is wired for clicks only and has no fragment field, so imgKefuCloseView is
    // its only handle for unbind.
    view = Utils.findRequiredView(source, R.id.img_kefu_close, "method 'onClick'");
    imgKefuCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeFragment target = this.target;
    // Reading and then clearing this.target first makes a second unbind throw here instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound view field on the fragment is null, so fragment code that runs
    // after unbind must check a field before touching it.
    target.app_ber = null;
    target.et_search = null;
    target.rv_home_tab = null;
    target.cl_quali_ent = null;
    target.cl_not_login = null;
    target.bt_login = null;
    target.floatBall = null;
    target.img_discount_coupon = null;
    target.mViewPager = null;
    target.mRelativeLayout_search = null;
    target.mTvRerequest = null;
    target.tv_search = null;
    target.img_home_bg = null;
    target.img_search = null;
    target.img_return = null;
    target.img_return1 = null;
    target.rl_main = null;
    target.ll_top_tab = null;
    target.ll_top_tab_left = null;
    target.tv_top_tab_left_content = null;
    target.img_top_tab_left = null;
    target.ll_top_tab_right = null;
    target.tv_top_tab_right_content = null;
    target.img_top_tab_right = null;

    // Each of the eight listeners is removed and its reference dropped; without this the views
    // would keep the fragment alive through their listeners.
    imgKefuCloseView.setOnClickListener(null);
    imgKefuCloseView = null;
    imgDiscountCouponView.setOnClickListener(null);
    imgDiscountCouponView = null;
    llTopTabLeftView.setOnClickListener(null);
    llTopTabLeftView = null;
    llTopTabRightView.setOnClickListener(null);
    llTopTabRightView = null;
    mRelativeLayoutSearchView.setOnClickListener(null);
    mRelativeLayoutSearchView = null;
    imgReturnView.setOnClickListener(null);
    imgReturnView = null;
    clQualiEntView.setOnClickListener(null);
    clQualiEntView = null;
    btLoginView.setOnClickListener(null);
    btLoginView = null;
  }
}
