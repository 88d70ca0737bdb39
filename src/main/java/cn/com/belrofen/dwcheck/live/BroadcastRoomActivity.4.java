package cn.com.belrofen.dwcheck.live;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;
import cn.com.belrofen.dwcheck.live.adapter.LiveIMAdapter;
import cn.com.belrofen.dwcheck.live.bean.LiveBean;
import cn.com.belrofen.dwcheck.live.bean.LiveFinishFloatBean;
import cn.com.belrofen.dwcheck.live.bean.LiveIMBean;
import cn.com.belrofen.dwcheck.live.bean.XuanfuBean;
import cn.com.belrofen.dwcheck.live.contract.BroadCastContract;
import cn.com.belrofen.dwcheck.live.dialog.LiveImDialog;
import cn.com.belrofen.dwcheck.live.dialog.LiveInfoDialog;
import cn.com.belrofen.dwcheck.live.dialog.LotteryDialog;
import cn.com.belrofen.dwcheck.live.presenter.BroadCastPresenter;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.view.FloatingWindow;
import cn.com.belrofen.dwcheck.view.dialog.StarDialog;
import cn.com.belrofen.dwcheck.view.dialog.SuspendedDialog;
import cn.com.belrofen.dwcheck.view.recyclerview.MaxHeightRecyclerView;

import com.alibaba.dingpaas.base.DPSAuthToken;
import com.alibaba.dingpaas.base.DPSAuthTokenGotCallback;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.XXPermissions;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.greenrobot.eventbus.Subscribe;

/**
 * 直播间页面
 */
public class BroadcastRoomActivity extends BaseActivity<BroadCastPresenter> implements BroadCastContract.View<BroadCastPresenter> {
    @BindView(R.id.rv_im)
    MaxHeightRecyclerView mRvIM;

    @BindView(R.id.rv_tab_im)
    RecyclerView rv_tab_im;

