package cn.com.belrofen.dwcheck.live;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.live.bean.BoxInfo;
import cn.com.belrofen.dwcheck.live.bean.BoxPrizeBean;
import cn.com.belrofen.dwcheck.live.contract.BroadCastContract;
import cn.com.belrofen.dwcheck.live.dialog.RedPacketDialog;
import cn.com.belrofen.dwcheck.live.giftrain.RedPacketViewHelper;
import cn.com.belrofen.dwcheck.live.presenter.BroadCastPresenter;
import cn.com.belrofen.dwcheck.utils.DateUtils;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.view.danmu.PlayerDanmakuView;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 功能：直播间
 */
public class BroadcastRoomActivity extends BaseActivity<BroadCastPresenter> implements BroadCastContract.View<BroadCastPresenter> {


    @BindView(R.id.img_bg)
    ImageView mImgBg;
    @BindView(R.id.sv_view)
    SurfaceView mSVView;

    @BindView(R.id.img_video_pause)
    ImageView mImgVideoPause;
    @BindView(R.id.pro_br)
    ProgressBar mVideoPb;

    @BindView(R.id.rl_over)
    RelativeLayout mRlOver;
    @BindView(R.id.tv_over_people_num)
    TextView mTvOverPeopleNum;

    @BindView(R.id.tv_live_day)
    TextView tv_live_day;
    @BindView(R.id.tv_live_hour)
    TextView tv_live_hour;
    @BindView(R.id.tv_live_minute)
    TextView tv_live_minute;
    @BindView(R.id.tv_live_second)
    TextView tv_live_second;
    @BindView(R.id.tv_im)
    TextView mTvBottomIm;

    @BindView(R.id.ll_seek)
    LinearLayout mLlSeekBar;
    @BindView(R.id.ll_live_count_down)
    LinearLayout mLlLiveCountDown;

    @BindView(R.id.rl_live_full)
    RelativeLayout rl_live_full;

