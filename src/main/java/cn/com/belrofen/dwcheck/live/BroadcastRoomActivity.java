/*
 * Runs the viewer side of a live-show room. AliPlayer plays either a live stream or a list of
 * recorded parts, and InteractionManager joins the show's chat room. Chat, likes, goods banners,
 * coupons, a lottery wheel, a red-packet rain and a floating mini player sit over the video.
 * initData branches on liveShowType: PREPARING counts down, ONGOING and SUSPEND play liveUrl and
 * start the IM chain from getImUserId through onLiveMessage, and FINISHED fetches replay URLs for
 * videoPlay. Presenter answers come back through the BroadCastContract.View callbacks and room
 * events through onLiveMessage. Both write shared fields such as liveShowType, isPcFlow,
 * switchFull and mHasDraw before redrawing.
 */
package cn.com.belrofen.dwcheck.live;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.ArrayMap;
import android.view.SurfaceView;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.coupon.activity.ActiveGoodsActivity;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;
import cn.com.belrofen.dwcheck.live.activity.UpdateAddressActivity;
import cn.com.belrofen.dwcheck.live.adapter.LiveCommentAdapter;
import cn.com.belrofen.dwcheck.live.adapter.LiveGoodsAdapter;
import cn.com.belrofen.dwcheck.live.adapter.LiveIMAdapter;
import cn.com.belrofen.dwcheck.live.bean.DrawPrizeBean;
import cn.com.belrofen.dwcheck.live.bean.LiveBean;
import cn.com.belrofen.dwcheck.live.bean.LiveIMBean;
import cn.com.belrofen.dwcheck.live.contract.BroadCastContract;
import cn.com.belrofen.dwcheck.live.dialog.LiveImDialog;
import cn.com.belrofen.dwcheck.live.dialog.LiveInfoDialog;
import cn.com.belrofen.dwcheck.live.dialog.LiveRecommendDialog;
import cn.com.belrofen.dwcheck.utils.SharedPreferencesUtils;
import cn.com.belrofen.dwcheck.live.dialog.LotteryDesDialog;
import cn.com.belrofen.dwcheck.live.dialog.LotteryDialog;
import cn.com.belrofen.dwcheck.live.dialog.LotteryExchangeDialog;
import cn.com.belrofen.dwcheck.live.dialog.LotteryRecordDialog;
import cn.com.belrofen.dwcheck.live.dialog.LotteryStatsDialog;
import cn.com.belrofen.dwcheck.live.giftrain.RedPacketViewHelper;
import cn.com.belrofen.dwcheck.live.listener.LotteryClickListener;
import cn.com.belrofen.dwcheck.live.presenter.BroadCastPresenter;
import cn.com.belrofen.dwcheck.live.util.InteractionManager;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.live.DivergeView;
import cn.com.belrofen.dwcheck.view.FloatingWindow;
import cn.com.belrofen.dwcheck.view.danmu.PlayerDanmakuView;
import cn.com.belrofen.dwcheck.view.recyclerview.MaxHeightRecyclerView;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import io.reactivex.disposables.Disposable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.hemp.activity.ReceiptDetailsActivity;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.home.listener.factory.MedalServicesFactory;
import cn.com.belrofen.dwcheck.home.listener.impl.jump.JumpBuilder;
import cn.com.belrofen.dwcheck.live.activity.AnchorInfoActivity;
import cn.com.belrofen.dwcheck.live.adapter.MultipleTypesAdapter;
import cn.com.belrofen.dwcheck.live.adapter.RecommendTypesAdapter;
import cn.com.belrofen.dwcheck.live.bean.AnchorInfoBean;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.live.bean.BoxInfo;
import cn.com.belrofen.dwcheck.live.bean.BoxPrizeBean;
import cn.com.belrofen.dwcheck.live.bean.DrawCountBean;
import cn.com.belrofen.dwcheck.live.bean.FollowEvent;
import cn.com.belrofen.dwcheck.live.bean.LiveAnalyzeBean;
import cn.com.belrofen.dwcheck.live.bean.LiveBusType;
import cn.com.belrofen.dwcheck.live.bean.LiveFinishFloatBean;
import cn.com.belrofen.dwcheck.live.bean.LivePvUvBean;
import cn.com.belrofen.dwcheck.live.bean.USDrawPrizeBean;
import cn.com.belrofen.dwcheck.live.bean.XuanfuBean;
import cn.com.belrofen.dwcheck.live.dialog.LiveMessageDialog;
import cn.com.belrofen.dwcheck.live.dialog.LiveRoomBtDialog;
import cn.com.belrofen.dwcheck.live.dialog.RedPacketDialog;
import cn.com.belrofen.dwcheck.live.dialog.ShareLiveBaseDialog;
import cn.com.belrofen.dwcheck.live.dialog.SharePosterCoverDialog;
import cn.com.belrofen.dwcheck.live.dialog.SharePosterDialog;
import cn.com.belrofen.dwcheck.live.event.AddressEvent;
import cn.com.belrofen.dwcheck.live.util.Auth;
import cn.com.belrofen.dwcheck.live.util.Environments;
import cn.com.belrofen.dwcheck.live.util.InteractionConfig;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.DateUtils;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.InputMethodUtil;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;
import cn.com.belrofen.dwcheck.utils.TextviewUtils.KeywordMasking;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.dialog.StarDialog;
import cn.com.belrofen.dwcheck.view.dialog.SuspendedDialog;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import com.alibaba.dingpaas.base.DPSAuthToken;
import com.alibaba.dingpaas.base.DPSAuthTokenExpiredReason;
import com.alibaba.dingpaas.base.DPSAuthTokenGotCallback;
import com.alibaba.dingpaas.base.DPSEngineStartListener;
import com.alibaba.dingpaas.base.DPSError;
import com.alibaba.dingpaas.base.DPSPubAuthTokenCallback;
import com.alibaba.dingpaas.base.DPSUserId;
import com.alibaba.dingpaas.interaction.InteractionCommentModel;
import com.alibaba.dingpaas.interaction.InteractionCommentNtf;
import com.alibaba.dingpaas.interaction.InteractionCommonCb;
import com.alibaba.dingpaas.interaction.InteractionCustomMsgNtf;
import com.alibaba.dingpaas.interaction.InteractionEnterRoomReq;
import com.alibaba.dingpaas.interaction.InteractionGetRoomDeitalCb;
import com.alibaba.dingpaas.interaction.InteractionGetRoomDetailReq;
import com.alibaba.dingpaas.interaction.InteractionGetRoomDetailRsp;
import com.alibaba.dingpaas.interaction.InteractionLeaveRoomReq;
import com.alibaba.dingpaas.interaction.InteractionLikesNtf;
import com.alibaba.dingpaas.interaction.InteractionMessageNotificationListener;
import com.alibaba.dingpaas.interaction.InteractionMessageServiceInterface;
import com.alibaba.dingpaas.interaction.InteractionModule;
import com.alibaba.dingpaas.interaction.InteractionQueryCommentCb;
import com.alibaba.dingpaas.interaction.InteractionQueryCommentReq;
import com.alibaba.dingpaas.interaction.InteractionQueryCommentRsp;
import com.alibaba.dingpaas.interaction.InteractionRoomNoticeNtf;
import com.alibaba.dingpaas.interaction.InteractionRoomNotificationListener;
import com.alibaba.dingpaas.interaction.InteractionRoomServiceInterface;
import com.alibaba.dingpaas.interaction.InteractionRoomViewerCountNtf;
import com.alibaba.dingpaas.interaction.InteractionSendCommentCb;
import com.alibaba.dingpaas.interaction.InteractionSendCommentReq;
import com.alibaba.dingpaas.interaction.InteractionSendCommentRsp;
import com.alibaba.dingpaas.interaction.InteractionSendCustomMessageCb;
import com.alibaba.dingpaas.interaction.InteractionSendCustomMessageReq;
import com.alibaba.dingpaas.interaction.InteractionSendCustomMessageRsp;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.mob.MobSDK;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The screen and View side of BroadCastContract. Requests go out through presenter, which
 * injectPresenter fills. Each answer comes back through one of the overridden result or Err
 * methods below, usually on the pair named after the request.
 */
public class BroadcastRoomActivity extends BaseActivity<BroadCastPresenter> implements BroadCastContract.View<BroadCastPresenter> {

    /**
     * Handler base whose subclass instance mMyHandler receives the lottery messages; the activity
     * passed to the constructor is held through a WeakReference.
     */
    private class MyHandler extends Handler {
        private final WeakReference<Activity> mActivity;

        private MyHandler(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            Activity activity = mActivity.get();
            super.handleMessage(message);
        }
    }

    private static final int REQUEST_OVERLAY_CODE = 1001;

    //直播dialog
    private LiveInfoDialog liveInfoDialog;

