/*
 * Shows one product's detail page and drives its bottom action bar, cart badge and an optional
 * floating live-stream player. initView reads the goods id, activity type and cart-origin flag
 * from the Intent. initData builds three tab pages and asks the presenter for the goods detail.
 * The presenter answers through the contract callbacks below: resultDetailInfo sets the buttons
 * and, when the goods has a live show, starts a chain of getVideoPushType, then findVideoUrl, then
 * the overlay-permission flow, then the floating player. The cart count is shared through the
 * "cartnum" preference, which is read by onResume and reCar and written by carData.
 */
package cn.com.belrofen.dwcheck.productdetail;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.base.adapter.MyFragmentPagerAdapter;
import cn.com.belrofen.dw_check.bean.collect.CollectShopStatistics;
import cn.com.belrofen.dw_check.bean.collect.VisitTypePageUnit;
import cn.com.belrofen.dw_check.bean.collect.VisitTypeUnit;
import cn.com.belrofen.dw_check.bean.event.CarNumberEvent;
import cn.com.belrofen.dw_check.bean.event.ProductEvent;
import cn.com.belrofen.dw_check.bean.vo.AccountResult;
import cn.com.belrofen.dw_check.bean.vo.AddCartResult;
import cn.com.belrofen.dw_check.bean.vo.BeanProduct;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.big_gift_bag.activity.CombinationPackageActivity;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.coupon.bean.GoodCouponBean;
import cn.com.belrofen.dwcheck.favorite.bean.CollectingBean;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;
import cn.com.belrofen.dwcheck.home.dialog.CustomerDialog;
import cn.com.belrofen.dwcheck.live.bean.LiveBean;
import cn.com.belrofen.dwcheck.live.bean.LiveFinishFloatBean;
import cn.com.belrofen.dwcheck.login.AccountLoginActivity;
import cn.com.belrofen.dwcheck.mine.activity.MemberRightActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.GoodsDetailV2Bean;
import cn.com.belrofen.dwcheck.productdetail.bean.RecordBean;
import cn.com.belrofen.dwcheck.productdetail.contract.ProductDetailContract;
import cn.com.belrofen.dwcheck.productdetail.fragment.PackageAfterSaleFragment;
import cn.com.belrofen.dwcheck.productdetail.fragment.PackageInsertFragment;
import cn.com.belrofen.dwcheck.productdetail.fragment.ProductDetailFragment;
import cn.com.belrofen.dwcheck.productdetail.presenter.ProductDetailsPresenter;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.FloatingWindow;
import cn.com.belrofen.dwcheck.view.MoveImageView;
import cn.com.belrofen.dwcheck.view.NoScrollViewPager;
import cn.com.belrofen.dwcheck.view.dialog.SuspendedDialog;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProductDetailsNewActivity extends BaseActivity<ProductDetailsPresenter> implements ProductDetailContract.View<BeanProduct> {
    private static final String TAG = "ProductDetails";
    @BindView(R.id.back_rl)
    RelativeLayout ivBack;
    @BindView(R.id.mTablayout_title)
    SegmentTabLayout mTablayout_title;
    @BindView(R.id.vp_detail)
    NoScrollViewPager mVpDetail;
    @BindView(R.id.bt_offline_sales)
    Button bt_offline_sales;
    @BindView(R.id.linear_buycar)
    LinearLayout linear_buycar;
    @BindView(R.id.line_kefu)
    LinearLayout lineKefu;
    @BindView(R.id.area_ll)
    LinearLayout area_ll;
    @BindView(R.id.image2)
    ImageView buyCar;
    @BindView(R.id.btUpload)
    Button btUpload;
    @BindView(R.id.kefu)
    TextView kefu;
    @BindView(R.id.tvDotNum)
    TextView tvDotNum;
    @BindView(R.id.cl_quali_ent)
    ConstraintLayout cl_quali_ent;
    @BindView(R.id.clickOnIV)
    MoveImageView clickOnIV;
    @BindView(R.id.tvBestPrice)
    TextView tvBestPrice;
    /**
     * The three tab labels, in the same order as the fragments added in initData. The tab index,
     * pager index and fragment index must stay aligned, and the array's length also sets the
     * pager's offscreen limit.
     */
    private String[] titleAry = new String[]{"商品详情", "说明书 ", "售后"};
    private List<Fragment> fragments;
    String token;
    String goodsId;
    private  Bundle bundle;
    private GoodsDetailV2Bean mBeanProduct;
    /**
     * Holds the live overlay while it is shown. goShoppingCar opens a new overlay only while this
     * is null, so each close path sets it back to null.
     */
    private FloatingWindow mFloatingWindow;
    private SurfaceView mSVView1;
    private RelativeLayout suspendView;
    private String activityType;
    /**
     * Picks the player scale mode in initLive. It stays true unless getVideoPushType receives a
     * value other than "PC". It is read only when the player is first created, so it must be set
     * before initFloatView runs.
     */
    private boolean isPcFlow = true;
    /**
     * Non-null only after resultDetailInfo finds a live show for this goods. findVideoUrl and the
     * full-screen button rely on it.
     */
    private LiveBean mLiveBean;
    private AliPlayer aliyunVodPlayer1;
    private  String liveUrl;
    private UrlSource urlSource1;
    /**
     * Mirrors the detail fragment's button-enable callback. It is reapplied at the end of
     * resultDetailInfo, so a disable reported before the detail arrives is not lost.
     */
    private boolean isEnableButton = true;
    /**
     * Set to true only when the first label is ONGOING and its type contains "SECKILL". Nothing
     * resets it to false.
     */
    boolean isSeckill = false;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(ProductDetailsNewActivity.this);
    }

    @Override
    public String getTitleName() {
        return "商品详情";
    }

    /**
     * True when the page was opened from the cart. The cart button then finishes this page instead
     * of opening another cart.
     */
    private boolean isCartTo = false;

    @Override
    protected void initView() {

        BarUtils.StatusBarLightMode(this);
        // Registers for reCar's CarNumberEvent. onDestroy unregisters, so the register and
        // unregister calls must stay paired.
        EventBus.getDefault().register(this);

        goodsId = getIntent().getStringExtra("goodsId");
        activityType = getIntent().getStringExtra("activityType");
        // goodsId may arrive as either a String or an int extra. If the String is missing or
        // empty, the int is read with default 0. For example, an int extra 123 gives "123", and no
        // extra at all gives "0". After this step goodsId is never empty.
        if (TextUtils.isEmpty(goodsId)) {
            goodsId = getIntent().getIntExtra("goodsId", 0) + "";
        }
        isCartTo = getIntent().getBooleanExtra("isCartTo", false);

        // An empty token means the user is not logged in. onResume, resultDetailInfo and both cart
        // clicks branch on it.
        token = BaseApplication.getKV().decodeString("Authorization", "");
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        mTablayout_title.setTabData(titleAry);
        // The callback only ever disables btUpload. Re-enabling is left to resultDetailInfo's
        // branches, which then check isEnableButton again.
        fragments.add(ProductDetailFragment.newInstance(goodsId, activityType, isCartTo).setOnButtonEnableListener(isEnableButton -> {
            this.isEnableButton = isEnableButton;
            if (!isEnableButton) {
                btUpload.setEnabled(false);
            }
        }));
        fragments.add(new PackageInsertFragment());
        fragments.add(new PackageAfterSaleFragment());

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titleAry);

        // The tab listener and the page listener below keep the tab bar and the pager in sync in
        // both directions.
        mTablayout_title.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mVpDetail.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mVpDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTablayout_title.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit of 3 keeps every page alive, so switching tabs does not recreate the instruction
        // or after-sale fragments.
        mVpDetail.setOffscreenPageLimit(titleAry.length);
        mVpDetail.setAdapter(adapter);

        if (buyCar != null) {
            // The listener removes itself on the first layout pass and does nothing else.
            buyCar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (buyCar != null) {
                        buyCar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        }

        // The goodsId check always passes, because initView guarantees a non-empty id. When no
        // activityType was passed, it defaults to "NORMAL".
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(goodsId)) {
            map.put("goodsId", goodsId);
        }

        map.put("activityType", activityType == null ? "NORMAL" : activityType);
        presenter.queryGoodsDetailsById(map);
    }


    @OnClick({R.id.back_rl})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
        }
    }

    @Override
    public void findLiveShowInfo(LiveBean liveBean) {
        Log.e(TAG, "findLiveShowInfo: "+liveBean.toString());
    }

    @Override
    public void findLiveShowInfoErr(String msg) {
        Log.e(TAG, "findLiveShowInfoErr: " );
    }

    /**
     * Last presenter step of the live chain. It stores the stream URL used by initFloatView. It
     * opens the overlay flow only when resultDetailInfo has built mLiveBean.
     */
    @Override
    public void findVideoUrl(String result) {
        Log.e(TAG, "liveUrl: "+result );
        liveUrl = result;
        if (mLiveBean != null){
            goShoppingCar();
        }
    }

    @Override
    public void findVideoUrlErr(String msg) {
        Log.e(TAG, "findVideoUrlErr: " );
    }

    /**
     * Creates the player and the floating layout together, so suspendView exists whenever
     * aliyunVodPlayer1 does. The scale mode comes from isPcFlow at creation time: fit for "PC"
     * pushes, fill otherwise.
     */
    private void initLive(){
        aliyunVodPlayer1 = AliPlayerFactory.createAliPlayer(getApplicationContext());

        if (isPcFlow) {
            // 按原始比例
            aliyunVodPlayer1.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        } else {
            // 按手机高度
            aliyunVodPlayer1.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        }
        suspendView = (RelativeLayout) View.inflate(this, R.layout.item_floating_live, null);
        mSVView1 = suspendView.findViewById(R.id.sv_view_float);
        // Binds the player's output to the surface's life. It attaches on create, notifies on
        // resize, and detaches on destroy so the player stops rendering into a released surface.
        mSVView1.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                aliyunVodPlayer1.setDisplay(surfaceHolder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                aliyunVodPlayer1.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                aliyunVodPlayer1.setDisplay(null);
            }
        });
    }

    /**
     * Only the first call creates the player and shows the live badge. Later calls reuse the same
     * player and view but register the click handlers again and prepare again with the current
     * liveUrl.
     */
    private View initFloatView() {
        if (aliyunVodPlayer1 == null) {
            initLive();
            ImageView imgLiveType = suspendView.findViewById(R.id.img_live_type);
            Glide.with(this).load(R.mipmap.ic_live).into(imgLiveType);
            suspendView.findViewById(R.id.ll_live_type).setVisibility(View.VISIBLE);
        }

        // Closing dismisses and releases the player. Setting mFloatingWindow to null lets a later
        // goShoppingCar call open a new overlay.
        suspendView.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "aliyunVodPlayer1: " );
                mFloatingWindow.dismiss();
                mFloatingWindow = null;
                aliyunVodPlayer1.release();
            }
        });
        // Hands the live show id, status, stream URL and cover to the floating window through a
        // fresh Bundle. This needs mLiveBean, which exists whenever the overlay was opened through
        // findVideoUrl.
        suspendView.findViewById(R.id.img_full).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bundle = new Bundle();
                Log.e(TAG, "findVideoUrl: "+ mLiveBean.getLiveStatus() );
                bundle.putInt("liveShowId", mLiveBean.getLiveShowId());
                bundle.putString("LIVE_SHOW_TYPE",mLiveBean.getLiveStatus());
                bundle.putString("LIVE_SHOW_URL",liveUrl);
                bundle.putString("LIVE_SHOW_FM",mLiveBean.getLiveMobileCover());
                Log.e("TAG", "onClick: "+bundle.getString("LIVE_SHOW_TYPE") );
                mFloatingWindow.setTopApp(ProductDetailsNewActivity.this,bundle);
            }
        });

        // The source and config are set before prepare. Playback does not begin here; onPrepared
        // below starts it once the stream is ready.
        urlSource1 = new UrlSource();
        urlSource1.setUri(liveUrl);
        aliyunVodPlayer1.setConfig(liveConfig());
        aliyunVodPlayer1.setDataSource(urlSource1);
        aliyunVodPlayer1.prepare();



        // A stream error only pauses playback and logs it. The overlay stays open.
        aliyunVodPlayer1.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                aliyunVodPlayer1.pause();
                Log.e(TAG, "直播错误"+errorInfo.getMsg() );
            }
        });
        aliyunVodPlayer1.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                Log.e(TAG, "onPrepared: " );
                aliyunVodPlayer1.start();  //视频源准备好了可以播放了
            }
        });

        aliyunVodPlayer1.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                Log.e(TAG, "onCompletion: " );
            }
        });

        // On state code 7, the overlay shows the end-of-live toast, closes itself and releases the
        // player, the same steps as the close button.
        aliyunVodPlayer1.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int i) {
                Log.e(TAG, "onStateChanged: "+i );
                if (i == 7){
                    ToastUtils.showShort("直播已结束");
                    mFloatingWindow.dismiss();
                    mFloatingWindow = null;
                    aliyunVodPlayer1.release();
                }
            }
        });
        return suspendView;
    }

    /**
     * The window object is created before initFloatView, so the click and state handlers built
     * there already see a non-null mFloatingWindow.
     */
    private void showFloatingWindow() {
        mFloatingWindow = new FloatingWindow();
        View view = initFloatView();
        mFloatingWindow.showFloatingWindowView(ProductDetailsNewActivity.this, view);
    }

    /**
     * Guards against stacking a second overlay while one is already shown.
     */
    private void goShoppingCar() {
        if (mFloatingWindow == null) {
            finishSuspended();
        }
    }
    /**
     * With the overlay permission already granted, this goes straight to the request, whose grant
     * callback decides whether to show the player. Otherwise the explanation dialog appears only
     * when SUSPENDED_LIVE is unset or "OPENED_CASES". After the user closes that dialog, the value
     * "OPENED_CASES_ERR" keeps it from appearing again.
     */
    private void finishSuspended() {
        if (XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW")) {
            requestOverlayPermission();
        } else {
            if (StringUtils.isEmpty(BaseApplication.getKV().getString("SUSPENDED_LIVE", null))
                    || Objects.equals(BaseApplication.getKV().getString("SUSPENDED_LIVE", "FIRST_SUSPENDED"), "OPENED_CASES")) {
                // Clears the flag before the dialog, so a grant reached from this dialog finds it
                // empty and only records "OPENED_CASES". Trace: on the first visit the flag is
                // null, the dialog grants permission, and no player is shown. On a later visit the
                // permission is held and the flag is "OPENED_CASES", so showFloatingWindow runs.
                BaseApplication.getKV().putString("SUSPENDED_LIVE", null);

                SuspendedDialog starDialog = SuspendedDialog.newInstance(this);
                starDialog.setPayDialogListener(new SuspendedDialog.PayDialogListener() {
                    @Override
                    public void clickClose() {
                        BaseApplication.getKV().putString("SUSPENDED_LIVE", "OPENED_CASES_ERR");
                        starDialog.dismiss();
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
    }

    /**
     * A full grant shows the player only when SUSPENDED_LIVE is already set, then marks it
     * "OPENED_CASES". A partial grant or a denial only shows a toast. A permanent denial also
     * opens the system settings page.
     */
    public void requestOverlayPermission() {
        XXPermissions.with(this)
                .permission("android.permission.SYSTEM_ALERT_WINDOW").request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            if (!StringUtils.isEmpty(BaseApplication.getKV().getString("SUSPENDED_LIVE", null))) {
                                showFloatingWindow();
                            }
                            BaseApplication.getKV().putString("SUSPENDED_LIVE", "OPENED_CASES");
                        } else {
                            ToastUtils.showShort("获取悬浮权限失败");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.showShort("被永久拒绝授权，请手动授予悬浮权限");
                            XXPermissions.startPermissionActivity(ProductDetailsNewActivity.this, permissions);
                        } else {
                            ToastUtils.showShort("您已拒绝悬浮权限");
                        }
                    }
                });
    }


    /**
     * Edits and returns the player's own config object, so it must run after the player exists.
     * The buffer values are in milliseconds, and the buffer durations of 10 stay below the 1000
     * maximum delay, as the notes below require.
     */
    private PlayerConfig liveConfig() {
        PlayerConfig mPlayerConfig = aliyunVodPlayer1.getConfig();
        //最大延迟。注意：当延迟大于maxDelayTime时, 会采取追帧的方式去追赶实时流，这里的追帧不会对时移有影响
        mPlayerConfig.mMaxDelayTime = 1000;
        //高缓冲时长。注意：必须小于maxDelayTime
        mPlayerConfig.mHighBufferDuration = 10;
        //起播缓冲区时长。这个参数主要影响起播时间
        mPlayerConfig.mStartBufferDuration = 10;
        // 设置网络超时时间 单位ms
        mPlayerConfig.mNetworkTimeout = 5000;
        // 设置最大网络重试次数
        mPlayerConfig.mNetworkRetryCount = 20;
        return mPlayerConfig;
    }


    /**
     * The cart badge count is stored either as an int or as a String. A ClassCastException from
     * the int read falls back to parsing the String. The license check runs only when logged in,
     * and a paused player resumes with its view shown again.
     */
    @Override
    public void onResume() {
        super.onResume();
        int cartNum = 0;
        try {
            cartNum = SPUtils.getInstance().getInt("cartnum");
        }catch (ClassCastException e){
            cartNum = Integer.parseInt( SPUtils.getInstance().getString("cartnum"));
        }
        if (cartNum > 0) {
            tvDotNum.setVisibility(View.VISIBLE);
            tvDotNum.setText(String.format("%s",cartNum));
        } else {
            tvDotNum.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(token)) {
            presenter.isExpireLicense();
        }
        if(aliyunVodPlayer1 != null){
            aliyunVodPlayer1.start();
            if (suspendView != null) {
                suspendView.setVisibility(View.VISIBLE);
            }
        }
    }





    /**
     * Only the exact text "PC" keeps aspect-fit scaling. Both this callback and the error callback
     * go on to findVideoUrl, so a failed type lookup still loads the stream with the default
     * scaling.
     */
    @Override
    public void getVideoPushType(Object result) {
        isPcFlow = result.toString().equals("PC");
        presenter.findVideoUrl(mLiveBean.getLiveShowId());
        Log.e(TAG, "getVideoPushType: "+result.toString() );
    }

    @Override
    public void getVideoPushTypeErr() {
        isPcFlow = true;
        presenter.findVideoUrl(mLiveBean.getLiveShowId());
    }

    @Override
    public void inputCart(AddCartResult result) {

    }

    @Override
    public void resultOtherResult(OtherResult result) {
        if (result != null) {
            showMessage(getResources().getString(R.string.failed_cart_goods));
        }
    }

    /**
     * Shows the receipt-upload prompt and passes the server message as the dialog's last argument.
     */
    @Override
    public void addCartErr(String msg) {
        showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消", msg);
    }

    /**
     * The expired-license banner is shown only for Boolean.TRUE. Both null and false hide it.
     */
    @Override
    public void isExpireLicense(Boolean data) {
        if (data != null) {
            if (data) {
                cl_quali_ent.setVisibility(View.VISIBLE);
            } else {
                cl_quali_ent.setVisibility(View.GONE);
            }
        } else {
            cl_quali_ent.setVisibility(View.GONE);
        }
    }

    @Override
    public void reduceCart(AddCartResult result) {

    }

    /**
     * A null result is ignored, leaving the previous product and buttons as they were. The
     * instructions text is posted over EventBus for the instruction page.
     */
    @Override
    public void resultDetailInfo(GoodsDetailV2Bean result) {
        if (result == null) {
            return;
        }
        mBeanProduct = result;
        String mspInstruction = mBeanProduct.getInstructions();
        if (!TextUtils.isEmpty(mspInstruction)) {
            EventBus.getDefault().post(new ProductEvent(mspInstruction));
        }

        // When the priceTips entry is empty, the buttons depend on flags. Special control or a
        // limit promotion shows the offline-sales button. Otherwise an area limit or a DISABLE
        // status shows the area notice with a disabled button. In every other case the enabled
        // add-to-cart button is shown.
        if (TextUtils.isEmpty(BaseApplication.getKV().decodeString("priceTips", ""))) {

            if (mBeanProduct.isSpecialControl() || mBeanProduct.isHasLimitPromotion()) {
                bt_offline_sales.setVisibility(View.VISIBLE);
                if (mBeanProduct.isHasLimitPromotion()){
                    bt_offline_sales.setText("请联系商务购买");
                }
                btUpload.setVisibility(View.GONE);
            } else {
                // The && binds tighter than ||, so either condition alone is enough. For example,
                // areaLimit "false" with showStatus "DISABLE" still shows area_ll and disables
                // btUpload.
                if (!TextUtils.isEmpty(mBeanProduct.getAreaLimit()) && mBeanProduct.getAreaLimit().equals("true")
                        || "DISABLE".equals(mBeanProduct.getShowStatus())) {
                    area_ll.setVisibility(View.VISIBLE);
                    btUpload.setEnabled(false);
                    btUpload.setVisibility(View.VISIBLE);
                    bt_offline_sales.setVisibility(View.GONE);
                } else {
                    bt_offline_sales.setVisibility(View.GONE);
                    btUpload.setEnabled(true);
                    btUpload.setVisibility(View.VISIBLE);
                    btUpload.setText("加入购物车");
                }
            }
        }

        // With a non-empty priceTips entry, the label depends only on whether a token exists.
        if (!TextUtils.isEmpty(BaseApplication.getKV().decodeString("priceTips", ""))) {
            if (TextUtils.isEmpty(token)) {
                btUpload.setText("未登录");
            } else {
                btUpload.setText("上传资质");
            }
        }

        // Only the first label is checked.
        if(mBeanProduct.getLabelList() != null && !mBeanProduct.getLabelList().isEmpty()){
            if(mBeanProduct.getLabelList().get(0).getPromotionStatus().equals("ONGOING") && mBeanProduct.getLabelList().get(0).getLabelType().contains("SECKILL")){
                isSeckill = true;
            }
        }
        // A null inPackages value is treated as false and hides the package entry.
        if (mBeanProduct.getInPackages() != null && mBeanProduct.getInPackages()){
            clickOnIV.setVisibility(View.VISIBLE);
        }else {
            clickOnIV.setVisibility(View.GONE);
        }
        // This is the label in place when the method ends, and onclick dispatches on the label
        // text.
        btUpload.setText("加入购物车");

        Log.e(TAG, "resultDetailInfo: "+mBeanProduct.getLiveShowTips().toString() );
        // A live show with goods triggers the live chain. A synthetic ONGOING LiveBean is built
        // for the floating player, a LiveFinishFloatBean(true) event is posted, and the push type
        // is requested with the show id.
        if (mBeanProduct.getLiveShowTips().getLiveShowId() != null){
            if (mBeanProduct.getLiveShowTips() != null
                    && mBeanProduct.getLiveShowTips().getHasLiveShowGoods() != null
                    && mBeanProduct.getLiveShowTips().getHasLiveShowGoods()){
                mLiveBean = new LiveBean();
                mLiveBean.setLiveShowId(mBeanProduct.getLiveShowTips().getLiveShowId());
                mLiveBean.setLiveStatus("ONGOING");
                mLiveBean.setLiveMobileCover(mBeanProduct.getLiveShowTips().getLiveMobileCover());
                EventBus.getDefault().post(new LiveFinishFloatBean(true));
                Map<String, Object> map = new HashMap<>();
                map.put("liveShowId", mBeanProduct.getLiveShowTips().getLiveShowId());
                presenter.getVideoPushType(map);
            }
        }

        // The branches above may have enabled btUpload. This applies the fragment's disable last,
        // so it takes precedence.
        if (!isEnableButton) {
            btUpload.setEnabled(false);
        }
    }

    @Override
    public void pkGoodsDetailsById(GoodsDetailV2Bean result) {

    }

    /**
     * EventBus handler for cart-count changes. It applies the same read-with-fallback as onResume.
     */
    @Subscribe
    public void reCar(CarNumberEvent event) {
        int cartNum = 0;
        try {
            cartNum = SPUtils.getInstance().getInt("cartnum");
        }catch (ClassCastException e){
            Log.e("Productdetail==>CartNum", e.getMessage());
            cartNum = Integer.parseInt( SPUtils.getInstance().getString("cartnum"));
        }
        if (cartNum > 0) {
            tvDotNum.setVisibility(View.VISIBLE);
            tvDotNum.setText(cartNum + "");
        } else {
            tvDotNum.setVisibility(View.GONE);
        }
    }

    /**
     * The server returns the new cart count as a String, which carData parses.
     */
    @Override
    public void addCart(ShoppingCartResultNew result) {
        carData(result.getCartCount());
    }


    /**
     * A parsable count above 0 is stored and shown. A count of 0 hides the dot but leaves the
     * stored value unchanged. Any parse failure, including a null count, instead increments the
     * stored count by one. For example, stored 3 with count "abc" stores and shows 4.
     */
    private void carData(String number) {

        try {
            int carCount = Integer.parseInt(number);
            if (carCount > 0) {
                SPUtils.getInstance().put("cartnum", carCount);
                tvDotNum.setVisibility(View.VISIBLE);
                tvDotNum.setText(carCount + "");
            } else {
                tvDotNum.setVisibility(View.GONE);
            }
        }catch (Exception e){
            int cartNum = 0;
            try {
                cartNum = SPUtils.getInstance().getInt("cartnum",0);
            }catch (Exception e1){
                cartNum = Integer.parseInt( SPUtils.getInstance().getString("cartnum"));
            }

            SPUtils.getInstance().put("cartnum", ++cartNum);
            tvDotNum.setVisibility(View.VISIBLE);
            tvDotNum.setText(cartNum + "");
        }
        // The cart icon shakes whenever the dot holds text, even when the dot is hidden because
        // the count was 0.
        if(!TextUtils.isEmpty(tvDotNum.getText().toString())){
            Animation tag = AnimationUtils.loadAnimation(this,R.anim.dou);   //解析动画对象
            buyCar.startAnimation(tag);
        }

    }


    @Override
    public void resultAddReceiveNotify() {

    }

    @Override
    public void oneStopShopping() {

    }

    @Override
    public void oneStopShoppingErr(String msg) {

    }

    @Override
    public void resultFindByGoodsIdGroupByReceive(GoodCouponBean result) {

    }

    @Override
    public void resultSubscribePromotion() {

    }

    @Override
    public void resultUnsubscribePromotion() {

    }

    @Override
    public void resultQueryRecommendList(CommentBean result) {

    }

    @Override
    public void qrCode(String result) {

    }

    @Override
    public void collectPush(String msg) {

    }

    @Override
    public void findGoodsByPackageId(CommentBean result) {

    }

    @Override
    public void findSeckillUserInfo(List<RecordBean> result) {

    }

    @Override
    public void resultAddOrReduceFavorite(CollectingBean result) {

    }

    @Override
    public void resultQueryShopList(List<AccountResult> result) {

    }

    /**
     * Both the cart and btUpload require login and open the login page otherwise. The btUpload
     * action is chosen by its current label, as set in resultDetailInfo, and a label with no case
     * does nothing.
     */
    @OnClick({R.id.line_kefu, R.id.linear_buycar, R.id.btUpload, R.id.cl_quali_ent,R.id.clickOnIV,R.id.bt_offline_sales})
    public void onclick(View v) {

        switch (v.getId()) {
            case R.id.line_kefu:
                presenter.findAffairsByShopId();
                break;
            case R.id.linear_buycar:
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(this, AccountLoginActivity.class));
                    return;
                }
                if (!isCartTo) {
                    startActivity(new Intent(this, ShoppingCartActivity.class));
                } else {
                    finish();
                }
                break;
            case R.id.btUpload:
                if (TextUtils.isEmpty(token)) {
                    startActivity(new Intent(this, AccountLoginActivity.class));
                    return;
                }
                String btnText = btUpload.getText().toString();
                if (!TextUtils.isEmpty(btnText)) {
                    switch (btnText) {
                        case "加入购物车":
                            if (mBeanProduct == null) {
                                return;
                            }
                            // An "EXPIRED" license shows the qualification dialog instead of the
                            // add dialog. The product carries this page's activityType into the
                            // add dialog, which is started with request code 1234.
                            if (mBeanProduct.getLicenseExpireType().equals("EXPIRED")) {
                                XmBusinessDialogUtil.qualificationExpired(this);
                                return;
                            }
                            mBeanProduct.setActivityType(activityType);
                            CartAddDialogActivity.startForProductDetail(ProductDetailsNewActivity.this, mBeanProduct, 1234);
                            break;
                        case "上传资质":
                            QualificationsActivity.jumpToSimple(context, null);
                            break;
                        case "到货提醒":
                            // Fast repeated taps are dropped, so a double tap sends only one
                            // arrival-notice request.
                            if (ClickDoubleIntercept.isFastClick()) {
                                return;
                            }
                            Map<String, String> params = new HashMap<>();
                            params.put("goodsId", goodsId);
                            presenter.addReceiveNotify(params);
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.cl_quali_ent:
                QualificationsActivity.jumpToSimple(this);
                break;
            case R.id.clickOnIV:
                if (mBeanProduct != null && mBeanProduct.getGoodsId() != null){
                    Intent intent = new Intent(this, CombinationPackageActivity.class);
                    intent.putExtra("GoodsID",mBeanProduct.getGoodsId());
                    startActivity(intent);
                }
                break;
            case R.id.bt_offline_sales:
                // Shows a custom toast on a semi-transparent black background. The text is
                // replaced only when a limit promotion applies; otherwise the layout's own text
                // stays.
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_toast_view, null);
                TextView viewById = inflate.findViewById(R.id.toast_text);
                if (mBeanProduct != null && mBeanProduct.isHasLimitPromotion()){
                    viewById.setText("请联系商务购买");
                }
                ToastUtils.getDefaultMaker().setBgColor(Color.parseColor("#70000000"));
                ToastUtils.getDefaultMaker().show(viewById);
                break;
            default:
                break;
        }

    }

    /**
     * The switch uses resultCode, not requestCode. Any child returning 4 opens the black-card
     * member dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode){
            case 4:
                blackCardMember();
                break;
        }
    }

    /**
     * A null or empty list means no service contact is assigned, and a toast is shown instead of
     * the dialog.
     */
    @Override
    public void findAffairsByShopId(List<AffairsBean> result) {
        if (result != null && !result.isEmpty()) {
            ProductDetailsNewActivity.this.initCustomer(result);
        } else {
            ToastUtils.showShort("您暂未分配专属客服");
        }
    }

    /**
     * The dialog cannot be cancelled with Back or an outside tap; it must be closed from its own
     * controls.
     */
    private void initCustomer(List<AffairsBean> bean) {
        CustomerDialog dialog = new CustomerDialog(ProductDetailsNewActivity.this, bean, false);
        dialog.show();
        dialog.setCancelable(false);
    }

    public void showCustomDialog(String title, String msg, String confirmBtnText, String cancelBtnText, String name) {
        BaseApplication.getInstance().showCustomReceiptDialog(context, title, msg, confirmBtnText, cancelBtnText, name);
    }

    /**
     * Setting the package limits the dial Intent to activities inside this app.
     */
    public void callPhone(String phone) {
        Intent phoneIntent = new Intent("android.intent.action.DIAL");
        phoneIntent.setPackage(context.getPackageName());
        phoneIntent.setData(Uri.parse("tel:" + phone));
        startActivity(phoneIntent);
    }


    /**
     * show() runs before the window's content is replaced, so the custom layout takes the place of
     * the dialog's built-in one. The empty BitmapDrawable clears the default window background.
     */
    public void blackCardMember(){
        // 弹出黑卡会员弹窗
        AlertDialog myDialog = new AlertDialog.Builder(context).create();
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewBlackCard = inflater.inflate(R.layout.dialog_item_black_card_member, null);
        ImageView close = viewBlackCard.findViewById(R.id.close_box);
        LinearLayout topBlackCard = viewBlackCard.findViewById(R.id.lout_top_view);

        topBlackCard.setOnClickListener(v -> {
            startActivity(new Intent(this,MemberRightActivity.class));
            myDialog.dismiss();
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
            }
        });

        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(viewBlackCard);
    }

    /**
     * Mirror of onResume: pauses the player and hides the floating view while the page is not
     * visible.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (aliyunVodPlayer1 != null){
            aliyunVodPlayer1.pause();
            if (suspendView != null) {
                suspendView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Releases the player and removes any overlay before unregistering from EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (aliyunVodPlayer1 != null) {
            aliyunVodPlayer1.release();
        }

        if (mFloatingWindow != null) {
            mFloatingWindow.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reports the page visit before super.onStart, only when a storey type is set. A SEARCH type
     * reports the goods id; any other type reports the type text itself.
     */
    @Override
    protected void onStart() {
        if (!TextUtils.isEmpty(CollectShopStatistics.getStoreyTypeDesc())) {
            // 上报用户访问页面
            boolean isSearch = VisitTypePageUnit.SEARCH.name().equals(CollectShopStatistics.getStoreyTypeDesc());
            CollectShopStatistics.pageStart(isSearch ? VisitTypeUnit.SEARCH : VisitTypeUnit.PAGE,
                    isSearch ? goodsId : CollectShopStatistics.getStoreyTypeDesc(),
                    System.currentTimeMillis()
            );
        }
        super.onStart();
    }

    /**
     * Reports leaving the page with a no-op completion callback, under the same storey-type
     * condition as onStart.
     */
    @Override
    protected void onStop() {
        // 上报用户离开页面
        if (!TextUtils.isEmpty(CollectShopStatistics.getStoreyTypeDesc())) {
            CollectShopStatistics.pageStop(
                    System.currentTimeMillis(),
                    map -> {
                    }
            );
        }
        super.onStop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_new_details;
    }

    /**
     * a is the goods id and b the activity type; initView reads both, plus cartTo.
     */
    public static void jumpTo(Context v, String a, String b, boolean cartTo) {
        Intent intent = new Intent(v, ProductDetailsNewActivity.class);
        intent.putExtra("goodsId", a);
        intent.putExtra("activityType", b);
        intent.putExtra("isCartTo", cartTo);
        v.startActivity(intent);
    }

    /**
     * Always opens with activityType "NORMAL" and a shared-element transition named "detail". The
     * view's context must be an Activity, or the cast throws ClassCastException.
     */
    public static void goDetailAction(View view, String a) {
        Intent intent = new Intent(view.getContext(), ProductDetailsNewActivity.class);
        intent.putExtra("goodsId", a);
        intent.putExtra("activityType", "NORMAL");
        view.getContext().startActivity(intent,
                ActivityOptions.makeSceneTransitionAnimation(((Activity) view.getContext()), view, "detail").toBundle());
    }

}
