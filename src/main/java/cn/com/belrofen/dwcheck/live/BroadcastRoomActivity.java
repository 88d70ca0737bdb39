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

public class BroadcastRoomActivity extends BaseActivity<BroadCastPresenter> implements BroadCastContract.View<BroadCastPresenter> {

    /**
     * Holds the activity only through a WeakReference, so a queued message does not by itself keep
     * a closed activity alive. This base version reads the reference and defers to Handler.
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

    /**
     * Must differ from any other request code this activity uses so the returned result can be
     * told apart.
     */
    private static final int REQUEST_OVERLAY_CODE = 1001;

    //直播dialog
    private LiveInfoDialog liveInfoDialog;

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

    private InteractionManager interactionManager;
    private Map<String, Object> param;


    private String mUserId;  //用户唯一标示
    private String mUserName; //用户名

    //直播间基本信息
    private LiveBean mLiveBean;
    private String mFactoryName;    //直播间名字
    private String mFansNum;        //直播间热度
    private Configuration newConfig;
    private String deviceId;
    private long duration;
    private String roomId;
    private int isFollow;
    /**
     * The room id is appended after "id="; both share URLs hold the same value here.
     */
    private String shareUrl = "https://live-h5.example/share-play.html?id=";
    private String shareUrlTest = "https://live-h5.example/share-play.html?id=";

    private int cuLiveCount = 0;
    private Bundle bundle;
    private BannerBean bean;

    //直播间的id
    private String liveAccountId;
    private String accessToken;
    private String refreshToken;
    private String token;

    private List<String> luboList;
    private int luboIndex = 0;

    private boolean switchFull;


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

    @BindView(R.id.no_tab_good_ll)
    LinearLayout no_tab_good_ll;    //底部商品栏目


    private RedPacketViewHelper mRedPacketViewHelper;
    private boolean isPreparing;

    private AliPlayer aliyunVodPlayer;
    private AliPlayer aliyunVodPlayer1;

    private int mAddCarIMIndex;
    private Disposable mAddCharIMDis;

    private InputMethodManager inputManager;

    private boolean isPlay;

    private Intent intent;

    private boolean isFloat;//是否显示悬浮窗

    private FloatingWindow mFloatingWindow;

    private List<Bitmap> mListBitmap;

    private Integer liveShowId;
    private String liveShowType;
    private String liveUrl;
    private Integer goodsId;
    private String shopCode;
    private Disposable liveShopDis;

    private boolean requestLiveCoupon;//是否请求直播优惠券

    private LiveIMAdapter mLiveIMAdapter;
    private List<LiveIMBean> mLiveImList;//聊天信息
    private LiveImDialog mImSendDialog;
    private int cunBitmap = 0;
    private int index = 0;
    private String imSendContent;

    private Map<String, Object> mHapOnLine;
    @BindView(R.id.ll_live_right_hd)
    LinearLayout ll_live_right_hd;
    @BindView(R.id.br_live_right)
    Banner br_live_right;
    private Disposable starDis;
    private int starIndex;

    private String mImgHeadUrl;
    private String mImgLiveFM;
    private String mImgLiveBg;
    private String timeNearExpired;
    private String planStartTime;
    private int pageNum;
    private Bitmap mShareBitmap;

    private Disposable mCommonIMDis;
    private int mCommonIMIndex;
    private Disposable replyMessageDis;
    private List<CommentBean.GoodsBean> mLiveGoodsList;
    private LiveGoodsAdapter mGoodsAdapter;
    private List<CommentBean.GoodsBean> mRecommendRightList;
    private LiveCommentAdapter mGoodsRecommendAdapter;
    private CommentBean.GoodsBean currentRecommendBean;
    private List<CommentBean.GoodsBean> mDataRecommendList;
    private EditText mEtIM;
    private int isStar = 0;
    private long extraValue = 0L;

    private Disposable mLiveCountDownDis;

    /**
     * Starts on the PC stream; mDisIsPc is the disposable tied to switching it.
     */
    private boolean isPcFlow = true;//默认pc端口流观看
    private Disposable mDisFinish;//是否关闭弹窗
    private Disposable mDisIsPc;//是否切换pc观看
    private int activityType;
    private Disposable mDisRedDialog;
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
     * Frames run from ic_red_packet_djs3 down to ic_red_packet_djs1, then the unnumbered one; any
     * code stepping through them by index depends on this order.
     */
    private final int[] redDjs = new int[]{R.mipmap.ic_red_packet_djs3, R.mipmap.ic_red_packet_djs2, R.mipmap.ic_red_packet_djs1, R.mipmap.ic_red_packet_djs};
    private boolean mHasDraw = false;
    private boolean mIsClose = false;
    private int mRedPacketTime;
    private int redPacketRelationId;
    private List<DrawPrizeBean> drawPrizes;
    private LotteryDialog lotteryPDialog;
    private LotteryStatsDialog lotteryStatsDialog;
    private LotteryDesDialog lotteryDesDialog;
    //判断是否点击消息了
    private boolean mMsgHasDraw = false;
    private boolean mIsStats = false;
    private String drawText;
    private LotteryRecordDialog lotteryDialog;
    private LotteryExchangeDialog exchangeDialog;