    /**
     * Surface of the main player. changedToPortrait and changedToLandReverseScape change its
     * width, height and top margin in place through its FrameLayout params.
     */
    @BindView(R.id.sv_view)
    SurfaceView mSVView;
    @BindView(R.id.pro_br)
    ProgressBar mVideoPb;
    //Im消息
    @BindView(R.id.rv_im)
    MaxHeightRecyclerView mRvIM;
    @BindView(R.id.diver_view)
    DivergeView mDivergeView;

    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.rl_all_view)
    RelativeLayout mRlAllView;
    @BindView(R.id.img_bg)
    ImageView mImgBg;
    @BindView(R.id.img_head)
    ImageView mImgHead;

    @BindView(R.id.tv_rood_name)
    TextView mTvRoodName;       //直播名字
    @BindView(R.id.tv_rood_people)
    TextView mTvRoodPeople;     //直播人数
    //返回
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    //分享
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.tv_tab_send_im)
    TextView tv_tab_send_im;
    @BindView(R.id.rv_tab_im)
    RecyclerView rv_tab_im;
    @BindView(R.id.rv_tab_live_goods)
    RecyclerView rv_tab_live_goods;

    @BindView(R.id.rl_shopping)
    RelativeLayout rl_shopping;

    @BindView(R.id.img_pause_bg)
    ImageView img_pause_bg;
    @BindView(R.id.img_video_pause)
    ImageView mImgVideoPause;

    @BindView(R.id.img_video_play)
    ImageView mImgVideoPlay;
    //开始按钮

    @BindView(R.id.rl_live_pause)
    RelativeLayout rl_live_pause;

    //全屏

    @BindView(R.id.rl_live_full)
    RelativeLayout rl_live_full;
    //弹幕
    @BindView(R.id.rl_live_danmu)
    RelativeLayout rl_live_danmu;
    @BindView(R.id.pd_danmu)
    PlayerDanmakuView pd_danmu;

    @BindView(R.id.rl_tab_im_shop_star)
    RelativeLayout rl_tab_im_shop_star;

    @BindView(R.id.rl_lift_back)
    RelativeLayout rl_lift_back;

    @BindView(R.id.ll_live_count_down)
    LinearLayout mLlLiveCountDown;
    @BindView(R.id.ll_seek)
    LinearLayout mLlSeekBar;
    @BindView(R.id.seek_video)
    SeekBar mSeekBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Set by initLiveIM. onEnterRoom, onQueryRoomDetail, onSendMessage, onSendCustomMessage,
     * onLiveMessage, ViewersCountNtf and onLeaveRoom return at once while it is null; onDestroy
     * calls remove on it and clears it.
     */
    private InteractionManager interactionManager;
    /**
     * Scratch request map, rebuilt with new HashMap before each follow, unfollow, enter or leave
     * request.
     */
    private Map<String, Object> param;


    /**
     * IM user id returned by presenter.getImUserId. onLogin compares it with the user the SDK
     * reports, to decide whether a logout must come first.
     */
    private String mUserId;  //用户唯一标示
    /**
     * Display nick: the shop name, followed by a colon and the last six characters of the shop
     * code when that code is longer than five characters. It is sent as the IM nick and compared
     * with incoming nicks to mark the viewer's own lines.
     */
    private String mUserName; //用户名

    //直播间基本信息
    private LiveBean mLiveBean;
    private String mFactoryName;    //直播间名字
    /**
     * Fans count text for the anchor dialog, refreshed by findLiveShowInfoSinge after follow
     * changes.
     */
    private String mFansNum;        //直播间热度
    /**
     * Last configuration passed to onConfigurationChanged; changeLandScape reads its orientation
     * to decide which way to toggle.
     */
    private Configuration newConfig;
    /**
     * Settings.Secure.ANDROID_ID. It is the device key in the IM config, token, visit, leave and
     * like requests.
     */
    private String deviceId;
    /**
     * Duration in milliseconds of the replay part now loaded; it is also the seek bar maximum.
     */
    private long duration;
    /**
     * IM room code taken from findLiveShowInfo. onSendMessage, onSendCustomMessage and
     * onQueryMessage stop early while it is null.
     */
    private String roomId;
    /**
     * 1 when the viewer follows the host, 0 when not. It chooses between the follow and unfollow
     * requests and sets the follow button text.
     */
    private int isFollow;
    /**
     * Share link prefix; wechatShare and wechatFriendsShare append liveShowId to it.
     */
    private String shareUrl = "https://live-h5.example/share-play.html?id=";
    private String shareUrlTest = "https://live-h5.example/share-play.html?id=";

    /**
     * Remaining draw count from findDrawCount, copied into the wheel and the result dialog when
     * they open.
     */
    private int cuLiveCount = 0;
    /**
     * The LIVE_SHOW_DATA bundle, kept so the floating window's full button can bring this room to
     * the front with the same data.
     */
    private Bundle bundle;
    /**
     * Popup banner built by findPopupImageByLiveShowId; goActivity(3) opens its link through
     * linkJump.
     */
    private BannerBean bean;

    //直播间的id
    private String liveAccountId;
    private String accessToken;
    private String refreshToken;
    private String token;

    /**
     * Replay part URLs from findOssUrl, played in list order by videoPlay.
     */
    private List<String> luboList;
    /**
     * Index into luboList of the part now playing. videoPlay starts again from 0 when the index
     * has run past the end.
     */
    private int luboIndex = 0;

    /**
     * True while the landscape full-screen layout is on. It forces the push type to fullScreen,
     * keeps the draw entry from being re-evaluated, and stops red packets and winning tips from
     * appearing over the video.
     */
    private boolean switchFull;


    /**
     * Ten-second viewer-count poll started by findLiveNumber; an error in an ONGOING stream
     * disposes it.
     */
    private Disposable mLiveNumberDis;
    private Disposable numDis;
    //直播结束头部信息
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.rl_over)
    RelativeLayout mRlOver;
    @BindView(R.id.img_over_head)
    ImageView mImgOverHead; //直播间头像
    @BindView(R.id.tv_over_name)
    TextView mTvOverName;       //直播间名字
    @BindView(R.id.tv_over_follow)
    TextView mTvOverFollow;     //直播间关注
    @BindView(R.id.tv_over_people_num)
    TextView mTvOverPeopleNum;  //直播间观看人数

    /**
     * Empty view of the tab goods list, shown when page 1 comes back empty.
     */
    @BindView(R.id.no_tab_good_ll)
    LinearLayout no_tab_good_ll;    //底部商品栏目


    /**
     * Draws the red-packet rain. initData creates it; onDestroy ends any rain and clears it, after
     * which startRedPacket does nothing.
     */
    private RedPacketViewHelper mRedPacketViewHelper;
    /**
     * Set when the PREPARING countdown reaches zero, so findLiveShowInfo treats the room as live
     * before the server status changes.
     */
    private boolean isPreparing;

    /**
     * Main player for the room's live stream or replay parts.
     */
    private AliPlayer aliyunVodPlayer;
    /**
     * Muted second player that feeds only the floating window. It is released when the window
     * closes, when a finish event arrives, on resume of a live room and on destroy.
     */
    private AliPlayer aliyunVodPlayer1;

    /**
     * Next position in the batch that deferAddCartIM is replaying.
     */
    private int mAddCarIMIndex;
    private Disposable mAddCharIMDis;

    private InputMethodManager inputManager;

    /**
     * Whether the replay was playing when last toggled; onResume restarts a FINISHED replay only
     * when it is true.
     */
    private boolean isPlay;

    private Intent intent;

    private boolean isFloat;//是否显示悬浮窗

    /**
     * Non-null while the floating mini player shows; goods and cart requests skip finishSuspended
     * while it is set.
     */
    private FloatingWindow mFloatingWindow;

    /**
     * Prize images for the wheel, appended by getBitmapAll on a background thread in the order of
     * drawPrizes.
     */
    private List<Bitmap> mListBitmap;

    /**
     * Show id from the bundle, where getInt gives 0 for a missing key. It is the key of the
     * presenter requests for this room.
     */
    private Integer liveShowId;
    /**
     * Room status, compared against PREPARING, ONGOING, SUSPEND and FINISHED. It comes from the
     * bundle, then findLiveShowInfo, player state 3 and the LIVE_START and LIVE_SUSPEND notices
     * overwrite it.
     */
    private String liveShowType;
    /**
     * Live stream URL. findVideoUrl replaces it when the countdown ends or a replay fails, and
     * initFloatView plays it in the mini player.
     */
    private String liveUrl;
    /**
     * Goods id carried by the last floating-window request; goActivity(2) opens it.
     */
    private Integer goodsId;
    /**
     * Shop code, cut to its last six characters. It is sent as senderCode with comments, and
     * hostResponse matches it against receiverCode.
     */
    private String shopCode;
    private Disposable liveShopDis;

    /**
     * Guards the first move into player state 3, so the right-hand panel is made visible once per
     * room.
     */
    private boolean requestLiveCoupon;//是否请求直播优惠券

    private LiveIMAdapter mLiveIMAdapter;
    /**
     * Chat rows: the announcement as the first row, or the history loaded by onQueryMessage.
     */
    private List<LiveIMBean> mLiveImList;//聊天信息
    private LiveImDialog mImSendDialog;
    private int cunBitmap = 0;
    private int index = 0;
    /**
     * Text from the send dialog. The sendComment success callback reads it again before saving it
     * to the server.
     */
    private String imSendContent;

    /**
     * Request body for the online-count calls, holding liveShowId.
     */
    private Map<String, Object> mHapOnLine;
    @BindView(R.id.ll_live_right_hd)
    LinearLayout ll_live_right_hd;
    @BindView(R.id.br_live_right)
    Banner br_live_right;
    private Disposable starDis;
    /**
     * Position in mLiveDivergeList of the next heart bitmap; it wraps back to 0 near the end of
     * the list.
     */
    private int starIndex;

    private String mImgHeadUrl;
    private String mImgLiveFM;
    private String mImgLiveBg;
    private String timeNearExpired;
    /**
     * Planned start time from the bundle. initLiveCountDown compares it with the current time once
     * a second.
     */
    private String planStartTime;
    /**
     * Page number of the goods lists: page 1 clears and replaces the list, higher pages append.
     */
    private int pageNum;
    /**
     * 100 by 100 cover bitmap, loaded at the end of initData and sent as the share image.
     */
    private Bitmap mShareBitmap;

    private Disposable mCommonIMDis;
    private int mCommonIMIndex;
    private Disposable replyMessageDis;
    /**
     * Items of the goods banner mBanner: a popup image entry with viewType 1 and a goods entry
     * with viewType 0. isBannerImg and isBannerContent record which of the two are present, so new
     * data replaces an entry instead of adding a second one.
     */
    private List<CommentBean.GoodsBean> mLiveGoodsList;
    private LiveGoodsAdapter mGoodsAdapter;
    /**
     * Top goods for the right-hand banner br_live_right, filled only for streams that are not PC
     * flow.
     */
    private List<CommentBean.GoodsBean> mRecommendRightList;
    private LiveCommentAdapter mGoodsRecommendAdapter;
    /**
     * Goods of the last cart tap in the tab list. onActivityResult updates that goods' row, at
     * currentPosition, with the chosen quantity.
     */
    private CommentBean.GoodsBean currentRecommendBean;
    /**
     * Backing list of mGoodsRecommendAdapter, cleared whenever page 1 arrives.
     */
    private List<CommentBean.GoodsBean> mDataRecommendList;
    private EditText mEtIM;
    /**
     * 1 once the like has been recorded; later taps then only animate hearts.
     */
    private int isStar = 0;
    /**
     * Current replay position in milliseconds, taken from the player's info callback.
     */
    private long extraValue = 0L;

    private Disposable mLiveCountDownDis;

    /**
     * True for the PC push type: a portrait video strip with the tabbed chat below it. False for a
     * full-height stream with the chat over the video.
     */
    private boolean isPcFlow = true;//默认pc端口流观看
    private Disposable mDisFinish;//是否关闭弹窗
    private Disposable mDisIsPc;//是否切换pc观看
    /**
     * Where goActivity goes after the floating-window flow: 1 for the cart, 2 for goods detail, 3
     * for the popup banner link.
     */
    private int activityType;
    /**
     * Timer that ends the red-packet rain after mRedPacketTime seconds; while it is set,
     * redPacketDJS does not start.
     */
    private Disposable mDisRedDialog;
    /**
     * One-second countdown before the rain; while it is set, a second countdown cannot start.
     */
    private Disposable mDisRedDJS;

    private final static String TAG = "BroadcastRoomActivity";
    private String roomName;
    @BindView(R.id.ll_tav_bottom_im_more)
    LinearLayout ll_tav_bottom_im_more;
    @BindView(R.id.ll_tab_main_live)
    LinearLayout ll_tab_main_live;
    @BindView(R.id.ll_heat_shop_type)
    LinearLayout ll_heat_shop_type;
    @BindView(R.id.ll_heat)
    LinearLayout ll_heat;
    @BindView(R.id.img_live_danmu)
    ImageView img_live_danmu;
    @BindView(R.id.img_live_full)
    ImageView img_live_full;

    //红包倒计时
    @BindView(R.id.ll_red_packet_djs)
    LinearLayout ll_red_packet_djs;
    @BindView(R.id.img_red_p_djs)
    ImageView img_red_p_djs;
    /**
     * Countdown frames, shown by tick index 0 to 3 before the rain begins.
     */
    private final int[] redDjs = new int[]{R.mipmap.ic_red_packet_djs3, R.mipmap.ic_red_packet_djs2, R.mipmap.ic_red_packet_djs1, R.mipmap.ic_red_packet_djs};
    /**
     * Whether the room has an active lottery. It is set from findLiveShowInfo and from ACTIVATION
     * notices, and it decides whether the draw entry shows and whether a draw tap loads prizes.
     */
    private boolean mHasDraw = false;
    /**
     * Set when the viewer closes the draw entry. It keeps the entry hidden until the next
     * ACTIVATION notice clears it.
     */
    private boolean mIsClose = false;
    /**
     * Rain length in seconds from the RED_PACKET notice; it also sets the box count in
     * startRedPacket.
     */
    private int mRedPacketTime;
    /**
     * Id sent with openRedPacket when the viewer opens a box.
     */
    private int redPacketRelationId;
    private List<DrawPrizeBean> drawPrizes;
    /**
     * Wheel dialog. showLotteryDialog creates a new one whenever none is showing.
     */
    private LotteryDialog lotteryPDialog;
    private LotteryStatsDialog lotteryStatsDialog;
    private LotteryDesDialog lotteryDesDialog;
    //判断是否点击消息了
    private boolean mMsgHasDraw = false;
    /**
     * True when the exchange started in the result dialog; ackExchangeDrawGoods reloads the
     * winning record only when it is false.
     */
    private boolean mIsStats = false;
    /**
     * First winning tip text, shown in the wheel's switcher.
     */
    private String drawText;
    /**
     * Winning record dialog, created once and reused.
     */
    private LotteryRecordDialog lotteryDialog;
    private LotteryExchangeDialog exchangeDialog;

    /**
     * Coupon dialog, built in initView. findLiveStudioCouponByLiveId refreshes its list while it
     * is showing.
     */
    private LiveRecommendDialog dialog;
    private List<CouponBean> mLiveCouponList;
    /**
     * Whether mLiveGoodsList already holds the goods entry, so that a new page replaces it instead
     * of adding another.
     */
    private boolean isBannerContent;
    /**
     * The same flag for the popup image entry.
     */
    private boolean isBannerImg;
    private boolean isLiveAgreement;
    /**
     * Seven heart bitmaps that Provider hands to the DivergeView animations.
     */
    private ArrayList<Bitmap> mLiveDivergeList;

    @BindView(R.id.img_get_coupon)
    ImageView mImgGetCoupon;


    @BindView(R.id.tv_live_hour)
    TextView tv_live_hour;
    @BindView(R.id.tv_live_minute)
    TextView tv_live_minute;
    @BindView(R.id.tv_live_second)
    TextView tv_live_second;
    @BindView(R.id.tv_live_day)
    TextView tv_live_day;
    /**
     * Page-view count from findOnlineNumber, shown as the watched count in the finished view;
     * viewer-count notices add to it.
     */
    private int beautifyNumber;//开启美颜参数
    private String mShopType;

    @BindView(R.id.img_tab_like)
    ImageView img_tab_like;
    @BindView(R.id.tv_heat)
    TextView tv_heat;
    @BindView(R.id.tab_live)
    TabLayout tab_live;
    /**
     * Titles of the tabs under the PC video; this array holds one tab.
     */
    private final String[] mTabTitle = {"互动"};
    @BindView(R.id.img_share)
    ImageView mImgShare;
    @BindView(R.id.img_pc_bg)
    ImageView img_pc_bg;
    /**
     * Adapter row of currentRecommendBean.
     */
    private int currentPosition;
    @BindView(R.id.tv_shop_type)
    TextView tv_shop_type;
    @BindView(R.id.img_close_draw)
    ImageView img_close_draw;
    @BindView(R.id.diver_tab_view)
    DivergeView diver_tab_view;
    @BindView(R.id.tv_tab_shop_num)
    TextView tv_tab_shop_num;
    @BindView(R.id.tv_star)
    TextView mTvStar;
    @BindView(R.id.img_draw_bt)
    ImageView img_draw_bt;
    @BindView(R.id.tv_e_time)
    TextView mTvExtraTime;
    @BindView(R.id.tv_all_time)
    TextView mTvDurationTime;
    @BindView(R.id.img_shopping)
    ImageView img_shopping;
    @BindView(R.id.ll_im_shop_star)
    LinearLayout ll_im_shop_star;
    @BindView(R.id.tv_shop_num)
    TextView mTvSAhopNum;
    @BindView(R.id.fl_sv)
    FrameLayout fl_sv;
    @BindView(R.id.ll_left_top)
    LinearLayout ll_left_top;
    @BindView(R.id.img_like)
    ImageView mImgLike;
    @BindView(R.id.tv_im)
    TextView mTvBottomIm;
    @BindView(R.id.ll_live_more)
    LinearLayout ll_live_more;
    private Disposable drawDisposable;
    private Disposable ImDataDis;
    /**
     * True from a RED_PACKET notice until the rain ends. While it is set, a finished wheel spin
     * does not open the result dialog.
     */
    private boolean mIsRED;

    /**
     * Source of the main player, replaced on each liveVideo or videoPlay call.
     */
    private UrlSource urlSource;
    private UrlSource urlSource1;
    private SoundPool mSoundPool;
    private int mSoundId;
    private int mSoundId1;
    private Disposable intervalDisChat;
    private Disposable intervalDisAddCart;
    private int promotionId;

    //101 切换抽奖入口显示，其他消息刷新或弹出抽奖弹窗
    private MyHandler mMyHandler = new MyHandler(this) {
        // ACTIVATION notices send message 101. getBitmapAll sends a plain message once the prize
        // images are loaded, and that message opens or refills the wheel.
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 101) {
                // In full screen the entry is left as it is; the next portrait layout re-evaluates
                // it in changedToPortrait.
                if (!switchFull) {
                    // Passing !mHasDraw hides the entry when the lottery has ended, and an ended
                    // lottery also closes an open wheel.
                    hideOrShow(!mHasDraw);
                    if (!mHasDraw && lotteryPDialog != null && lotteryPDialog.isShowing()) {
                        lotteryPDialog.dismiss();
                    }
                }
            } else {
                // Re-enables the draw button, which the img_draw_bt tap disabled while the images
                // loaded.
                if (img_draw_bt != null) {
                    img_draw_bt.setEnabled(true);
                }
                // An open wheel takes the new prizes and images; otherwise a new wheel opens with
                // them.
                if (lotteryPDialog != null && lotteryPDialog.isShowing()) {
                    lotteryPDialog.initView(drawPrizes, mListBitmap);
                } else {
                    showLotteryDialog(drawPrizes);
                }
            }
        }
    };

    /**
     * Shared by the winning record, exchange and room-menu dialogs. action names the tap,
     * prizeType the kind of prize, and relationId the promotion or winning record it points to.
     */
    private LotteryClickListener clickListener = (action, prizeType, position, relationId) -> {
        if (action.equals("ex")) {
            if (prizeType.equals("COUPON_TYPE")) {
                // lotteryDialog is dereferenced here without a null check, so it must exist
                // before a coupon exchange arrives.
                if (lotteryPDialog != null && lotteryPDialog.isShowing()) {
                    lotteryPDialog.dismiss();
                }
                if (lotteryDialog.isShowing()) {
                    lotteryDialog.dismiss();
                }
                // For a coupon prize relationId is the promotion id, so only a value above 0 opens
                // its goods page.
                if (relationId > 0) {
                    Intent intent = new Intent(context, ActiveGoodsActivity.class);
                    intent.putExtra("promotionId", String.valueOf(relationId));
                    startActivity(intent);
                } else {
                    showMessage("请选择其他选项");
                }
            } else if (prizeType.equals("MATERIAL_OBJECT")) {
                if (lotteryDialog.isShowing()) {
                    lotteryDialog.dismiss();
                }
                mIsStats = false;
                presenter.findDrawWinningInfoById(relationId);
            }
        } else if (action.equals("save")) {
            presenter.ackExchangeDrawGoods(relationId);
        } else if (action.equals("update")) {
            Intent intent = new Intent(this, UpdateAddressActivity.class);
            intent.putExtra("drawWinningShopId", relationId);
            startActivity(intent);
        } else if (action.equals("winRecord")) {
            presenter.findDrawStatusNum(liveShowId);
        } else if (!action.equals("meMsg") && !action.equals("meStar") && action.equals("draw")) {
            if (ClickDoubleIntercept.isFastClick()) {
                return;
            }
            // With an active lottery, loads the prizes, which lead to the wheel, and the newest
            // winning tip (page 1 of size 1 for this live id). Without one it only shows a toast.
            if (mHasDraw) {
                presenter.findDrawPrizeInfo(liveShowId);
                Map<String, Object> map = new ArrayMap<>();
                map.put("pageNum", 1);
                map.put("pageSize", 1);
                map.put("liveId", liveShowId);
                presenter.findWinningShopTips(map);
            } else {
                ToastUtils.showShort("暂无抽奖活动");
            }
        }
    };

    @Override
    public String getTitleName() {
        return "直播间";
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }


    /**
     * Sets the room up from the LIVE_SHOW_DATA bundle. onNewIntent calls it again for another
     * room, so it releases the old player and resets the room flags before branching on
     * liveShowType.
     */
    @Override
    protected void initData() {
        // Without the bundle, only the shopping icon and share-image steps at the end run.
        bundle = getIntent().getBundleExtra("LIVE_SHOW_DATA");
        if (bundle != null) {
            // Image paths from the bundle are joined to a fixed host prefix.
            mImgLiveBg = "https://static.example/" + bundle.getString("LIVE_SHOW_BG");
            mImgLiveFM = "https://static.example/" + bundle.getString("LIVE_SHOW_FM");
            if (!StringUtils.isEmpty(mImgLiveBg)) {
                if (img_pause_bg != null) {
                    GlideEngine.defaultImg(img_pause_bg, mImgLiveBg);
                }
            }
            liveShowType = bundle.getString("LIVE_SHOW_TYPE");
            // Leaves when the status is missing, or when a show that has not finished is opened by
            // a shop whose type is BUSINESS_TRANSFERS or CHAIN_DRUGSTORES; a toast shows and
            // finisTimer closes the screen after 3 s. Example: ONGOING with CHAIN_DRUGSTORES
            // leaves, while FINISHED with CHAIN_DRUGSTORES stays.
            if (StringUtils.isEmpty(liveShowType) || !liveShowType.equals("FINISHED") && !StringUtils.isEmpty(mShopType) && (mShopType.equals("BUSINESS_TRANSFERS") || mShopType.equals("CHAIN_DRUGSTORES"))) {
                rl_share.setVisibility(View.GONE);
                ToastUtils.showShort("直播已结束");
                finisTimer();
                return;
            }

            mRedPacketViewHelper = new RedPacketViewHelper(this);
            // Values come from the app key-value store, with defaults when they are unset.
            token = BaseApplication.getKV().decodeString("Authorization", "");
            shopCode = BaseApplication.getKV().decodeString("SHOP_CODE", "000000");
            mUserName = BaseApplication.getKV().decodeString("shopName", "游客");
            // Shortens the code to its last six characters and appends it to the nick. Example:
            // with both keys unset, the code stays 000000 and mUserName becomes 游客:000000.
            if (!StringUtils.isEmpty(shopCode) && shopCode.length() > 5) {
                shopCode = shopCode.substring(shopCode.length() - 6);
                mUserName = String.format("%s:%s", mUserName, shopCode);
            }
            deviceId = Settings.Secure.getString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);

            // Because onNewIntent re-runs this method, the previous room's player is released
            // before initLive creates a new one.
            if (aliyunVodPlayer != null) {
                // 释放旧的播放器
                aliyunVodPlayer.release();
            }

            // 重置状态
            img_draw_bt.setEnabled(true);
            // Flags and lists from a previous room are reset so they do not carry over into the
            // new one.
            isPlay = false;
            mIsRED = false;
            switchFull = false;
            isBannerImg = false;
            requestLiveCoupon = false;
            isBannerContent = false;
            mLiveGoodsList = new ArrayList<>();
            mLiveCouponList = new ArrayList<>();
            mRecommendRightList = new ArrayList<>();
            initDiverge();
            liveUrl = bundle.getString("LIVE_SHOW_URL");
            liveShowId = bundle.getInt("liveShowId");


            Map<String, Object> maps = new HashMap<>();
            maps.put("liveShowId", liveShowId);
            // The push type decides the layout; the answer arrives in getVideoPushType or
            // getVideoPushTypeErr.
            presenter.getVideoPushType(maps);

            mHapOnLine = new HashMap<>();
            mHapOnLine.put("liveShowId", liveShowId);

            // The player has to exist before the branches below call liveVideo, or before
            // findOssUrl leads to videoPlay.
            initLive();

            LogUtils.e("BroadcastRoomActivity", "liveShowId: " + liveShowId);
            LogUtils.e("BroadcastRoomActivity", "liveShowType: " + liveShowType);

            if (liveShowType != null) {
                switch (liveShowType) {
                    // Not started yet: shows the background and loads the host info, then counts
                    // down to planStartTime. Without a planned time, no countdown runs.
                    case "PREPARING":
                        //即将开始

                        mRlOver.setVisibility(View.GONE);
                        //设置即将开播背景
                        GlideEngine.defaultImg(mImgBg, mImgLiveBg);
                        LogUtils.e("BroadcastRoomActivity", "mImgLiveBg: " + mImgLiveBg);
                        planStartTime = bundle.getString("LIVE_PLAN_START_TIME");
                        LogUtils.e("BroadcastRoomActivity", "planStartTime: " + planStartTime);
                        //获取直播间详情
                        presenter.findLiveShowInfo(liveShowId);
                        if (StringUtils.isEmpty(planStartTime)) {
                            return;
                        }
                        initLiveCountDown();
                        break;
                    // Live or paused: plays the stream now and starts the IM chain with the user
                    // id request. With no URL, neither happens.
                    case "ONGOING":
                    case "SUSPEND":
                        //开始直播或又暂停
                        if (!StringUtils.isEmpty(liveUrl)) {
                            LogUtils.e("BroadcastRoomActivity", "liveUrl: " + liveUrl);
                            presenter.getImUserId(deviceId, liveShowId);// 获取Im的userId
                            liveOrVideoShow();
                            liveVideo();

                        }
                        break;
                    // Finished: the replay parts come from findOssUrl, which also loads the host
                    // info. The danmaku, heat and right-hand panel are hidden.
                    case "FINISHED":
                        //结束
                        //展示录播。

                        luboList = new ArrayList<>();
                        LogUtils.e("BroadcastRoomActivity", "进入录播: ");
                        liveOrVideoShow();

                        rl_live_danmu.setVisibility(View.GONE);
                        ll_heat.setVisibility(View.GONE);
                        ll_live_right_hd.setVisibility(View.GONE);


                        mRlOver.setVisibility(View.GONE);
                        presenter.findOssUrl(liveShowId);

                        //关闭弹幕
                        if (pd_danmu != null) {
                            pd_danmu.switchDanmaku(false);
                        }
                        break;
                }
                // Builds the tab and goods list after the status is known, because
                // LiveGoodsAdapter takes liveShowType.
                tabData();
            }

            // The send dialog cannot be cancelled; sendLiveIm wires its send action to
            // onSendMessage.
            mImSendDialog = new LiveImDialog();
            mImSendDialog.setCancelable(false);

            sendLiveIm();


            // Posted so the view has been measured first; the hearts then fly to the top centre of
            // each DivergeView.
            mDivergeView.post(new Runnable() {
                @Override
                public void run() {
                    mDivergeView.setEndPoint(new PointF(mDivergeView.getMeasuredWidth() / 2, 0));
                    mDivergeView.setDivergeViewProvider(new Provider());
                }
            });
            diver_tab_view.post(new Runnable() {
                @Override
                public void run() {
                    diver_tab_view.setEndPoint(new PointF(diver_tab_view.getMeasuredWidth() / 2, 0));
                    diver_tab_view.setDivergeViewProvider(new Provider());
                }
            });
        }
        img_shopping.setImageResource(R.drawable.ic_live_shopping_car);
        // Loads the cover as a 100 by 100 bitmap into mShareBitmap for the share card. It runs
        // even without a bundle.
        GlideEngine.createGlideEngine().loadImageBitmap(this, mImgLiveFM, 100, 100, new OnCallbackListener<Bitmap>() {
            @Override
            public void onCall(Bitmap bitmap) {
                mShareBitmap = bitmap;
            }
        });
    }


    /**
     * Builds the single interaction tab, the goods list adapter and its pull-to-refresh paging;
     * initData calls it once the status is set.
     */
    private void tabData() {
        //初始化Tab
        tab_live.removeAllTabs();
        mDataRecommendList = new ArrayList<>();
        mGoodsAdapter = new LiveGoodsAdapter(this, liveShowType);

        mGoodsRecommendAdapter = new LiveCommentAdapter(this);


        rv_tab_live_goods.setLayoutManager(new LinearLayoutManager(this));


        rv_tab_live_goods.setAdapter(mGoodsRecommendAdapter);


        for (String tabTitle : mTabTitle) {
            tab_live.addTab(tab_live.newTab().setText(tabTitle));
        }

        tab_live.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab brings back the right-hand panel and the chat, shop and star
                // row.
                ll_live_right_hd.setVisibility(View.VISIBLE);
                rl_tab_im_shop_star.setVisibility(View.VISIBLE);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // A tab that loses selection drops its custom view.
                tab.setCustomView(null);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tapping a goods item opens its detail page in NORMAL activity mode.
        mGoodsRecommendAdapter.setAddSubListener((goodsId, integer) -> {
            Intent intent = new Intent(BroadcastRoomActivity.this, ProductDetailsNewActivity.class);
            intent.putExtra("goodsId", goodsId + "");
            intent.putExtra("activityType", "NORMAL");
            startActivity(intent);
        });
        mGoodsRecommendAdapter.setHomeListener(new HomeListener() {
            @Override
            public void cart(CommentBean.GoodsBean bean, int position, RelativeLayout relativeLayout) {
                // An EXPIRED licence shows the qualification dialog, and other values outside
                // NO_EXPIRE and SOON_EXPIRED do nothing. An empty type, NO_EXPIRE or SOON_EXPIRED
                // opens the cart dialog with request code 500, and onActivityResult applies its
                // result to this row.
                if (!StringUtils.isEmpty(bean.getLicenseExpireType()) && !bean.getLicenseExpireType().equals("NO_EXPIRE") && !bean.getLicenseExpireType().equals("SOON_EXPIRED")) {
                    if (bean.getLicenseExpireType().equals("EXPIRED")) {
                        XmBusinessDialogUtil.qualificationExpired(BroadcastRoomActivity.this);
                    }
                } else {
                    currentRecommendBean = bean;
                    currentPosition = position;
                    CartAddDialogActivity.startForProductDetail(BroadcastRoomActivity.this, bean, 500);
                }
            }

            @Override
            public void addReceiveNotify(CommentBean.GoodsBean bean) {

            }
        });
        // Pull-down resets to page 1 and asks for 10 goods for the selected tab. The spinner is
        // closed at once, not when the answer arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                if (tab_live.getSelectedTabPosition() == 0) {
                    presenter.findLiveGoods(liveShowId, pageNum, 10, liveShowType);
                } else if (tab_live.getSelectedTabPosition() == 2) {
                    presenter.findRecommendGoodsByLiveShowId(liveShowId, pageNum, 10, liveShowType);
                }

                refreshLayout.finishRefresh(true);
            }
        });
        // Pull-up asks for the next page of 10, which the answer appends.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                if (tab_live.getSelectedTabPosition() == 0) {
                    presenter.findLiveGoods(liveShowId, pageNum, 10, liveShowType);
                } else if (tab_live.getSelectedTabPosition() == 2) {
                    presenter.findRecommendGoodsByLiveShowId(liveShowId, pageNum, 10, liveShowType);
                }

                refreshLayout.finishLoadMore(true);
            }
        });

    }


    /**
     * A new room arrives while this one is open. The shop-type rule from initData is checked
     * first, using the previous room's liveShowType, and then the intent is replaced and initData
     * runs again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (!liveShowType.equals("FINISHED") && !StringUtils.isEmpty(mShopType) && (mShopType.equals("BUSINESS_TRANSFERS") || mShopType.equals("CHAIN_DRUGSTORES"))) {
            rl_share.setVisibility(View.GONE);
            ToastUtils.showShort("直播已结束");
            finisTimer();
            return;
        }
        setIntent(intent);
        initData();

    }


    /**
     * Shows or hides the draw button and its close icon together. The parameter shadows the field,
     * and mIsClose keeps both hidden once the viewer has closed them.
     */
    private void hideOrShow(boolean switchFull) {
        if (switchFull || mIsClose) {
            img_draw_bt.setVisibility(View.GONE);
            img_close_draw.setVisibility(View.GONE);
            return;
        }
        img_draw_bt.setVisibility(View.VISIBLE);
        img_close_draw.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black), 10);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so the @Subscribe methods receive events
        // while the screen exists.
        EventBus.getDefault().register(this);
        // Shop type used by the shop-type rule in initData, onNewIntent and onResume.
        mShopType = BaseApplication.getKV().decodeString("shopType", "");
        // The coupon dialog exists from the start, since every coupon result refreshes it.
        dialog = new LiveRecommendDialog(this);
        dialog.setmRecommendDialogListener(couponBean -> {
            // An unclaimed coupon is claimed, with a loading dialog shown until
            // resultReceiveCoupon or resultFailCoupon. An unused one with a promotion id opens its
            // goods page. Other statuses do nothing.
            if ("UN_RECEIVE".equals(couponBean.getCouponStatus())) {
                showLoadingDialog("");
                Map<String, String> map = new HashMap<>();
                map.put("couponPromotionId", couponBean.getCouponPromotionId());
                presenter.receiveCoupon(map);
            } else if ("UN_USE".equals(couponBean.getCouponStatus()) && !StringUtils.isEmpty(couponBean.getCouponPromotionId())) {
                Intent intent = new Intent(context, ActiveGoodsActivity.class);
                intent.putExtra("promotionId", couponBean.getCouponPromotionId());
                startActivity(intent);
            }
        });

    }


    /**
     * Answer to getImUserId: stores the id and starts the IM engine with it.
     */
    @Override
    public void getImUserId(String data) {
        mUserId = data;
        initLiveIM();

    }



    private void initDiverge() {
        // List of seven drawables, indexed by the Integer value passed to startDiverges.
        mLiveDivergeList = new ArrayList<Bitmap>() {{
            add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bq1, null)).getBitmap());
            add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bq2, null)).getBitmap());
            add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bq3, null)).getBitmap());
            add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bq4, null)).getBitmap());
            add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bq5, null)).getBitmap());
            add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bq6, null)).getBitmap());
            add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.ic_bq7, null)).getBitmap());
        }};

    }

    /**
     * Hands DivergeView the bitmap for the index an animation was started with; returns null
     * before initDiverge has run.
     */
    class Provider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object rValue) {
            return mLiveDivergeList == null ? null : mLiveDivergeList.get((int) rValue);
        }


    }

    /**
     * The server push type decides the layout, except in full screen, where fullScreen keeps
     * isPcFlow false and the landscape layout in place.
     */
    @Override
    public void getVideoPushType(Object data) {
        String pushType = data.toString();
        if (switchFull) {
            pushType = "fullScreen";
        }
        viewVideoTpe(pushType);
        LogUtils.e("BroadcastRoomActivity", "getVideoPushType: " + data.toString());
    }

    @Override
    public void getVideoPushTypeErr() {
        // Without an answer, the room falls back to the PC layout.
        String pushType = "PC";
        if (switchFull) {
            pushType = "fullScreen";
        }
        viewVideoTpe(pushType);
        LogUtils.e("BroadcastRoomActivity", "getVideoPushTypeErr: ");
    }

    /**
     * Only the exact text PC selects the PC layout; every other value means full-height video.
     */
    private void viewVideoTpe(Object pushType) {
        if (pushType.toString().equals("PC")) {
            isPcFlow = true;
        } else {
            isPcFlow = false;
        }
        fl_sv.setVisibility(View.VISIBLE);
        // fl_sv stays hidden until the push type is known.
        svViewHeight();
    }

    /**
     * Three layouts. PC flow is the portrait strip with tabs. A non-PC stream in portrait gets
     * full-height video without the full-screen and danmaku controls. A non-PC stream with
     * switchFull is landscape full screen.
     */
    private void svViewHeight() {
        if (isPcFlow) {
            LogUtils.e("BroadcastRoomActivity", "svViewHeight: 1");
            changedToPortrait();
            changedViewVisibility(0);
        } else {
            if (!switchFull) {
                LogUtils.e("BroadcastRoomActivity", "svViewHeight: 2");
                changedToPortrait();
                rl_live_full.setVisibility(View.GONE);
                pd_danmu.setVisibility(View.GONE);
            } else {
                changedViewVisibility(1);
                changedToLandReverseScape();
            }

        }


    }

    /**
     * index 0 is the portrait layout and 1 is full screen; each view is set to its state for that
     * index.
     */
    private void changedViewVisibility(int index) {
        // Finished rooms keep their tab area as it is.
        if (!liveShowType.equals("FINISHED")) {
            ll_tab_main_live.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        }
        rl_live_full.setVisibility(View.VISIBLE);
        rl_live_danmu.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        img_pc_bg.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        rl_back.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        rl_share.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        mRlAllView.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        rl_lift_back.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        // Finished rooms show no danmaku in either layout.
        if (liveShowType.equals("FINISHED")) {
            pd_danmu.setVisibility(View.GONE);
            rl_live_danmu.setVisibility(View.GONE);
        } else {
            pd_danmu.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        }
        img_live_full.setImageResource(index == 0 ? R.mipmap.ic_full_screen : R.mipmap.ic_un_full_screen);
    }

    private void changedToPortrait() {
        // Re-evaluates the draw entry when a portrait area is showing, because full screen skips
        // that step.
        if (ll_tab_main_live.getVisibility() == View.VISIBLE || ll_im_shop_star.getVisibility() == View.VISIBLE) {
            hideOrShow(!mHasDraw);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);   //取消全屏
        FrameLayout.LayoutParams frLayoutParams = (FrameLayout.LayoutParams) mSVView.getLayoutParams();
        mSVView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        frLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // PC flow gets a 210dp strip 85dp from the top; other streams fill the frame.
        if (isPcFlow) {
            frLayoutParams.height = DisplayUtil.dip2pxs(this, 210);
            frLayoutParams.topMargin = DisplayUtil.dip2pxs(this, 85);
        } else {
            frLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            frLayoutParams.topMargin = DisplayUtil.dipTopx(0f);
        }
    }

    private void changedToLandReverseScape() {
        // Devices matched by isStrangePhone keep their normal window flags and get only the size
        // change.
        if (!isStrangePhone()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);            //设置全屏
            mSVView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        FrameLayout.LayoutParams frLayoutParams = (FrameLayout.LayoutParams) mSVView.getLayoutParams();
        frLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        frLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        frLayoutParams.topMargin = DisplayUtil.dip2px(this, 0f);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Stored for changeLandScape; it does not change the layout by itself.
        this.newConfig = newConfig;
    }

    /**
     * Toggles full screen. From a reported landscape configuration it goes back to portrait PC
     * flow; otherwise it goes into landscape. Before any change has been reported newConfig is
     * null, so the first tap goes landscape.
     */
    private void changeLandScape() {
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
            mSoundPool.autoPause();
            mSoundPool.release();
            mSoundPool = null;
        }
    }

    /**
     * Ends any running rain, builds mRedPacketTime times 10 boxes after 50 ms, and ends the rain
     * again after mRedPacketTime seconds. Example: a 5 s rain gets 50 boxes with award ids 0 to
     * 49.
     */
    private void startRedPacket() {
        if (null == mRedPacketViewHelper) {
            return;
        }
        mRedPacketViewHelper.endGiftRain();
        getWindow().getDecorView().postDelayed(() -> {
            List<BoxInfo> boxInfoList = new ArrayList<>();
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
                    // Warns accounts whose status is not PASSED.
                    if (!BaseApplication.getKV().getString("status", "").equals("PASSED")) {
                        ToastUtils.showShort("账号审核未通过，暂无法参与红包雨活动～");
                    }
                }

                @Override
                public void openGift(BoxPrizeBean boxPrizeBean) {//上屏
                    LogUtils.e("BroadcastRoomActivity", "openGift: ");
                    // An opened box asks the server for this rain's prize; openRedPacket receives
                    // the amount.
                    presenter.openRedPacket(redPacketRelationId);
                }

                @Override
                public void endRain() {

                    LogUtils.e("BroadcastRoomActivity", "endRain: ");
                }
            });
        }, 50);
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
                        // Clearing both references lets redPacketDJS start the next rain, since it
                        // returns while either one is set.
                        if (null != mDisRedDJS) {
                            mDisRedDJS.dispose();
                            mDisRedDJS = null;
                        }
                        if (null != mDisRedDialog) {
                            mDisRedDialog.dispose();
                            mDisRedDialog = null;
                        }
                        mRedPacketViewHelper.endGiftRain();
                        // With the rain over, wheel results may open their dialog again.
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
        RedPacketDialog redPacketDialog = new RedPacketDialog(moneyStr);
        redPacketDialog.setCancelable(false);
        redPacketDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Only a positive amount shows the dialog. Example: 0 or an empty text shows nothing, while
     * 1.5 shows it.
     */
    @Override
    public void openRedPacket(String money) {
        if (!StringUtils.isEmpty(money) && Double.parseDouble(money) > 0) {
            getRedPacket(money);
        }
        LogUtils.e("BroadcastRoomActivity", "openRedPacket: " + money);
    }

    @Override
    public void openRedPacketErr(String noMon) {
        LogUtils.e("BroadcastRoomActivity", "openRedPacketErr: " + noMon);
    }

    /**
     * Once a second, compares the current time with planStartTime. While time remains it shows
     * days, hours, minutes and seconds from DateUtils.getMistimingDay, in that index order. At
     * zero it hides the countdown, sets isPreparing, asks for the play URL and stops itself.
     */
    private void initLiveCountDown() {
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
                        // A value of zero or below means the planned start has passed.
                        long dateTime = DateUtils.dateSubtraction(DateUtils.getCurrentTime(), planStartTime);
                        LogUtils.e("BroadcastRoomActivity", "dateTime: " + dateTime);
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
        // Polls the viewer count every 10 s. The first poll comes after 10 s; findLiveShowInfo
        // asks once right away before starting this.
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

    /**
     * Creates the main player with aspect-fit scaling and keeps its display tied to mSVView's
     * surface.
     */
    private void initLive() {
        aliyunVodPlayer = AliPlayerFactory.createAliPlayer(getApplicationContext());
        aliyunVodPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        // A surface that already exists gets no new surfaceCreated call, so it is attached here.
        if (mSVView.getHolder().getSurface() != null && mSVView.getHolder().getSurface().isValid()) {
            aliyunVodPlayer.setDisplay(mSVView.getHolder());
        }
        mSVView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // Attaches each newly created surface to the player.
                aliyunVodPlayer.setDisplay(surfaceHolder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                //通知播放器画面大小变化，用于适配横竖屏等。
                aliyunVodPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // Detaches the player's display when the surface goes away.
                aliyunVodPlayer.setDisplay(null);
            }
        });

    }


    /**
     * 根据直播状态显示或隐藏进度条、暂停图标和发言入口
     */
    private void liveOrVideoShow() {
        // The seek bar and pause icon stay hidden until videoPlay's prepared callback. The send
        // entries show only for ONGOING or SUSPEND, and the loading bar only for other statuses.
        if (mLlSeekBar != null) {
            mLlSeekBar.setVisibility(View.GONE);
        }
        if (mImgVideoPause != null) {
            mImgVideoPause.setVisibility(View.GONE);
        }
        if (mTvBottomIm != null) {
            mTvBottomIm.setVisibility(liveShowType.equals("ONGOING") || liveShowType.equals("SUSPEND") ? View.VISIBLE : View.GONE);
        }
        if (tv_tab_send_im != null) {
            tv_tab_send_im.setVisibility(liveShowType.equals("ONGOING") || liveShowType.equals("SUSPEND") ? View.VISIBLE : View.GONE);
        }
        if (mVideoPb != null)
            mVideoPb.setVisibility(liveShowType.equals("ONGOING") || liveShowType.equals("SUSPEND") ? View.GONE : View.VISIBLE);
    }

    /**
     * Plays liveUrl on the main player with the low-latency config. Errors and state changes are
     * handled according to liveShowType.
     */
    private void liveVideo() {
        urlSource = new UrlSource();
        urlSource.setUri(liveUrl);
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
                // On error, a live show turns into the finished view with the page-view count and
                // stops polling. A replay asks for a fresh URL, which findVideoUrl plays. A
                // suspended show gets the pause view.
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
        aliyunVodPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                LogUtils.e("BroadcastRoomActivity", "onPrepared: ");
                // Playback starts as soon as preparing completes, and the background cover is
                // removed.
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
                // While still PREPARING, state 3 switches liveShowType to ONGOING and starts the
                // IM chain, and state 7 calls liveVideo again when a URL is known.
                if (liveShowType.equals("PREPARING")) {
                    if (i == 3) {//播放状态等于3
                        liveShowType = "ONGOING";
                        presenter.getImUserId(deviceId, liveShowId);
                    } else if (i == 7) {
                        if (!StringUtils.isEmpty(liveUrl))
                            liveVideo();
                    }
                }
                // State 3 also hides the finished and pause views and, once per room, shows the
                // right-hand panel.
                if (i == 3) {
                    if (mRlOver != null) {
                        mRlOver.setVisibility(View.GONE);
                    }
                    if (rl_live_pause != null) {
                        rl_live_pause.setVisibility(View.GONE);
                    }
                    if (!requestLiveCoupon) {
                        requestLiveCoupon = true;
                        ll_live_right_hd.setVisibility(View.VISIBLE);
                    }
                }
                LogUtils.e("BroadcastRoomActivity", "onStateChanged: " + i);
            }
        });
    }


    /**
     * 按下时放大图片，抬起或取消时还原
     */
    private void imgZooming(ImageView imageView) {
        // Returns false so the view still receives its click after the scale change.
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.setScaleX(1.2f);
                        view.setScaleY(1.2f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        view.setScaleX(1f);
                        view.setScaleY(1f);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 横屏样式
     */
    private void landscapeVisibility(int type) {
        // type 0 hides the full-screen controls and 1 shows them; rl_share ends up hidden in both
        // cases.
        ll_left_top.setVisibility(type == 0 ? View.INVISIBLE : View.VISIBLE);
        rl_share.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        rl_live_full.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        rl_lift_back.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        rl_live_danmu.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        rl_share.setVisibility(View.GONE);
    }

    private void sendLiveIm() {
        // A send tap stores the text and calls onSendMessage, which drops blank text.
        mImSendDialog.setImDialogListener(new LiveImDialog.ImDialogListener() {
            @Override
            public void send(String content) {
                LogUtils.e("BroadcastRoomActivity", "send: " + content);
                if (starDis != null && starDis.isDisposed()) starDis.dispose();
                imSendContent = content;
                onSendMessage();
            }
        });
    }

    /**
     * 用户关注
     *
     * @param flow 直播是否已结束
     */
    private void userAttention(boolean flow) {
        // Follows or unfollows the host depending on isFollow; flow picks FINISHED or ONGOING as
        // liveStatus. The answers arrive in userAttention(String) and userNoAttention, which set
        // isFollow.
        if (starDis != null && starDis.isDisposed()) starDis.dispose();
        param = new HashMap<>();
        param.put("userId", "");
        param.put("liveShowId", "" + liveShowId);
        param.put("liveAccountId", liveAccountId);
        LogUtils.e("BroadcastRoomActivity", flow ? "FINISHED" : "ONGOING");
        param.put("liveStatus", !flow ? "ONGOING" : "FINISHED");
        if (isFollow == 0) {
            param.put("userHeadImg", "");
            param.put("userNickName", BaseApplication.getKV().decodeString("shopName"));
            presenter.userAttention(param);
        } else {
            presenter.userNoAttention(param);
        }
    }

    /**
     * Decides how leaving for the cart or goods goes. With overlay permission granted, it requests
     * it again and may show the mini player. If SUSPENDED_LIVE holds a value other than
     * OPENED_CASES, it just navigates. Otherwise it clears the flag and asks through
     * SuspendedDialog: closing stores OPENED_CASES_ERR and navigates, and confirming requests the
     * permission.
     */
    private void finishSuspended() {
        if (XXPermissions.isGranted(BroadcastRoomActivity.this, "android.permission.SYSTEM_ALERT_WINDOW")) {
//            当用户允许了 才可调起用悬浮窗
            requestOverlayPermission();
        } else if ((!StringUtils.isEmpty(BaseApplication.getKV().getString("SUSPENDED_LIVE", null))) &&
                (!Objects.equals(BaseApplication.getKV().getString("SUSPENDED_LIVE", "FIRST_SUSPENDED"), "OPENED_CASES"))) {
            goActivity(activityType);
        } else {
            BaseApplication.getKV().putString("SUSPENDED_LIVE", null);
            final SuspendedDialog starDialog = SuspendedDialog.newInstance(BroadcastRoomActivity.this);
            starDialog.setPayDialogListener(new SuspendedDialog.PayDialogListener() {
                @Override
                public void clickClose() {
                    BaseApplication.getKV().putString("SUSPENDED_LIVE", "OPENED_CASES_ERR");
                    starDialog.dismiss();
                    goActivity(activityType);
                }

                @Override
                public void starFinish() {
                    starDialog.dismiss();
                    requestOverlayPermission();
                }
            });
            starDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Navigates by type: 1 opens the cart, 2 opens goods detail with goodsId as an Integer extra,
     * 3 opens the popup banner link. Other values do nothing.
     */
    private void goActivity(int type) {
        switch (type) {
            case 1:
                startActivity(intent = new Intent(this, ShoppingCartActivity.class));
                break;
            case 2:
                Intent intent = new Intent(context, ProductDetailsNewActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("activityType", "NORMAL");
                startActivity(intent);
                break;
            case 3:
                linkJump(bean);
                break;
            default:
                break;
        }
    }

    /**
     * Goods requests from other screens are handled only while the show is live. They store the
     * target and start the floating-window flow unless the mini player already shows.
     */
    @Subscribe
    public void goodsListActivity(XuanfuBean bean) {
        if (liveShowType.equals("ONGOING")) {
            goodsId = bean.getGoodsId();
            activityType = bean.getType();
            timeNearExpired = bean.getTimeNearExpired();
            if (mFloatingWindow == null) {
                finishSuspended();
            }
        }
    }

    /**
     * A finished event closes the mini player and frees its muted player.
     */
    @Subscribe
    public void LiveFinishFloat(LiveFinishFloatBean bean) {
        if (bean.isFinish()) {
            if (mFloatingWindow != null) {
                mFloatingWindow.dismiss();
                mFloatingWindow = null;
            }
            if (aliyunVodPlayer1 != null) {
                aliyunVodPlayer1.setVolume(0.0f);
                aliyunVodPlayer1.release();
                aliyunVodPlayer1 = null;
            }
        }
    }

    /**
     * 进入购物车
     */
    private void goShoppingCar() {
        // Outside a live show this does nothing.
        if (liveShowType.equals("ONGOING")) {
            if (mFloatingWindow == null) {
                finishSuspended();
            }
        }
    }

    /**
     * 结束点赞
     */
    private void finishStar() {
        // Asks a viewer who is leaving a live show to follow. Close just finishes. The star button
        // sends a follow if the viewer does not follow yet, and finishes without waiting for the
        // answer.
        final StarDialog starDialog = StarDialog.newInstance(this, mImgHeadUrl);
        starDialog.setPayDialogListener(new StarDialog.PayDialogListener() {
            @Override
            public void clickClose() {
                finish();
            }

            @Override
            public void starFinish() {
                param = new HashMap<>();
                param.put("userId", "");
                param.put("liveShowId", "" + liveShowId);
                param.put("liveAccountId", liveAccountId);
                if (isFollow == 0) {
                    param.put("userHeadImg", "");
                    param.put("userNickName", mUserName);
                    presenter.userAttention(param);
                }
                finish();
            }
        });
        starDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Tunes the main player's config for low delay: 1000 ms maximum delay, 10 ms buffers, a 5 s
     * network timeout and 20 retries. initFloatView also applies it to the second player, so
     * aliyunVodPlayer must exist whenever this is called.
     */
    private PlayerConfig liveConfig() {
        //获取AliPlayer实例的配置管理类PlayerConfig
        PlayerConfig config = aliyunVodPlayer.getConfig();
        /*
         设置最大延时为1000ms。
         */
        config.mMaxDelayTime = 1000;
        /*
         设置高缓冲时长为10ms。
         */
        config.mHighBufferDuration= 10;
        /*
         设置起播缓冲时长为10ms。
         */
        config.mStartBufferDuration = 10;
        /*
         设置网络超时时间为5s,重试20次。
         */
        config.mNetworkTimeout = 5000;
        config.mNetworkRetryCount = 20;
        return config;
    }

    /**
     * Re-reads the coupon list so the claimed coupon's status and the coupon icon update.
     */
    @Override
    public void resultReceiveCoupon() {
        presenter.findLiveStudioCouponByLiveId(liveShowId, 1, 0);
        ToastUtils.showShort("领取成功");
    }

    /**
     * Same refresh after a failed claim, so the dialog shows the server's current state.
     */
    @Override
    public void resultFailCoupon() {
        presenter.findLiveStudioCouponByLiveId(liveShowId, 1, 0);
    }

    /**
     * Answer to the SDK's token request set up in initLiveIM: passes the access and refresh tokens
     * to the SDK callback.
     */
    @Override
    public void userToken(LiveBean bean, DPSAuthTokenGotCallback callback) {
        accessToken = bean.getAccessToken();
        refreshToken = bean.getRefreshToken();
        DPSAuthToken authToken = new DPSAuthToken();
        authToken.accessToken = accessToken;
        authToken.refreshToken = refreshToken;
        // auth鉴权成功
        callback.onSuccess(authToken);

    }


    /**
     * Room details. performLogin asks for them after IM login, initData for PREPARING rooms, and
     * findOssUrl for finished ones. This fills the header and follow state, starts the
     * viewer-count poll and, for live rooms, records the visit, builds the chat list and joins the
     * IM room.
     */
    @Override
    public void findLiveShowInfo(LiveBean mLiveBean) {
        ll_left_top.setVisibility(View.VISIBLE);
        {
            roomId = mLiveBean.getImRoomCode();
            roomName = mLiveBean.getLiveName();
            // A null hasDraw counts as no lottery.
            mHasDraw = mLiveBean.getHasDraw() != null && mLiveBean.getHasDraw();
            mImgHeadUrl = "https://assets.example/" + mLiveBean.getHostPhoto();
            mFansNum = mLiveBean.getFansNum();
            mFactoryName = mLiveBean.getHostNickName();
            // The server's status replaces the bundle's; a suspended room shows its pause view at
            // once.
            if (!StringUtils.isEmpty(mLiveBean.getLiveStatus())) {
                liveShowType = mLiveBean.getLiveStatus();
                if (liveShowType.equals("SUSPEND")) {
                    livePauseView();
                }
            }

            this.mLiveBean = mLiveBean;
            GlideEngine.circleImg(mImgHead, mImgHeadUrl);
            GlideEngine.circleImg(mImgOverHead, mImgHeadUrl);
            mTvRoodName.setText(mLiveBean.getHostNickName());
            mTvOverName.setText(mLiveBean.getHostNickName());
            if (!StringUtils.isEmpty(mLiveBean.getWatchCount())) {
                mTvRoodPeople.setText(String.format("%s人观看%s", mLiveBean.getWatchCount(), liveShowType.equals("FINISHED") ? "" : "中"));
            }
            if (StringUtils.isEmpty(mLiveBean.getOperationType())) {
                tv_shop_type.setVisibility(View.GONE);
            } else {
                tv_shop_type.setText(mLiveBean.getOperationType());
                tv_shop_type.setVisibility(View.VISIBLE);
            }
            // One count now, then one every 10 s.
            presenter.findOnlineNumber(mHapOnLine);
            findLiveNumber();
            liveAccountId = mLiveBean.getLiveAccountId();
            isFollow = mLiveBean.getHasFans();
            isStar = mLiveBean.getHasPraise();
            LogUtils.e("BroadcastRoomActivity", "isFollow: " + isFollow);
            LogUtils.e("BroadcastRoomActivity", "isStar: " + isStar);
            updaFollowStats();
            tv_heat.setText(DecimalUtils.formatBigNum(String.format("%s", mLiveBean.getPv())));
            mTvStar.setVisibility(View.VISIBLE);
            // Live rooms here are ONGOING, SUSPEND, or PREPARING rooms whose countdown has already
            // reached zero.
            if (liveShowType.equals("ONGOING") || (liveShowType.equals("SUSPEND")) || (liveShowType.equals("PREPARING") && isPreparing)) {
                LogUtils.e("BroadcastRoomActivity", "findLiveShowInfo: " + isPcFlow);
                if (isPcFlow) {
                    ll_tab_main_live.setVisibility(View.VISIBLE);
                    ll_heat.setVisibility(View.VISIBLE);
                    mLlBottom.setVisibility(View.GONE);
                } else {
                    mLlBottom.setVisibility(View.VISIBLE);
                    ll_heat.setVisibility(View.VISIBLE);
                    mRvIM.setVisibility(View.VISIBLE);
                }

                // A room that has ended in the meantime goes to the finished view; otherwise the
                // visit is recorded.
                if ("FINISHED".equals(mLiveBean.getLiveStatus())) {
                    showLiveStop();
                } else {
                    param = new HashMap<>();
                    param.put("userHeadImg", "");
                    param.put("deviceId", deviceId);
                    param.put("userNickName", mUserName);
                    param.put("liveShowId", "" + liveShowId);
                    param.put("liveAccountId", "" + liveAccountId);
                    presenter.enterTheStudio(param);
                }

                // Each call creates a new chat list and adapter. If there is an announcement, it
                // becomes the first row with type 1002.
                mLiveImList = new ArrayList<>();
                mLiveIMAdapter = new LiveIMAdapter();
                if (!StringUtils.isEmpty(mLiveBean.getAnnouncement())) {
                    mLiveImList.add(new LiveIMBean(1002, mLiveBean.getAnnouncement()));
                    mLiveIMAdapter.setNewData(mLiveImList);
                }
                // PC flow puts the chat in the tab list and other streams in the overlay list;
                // IMListData chooses the list the same way.
                if (isPcFlow) {
                    rv_tab_im.setLayoutManager(new LinearLayoutManager(this));
                    rv_tab_im.setAdapter(mLiveIMAdapter);
                } else {
                    mRvIM.setLayoutManager(new LinearLayoutManager(this));
                    mRvIM.setAdapter(mLiveIMAdapter);
                }
                // Joining the IM room follows, and its success continues with onQueryRoomDetail.
                LogUtils.e("BroadcastRoomActivity", "roomId==" + roomId);
                //加入互动直播间
                onEnterRoom();
            } else {
                // Not live: PREPARING hides the bottom bar and tabs, and a finished room keeps the
                // bottom bar without chat, send entry or heat.
                if (liveShowType.equals("PREPARING")) {
                    mLlBottom.setVisibility(View.GONE);
                    ll_tab_main_live.setVisibility(View.GONE);
                } else {
                    mLlBottom.setVisibility(View.VISIBLE);
                    ll_tab_main_live.setVisibility(View.GONE);
                    mRvIM.setVisibility(View.GONE);
                    mTvBottomIm.setVisibility(View.GONE);
                    ll_heat.setVisibility(View.GONE);
                }
            }
        }
        LogUtils.e("BroadcastRoomActivity", "findLiveShowInfo: " + mLiveBean.toString());

        // The draw entry is offered only in ONGOING or SUSPEND rooms that have a lottery.
        if (liveShowType.equals("ONGOING") || (liveShowType.equals("SUSPEND"))) {
            hideOrShow(!mHasDraw);
        } else {
            hideOrShow(true);
        }


    }

    /**
     * Lighter refresh after follow changes: only the fans count, passed into the anchor dialog if
     * it is open.
     */
    @Override
    public void findLiveShowInfoSinge(LiveBean mLiveBean) {
        this.mLiveBean = mLiveBean;
        mFansNum = mLiveBean.getFansNum();
        if (liveInfoDialog != null && liveInfoDialog.isShowing()) {
            liveInfoDialog.setFans(mFansNum);
        }

    }


    /**
     * Button text and background follow isFollow: 1 gives the grey followed state, any other value
     * the red follow state.
     */
    private void updaFollowStats() {
        if (isFollow == 1) {
            mTvStar.setText("已关注");
            mTvOverFollow.setText("已关注");
            mTvStar.setBackground(ContextCompat.getDrawable(this, R.drawable.live_gray_15));
        } else {
            mTvStar.setText("关注");
            mTvOverFollow.setText("关注");
            mTvStar.setBackground(ContextCompat.getDrawable(this, R.drawable.live_red_15));
        }
    }

    /**
     * Finished view: portrait orientation, the cover over a paused player, and any open wheel
     * closed.
     */
    private void showLiveStop() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (mRlOver != null) {
            mRlOver.setVisibility(View.VISIBLE);
        }
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.pause();
        }

        if (lotteryPDialog != null && lotteryPDialog.isShowing()) {
            lotteryPDialog.dismiss();
        }
    }

    /**
     * Adds, replaces or removes the popup image entry of the goods banner, then redraws it.
     * Example: with [goods] and a new image, the loop adds the image at index 1, then reaches it
     * and replaces it, leaving [goods, image] with isBannerImg true.
     */
    @Override
    public void findPopupImageByLiveShowId(LiveBean mLiveBean) {
        if (mLiveBean != null) {
            if (!StringUtils.isEmpty(mLiveBean.getPopupImage())) {
                bean = new BannerBean(mLiveBean.getPopupPageType(), mLiveBean.getPopupLink(), mLiveBean.getPopupName(), mLiveBean.getPopupImage());
                if (mLiveGoodsList.size() > 0) {
                    for (int i = 0; i < mLiveGoodsList.size(); i++) {
                        if (mLiveGoodsList.get(i).getViewType() == 1) {
                            mLiveGoodsList.set(i, new CommentBean.GoodsBean(1, mLiveBean.getPopupImage()));
                            isBannerImg = true;
                        } else {
                            if (!isBannerImg) {
                                mLiveGoodsList.add(new CommentBean.GoodsBean(1, mLiveBean.getPopupImage()));
                            }
                        }
                    }
                } else {
                    if (!isBannerImg) {
                        mLiveGoodsList.add(new CommentBean.GoodsBean(1, mLiveBean.getPopupImage()));
                    }
                }
                LogUtils.e("BroadcastRoomActivity", "findPopupImageByLiveShowId: " + mLiveBean.toString());
            } else {
                // Without an image, entries with viewType 1 are removed.
                if (mLiveGoodsList.size() > 0) {
                    for (int i = 0; i < mLiveGoodsList.size(); i++) {
                        if (mLiveGoodsList.get(i).getViewType() == 1) {
                            try {
                                mLiveGoodsList.remove(i);
                                isBannerImg = false;
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }
            bannerData();
        }
    }//是否获取过统计
    /**
     * Replay parts: with at least one, the first part plays; an empty list shows a toast. The host
     * info loads in both cases.
     */
    @Override
    public void findOssUrl(List<String> oss_url) {
        this.luboList = oss_url;
        LogUtils.e("BroadcastRoomActivity", "findOssUrl: "+oss_url.toString());
        if(oss_url.size()>0){
            videoPlay();
        }else{
            mVideoPb.setVisibility(View.GONE);
            ToastUtils.showShort("回放正在赶来的路上，请稍后再来~");
        }
        //获取主播信息 通过直播间id
        presenter.findLiveShowInfo(liveShowId);
    }

    @Override
    public void findOssUrlErr(String message) {
        mVideoPb.setVisibility(View.GONE);
        ToastUtils.showShort("回放正在赶来的路上，请稍后再来~");
        LogUtils.e("BroadcastRoomActivity", "录播视频获取失败: ");
    }

    @Override
    public void findPopupImageByLiveShowIdErr(String message) {
        LogUtils.e("BroadcastRoomActivity", "findPopupImageByLiveShowIdErr: "+message);
    }

    @Override
    public void findLiveShowAnalyze(LiveAnalyzeBean bean) {
        // A count of zero leaves the earlier text in place.
        if(bean.getLiveShowCommonVo().getPerSonsNum()>0){
            mTvOverPeopleNum.setText(String.format("%s人看过", bean.getLiveShowCommonVo().getPerSonsNum()));
        }

    }

    @Override
    public void findLiveShowAnalyzeErr(String message) {
        LogUtils.e("BroadcastRoomActivity", "findLiveShowAnalyzeErr: ");
    }

    @Override
    public void getImUserIdErr() {
        LogUtils.e("BroadcastRoomActivity", "getImUserIdErr: ");
    }

    @Override
    public void findTopGoodsByLiveShowId(List<CommentBean.GoodsBean> list) {
        // The right-hand banner belongs to the full-height layout, so PC flow ignores this answer.
        if(!isPcFlow) {
            mRecommendRightList = list;
            bannerRecommend();
            LogUtils.e("BroadcastRoomActivity", "findTopGoodsByLiveShowId: ");
        }
    }

    @Override
    public void findTopGoodsByLiveShowIdErr() {
        LogUtils.e("BroadcastRoomActivity", "findTopGoodsByLiveShowIdErr: ");
    }

    /**
     * Two uses. For full-height streams or finished rooms, the first goods of the page, with the
     * page total copied onto it, becomes the single goods entry of the banner. For live rooms in
     * PC flow, the page fills the tab list: page 1 replaces it and later pages append. Example:
     * total 5 and an empty banner list add that first goods with viewType 0.
     */
    @Override
    public void findLiveGoods(CommentBean.PageInfo bean) {
        if(!isPcFlow || liveShowType.equals("FINISHED")){
            // 加入 list 列表中
            if(bean !=null && bean.getTotal().intValue()>0) {
                ((CommentBean.GoodsBean) bean.getList().get(0)).setTotal(bean.getTotal());
                if (mLiveGoodsList.size() > 0) {
                    for (int i = 0; i < mLiveGoodsList.size(); i++) {
                        if (mLiveGoodsList.get(i).getViewType() == 0) {
                            LogUtils.e("BroadcastRoomActivity", "直播间列表: index" +i);
                            mLiveGoodsList.set(i, (CommentBean.GoodsBean) bean.getList().get(0));
                            isBannerContent =true;
                        } else {
                            if(!isBannerContent){
                                ((CommentBean.GoodsBean) bean.getList().get(0)).setViewType(0);
                                mLiveGoodsList.add((CommentBean.GoodsBean) bean.getList().get(0));
                            }
                        }
                    }
                } else {
                    if(!isBannerContent) {
                        ((CommentBean.GoodsBean) bean.getList().get(0)).setViewType(0);
                        mLiveGoodsList.add((CommentBean.GoodsBean) bean.getList().get(0));
                        LogUtils.e("BroadcastRoomActivity", "直播间列表: add ok" +bean.getTotal());
                    }
                }
            }else {
                // With no goods, the goods entry is dropped.
                if (mLiveGoodsList.size() > 0) {
                    for (int i = 0; i < mLiveGoodsList.size(); i++) {
                        if (mLiveGoodsList.get(i).getViewType() == 0) {
                            try {
                                mLiveGoodsList.remove(i);
                                isBannerContent = false;
                            }catch (Exception e){
                            }
                        }
                    }
                }
            }
            if(!StringUtils.isEmpty(liveShowType) && liveShowType.equals("ONGOING")){
            }else if(liveShowType.equals("SUSPEND")){
            }
            LogUtils.e("BroadcastRoomActivity", "直播间列表: bannerData");
            bannerData();
        }else{
            // An empty page 1 shows the empty view and clears the list; an empty later page
            // changes nothing.
            if(bean !=null && bean.getList()!=null && bean.getList().size()>0) {
                no_tab_good_ll.setVisibility(View.GONE);
                if (pageNum == 1) {//第一页 清空数据
                    mDataRecommendList.clear();
                    mDataRecommendList.addAll(bean.getList());
                    mGoodsRecommendAdapter.setData(mDataRecommendList);
                } else {
                    mGoodsRecommendAdapter.addData(bean.getList());
                }
            }else{
                if (pageNum == 1) {
                    no_tab_good_ll.setVisibility(View.VISIBLE);
                    mDataRecommendList.clear();
                    mGoodsRecommendAdapter.setData(mDataRecommendList);
                }
            }
        }
    }

    /**
     * Same handling as findLiveGoods, for the goods list without the top goods.
     */
    @Override
    public void findGoodsWithoutTopGoods(CommentBean.PageInfo bean) {
        LogUtils.e("BroadcastRoomActivity", "直播间列表: ok");
        if(!isPcFlow || liveShowType.equals("FINISHED")){
            // 加入 list 列表中
            if(bean !=null && bean.getTotal().intValue()>0) {
                ((CommentBean.GoodsBean) bean.getList().get(0)).setTotal(bean.getTotal());
                if (mLiveGoodsList.size() > 0) {
                    for (int i = 0; i < mLiveGoodsList.size(); i++) {
                        if (mLiveGoodsList.get(i).getViewType() == 0) {
                            LogUtils.e("BroadcastRoomActivity", "直播间列表: index" +i);
                            mLiveGoodsList.set(i, (CommentBean.GoodsBean) bean.getList().get(0));
                            isBannerContent =true;
                        } else {
                            if(!isBannerContent) {
                                ((CommentBean.GoodsBean) bean.getList().get(0)).setViewType(0);
                                mLiveGoodsList.add((CommentBean.GoodsBean) bean.getList().get(0));
                            }
                        }
                    }

                } else {
                    if(!isBannerContent) {
                        ((CommentBean.GoodsBean) bean.getList().get(0)).setViewType(0);
                        mLiveGoodsList.add((CommentBean.GoodsBean) bean.getList().get(0));
                        LogUtils.e("BroadcastRoomActivity", "直播间列表: add ok" +bean.getTotal());
                    }
                }
            }else {
                if (mLiveGoodsList.size() > 0) {
                    for (int i = 0; i < mLiveGoodsList.size(); i++) {
                        if (mLiveGoodsList.get(i).getViewType() == 0) {
                            try {
                                mLiveGoodsList.remove(i);
                                isBannerContent = false;
                            }catch (Exception e){
                            }
                        }
                    }
                }
            }
            if(!StringUtils.isEmpty(liveShowType) && liveShowType.equals("ONGOING")){
            }else if(liveShowType.equals("SUSPEND")){
            }
            LogUtils.e("BroadcastRoomActivity", "直播间列表: bannerData");
            bannerData();
        }else{
            if(bean !=null && bean.getList()!=null && bean.getList().size()>0) {
                no_tab_good_ll.setVisibility(View.GONE);
                if (pageNum == 1) {//第一页 清空数据
                    mDataRecommendList.clear();
                    mDataRecommendList.addAll(bean.getList());
                    mGoodsRecommendAdapter.setData(mDataRecommendList);
                } else {
                    mGoodsRecommendAdapter.addData(bean.getList());
                }
            }else{
                if (pageNum == 1) {
                    no_tab_good_ll.setVisibility(View.VISIBLE);
                    mDataRecommendList.clear();
                    mGoodsRecommendAdapter.setData(mDataRecommendList);
                }
            }
        }
    }

    @Override
    public void findGoodsWithoutTopGoodsErr() {
        LogUtils.e("BroadcastRoomActivity", "findGoodsWithoutTopGoodsErr: ");
    }

    /**
     * Recommend tab paging: page 1 replaces the list and later pages append; an empty page 1 shows
     * the empty view.
     */
    @Override
    public void findRecommendGoodsByLiveShowId(List<CommentBean.GoodsBean> list) {
        LogUtils.e("BroadcastRoomActivity", "findRecommendGoodsByLiveShowId: "+list.size());
        if(list.size()>0) {
            if (pageNum == 1) {
                mDataRecommendList.clear();
                mDataRecommendList.addAll(list);
                mGoodsRecommendAdapter.setData(list);
            } else {
                mGoodsRecommendAdapter.addData(list);
            }
            no_tab_good_ll.setVisibility(View.GONE);
        }else{
            if(pageNum==1) {
                no_tab_good_ll.setVisibility(View.VISIBLE);
                mDataRecommendList.clear();
                mGoodsRecommendAdapter.setData(mDataRecommendList);
            }
        }
    }

    @Override
    public void findRecommendGoodsByLiveShowIdErr() {
        LogUtils.e("BroadcastRoomActivity", "findRecommendGoodsByLiveShowIdErr: ");
    }

    /**
     * The coupon icon shows while the list has coupons, and an open coupon dialog takes the new
     * list.
     */
    @Override
    public void findLiveStudioCouponByLiveId(List<CouponBean> list) {
        mLiveCouponList = list;
        if(mLiveCouponList.size()>0){
            mImgGetCoupon.setVisibility(View.VISIBLE);
        }else{
            mImgGetCoupon.setVisibility(View.GONE);
        }
        if(dialog.isShowing()){
            dialog.setList(mLiveCouponList);
        }
    }

    @Override
    public void findLiveStudioCouponByLiveIdErr() {
        LogUtils.e("BroadcastRoomActivity", "优惠券获取失败: ");
    }

    @Override
    public void addLiveCart() {
        ToastUtils.showShort("加购成功");
        LogUtils.e("BroadcastRoomActivity", "addLiveCart: 加购成功");
    }

    /**
     * Code 1042 opens a dialog whose confirm button goes to the receipt upload page, with message
     * as the order id. Code 1088 shows the message and closes the screen with result code 4. Other
     * codes are ignored.
     */
    @Override
    public void addCartErr(int code,String message) {
        if(code==1042){
            showCustomDialog("","您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。","去上传","取消",message);
        }else if(code==1088){
            ToastUtils.showShort(message);
            setResult(4, new Intent());
            finish();
        }
    }

    @Override
    public void clickProduct() {
        LogUtils.e("BroadcastRoomActivity", "用户点击商品列表上传成功: ");
    }

    @Override
    public void clickProductErr() {
        LogUtils.e("BroadcastRoomActivity", "用户点击商品列表上传失败: ");
    }

    /**
     * 抽奖规则
     * @param drawRule
     */
    @Override
    public void findDrawRule(String drawRule) {
        // The rule text opens in the bottom rule dialog.
        showLotteryDesDialog(drawRule);
    }

    /**
     * 获取奖品列表
     * @param drawPrizes
     */
    @Override
    public void findDrawPrizeInfo(List<DrawPrizeBean> drawPrizes) {
        // Clears the old prizes. With prizes, it starts the background image load, whose handler
        // message opens the wheel. With none, it re-enables the button and opens or resets an
        // empty wheel. The draw count is requested in both cases.
        this.drawPrizes = null;
        if(drawPrizes != null && drawPrizes.size()>0){
            this.drawPrizes = drawPrizes;
            // Synchronized because getBitmapAll's thread appends to it while the main thread may
            // read it.
            mListBitmap = Collections.synchronizedList(mListBitmap = new ArrayList<Bitmap>());
            getBitmapAll();
        }else{
            img_draw_bt.setEnabled(true);
            mListBitmap = new ArrayList<Bitmap>();
            if(lotteryPDialog != null && lotteryPDialog.isShowing()){
                lotteryPDialog.initView(null,mListBitmap);
            }else {
                showLotteryDialog(this.drawPrizes);
            }
        }
        //获取次数
        presenter.findDrawCount(liveShowId);
    }

    /**
     * Finds the won prize in the wheel's list and spins to the list size minus its index plus 1.
     * Example: with 6 prizes and the win at index 2, the wheel rotates to 5. lotteryPDialog must
     * exist.
     */
    @Override
    public void luckDraw(DrawPrizeBean drawPrizes) {
        for(int i =0;i<lotteryPDialog.getDrawPrizes().size();i++) {
            if(drawPrizes.getDrawPrizeId().intValue() == lotteryPDialog.getDrawPrizes().get(i).getDrawPrizeId().intValue()) {
                lotteryPDialog.getWheelSurfView1().startRotate(lotteryPDialog.getDrawPrizes().size()-i+1);
                lotteryPDialog.setmDrawPrizeBean(drawPrizes);
            }
        }
    }

    /**
     * 获取抽奖次数
     * @param drawCount
     */
    @Override
    public void findDrawCount(int drawCount) {
        // Kept for dialogs opened later and passed into the wheel now.
        this.cuLiveCount = drawCount;
        if(lotteryPDialog != null){
            lotteryPDialog.initLiveCount(drawCount);
        }
    }

    /**
     * 中奖信息
     * @param bean
     */
    @Override
    public void findDrawWinningInfoById(USDrawPrizeBean bean) {
        // The winning info opens the exchange dialog.
        showlotteryinfoDialog(bean);
    }

    /**
     * 兑换确认
     */
    @Override
    public void ackExchangeDrawGoods() {
        // After a confirmed exchange that started from the record dialog, the record is reloaded;
        // the exchange dialog closes.
        ToastUtils.showShort("兑换成功");
        if(!mIsStats){
            presenter.findDrawStatusNum(liveShowId);
        }
        if(exchangeDialog != null){
            exchangeDialog.dismiss();
        }
    }

    /**
     * The counts open the winning record dialog.
     */
    @Override
    public void findDrawStatusNum(DrawCountBean bean) {
        showLotteryRecordDialog(bean);
    }

    /**
     * Takes the first tip and puts it into the wheel's switcher after 3.6 s; showLotteryDialog
     * reads drawText for wheels opened later.
     */
    @Override
    public void findWinningShopTips(BasePageEntity<String> listBasePageEntity) {
        if(listBasePageEntity.getList() != null && listBasePageEntity.getList().size() >0){
            drawText = listBasePageEntity.getList().get(0);
            Observable.timer(3600, TimeUnit.MILLISECONDS)
                    .compose(RxUtils.applyObScheduler())
                    .compose(bindToLifecycle())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            drawDisposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            //设置广告
                            if(lotteryPDialog != null){
                                lotteryPDialog.initSwitcher(drawText);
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
    }


    /**
     * uv becomes the watching count, and pv becomes both the heat and beautifyNumber.
     */
    @Override
    public void findOnlineNumber(LivePvUvBean livePvUvBean) {
        if(livePvUvBean != null){
            beautifyNumber = livePvUvBean.getPv();
            mTvRoodPeople.setText(String.format("%s人观看%s",livePvUvBean.getUv(),liveShowType.equals("FINISHED")?"":"中"));
            tv_heat.setText(DecimalUtils.formatBigNum(String.format("%s",(livePvUvBean.getPv()))));
        }
    }

    // 消息相关
    public  void initLiveIM() {
        // Starts the IM engine with the app key, app id and device id. Success leads to
        // onCreateManager. The SDK's token requests go to presenter.userToken, which answers
        // through userToken(LiveBean, callback).
        try{
            InteractionConfig config = new InteractionConfig.Builder()
                    .appKey(Environments.APP_KEY)
                    .appId(Environments.APP_ID)
                    .deviceId(deviceId)
                    .build();
            interactionManager = InteractionManager.instance();
            interactionManager.initEngine(this, config, new DPSEngineStartListener() {
                @Override
                public void onSuccess() {
                    LogUtils.e("BroadcastRoomActivity", "onSuccess: im初始化成功");
                    onCreateManager();
                }
                @Override
                public void onFailure(DPSError dpsError) {
                    LogUtils.e("BroadcastRoomActivity", "onSuccess: im初始化失败"+dpsError.toString());
                }
            }, new DPSPubAuthTokenCallback() {
                @Override
                public void onCallback(String extInfo,
                                       DPSAuthTokenGotCallback callback,
                                       DPSAuthTokenExpiredReason reason) {
                    LogUtils.e("BroadcastRoomActivity", "Reason="+reason.getValue());
                    ( (BroadCastPresenter) presenter ).userToken(deviceId,"XMYY-ANDROID",liveShowId,callback);
                }
            });
        }catch (Exception e){
        }
    }

    /**
     * Creates the SDK manager for mUserId, then logs in.
     */
    public void onCreateManager() {
        interactionManager.getDPSManager(mUserId, new cn.com.belrofen.dwcheck.live.util.Callback<InteractionModule, String>() {
            @Override
            public void onSuccess(InteractionModule interactionModule) {
                LogUtils.e("BroadcastRoomActivity", "创建Manager ok: ");
                onLogin();
            }
            @Override
            public void onFailure(String error) {
                LogUtils.e("BroadcastRoomActivity", "创建Manager失败: "+error);
            }

            @Override
            public void onKickout() {

            }
        });
    }

    // 登录IMServer
    public void onLogin() {

        // Logs in as mUserId. Another user still known to the SDK is logged out first, and a
        // kick-out during that logout also goes on to login.
        if (interactionManager == null) {
            return;
        }

        String userId = interactionManager.getUserId();

        LogUtils.e("BroadcastRoomActivity", mUserId + "获取userId" + userId);
        if (userId == null) {
            // 获取userId失败, 请先创建Manager
            LogUtils.e("BroadcastRoomActivity", "获取userId失败, 请先创建Manager");
            return;
        } else if (!TextUtils.equals(userId, mUserId)) { // 判断如果userId和当前userId不一样, 请先注销之前的用户

            Auth.logOut(userId, new cn.com.belrofen.dwcheck.live.util.Callback<Void, String>() {

                @Override

                public void onSuccess(Void data) {

                    // 登出账号%s成功
                    LogUtils.e("BroadcastRoomActivity", String.format("登出账号%s成功", userId));
                    // 如果注销userId成功, 则执行登录操作
                    performLogin(mUserId);

                }


                @Override

                public void onKickout() {
                    performLogin(mUserId);
                }


                @Override

                public void onFailure(String s) {

                    // 登出账号%s失败
                    LogUtils.e("BroadcastRoomActivity", String.format("登出账号%s失败", userId));

                }

            });
        } else {
            // 执行登录操作
            performLogin(mUserId);
        }
    }

    /**
     * Login success loads the room details, which join the room. A failure whose message is
     * success is handled as a success.
     */
    private void performLogin(String userId) {
        Auth.login(userId, new cn.com.belrofen.dwcheck.live.util.Callback<Void, String>() {
            @Override
            public void onSuccess(Void data) {
                LogUtils.e("BroadcastRoomActivity", "登录成功: ");
                ((BroadCastPresenter) presenter).findLiveShowInfo(liveShowId);
            }

            @Override
            public void onKickout() {
                ToastUtils.showShort("已在其他设备登录");
            }

            @Override
            public void onFailure(String msg) {
                if (msg.equals("success")) {
                    ((BroadCastPresenter) presenter).findLiveShowInfo(liveShowId);
                }
                LogUtils.e("BroadcastRoomActivity", "登录失败: " + msg);
            }
        });
    }

    // 获取直播间
    public void onQueryRoomDetail() {
        // Reads the joined room's details. Success announces the viewer with enter_room and
        // installs the message listener; failure shows the ended toast.
        if (interactionManager == null) {
            return;
        }
        InteractionRoomServiceInterface interactionRoomService = interactionManager.getRoomService();
        if (interactionRoomService == null) {
            LogUtils.e("BroadcastRoomActivity", "onQueryRoomDetail: ");
            return;
        }

        InteractionGetRoomDetailReq req = new InteractionGetRoomDetailReq();
        req.roomId = roomId;

        interactionRoomService.getRoomDetail(req, new InteractionGetRoomDeitalCb() {
            @Override
            public void onSuccess(InteractionGetRoomDetailRsp interactionGetRoomDetailRsp) {
                onSendCustomMessage("enter_room");
                onLiveMessage();
                LogUtils.e("BroadcastRoomActivity", "查询房间成功: ");
            }

            @Override
            public void onFailure(DPSError dpsError) {
                ToastUtils.showShort("直播已结束");
                LogUtils.e("BroadcastRoomActivity", "查询房间失败: " + dpsError.toString());
            }
        });
    }

    // 进入直播间
    public void onEnterRoom() {

        // Joins roomId with mUserName as the nick; success moves on to onQueryRoomDetail.
        if (interactionManager == null) {
            return;
        }
        InteractionRoomServiceInterface interactionRoomService = interactionManager.getRoomService();
        if (interactionRoomService == null) {
            LogUtils.e("BroadcastRoomActivity", "获取房间服务失败: ");
            return;
        }

        InteractionEnterRoomReq req = new InteractionEnterRoomReq();
        req.roomId = roomId;
        req.nick = mUserName;


        interactionRoomService.enterRoom(req, new InteractionCommonCb() {
            @Override
            public void onSuccess() {
                LogUtils.e("BroadcastRoomActivity", "进房间成功:roomId= " + roomId);
                onQueryRoomDetail();
            }

            @Override
            public void onFailure(DPSError dpsError) {
                LogUtils.e("BroadcastRoomActivity", "进房间失败: " + dpsError.toString());
            }
        });
    }

    // 发送消息
    public void onSendMessage() {

        // Blank text is dropped before any SDK call.
        if (StringUtils.isEmpty(imSendContent.trim())) {
            return;
        }
        if (interactionManager == null) {
            return;
        }

        InteractionMessageServiceInterface interactionMessageService = interactionManager.getMessageService();
        if (interactionMessageService == null) {
            LogUtils.e("BroadcastRoomActivity", "获取消息服务失败");
            return;
        }
        // Without a room code there is nowhere to send, so the viewer gets a failure toast.
        if (roomId == null) {
            ToastUtils.showShort("发送失败");
            LogUtils.e("BroadcastRoomActivity", "房间号为空: ");
            return;
        }
        InteractionSendCommentReq req = new InteractionSendCommentReq();


        HashMap<String, String> map = new HashMap<>();
        // senderCode lets host replies be matched back to this shop in hostResponse.
        map.put("senderCode", shopCode);
        req.type = 1;
        req.roomId = roomId;
        req.content = imSendContent;
        req.extension = map;

        interactionMessageService.sendComment(req, new InteractionSendCommentCb() {
            @Override
            public void onSuccess(InteractionSendCommentRsp interactionSendCommentRsp) {

                // The success path also saves the comment to the server; the text is checked again
                // here.
                if (StringUtils.isEmpty(imSendContent.trim())) {
                    return;
                }
                ((BroadCastPresenter) presenter).saveComment(liveShowId, imSendContent);


                LogUtils.e("BroadcastRoomActivity", "发消息成功: " + imSendContent);
            }

            @Override
            public void onFailure(DPSError dpsError) {
                // Codes 1500 and 1502 get their own messages; other codes get a generic one.
                if (dpsError.code == 1500) {
                    ToastUtils.showShort("内容过长,发送失败");
                } else if (dpsError.code == 1502) {
                    ToastUtils.showShort("请注意文明用语,发送失败");
                } else {
                    ToastUtils.showShort("发送失败");
                }

                LogUtils.e("BroadcastRoomActivity", "发消息失败: " + dpsError.toString());
            }
        });

    }

    // 发送自定义消息
    public void onSendCustomMessage(final String imType) {
        // Sends a custom message under subType 100001, whose JSON body carries imType, nick,
        // userType and shopId. Receivers read imType in the default branch of onLiveMessage, where
        // enter_room becomes a join line.
        if (interactionManager == null) {
            return;
        }

        InteractionMessageServiceInterface interactionMessageService = interactionManager.getMessageService();
        if (interactionMessageService == null) {
            LogUtils.e("BroadcastRoomActivity", "获取消息服务失败");
            return;
        }
        if (roomId == null) {
            LogUtils.e("BroadcastRoomActivity", "房间号为空");
            return;
        }

        InteractionSendCustomMessageReq req = new InteractionSendCustomMessageReq();
        req.roomId = roomId;
        req.subType = 100001;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("imType", imType);
        jsonObject.put("nick", mUserName);
        jsonObject.put("userType", "AGENCY_USER");
        jsonObject.put("shopId", BaseApplication.getKV().decodeString("shopId"));


        req.body = jsonObject.toJSONString();

        interactionMessageService.sendCustomMessage(req, new InteractionSendCustomMessageCb() {
            @Override
            public void onSuccess(InteractionSendCustomMessageRsp interactionSendCustomMessageRsp) {
                LogUtils.e("BroadcastRoomActivity", "发送自定义消息成功: " + interactionSendCustomMessageRsp.toString());

            }

            @Override
            public void onFailure(DPSError dpsError) {
                LogUtils.e("BroadcastRoomActivity", "发送自定义消息失败: " + dpsError.toString());
            }
        });
    }

    // 房间数量
    public void ViewersCountNtf() {
        // Listens for viewer-count notices and adds each count to beautifyNumber before showing
        // it. Example: 120 and a notice of 3 give 123 人观看中.
        if (interactionManager == null) {
            return;
        }
        InteractionRoomServiceInterface interactionRoomService = interactionManager.getRoomService();

        if (interactionRoomService != null) {
            interactionRoomService.setListener(new InteractionRoomNotificationListener() {
                @Override
                public void onViewersCountNtf(DPSUserId senderId, String serviceId, final InteractionRoomViewerCountNtf ntf) {
                    LogUtils.e("BroadcastRoomActivity", serviceId + "onViewersCountNtf: " + ntf.toString());

                    // 在线人数为负时不处理
                    if (ntf.onlineCount >= 0) {
                        // Goes through RxUtils.applyObScheduler before touching the view, the same
                        // route IMListData takes.
                        Observable.create(new ObservableOnSubscribe<Object>() {
                            @Override
                            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                                emitter.onNext("");
                            }
                        }).compose(RxUtils.applyObScheduler()).compose(bindToLifecycle()).subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                numDis = d;
                            }

                            @Override
                            public void onNext(Object o) {
                                LogUtils.e("BroadcastRoomActivity", "房间数量发生变化: " + ntf.onlineCount);
                                beautifyNumber += ntf.onlineCount;
                                if (mTvRoodPeople != null) {
                                    mTvRoodPeople.setText(String.format("%s人观看%s", beautifyNumber,
                                            liveShowType.equals("FINISHED") ? "" : "中"));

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
                }

                @Override
                public void onRoomNoticeNtf(DPSUserId senderId, String serviceId, InteractionRoomNoticeNtf ntf) {
                    LogUtils.e("BroadcastRoomActivity", "房间公告发生变化: " + ntf.notice);
                }
            });
        }


    }

    //离开房间
    public void onLeaveRoom() {
        // Leaves the IM room; onDestroy calls this for ONGOING rooms.
        if (interactionManager == null) {
            return;
        }
        InteractionRoomServiceInterface interactionRoomService = interactionManager.getRoomService();
        if (interactionRoomService == null) {
            LogUtils.e("BroadcastRoomActivity", "获取房间服务失败");
            return;
        }

        InteractionLeaveRoomReq req = new InteractionLeaveRoomReq();
        req.roomId = roomId;
        interactionRoomService.leaveRoom(req, new InteractionCommonCb() {
            @Override
            public void onSuccess() {
                LogUtils.e("BroadcastRoomActivity", "im 离开房间成功");
            }

            @Override
            public void onFailure(DPSError dpsError) {
                LogUtils.e("BroadcastRoomActivity", "离开房间失败: " + dpsError.toString());
            }
        });
    }


    /**
     * Returns true for any comment with a windowType, and onLiveMessage then keeps that comment
     * out of the chat. If its childNode names this shop's code as receiverCode, a dialog shows the
     * viewer's original text next to the reply. Example: receiverCode 345678 with shopCode 345678
     * opens the dialog.
     */
    private boolean hostResponse(InteractionCommentNtf interactionCommentNtf) {
        //判断消息列表中是否是主播回复弹框
        if (!StringUtils.isEmpty(interactionCommentNtf.extension.get("windowType"))) {
            if (!StringUtils.isEmpty(interactionCommentNtf.extension.get("childNode"))) {
                String userContent = (String) JSONObject.parseObject(interactionCommentNtf.extension.get("childNode")).get("content");
                String receiverCode = (String) JSONObject.parseObject(interactionCommentNtf.extension.get("childNode")).get("receiverCode");
                if (!StringUtils.isEmpty(receiverCode)) {
                    if (shopCode.equals(receiverCode)) {
                        Observable.create(new ObservableOnSubscribe<Object>() {
                            @Override
                            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                                emitter.onNext("");
                            }
                        }).compose(RxUtils.applyObScheduler()).compose(bindToLifecycle()).subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                replyMessageDis = d;
                            }

                            @Override
                            public void onNext(Object o) {
                                showLiveMessageDialog(KeywordMasking.KM(mUserName, true), userContent, interactionCommentNtf.content);//有消息则弹窗
                                // One-shot: disposed after the dialog opens.
                                replyMessageDis.dispose();
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });


                    }

                }

            }

            return true;
        }
        return false;
    }

    /**
     * Installs the message listener for rooms that have not finished; finished rooms get none.
     */
    public void onLiveMessage() {
        if (interactionManager == null) {
            return;
        }
        if (liveShowType.equals("FINISHED")) {
            return;
        }
        InteractionMessageServiceInterface msgService = interactionManager.getMessageService();
        if (null != msgService) {
            // 处理消息通知
            msgService.setListener(new InteractionMessageNotificationListener() {
                @Override
                public void onCommentNtf(final DPSUserId dpsUserId, final String s, final InteractionCommentNtf interactionCommentNtf) {
                    //自己的评论使用单独的类型
                    int what = interactionCommentNtf.nick.equals(mUserName) ? 1001 : 1003;
                    //判断IM 里面是否有响应意图
                    if (interactionCommentNtf.extension.get("appType") != null) {
                        // Comments from the two PC app types are either host replies, which are
                        // dropped here, or plain lines shown as type 1004.
                        if (interactionCommentNtf.extension.get("appType").equals("XMYY-LIVE-BUSINESS-PC")) {
                            if (hostResponse(interactionCommentNtf)) {
                                return;
                            } else {
                                //普通IM
                                what = 1004;
                            }
                        }
                        else if (interactionCommentNtf.extension.get("appType").equals("XMYY-LIVE-PC")) {
                            if (hostResponse(interactionCommentNtf)) {
                                return;
                            } else {
                                //普通IM
                                what = 1004;
                            }
                        }
                    }
                    IMListData(what, interactionCommentNtf.nick, interactionCommentNtf.content);
                    LogUtils.e("BroadcastRoomActivity", "接收评论: " + interactionCommentNtf.toString());
                }

                @Override
                public void onLikesCountNtf(DPSUserId dpsUserId, String s, InteractionLikesNtf interactionLikesNtf) {
                    LogUtils.e("BroadcastRoomActivity", "接收点赞数: " + interactionLikesNtf.likeCount);
                    // Moves the heart bitmap index along and animates on the view of the current
                    // layout.
                    if (starIndex >= mLiveDivergeList.size() - 1) {
                        starIndex = 0;
                    }
                    if (isPcFlow && !liveShowType.equals("FINISHED")) {
                        LogUtils.e("BroadcastRoomActivity", "isPcFlow: " + isPcFlow);
                        diver_tab_view.startDiverges(starIndex);
                    } else {
                        mDivergeView.startDiverges(starIndex);
                    }
                    starIndex++;
                }

                @Override
                public void onCustomMessageNtf(DPSUserId dpsUserId, String s, InteractionCustomMsgNtf interactionCustomMsgNtf) {
                    String body = interactionCustomMsgNtf.body;
                    LogUtils.e("BroadcastRoomActivity", dpsUserId.toString() + "   接收自定义消息: " + interactionCustomMsgNtf);
                    // Plain keywords are handled directly; any other body is parsed as JSON with
                    // an imType.
                    switch (body) {
                        case "LIVE_START":  // 直播开始
                            // Live started: plays the stream again from liveUrl.
                            liveShowType = "ONGOING";
                            if (!StringUtils.isEmpty(liveUrl)) {
                                liveVideo();
                            }
                            break;
                        case "LIVE_SUSPEND": //直播暂停
                            // Suspended: the pause view is changed on the UI thread.
                            liveShowType = "SUSPEND";
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    livePauseView();
                                }
                            });
                            break;
                        case "BUSINESS_STOP": // 直播主动结束
                        case "PUSHER_STOP":   // 推流中断，非正常结束
                            // Ended by the host or by a broken push: on the main thread the
                            // keyboard closes and the finished view shows with the count.
                            Observable.create(new ObservableOnSubscribe<Object>() {
                                @Override
                                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                                    emitter.onNext("");
                                }
                            }).compose(RxUtils.<Object>applyObScheduler()).compose(BroadcastRoomActivity.this.<Object>bindToLifecycle()).subscribe(new Observer<Object>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    liveShopDis = d;
                                }

                                @Override
                                public void onNext(Object o) {
                                    //隐藏输入法
                                    InputMethodUtil.hideKeyboard(BroadcastRoomActivity.this);
                                    mTvOverPeopleNum.setText(beautifyNumber + "人看过");
                                    showLiveStop();
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                            break;
                        case "NORMAL":  // 直播间IM打开
                            // The send entries are enabled again on the UI thread; BANNED_TO_POST
                            // disables them the same way.
                            runOnUiThread(() -> {
                                mTvBottomIm.setText("跟主播说点什么");
                                mTvBottomIm.setClickable(true);
                                tv_tab_send_im.setText("跟主播说点什么");
                                tv_tab_send_im.setClickable(true);
                            });
                            break;
                        case "BANNED_TO_POST":  // 直播间IM关闭
                            runOnUiThread(() -> {
                                ToastUtils.showShort("由于您违反了直播间相关规定，已被管理员禁言");
                                mTvBottomIm.setText("禁言中...");
                                mTvBottomIm.setClickable(false);
                                tv_tab_send_im.setText("禁言中...");
                                tv_tab_send_im.setClickable(false);
                            });
                            break;
                        case "UN_COMMENT_DATA":  // 移除自定义跳评
                            // Stops the bullet-chat replay and its fetch timer.
                            if (mCommonIMDis != null) {
                                mCommonIMDis.dispose();
                            }
                            if (intervalDisChat != null) {
                                intervalDisChat.dispose();
                            }
                            break;
                        case "UN_ADD_CART_DATA": //移除加车IM
                            // Stops the add-cart replay and its fetch timer.
                            if (intervalDisAddCart != null) {
                                intervalDisAddCart.dispose();
                            }
                            if (mAddCharIMDis != null) {
                                mAddCharIMDis.dispose();
                            }
                            break;
                        case "PUBLISH_ACTIVITY": //商家弹窗activity
                            //调用接口获取弹窗数据
                            presenter.findPopupImageByLiveShowId(liveShowId, "MOBILE");
                            break;
                        case "TOP":  // 置顶
                        case "UP_DOWN": //上下架，主动加载直播间商品列表
                            // Goods changes reload page 1 and the top goods when the first tab is
                            // selected. Full-height streams also post UP_DOWN on EventBus for
                            // other screens.
                            if (tab_live != null && tab_live.getSelectedTabPosition() == 0) {
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                    refreshLayout.finishLoadMore();
                                }
                                pageNum = 1;
                                presenter.findLiveGoods(liveShowId, pageNum, 10, liveShowType);
                                presenter.findTopGoodsByLiveShowId(liveShowId);
                            }
                            if (!isPcFlow){
                                //接收到更新商品消息后，发送消息更新直播间商品列表
                                LiveBusType busType = new LiveBusType("UP_DOWN");
                                EventBus.getDefault().post(busType);
                            }
                            break;
                        case "RECOMMEND": //推荐商品更新
                            // Recommend changes reload the recommend tab and, for full-height
                            // streams, are posted as RECOMMEND.
                            if (tab_live != null && tab_live.getSelectedTabPosition() == 2) {
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                    refreshLayout.finishLoadMore();
                                }
                                presenter.findRecommendGoodsByLiveShowId(liveShowId,1, 10,liveShowType);
                            }
                            if (!isPcFlow){
                                LiveBusType busType = new LiveBusType(body);
                                EventBus.getDefault().post(busType);
                            }
                            break;

                        case "DRAW_WINNING": //中奖信息
                            // Winning tips are skipped in full screen.
                            if (!switchFull) {
                                Map<String, Object> map = new ArrayMap<>();
                                map.put("pageNum", 1);
                                map.put("pageSize", 1);
                                map.put("liveId", liveShowId);
                                presenter.findWinningShopTips(map);
                            }
                            break;
                        //自定义消息
                        default:
                            //先判空
                            if (StringUtils.isEmpty(interactionCustomMsgNtf.body)) return;
                            // Bodies that do not parse to a JSON object end here.
                            if (JSONObject.parseObject(interactionCustomMsgNtf.body) == null) {
                                return;
                            }
                            //查看自定义消息里面是否有判断条件
                            String imType = (String) JSONObject.parseObject(interactionCustomMsgNtf.body).get("imType");
                            String nick;
                            if (JSONObject.parseObject(interactionCustomMsgNtf.body).get("nick") != null) {
                                nick = (String) JSONObject.parseObject(interactionCustomMsgNtf.body).get("nick");
                                LogUtils.e("BroadcastRoomActivity", "onCustomMessageNtf: " + nick);
                            } else {
                                nick = "观众";
                            }
                            if (StringUtils.isEmpty(imType)) return;
                            switch (imType) {
                                case "RED_PACKET":  // 红包雨开始
                                    mIsRED = true;
                                    // mIsRED is set first so wheel results stay hidden. The
                                    // countdown is skipped while the finished view shows or in
                                    // full screen, because && binds before || in this condition.
                                    if (mRlOver != null && mRlOver.getVisibility() == View.VISIBLE || switchFull) {
                                        return;
                                    }
                                    if (JSONObject.parseObject(interactionCustomMsgNtf.body).get("rainTime") != null) {
                                        // Both values are read as int from the JSON. A positive
                                        // time posts a FINISH event to other screens and starts
                                        // the countdown.
                                        mRedPacketTime = (int) JSONObject.parseObject(interactionCustomMsgNtf.body).get("rainTime");
                                        redPacketRelationId = (int) JSONObject.parseObject(interactionCustomMsgNtf.body).get("redPacketRelationId");
                                        if (mRedPacketTime > 0) {
                                            EventBus.getDefault().post(new LiveBusType("FINISH"));
                                            redPacketDJS();
                                        }
                                    }
                                    // Open lottery dialogs close so they do not cover the rain.
                                    if (lotteryPDialog != null && lotteryPDialog.isShowing()) {
                                        lotteryPDialog.dismiss();
                                    }
                                    if (lotteryStatsDialog != null && lotteryStatsDialog.isShowing()) {
                                        lotteryStatsDialog.dismiss();
                                    }
                                    break;
                                case "LIVE_COUPON": //在直播间相关抢券IM,发送接口调用优惠券列表
                                    presenter.findLiveStudioCouponByLiveId(liveShowId, 1, 0);
                                    break;
                                case "COMMENT_DATA": //自定义 跳评时间间隔
                                    //获取时间间隔
                                    if (JSONObject.parseObject(interactionCustomMsgNtf.body).get("time") != null) {
                                        // time is the number of seconds between fetches.
                                        int time = (int) JSONObject.parseObject(interactionCustomMsgNtf.body).get("time");
                                        if (time > 0) {
                                            intervalBulletChat(time);
                                        }
                                        LogUtils.e("BroadcastRoomActivity", "COMMENT_DATA: " + time);
                                    }
                                    break;
                                case "ADD_CART_DATA": //自定义 加车时间间隔
                                    //获取时间间隔
                                    if (JSONObject.parseObject(interactionCustomMsgNtf.body).get("time") != null) {
                                        int time = (int) JSONObject.parseObject(interactionCustomMsgNtf.body).get("time");
                                        if (time > 0) {
                                            intervalAddCart(time);
                                        }
                                        LogUtils.e("BroadcastRoomActivity", "ADD_CART_DATA: " + time);
                                    }
                                    break;
                                case "ACTIVATION": // 中奖状态
                                    if (JSONObject.parseObject(interactionCustomMsgNtf.body).get("hasDraw") != null) {
                                        // ACTIVATION switches the lottery on or off and clears the
                                        // viewer's close; message 101 lets mMyHandler update the
                                        // entry.
                                        mMsgHasDraw = (boolean) JSONObject.parseObject(interactionCustomMsgNtf.body).get("hasDraw");
                                        mHasDraw = mMsgHasDraw;
                                        mIsClose = false;
                                        Message message = new Message();
                                        message.what = 101;
                                        mMyHandler.sendMessage(message);
                                    }
                                    break;
                                case "ADD_CART": //自定义 加车
                                    // Add-cart lines show the sender's nick and the goods name as
                                    // type 1005.
                                    String goodsName = (String) JSONObject.parseObject(interactionCustomMsgNtf.body).get("goodsName");
                                    IMListData(1005, nick, goodsName);
                                    break;
                                case "enter_room": //自定义消息 进入直播间
                                    if (!StringUtils.isEmpty(nick)) {
                                        // Join lines use 1007 for the viewer's own join and 1008
                                        // for others.
                                        int enterRoom = nick.equals(mUserName) ? 1007 : 1008;
                                        IMListData(enterRoom, nick, "");
                                    }
                                    break;
                                case "OPEN_RED_PACKET":
                                    IMListData(1006, nick, "");
                                    break;
                            }
                            break;

                    }
                }
            });
        }

    }

    // 显示直播暂停背景
    private void livePauseView() {
        // Shows the room background behind the pause overlay.
        if (!StringUtils.isEmpty(mImgLiveBg) && img_pause_bg != null) {
            GlideEngine.defaultImg(img_pause_bg, mImgLiveBg);
        }
        if (rl_live_pause != null) {
            rl_live_pause.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Fetched bullet-chat rows are replayed one per second as type 1003.
     */
    @Override
    public void findBulletChatData(List<LiveIMBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        LogUtils.e("BroadcastRoomActivity", "findBulletChatData: " + list.size());
        //加入数据
        deferCommonIM(list, 1003);

    }

    /**
     * Fetched add-cart rows are replayed one per second as type 1005.
     */
    @Override
    public void findAddCartGoodsData(List<LiveIMBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        deferAddCartIM(list, 1005);
    }

    //主播信息dialog
    public void showAnchorInfoDialog() {
        // Builds a new anchor dialog on each call. Follow, like, dislike and anchor-page taps go
        // to presenter or AnchorInfoActivity. Its window is bottom-aligned and fills the screen.
        liveInfoDialog = new LiveInfoDialog(this);
        liveInfoDialog.setUiBeforShow();
        liveInfoDialog.show();
        liveInfoDialog.setCustomClickListener(new LotteryClickListener() {
            @Override
            public void click(String type, String id, int inStatus, int status) {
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
                    liveInfoDialog.dismiss();
                }
            }
        });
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
        // Record dialog, built once with the shared clickListener and not reopened while it is
        // showing.
        if (lotteryDialog != null && lotteryDialog.isShowing()) {
            return;
        }
        if (lotteryDialog == null) {
            lotteryDialog = new LotteryRecordDialog(this, clickListener);
            lotteryDialog.setLiveId(liveShowId);
            lotteryDialog.setUiBeforShow();
        }
        lotteryDialog.show();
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
        // Rule dialog, built once and refilled with the rule text on each call.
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
        // Opens a new wheel unless one is showing, filled with drawText, cuLiveCount, the prizes
        // and mListBitmap.
        if (lotteryPDialog != null && lotteryPDialog.isShowing()) {
            return;
        }
        lotteryPDialog = new LotteryDialog(this);
        lotteryPDialog.setUiBeforShow();
        lotteryPDialog.show();
        lotteryPDialog.initSwitcher(drawText);
        lotteryPDialog.initLiveCount(cuLiveCount);
        lotteryPDialog.initView(list, mListBitmap);
        lotteryPDialog.setLotteryClickListener(new LotteryClickListener() {
            @Override
            public void click(String type, String id, int inStatus, int status) {
                // declare loads the rules. record loads the winning record while a lottery runs.
                // end refreshes the count and shows the result unless a rain is running. start
                // draws once for accounts whose status is PASSED, with fast taps filtered out.
                if (type.equals("declare")) {
                    presenter.findDrawRule();
                } else if (type.equals("record")) {
                    if (mHasDraw) {
                        presenter.findDrawStatusNum(liveShowId);
                    } else {
                        ToastUtils.showShort("暂无抽奖活动");
                    }
                } else if (type.equals("end")) {
                    presenter.findDrawCount(liveShowId);
                    if (!mIsRED) {
                        showLotteryStatsDialog(lotteryPDialog.getmDrawPrizeBean());
                    }
                } else if (type.equals("start")) {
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
        // Result dialog after a spin. It also copies cuLiveCount back into the wheel, so
        // lotteryPDialog must exist. For US taps, id carries the prize type and status its
        // relation id.
        lotteryStatsDialog = new LotteryStatsDialog(this);
        lotteryStatsDialog.setUiBeforShow();
        lotteryStatsDialog.show();
        lotteryStatsDialog.setCountInt(cuLiveCount);
        lotteryPDialog.initLiveCount(cuLiveCount);
        lotteryStatsDialog.initView(bean);
        lotteryStatsDialog.setLotteryClickListener(new LotteryClickListener() {
            @Override
            public void click(String type, String id, int inStatus, int status) {
                if (type.equals("US")) {
                    if (id.equals("MATERIAL_OBJECT")) {
                        mIsStats = true;
                        presenter.findDrawWinningInfoById(status);
                        lotteryStatsDialog.dismiss();
                    } else if (id.equals("COUPON_TYPE")) {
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
        // Exchange dialog for a goods prize. Its save and update taps go through clickListener,
        // and AddressEvent fills in its city.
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
        // Room menu, built with the shared clickListener.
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
        // Shows a host reply. In full screen, a tap on the dialog applies the landscape window
        // flags again.
        LiveMessageDialog dialog = new LiveMessageDialog(this, switchFull);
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
     * Shares to the Wechat platform with the room name, fixed text, share bitmap and link, then
     * records the share.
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
        presenter.saveShare(liveShowId);
    }

    //微信朋友圈
    public void wechatFriendsShare() {
        // Same card for the WechatMoments platform.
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


    /**
     * 初始化悬浮窗里面的View进行填充布局
     */
    private View initFloatView() {
        //一个小窗口直播
        aliyunVodPlayer.pause();
        // Pauses the main player and builds a muted second player on the same liveUrl for the mini
        // window; scaling fits for PC flow and fills otherwise. The back button closes and frees
        // it, and the full button brings this room to the front with bundle.
        aliyunVodPlayer1 = AliPlayerFactory.createAliPlayer(getApplicationContext());
        aliyunVodPlayer1.setVolume(0);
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
                aliyunVodPlayer1.release();
                aliyunVodPlayer1 = null;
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
                if (aliyunVodPlayer1 != null) {
                    aliyunVodPlayer1.setDisplay(null);
                }
            }
        });
        aliyunVodPlayer1.setDataSource(urlSource1);
        aliyunVodPlayer1.setConfig(liveConfig());
        aliyunVodPlayer1.prepare();
        aliyunVodPlayer1.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                aliyunVodPlayer1.pause();
                LogUtils.e("BroadcastRoomActivity", "直播错误" + errorInfo.getMsg());
            }
        });
        aliyunVodPlayer1.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                LogUtils.e("BroadcastRoomActivity", "onPrepared: ");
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
        // The window object exists before the view is built, since the view's buttons use
        // mFloatingWindow.
        mFloatingWindow = new FloatingWindow();
        View view = initFloatView();
        mFloatingWindow.showFloatingWindowView(this, view);
    }

    //悬浮权限
    public void requestOverlayPermission() {
        // Requests overlay permission. On a full grant it navigates and opens the mini player only
        // if SUSPENDED_LIVE already had a value, then stores OPENED_CASES. A partial grant or a
        // denial navigates without the player, and a permanent denial also opens the settings
        // page.
        XXPermissions.with(this)
                .permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            if (!StringUtils.isEmpty(BaseApplication.getKV().getString("SUSPENDED_LIVE", null))) {
                                goActivity(activityType);
                                showFloatingWindow();
                            }
                            //说明悬浮权限已经开启
                            BaseApplication.getKV().putString("SUSPENDED_LIVE", "OPENED_CASES");
                        } else {
                            ToastUtils.showShort("获取悬浮权限失败");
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

    //结束倒计时计算器
    private void finisTimer() {
        // Closes the screen 3 s after the ended toast.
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
        // cartnum may be stored as an int or as text; the ClassCastException path parses the text.
        // Example: the text 12 shows 12 on both badges, and 0 hides them.
        int mCartNum;
        try {
            mCartNum = BaseApplication.getKV().getInt("cartnum", 0);
        } catch (ClassCastException e) {
            mCartNum = Integer.parseInt(BaseApplication.getKV().getString("cartnum", "0"));
        }
        if (mCartNum > 0) {
            tv_tab_shop_num.setVisibility(View.VISIBLE);
            mTvSAhopNum.setVisibility(View.VISIBLE);
            tv_tab_shop_num.setText(String.format("%s", mCartNum));
            mTvSAhopNum.setText(String.format("%s", mCartNum));
        } else {
            tv_tab_shop_num.setVisibility(View.GONE);
            mTvSAhopNum.setVisibility(View.GONE);
        }
    }     //推荐商品适配器

    @Override
    protected void onResume() {
        super.onResume();

        // Same shop-type rule as initData, written through a negation: it leaves when the status
        // is missing, or when a show that has not finished meets BUSINESS_TRANSFERS or
        // CHAIN_DRUGSTORES.
        if (StringUtils.isEmpty(liveShowType) || !(liveShowType.equals("FINISHED") ||
                StringUtils.isEmpty(mShopType) ||
                !mShopType.equals("BUSINESS_TRANSFERS") && !mShopType.equals("CHAIN_DRUGSTORES"))) {
            rl_share.setVisibility(View.GONE);
            ToastUtils.showShort("直播已结束");
            finisTimer();
            return;
        }

        // Records the visit again on each return, once the account id is known.
        if (!StringUtils.isEmpty(liveAccountId)) {
            param = new HashMap<>();
            param.put("liveShowId", liveShowId + "");
            param.put("deviceId", deviceId);
            param.put("liveAccountId", liveAccountId + "");
            param.put("userNickName", mUserName);
            param.put("userHeadImg", "");
            presenter.enterTheStudio(param);
        }


        // A replay resumes only if it was playing; live rooms resume or show the pause view and
        // drop the mini player.
        if (liveShowType.equals("FINISHED")) {
            if (isPlay && aliyunVodPlayer != null) {
                aliyunVodPlayer.start();
            }
        } else {
            // SUSPEND shows the pause view instead of starting the main player. The second player,
            // which only feeds the small window, is released.
            if (liveShowType.equals("SUSPEND")) {
                livePauseView();
            } else if (aliyunVodPlayer != null) {
                aliyunVodPlayer.start();
            }
            if (aliyunVodPlayer1 != null) {
                aliyunVodPlayer1.release();
                aliyunVodPlayer1 = null;
            }
            if (mFloatingWindow != null) {
                mFloatingWindow.dismiss();
                mFloatingWindow = null;
            }
        }

        // Cart badges may have changed on other screens.
        refreshCartNum();

        // After 300 ms the push type is requested again and the layout rebuilt.
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .compose(RxUtils.applyObScheduler())
                .compose(bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisIsPc = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        LogUtils.e("BroadcastRoomActivity", "onNext: " + switchFull);
                        Map<String, Object> param = new HashMap<>();
                        param.put("liveShowId", liveShowId);
                        presenter.getVideoPushType(param);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        LogUtils.e("BroadcastRoomActivity", liveShowType);
    }

    /**
     * Opens the popup banner's link through the service for its page type, with HOME as the source
     * page and storey -1; fast repeated taps are dropped.
     */
    private void linkJump(BannerBean bean) {
        LogUtils.e("BroadcastRoomActivity", "linkJump: " + bean.getPageType());
        if (ClickDoubleIntercept.isFastClick()) {
            return;
        }
        MedalServicesFactory.getMedalService(bean.getPageType())
                .showMedal(this, new JumpBuilder()
                        .addContentId(String.valueOf(bean.getContentId()))
                        .addAContent(bean.getActivityContent())
                        .addAType(bean.getActivityType())
                        .addTitle(bean.getContentName())
                        .addLinkValue(bean.getLinkValue())
                        .addPageType("HOME")
                        .addStoreyId(-1)
                        .Builder());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 500 with result 3 comes from the cart dialog opened in the tab list. It
        // refreshes the badges and, for a positive inputNumber, updates that row and tells the
        // server, so an add-cart line can go out.
        if (requestCode == 500 && resultCode == 3) {
            refreshCartNum();
            if (data == null) return;
            // A missing inputNumber counts as 0.
            int inputNumber = TextUtils.isEmpty(data.getStringExtra("inputNumber")) ? 0 : Integer.parseInt(data.getStringExtra("inputNumber"));
            if (inputNumber > 0 && currentRecommendBean != null) {
                mGoodsRecommendAdapter.onItemChanged(currentRecommendBean.getGoodsId(), inputNumber, currentPosition);
                if (tab_live != null && tab_live.getSelectedTabPosition() == 0) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("goodsName", currentRecommendBean.getGoodsName());
                    map.put("liveId", liveShowId + "");
                    presenter.liveAddGoodsSendMsg(map);
                }
            }


        }
    }


    /**
     * True when the visible part reaches the end of the content. Example: range 1000, extent 400
     * and offset 600 give true; offset 500 gives false.
     */
    public boolean isVisBottom(RecyclerView recyclerView) {
        if (null == recyclerView) {
            return false;
        }
        //是否已滑动到底部
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange();
    }


    /**
     * The player pauses when the screen leaves the foreground, and a live room also records the
     * leave.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (liveShowType == null) return;
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.pause();
        }
        if (liveShowType.equals("ONGOING") && presenter != null) {
            param = new HashMap<>();
            param.put("deviceId", deviceId);
            param.put("liveShowId", liveShowId + "");
            presenter.leaveTheStudio(param);
        }


    }

    /**
     * Four-step countdown before the rain; it refuses to start while a countdown or a rain is
     * running. Ticks 0 to 3 show the redDjs frames, and tick 4, about five seconds in, starts the
     * rain and hides the countdown.
     */
    private void redPacketDJS() {
        if (mDisRedDJS != null) {
            return;
        }
        if (mDisRedDialog != null) {
            return;
        }

        Observable.interval(1, TimeUnit.SECONDS)
                .compose(RxUtils.applyObScheduler())
                .compose(bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisRedDJS = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        LogUtils.e("BroadcastRoomActivity", "onNext: " + aLong);
                        if (aLong > 3) {
                            startRedPacket();
                            mDisRedDJS.dispose();
                            ll_red_packet_djs.setVisibility(View.GONE);
                        } else {
                            img_red_p_djs.setImageResource(redDjs[aLong.intValue()]);
                            ll_red_packet_djs.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDisRedDJS.dispose();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public void liveAddGoodsSendMsg(String data) {
        LogUtils.e("BroadcastRoomActivity", "liveAddGoodsSendMsg: " + data);

    }

    /**
     * Opens the cart dialog for a banner goods; a live room also records the click.
     * currentRecommendBean is cleared so onActivityResult does not update a tab row.
     */
    @Override
    public void findGoodsByLiveGoodsId(CommentBean.GoodsBean data) {
        if (liveShowType.equals("ONGOING")) {
            Map<String, Object> map = new HashMap<>();
            map.put("liveShowId", liveShowId);
            presenter.clickProduct(map);
        }

        currentRecommendBean = null;
        CartAddDialogActivity.startForProductDetail(this, data, 500);
    }

    @Override
    public void findGoodsByLiveGoodsIdErr() {
        ToastUtils.showShort("该商品不可加购");
    }

    /**
     * Right-hand banner of top goods. A tap on a goods item opens the cart dialog unless its
     * licence has expired.
     */
    private void bannerRecommend() {
        if (mRecommendRightList.size() > 0) {
            br_live_right.setVisibility(View.VISIBLE);
        } else {
            br_live_right.setVisibility(View.GONE);
        }
        br_live_right.addBannerLifecycleObserver(this)
                .setAdapter(new RecommendTypesAdapter(BroadcastRoomActivity.this, mRecommendRightList))
                .setIndicator(new CircleIndicator(BroadcastRoomActivity.this));

        br_live_right.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                if (mRecommendRightList.get(position).getViewType() == 0) {

                    if (mRecommendRightList.get(position).getLicenseExpireType() != null &&
                            mRecommendRightList.get(position).getLicenseExpireType().equals("EXPIRED")) {
                        //经营资质过期
                        XmBusinessDialogUtil.qualificationExpired(BroadcastRoomActivity.this);
                        return;
                    }

                    if (!ClickDoubleIntercept.isFastClick()) {
                        LogUtils.e("BroadcastRoomActivity", "OnBannerClick: " + mRecommendRightList.get(position).getActivityType());
                        CartAddDialogActivity.startForProductDetail(BroadcastRoomActivity.this, mRecommendRightList.get(position), -1);
                    }
                }
            }
        });

    }

    /**
     * Redraws the goods banner from mLiveGoodsList. Its cart button opens the goods entry, its
     * all-goods button opens LiveGoodsListActivity, and a tap on the popup image starts the banner
     * link through goShoppingCar.
     */
    private void bannerData() {
        LogUtils.e("BroadcastRoomActivity", "bannerData: " + mLiveGoodsList.size());
        if (mLiveGoodsList.size() > 0) {
            mBanner.setVisibility(View.VISIBLE);
        } else {
            mBanner.setVisibility(View.GONE);
        }

        mBanner.setAdapter(new MultipleTypesAdapter(BroadcastRoomActivity.this, mLiveGoodsList,
                new MultipleTypesAdapter.onViewClickListener() {
                    @Override
                    public void addShopping() {
                        for (int i = 0; i < mLiveGoodsList.size(); i++) {
                            if (mLiveGoodsList.get(i).getViewType() == 0) {

                                if (mLiveGoodsList.get(i).getLicenseExpireType() != null &&
                                        mLiveGoodsList.get(i).getLicenseExpireType().equals("EXPIRED")) {
                                    //经营资质过期
                                    XmBusinessDialogUtil.qualificationExpired(BroadcastRoomActivity.this);
                                    return;
                                }

                                if (!ClickDoubleIntercept.isFastClick()) {
                                    CartAddDialogActivity.startForProductDetail(BroadcastRoomActivity.this, mLiveGoodsList.get(i), -1);
                                }
                            }
                        }
                    }

                    @Override
                    public void showAllGoods() {
                        if (liveShowType.equals("ONGOING")) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("liveShowId", liveShowId);
                            presenter.clickProduct(map);
                        }
                        Intent intent = new Intent(BroadcastRoomActivity.this, LiveGoodsListActivity.class);
                        intent.putExtra("liveShowType", liveShowType);
                        intent.putExtra("liveShowId", liveShowId);
                        startActivity(intent);
                    }
                }))
                .addBannerLifecycleObserver(this);

        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                CommentBean.GoodsBean bean = (CommentBean.GoodsBean) data;
                // Only the popup image entry reacts, and only when a popup bean exists.
                if (data != null && bean.getViewType() == 1 && BroadcastRoomActivity.this.bean != null) {
                    if (starDis != null && starDis.isDisposed()) {
                        starDis.dispose();
                    }

                    activityType = 3;
                    goShoppingCar();
                }
            }
        });
    }

    //请求im历史聊天记录
    public void onQueryMessage() {
        // Loads the room history. The first 50 rows of msgList at most, in reversed order, replace
        // the chat list on the main thread, which then scrolls to the end if it was at the bottom.
        // Example: 80 messages keep rows 0 to 49, reversed.
        InteractionMessageServiceInterface messageService = InteractionManager.instance().getMessageService();
        if (messageService == null) {
            LogUtils.e("BroadcastRoomActivity", "获取消息服务失败");
            return;
        }
        if (roomId == null) {
            LogUtils.e("BroadcastRoomActivity", "房间号为空 onQueryMessage");
            return;
        }
        // 构建查询请求，需要设置房间号
        InteractionQueryCommentReq queryCommentReq = new InteractionQueryCommentReq();
        queryCommentReq.roomId = roomId;
        // 调用查询历史消息接口
        messageService.queryHistoryMessage(queryCommentReq, new InteractionQueryCommentCb() {
            @Override
            public void onSuccess(InteractionQueryCommentRsp data) {
                List<InteractionCommentModel> interactionCommentModelList = data == null ? null : data.msgList;
                if (interactionCommentModelList != null && !interactionCommentModelList.isEmpty()) {
                    mLiveImList = new ArrayList<>();
                    int size = interactionCommentModelList.size();
                    if (size > 50) {
                        size = 50;
                    }
                    for (int i = 0; i < size; i++) {
                        mLiveImList.add(new LiveIMBean(interactionCommentModelList.get(i).nick, interactionCommentModelList.get(i).content));
                    }
                    Collections.reverse(mLiveImList);

                    Observable.just(1L).compose(RxUtils.applyObScheduler()).compose(bindToLifecycle()).subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Long aLong) {
                            mLiveIMAdapter.setNewData(mLiveImList);
                            if (isPcFlow) {
                                if (isVisBottom(rv_tab_im)) {
                                    rv_tab_im.scrollToPosition(mLiveImList.size() - 1);
                                }
                            } else {
                                if (isVisBottom(mRvIM)) {
                                    mRvIM.scrollToPosition(mLiveImList.size() - 1);
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

                } else {
                    LogUtils.e("BroadcastRoomActivity", "查询历史消息为空: " + JSON.toJSONString(data));
                }
            }

            @Override
            public void onFailure(DPSError error) {
                LogUtils.e("BroadcastRoomActivity", "查询历史消息失败: " + error.toString());
            }
        });
    }

    /**
     * Two-button dialog whose confirm button opens the receipt page with type as the order id.
     */
    public void showCustomDialog(String title, String mes, String submit, String cancel, String type) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(mes);
        builder.setTitle(title);
        builder.setPositiveButton(submit,
                (dialog, which) -> {
                    Intent intent = new Intent(context, ReceiptDetailsActivity.class);
                    intent.putExtra("orderId", type);
                    startActivity(intent);
                    dialog.dismiss();
                });

        builder.setNegativeButton(cancel, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * City picks of type 1 go to the exchange dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CartItemEvent(AddressEvent event) {
        if (event.getType() == 1 && exchangeDialog != null) {
            //用户点击的城市
            exchangeDialog.intiCity(event);
        }

    }


    /**
     * Follow changes from other screens update the button and reload the fans count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upFollow(FollowEvent event) {
        isFollow = event.getIsFollow();
        updaFollowStats();
        presenter.findLiveShowInfoSinge(liveShowId);

    }

    public void getBitmap(String img, int i) {
        new Thread(() -> {
            for (int index = 0; index < drawPrizes.size(); index++) {
                if (drawPrizes.get(index).getDrawPrizeType().equals("MATERIAL_OBJECT")) {
                    mListBitmap.add(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_xiexie_huigu));
                    URL url1 = null;
                    try {
                        url1 = new URL(img);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    try {
                        HttpURLConnection connection = (HttpURLConnection) url1.openConnection();
                        connection.setDoInput(true);
                        connection.connect();
                        InputStream inputStream = connection.getInputStream();
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        mListBitmap.add(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_xiexie_huigu));
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (drawPrizes.get(index).getDrawPrizeType().equals("PARTICIPATE")) {
                    mListBitmap.add(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_xiexie_huigu));
                } else if (drawPrizes.get(index).getDrawPrizeType().equals("COUPON_TYPE")) {
                    mListBitmap.add(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_lottery_c));
                }
            }
        }).start();
    }

    /**
     * Loads one image per prize of a known type on a background thread. Goods prizes are fetched
     * from app_host plus their image path, with a placeholder on failure; participation and coupon
     * prizes use local images. The plain message to mMyHandler then opens the wheel.
     */
    public void getBitmapAll() {
        // The thread keeps the prize list and bitmap list of this request, even if a later
        // response replaces the fields.
        final List<DrawPrizeBean> drawPrizes = this.drawPrizes;
        final List<Bitmap> mListBitmap = this.mListBitmap;
        Thread loadBitmap = new Thread(() -> {
            for (int i = 0; i < drawPrizes.size(); i++) {
                if (drawPrizes.get(i).getDrawPrizeType().equals("MATERIAL_OBJECT")) {
                    URL url1 = null;
                    try {
                        url1 = new URL(SharedPreferencesUtils.getString("app_host", "https://api.pharmacy.example/") + drawPrizes.get(i).getDrawPrizeImage());
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    try {
                        HttpURLConnection connection = (HttpURLConnection) url1.openConnection();
                        connection.setDoInput(true);
                        connection.connect();
                        InputStream inputStream = connection.getInputStream();
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        mListBitmap.add(bitmap);
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        mListBitmap.add(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_xiexie_huigu));
                    }
                } else if (drawPrizes.get(i).getDrawPrizeType().equals("PARTICIPATE")) {
                    mListBitmap.add(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_xiexie_huigu));
                } else if (drawPrizes.get(i).getDrawPrizeType().equals("COUPON_TYPE")) {
                    mListBitmap.add(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_lottery_c));
                }
            }
            // mMyHandler is null after onDestroy, so a late load posts nothing.
            MyHandler handler = mMyHandler;
            if (handler != null) {
                handler.sendMessage(new Message());
            }
        });
        loadBitmap.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_broadcast_room;
    }

    /**
     * Devices that keep the normal window flags in full screen. Because && binds tighter than ||,
     * the last two device names also need a matching Build.MANUFACTURER.
     */
    protected boolean isStrangePhone() {
        return "mx5".equalsIgnoreCase(Build.DEVICE) || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE) || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE) || "V4".equalsIgnoreCase(Build.DEVICE)
                && "Meitu".equalsIgnoreCase(Build.MANUFACTURER) || "m1metal".equalsIgnoreCase(Build.DEVICE)
                && "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 获取主播信息
     */
    @Override
    public void getLiveShowHosts(List<AnchorInfoBean> anchorInfoBeanList) {
        // Opens the anchor dialog with the host list and refreshes the fans count.
        showAnchorInfoDialog();
        presenter.findLiveShowInfoSinge(liveShowId);

        liveInfoDialog.initView(mImgHeadUrl, mFactoryName, mFansNum, isFollow, anchorInfoBeanList);
    }

    /**
     * Marks the host as liked in the open dialog; cancelWatchHost clears the mark.
     */
    @Override
    public void watchHost(int position) {
        ToastUtils.showShort("您已表达了对该主播的喜欢");
        if (liveInfoDialog != null && liveInfoDialog.isShowing()) {
            liveInfoDialog.updateLike(position, true);
        }
    }

    @Override
    public void cancelWatchHost(int position) {
        ToastUtils.showShort("您已变心，不再喜欢该主播~");
        if (liveInfoDialog != null && liveInfoDialog.isShowing()) {
            liveInfoDialog.updateLike(position, false);
        }
    }

    /**
     * The poster opens only after the storage permission is granted.
     */
    @Override
    public void findShareQrCode(String shareUrl) {
        isHasPermissions(shareUrl);
    }

    @Override
    public void resultQueryCartCount(int result) { }

    @Override
    public void findWinningShopList(BasePageEntity<USDrawPrizeBean> usDrawPrizeBeanBasePageEntity) {

    }

    @Override
    public void updateDrawWinningInfoById() {

    }


    /**
     * 根据屏幕方向进行屏幕适配
     */
    @Override
    public Resources getResources() {
        // Applies AutoSize density with a 375 design width for the current orientation, on the
        // main thread only. getBitmapAll's thread also calls getResources and gets the resources
        // unchanged.
        boolean isVerticalScreen = true;//默认是竖屏
        // 如果是横屏，则传 false
        if (AutoSizeConfig.getInstance().getScreenWidth() > AutoSizeConfig.getInstance().getScreenHeight()) {
            isVerticalScreen = false;
        } else {
            isVerticalScreen = true;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) { //只在主线程中调整屏幕密度
            AutoSizeCompat.autoConvertDensity(super.getResources(), 375f, isVerticalScreen);
        }
        return super.getResources();
    }

    /**
     * Leaves the IM room for live rooms and frees the players, the rain helper, the IM manager,
     * the hearts and the EventBus registration. mMyHandler is cleared so background loads stop
     * posting.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!StringUtils.isEmpty(liveShowType) && liveShowType.equals("ONGOING")) {
            //账号离开直播间
            onLeaveRoom();
        }
        if (pd_danmu != null) {
            pd_danmu.release();
            pd_danmu = null;
        }
        if (aliyunVodPlayer1 != null) {
            aliyunVodPlayer1.release();
            aliyunVodPlayer1 = null;
        }
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.release();
            aliyunVodPlayer = null;
        }
        if (mRedPacketViewHelper != null) {
            mRedPacketViewHelper.endGiftRain();
            mRedPacketViewHelper = null;
        }
        if (interactionManager != null) {
            interactionManager.remove();
            interactionManager = null;
        }
        if (mMyHandler != null) {
            mMyHandler = null;
        }
        if (mDivergeView != null) {
            mDivergeView.release();
            mDivergeView = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Clicks of the views that BroadcastRoomActivity_ViewBinding wires.
     */
    public void onClick(View view) {
        // Click dispatcher for the bound views.
        switch (view.getId()) {
            case R.id.rl_back:
                // Leaving a running show without following the host asks once more.
                if ("ONGOING".equals(liveShowType) && isFollow == 0) {
                    finishStar();
                } else {
                    finish();
                }
                break;
            case R.id.tv_live_pause_black:
            case R.id.tv_over_finish:
                finish();
                break;
            case R.id.rl_live_full:
            case R.id.rl_lift_back:
                // The full-screen button and the back-from-full button both toggle the
                // orientation.
                changeLandScape();
                break;
            case R.id.rl_live_all:
                // In full screen a tap on the picture hides or shows the controls.
                if (switchFull) {
                    landscapeVisibility(rl_live_full.getVisibility() == View.VISIBLE ? 0 : 1);
                }
                break;
            case R.id.rl_live_danmu:
                // Toggles danmaku visibility and playback together; the icon's selected state
                // marks it as off.
                boolean showDanmu = pd_danmu.getVisibility() != View.VISIBLE;
                pd_danmu.setVisibility(showDanmu ? View.VISIBLE : View.GONE);
                pd_danmu.switchDanmaku(showDanmu);
                img_live_danmu.setSelected(!showDanmu);
                break;
            case R.id.img_video_play:
                if (aliyunVodPlayer != null) {
                    aliyunVodPlayer.start();
                    isPlay = true;
                    mImgVideoPlay.setVisibility(View.GONE);
                    mImgVideoPause.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.img_video_pause:
                if (aliyunVodPlayer != null) {
                    aliyunVodPlayer.pause();
                    isPlay = false;
                    mImgVideoPause.setVisibility(View.GONE);
                    mImgVideoPlay.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.img_like:
            case R.id.img_tab_like:
                // Each tap animates a heart on the DivergeView that matches the tapped button.
                if (mLiveDivergeList != null && !mLiveDivergeList.isEmpty()) {
                    if (starIndex >= mLiveDivergeList.size() - 1) {
                        starIndex = 0;
                    }
                    (view.getId() == R.id.img_tab_like ? diver_tab_view : mDivergeView).startDiverges(starIndex++);
                }
                // The like is recorded once; later taps only send hearts.
                if (isStar == 0) {
                    Map<String, Object> likeParam = new HashMap<>();
                    likeParam.put("liveShowId", "" + liveShowId);
                    likeParam.put("liveAccountId", liveAccountId);
                    likeParam.put("deviceId", deviceId);
                    likeParam.put("userNickName", mUserName);
                    starDis = presenter.userLikers(likeParam);
                }
                break;
            case R.id.img_head:
                presenter.getLiveShowHosts(String.valueOf(liveShowId));
                break;
            case R.id.tv_star:
                userAttention(false);
                break;
            case R.id.tv_over_follow:
                userAttention(true);
                break;
            case R.id.tv_im:
            case R.id.tv_tab_send_im:
                // The dialog is shown only when it has not already been added.
                if (mImSendDialog != null && !mImSendDialog.isAdded()) {
                    mImSendDialog.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.rl_shopping:
            case R.id.rl_tab_shopping:
                // Live rooms go through the floating-window flow; other rooms open the cart
                // directly.
                activityType = 1;
                if ("ONGOING".equals(liveShowType)) {
                    goShoppingCar();
                } else {
                    goActivity(1);
                }
                break;
            case R.id.rl_share:
                ShareLiveBaseDialog shareDialog = new ShareLiveBaseDialog(this);
                shareDialog.setCustomClickListener(position -> {
                    if (position == 1) {
                        wechatShare();
                    } else if (position == 2) {
                        wechatFriendsShare();
                    } else if (position == 3) {
                        // The poster carries the show's QR code.
                        presenter.findShareQrCode(String.valueOf(liveShowId));
                    }
                });
                shareDialog.show();
                break;
            case R.id.ll_live_more:
            case R.id.ll_tab_live_more:
                showLiveRoomDialog();
                break;
            case R.id.img_get_coupon:
                // Shows the cached coupons first, then refreshes them.
                dialog.show();
                dialog.setList(mLiveCouponList);
                presenter.findLiveStudioCouponByLiveId(liveShowId, 1, 0);
                break;
            case R.id.img_draw_bt:
                // Disabled until the prize bitmaps are loaded (mMyHandler enables it again).
                if (mHasDraw) {
                    img_draw_bt.setEnabled(false);
                }
                clickListener.click("draw", "", 0, -1);
                break;
            case R.id.img_close_draw:
                mIsClose = true;
                hideOrShow(true);
                break;
            default:
                // img_bg, rl_over, rl_live_pause and ll_red_packet_djs only keep taps from the
                // views below them.
                break;
        }
    }

    /**
     * 播放回放：luboList 的视频依次播放，进度条跟随当前视频
     */
    private void videoPlay() {
        // Plays luboList[luboIndex] on the main player, drives the seek bar from its position
        // reports, and moves to the next part at the end. Example: with 3 parts, the end of the
        // part at index 2 resets luboIndex to 0 and shows the play button.
        if (aliyunVodPlayer == null || luboList == null || luboList.isEmpty()) {
            return;
        }
        // An index past the end, as after a new list arrives, starts again from the first part.
        if (luboIndex >= luboList.size()) {
            luboIndex = 0;
        }
        urlSource = new UrlSource();
        urlSource.setUri(luboList.get(luboIndex));
        aliyunVodPlayer.setDataSource(urlSource);
        aliyunVodPlayer.setOnPreparedListener(() -> {
            duration = aliyunVodPlayer.getDuration();
            // The seek bar counts milliseconds, so its progress and seekTo use the same unit.
            mSeekBar.setMax((int) duration);
            mTvDurationTime.setText(android.text.format.DateUtils.formatElapsedTime(duration / 1000));
            mVideoPb.setVisibility(View.GONE);
            mImgBg.setVisibility(View.GONE);
            mLlSeekBar.setVisibility(View.VISIBLE);
            aliyunVodPlayer.start();
            isPlay = true;
            mImgVideoPlay.setVisibility(View.GONE);
            mImgVideoPause.setVisibility(View.VISIBLE);
        });
        aliyunVodPlayer.setOnInfoListener(infoBean -> {
            if (infoBean.getCode() == InfoCode.CurrentPosition) {
                extraValue = infoBean.getExtraValue();
                mSeekBar.setProgress((int) extraValue);
                mTvExtraTime.setText(android.text.format.DateUtils.formatElapsedTime(extraValue / 1000));
            }
        });
        aliyunVodPlayer.setOnCompletionListener(() -> {
            // The next part of the replay follows; after the last one it stops at the start.
            luboIndex++;
            if (luboIndex < luboList.size()) {
                videoPlay();
            } else {
                luboIndex = 0;
                isPlay = false;
                mImgVideoPause.setVisibility(View.GONE);
                mImgVideoPlay.setVisibility(View.VISIBLE);
            }
        });
        aliyunVodPlayer.setOnErrorListener(errorInfo -> {
            mVideoPb.setVisibility(View.GONE);
            LogUtils.e("BroadcastRoomActivity", "回放错误" + errorInfo.getMsg());
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    mTvExtraTime.setText(android.text.format.DateUtils.formatElapsedTime(progress / 1000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the drag ends; the time label follows the drag.
                aliyunVodPlayer.seekTo(seekBar.getProgress());
            }
        });
        aliyunVodPlayer.prepare();
    }

    /**
     * 聊天列表加一条消息。IM 回调不在主线程，列表在主线程更新；已在底部时滚到最新一条。
     */
    private void IMListData(int type, String nick, String content) {
        // Builds the row on the calling thread and adds it on the observer side.
        LiveIMBean imBean = new LiveIMBean(nick, content);
        imBean.setType(type);
        Observable.just(imBean).compose(RxUtils.applyObScheduler()).compose(bindToLifecycle()).subscribe(new Observer<LiveIMBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                ImDataDis = d;
            }

            @Override
            public void onNext(LiveIMBean bean) {
                // The chat list exists once findLiveShowInfo has set it up.
                if (mLiveIMAdapter == null) {
                    return;
                }
                // The list is chosen by isPcFlow at the moment the row arrives.
                RecyclerView imList = isPcFlow ? rv_tab_im : mRvIM;
                boolean atBottom = isVisBottom(imList);
                mLiveIMAdapter.addData(bean);
                if (atBottom) {
                    imList.scrollToPosition(mLiveIMAdapter.getData().size() - 1);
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
     * 自定义跳评：取到的评论每秒上屏一条
     */
    private void deferCommonIM(List<LiveIMBean> list, int type) {
        // Replays a fetched batch one row per second, starting at once; a new batch cancels the
        // old one. Example: 3 rows appear at 0, 1 and 2 s.
        if (mCommonIMDis != null) {
            mCommonIMDis.dispose();
        }
        mCommonIMIndex = 0;
        Observable.interval(0, 1, TimeUnit.SECONDS).take(list.size())
                .compose(RxUtils.applyObScheduler())
                .compose(bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCommonIMDis = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // take(list.size()) keeps the index inside the list.
                        LiveIMBean bean = list.get(mCommonIMIndex++);
                        IMListData(type, bean.getUserName(), bean.getUserContent());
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
     * 自定义加车消息：取到的加车记录每秒上屏一条
     */
    private void deferAddCartIM(List<LiveIMBean> list, int type) {
        // Same replay for add-cart rows, with its own index and disposable.
        if (mAddCharIMDis != null) {
            mAddCharIMDis.dispose();
        }
        mAddCarIMIndex = 0;
        Observable.interval(0, 1, TimeUnit.SECONDS).take(list.size())
                .compose(RxUtils.applyObScheduler())
                .compose(bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mAddCharIMDis = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        LiveIMBean bean = list.get(mAddCarIMIndex++);
                        IMListData(type, bean.getUserName(), bean.getUserContent());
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
     * COMMENT_DATA：每 time 秒取一批跳评
     */
    private void intervalBulletChat(int time) {
        // Fetches bullet chat at once and then every time seconds; a new time replaces the old
        // timer. Example: 30 fetches at 0, 30 and 60 s.
        if (intervalDisChat != null) {
            intervalDisChat.dispose();
        }
        Observable.interval(0, time, TimeUnit.SECONDS)
                .compose(RxUtils.applyObScheduler())
                .compose(bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        intervalDisChat = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        presenter.findBulletChatData(liveShowId);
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
     * ADD_CART_DATA：每 time 秒取一批加车记录
     */
    private void intervalAddCart(int time) {
        // Same schedule for add-cart rows.
        if (intervalDisAddCart != null) {
            intervalDisAddCart.dispose();
        }
        Observable.interval(0, time, TimeUnit.SECONDS)
                .compose(RxUtils.applyObScheduler())
                .compose(bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        intervalDisAddCart = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        presenter.findAddCartGoodsData(liveShowId);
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
     * 分享海报：存储权限给了才打开海报（可保存到相册）；有手机背景图的直播用封面海报
     */
    private void isHasPermissions(String qrCodeUrl) {
        // Rooms with a mobile background get the cover poster and others the plain one; there is
        // no poster until the room details have arrived.
        XXPermissions.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all || mLiveBean == null) {
                            return;
                        }
                        if (!StringUtils.isEmpty(mLiveBean.getLiveMobileBackground())) {
                            SharePosterCoverDialog coverDialog = new SharePosterCoverDialog(BroadcastRoomActivity.this);
                            coverDialog.show();
                            coverDialog.initView(mLiveBean, qrCodeUrl);
                        } else {
                            SharePosterDialog posterDialog = new SharePosterDialog(BroadcastRoomActivity.this);
                            posterDialog.show();
                            posterDialog.initView(mLiveBean, qrCodeUrl);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予存储权限");
                            XXPermissions.startPermissionActivity(BroadcastRoomActivity.this, permissions);
                        } else {
                            ToastUtils.showShort("您已拒绝存储权限");
                        }
                    }
                });
    }

    @Override
    public void findLiveShowInfoErr(String msg) {
        LogUtils.e("BroadcastRoomActivity", "findLiveShowInfoErr: " + msg);
    }

    @Override
    public void userTokenErr(String token) {
        LogUtils.e("BroadcastRoomActivity", "userTokenErr: " + token);
    }

    @Override
    public void enterTheStudio() {
        LogUtils.e("BroadcastRoomActivity", "enterTheStudio: ");
    }

    @Override
    public void enterTheStudioErr(String msg) {
        LogUtils.e("BroadcastRoomActivity", "enterTheStudioErr: " + msg);
    }

    @Override
    public void leaveTheStudio() {
        LogUtils.e("BroadcastRoomActivity", "leaveTheStudio: ");
    }

    @Override
    public void leaveTheStudioErr(String msg) {
        LogUtils.e("BroadcastRoomActivity", "leaveTheStudioErr: " + msg);
    }

    /**
     * The play URL, asked for when a planned show starts or a replay failed.
     */
    @Override
    public void findVideoUrl(String url) {
        // An empty URL is ignored; a new URL becomes liveUrl and plays.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        liveUrl = url;
        liveVideo();
    }

    /**
     * The loading bar goes away when the URL request fails.
     */
    @Override
    public void findVideoUrlErr(String msg) {
        mVideoPb.setVisibility(View.GONE);
        LogUtils.e("BroadcastRoomActivity", "findVideoUrlErr: " + msg);
    }

    @Override
    public void findOnlineErr(String msg) {
        LogUtils.e("BroadcastRoomActivity", "findOnlineErr: " + msg);
    }

    @Override
    public void findOnlineUser(LiveBean liveBeans) {
        LogUtils.e("BroadcastRoomActivity", "findOnlineUser: ");
    }

    /**
     * The like is recorded, so later taps skip the request.
     */
    @Override
    public void userLikers(String msg) {
        isStar = 1;
    }

    @Override
    public void userLikersErr(String msg) {
        LogUtils.e("BroadcastRoomActivity", "userLikersErr: " + msg);
    }

    @Override
    public void userNoLikers(String msg) {
        isStar = 0;
    }

    @Override
    public void userNoLikersErr(String msg) {
        LogUtils.e("BroadcastRoomActivity", "userNoLikersErr: " + msg);
    }

    /**
     * Follow succeeded: the loading dialog closes, the state and the anchor dialog update, and the
     * fans count reloads.
     */
    @Override
    public void userAttention(String msg) {
        hideDialog();
        isFollow = 1;
        updaFollowStats();
        if (liveInfoDialog != null && liveInfoDialog.isShowing()) {
            liveInfoDialog.updateFollow(isFollow);
        }
        presenter.findLiveShowInfoSinge(liveShowId);
    }

    /**
     * Unfollow succeeded: the same steps with isFollow set to 0.
     */
    @Override
    public void userNoAttention(String msg) {
        hideDialog();
        isFollow = 0;
        updaFollowStats();
        if (liveInfoDialog != null && liveInfoDialog.isShowing()) {
            liveInfoDialog.updateFollow(isFollow);
        }
        presenter.findLiveShowInfoSinge(liveShowId);
    }

    @Override
    public void userNoAttentionErr(String msg) {
        hideDialog();
        LogUtils.e("BroadcastRoomActivity", "userNoAttentionErr: " + msg);
    }

    @Override
    public void findUserChatStatus(LiveBean liveBean) {
        LogUtils.e("BroadcastRoomActivity", "findUserChatStatus: ");
    }

    @Override
    public void findUserChatStatusErr(String msg) {
        LogUtils.e("BroadcastRoomActivity", "findUserChatStatusErr: " + msg);
    }

    @Override
    public void saveComment(String msg) {
        LogUtils.e("BroadcastRoomActivity", "saveComment: " + msg);
    }

    @Override
    public void saveCommentErr(String msg) {
        LogUtils.e("BroadcastRoomActivity", "saveCommentErr: " + msg);
    }

    @Override
    public void saveShare(String msg) {
        LogUtils.e("BroadcastRoomActivity", "saveShare: " + msg);
    }

    @Override
    public void saveShareErr(String msg) {
        LogUtils.e("BroadcastRoomActivity", "saveShareErr: " + msg);
    }
}
