package cn.com.belrofen.dwcheck.live;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.live.adapter.LiveCommentAdapter;
import cn.com.belrofen.dwcheck.live.adapter.LiveGoodsAdapter;
import cn.com.belrofen.dwcheck.live.contract.BroadCastContract;
import cn.com.belrofen.dwcheck.live.dialog.LiveImDialog;
import cn.com.belrofen.dwcheck.live.giftrain.RedPacketViewHelper;
import cn.com.belrofen.dwcheck.live.presenter.BroadCastPresenter;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.utils.live.DivergeView;
import cn.com.belrofen.dwcheck.view.danmu.PlayerDanmakuView;
import com.aliyun.player.AliPlayer;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * A live room screen covering the upcoming, ongoing or paused, and finished (replay) states. Which
 * one is chosen by LIVE_SHOW_TYPE in the LIVE_SHOW_DATA bundle.
 */
public class BroadcastRoomActivity extends BaseActivity<BroadCastPresenter> implements BroadCastContract.View<BroadCastPresenter> {

    @BindView(R.id.ll_live_right_hd)
    LinearLayout ll_live_right_hd;
    @BindView(R.id.tab_live)
    TabLayout tab_live;
    @BindView(R.id.rv_tab_live_goods)
    RecyclerView rv_tab_live_goods;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_bg)
    ImageView mImgBg;
    @BindView(R.id.diver_view)
    DivergeView mDivergeView;
    @BindView(R.id.diver_tab_view)
    DivergeView diver_tab_view;
    @BindView(R.id.rl_over)
    RelativeLayout mRlOver;
    @BindView(R.id.ll_heat)
    LinearLayout ll_heat;
    @BindView(R.id.pd_danmu)
    PlayerDanmakuView pd_danmu;
    @BindView(R.id.rl_live_danmu)
    RelativeLayout rl_live_danmu;
    @BindView(R.id.rl_tab_im_shop_star)
    RelativeLayout rl_tab_im_shop_star;
    @BindView(R.id.img_shopping)
    ImageView img_shopping;
    @BindView(R.id.rl_live_full)
    RelativeLayout rl_live_full;

    @BindView(R.id.fl_sv)
    FrameLayout fl_sv;

    @BindView(R.id.img_close_draw)
    ImageView img_close_draw;

    @BindView(R.id.img_draw_bt)
    ImageView img_draw_bt;

    @BindView(R.id.img_pause_bg)
    ImageView img_pause_bg;


    private boolean isPcFlow = true;

    private final String[] mTabTitle = new String[]{"互动"};

    private List<CommentBean.GoodsBean> mLiveGoodsList;

    private LiveGoodsAdapter mGoodsAdapter;

    private LiveImDialog mImSendDialog;
    private List<CouponBean> mLiveCouponList;

    private List<CommentBean.GoodsBean> mRecommendRightList;
    private LiveCommentAdapter mGoodsRecommendAdapter;
    private List<CommentBean.GoodsBean> mDataRecommendList;

    private int pageNum;


    private ArrayList<Bitmap> mLiveDivergeList;

    //直播间ID
    private Integer liveShowId;

    //直播间地址
    private String liveUrl;
    private Bundle bundle;

    //直播类型：ONGOING(正在直播)  SUSPEND(直播暂停)
    private String liveShowType;

    //直播间开始时间
    private String planStartTime;

    private AliPlayer aliyunVodPlayer;
    private CommentBean.GoodsBean currentRecommendBean;

    private int currentPosition;

    //是否正在播放
    private boolean isPlay;
    private boolean mIsRED;
    private boolean switchFull;
    private boolean isBannerImg;
    private boolean mIsClose = false;

    private boolean requestLiveCoupon;
    private boolean isBannerContent;
    private Intent intent;
    private String deviceId;
    private List<String> luboList;
    private Map<String, Object> mHapOnLine;

    private String mImgLiveBg;
    private String mImgLiveFM;

    private Bitmap mShareBitmap;
    private RedPacketViewHelper mRedPacketViewHelper;
    private String mUserName;
    private String token;
    private String shopCode;
    private String mShopType;
    private String mUserId;


    @Override
    protected void initData() {
        // Without the bundle, only the cart icon and share-bitmap steps at the end run.
        bundle = getIntent().getBundleExtra("LIVE_SHOW_DATA");
        if (bundle != null) {
            mImgLiveBg = "https://static.example/" + bundle.getString("LIVE_SHOW_BG");
            mImgLiveFM = "https://static.example/" + bundle.getString("LIVE_SHOW_FM");
            if (!StringUtils.isEmpty(mImgLiveBg)) {
                if (img_pause_bg != null) {
                    GlideEngine.defaultImg(img_pause_bg, mImgLiveBg);
                }
            }
            liveShowType = bundle.getString("LIVE_SHOW_TYPE");
            // Leaves the room when the type is missing, or when the show has not finished and the
            // shop type is BUSINESS_TRANSFERS or CHAIN_DRUGSTORES. Either way nothing below runs:
            // no player, no IM, no tabs.
            if (StringUtils.isEmpty(liveShowType) || !liveShowType.equals("FINISHED") && !StringUtils.isEmpty(mShopType) && (mShopType.equals("BUSINESS_TRANSFERS") || mShopType.equals("CHAIN_DRUGSTORES"))) {
                rl_share.setVisibility(View.GONE);
                ToastUtils.showShort("直播已结束");
                finisTimer();
                return;
            }

            mRedPacketViewHelper = new RedPacketViewHelper(this);
            token = BaseApplication.getKV().decodeString("Authorization", "");
            shopCode = BaseApplication.getKV().decodeString("SHOP_CODE", "000000");
            mUserName = BaseApplication.getKV().decodeString("shopName", "游客");
            // Only the last six characters of the shop code are kept. For example "12345678" gives
            // "345678" and the name "shop:345678". The default "000000" is exactly six long, so a
            // visitor shows as "游客:000000".
            if (!StringUtils.isEmpty(shopCode) && shopCode.length() > 5) {
                shopCode = shopCode.substring(shopCode.length() - 6);
                mUserName = String.format("%s:%s", mUserName, shopCode);
            }
            deviceId = Settings.Secure.getString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);

            // initData runs again from onNewIntent, so the previous player is released before this
            // room sets up its own.
            if (aliyunVodPlayer != null) {
                // 释放旧的播放器
                aliyunVodPlayer.release();
            }

            // 重置状态
            img_draw_bt.setEnabled(true);
            // These flags and lists are reset because the same activity instance is reused for the
            // next room.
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
            // Bundle.getInt gives 0 when the key is absent, so a missing id is sent to the
            // presenter as 0.
            liveShowId = bundle.getInt("liveShowId");


            Map<String, Object> maps = new HashMap<>();
            maps.put("liveShowId", liveShowId);
            presenter.getVideoPushType(maps);

            mHapOnLine = new HashMap<>();
            mHapOnLine.put("liveShowId", liveShowId);

            initLive();

            LogUtils.e("BroadcastRoomActivity", "liveShowId: " + liveShowId);
            LogUtils.e("BroadcastRoomActivity", "liveShowType: " + liveShowType);

            if (liveShowType != null) {
                switch (liveShowType) {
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
                        // Returning here also skips tabData, the IM dialog, sendLiveIm and the
                        // diverge providers. Only the share-bitmap load after the bundle block
                        // still runs.
                        if (StringUtils.isEmpty(planStartTime)) {
                            return;
                        }
                        initLiveCountDown();
                        break;
                    case "ONGOING":
                    case "SUSPEND":
                        //开始直播或又暂停
                        if (!StringUtils.isEmpty(liveUrl)) {
                            LogUtils.e("BroadcastRoomActivity", "liveUrl: " + liveUrl);
                            // The IM user id is only requested for live states. Its reply
                            // (getImUserId) is what starts the IM connection.
                            presenter.getImUserId(deviceId, liveShowId);// 获取Im的userId
                            liveOrVideoShow();
                            liveVideo();

                        }
                        break;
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
                tabData();
            }

            // The IM dialog cannot be dismissed with back or an outside tap.
            mImSendDialog = new LiveImDialog();
            mImSendDialog.setCancelable(false);

            sendLiveIm();


            // The view is measured only after layout, so the end point is set in a posted task.
            // With a width of 1080 it is (540, 0), the top centre. Integer division drops half
            // pixels.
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
        // This runs even when the bundle was null. mImgLiveFM is then null, or left over from the
        // previous room.
        img_shopping.setImageResource(R.drawable.ic_live_shopping_car);
        // The 100×100 cover bitmap arrives asynchronously. mShareBitmap stays at its old value
        // until the callback fires.
        GlideEngine.createGlideEngine().loadImageBitmap(this, mImgLiveFM, 100, 100, new OnCallbackListener<Bitmap>() {
            @Override
            public void onCall(Bitmap bitmap) {
                mShareBitmap = bitmap;
            }
        });
    }


    private void tabData() {
        //初始化Tab
        tab_live.removeAllTabs();
        // tabData rebuilds the adapters and listeners every time initData reaches it, so each new
        // room starts with fresh lists.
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
                ll_live_right_hd.setVisibility(View.VISIBLE);
                rl_tab_im_shop_star.setVisibility(View.VISIBLE);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The custom view is removed when a tab loses selection.
                tab.setCustomView(null);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mGoodsRecommendAdapter.setAddSubListener((goodsId, integer) -> {
            Intent intent = new Intent(BroadcastRoomActivity.this, ProductDetailsNewActivity.class);
            intent.putExtra("goodsId", goodsId + "");
            intent.putExtra("activityType", "NORMAL");
            startActivity(intent);
        });
        mGoodsRecommendAdapter.setHomeListener(new HomeListener() {
            @Override
            public void cart(CommentBean.GoodsBean bean, int position, RelativeLayout relativeLayout) {
                // An empty type, NO_EXPIRE or SOON_EXPIRED may add to the cart. EXPIRED shows the
                // qualification dialog. Any other value does nothing.
                if (!StringUtils.isEmpty(bean.getLicenseExpireType()) && !bean.getLicenseExpireType().equals("NO_EXPIRE") && !bean.getLicenseExpireType().equals("SOON_EXPIRED")) {
                    if (bean.getLicenseExpireType().equals("EXPIRED")) {
                        XmBusinessDialogUtil.qualificationExpired(BroadcastRoomActivity.this);
                    }
                } else {
                    // The bean and position are kept so the result for request code 500 can be
                    // matched to this row.
                    currentRecommendBean = bean;
                    currentPosition = position;
                    CartAddDialogActivity.startForProductDetail(BroadcastRoomActivity.this, bean, 500);
                }
            }

            @Override
            public void addReceiveNotify(CommentBean.GoodsBean bean) {

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, with 10 items per page. Tab position 0 loads the
                // live goods.
                pageNum = 1;
                if (tab_live.getSelectedTabPosition() == 0) {
                    presenter.findLiveGoods(liveShowId, pageNum, 10, liveShowType);
                } else if (tab_live.getSelectedTabPosition() == 2) {
                    presenter.findRecommendGoodsByLiveShowId(liveShowId, pageNum, 10, liveShowType);
                }

                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request. The loader is closed at once
                // rather than when the response arrives.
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


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This check reads liveShowType from the previous intent, because setIntent has not run
        // yet.
        if (!liveShowType.equals("FINISHED") && !StringUtils.isEmpty(mShopType) && (mShopType.equals("BUSINESS_TRANSFERS") || mShopType.equals("CHAIN_DRUGSTORES"))) {
            rl_share.setVisibility(View.GONE);
            ToastUtils.showShort("直播已结束");
            finisTimer();
            return;
        }
        // setIntent must come before initData, which reads the bundle through getIntent().
        setIntent(intent);
        initData();

    }


    private void hideOrShow(boolean switchFull) {
        // The drawing buttons stay hidden in full screen, or once mIsClose is set, whatever is
        // passed in.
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
        EventBus.getDefault().register(this);
        // The shop-type check in initData and onNewIntent reads this value. While it is empty,
        // that check never blocks.
        mShopType = BaseApplication.getKV().decodeString("shopType", "");

    }


    @Override
    public void getImUserId(String data) {
        mUserId = data;
        initLiveIM();

    }



    private void initDiverge() {
        // Seven bitmaps are stored at indexes 0 to 6. Provider looks them up by index.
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
     * Supplies the floating bitmaps for both diverge views from the shared mLiveDivergeList.
     */
    class Provider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object rValue) {
            // rValue must be an Integer from 0 to 6. Any other type fails the cast, and any other
            // number is out of range.
            return mLiveDivergeList == null ? null : mLiveDivergeList.get((int) rValue);
        }


    }

    @Override
    public void getVideoPushType(Object data) {
        String pushType = data.toString();
        // Full-screen mode overrides whatever push type the server returns.
        if (switchFull) {
            pushType = "fullScreen";
        }
        viewVideoTpe(pushType);
        LogUtils.e("BroadcastRoomActivity", "getVideoPushType: " + data.toString());
    }

    @Override
    public void getVideoPushTypeErr() {
        // When the push-type request fails, the room falls back to the PC layout.
        String pushType = "PC";
        if (switchFull) {
            pushType = "fullScreen";
        }
        viewVideoTpe(pushType);
        LogUtils.e("BroadcastRoomActivity", "getVideoPushTypeErr: ");
    }

    private void viewVideoTpe(Object pushType) {
        // Every value other than "PC", including "fullScreen", selects the non-PC flow.
        if (pushType.toString().equals("PC")) {
            isPcFlow = true;
        } else {
            isPcFlow = false;
        }
        fl_sv.setVisibility(View.VISIBLE);
        svViewHeight();
    }

    /**
     * PC flow: portrait with visibility mode 0. Non-PC and not full screen: portrait with the
     * full-screen button and danmaku hidden. Full screen: visibility mode 1 is applied first, then
     * the reverse-landscape switch.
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
}
