/*
 * Binds BroadcastRoomActivity's view fields to the views in a layout tree and sends taps on 28 of
 * those views to the activity's single onClick(View) method. The constructor looks up each id
 * under the source view, casts it to the field's declared type and stores it on the target. For
 * each clickable view it also keeps a private reference and attaches a debouncing listener.
 * unbind() undoes this: it nulls the target fields, detaches every listener and drops the private
 * references. It can succeed once per binding object, and a second call throws.
 */
package cn.com.belrofen.dwcheck.live;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.utils.live.DivergeView;
import cn.com.belrofen.dwcheck.view.danmu.PlayerDanmakuView;
import cn.com.belrofen.dwcheck.view.recyclerview.MaxHeightRecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds the bound activity plus one private field per view that received a click listener, so that
 * unbind() can reach those views again. Some of these views have no matching field on the
 * activity.
 */
public class BroadcastRoomActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind(). A null value here is how unbind()
   * detects that it has already run.
   */
  private BroadcastRoomActivity target;

  /**
   * Each of the 28 view fields below holds a view that got a click listener in the constructor.
   * unbind() uses them to detach those listeners. The field names are used exactly as they stand
   * and say nothing about the view they hold.
   */
  private View view7f0a03af;

  private View view7f0a03e5;

  private View view7f0a0422;

  private View view7f0a03d6;

  private View view7f0a0d27;

  private View view7f0a0c86;

  private View view7f0a0c00;

  private View view7f0a0927;

  private View view7f0a0925;

  private View view7f0a053f;

  private View view7f0a091a;

  private View view7f0a0431;

  private View view7f0a042f;

  private View view7f0a03d1;

  private View view7f0a03c6;

  private View view7f0a03ba;

  private View view7f0a090c;

  private View view7f0a090a;

  private View view7f0a08fb;

  private View view7f0a0908;

  private View view7f0a0d43;

  private View view7f0a056d;

  private View view7f0a090d;

  private View view7f0a0c23;

  private View view7f0a092a;

  private View view7f0a0582;

  private View view7f0a0c85;

  private View view7f0a0909;

  /**
   * Uses the window's decor view as the search root, so every lookup covers the activity's whole
   * view hierarchy. Call it only after the activity's content view is set. Otherwise the required
   * lookups find nothing and throw.
   */
  public BroadcastRoomActivity_ViewBinding(BroadcastRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs one lookup per binding, and each lookup is required. A missing id or a view of the wrong
   * class throws while binding, so the activity never receives a partially bound set of fields.
   * The quoted description string appears in that exception to name the field or method concerned.
   */
  public BroadcastRoomActivity_ViewBinding(final BroadcastRoomActivity target, View source) {
    this.target = target;

    View view;
    // Fields that need no listener use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.mSVView = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'mSVView'", SurfaceView.class);
    // Clickable fields are found and cast in two separate steps. The uncast View is needed again
    // to store it in the private field and to attach the listener.
    view = Utils.findRequiredView(source, R.id.img_bg, "field 'mImgBg' and method 'onClick'");
    target.mImgBg = Utils.castView(view, R.id.img_bg, "field 'mImgBg'", ImageView.class);
    // This reference is kept only so unbind() can remove the listener. The activity field is
    // nulled through the target instead.
    view7f0a03af = view;
    // ButterKnife's debouncing listener shares one enabled flag across all its instances and
    // re-enables it on the next main-thread pass. As a result, a second tap on any of these views
    // in the same pass is dropped before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same activity method. The view passed in is the only
        // thing that tells the handler which control was tapped. The anonymous class captures
        // target, so while the listener is attached the view keeps the activity reachable.
        target.onClick(v);
      }
    });
    // Same find, cast, store and listen sequence as above. Because the pattern repeats, adding a
    // clickable field means adding both a private view field and a matching detach step in
    // unbind().
    view = Utils.findRequiredView(source, R.id.img_like, "field 'mImgLike' and method 'onClick'");
    target.mImgLike = Utils.castView(view, R.id.img_like, "field 'mImgLike'", ImageView.class);
    view7f0a03e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tab_like, "field 'img_tab_like' and method 'onClick'");
    target.img_tab_like = Utils.castView(view, R.id.img_tab_like, "field 'img_tab_like'", ImageView.class);
    view7f0a0422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head, "field 'mImgHead' and method 'onClick'");
    target.mImgHead = Utils.castView(view, R.id.img_head, "field 'mImgHead'", ImageView.class);
    view7f0a03d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both Banner fields are bound for display only and get no click listener here.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
    target.br_live_right = Utils.findRequiredViewAsType(source, R.id.br_live_right, "field 'br_live_right'", Banner.class);
    target.mImgOverHead = Utils.findRequiredViewAsType(source, R.id.img_over_head, "field 'mImgOverHead'", ImageView.class);
    target.img_red_p_djs = Utils.findRequiredViewAsType(source, R.id.img_red_p_djs, "field 'img_red_p_djs'", ImageView.class);
    // tv_star binds the mTvStar field and also routes its taps to onClick.
    view = Utils.findRequiredView(source, R.id.tv_star, "field 'mTvStar' and method 'onClick'");
    target.mTvStar = Utils.castView(view, R.id.tv_star, "field 'mTvStar'", TextView.class);
    view7f0a0d27 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The over-name text view is bound without a listener, while the follow button next to it is
    // clickable.
    target.mTvOverName = Utils.findRequiredViewAsType(source, R.id.tv_over_name, "field 'mTvOverName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_over_follow, "field 'mTvOverFollow' and method 'onClick'");
    target.mTvOverFollow = Utils.castView(view, R.id.tv_over_follow, "field 'mTvOverFollow'", TextView.class);
    view7f0a0c86 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvOverPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_over_people_num, "field 'mTvOverPeopleNum'", TextView.class);
    // The id tv_im binds to the field mTvBottomIm. Error messages name the field rather than the
    // id, so search by field name when a failure reports this binding.
    view = Utils.findRequiredView(source, R.id.tv_im, "field 'mTvBottomIm' and method 'onClick'");
    target.mTvBottomIm = Utils.castView(view, R.id.tv_im, "field 'mTvBottomIm'", TextView.class);
    view7f0a0c00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field names spelled Rood are matched by the ids tv_rood_name and tv_rood_people, and
    // must stay that way for the lookups to succeed.
    target.mTvRoodName = Utils.findRequiredViewAsType(source, R.id.tv_rood_name, "field 'mTvRoodName'", TextView.class);
    target.mTvRoodPeople = Utils.findRequiredViewAsType(source, R.id.tv_rood_people, "field 'mTvRoodPeople'", TextView.class);
    target.ll_left_top = Utils.findRequiredViewAsType(source, R.id.ll_left_top, "field 'll_left_top'", LinearLayout.class);
    // The shopping and share containers are RelativeLayouts. Taps anywhere inside them reach
    // onClick unless a child consumes the tap first.
    view = Utils.findRequiredView(source, R.id.rl_shopping, "field 'rl_shopping' and method 'onClick'");
    target.rl_shopping = Utils.castView(view, R.id.rl_shopping, "field 'rl_shopping'", RelativeLayout.class);
    view7f0a0927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rl_share' and method 'onClick'");
    target.rl_share = Utils.castView(view, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    view7f0a0925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.ll_live_right_hd = Utils.findRequiredViewAsType(source, R.id.ll_live_right_hd, "field 'll_live_right_hd'", LinearLayout.class);
    target.ll_im_shop_star = Utils.findRequiredViewAsType(source, R.id.ll_im_shop_star, "field 'll_im_shop_star'", LinearLayout.class);
    // Two different RecyclerView classes are used here. rv_tab_live_goods accepts any
    // RecyclerView, but mRvIM below requires the layout element to be MaxHeightRecyclerView or a
    // subclass, or castView throws.
    target.rv_tab_live_goods = Utils.findRequiredViewAsType(source, R.id.rv_tab_live_goods, "field 'rv_tab_live_goods'", RecyclerView.class);
    target.mRvIM = Utils.findRequiredViewAsType(source, R.id.rv_im, "field 'mRvIM'", MaxHeightRecyclerView.class);
    target.mRlAllView = Utils.findRequiredViewAsType(source, R.id.rl_all_view, "field 'mRlAllView'", RelativeLayout.class);
    target.ll_heat = Utils.findRequiredViewAsType(source, R.id.ll_heat, "field 'll_heat'", LinearLayout.class);
    // ll_live_more is both stored on the activity and made clickable.
    view = Utils.findRequiredView(source, R.id.ll_live_more, "field 'll_live_more' and method 'onClick'");
    target.ll_live_more = Utils.castView(view, R.id.ll_live_more, "field 'll_live_more'", LinearLayout.class);
    view7f0a053f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id rl_over binds to the field mRlOver and is clickable as a whole container.
    view = Utils.findRequiredView(source, R.id.rl_over, "field 'mRlOver' and method 'onClick'");
    target.mRlOver = Utils.castView(view, R.id.rl_over, "field 'mRlOver'", RelativeLayout.class);
    view7f0a091a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Play and pause are separate image views, each with its own listener. Both forward to the
    // same onClick, and which one was tapped is known only from the view passed in.
    view = Utils.findRequiredView(source, R.id.img_video_play, "field 'mImgVideoPlay' and method 'onClick'");
    target.mImgVideoPlay = Utils.castView(view, R.id.img_video_play, "field 'mImgVideoPlay'", ImageView.class);
    view7f0a0431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_video_pause, "field 'mImgVideoPause' and method 'onClick'");
    target.mImgVideoPause = Utils.castView(view, R.id.img_video_pause, "field 'mImgVideoPause'", ImageView.class);
    view7f0a042f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id tv_e_time binds to mTvExtraTime, and the id tv_all_time binds to mTvDurationTime. The
    // ids and field names differ, so check both when renaming.
    target.mTvExtraTime = Utils.findRequiredViewAsType(source, R.id.tv_e_time, "field 'mTvExtraTime'", TextView.class);
    target.tv_heat = Utils.findRequiredViewAsType(source, R.id.tv_heat, "field 'tv_heat'", TextView.class);
    target.mTvDurationTime = Utils.findRequiredViewAsType(source, R.id.tv_all_time, "field 'mTvDurationTime'", TextView.class);
    // The SeekBar is bound without a listener here. Any seek handling has to be attached by the
    // activity itself.
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_video, "field 'mSeekBar'", SeekBar.class);
    target.mLlSeekBar = Utils.findRequiredViewAsType(source, R.id.ll_seek, "field 'mLlSeekBar'", LinearLayout.class);
    // The field name mTvSAhopNum is used exactly as spelled. Renaming it means changing this line,
    // the description string and the unbind() line together.
    target.mTvSAhopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'mTvSAhopNum'", TextView.class);
    // The id pro_br must resolve to a ProgressBar or a subclass of it.
    target.mVideoPb = Utils.findRequiredViewAsType(source, R.id.pro_br, "field 'mVideoPb'", ProgressBar.class);
    target.mImgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'mImgShare'", ImageView.class);
    target.img_live_full = Utils.findRequiredViewAsType(source, R.id.img_live_full, "field 'img_live_full'", ImageView.class);
    // img_get_coupon is clickable, while img_share bound just above is display-only. Share taps
    // are handled through its rl_share container instead.
    view = Utils.findRequiredView(source, R.id.img_get_coupon, "field 'mImgGetCoupon' and method 'onClick'");
    target.mImgGetCoupon = Utils.castView(view, R.id.img_get_coupon, "field 'mImgGetCoupon'", ImageView.class);
    view7f0a03d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // DivergeView is a project class. The layout element must be that class for the cast to pass.
    target.mDivergeView = Utils.findRequiredViewAsType(source, R.id.diver_view, "field 'mDivergeView'", DivergeView.class);
    // The four countdown text views and their container are bound without listeners.
    target.tv_live_day = Utils.findRequiredViewAsType(source, R.id.tv_live_day, "field 'tv_live_day'", TextView.class);
    target.tv_live_hour = Utils.findRequiredViewAsType(source, R.id.tv_live_hour, "field 'tv_live_hour'", TextView.class);
    target.tv_live_minute = Utils.findRequiredViewAsType(source, R.id.tv_live_minute, "field 'tv_live_minute'", TextView.class);
    target.tv_live_second = Utils.findRequiredViewAsType(source, R.id.tv_live_second, "field 'tv_live_second'", TextView.class);
    target.mLlLiveCountDown = Utils.findRequiredViewAsType(source, R.id.ll_live_count_down, "field 'mLlLiveCountDown'", LinearLayout.class);
    // Opening and closing are two separate clickable images, both handled by onClick.
    view = Utils.findRequiredView(source, R.id.img_draw_bt, "field 'img_draw_bt' and method 'onClick'");
    target.img_draw_bt = Utils.castView(view, R.id.img_draw_bt, "field 'img_draw_bt'", ImageView.class);
    view7f0a03c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close_draw, "field 'img_close_draw' and method 'onClick'");
    target.img_close_draw = Utils.castView(view, R.id.img_close_draw, "field 'img_close_draw'", ImageView.class);
    view7f0a03ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These four images are bound for display only.
    target.img_shopping = Utils.findRequiredViewAsType(source, R.id.img_shopping, "field 'img_shopping'", ImageView.class);
    target.img_pc_bg = Utils.findRequiredViewAsType(source, R.id.img_pc_bg, "field 'img_pc_bg'", ImageView.class);
    target.img_live_danmu = Utils.findRequiredViewAsType(source, R.id.img_live_danmu, "field 'img_live_danmu'", ImageView.class);
    target.img_pause_bg = Utils.findRequiredViewAsType(source, R.id.img_pause_bg, "field 'img_pause_bg'", ImageView.class);
    // Fullscreen, danmaku, back and rl_lift_back are clickable RelativeLayout containers. Each one
    // is stored on the activity and also tracked privately for unbind().
    view = Utils.findRequiredView(source, R.id.rl_live_full, "field 'rl_live_full' and method 'onClick'");
    target.rl_live_full = Utils.castView(view, R.id.rl_live_full, "field 'rl_live_full'", RelativeLayout.class);
    view7f0a090c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_live_danmu, "field 'rl_live_danmu' and method 'onClick'");
    target.rl_live_danmu = Utils.castView(view, R.id.rl_live_danmu, "field 'rl_live_danmu'", RelativeLayout.class);
    view7f0a090a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onClick'");
    target.rl_back = Utils.castView(view, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    view7f0a08fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lift_back, "field 'rl_lift_back' and method 'onClick'");
    target.rl_lift_back = Utils.castView(view, R.id.rl_lift_back, "field 'rl_lift_back'", RelativeLayout.class);
    view7f0a0908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The danmaku view must be a PlayerDanmakuView, and fl_sv is a plain FrameLayout.
    target.pd_danmu = Utils.findRequiredViewAsType(source, R.id.pd_danmu, "field 'pd_danmu'", PlayerDanmakuView.class);
    target.fl_sv = Utils.findRequiredViewAsType(source, R.id.fl_sv, "field 'fl_sv'", FrameLayout.class);
    target.rl_tab_im_shop_star = Utils.findRequiredViewAsType(source, R.id.rl_tab_im_shop_star, "field 'rl_tab_im_shop_star'", RelativeLayout.class);
    target.ll_tav_bottom_im_more = Utils.findRequiredViewAsType(source, R.id.ll_tav_bottom_im_more, "field 'll_tav_bottom_im_more'", LinearLayout.class);
    // tv_tab_send_im is the only clickable view in this stretch of bindings. The tab lists, the
    // refresh layout and the other containers around it are bound without listeners.
    view = Utils.findRequiredView(source, R.id.tv_tab_send_im, "field 'tv_tab_send_im' and method 'onClick'");
    target.tv_tab_send_im = Utils.castView(view, R.id.tv_tab_send_im, "field 'tv_tab_send_im'", TextView.class);
    view7f0a0d43 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.diver_tab_view = Utils.findRequiredViewAsType(source, R.id.diver_tab_view, "field 'diver_tab_view'", DivergeView.class);
    target.rv_tab_im = Utils.findRequiredViewAsType(source, R.id.rv_tab_im, "field 'rv_tab_im'", RecyclerView.class);
    // SmartRefreshLayout comes from a third-party library. Only the reference is bound here, and
    // any refresh listeners are left to the activity.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_tab_main_live = Utils.findRequiredViewAsType(source, R.id.ll_tab_main_live, "field 'll_tab_main_live'", LinearLayout.class);
    target.no_tab_good_ll = Utils.findRequiredViewAsType(source, R.id.no_tab_good_ll, "field 'no_tab_good_ll'", LinearLayout.class);
    target.tv_tab_shop_num = Utils.findRequiredViewAsType(source, R.id.tv_tab_shop_num, "field 'tv_tab_shop_num'", TextView.class);
    target.tv_shop_type = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'tv_shop_type'", TextView.class);
    target.ll_heat_shop_type = Utils.findRequiredViewAsType(source, R.id.ll_heat_shop_type, "field 'll_heat_shop_type'", LinearLayout.class);
    // The tab layout is bound only. Its tab selection callbacks are not set here.
    target.tab_live = Utils.findRequiredViewAsType(source, R.id.tab_live, "field 'tab_live'", TabLayout.class);
    // ll_red_packet_djs is clickable, but the related img_red_p_djs bound earlier is display-only.
    view = Utils.findRequiredView(source, R.id.ll_red_packet_djs, "field 'll_red_packet_djs' and method 'onClick'");
    target.ll_red_packet_djs = Utils.castView(view, R.id.ll_red_packet_djs, "field 'll_red_packet_djs'", LinearLayout.class);
    view7f0a056d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_live_pause, "field 'rl_live_pause' and method 'onClick'");
    target.rl_live_pause = Utils.castView(view, R.id.rl_live_pause, "field 'rl_live_pause'", RelativeLayout.class);
    view7f0a090d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on the views bind the method only. No activity field is set, so these five views
    // are reachable only through the private fields kept for unbind(). Their description strings
    // name just the method.
    view = Utils.findRequiredView(source, R.id.tv_live_pause_black, "method 'onClick'");
    view7f0a0c23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_tab_shopping is a method-only binding, separate from the clickable rl_shopping field
    // bound earlier.
    view = Utils.findRequiredView(source, R.id.rl_tab_shopping, "method 'onClick'");
    view7f0a092a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_tab_live_more is method-only. ll_live_more, by contrast, is also stored as a field.
    view = Utils.findRequiredView(source, R.id.ll_tab_live_more, "method 'onClick'");
    view7f0a0582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_over_finish is method-only, unlike tv_over_follow, which is also stored as a field.
    view = Utils.findRequiredView(source, R.id.tv_over_finish, "method 'onClick'");
    view7f0a0c85 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last method-only binding. After it, every one of the 28 private view fields
    // holds a view with a listener attached.
    view = Utils.findRequiredView(source, R.id.rl_live_all, "method 'onClick'");
    view7f0a0909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must be called at most once. Afterwards the activity's bound fields are null, and any code
   * that still reads them gets null.
   */
  @Override
  public void unbind() {
    // Reads the target into a local and clears the field before doing anything else. That way,
    // even if a later step throws, any further call sees null and fails with the exception below.
    BroadcastRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor set, so the activity stops referencing the views.
    // The five method-only views have no activity field and are skipped here.
    target.mSVView = null;
    target.mImgBg = null;
    target.mImgLike = null;
    target.img_tab_like = null;
    target.mImgHead = null;
    target.mBanner = null;
    target.br_live_right = null;
    target.mImgOverHead = null;
    target.img_red_p_djs = null;
    target.mTvStar = null;
    target.mTvOverName = null;
    target.mTvOverFollow = null;
    target.mTvOverPeopleNum = null;
    target.mTvBottomIm = null;
    target.mTvRoodName = null;
    target.mTvRoodPeople = null;
    target.ll_left_top = null;
    target.rl_shopping = null;
    target.rl_share = null;
    target.mLlBottom = null;
    target.ll_live_right_hd = null;
    target.ll_im_shop_star = null;
    target.rv_tab_live_goods = null;
    target.mRvIM = null;
    target.mRlAllView = null;
    target.ll_heat = null;
    target.ll_live_more = null;
    target.mRlOver = null;
    target.mImgVideoPlay = null;
    target.mImgVideoPause = null;
    target.mTvExtraTime = null;
    target.tv_heat = null;
    target.mTvDurationTime = null;
    target.mSeekBar = null;
    target.mLlSeekBar = null;
    target.mTvSAhopNum = null;
    target.mVideoPb = null;
    target.mImgShare = null;
    target.img_live_full = null;
    target.mImgGetCoupon = null;
    target.mDivergeView = null;
    target.tv_live_day = null;
    target.tv_live_hour = null;
    target.tv_live_minute = null;
    target.tv_live_second = null;
    target.mLlLiveCountDown = null;
    target.img_draw_bt = null;
    target.img_close_draw = null;
    target.img_shopping = null;
    target.img_pc_bg = null;
    target.img_live_danmu = null;
    target.img_pause_bg = null;
    target.rl_live_full = null;
    target.rl_live_danmu = null;
    target.rl_back = null;
    target.rl_lift_back = null;
    target.pd_danmu = null;
    target.fl_sv = null;
    target.rl_tab_im_shop_star = null;
    target.ll_tav_bottom_im_more = null;
    target.tv_tab_send_im = null;
    target.diver_tab_view = null;
    target.rv_tab_im = null;
    target.refreshLayout = null;
    target.ll_tab_main_live = null;
    target.no_tab_good_ll = null;
    target.tv_tab_shop_num = null;
    target.tv_shop_type = null;
    target.ll_heat_shop_type = null;
    target.tab_live = null;
    target.ll_red_packet_djs = null;
    target.rl_live_pause = null;

    // Removing each listener breaks the link from the view back to the activity that the
    // listener's captured target created. Each private reference is then dropped so this binding
    // holds no views.
    view7f0a03af.setOnClickListener(null);
    view7f0a03af = null;
    view7f0a03e5.setOnClickListener(null);
    view7f0a03e5 = null;
    view7f0a0422.setOnClickListener(null);
    view7f0a0422 = null;
    view7f0a03d6.setOnClickListener(null);
    view7f0a03d6 = null;
    view7f0a0d27.setOnClickListener(null);
    view7f0a0d27 = null;
    view7f0a0c86.setOnClickListener(null);
    view7f0a0c86 = null;
    view7f0a0c00.setOnClickListener(null);
    view7f0a0c00 = null;
    view7f0a0927.setOnClickListener(null);
    view7f0a0927 = null;
    view7f0a0925.setOnClickListener(null);
    view7f0a0925 = null;
    view7f0a053f.setOnClickListener(null);
    view7f0a053f = null;
    view7f0a091a.setOnClickListener(null);
    view7f0a091a = null;
    view7f0a0431.setOnClickListener(null);
    view7f0a0431 = null;
    view7f0a042f.setOnClickListener(null);
    view7f0a042f = null;
    view7f0a03d1.setOnClickListener(null);
    view7f0a03d1 = null;
    view7f0a03c6.setOnClickListener(null);
    view7f0a03c6 = null;
    view7f0a03ba.setOnClickListener(null);
    view7f0a03ba = null;
    view7f0a090c.setOnClickListener(null);
    view7f0a090c = null;
    view7f0a090a.setOnClickListener(null);
    view7f0a090a = null;
    view7f0a08fb.setOnClickListener(null);
    view7f0a08fb = null;
    view7f0a0908.setOnClickListener(null);
    view7f0a0908 = null;
    view7f0a0d43.setOnClickListener(null);
    view7f0a0d43 = null;
    view7f0a056d.setOnClickListener(null);
    view7f0a056d = null;
    view7f0a090d.setOnClickListener(null);
    view7f0a090d = null;
    // The method-only views are detached the same way. Their private field is the only reference
    // this code has to them.
    view7f0a0c23.setOnClickListener(null);
    view7f0a0c23 = null;
    view7f0a092a.setOnClickListener(null);
    view7f0a092a = null;
    view7f0a0582.setOnClickListener(null);
    view7f0a0582 = null;
    view7f0a0c85.setOnClickListener(null);
    view7f0a0c85 = null;
    // After this pair, the binding object holds neither the target nor any view.
    view7f0a0909.setOnClickListener(null);
    view7f0a0909 = null;
  }
}
