/*
 * Finds DrugsListActivity's bound views and stores them in its fields. It attaches debounced click
 * listeners so that the three tab TextViews call onViewClick and back_rl calls viewClick. Every
 * lookup is required, so a missing id or a wrong view type makes the constructor throw. unbind
 * nulls the fields and detaches the four listeners, and it throws if called again.
 */
package cn.com.belrofen.dwcheck.drugs.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

public class DrugsListActivity_ViewBinding implements Unbinder {
  private DrugsListActivity target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View view7f0a0d7c;

  private View view7f0a0ce9;

  private View view7f0a0b47;

  private View view7f0a00c1;

  /**
   * Searches from the window's decor view, so setContentView must already have run.
   */
  public DrugsListActivity_ViewBinding(DrugsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrugsListActivity_ViewBinding(final DrugsListActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // One lookup serves both the typed field and the listener, and the three tabs share
    // onViewClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_unreplay, "field 'tv_unreplay' and method 'onViewClick'");
    target.tv_unreplay = Utils.castView(view, R.id.tv_unreplay, "field 'tv_unreplay'", TextView.class);
    view7f0a0d7c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_replay, "field 'tv_replay' and method 'onViewClick'");
    target.tv_replay = Utils.castView(view, R.id.tv_replay, "field 'tv_replay'", TextView.class);
    view7f0a0ce9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onViewClick'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    view7f0a0b47 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // back_rl goes to viewClick, not onViewClick, which matches the activity's two @OnClick
    // methods.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'back_rl' and method 'viewClick'");
    target.back_rl = Utils.castView(view, R.id.back_rl, "field 'back_rl'", RelativeLayout.class);
    view7f0a00c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.mImageView, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled. A second unbind finds null and
    // throws.
    DrugsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tv_unreplay = null;
    target.tv_replay = null;
    target.tv_all = null;
    target.title_tv = null;
    target.back_rl = null;
    target.mImageView = null;

    // Listeners are removed through the views held here, because the activity's references to them
    // are already null.
    view7f0a0d7c.setOnClickListener(null);
    view7f0a0d7c = null;
    view7f0a0ce9.setOnClickListener(null);
    view7f0a0ce9 = null;
    view7f0a0b47.setOnClickListener(null);
    view7f0a0b47 = null;
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
  }
}