    private LiveRecommendDialog dialog;
    private List<CouponBean> mLiveCouponList;
    private boolean isBannerContent;
    private boolean isBannerImg;
    private boolean isLiveAgreement;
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
    private int beautifyNumber;//开启美颜参数
    private String mShopType;

    @BindView(R.id.img_tab_like)
    ImageView img_tab_like;
    @BindView(R.id.tv_heat)
    TextView tv_heat;
    @BindView(R.id.tab_live)
    TabLayout tab_live;
    /**
     * Only one tab title, so tab_live gets a single tab from this array.
     */
    private final String[] mTabTitle = {"互动"};
    @BindView(R.id.img_share)
    ImageView mImgShare;
    @BindView(R.id.img_pc_bg)
    ImageView img_pc_bg;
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
    private boolean mIsRED;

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
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Only what == 101 is singled out; every other value, 0 included, takes the prize
            // branch.
            if (message.what == 101) {
                // While switchFull is set the entry and the dialog are left as they are, and a 101
                // arriving then is dropped rather than replayed.
                if (!switchFull) {
                    hideOrShow(!mHasDraw);
                    // With no active draw, an open lottery dialog is closed so it cannot show
                    // stale prizes.
                    if (!mHasDraw && lotteryPDialog != null && lotteryPDialog.isShowing()) {
                        lotteryPDialog.dismiss();
                    }
                }
            } else {
                // Re-enables the draw button; the view may be null, hence the check.
                if (img_draw_bt != null) {
                    img_draw_bt.setEnabled(true);
                }
                // An open dialog is refilled in place with drawPrizes and mListBitmap instead of
                // stacking a second one.
                if (lotteryPDialog != null && lotteryPDialog.isShowing()) {
                    lotteryPDialog.initView(drawPrizes, mListBitmap);
                } else {
                    showLotteryDialog(drawPrizes);
                }
            }
        }
    };

    /**
     * Dispatches on the action string. action must be non-null, and so must prizeType when action
     * is "ex", since both call equals.
     */
    private LotteryClickListener clickListener = (action, prizeType, position, relationId) -> {
        if (action.equals("ex")) {
            if (prizeType.equals("COUPON_TYPE")) {
                // Both lotteryPDialog and lotteryDialog are dereferenced here without a null
                // check, so both must exist before a coupon exchange arrives.
                if (lotteryPDialog.isShowing()) {
                    lotteryPDialog.dismiss();
                }
                if (lotteryDialog.isShowing()) {
                    lotteryDialog.dismiss();
                }
                // relationId is used as the promotion id and sent as a String extra; zero or a
                // negative value opens nothing and asks for another choice.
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
                // mIsStats is cleared before the winning-info lookup is sent.
                mIsStats = false;
                presenter.findDrawWinningInfoById(relationId);
            }
        } else if (action.equals("save")) {
            presenter.ackExchangeDrawGoods(relationId);
        } else if (action.equals("update")) {
            // Inside a lambda, this is the activity itself, so it works as the Intent context
            // here.
            Intent intent = new Intent(this, UpdateAddressActivity.class);
            // relationId goes in with its own numeric type, unlike the String used for
            // promotionId, so the receiver must read it the same way.
            intent.putExtra("drawWinningShopId", relationId);
            startActivity(intent);
        } else if (action.equals("winRecord")) {
            presenter.findDrawStatusNum(liveShowId);
        } else if (!action.equals("meMsg") && !action.equals("meStar") && action.equals("draw")) {
            // Repeated taps inside the fast-click window are ignored, so one tap sends one set of
            // requests.
            if (ClickDoubleIntercept.isFastClick()) {
                return;
            }
            // mHasDraw means a draw is active: prize info is fetched along with the winning tips.
            if (mHasDraw) {
                presenter.findDrawPrizeInfo(liveShowId);
                Map<String, Object> map = new ArrayMap<>();
                // Page 1 with page size 1 asks for exactly one tip record.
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
        // Fills the injected fields, presenter among them, which clickListener calls; it must run
        // before any lottery action is handled.
        getActivityComponent().inject(this);
    }
}
