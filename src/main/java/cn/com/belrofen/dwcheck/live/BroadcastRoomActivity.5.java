package cn.com.belrofen.dwcheck.live;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.live.adapter.LiveCommentAdapter;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.live.bean.DrawCountBean;
import cn.com.belrofen.dwcheck.live.bean.DrawPrizeBean;
import cn.com.belrofen.dwcheck.live.bean.LiveAnalyzeBean;
import cn.com.belrofen.dwcheck.live.bean.LivePvUvBean;
import cn.com.belrofen.dwcheck.live.bean.USDrawPrizeBean;
import cn.com.belrofen.dwcheck.live.contract.BroadCastContract;
import cn.com.belrofen.dwcheck.live.dialog.LiveRecommendDialog;
import cn.com.belrofen.dwcheck.live.dialog.LotteryDialog;
import cn.com.belrofen.dwcheck.live.dialog.LotteryExchangeDialog;
import cn.com.belrofen.dwcheck.live.presenter.BroadCastPresenter;
import cn.com.belrofen.dwcheck.live.util.Environments;
import cn.com.belrofen.dwcheck.live.util.InteractionConfig;
import cn.com.belrofen.dwcheck.live.util.InteractionManager;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import com.alibaba.dingpaas.base.DPSAuthTokenExpiredReason;
import com.alibaba.dingpaas.base.DPSAuthTokenGotCallback;
import com.alibaba.dingpaas.base.DPSEngineStartListener;
import com.alibaba.dingpaas.base.DPSError;
import com.alibaba.dingpaas.base.DPSPubAuthTokenCallback;
import com.alibaba.dingpaas.interaction.InteractionModule;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Live-room screen that receives the BroadCastPresenter results for replay, goods, coupons,
 * lottery and viewer statistics, and starts the interaction IM engine.
 */
