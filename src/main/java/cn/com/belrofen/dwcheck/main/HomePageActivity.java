/*
 * Home screen activity. A four-tab strip swaps a banner image and a styled description text. An
 * inline promo video is muted and looping, and it is only built after the first-play cover is
 * tapped. Entry cards send the user to the login screen or to other screens, depending on flags
 * read from the key-value store. Presenter results come back through the HomePageContract.View
 * callbacks and update fields or open dialogs. The lifecycle methods share one ExoPlayer and the
 * isPlaying flag: they pause it in onPause, stop it in onStop and release it in onDestroy, so the
 * play path must prepare the player again after a stop.
 */
package cn.com.belrofen.dwcheck.main;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.PlayerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.VersionNewResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.home.activity.VideoPlayActivity;
import cn.com.belrofen.dwcheck.home.activity.WebViewActivity;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;
import cn.com.belrofen.dwcheck.home.dialog.CustomerDialog;
import cn.com.belrofen.dwcheck.hyb.activity.HYBWebViewActivity;
import cn.com.belrofen.dwcheck.login.AccountLoginActivity;
import cn.com.belrofen.dwcheck.main.activity.NewSelectCustomerActivity;
import cn.com.belrofen.dwcheck.main.bean.ChildListBean;
import cn.com.belrofen.dwcheck.main.bean.HomeDataBean;
import cn.com.belrofen.dwcheck.main.bean.InfoModeBean;
import cn.com.belrofen.dwcheck.main.contract.HomePageContract;
import cn.com.belrofen.dwcheck.main.presenter.HomePagePresenter;
import cn.com.belrofen.dwcheck.mine.bean.OrderStatusBean;
import cn.com.belrofen.dwcheck.mine.bean.ShopInfoBean;
import cn.com.belrofen.dwcheck.qualifications.activity.EnterpriseQualificationActivity;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.ForceUpdateGuard;
import cn.com.belrofen.dwcheck.utils.SharedPreferencesUtils;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;
import cn.com.belrofen.dwcheck.view.dialog.VersionUpdateDialog;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen bound with ButterKnife. Its presenter comes from injectPresenter, and it receives
 * presenter results through the contract callbacks below.
 */
public class HomePageActivity extends BaseActivity<HomePagePresenter> implements HomePageContract.View<ApiResponse> {
    private static final String TAG = "HomePageActivity";
    /**
     * Built once when the class loads, with the current time appended as a query value, so the
     * inline player and the full-screen player get the same string for the whole process.
     */
    private static final String VIDEO_URL = "https://static.vendor.example/live/promotion-video.mp4?t=" + System.currentTimeMillis();
    public static String
            EXTRA_BODY = "body";
    private HomeDataBean mHomeDataBean;
    private String token;
    private final static int REQUEST_CODE_PERMISSION = 17;
    /**
     * Read again on every onResume from the stored "isVip" flag, with false when the flag is
     * absent.
     */
    private boolean isVIP = false;
    @Deprecated
    public static boolean isHasCheckedVersionUpdate = false;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    private long exitTime = 0;
    /**
     * Holds at most one weak-update dialog. While it is showing, showWeakUpdateIfNeeded returns
     * early and onStart pauses the video.
     */
    private VersionUpdateDialog versionUpdateDialog;
    /**
     * The play state the user asked for, kept apart from player.isPlaying(). When the player
     * reaches STATE_READY, it decides whether to resume or stay paused. It starts as true so the
     * first load plays on its own.
     */
    private boolean isPlaying = true;

