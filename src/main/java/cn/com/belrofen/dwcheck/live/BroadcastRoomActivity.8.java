package cn.com.belrofen.dwcheck.live;
import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.coupon.activity.ActiveGoodsActivity;
import cn.com.belrofen.dwcheck.live.activity.AnchorInfoActivity;
import cn.com.belrofen.dwcheck.live.bean.DrawCountBean;
import cn.com.belrofen.dwcheck.live.bean.DrawPrizeBean;
import cn.com.belrofen.dwcheck.live.bean.USDrawPrizeBean;
import cn.com.belrofen.dwcheck.live.contract.BroadCastContract;
import cn.com.belrofen.dwcheck.live.dialog.LiveInfoDialog;
import cn.com.belrofen.dwcheck.live.dialog.LiveMessageDialog;
import cn.com.belrofen.dwcheck.live.dialog.LiveRoomBtDialog;
import cn.com.belrofen.dwcheck.live.dialog.LotteryDesDialog;
import cn.com.belrofen.dwcheck.live.dialog.LotteryDialog;
import cn.com.belrofen.dwcheck.live.dialog.LotteryExchangeDialog;
import cn.com.belrofen.dwcheck.live.dialog.LotteryRecordDialog;
import cn.com.belrofen.dwcheck.live.dialog.LotteryStatsDialog;
import cn.com.belrofen.dwcheck.live.listener.LotteryClickListener;
import cn.com.belrofen.dwcheck.live.presenter.BroadCastPresenter;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.view.FloatingWindow;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.mob.MobSDK;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Live room screen. It acts as the view for BroadCastContract and hosts the lottery and anchor
 * dialogs, WeChat sharing and a muted floating mini-player that keeps playing liveUrl after the
 * user leaves.
 */
public class BroadcastRoomActivity extends BaseActivity<BroadCastPresenter> implements BroadCastContract.View<BroadCastPresenter> {
    private boolean mIsRED;
    private int activityType;
    private Intent intent;
    private List<Bitmap> mListBitmap;
    private Bundle bundle;
    private AliPlayer aliyunVodPlayer;
    private String drawText;
    private LotteryExchangeDialog exchangeDialog;
    private String liveAccountId;
    private LiveInfoDialog liveInfoDialog;
    private Integer liveShowId;
    private String liveUrl;
    private LotteryDesDialog lotteryDesDialog;
    private LotteryRecordDialog lotteryDialog;
    private LotteryDialog lotteryPDialog;
    private LotteryStatsDialog lotteryStatsDialog;
    private Bitmap mShareBitmap;
    private String roomName;
    private boolean switchFull;
    private boolean isPcFlow = true;
    private String shareUrl = "https://live-h5.example/share-play.html?id=";
    private int cuLiveCount = 0;
    private boolean mHasDraw = false;
    private boolean mIsStats = false;
    @BindView(R.id.tv_shop_num)
    TextView mTvSAhopNum;
    @BindView(R.id.tv_tab_shop_num)
    TextView tv_tab_shop_num;

    //主播信息dialog
    public void showAnchorInfoDialog() {
        // A new anchor dialog is built on every call, so there is no reuse or open check as in the
        // lottery dialogs.
        liveInfoDialog = new LiveInfoDialog(this);
        liveInfoDialog.setUiBeforShow();
        liveInfoDialog.show();
        liveInfoDialog.setCustomClickListener(new LotteryClickListener() {
            @Override
            public void click(String type, String id, int inStatus, int status) {
                // type must be non-null, since equals is called on it.
                if (type.equals("attention")) {
                    userAttention(false);
                } else if (type.equals("like_live")) {
                    presenter.watchHost(id, status);
                } else if (type.equals("dislike_live")) {
                    presenter.cancelWatchHost(id, status);
                } else if (type.equals("anchorInfo")) {
                    Intent intent = new Intent(BroadcastRoomActivity.this, AnchorInfoActivity.class);
                    intent.putExtra("liveAccountId", liveAccountId);
                    intent.putExtra("liveShowId", liveShowId);
                    startActivity(intent);
                    // Only the jump to anchor info closes this dialog. Follow and like actions
                    // leave it open.
                    liveInfoDialog.dismiss();
                }
            }
        });
        // Anchored at the bottom with zero decor padding, so it spans the full screen width.
        Window window = liveInfoDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = LinearLayout.LayoutParams.MATCH_PARENT;
        attr.height = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(attr);
    }