public class BroadcastRoomActivity extends BaseActivity<BroadCastPresenter> implements BroadCastContract.View<BroadCastPresenter>{
    private int beautifyNumber;//美化后的人数
    private String deviceId;
    private LiveRecommendDialog dialog;
    private Disposable drawDisposable;
    private List<DrawPrizeBean> drawPrizes;//抽奖数据
    private String drawText;
    private LotteryExchangeDialog exchangeDialog;
    @BindView(cn.com.belrofen.R.id.img_draw_bt)
    ImageView img_draw_bt;
    private InteractionManager interactionManager;
    private boolean isBannerContent;
    private Integer liveShowId;
    private String liveShowType;
    private LotteryDialog lotteryPDialog;
    private List<String> luboList;
    private List<CommentBean.GoodsBean> mDataRecommendList;
    private LiveCommentAdapter mGoodsRecommendAdapter;
    @BindView(cn.com.belrofen.R.id.img_get_coupon)
    ImageView mImgGetCoupon;
    private List<Bitmap> mListBitmap;//奖品图片数据
    private List<CouponBean> mLiveCouponList;
    private List<CommentBean.GoodsBean> mLiveGoodsList;
    private List<CommentBean.GoodsBean> mRecommendRightList;
    @BindView(cn.com.belrofen.R.id.tv_over_people_num)
    TextView mTvOverPeopleNum;
    @BindView(cn.com.belrofen.R.id.tv_rood_people)
    TextView mTvRoodPeople;
    private String mUserId;
    @BindView(cn.com.belrofen.R.id.pro_br)
    ProgressBar mVideoPb;
    @BindView(cn.com.belrofen.R.id.no_tab_good_ll)
    LinearLayout no_tab_good_ll;
    private int pageNum;
    @BindView(cn.com.belrofen.R.id.tv_heat)
    TextView tv_heat;
    /**
     * Together with liveShowType, this selects whether goods responses fill the banner or the
     * paged recommend list.
     */
    private boolean isPcFlow = true;
    /**
     * Latest draw count returned by the server.
     */
    private int cuLiveCount = 0;//当前抽奖次数
    private boolean mIsStats = false;//是否获取过统计
    @Override
    public void findOssUrl(List<String> oss_url) {
        this.luboList = oss_url;
        LogUtils.e("BroadcastRoomActivity", "findOssUrl: "+oss_url.toString());
        // An empty replay list hides the spinner and shows a toast. The anchor info is requested
        // either way.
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
        // The "viewed" count is written only when it is above zero; otherwise the previous text
        // stays.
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
        // Top goods are used only outside the PC flow. Otherwise the response is ignored.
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

    @Override
    public void findLiveGoods(CommentBean.PageInfo bean) {
        // When isPcFlow is false, or the show is FINISHED, the response feeds the banner list
        // mLiveGoodsList. Otherwise it feeds the paged recommend list. Only the first item of the
        // page is used in the banner path, and it carries the page total.
        if(!isPcFlow || liveShowType.equals("FINISHED")){
            // 加入 list 列表中
            if(bean !=null && bean.getTotal().intValue()>0) {
                ((CommentBean.GoodsBean) bean.getList().get(0)).setTotal(bean.getTotal());
                // viewType 0 marks the goods-banner slot in mLiveGoodsList. An existing slot is
                // replaced in place and isBannerContent is set. Appending happens only while
                // isBannerContent is still false.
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
                // A null bean or a zero total removes the viewType 0 slot and clears
                // isBannerContent, so a later non-empty response can add it again. Exceptions from
                // the removal are swallowed.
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
            // The banner is rebuilt after every banner-path response, including one that removed
            // the slot.
            bannerData();
        }else{
            // Page 1 replaces the list. Later pages append. An empty page 1 clears the list and
            // shows the empty placeholder, while an empty later page leaves the list unchanged.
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
     * Handled exactly like findLiveGoods, so any change to one branch must be repeated in the
     * other.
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

    @Override
    public void findLiveStudioCouponByLiveId(List<CouponBean> list) {
        mLiveCouponList = list;
        if(mLiveCouponList.size()>0){
            mImgGetCoupon.setVisibility(View.VISIBLE);
        }else{
            mImgGetCoupon.setVisibility(View.GONE);
        }
        // dialog is dereferenced unconditionally, so it must be created before coupon results
        // arrive. An open dialog is refreshed with the new list.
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

    @Override
    public void addCartErr(int code,String message) {
        // 1042 offers the receipt-upload dialog. 1088 shows the server message and closes with
        // result code 4. Any other code is ignored.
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
        showLotteryDesDialog(drawRule);
    }

    /**
     * 获取奖品列表
     * @param drawPrizes
     */
    @Override
    public void findDrawPrizeInfo(List<DrawPrizeBean> drawPrizes) {
        // Reset to null first, so an empty or null response reaches showLotteryDialog as null
        // rather than a stale list. The draw button is re-enabled only in the empty branch. The
        // draw count is requested in both cases.
        this.drawPrizes = null;
        if(drawPrizes != null && drawPrizes.size()>0){
            this.drawPrizes = drawPrizes;
            // The list that getBitmapAll fills is wrapped in a synchronized list.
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

    @Override
    public void luckDraw(DrawPrizeBean drawPrizes) {
        // Find the won prize's index in the dialog's prize list and spin the wheel by size - i +
        // 1. For example, with 6 prizes and the winner at index 2, startRotate receives 5.
        // lotteryPDialog must already exist here, because it is dereferenced without a check.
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
        // The count is kept even when no dialog is open, and pushed into the dialog only when one
        // exists.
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
        showlotteryinfoDialog(bean);
    }

    /**
     * 兑换确认
     */
    @Override
    public void ackExchangeDrawGoods() {
        ToastUtils.showShort("兑换成功");
        // Once statistics have been fetched, mIsStats skips refreshing the status numbers after an
        // exchange.
        if(!mIsStats){
            presenter.findDrawStatusNum(liveShowId);
        }
        if(exchangeDialog != null){
            exchangeDialog.dismiss();
        }
    }

    @Override
    public void findDrawStatusNum(DrawCountBean bean) {
        showLotteryRecordDialog(bean);
    }

    @Override
    public void findWinningShopTips(BasePageEntity<String> listBasePageEntity) {
        if(listBasePageEntity.getList() != null && listBasePageEntity.getList().size() >0){
            drawText = listBasePageEntity.getList().get(0);
            // The tip appears 3600 ms later. bindToLifecycle drops the timer when the activity's
            // lifecycle ends. drawText is read when the timer fires, so the latest tip wins. Only
            // the first entry of the page is used.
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


    @Override
    public void findOnlineNumber(LivePvUvBean livePvUvBean) {
        if(livePvUvBean != null){
            // beautifyNumber keeps pv, which also drives the heat label, while the viewer text
            // shows uv. For example, uv 120 gives "120人观看中" while live and "120人观看" once FINISHED.
            // liveShowType must be non-null here.
            beautifyNumber = livePvUvBean.getPv();
            mTvRoodPeople.setText(String.format("%s人观看%s",livePvUvBean.getUv(),liveShowType.equals("FINISHED")?"":"中"));
            tv_heat.setText(DecimalUtils.formatBigNum(String.format("%s",(livePvUvBean.getPv()))));
        }
    }

    // 消息相关
    public  void initLiveIM() {
        // Startup order is: initEngine, then onSuccess, then onCreateManager (which creates the
        // manager), then onLogin. Failures at any step are only logged, and exceptions thrown
        // while building the config or starting the engine are swallowed.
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
                    // When the engine asks for a token, the presenter fetches one for this device
                    // and show and passes it back through the supplied callback.
                    LogUtils.e("BroadcastRoomActivity", "Reason="+reason.getValue());
                    ( (BroadCastPresenter) presenter ).userToken(deviceId,"XMYY-ANDROID",liveShowId,callback);
                }
            });
        }catch (Exception e){
        }
    }

    public void onCreateManager() {
        // mUserId must be set before the engine starts. A kick-out triggers no action here.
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

}
