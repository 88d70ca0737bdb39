/*
 * Connects FullReductionActivity's view fields and its onViewClick handler to views looked up by
 * id, and undoes that wiring in unbind. The constructor fills each field, keeps the four clickable
 * views in its own fields and gives each one a debouncing click listener that forwards to
 * onViewClick. unbind then nulls the activity's fields and removes those listeners. Binding must
 * happen after the layout is set so the lookups succeed, and unbind may run only once.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;

public class FullReductionActivity_ViewBinding implements Unbinder {
  private FullReductionActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can remove their
   * listeners; the cart layout has no activity field at all.
   */
  private View mImageViewBackView;

  private View mImageViewSearchView;

  private View deleteOneRlView;

  private View mRelativeLayoutCartView;

  @UiThread
  public FullReductionActivity_ViewBinding(FullReductionActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullReductionActivity_ViewBinding(final FullReductionActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field from its description string, if the id is missing
    // or the view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mTextView_title = Utils.findRequiredViewAsType(source, R.id.mTextView_title, "field 'mTextView_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mImageView_back, "field 'mImageView_back' and method 'onViewClick'");
    target.mImageView_back = Utils.castView(view, R.id.mImageView_back, "field 'mImageView_back'", ImageView.class);
    mImageViewBackView = view;
    // The debouncing listener drops clicks that come too quickly one after another, then forwards
    // the view to onViewClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTextView_name = Utils.findRequiredViewAsType(source, R.id.mTextView_name, "field 'mTextView_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mImageView_search, "field 'mImageView_search' and method 'onViewClick'");
    target.mImageView_search = Utils.castView(view, R.id.mImageView_search, "field 'mImageView_search'", ImageView.class);
    mImageViewSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_one_rl, "field 'delete_one_rl' and method 'onViewClick'");
    target.delete_one_rl = Utils.castView(view, R.id.delete_one_rl, "field 'delete_one_rl'", RelativeLayout.class);
    deleteOneRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvLeftFull = Utils.findRequiredViewAsType(source, R.id.tv_left_full, "field 'mTvLeftFull'", TextView.class);
    target.mTvRightFull = Utils.findRequiredViewAsType(source, R.id.tv_right_full, "field 'mTvRightFull'", TextView.class);
    target.mTextView_cart_number_tv = Utils.findRequiredViewAsType(source, R.id.cart_number_tv, "field 'mTextView_cart_number_tv'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mLLFull = Utils.findRequiredViewAsType(source, R.id.ll_full, "field 'mLLFull'", LinearLayout.class);
    target.mSTab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mSTab'", SlidingTabLayout.class);
    // Only a click listener is bound here, because the activity has no field for the cart layout.
    view = Utils.findRequiredView(source, R.id.mRelativeLayout_cart, "method 'onViewClick'");
    mRelativeLayoutCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FullReductionActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields nulled, the activity's null checks, such as those in refreshCartNum, skip
    // the views that are gone.
    target.viewPager = null;
    target.mTextView_title = null;
    target.mImageView_back = null;
    target.mTextView_name = null;
    target.mImageView_search = null;
    target.delete_one_rl = null;
    target.mTvLeftFull = null;
    target.mTvRightFull = null;
    target.mTextView_cart_number_tv = null;
    target.mBanner = null;
    target.mLLFull = null;
    target.mSTab = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    mImageViewBackView.setOnClickListener(null);
    mImageViewBackView = null;
    mImageViewSearchView.setOnClickListener(null);
    mImageViewSearchView = null;
    deleteOneRlView.setOnClickListener(null);
    deleteOneRlView = null;
    mRelativeLayoutCartView.setOnClickListener(null);
    mRelativeLayoutCartView = null;
  }
}