    @BindView(R.id.player_view)
    PlayerView playerView;
    @BindView(R.id.iv_first_play)
    ImageView iv_first_play;
    @BindView(R.id.img_video_placeholders)
    ImageView img_video_placeholders;
    @BindView(R.id.iv_full_screen)
    ImageView ivFullScreen;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.bt_applet_mode)
    MaterialButton bt_applet_mode;
    @BindView(R.id.iv_tab)
    ImageView ivTab;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_jingyin)
    ImageView iv_jingyin;
    @BindView(R.id.cv_video)
    CardView cvVideo;
    @BindView(R.id.v_shadow)
    View vShadow;
    @BindView(R.id.bt_set_host)
    MaterialButton btSetHost;

    /**
     * Null until the first-play cover is tapped. It is created lazily in initVideo, then released
     * and set back to null in onDestroy, so every use checks it for null first.
     */
    private ExoPlayer player;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_page;
    }

    @Override
    protected void injectPresenter() {
        // The activity component fills the injected fields of this activity, including the
        // presenter used by the callbacks and click handlers.
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "";
    }

    @Override
    protected void initView() {
        //保存当前打开的Activity
        BaseApplication.mActivityList.add(this);
        // Makes the status bar translucent so that the top image can draw beneath it.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        PushAgent.getInstance(this).onAppStart();
        // Positions 0 to 3 each set their own banner image and description. Only position 0 styles
        // its text through sp. Any other position only changes the bold tab label.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    ivTab.setBackgroundResource(R.mipmap.icon_home_tab_left);
                    // The length of the second string sets how many leading characters of the
                    // first string become bold and dark.
                    tvDescription.setText(sp(getResources().getString(R.string.home_desc_one), getResources().getString(R.string.home_desc_one_suffix)));
                } else if (tab.getPosition() == 1) {
                    ivTab.setBackgroundResource(R.mipmap.icon_home_tab_middle1);
                    tvDescription.setText(getResources().getString(R.string.home_desc_two));
                } else if (tab.getPosition() == 2) {
                    ivTab.setBackgroundResource(R.mipmap.icon_home_tab_middle2);
                    tvDescription.setText(getResources().getString(R.string.home_desc_three));
                } else if (tab.getPosition() == 3) {
                    ivTab.setBackgroundResource(R.mipmap.icon_home_tab_right);
                    tvDescription.setText(getResources().getString(R.string.home_desc_four));
                }
                setTabBold(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Applies the tab-0 state directly, because the listener only runs when the selection
        // changes later, not for the tab that is selected at start.
        ivTab.setBackgroundResource(R.mipmap.icon_home_tab_left);
        tvDescription.setText(sp(getResources().getString(R.string.home_desc_one), getResources().getString(R.string.home_desc_one_suffix)));
        setTabBold(0);
    }

    public SpannableStringBuilder sp(String text, String boldPrefix) {
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // Only the length of boldPrefix is used, not its text. The first boldPrefix.length()
        // characters of text become bold #111111 and the rest become #333333. For example, with
        // text "ABCDEF" and boldPrefix "ABC", 0..3 is bold and 3..6 is grey. boldPrefix must not be
        // longer than text, or setSpan throws.
        style.setSpan(new StyleSpan(Typeface.BOLD), 0, boldPrefix.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#111111")), 0, boldPrefix.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The rest of the text, from the bold length to the end, gets the lighter grey, so the two
        // colour ranges never overlap.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), boldPrefix.length(), text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * Styles txt in place on tv. If keyword is null, blank or not found, the method returns before
     * setText, so tv keeps its previous text. Example: with txt "pay now or later" and keyword
     * "now", start is 4 and end is 7, so only "now" turns bold #111111 and the rest stays #333333.
     */
    public static void sChangeTXT(TextView tv, String keyword, String secondKeyword, String txt) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return;
        }
        // txt must not be null. keyword is bold #111111 only where it first occurs in txt.
        if (!txt.contains(keyword)) {
            return;
        }
        //包含开始字符在整段文字中的下标值
        int start = txt.indexOf(keyword);
        // 包含结束字符在整段文字中的下标值
        int end = start + keyword.length();
        if (end == 0 || start == -1) return;
        //进行改变字体颜色的操作
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(txt);
        int normalTextColor = Color.parseColor("#333333");
        ForegroundColorSpan normalColorSpan = new ForegroundColorSpan(normalTextColor);
        // The grey base span covers the whole text first. The keyword spans are added after it, so
        // they are drawn over it for their range.
        ssb.setSpan(normalColorSpan, 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#111111")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (!StringUtils.isEmpty(secondKeyword)) {
            // Only the first occurrence of secondKeyword is styled. If secondKeyword is absent,
            // secondStart is -1 and no span is added.
            int secondStart = txt.indexOf(secondKeyword);
            // Example: with txt "pay now or later" and secondKeyword "later", secondStart is 11
            // and secondEnd is 16.
            int secondEnd = secondKeyword.length() + secondStart;
            if (secondEnd != 0 && secondStart != -1) {
                ssb.setSpan(new StyleSpan(Typeface.BOLD), secondStart, secondEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#111111")), secondStart, secondEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        //进行关键字段高亮操作
        tv.setText(ssb);
    }


    /**
     * Runs on every first-play tap. It reuses an existing player and builds a fresh media source
     * each time. The data path is HTTP, then the default source, then the app's shared cache, so
     * bytes already cached are read locally before the network is asked again.
     */
    private void initVideo() {
        // The full-screen view opens its own screen with the same URL. It does not hand over this
        // player.
        ivFullScreen.setOnClickListener(view -> {
            VideoPlayActivity.jumpTo(this, VIDEO_URL);
        });
        if (player == null) {
            player = new ExoPlayer.Builder(this)
                    .build();
        } else {
            // The listener is removed here and added again below, so a reused player keeps exactly
            // one registration and callbacks do not fire twice.
            player.removeListener(playListener);
        }
        // Playback always starts muted. The mute button later switches the volume between 0 and 1.
        player.setVolume(0);
        playerView.setPlayer(player);

        //新建 dataSourceFactory 需要 cache 和 httpDataSourceFactory 两个参数
        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true);
        DefaultDataSource.Factory dataSourceFactory =
                new DefaultDataSource.Factory(BaseApplication.getInstance(), httpDataSourceFactory);
        CacheDataSource.Factory cacheDataSourceFactory =
                new CacheDataSource.Factory()
                        .setCache(BaseApplication.getInstance().getSimpleCache())
                        .setUpstreamDataSourceFactory(dataSourceFactory)
                        .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);

        //利用 MediaSource 属性，将 cacheDataSource 传入进去
        MediaSource videoSource =
                new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(VIDEO_URL));
        // Passing true resets the position to the start of the new source.
        player.setMediaSource(videoSource, true);
        // 重复播放
        player.setRepeatMode(ExoPlayer.REPEAT_MODE_ALL);
        // playWhenReady is set before prepare, so playback begins by itself once the first frames
        // have buffered.
        player.setPlayWhenReady(true);
        // 预加载网络资源
        player.prepare();
        // Added only after prepare. The STATE_READY callback then applies the remembered isPlaying
        // flag.
        player.addListener(playListener);
        // A tap on the video while the overlay is hidden shows it with the pause icon. A second
        // tap while playing hides it again. A tap while paused with the overlay visible does
        // nothing.
        playerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickDoubleIntercept.isFastClick()) return;
                if (ivPlay.getVisibility() == View.GONE) {
                    ivPlay.setImageDrawable(ContextCompat.getDrawable(v.getContext(), R.drawable.icon_home_video_pause));
                    ivPlay.setVisibility(View.VISIBLE);
                    vShadow.setVisibility(View.VISIBLE);
                } else if (player.isPlaying()) {
                    ivPlay.setVisibility(View.GONE);
                    vShadow.setVisibility(View.GONE);
                }
            }
        });

        // Toggles playback. Both branches go through videoPause and videoPlay, so the remembered
        // isPlaying flag stays in step with the last user choice.
        ivPlay.setOnClickListener(view -> {
            if (ClickDoubleIntercept.isFastClick()) return;
            if (player.isPlaying()) {
                videoPause();
            } else {
                videoPlay();
            }
        });
        Log.e("player", "initVideo: ");

        // Waits for the card to be measured, then sizes the player and its shadow to 16:9 of the
        // card width. Example: a width of 1080 gives 1080 × 0.5625 = 607.5, which is cut to a
        // height of 607.
        cvVideo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int cvwidth = cvVideo.getMeasuredWidth();
                Log.e("video", "cvwidth: " + cvwidth + "," + playerView.getLayoutParams().width);
                playerView.getLayoutParams().width = cvwidth;
                playerView.getLayoutParams().height = Double.valueOf(cvwidth * 0.5625f).intValue();
                vShadow.getLayoutParams().width = playerView.getLayoutParams().width;
                vShadow.getLayoutParams().height = playerView.getLayoutParams().height;
                //一定记得在获取到宽高之后移除该监听，不然该监听就会一直存在，重复执行。
                cvVideo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Log.e("video", "width: " + playerView.getLayoutParams().width + ",height=" + playerView.getLayoutParams().height);
            }
        });
    }

    //Player.Listener可以选择性的覆写你需要的事件监听函数。
    private Player.Listener playListener = new Player.Listener() {
        /**
         * @param playbackState 播放的状态：
         *                      ExoPlayer.STATE_ENDED -> 值为4.播放结束
         *                      ExoPlayer.STATE_READY -> 值为3.可以从当前位置播放
         *                      ExoPlayer.STATE_BUFFERING -> 值为2.缓冲中，不能立即播放
         *                      ExoPlayer.STATE_IDLE -> 值为1.播放器停止，没有媒体源，或者发生错误
         */
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            Player.Listener.super.onPlaybackStateChanged(playbackState);
            // Here isPlaying is the activity field, so a player that becomes ready again resumes
            // or stays paused according to the user's last choice.
            if (ExoPlayer.STATE_READY == playbackState) {
                if (isPlaying) {
                    videoPlay();
                } else {
                    videoPause();
                }
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            Player.Listener.super.onIsPlayingChanged(isPlaying);
            // Here isPlaying is the parameter, the player's real state, which hides the field. The
            // guard skips UI work once the activity is finishing or the views are unbound.
            if (isFinishing() || ivPlay == null) return;
            if (isPlaying) {
                // The overlay changes after a 150 ms delay, and the runnable checks ivPlay again
                // because the view may be unbound by then.
                ivPlay.postDelayed(() -> {
                    if (ivPlay != null) {
                        ivPlay.setVisibility(View.GONE);
                        vShadow.setVisibility(View.GONE);
                        img_video_placeholders.setVisibility(View.GONE);
                    }
                }, 150);
            } else {
                ivPlay.postDelayed(() -> {
                    if (ivPlay != null) {
                        ivPlay.setVisibility(View.VISIBLE);
                        vShadow.setVisibility(View.VISIBLE);
                        img_video_placeholders.setVisibility(View.VISIBLE);
                        // When playback stops, the overlay shows the play icon together with the
                        // shadow and the placeholder image.
                        ivPlay.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_home_video_play));
                    }
                }, 150);
            }
        }

    };

    /**
     * Does nothing before the player exists. It records false even if the player was already
     * paused, so a later STATE_READY keeps it paused. onPause, onStart and the weak-update dialog
     * all call it.
     */
    public void videoPause() {
        if (player == null) return;
        if (player.isPlaying()) {
            player.pause();
        }
        isPlaying = false;
        Log.e("player", "" + player.isLoading() + "videoPause " + player.isPlaying());
    }

    /**
     * prepare is called before play because onStop calls player.stop(), which leaves the player
     * idle, and an idle player needs prepare before it can play again.
     */
    public void videoPlay() {
        if (player == null) return;
        if (!player.isPlaying()) {
            player.prepare();
            player.play();
        }
        isPlaying = true;
        Log.e("player", "" + player.isLoading() + "videoPlay " + player.isPlaying());
    }

    @Override
    protected void initData() {
        // The video is not created until the cover is tapped. The tap hides the cover and the
        // placeholder, then calls initVideo.
        iv_first_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_first_play.setVisibility(View.GONE);
                img_video_placeholders.setVisibility(View.GONE);
                initVideo();
            }
        });
    }

    /**
     * Reads the token and the VIP flag again each time, so a login or logout on another screen is
     * seen on return. An empty token stores the current user name as "visitor".
     */
    @Override
    protected void onResume() {
        super.onResume();
        showWeakUpdateIfNeeded();
        token = BaseApplication.getKV().decodeString("Authorization", "");
        isVIP = BaseApplication.getKV().decodeBool("isVip", false);
        if (TextUtils.isEmpty(token)) {
            BaseApplication.getKV().encode("currentUserName", "visitor");
        }
        // mHomeDataBean is set only in mobilemainSuccee, so this block runs on every resume until
        // that callback has delivered data.
        if (mHomeDataBean == null) {
            presenter.saveUmeng();
            // Any exception from resetting the push badge count is caught and ignored, so onResume
            // continues.
            try {
                PushAgent mPushAgent = PushAgent.getInstance(context);
                if (mPushAgent != null) {
                    mPushAgent.setBadgeNum(0);
                }
            } catch (Exception e) {
            }
        }
        Log.e("token", "onResume: " + !TextUtils.isEmpty(token));
    }


    @Override
    protected void onStart() {
        super.onStart();
        // If the update dialog is still open when the screen returns, the video is kept paused
        // underneath it.
        if (versionUpdateDialog != null && versionUpdateDialog.isShowing()) videoPause();
        Log.e("player", "onStart: ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Records the paused state as well. After returning, playback only resumes when the user
        // taps play.
        videoPause();
    }

    /**
     * Relies on the TabLayout's inner view tree: child 0 is the strip, each tab is a ViewGroup,
     * and child 1 of each tab is its TextView. If that layout differs, the casts throw. Every tab
     * except index is set back to normal weight.
     */
    public void setTabBold(int index) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            ViewGroup viewGroup = (ViewGroup) tabLayout.getChildAt(0);
            ViewGroup tab = (ViewGroup) viewGroup.getChildAt(i);
            TextView tabViewChild = (TextView) tab.getChildAt(1);
            if (i == index) {
                tabViewChild.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tabViewChild.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) {
            // stop() keeps the player object but frees its media resources. videoPlay prepares it
            // again later.
            player.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.removeListener(playListener);
            player.release();
            player = null;
        }
        //清空已保存的页面列表
        if (BaseApplication.mActivityList != null)
            BaseApplication.mActivityList.clear();
        if (versionUpdateDialog != null) {
            versionUpdateDialog.dismiss();
            // The dialog is dismissed and the field cleared, so a new instance does not find a
            // dialog that belonged to this one.
            versionUpdateDialog = null;
        }
        isHasCheckedVersionUpdate = false;
    }

    /**
     * Calls presenter.saveUmeng whether the token is set or not.
     */
    private void getNetworkData() {
        if (!TextUtils.isEmpty(token)) {
        }
        presenter.saveUmeng();
    }

    private void mobileMainShow() {
        presenter.mobileMainShow();
    }

    /**
     * 获取本地软件版本号
     */
    public static int getVersionCode(Context ctx) {
        int versionCode = 500000;
        PackageManager packageManager = ctx.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    public void getAppVersionNew(VersionNewResult result) {
        ForceUpdateGuard.handleServerResult(result);
    }

    /**
     * Takes the pending weak update and returns without a dialog when there is none, when its
     * version is empty, when the activity is ending, or when a dialog is already showing.
     */
    private void showWeakUpdateIfNeeded() {
        VersionNewResult weakUpdate = ForceUpdateGuard.takeWeakUpdate();
        if (weakUpdate == null || TextUtils.isEmpty(weakUpdate.version) || isFinishing() || isDestroyed()) {
            return;
        }
        if (versionUpdateDialog != null && versionUpdateDialog.isShowing()) {
            return;
        }
        versionUpdateDialog = new VersionUpdateDialog(this);
        // Close only dismisses the dialog. Update does nothing in this listener.
        versionUpdateDialog.setVersionUpdateListener(new VersionUpdateDialog.VersionUpdateListener() {
            @Override
            public void close() {
                versionUpdateDialog.dismiss();
            }

            @Override
            public void update() {
            }
        });
        versionUpdateDialog.bindDataShow(weakUpdate.version, weakUpdate.description, weakUpdate.downloadUrl, "");
        // Pauses the video while the update dialog covers the screen.
        videoPause();
    }

    @Override
    public void mobilemainSuccee(HomeDataBean homeDataBean) {
        this.mHomeDataBean = homeDataBean;
        if (mHomeDataBean != null)
            InitBanner(mHomeDataBean);
        else {
            HomeDataBean childListBeans = new HomeDataBean();
            List<ChildListBean> childListBeanList = new ArrayList<>();
            ChildListBean childListBean = new ChildListBean();
            childListBean.setChildName("默认");
            childListBeanList.add(childListBean);
            childListBeans.setChildList(childListBeanList);
            InitBanner(childListBeans);
        }
    }

    @Override
    public void mobilemainFailed() {
    }

    @Override
    public void resultQueryOrderStatusSum(OrderStatusBean data) {
    }

    /**
     * An empty or null list shows a toast and no dialog. Otherwise each call replaces
     * customerDialog with a new dialog.
     */
    @Override
    public void findAffairsByShopId(List<AffairsBean> affairs) {
        if (affairs == null || affairs.isEmpty()) {
            ToastUtils.showShort("您暂未分配专属客服");
            return;
        }
        customerDialog = new CustomerDialog(this, affairs, true);
        customerDialog.show();
    }

    @Override
    public void resultQueryShopInfo(ShopInfoBean bean) {

        if (bean != null) {
            Log.e("resultQueryShopInfo", "resultQueryShopInfo: " + bean.getShopCode());
            BaseApplication.getKV().encode("shopName", bean.getShopName());
            if (!StringUtils.isEmpty(bean.getDkkeySecret())) {
                BaseApplication.getKV().encode("DKKeyserct", bean.getDkkeySecret());
            }
            isApply = bean.getIsApply();
            auditStatus = bean.getAuditStatus();
            BaseApplication.getKV().putBoolean("isApply", bean.getIsApply());
            BaseApplication.getKV().putString("SHOP_CODE", bean.getShopCode());
            BaseApplication.getKV().putString("auditStatus", bean.getAuditStatus());
        }
    }

    @Override
    public void mobileMainShow(Boolean success) {
        if (success) {
        }
    }

    @Override
    public void findShopInfo(InfoModeBean bean) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("web_type", 1);
        intent.putExtra("username", bean.getUserName());
        intent.putExtra("shopName", bean.getShopName());
        intent.putExtra("DKKeyserct", bean.getDkkeySecret());
        intent.putExtra("userNameSecret", bean.getUserNameSecret());
        startActivity(intent);
    }

    private boolean isApply;
    private String auditStatus;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtil.showS(this, "再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns a paint with a colour filter. 0 keeps the full colour with saturation 1, and 1 turns
     * it to greyscale with saturation 0. Any other value keeps the new matrix, which is the
     * identity and leaves colours unchanged.
     */
    public static Paint getMatrix(int i) {
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        switch (i) {
            case 0:
                //饱和度为1时，显示的图片为原图
                cm.setSaturation(1);
                break;
            case 1:
                cm.setSaturation(0);
                break;
        }

        ColorMatrixColorFilter ccf = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(ccf);

        return paint;
    }

    private CustomerDialog customerDialog;

    @OnClick({R.id.ll_personal, R.id.cv_customer_service, R.id.cv_purchase, R.id.cv_hyb, R.id.ll_qualification, R.id.iv_jingyin, R.id.bt_set_host})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_qualification:
                startActivity(new Intent(this, EnterpriseQualificationActivity.class));
                break;
            case R.id.cv_hyb:
                if (ClickDoubleIntercept.isFastClick()) return;
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(this, AccountLoginActivity.class));
                    return;
                }
                startActivity(new Intent(this, HYBWebViewActivity.class));
                break;
            case R.id.iv_jingyin:
                // Before the first-play tap the player is null, so the mute button does nothing.
                // Otherwise it swaps between volume 0 and 1 and changes the icon to match.
                if (player != null) {
                    if (player.getVolume() > 0) {
                        iv_jingyin.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_jingyin));
                        player.setVolume(0);
                    } else {
                        iv_jingyin.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_k_jingyin));
                        player.setVolume(1);
                    }
                }
                break;
            case R.id.cv_purchase:
                if (ClickDoubleIntercept.isFastClick()) return;
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(this, AccountLoginActivity.class));
                    return;
                }

                // The same target screen opens on different sections: home_type 1 here and 4 for
                // the personal card.
                Intent intent = new Intent(this, MainNewActivity.class);
                intent.putExtra("home_type", 1);
                startActivity(intent);
                break;
            case R.id.cv_customer_service:
                if (ClickDoubleIntercept.isFastClick()) return;
                if (BaseApplication.getKV().decodeBool("isSalesman") && !BaseApplication.getKV().decodeBool("isSelectedSalesman")) {
                    startActivity(new Intent(this, NewSelectCustomerActivity.class));
                } else {
                    if (TextUtils.isEmpty(token)) {
                        startActivity(new Intent(this, AccountLoginActivity.class));
                        return;
                    }
                    presenter.findAffairsByShopId();
                }
                break;
            case R.id.ll_personal:
                if (ClickDoubleIntercept.isFastClick()) return;
                if (BaseApplication.getKV().decodeBool("isSalesman") && !BaseApplication.getKV().decodeBool("isSelectedSalesman")) {
                    startActivity(new Intent(this, NewSelectCustomerActivity.class));
                } else {
                    if (TextUtils.isEmpty(token)) {
                        startActivity(new Intent(this, AccountLoginActivity.class));
                        return;
                    }
                    Intent intent1 = new Intent(this, MainNewActivity.class);
                    intent1.putExtra("home_type", 4);
                    startActivity(intent1);
                }
                break;
            case R.id.bt_set_host:
                // Each of the two preset buttons copies its own label into the input. OK saves a
                // non-empty value under "app_host", then finishes and ends the process with
                // System.exit(0). An empty value closes the dialog without saving.
                ConstraintLayout suggest = (ConstraintLayout) LayoutInflater.from(getApplication()).inflate(R.layout.a_ip_set, null);
                TextInputLayout textInputLayout = suggest.findViewById(R.id.input_layout);
                suggest.findViewById(R.id.bt_release).setOnClickListener(v -> {
                    textInputLayout.getEditText().setText(((MaterialButton) v).getText().toString());
                });
                suggest.findViewById(R.id.bt_debug).setOnClickListener(v -> {
                    textInputLayout.getEditText().setText(((MaterialButton) v).getText().toString());
                });
                AlertDialog dialog = new MaterialAlertDialogBuilder(this, R.style.MaterialTheme_Dialog)
                        .setTitle("IP设置")
                        .setView(suggest)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (TextUtils.isEmpty(textInputLayout.getEditText().getText().toString())) return;
                                SharedPreferencesUtils.putString("app_host", textInputLayout.getEditText().getText().toString());
                                finish();
                                System.exit(0);
                            }
                        })
                        .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create();
                dialog.show();
                // Converts 350 dp to pixels with the display density, for example 1050 px at
                // density 3.0. The window size is set after show().
                int windowWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 350f, getResources().getDisplayMetrics());
                dialog.getWindow().setLayout(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.CENTER);
                break;
        }
    }

    /**
     * Starts this screen as the only activity in a fresh task, then finishes the caller. context
     * must be an Activity, or the cast throws.
     */
    public static void launcher(final Context context) {
        Intent intent = new Intent(context, HomePageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    private void InitBanner(HomeDataBean mHomeDataBean) {


    }

}