    @BindView(R.id.rl_share)
    RelativeLayout rl_share;

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_live_danmu)
    RelativeLayout rl_live_danmu;

    @BindView(R.id.rl_lift_back)
    RelativeLayout rl_lift_back;

    @BindView(R.id.ll_tab_main_live)
    LinearLayout ll_tab_main_live;

    @BindView(R.id.ll_im_shop_star)
    LinearLayout ll_im_shop_star;

    @BindView(R.id.tv_tab_send_im)
    TextView tv_tab_send_im;

    @BindView(R.id.img_pc_bg)
    ImageView img_pc_bg;

    @BindView(R.id.rl_live_pause)
    RelativeLayout rl_live_pause;

    @BindView(R.id.img_live_full)
    ImageView img_live_full;

    @BindView(R.id.pd_danmu)
    PlayerDanmakuView pd_danmu;

    @BindView(R.id.rl_all_view)
    RelativeLayout mRlAllView;

    private String liveUrl;
    private AliPlayer aliyunVodPlayer;
    private UrlSource urlSource;
    private boolean switchFull;
    private boolean isPreparing;
    private Integer liveShowId;
    private String liveShowType;
    private String planStartTime;
    private String deviceId;
    private int beautifyNumber;
    private Map<String, Object> mHapOnLine;
    private boolean isPcFlow = true;
    private boolean mHasDraw = false;
    private Configuration newConfig;

    private Disposable mLiveCountDownDis;
    private Disposable mLiveNumberDis;
    private boolean isLiveAgreement;
    private boolean mIsRED;
    private int mRedPacketTime;
    private Disposable mDisRedDialog;
    private Disposable mDisRedDJS;
    private SoundPool mSoundPool;
    private RedPacketViewHelper mRedPacketViewHelper;
    /*
     *
     *   直播间优惠券
     * */
    private boolean requestLiveCoupon;
    @BindView(R.id.ll_live_right_hd)
    LinearLayout ll_live_right_hd;

    private void changedViewVisibility(int index) {
        // In the FINISHED state the tab bar keeps its current visibility.
        if (!liveShowType.equals("FINISHED")) {
            // Index 0 is the non-full layout: tab bar, back, share and background visible, danmaku
            // and left back hidden, full-screen icon shown. Any other index is the reverse.
            ll_tab_main_live.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        }
        rl_live_full.setVisibility(View.VISIBLE);
        rl_live_danmu.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        img_pc_bg.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        rl_back.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        rl_share.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        mRlAllView.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        rl_lift_back.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        // Replays never show the danmaku, whatever the index.
        if (liveShowType.equals("FINISHED")) {
            pd_danmu.setVisibility(View.GONE);
            rl_live_danmu.setVisibility(View.GONE);
        } else {
            pd_danmu.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        }
        img_live_full.setImageResource(index == 0 ? R.mipmap.ic_full_screen : R.mipmap.ic_un_full_screen);
    }

    private void changedToPortrait() {
        if (ll_tab_main_live.getVisibility() == View.VISIBLE || ll_im_shop_star.getVisibility() == View.VISIBLE) {
            hideOrShow(!mHasDraw);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);   //取消全屏
        FrameLayout.LayoutParams frLayoutParams = (FrameLayout.LayoutParams) mSVView.getLayoutParams();
        mSVView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        frLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // A PC stream keeps a fixed 210 dp height with an 85 dp top margin. Otherwise the surface
        // fills the parent with no margin.
        if (isPcFlow) {
            frLayoutParams.height = DisplayUtil.dip2pxs(this, 210);
            frLayoutParams.topMargin = DisplayUtil.dip2pxs(this, 85);
        } else {
            frLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            frLayoutParams.topMargin = DisplayUtil.dipTopx(0f);
        }
    }

    private void changedToLandReverseScape() {
        // On devices where isStrangePhone is true, the window stays out of full screen and the
        // system UI flags are left alone. The surface is still resized to fill the parent.
        if (!isStrangePhone()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);            //设置全屏
            mSVView.setSystemUiVisibility(5894);
        }
        FrameLayout.LayoutParams frLayoutParams = (FrameLayout.LayoutParams) mSVView.getLayoutParams();
        frLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        frLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        frLayoutParams.topMargin = DisplayUtil.dip2px(this, 0f);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps the latest configuration for changeLandScape. It stays null until the first
        // configuration change.
        this.newConfig = newConfig;
    }

    private void changeLandScape() {
        // Landscape requests portrait; anything else, including no configuration yet, requests
        // landscape. isPcFlow and switchFull follow the requested orientation.
        if (newConfig != null && this.newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LogUtils.e("BroadcastRoomActivity", "changeLandScape: 1");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isPcFlow = true;
            switchFull = false;
        } else {
            LogUtils.e("BroadcastRoomActivity", "changeLandScape: 2");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            isPcFlow = false;
            switchFull = true;
        }
        svViewHeight();
    }

    private void createSoundPoolIfNeeded() {
        // Created lazily, once, and shared for up to 16 simultaneous streams.
        if (mSoundPool == null) {
            AudioAttributes attr = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            mSoundPool = new SoundPool.Builder()
                    .setMaxStreams(16)
                    .setAudioAttributes(attr)
                    .build();
        }
    }

    private void releaseSoundPool() {
        if (null != mSoundPool) {
            // Streams are paused before release. The field is then nulled so
            // createSoundPoolIfNeeded can build a new pool.
            mSoundPool.autoPause();
            mSoundPool.release();
            mSoundPool = null;
        }
    }

    private void startRedPacket() {
        if (null == mRedPacketViewHelper) {
            return;
        }
        // A rain still running is ended before a new launch, and the launch waits 50 ms on the
        // decor view.
        mRedPacketViewHelper.endGiftRain();
        getWindow().getDecorView().postDelayed(() -> {
            List<BoxInfo> boxInfoList = new ArrayList<>();
            // One box per tenth of a second of rain. For example, mRedPacketTime 5 gives 50 boxes
            // with award ids 0 to 49. Zero or a negative time gives an empty list.
            for (int i = 0; i < mRedPacketTime * 10; i++) {
                BoxInfo boxInfo = new BoxInfo();
                boxInfo.setAwardId(i);
                boxInfo.setVoucher("ice " + i);
                boxInfoList.add(boxInfo);
            }
            mRedPacketViewHelper.launchGiftRainRocket(0, boxInfoList, new RedPacketViewHelper.GiftRainListener() {
                @Override
                public void startLaunch() {
                    LogUtils.e("BroadcastRoomActivity", "startLaunch: ");
                }

                @Override
                public void startRain() {
                    LogUtils.e("BroadcastRoomActivity", "startRain: ");
                }

                @Override
                public void openBoom() {
                    // An empty or missing stored status also counts as not passed and shows the
                    // toast.
                    if (!BaseApplication.getKV().getString("status", "").equals("PASSED")) {
                        ToastUtils.showShort("账号审核未通过，暂无法参与红包雨活动～");
                    }
                }

                @Override
                public void openGift(BoxPrizeBean boxPrizeBean) {//上屏
                    LogUtils.e("BroadcastRoomActivity", "openGift: ");
                }

                @Override
                public void endRain() {

                    LogUtils.e("BroadcastRoomActivity", "endRain: ");
                }
            });
        }, 50);
        // Fires once after mRedPacketTime seconds to end the rain and clear mIsRED. An error ends
        // the rain the same way. bindToLifecycle drops it if the activity's lifecycle ends first.
        Observable.timer(mRedPacketTime, TimeUnit.SECONDS)
                .compose(RxUtils.applyObScheduler())
                .compose(bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisRedDialog = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        LogUtils.e("BroadcastRoomActivity", "mRedPacketTime1: " + mRedPacketTime);
                        // The countdown subscription is disposed and nulled together with this
                        // one, so later null checks see both as stopped.
                        if (null != mDisRedDJS) {
                            mDisRedDJS.dispose();
                            mDisRedDJS = null;
                        }
                        if (null != mDisRedDialog) {
                            mDisRedDialog.dispose();
                            mDisRedDialog = null;
                        }
                        mRedPacketViewHelper.endGiftRain();
                        mIsRED = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRedPacketViewHelper.endGiftRain();
                        mIsRED = false;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getRedPacket(String moneyStr) {
        // The dialog cannot be closed with back or an outside touch.
        RedPacketDialog redPacketDialog = new RedPacketDialog(moneyStr);
        redPacketDialog.setCancelable(false);
        redPacketDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void openRedPacket(String money) {
        // The dialog opens only for a non-empty amount greater than zero. An empty, zero or
        // negative amount is only logged.
        if (!StringUtils.isEmpty(money) && Double.parseDouble(money) > 0) {
            getRedPacket(money);
        }
        LogUtils.e("BroadcastRoomActivity", "openRedPacket: " + money);
    }

    @Override
    public void openRedPacketErr(String noMon) {
        LogUtils.e("BroadcastRoomActivity", "openRedPacketErr: " + noMon);
    }

    private void initLiveCountDown() {
        // Ticks every second. The first tick comes after one second, so the countdown views stay
        // as they are until then.
        Observable.interval(1, TimeUnit.SECONDS)
                .compose(RxUtils.applyObScheduler())
                .compose(bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mLiveCountDownDis = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        long dateTime = DateUtils.dateSubtraction(DateUtils.getCurrentTime(), planStartTime);
                        LogUtils.e("BroadcastRoomActivity", "dateTime: " + dateTime);
                        // Once the planned start time is reached, the video URL is requested and
                        // the interval is disposed. This makes the request happen a single time
                        // per countdown.
                        if (dateTime <= 0) {
                            //倒计时结束直播
                            presenter.findVideoUrl(liveShowId);
                            isPreparing = true;
                            if (mLlLiveCountDown != null) {
                                mLlLiveCountDown.setVisibility(View.GONE);
                            }
                            mLiveCountDownDis.dispose();
                        } else {
                            isPreparing = false;
                            if (mLlLiveCountDown != null) {
                                mLlLiveCountDown.setVisibility(View.VISIBLE);
                            }
                            //设置直播开始倒计时
                            tv_live_day.setText(DateUtils.getMistimingDay(dateTime)[0]);
                            tv_live_hour.setText(DateUtils.getMistimingDay(dateTime)[1]);
                            tv_live_minute.setText(DateUtils.getMistimingDay(dateTime)[2]);
                            tv_live_second.setText(DateUtils.getMistimingDay(dateTime)[3]);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 轮询观看人数
     */
    private void findLiveNumber() {
        // Polls the online count every 10 seconds. The first request goes out 10 seconds after
        // subscribing, not at once.
        Observable.interval(10, TimeUnit.SECONDS)
                .compose(RxUtils.applyObScheduler())
                .compose(bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mLiveNumberDis = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        presenter.findOnlineNumber(mHapOnLine);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initLive() {
        // The player is given the application context, not the activity.
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());
        aliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        // The player draws only while the surface exists. The display is attached on create and
        // detached on destroy.
        mSVView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                aliyunVodPlayer.setDisplay(surfaceHolder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                //通知播放器画面大小变化，用于适配横竖屏等。
                aliyunVodPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                aliyunVodPlayer.setDisplay(null);
            }
        });

    }


    /**
     * 根据直播状态显示或隐藏进度条、暂停图标和发言入口
     */
    private void liveOrVideoShow() {
        if (mLlSeekBar != null) {
            mLlSeekBar.setVisibility(View.GONE);
        }
        if (mImgVideoPause != null) {
            mImgVideoPause.setVisibility(View.GONE);
        }
        if (mTvBottomIm != null) {
            // The message entry shows only while ONGOING or SUSPEND. The progress bar below uses
            // the opposite rule.
            mTvBottomIm.setVisibility(liveShowType.equals("ONGOING") || liveShowType.equals("SUSPEND") ? View.VISIBLE : View.GONE);
        }
        if (tv_tab_send_im != null) {
            tv_tab_send_im.setVisibility(liveShowType.equals("ONGOING") || liveShowType.equals("SUSPEND") ? View.VISIBLE : View.GONE);
        }
        if (mVideoPb != null)
            mVideoPb.setVisibility(liveShowType.equals("ONGOING") || liveShowType.equals("SUSPEND") ? View.GONE : View.VISIBLE);
    }

    private void liveVideo() {
        urlSource = new UrlSource();
        urlSource.setUri(liveUrl);
        // Without a player from initLive nothing is set up or played. The new URL source is still
        // stored.
        if (null == aliyunVodPlayer) {
            LogUtils.e("BroadcastRoomActivity", "liveVideo: 111");
            return;
        }
        aliyunVodPlayer.setDataSource(urlSource);
        aliyunVodPlayer.setConfig(liveConfig());
        isLiveAgreement = BaseApplication.getKV().getBoolean("LIVE_AGREEMENT", false);
        aliyunVodPlayer.prepare();
        //设置错误监听
        aliyunVodPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // ONGOING shows the ended overlay with the viewer count and stops count polling.
                // FINISHED requests the URL again. SUSPEND shows the pause view.
                if (liveShowType.equals("ONGOING")) {//直播精彩画面
                    mTvOverPeopleNum.setText(String.format("%s人看过", beautifyNumber));
                    showLiveStop();
                    if (mLiveNumberDis != null)
                        mLiveNumberDis.dispose();
                } else if (liveShowType.equals("FINISHED")) {//直播回放，播放问题，则重新获取播放地址
                    presenter.findVideoUrl(liveShowId);
                } else if (liveShowType.equals("SUSPEND")) {//直播日历图
                    livePauseView();
                }
                LogUtils.e("BroadcastRoomActivity", "直播错误" + errorInfo.getMsg());
            }
        });
        // Playback starts automatically once prepared, and the cover image is hidden.
        aliyunVodPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                LogUtils.e("BroadcastRoomActivity", "onPrepared: ");
                aliyunVodPlayer.start();
                if (mImgBg != null) {
                    mImgBg.setVisibility(View.GONE);
                }
            }
        });
        aliyunVodPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                LogUtils.e("BroadcastRoomActivity", "onCompletion: ");
            }
        });
        //监听播放器状态
        aliyunVodPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {

            @Override
            public void onStateChanged(int i) {
                // While PREPARING, state 3 switches the type to ONGOING and requests the IM user
                // id. Because the type changes, this runs once. State 7 retries liveVideo only
                // when a URL is present.
                if (liveShowType.equals("PREPARING")) {
                    if (i == 3) {//播放状态等于3
                        liveShowType = "ONGOING";
                        presenter.getImUserId(deviceId, liveShowId);
                    } else if (i == 7) {
                        if (!StringUtils.isEmpty(liveUrl))
                            liveVideo();
                    }
                }
                // Every state-3 event hides the ended and pause overlays, whatever the type.
                if (i == 3) {
                    if (mRlOver != null) {
                        mRlOver.setVisibility(View.GONE);
                    }
                    if (rl_live_pause != null) {
                        rl_live_pause.setVisibility(View.GONE);
                    }
                    // The right-side panel is shown only on the first state-3 event. The flag is
                    // never reset here.
                    if (!requestLiveCoupon) {
                        requestLiveCoupon = true;
                        ll_live_right_hd.setVisibility(View.VISIBLE);
                    }
                }
                LogUtils.e("BroadcastRoomActivity", "onStateChanged: " + i);
            }
        });
    }

}
