package cn.com.belrofen.dwcheck.live;
import android.graphics.Bitmap;
import android.os.Message;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.live.bean.LiveBusType;
import cn.com.belrofen.dwcheck.live.bean.LiveIMBean;
import cn.com.belrofen.dwcheck.live.contract.BroadCastContract;
import cn.com.belrofen.dwcheck.live.dialog.LotteryDialog;
import cn.com.belrofen.dwcheck.live.dialog.LotteryStatsDialog;
import cn.com.belrofen.dwcheck.live.presenter.BroadCastPresenter;
import cn.com.belrofen.dwcheck.live.util.InteractionManager;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.InputMethodUtil;
import cn.com.belrofen.dwcheck.utils.live.DivergeView;
import com.alibaba.dingpaas.base.DPSUserId;
import com.alibaba.dingpaas.interaction.InteractionCommentNtf;
import com.alibaba.dingpaas.interaction.InteractionCustomMsgNtf;
import com.alibaba.dingpaas.interaction.InteractionLikesNtf;
import com.alibaba.dingpaas.interaction.InteractionMessageNotificationListener;
import com.alibaba.dingpaas.interaction.InteractionMessageServiceInterface;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BroadcastRoomActivity extends BaseActivity<BroadCastPresenter> implements BroadCastContract.View<BroadCastPresenter> {


    @BindView(R.id.rl_live_pause)
    RelativeLayout rl_live_pause;
    @BindView(R.id.img_pause_bg)
    ImageView img_pause_bg;
    @BindView(R.id.diver_view)
    DivergeView mDivergeView;
    @BindView(R.id.rl_over)
    RelativeLayout mRlOver;
    @BindView(R.id.tv_im)
    TextView mTvBottomIm;
    @BindView(R.id.tv_over_people_num)
    TextView mTvOverPeopleNum;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tab_live)
    TabLayout tab_live;
    @BindView(R.id.tv_tab_send_im)
    TextView tv_tab_send_im;



    private Integer liveShowId;
    private Disposable liveShopDis;
    private Disposable intervalDisAddCart;
    private Disposable intervalDisChat;
    private Disposable mAddCharIMDis;
    private Disposable mCommonIMDis;
    private String liveUrl;
    private LotteryDialog lotteryPDialog;
    private LotteryStatsDialog lotteryStatsDialog;
    private String mImgLiveBg;
    private ArrayList<Bitmap> mLiveDivergeList;
    private int pageNum;
    private int redPacketRelationId;
    private int starIndex;
    private boolean switchFull;
    private boolean mHasDraw = false;
    private boolean mIsClose = false;
    private boolean mMsgHasDraw = false;

    private InteractionManager interactionManager;
    //判断是否是红包雨
    private boolean mIsRED;
    //红包雨倒计时时间
    private int mRedPacketTime;
    //本场直播 用户昵称
    private String mUserName;
    //直播结束显示人数
    private int beautifyNumber;

    @BindView(R.id.diver_tab_view)
    DivergeView diver_tab_view;

    /**
     * 判断是否是PC 流程
     */
    private boolean isPcFlow = true;


    //直播状态
    private String liveShowType;

    /**
     * liveShowType must be set before this is called, because it is compared directly. No listener
     * is registered once the live is FINISHED or when there is no interaction manager.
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
                        if (interactionCommentNtf.extension.get("appType").equals("XMYY-LIVE-BUSINESS-PC")) {
                            // For both PC app types, a comment that hostResponse handles is not
                            // shown in the list. Any other comment from those apps is shown as
                            // type 1004.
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
                    // The index wraps to 0 once it reaches size - 1, so the last bitmap index is
                    // never used. With 5 bitmaps the sequence is 0,1,2,3,0,1. With an empty list
                    // the check is always true, so startDiverges(0) is still called.
                    if (starIndex >= mLiveDivergeList.size() - 1) {
                        starIndex = 0;
                    }
                    // PC flow uses the tab view's hearts until the live is finished; otherwise the
                    // main view's hearts are used.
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
                    switch (body) {
                        case "LIVE_START":  // 直播开始
                            liveShowType = "ONGOING";
                            // The stream restarts only if a play URL is already known.
                            if (!StringUtils.isEmpty(liveUrl)) {
                                liveVideo();
                            }
                            break;
                        case "LIVE_SUSPEND": //直播暂停
                            liveShowType = "SUSPEND";
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    livePauseView();
                                }
                            });
                            break;
                        // A normal stop and a push interruption show the same end screen.
                        case "BUSINESS_STOP": // 直播主动结束
                        case "PUSHER_STOP":   // 推流中断，非正常结束
                            // The end screen is drawn through a one-item stream so it runs on the
                            // RxUtils schedulers and is dropped once the activity lifecycle ends.
                            // onComplete is never emitted, so the lifecycle binding ends the
                            // stream.
                            Observable.create(new ObservableOnSubscribe<Object>() {
                                @Override
                                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                                    emitter.onNext("");
                                }
                            }).compose(RxUtils.<Object>applyObScheduler()).compose(BroadcastRoomActivity.this.<Object>bindToLifecycle()).subscribe(new Observer<Object>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Keeping the Disposable in liveShopDis lets the end-screen
                                    // stream be cancelled from elsewhere.
                                    liveShopDis = d;
                                }

                                @Override
                                public void onNext(Object o) {
                                    //隐藏输入法
                                    InputMethodUtil.hideKeyboard(BroadcastRoomActivity.this);
                                    // For example, beautifyNumber 120 shows "120人看过".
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
                            mTvBottomIm.setText("跟主播说点什么");
                            mTvBottomIm.setClickable(true);
                            tv_tab_send_im.setText("跟主播说点什么");
                            tv_tab_send_im.setClickable(true);
                            break;
                        case "BANNED_TO_POST":  // 直播间IM关闭
                            ToastUtils.showShort("由于您违反了直播间相关规定，已被管理员禁言");
                            mTvBottomIm.setText("禁言中...");
                            mTvBottomIm.setClickable(false);
                            tv_tab_send_im.setText("禁言中...");
                            tv_tab_send_im.setClickable(false);
                            break;
                        case "UN_COMMENT_DATA":  // 移除自定义跳评
                            // Both the pending comment feed and its interval timer are disposed,
                            // so no more custom comments appear.
                            if (mCommonIMDis != null) {
                                mCommonIMDis.dispose();
                            }
                            if (intervalDisChat != null) {
                                intervalDisChat.dispose();
                            }
                            break;
                        case "UN_ADD_CART_DATA": //移除加车IM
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
                            // The goods list reloads only when the goods tab (position 0) is
                            // selected. It restarts from page 1 with 10 per page, and the top
                            // goods are fetched again.
                            if (tab_live != null && tab_live.getSelectedTabPosition() == 0) {
                                // Pending refresh and load-more indicators are closed before the
                                // reload starts.
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                    refreshLayout.finishLoadMore();
                                }
                                pageNum = 1;
                                presenter.findLiveGoods(liveShowId, pageNum, 10, liveShowType);
                                presenter.findTopGoodsByLiveShowId(liveShowId);
                            }
                            // Outside the PC flow the update is also broadcast on EventBus, so
                            // other subscribers refresh their goods lists.
                            if (!isPcFlow){
                                //接收到更新商品消息后，发送消息更新直播间商品列表
                                LiveBusType busType = new LiveBusType("UP_DOWN");
                                EventBus.getDefault().post(busType);
                            }
                            break;
                        case "RECOMMEND": //推荐商品更新
                            // Recommendations reload only when tab position 2 is selected, always
                            // starting from page 1 with 10 per page.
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
                            // While in full screen no winner tip is requested. Otherwise only the
                            // latest winner is fetched: page 1, size 1.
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
                            // A body that parses to null JSON is ignored. The body is parsed again
                            // for each field read below.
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
                                // "观众" is used when the message carries no nick.
                                nick = "观众";
                            }
                            // Custom messages without an imType are dropped.
                            if (StringUtils.isEmpty(imType)) return;
                            switch (imType) {
                                case "RED_PACKET":  // 红包雨开始
                                    mIsRED = true;
                                    // && binds tighter than ||, so this reads (end screen exists
                                    // and is visible) or full screen. mIsRED is set before this
                                    // check, so a skipped rain is still recorded as red-packet
                                    // rain.
                                    if (mRlOver != null && mRlOver.getVisibility() == View.VISIBLE || switchFull) {
                                        return;
                                    }
                                    if (JSONObject.parseObject(interactionCustomMsgNtf.body).get("rainTime") != null) {
                                        mRedPacketTime = (int) JSONObject.parseObject(interactionCustomMsgNtf.body).get("rainTime");
                                        // redPacketRelationId is read only when rainTime is
                                        // present. Both values are cast straight to int.
                                        redPacketRelationId = (int) JSONObject.parseObject(interactionCustomMsgNtf.body).get("redPacketRelationId");
                                        // The FINISH event is posted before the countdown starts,
                                        // and only when rainTime is positive.
                                        if (mRedPacketTime > 0) {
                                            EventBus.getDefault().post(new LiveBusType("FINISH"));
                                            redPacketDJS();
                                        }
                                    }
                                    // Any lottery dialog still open is dismissed when rain
                                    // arrives, including when rainTime is missing.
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
                                        // Only a positive interval starts the comment feed. Zero
                                        // or a negative value is only logged.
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
                                        // Only a positive interval starts the add-to-cart feed.
                                        // Zero or a negative value is only logged.
                                        int time = (int) JSONObject.parseObject(interactionCustomMsgNtf.body).get("time");
                                        if (time > 0) {
                                            intervalAddCart(time);
                                        }
                                        LogUtils.e("BroadcastRoomActivity", "ADD_CART_DATA: " + time);
                                    }
                                    break;
                                case "ACTIVATION": // 中奖状态
                                    if (JSONObject.parseObject(interactionCustomMsgNtf.body).get("hasDraw") != null) {
                                        // The draw flag is stored in both fields and the closed
                                        // flag is reset before the handler is told (what 101).
                                        mMsgHasDraw = (boolean) JSONObject.parseObject(interactionCustomMsgNtf.body).get("hasDraw");
                                        mHasDraw = mMsgHasDraw;
                                        mIsClose = false;
                                        Message message = new Message();
                                        message.what = 101;
                                        mMyHandler.sendMessage(message);
                                    }
                                    break;
                                case "ADD_CART": //自定义 加车
                                    String goodsName = (String) JSONObject.parseObject(interactionCustomMsgNtf.body).get("goodsName");
                                    // Add-to-cart notices use type 1005, the same type
                                    // findAddCartGoodsData uses.
                                    IMListData(1005, nick, goodsName);
                                    break;
                                case "enter_room": //自定义消息 进入直播间
                                    if (!StringUtils.isEmpty(nick)) {
                                        // Entering the room shows type 1007 for the user and 1008
                                        // for anyone else.
                                        int enterRoom = nick.equals(mUserName) ? 1007 : 1008;
                                        IMListData(enterRoom, nick, "");
                                    }
                                    break;
                                case "OPEN_RED_PACKET":
                                    // Opening a red packet is shown as type 1006.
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
        // The background image loads only when a URL is known, but the pause overlay is shown
        // either way.
        if (!StringUtils.isEmpty(mImgLiveBg) && img_pause_bg != null) {
            GlideEngine.defaultImg(img_pause_bg, mImgLiveBg);
        }
        if (rl_live_pause != null) {
            rl_live_pause.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void findBulletChatData(List<LiveIMBean> list) {
        // Null or empty results add nothing.
        if (list == null || list.size() == 0) {
            return;
        }
        LogUtils.e("BroadcastRoomActivity", "findBulletChatData: " + list.size());
        //加入数据
        deferCommonIM(list, 1003);

    }

    @Override
    public void findAddCartGoodsData(List<LiveIMBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        // Fetched add-to-cart entries use type 1005, the same type as live ADD_CART messages.
        deferAddCartIM(list, 1005);
    }




}