    @BindView(R.id.tv_im)
    TextView mTvBottomIm;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.rl_live_danmu)
    RelativeLayout rl_live_danmu;
    @BindView(R.id.rl_live_full)
    RelativeLayout rl_live_full;
    @BindView(R.id.rl_lift_back)
    RelativeLayout rl_lift_back;
    @BindView(R.id.rl_over)
    RelativeLayout mRlOver;
    @BindView(R.id.img_over_head)
    ImageView mImgOverHead;
    @BindView(R.id.tv_over_name)
    TextView mTvOverName;
    @BindView(R.id.tv_over_follow)
    TextView mTvOverFollow;
    @BindView(R.id.tv_heat)
    TextView tv_heat;
    @BindView(R.id.ll_heat)
    LinearLayout ll_heat;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.tv_star)
    TextView mTvStar;
    @BindView(R.id.tv_rood_name)
    TextView mTvRoodName;
    @BindView(R.id.tv_rood_people)
    TextView mTvRoodPeople;

    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.ll_left_top)
    LinearLayout ll_left_top;
    @BindView(R.id.tv_shop_type)
    TextView tv_shop_type;
    @BindView(R.id.ll_tab_main_live)
    LinearLayout ll_tab_main_live;

    private LiveIMAdapter mLiveIMAdapter;

    private List<LiveIMBean> mLiveImList;

    private Map<String, Object> mHapOnLine;

    private List<CommentBean.GoodsBean> mLiveGoodsList;

    private AliPlayer aliyunVodPlayer1;// 云播放器
    private String mFactoryName, roomId, mImgHeadUrl, roomName, mFansNum, liveAccountId, liveShowType, accessToken, refreshToken, mUserName, timeNearExpired;
    private boolean isPreparing = false;
    private Intent intent;
    private Disposable starDis;


    private int isFollow, isStar = 0;
    private boolean mHasDraw, isBannerImg, isPcFlow = true;

    private AliPlayer aliyunVodPlayer;

    private FloatingWindow mFloatingWindow;

    private LiveBean mLiveBean;

    private String imSendContent;
    private Integer liveShowId, goodsId;

    private LiveInfoDialog liveInfoDialog;

    private Map<String, Object> param;
    private LiveImDialog mImSendDialog;
    private LotteryDialog lotteryPDialog;
    private BannerBean bean;

    private int activityType;

    private String deviceId;


    /**
     * 按下时放大图片，抬起或取消时还原
     */
    private void imgZooming(ImageView imageView) {
        // Returning false leaves the touch unconsumed, so click listeners on the view still fire.
        // ACTION_CANCEL also resets the scale, so a drag off the view does not leave it enlarged
        // at 1.2.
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
        // A type of 0 hides the overlay controls. The top-left info uses INVISIBLE so it keeps its
        // space, while the others use GONE. Any other type shows them, except rl_share, which ends
        // up GONE either way.
        ll_left_top.setVisibility(type == 0 ? View.INVISIBLE : View.VISIBLE);
        rl_share.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        rl_live_full.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        rl_lift_back.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        rl_live_danmu.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        rl_share.setVisibility(View.GONE);
    }

    private void sendLiveIm() {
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
        if (starDis != null && starDis.isDisposed()) starDis.dispose();
        // The map is rebuilt on every call, so keys from an earlier request never leak into this
        // one.
        param = new HashMap<>();
        param.put("userId", "");
        param.put("liveShowId", "" + liveShowId);
        param.put("liveAccountId", liveAccountId);
        LogUtils.e("BroadcastRoomActivity", flow ? "FINISHED" : "ONGOING");
        param.put("liveStatus", !flow ? "ONGOING" : "FINISHED");
        // 0 means not yet following, so the tap sends a follow with the shop name from KV. Any
        // other value sends an unfollow.
        if (isFollow == 0) {
            param.put("userHeadImg", "");
            param.put("userNickName", BaseApplication.getKV().decodeString("shopName"));
            presenter.userAttention(param);
        } else {
            presenter.userNoAttention(param);
        }
    }

    private void finishSuspended() {
        // With overlay permission granted, go straight to the floating window. Otherwise a stored
        // SUSPENDED_LIVE value other than "OPENED_CASES", such as "OPENED_CASES_ERR", skips the
        // dialog and navigates at once. With no value stored, the dialog is shown.
        if (XXPermissions.isGranted(BroadcastRoomActivity.this, "android.permission.SYSTEM_ALERT_WINDOW")) {
//            当用户允许了 才可调起用悬浮窗
            requestOverlayPermission();
        } else if ((!StringUtils.isEmpty(BaseApplication.getKV().getString("SUSPENDED_LIVE", null))) &&
                (!Objects.equals(BaseApplication.getKV().getString("SUSPENDED_LIVE", "FIRST_SUSPENDED"), "OPENED_CASES"))) {
            goActivity(activityType);
        } else {
            // The flag is cleared before the dialog shows, so only a close from this dialog writes
            // it again.
            BaseApplication.getKV().putString("SUSPENDED_LIVE", null);
            final SuspendedDialog starDialog = SuspendedDialog.newInstance(BroadcastRoomActivity.this);
            starDialog.setPayDialogListener(new SuspendedDialog.PayDialogListener() {
                @Override
                public void clickClose() {
                    // Remembering the refusal makes later calls navigate directly instead of
                    // asking again.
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
     * 1 opens the cart, 2 opens the product detail for goodsId as NORMAL, and 3 follows the popup
     * banner link in bean. Other values do nothing. Case 2 declares a local intent that shadows
     * the field, so only case 1 updates the field.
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

    @Subscribe
    public void goodsListActivity(XuanfuBean bean) {
        // Only acts on a live show that is ONGOING. goodsId, activityType and timeNearExpired are
        // stored first because goActivity reads them when finishSuspended navigates. While a
        // floating window exists, nothing happens. liveShowType is set in findLiveShowInfo, which
        // must have run first.
        if (liveShowType.equals("ONGOING")) {
            goodsId = bean.getGoodsId();
            activityType = bean.getType();
            timeNearExpired = bean.getTimeNearExpired();
            if (mFloatingWindow == null) {
                finishSuspended();
            }
        }
    }

    @Subscribe
    public void LiveFinishFloat(LiveFinishFloatBean bean) {
        if (bean.isFinish()) {
            // The window is nulled after dismissing so that goodsListActivity and goShoppingCar
            // can open a new one.
            if (mFloatingWindow != null) {
                mFloatingWindow.dismiss();
                mFloatingWindow = null;
            }
            if (aliyunVodPlayer1 != null) {
                aliyunVodPlayer1.release();
                aliyunVodPlayer1.setVolume(0.0f);
            }
        }
    }

    /**
     * 进入购物车
     */
    private void goShoppingCar() {
        // Same gate as goodsListActivity: an ONGOING show with no floating window. goActivity then
        // uses whatever activityType was stored last.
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
        final StarDialog starDialog = StarDialog.newInstance(this, mImgHeadUrl);
        // Closing just leaves. Finishing the like follows the host, using mUserName, if not
        // already followed, and then leaves either way.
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

    @Override
    public void resultReceiveCoupon() {
        // The coupon list is refetched on success and on failure, so the shown state always comes
        // from the server.
        presenter.findLiveStudioCouponByLiveId(liveShowId, 1, 0);
        ToastUtils.showShort("领取成功");
    }

    @Override
    public void resultFailCoupon() {
        presenter.findLiveStudioCouponByLiveId(liveShowId, 1, 0);
    }

    @Override
    public void userToken(LiveBean bean, DPSAuthTokenGotCallback callback) {
        // Both tokens are kept in fields and also handed to the SDK in a new DPSAuthToken.
        accessToken = bean.getAccessToken();
        refreshToken = bean.getRefreshToken();
        DPSAuthToken authToken = new DPSAuthToken();
        authToken.accessToken = accessToken;
        authToken.refreshToken = refreshToken;
        // auth鉴权成功
        callback.onSuccess(authToken);

    }


    @Override
    public void findLiveShowInfo(LiveBean mLiveBean) {
        ll_left_top.setVisibility(View.VISIBLE);
        {
            roomId = mLiveBean.getImRoomCode();
            roomName = mLiveBean.getLiveName();
            // getHasDraw is a Boolean, and null counts as false.
            mHasDraw = mLiveBean.getHasDraw() != null && mLiveBean.getHasDraw();
            mImgHeadUrl = "https://assets.example/" + mLiveBean.getHostPhoto();
            mFansNum = mLiveBean.getFansNum();
            mFactoryName = mLiveBean.getHostNickName();
            // An empty status keeps the previous liveShowType. SUSPEND switches to the pause view
            // before the rest of the screen is filled.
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
                // For example, a watchCount of "120" shows "120人观看中" while the show is live and
                // "120人观看" once it is FINISHED.
                mTvRoodPeople.setText(String.format("%s人观看%s", mLiveBean.getWatchCount(), liveShowType.equals("FINISHED") ? "" : "中"));
            }
            if (StringUtils.isEmpty(mLiveBean.getOperationType())) {
                tv_shop_type.setVisibility(View.GONE);
            } else {
                tv_shop_type.setText(mLiveBean.getOperationType());
                tv_shop_type.setVisibility(View.VISIBLE);
            }
            presenter.findOnlineNumber(mHapOnLine);
            findLiveNumber();
            // liveAccountId must be set here, before enterTheStudio below and the follow requests
            // read it.
            liveAccountId = mLiveBean.getLiveAccountId();
            isFollow = mLiveBean.getHasFans();
            isStar = mLiveBean.getHasPraise();
            LogUtils.e("BroadcastRoomActivity", "isFollow: " + isFollow);
            LogUtils.e("BroadcastRoomActivity", "isStar: " + isStar);
            // Runs after isFollow is loaded, so the buttons match the server state.
            updaFollowStats();
            tv_heat.setText(DecimalUtils.formatBigNum(String.format("%s", mLiveBean.getPv())));
            mTvStar.setVisibility(View.VISIBLE);
            // Chat is set up for ONGOING, SUSPEND, or PREPARING only once isPreparing is set.
            // isPcFlow chooses between the tab chat list and the bottom overlay chat.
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

                // FINISHED shows the end view. Any other status registers this viewer's entry,
                // with deviceId and nickname.
                if (mLiveBean.getLiveStatus().equals("FINISHED")) {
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

                // The list and adapter are recreated on each call, so earlier messages are
                // dropped. The announcement, if any, becomes the first item with view type 1002.
                mLiveImList = new ArrayList<>();
                mLiveIMAdapter = new LiveIMAdapter();
                if (!StringUtils.isEmpty(mLiveBean.getAnnouncement())) {
                    mLiveImList.add(new LiveIMBean(1002, mLiveBean.getAnnouncement()));
                    mLiveIMAdapter.setNewData(mLiveImList);
                }
                // The adapter is attached to only one of the two chat lists.
                if (isPcFlow) {
                    rv_tab_im.setLayoutManager(new LinearLayoutManager(this));
                    rv_tab_im.setAdapter(mLiveIMAdapter);
                } else {
                    mRvIM.setLayoutManager(new LinearLayoutManager(this));
                    mRvIM.setAdapter(mLiveIMAdapter);
                }
                LogUtils.e("BroadcastRoomActivity", "roomId==" + roomId);
                //加入互动直播间
                onEnterRoom();
            } else {
                // PREPARING without isPreparing hides both chat areas. Other statuses, such as
                // FINISHED, keep the bottom bar but hide chat, the chat entry and the heat count.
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

        // For ONGOING and SUSPEND the argument follows the draw flag. Every other status always
        // passes true.
        if (liveShowType.equals("ONGOING") || (liveShowType.equals("SUSPEND"))) {
            hideOrShow(!mHasDraw);
        } else {
            hideOrShow(true);
        }


    }

    @Override
    public void findLiveShowInfoSinge(LiveBean mLiveBean) {
        // Only the fan count is refreshed, and it is pushed into the info dialog if that dialog is
        // showing.
        this.mLiveBean = mLiveBean;
        mFansNum = mLiveBean.getFansNum();
        if (liveInfoDialog != null && liveInfoDialog.isShowing()) {
            liveInfoDialog.setFans(mFansNum);
        }

    }


    private void updaFollowStats() {
        // Only 1 shows the followed state. Every other value shows the follow button.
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

    private void showLiveStop() {
        // Portrait is forced before the end overlay appears. The player is paused rather than
        // released, and an open lottery dialog is closed.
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

    @Override
    public void findPopupImageByLiveShowId(LiveBean mLiveBean) {
        // A popup image builds the banner bean used by goActivity(3) and places one view-type-1
        // item in the goods list. isBannerImg marks that such an item exists. No image removes
        // view-type-1 items instead. Either way bannerData refreshes the display.
        if (mLiveBean != null) {
            if (!StringUtils.isEmpty(mLiveBean.getPopupImage())) {
                bean = new BannerBean(mLiveBean.getPopupPageType(), mLiveBean.getPopupLink(), mLiveBean.getPopupName(), mLiveBean.getPopupImage());
                if (mLiveGoodsList.size() > 0) {
                    for (int i = 0; i < mLiveGoodsList.size(); i++) {
                        if (mLiveGoodsList.get(i).getViewType() == 1) {
                            // An existing banner item is replaced in place rather than added
                            // again.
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
    }


}
