/*
 * Binds views in SeckillActivity's layout to the activity's fields and wires click handling, then
 * undoes all of it in unbind. Each required lookup fails at bind time if the id is absent or has
 * another type. The share, cart and back views all forward clicks to target.onViewClick through
 * debouncing listeners. Those three views are also kept here so unbind can detach the listeners.
 * unbind is meant to run once per binding, and a second call throws.
 */
package cn.com.belrofen.dwcheck.seckill.avtivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.flyco.tablayout.SlidingTabLayout;

public class SeckillActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the marker that bindings are already cleared.
   */
  private SeckillActivity target;

  /**
   * The back view has no field on the activity, so this reference is the only way unbind can reach
   * it to remove its listener.
   */
  private View mBackView;
  private View mShareView;
  private View mCartView;

  public SeckillActivity_ViewBinding(SeckillActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SeckillActivity_ViewBinding(final SeckillActivity target, View source) {
    this.target = target;

    View view;
    target.mSTab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mSTab'", SlidingTabLayout.class);
    target.mLinearLayout_seckill1 = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_seckill1, "field 'mLinearLayout_seckill1'", LinearLayout.class);
    target.mLinearLayout_seckill2 = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_seckill2, "field 'mLinearLayout_seckill2'", LinearLayout.class);
    target.mTextView_seckill_time1 = Utils.findRequiredViewAsType(source, R.id.mTextView_seckill_time1, "field 'mTextView_seckill_time1'", TextView.class);
    target.mTextView_seckill_time2 = Utils.findRequiredViewAsType(source, R.id.mTextView_seckill_time2, "field 'mTextView_seckill_time2'", TextView.class);
    target.mTextView_seckill_status1 = Utils.findRequiredViewAsType(source, R.id.mTextView_seckill_status1, "field 'mTextView_seckill_status1'", TextView.class);
    target.mTextView_seckill_status2 = Utils.findRequiredViewAsType(source, R.id.mTextView_seckill_status2, "field 'mTextView_seckill_status2'", TextView.class);
    target.mTextView_timer = Utils.findRequiredViewAsType(source, R.id.mTextView_timer, "field 'mTextView_timer'", TextView.class);
    target.mTextView_timer_content = Utils.findRequiredViewAsType(source, R.id.mTextView_timer_content, "field 'mTextView_timer_content'", TextView.class);
    target.mTextView_timerIng = Utils.findRequiredViewAsType(source, R.id.mTextView_timerIng, "field 'mTextView_timerIng'", TextView.class);
    target.mTextView_timer_content_ing = Utils.findRequiredViewAsType(source, R.id.mTextView_timer_content_ing, "field 'mTextView_timer_content_ing'", TextView.class);
    target.mLinearLayout_timerIng = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_timerIng, "field 'mLinearLayout_timerIng'", LinearLayout.class);
    target.mLinearLayout_timer = Utils.findRequiredViewAsType(source, R.id.mLinearLayout_timer, "field 'mLinearLayout_timer'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The description string only feeds the error message, which names both the field and the
    // click method that need this view.
    view = Utils.findRequiredView(source, R.id.mImageView_share, "field 'mImageView_share' and method 'onViewClick'");
    target.mImageView_share = Utils.castView(view, R.id.mImageView_share, "field 'mImageView_share'", ImageView.class);
    mShareView = view;
    // Butter Knife's debouncing listener ignores a click that comes in while an earlier click is
    // still being handled in the same frame, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The cart view follows the same pattern as share: it is stored on the activity and its clicks
    // are routed to the shared onViewClick.
    view = Utils.findRequiredView(source, R.id.cart_iv, "field 'cart_iv' and method 'onViewClick'");
    target.cart_iv = Utils.castView(view, R.id.cart_iv, "field 'cart_iv'", ImageView.class);
    mCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mImageView_banner = Utils.findRequiredViewAsType(source, R.id.mImageView_banner, "field 'mImageView_banner'", ImageView.class);
    // Only a listener is attached here, with no field assignment, so the activity must tell this
    // view apart from the others by the clicked view passed to onViewClick.
    view = Utils.findRequiredView(source, R.id.mLinearLayout_back, "method 'onViewClick'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SeckillActivity target = this.target;
    // Calling unbind a second time hits this check because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means a failure partway through still leaves this
    // binding marked as unbound.
    this.target = null;

    target.mSTab = null;
    target.mLinearLayout_seckill1 = null;
    target.mLinearLayout_seckill2 = null;
    target.mTextView_seckill_time1 = null;
    target.mTextView_seckill_time2 = null;
    target.mTextView_seckill_status1 = null;
    target.mTextView_seckill_status2 = null;
    target.mTextView_timer = null;
    target.mTextView_timer_content = null;
    target.mTextView_timerIng = null;
    target.mTextView_timer_content_ing = null;
    target.mLinearLayout_timerIng = null;
    target.mLinearLayout_timer = null;
    target.viewPager = null;
    target.mImageView_share = null;
    target.cart_iv = null;
    target.mImageView_banner = null;

    // Removing the listeners drops the anonymous listener objects that hold a reference to the
    // activity, so the views no longer keep it alive.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mShareView.setOnClickListener(null);
    mShareView = null;
    mCartView.setOnClickListener(null);
    mCartView = null;
  }
}
