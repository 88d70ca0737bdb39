/*
 * Connects OldLiveListActivity's annotated fields to views found under a root view, and routes
 * clicks on the back, rule, cart and menu views to the activity's onClick. The one-argument
 * constructor uses the window's decor view as that root. The four clickable views are kept so that
 * unbind can detach their listeners. unbind also clears the activity's view fields and may run
 * only once.
 */
package cn.com.belrofen.dwcheck.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OldLiveListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private OldLiveListActivity target;

  private View backRlView;

  private View tvGzView;

  private View rlShoppingView;

  private View rlMoreView;

  public OldLiveListActivity_ViewBinding(OldLiveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OldLiveListActivity_ViewBinding(final OldLiveListActivity target, View source) {
    this.target = target;

    View view;
    // back_rl is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'mRlBack' and method 'onClick'");
    target.mRlBack = Utils.castView(view, R.id.back_rl, "field 'mRlBack'", RelativeLayout.class);
    backRlView = view;
    // Each click passes through DebouncingOnClickListener and then reaches onClick, which switches
    // on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
    target.mTvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'mTvShopNum'", TextView.class);
    target.img_test = Utils.findRequiredViewAsType(source, R.id.img_test, "field 'img_test'", ImageView.class);
    target.mRvLive = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'mRvLive'", RecyclerView.class);
    target.mSR = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSR'", SmartRefreshLayout.class);
    // tv_gz, rl_shopping and rl_more only need click listeners, so no activity field is assigned
    // for them.
    view = Utils.findRequiredView(source, R.id.tv_gz, "method 'onClick'");
    tvGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shopping, "method 'onClick'");
    rlShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more, "method 'onClick'");
    rlMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OldLiveListActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTvTitle = null;
    target.mTvShopNum = null;
    target.img_test = null;
    target.mRvLive = null;
    target.mSR = null;

    // Removing the listeners stops these views from calling back into the activity after
    // unbinding.
    backRlView.setOnClickListener(null);
    backRlView = null;
    tvGzView.setOnClickListener(null);
    tvGzView = null;
    rlShoppingView.setOnClickListener(null);
    rlShoppingView = null;
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
  }
}
