package cn.com.belrofen.dwcheck.live;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.hemp.activity.ReceiptDetailsActivity;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;
import cn.com.belrofen.dwcheck.home.listener.factory.MedalServicesFactory;
import cn.com.belrofen.dwcheck.home.listener.impl.jump.JumpBuilder;
import cn.com.belrofen.dwcheck.live.adapter.LiveCommentAdapter;
import cn.com.belrofen.dwcheck.live.adapter.LiveIMAdapter;
import cn.com.belrofen.dwcheck.live.adapter.MultipleTypesAdapter;
import cn.com.belrofen.dwcheck.live.adapter.RecommendTypesAdapter;
import cn.com.belrofen.dwcheck.live.bean.FollowEvent;
import cn.com.belrofen.dwcheck.live.bean.LiveIMBean;
import cn.com.belrofen.dwcheck.live.contract.BroadCastContract;
import cn.com.belrofen.dwcheck.live.dialog.LotteryExchangeDialog;
import cn.com.belrofen.dwcheck.live.event.AddressEvent;
import cn.com.belrofen.dwcheck.live.presenter.BroadCastPresenter;
import cn.com.belrofen.dwcheck.live.util.InteractionManager;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.FloatingWindow;
import cn.com.belrofen.dwcheck.view.recyclerview.MaxHeightRecyclerView;
import com.alibaba.dingpaas.base.DPSError;
import com.alibaba.dingpaas.interaction.InteractionCommentModel;
import com.alibaba.dingpaas.interaction.InteractionMessageServiceInterface;
import com.alibaba.dingpaas.interaction.InteractionQueryCommentCb;
import com.alibaba.dingpaas.interaction.InteractionQueryCommentReq;
import com.alibaba.dingpaas.interaction.InteractionQueryCommentRsp;
import com.alibaba.fastjson.JSON;
import com.aliyun.player.AliPlayer;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 直播间
 * */
public class BroadcastRoomActivity extends BaseActivity<BroadCastPresenter> implements BroadCastContract.View<BroadCastPresenter> {