    //中奖记录dialog
    public void showLotteryRecordDialog(DrawCountBean bean) {
        // The record dialog is built once and reused. setLiveId runs only at that first build, so
        // it keeps the liveShowId current at that moment.
        if (lotteryDialog != null && lotteryDialog.isShowing()) {
            return;
        }
        if (lotteryDialog == null) {
            lotteryDialog = new LotteryRecordDialog(this, clickListener);
            lotteryDialog.setLiveId(liveShowId);
            lotteryDialog.setUiBeforShow();
        }
        lotteryDialog.show();
        // initView runs after show() on every open, so a reused dialog is refilled with the latest
        // bean.
        lotteryDialog.initView(bean);
        Window window = lotteryDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = LinearLayout.LayoutParams.MATCH_PARENT;
        attr.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);
    }

    //抽奖说明dialog
    public void showLotteryDesDialog(String s) {
        if (lotteryDesDialog != null && lotteryDesDialog.isShowing()) {
            return;
        }
        if (lotteryDesDialog == null) {
            lotteryDesDialog = new LotteryDesDialog(this);
            lotteryDesDialog.setUiBeforShow();
        }
        lotteryDesDialog.show();
        lotteryDesDialog.initView(s);
        Window window = lotteryDesDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = LinearLayout.LayoutParams.MATCH_PARENT;
        attr.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);
    }

    //抽奖dialog
    public void showLotteryDialog(List<DrawPrizeBean> list) {
        if (lotteryPDialog != null && lotteryPDialog.isShowing()) {
            return;
        }
        // Unlike the record dialog, a new lottery dialog is built on every call that isn't blocked
        // by an open one.
        lotteryPDialog = new LotteryDialog(this);
        lotteryPDialog.setUiBeforShow();
        lotteryPDialog.show();
        lotteryPDialog.initSwitcher(drawText);
        lotteryPDialog.initLiveCount(cuLiveCount);
        lotteryPDialog.initView(list, mListBitmap);
        lotteryPDialog.setLotteryClickListener(new LotteryClickListener() {
            @Override
            public void click(String type, String id, int inStatus, int status) {
                if (type.equals("declare")) {
                    presenter.findDrawRule();
                } else if (type.equals("record")) {
                    // Records are only requested once mHasDraw is set. Otherwise a toast says
                    // there is no lottery.
                    if (mHasDraw) {
                        presenter.findDrawStatusNum(liveShowId);
                    } else {
                        ToastUtils.showShort("暂无抽奖活动");
                    }
                } else if (type.equals("end")) {
                    // The draw count is always refreshed when a round ends. The result dialog
                    // opens only when mIsRED is false.
                    presenter.findDrawCount(liveShowId);
                    if (!mIsRED) {
                        showLotteryStatsDialog(lotteryPDialog.getmDrawPrizeBean());
                    }
                } else if (type.equals("start")) {
                    // The fast-click guard runs first, so rapid taps never reach the draw request.
                    if (ClickDoubleIntercept.isFastClick()) {
                        return;
                    }
                    //仅审核通过的账号可以抽奖
                    if (BaseApplication.getKV().getString("status", "").equals("PASSED")) {
                        presenter.luckDraw(liveShowId);
                    } else {
                        ToastUtils.showShort("账号审核未通过，暂无法参与抽奖活动～");
                    }
                }
            }
        });
        Window window = lotteryPDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = LinearLayout.LayoutParams.MATCH_PARENT;
        attr.height = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(attr);
    }

    //抽奖结果dialog
    public void showLotteryStatsDialog(DrawPrizeBean bean) {
        lotteryStatsDialog = new LotteryStatsDialog(this);
        lotteryStatsDialog.setUiBeforShow();
        lotteryStatsDialog.show();
        lotteryStatsDialog.setCountInt(cuLiveCount);
        // Precondition: lotteryPDialog must already exist. The main caller is the "end" click
        // inside that dialog, and both dialogs get the same cuLiveCount.
        lotteryPDialog.initLiveCount(cuLiveCount);
        lotteryStatsDialog.initView(bean);
        lotteryStatsDialog.setLotteryClickListener(new LotteryClickListener() {
            @Override
            public void click(String type, String id, int inStatus, int status) {
                if (type.equals("US")) {
                    // For type "US", id carries the prize kind and status carries a numeric id.
                    // For a physical prize that id fetches the winning details.
                    if (id.equals("MATERIAL_OBJECT")) {
                        // Marks that the details request came from the result dialog.
                        mIsStats = true;
                        presenter.findDrawWinningInfoById(status);
                        lotteryStatsDialog.dismiss();
                    } else if (id.equals("COUPON_TYPE")) {
                        // A coupon prize opens its promotion goods. Zero or negative ids are
                        // treated as bad data. The dialog closes on every branch.
                        if (status > 0) {
                            Intent intent = new Intent(context, ActiveGoodsActivity.class);
                            intent.putExtra("promotionId", String.valueOf(status));
                            startActivity(intent);
                        } else {
                            showMessage("数据异常，请选择其他选项");
                        }
                        lotteryStatsDialog.dismiss();
                    } else {
                        lotteryStatsDialog.dismiss();
                    }
                }
            }
        });
        Window window = lotteryStatsDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = LinearLayout.LayoutParams.MATCH_PARENT;
        attr.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);
    }

    //获取抽奖详情
    public void showlotteryinfoDialog(USDrawPrizeBean bean) {
        exchangeDialog = new LotteryExchangeDialog(this);
        exchangeDialog.setUiBeforShow();
        exchangeDialog.setClickListener(clickListener);
        exchangeDialog.show();
        exchangeDialog.initView(bean);
        Window window = exchangeDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = LinearLayout.LayoutParams.MATCH_PARENT;
        attr.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);
    }

    //直播间右下角按钮dialog
    public void showLiveRoomDialog() {
        LiveRoomBtDialog dialog = new LiveRoomBtDialog(this, clickListener);
        dialog.setUiBeforShow();
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = LinearLayout.LayoutParams.MATCH_PARENT;
        attr.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);
    }

    public void showLiveMessageDialog(String result, String id, String status) {
        LiveMessageDialog dialog = new LiveMessageDialog(this, switchFull);
        // The click listener is attached only in full screen. Any click there restores reverse
        // landscape.
        if (switchFull) {
            dialog.setLotteryClickListener(new LotteryClickListener() {
                @Override
                public void click(String type, String id, int inStatus, int status) {
                    changedToLandReverseScape();
                }
            });
        }
        dialog.setUiBeforShow();
        dialog.show();
        dialog.initView(result, id, status);
    }


    /**
     * The link is shareUrl plus the room id, e.g. id 42 gives "...share-play.html?id=42". A null
     * liveShowId is concatenated as "null".
     */
    public void wechatShare() {
        OnekeyShare oks = new OnekeyShare();
        //指定分享平台
        oks.setPlatform(Wechat.NAME);
        //分享标题
        oks.setTitle(roomName);
        //分享文本
        oks.setText("示例商城live，对你的好，终会让你失声尖叫！");
        //分享图片
        oks.setImageData(mShareBitmap);
        //分享链接
        oks.setUrl(shareUrl + liveShowId);
        oks.show(MobSDK.getContext());
        // The share is reported as soon as the panel is opened, not from a share result callback.
        presenter.saveShare(liveShowId);
    }

    //微信朋友圈
    public void wechatFriendsShare() {
        OnekeyShare oks = new OnekeyShare();
        //指定分享平台
        oks.setPlatform(WechatMoments.NAME);
        //分享标题
        oks.setTitle(roomName);
        //分享文本
        oks.setText("示例商城live，对你的好，终会让你失声尖叫！");
        //分享图片
        oks.setImageData(mShareBitmap);
        //分享链接
        oks.setUrl(shareUrl + liveShowId);
        oks.show(MobSDK.getContext());
        presenter.saveShare(liveShowId);
    }

    //用于悬浮看直播使用
    private AliPlayer aliyunVodPlayer1;
    private UrlSource urlSource1;
    private FloatingWindow mFloatingWindow;


    /**
     * 初始化悬浮窗里面的View进行填充布局
     */
    private View initFloatView() {
        //一个小窗口直播
        aliyunVodPlayer.pause();
        aliyunVodPlayer1 = AliPlayerFactory.createAliPlayer(getApplicationContext());
        // The mini-player is muted so its audio never overlaps the main player.
        aliyunVodPlayer1.setVolume(0);
        // PC streams use ASPECT_FIT, showing the whole frame with bars. Other streams use
        // ASPECT_FILL, which fills the small surface and crops the edges.
        if (isPcFlow) {
            aliyunVodPlayer1.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        } else {
            aliyunVodPlayer1.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        }
        View view = View.inflate(this, R.layout.item_floating_live, null);
        SurfaceView mSurfaceView1 = view.findViewById(R.id.sv_view_float);
        view.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("BroadcastRoomActivity", "aliyunVodPlayer1: ");
                if (mFloatingWindow != null) {
                    mFloatingWindow.dismiss();
                    mFloatingWindow = null;
                }
                // Close dismisses the window, nulls mFloatingWindow and releases this player. The
                // next showFloatingWindow builds a fresh player.
                aliyunVodPlayer1.release();
            }
        });

        view.findViewById(R.id.img_full).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("TAG", "onClick: ");
                mFloatingWindow.setTopApp(BroadcastRoomActivity.this, bundle);
            }
        });
        urlSource1 = new UrlSource();
        urlSource1.setUri(liveUrl);
        // The player draws only while the floating surface exists. The display is cleared on
        // destroy so frames never go to a released surface.
        mSurfaceView1.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                aliyunVodPlayer1.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                aliyunVodPlayer1.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                aliyunVodPlayer1.setDisplay(null);
            }
        });
        aliyunVodPlayer1.setDataSource(urlSource1);
        aliyunVodPlayer1.setConfig(liveConfig());
        aliyunVodPlayer1.prepare();
        aliyunVodPlayer1.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // On error the mini-player only pauses and logs. It does not retry.
                aliyunVodPlayer1.pause();
                LogUtils.e("BroadcastRoomActivity", "直播错误" + errorInfo.getMsg());
            }
        });
        aliyunVodPlayer1.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                LogUtils.e("BroadcastRoomActivity", "onPrepared: ");
                // Playback starts only from the prepared callback, never straight after prepare().
                aliyunVodPlayer1.start();
            }
        });
        aliyunVodPlayer1.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                LogUtils.e("BroadcastRoomActivity", "onCompletion: ");
            }
        });
        aliyunVodPlayer1.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int i) {
                LogUtils.e("BroadcastRoomActivity", "onStateChanged: " + i);
            }
        });
        return view;
    }

    /**
     * 显示悬浮窗
     *
     */
    private void showFloatingWindow() {
        // The window is created before the view is built, because the close and full-screen
        // buttons refer to mFloatingWindow.
        mFloatingWindow = new FloatingWindow();
        View view = initFloatView();
        mFloatingWindow.showFloatingWindowView(this, view);
    }

    //悬浮权限
    public void requestOverlayPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // The first full grant only stores SUSPENDED_LIVE and stays on this
                            // screen. Only a later grant, once the flag is non-empty, calls
                            // goActivity and shows the floating window. A null or empty value
                            // counts as not yet opened.
                            if (!StringUtils.isEmpty(BaseApplication.getKV().getString("SUSPENDED_LIVE", null))) {
                                goActivity(activityType);
                                showFloatingWindow();
                            }
                            //说明悬浮权限已经开启
                            BaseApplication.getKV().putString("SUSPENDED_LIVE", "OPENED_CASES");
                        } else {
                            ToastUtils.showShort("获取悬浮权限失败");
                            // Without the permission the user still moves on via goActivity, but
                            // no floating window is shown.
                            goActivity(activityType);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予悬浮权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(BroadcastRoomActivity.this, permissions);
                        } else {
                            ToastUtils.showShort("您已拒绝悬浮权限");
                        }
                        goActivity(activityType);
                    }
                });
    }

    private Disposable mDisFinish;

    //结束倒计时计算器
    private void finisTimer() {
        // Closes the screen 3 s later. bindToLifecycle disposes the timer if the activity goes
        // first, and mDisFinish keeps the handle. Errors are ignored.
        Observable.timer(3000, TimeUnit.MILLISECONDS)
                .compose(RxUtils.applyObScheduler())
                .compose(bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisFinish = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    //更新购物车
    public void refreshCartNum() {
        int mCartNum;
        // cartnum may be stored as an int or a string. On ClassCastException the string form is
        // parsed. A string that isn't a plain integer makes parseInt throw NumberFormatException,
        // which isn't caught here.
        try {
            mCartNum = BaseApplication.getKV().getInt("cartnum", 0);
        } catch (ClassCastException e) {
            mCartNum = Integer.parseInt(BaseApplication.getKV().getString("cartnum", "0"));
        }
        // Both cart badges stay in step. A count of zero or less hides them.
        if (mCartNum > 0) {
            tv_tab_shop_num.setVisibility(View.VISIBLE);
            mTvSAhopNum.setVisibility(View.VISIBLE);
            // "%s" prints the boxed int as is, e.g. 5 gives "5".
            tv_tab_shop_num.setText(String.format("%s", mCartNum));
            mTvSAhopNum.setText(String.format("%s", mCartNum));
        } else {
            tv_tab_shop_num.setVisibility(View.GONE);
            mTvSAhopNum.setVisibility(View.GONE);
        }
    }
}
