/*
 * Connects DeviceManagementActivity's five view fields and its onViewClicked handler to views
 * found under a root view, and undoes this in unbind. The one-argument constructor takes the
 * window's decor view as root, so the layout must be in place first. Both clickable views use
 * ButterKnife's DebouncingOnClickListener, which drops rapid repeat clicks. Both route to the same
 * onViewClicked, which tells them apart by view id. unbind works once; a second call throws
 * IllegalStateException.
 */
package cn.com.belrofen.dwcheck.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.view.NotClickableSwitch;

public class DeviceManagementActivity_ViewBinding implements Unbinder {
  private DeviceManagementActivity target;

  /**
   * Both of these view fields keep the clickable views so unbind can remove their listeners.
   */
  private View view7f0a0936;

  private View view7f0a00c1;

  public DeviceManagementActivity_ViewBinding(DeviceManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceManagementActivity_ViewBinding(final DeviceManagementActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.sw_bt = Utils.findRequiredViewAsType(source, R.id.sw_bt, "field 'sw_bt'", NotClickableSwitch.class);
    // The device-list row is both a bound field and a click source. It is looked up once and cast,
    // and that same view receives the listener.
    view = Utils.findRequiredView(source, R.id.rl_zx_sb, "field 'rl_zx_sb' and method 'onViewClicked'");
    target.rl_zx_sb = Utils.castView(view, R.id.rl_zx_sb, "field 'rl_zx_sb'", RelativeLayout.class);
    view7f0a0936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_zxsb = Utils.findRequiredViewAsType(source, R.id.tv_zxsb, "field 'tv_zxsb'", TextView.class);
    target.iv_black = Utils.findRequiredViewAsType(source, R.id.iv_black, "field 'iv_black'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'onViewClicked'");
    view7f0a00c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.sw_bt = null;
    target.rl_zx_sb = null;
    target.tv_zxsb = null;
    target.iv_black = null;

    view7f0a0936.setOnClickListener(null);
    view7f0a0936 = null;
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
  }
}