    private Map<String, Object> param;
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.rv_tab_im)
    RecyclerView rv_tab_im;
    @BindView(R.id.tab_live)
    TabLayout tab_live;
    @BindView(R.id.rv_im)
    MaxHeightRecyclerView mRvIM;
    @BindView(R.id.br_live_right)
    Banner br_live_right;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.img_red_p_djs)             //红包倒数
            ImageView img_red_p_djs;
    @BindView(R.id.ll_red_packet_djs)
    LinearLayout ll_red_packet_djs;

    private boolean isPlay;
    private BannerBean bean;
    private boolean switchFull;
    private AliPlayer aliyunVodPlayer;
    private AliPlayer aliyunVodPlayer1;

    private String liveShowType;

    private String roomId;
    private String mShopType;
    private String deviceId;
    private String mUserName;
    private int activityType;


    private Integer liveShowId;

    /**
     * Countdown frames, indexed by the interval tick 0 to 3 in redPacketDJS. The length must stay
     * 4 to match the aLong > 3 cut-off.
     */
    private final int[] redDjs = {
            R.mipmap.ic_red_packet_djs3, R.mipmap.ic_red_packet_djs2,
            R.mipmap.ic_red_packet_djs1, R.mipmap.ic_red_packet_djs};

    private List<LiveIMBean> mLiveImList;

    private LiveIMAdapter mLiveIMAdapter;              //聊天适配器

    private List<CommentBean.GoodsBean> mLiveGoodsList;
    private List<CommentBean.GoodsBean> mRecommendRightList;

    private String liveAccountId;
    private CommentBean.GoodsBean currentRecommendBean;
    private int currentPosition;
    private FloatingWindow mFloatingWindow;              //小窗口

    private boolean isPcFlow = true;
    private LotteryExchangeDialog exchangeDialog;

    private Intent intent;

    private Disposable mDisRedDJS;       //红包
    private Disposable mDisRedDialog;
    private Disposable mDisIsPc;
    private Disposable starDis;
    private int isFollow;
    private LiveCommentAdapter mGoodsRecommendAdapter;     //推荐商品适配器

    @Override
    protected void onResume() {
        super.onResume();

        // Operator precedence groups this as: leave early when liveShowType is empty, or when the
        // show is not FINISHED and mShopType is BUSINESS_TRANSFERS or CHAIN_DRUGSTORES. In that
        // case share is hidden, the ended toast shows and timers stop before any studio, player or
        // presenter call.
        if (StringUtils.isEmpty(liveShowType) || !(liveShowType.equals("FINISHED") ||
                StringUtils.isEmpty(mShopType) ||
                !mShopType.equals("BUSINESS_TRANSFERS") && !mShopType.equals("CHAIN_DRUGSTORES"))) {
            rl_share.setVisibility(View.GONE);
            ToastUtils.showShort("直播已结束");
            finisTimer();
            return;
        }

        // Entering the studio needs liveAccountId. Without it, playback setup below still runs.
        if (!StringUtils.isEmpty(liveAccountId)) {
            param = new HashMap<>();
            param.put("liveShowId", liveShowId + "");
            param.put("deviceId", deviceId);
            param.put("liveAccountId", liveAccountId + "");
            param.put("userNickName", mUserName);
            param.put("userHeadImg", "");
            presenter.enterTheStudio(param);
        }


        // liveShowType is non-empty here, because the check above returns otherwise.
        if (liveShowType.equals("FINISHED")) {
            // A finished show resumes playback only if isPlay is set.
            if (isPlay && aliyunVodPlayer != null) {
                aliyunVodPlayer.start();
            }
        } else {
            // SUSPEND shows the pause view instead of starting the main player. The second player
            // always restarts muted (volume 0).
            if (liveShowType.equals("SUSPEND")) {
                livePauseView();
            } else if (aliyunVodPlayer != null) {
                aliyunVodPlayer.start();
            }
            if (aliyunVodPlayer1 != null) {
                aliyunVodPlayer1.start();
                aliyunVodPlayer1.setVolume(0);
            }
            // The small window is dismissed and the field cleared whenever the room is in front
            // again.
            if (mFloatingWindow != null) {
                mFloatingWindow.dismiss();
                mFloatingWindow = null;
            }
        }

        refreshCartNum();

        // Fires once after 300 ms. The handle goes to mDisIsPc, and bindToLifecycle ends it with
        // the activity.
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

    private void linkJump(BannerBean bean) {
        LogUtils.e("BroadcastRoomActivity", "linkJump: " + bean.getPageType());
        // Repeated taps within the ClickDoubleIntercept window are dropped.
        if (ClickDoubleIntercept.isFastClick()) {
            return;
        }
        // The page type picks the handler. The jump is always tagged as HOME with storey -1.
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
        // Only the 500 request from findGoodsByLiveGoodsId matches. Banner clicks pass -1.
        if (requestCode == 500 && resultCode == 3) {
            // The cart count refreshes even when no result data comes back.
            refreshCartNum();
            if (data == null) return;
            // A missing or empty inputNumber counts as 0, and Integer.parseInt throws on text that
            // is not a number. Only a positive count updates the recommend row.
            int inputNumber = TextUtils.isEmpty(data.getStringExtra("inputNumber")) ? 0 : Integer.parseInt(data.getStringExtra("inputNumber"));
            if (inputNumber > 0 && currentRecommendBean != null) {
                mGoodsRecommendAdapter.onItemChanged(currentRecommendBean.getGoodsId(), inputNumber, currentPosition);
                // The add-to-cart message is sent to the room only while the first tab is
                // selected.
                if (tab_live != null && tab_live.getSelectedTabPosition() == 0) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("goodsName", currentRecommendBean.getGoodsName());
                    map.put("liveId", liveShowId + "");
                    presenter.liveAddGoodsSendMsg(map);
                }
            }


        }
    }


    public boolean isVisBottom(RecyclerView recyclerView) {
        if (null == recyclerView) {
            return false;
        }
        //是否已滑动到底部
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Without a show type, nothing is paused or reported.
        if (liveShowType == null) return;
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.pause();
        }
        // Leaving the studio is reported only for ONGOING shows, mirroring enterTheStudio in
        // onResume.
        if (liveShowType.equals("ONGOING") && presenter != null) {
            param = new HashMap<>();
            param.put("deviceId", deviceId);
            param.put("liveShowId", liveShowId + "");
            presenter.leaveTheStudio(param);
        }


    }

    private void redPacketDJS() {
        // Neither handle is cleared in this method, so any non-null handle, even a disposed one,
        // blocks a second countdown.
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
                        // The interval first emits 0 after one second. Ticks 0 to 3 show
                        // redDjs[0..3] (djs3, djs2, djs1, djs), and tick 4, at about five seconds,
                        // starts the red packet and hides the countdown.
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

    @Override
    public void findGoodsByLiveGoodsId(CommentBean.GoodsBean data) {
        // Product clicks are counted only during an ONGOING show. Request code 500 brings the
        // result back to onActivityResult.
        if (liveShowType.equals("ONGOING")) {
            Map<String, Object> map = new HashMap<>();
            map.put("liveShowId", liveShowId);
            presenter.clickProduct(map);
        }

        CartAddDialogActivity.startForProductDetail(this, data, 500);
    }

    @Override
    public void findGoodsByLiveGoodsIdErr() {
        ToastUtils.showShort("该商品不可加购");
    }

    private void bannerRecommend() {
        // The side banner is hidden when there are no recommended goods, but its adapter is still
        // set.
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
                // Only items of viewType 0 react to clicks. An expired licence shows the
                // qualification dialog instead of the product page.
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
                        // This walks every item of viewType 0. The first one with an expired
                        // licence shows the dialog and ends the loop.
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
                        // The click is counted only during an ONGOING show. The goods list always
                        // opens with the type and id.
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
                // Only viewType 1 items act, and only when a BannerBean is present. activityType 3
                // is set before goShoppingCar reads it.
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
        // Returns quietly if the message service or the room id is not there yet.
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
                // A null response and an empty msgList are treated alike: the chat list is left
                // untouched and the response is logged.
                List<InteractionCommentModel> interactionCommentModelList = data == null ? null : data.msgList;
                if (interactionCommentModelList != null && !interactionCommentModelList.isEmpty()) {
                    mLiveImList = new ArrayList<>();
                    int size = interactionCommentModelList.size();
                    // Only the first 50 entries are kept, then the order is reversed. With 80
                    // messages, entries 0 to 49 are kept and entry 0 ends up last in the list.
                    if (size > 50) {
                        size = 50;
                    }
                    for (int i = 0; i < size; i++) {
                        mLiveImList.add(new LiveIMBean(interactionCommentModelList.get(i).nick, interactionCommentModelList.get(i).content));
                    }
                    Collections.reverse(mLiveImList);

                    // The adapter is updated through applyObScheduler and bound to the lifecycle
                    // rather than directly inside the SDK callback.
                    Observable.just(1L).compose(RxUtils.applyObScheduler()).compose(bindToLifecycle()).subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Long aLong) {
                            mLiveIMAdapter.setNewData(mLiveImList);
                            // isPcFlow picks which list shows chat. Each list is scrolled to the
                            // end only if it was already at the bottom, so reading older lines is
                            // not interrupted.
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
     * The type argument is passed on as the order id for the receipt page.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CartItemEvent(AddressEvent event) {
        // Only type 1 events are handled, and only while the exchange dialog exists.
        if (event.getType() == 1 && exchangeDialog != null) {
            //用户点击的城市
            exchangeDialog.intiCity(event);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upFollow(FollowEvent event) {
        // The follow state is stored and shown first, then the show info is fetched again.
        isFollow = event.getIsFollow();
        updaFollowStats();
        presenter.findLiveShowInfoSinge(liveShowId);

    }


}
