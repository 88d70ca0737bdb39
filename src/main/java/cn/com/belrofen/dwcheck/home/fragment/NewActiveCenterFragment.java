package cn.com.belrofen.dwcheck.home.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.bean.collect.CollectShopStatistics;
import cn.com.belrofen.dw_check.bean.collect.VisitTypePageUnit;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.QueryShopBean;
import cn.com.belrofen.dw_check.bean.vo.VersionResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.brandzone.activtiy.BrandZoneActivity;
import cn.com.belrofen.dwcheck.brandzone.bean.BrandModeBean;
import cn.com.belrofen.dwcheck.brandzone.bean.NewBrandModeBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.Module6Adapter;
import cn.com.belrofen.dwcheck.home.activity.ExchangeActivity;
import cn.com.belrofen.dwcheck.home.activity.FullReductionActivity;
import cn.com.belrofen.dwcheck.home.activity.GiftExchangeActivity;
import cn.com.belrofen.dwcheck.home.activity.MedicalInsuranceExpendActivity;
import cn.com.belrofen.dwcheck.home.activity.TodaySpecialActivity;
import cn.com.belrofen.dwcheck.home.adapter.AreaTitleAdapter;
import cn.com.belrofen.dwcheck.home.adapter.AreaTitleErAdapter;
import cn.com.belrofen.dwcheck.home.adapter.ChangjiaBannerAdapter;
import cn.com.belrofen.dwcheck.home.adapter.FloorMultiTypeAdapter;
import cn.com.belrofen.dwcheck.home.adapter.HomeBoutiqueAdapter;
import cn.com.belrofen.dwcheck.home.adapter.HomeCommentAdapter;
import cn.com.belrofen.dwcheck.home.adapter.HomeFactoryBottomMainAdapter;
import cn.com.belrofen.dwcheck.home.adapter.HomeGYAdapter;
import cn.com.belrofen.dwcheck.home.adapter.HomeGiftAdapter;
import cn.com.belrofen.dwcheck.home.adapter.HomeLengLianAdapter;
import cn.com.belrofen.dwcheck.home.adapter.HomeManufactorAdapter;
import cn.com.belrofen.dwcheck.home.adapter.HomeReclassifyMainAdapter;
import cn.com.belrofen.dwcheck.home.adapter.HomeSingleAdapter;
import cn.com.belrofen.dwcheck.home.adapter.HomeSingleDouNewAdapter;
import cn.com.belrofen.dwcheck.home.adapter.IconAdapter;
import cn.com.belrofen.dwcheck.home.adapter.ReclassifyAdapter;
import cn.com.belrofen.dwcheck.home.adapter.RecommendTabAdapter;
import cn.com.belrofen.dwcheck.home.adapter.SeckillBannerAdapter;
import cn.com.belrofen.dwcheck.home.adapter.SeckillMainAdapter;
import cn.com.belrofen.dwcheck.home.adapter.ThreeItmeAdapter;
import cn.com.belrofen.dwcheck.home.adapter.ThreeOneAdapter;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;
import cn.com.belrofen.dwcheck.home.bean.DoubleElevenGoodsBean;
import cn.com.belrofen.dwcheck.home.bean.FloorBannerBean;
import cn.com.belrofen.dwcheck.home.bean.FloorBean;
import cn.com.belrofen.dwcheck.home.bean.FloorInfoBean;
import cn.com.belrofen.dwcheck.home.bean.FloorNewBean;
import cn.com.belrofen.dwcheck.home.bean.GoodsBean;
import cn.com.belrofen.dwcheck.home.bean.HomeDialogBean;
import cn.com.belrofen.dwcheck.home.bean.RecommendEvent;
import cn.com.belrofen.dwcheck.home.bean.SinglePolicyBean;
import cn.com.belrofen.dwcheck.home.bean.TabTypeBean;
import cn.com.belrofen.dwcheck.home.contract.HomeActiveContract;
import cn.com.belrofen.dwcheck.home.listener.BrandZoneBottomClickListener;
import cn.com.belrofen.dwcheck.home.listener.BrandZoneClickListener;
import cn.com.belrofen.dwcheck.home.listener.GoodsAddCartListener;
import cn.com.belrofen.dwcheck.home.listener.IconItemClickListener;
import cn.com.belrofen.dwcheck.home.listener.bean.JumpToBean;
import cn.com.belrofen.dwcheck.home.listener.factory.MedalServicesFactory;
import cn.com.belrofen.dwcheck.home.listener.impl.jump.JumpBuilder;
import cn.com.belrofen.dwcheck.home.listener.service.IMedalService;
import cn.com.belrofen.dwcheck.home.presenter.HomeActivePresenter;
import cn.com.belrofen.dwcheck.home.view.MedicineViewHolder;
import cn.com.belrofen.dwcheck.home.view.ScollLinearLayoutManager;
import cn.com.belrofen.dwcheck.mine.activity.MemberRightActivity;
import cn.com.belrofen.dwcheck.oftenBuy.activity.OftenBuyActivity;
import cn.com.belrofen.dwcheck.pageclass.activity.PageClassifactionActivity;
import cn.com.belrofen.dwcheck.pageclass.bean.PageTypeBean;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity;
import cn.com.belrofen.dwcheck.seckill.avtivity.SeckillActivity;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.CountDownHandlerTimer;
import cn.com.belrofen.dwcheck.utils.CountDownHandlerTimerHours;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.recycle.CommonItemDecoration;
import cn.com.belrofen.dwcheck.view.CustomGridLayoutManager;
import cn.com.belrofen.dwcheck.view.Indicator.IndicatorView;
import cn.com.belrofen.dwcheck.view.nestedscrollview.NewNestedScrollView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.gcssloop.widget.PagerConfig;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.ScaleInTransformer;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页活动
 */
public class NewActiveCenterFragment extends BaseFragment<HomeActivePresenter>
        implements CountDownHandlerTimer.FinishListener, HomeActiveContract.View<ApiResponse>, CountDownHandlerTimerHours.FinishListener, BrandZoneClickListener, GoodsAddCartListener {
    /**
     * Log tag used throughout; several success paths log at error level, so these lines appear in
     * filtered error logs too.
     */
    private static final String TAG = "NewActiveCenterFragment";
    /**
     * The storey type codes below are matched against FloorNewBean.getStoreyType() in getStorey
     * and against the storeyType argument in getStoreyInfo. A floor whose code matches no case
     * produces no block at all.
     */
    private static final String BANNER = "BANNER";
    private static final String COLD_CHAIN = "COLD_CHAIN";
    private static final String FULL_REDUCE = "FULL_REDUCE";
    private static final String EXCHANGE_GIFT = "EXCHANGE_GIFT";
    /**
     * Public, unlike most of its neighbours, so other classes can refer to the bargain storey
     * code.
     */
    public static final String BARGAIN = "BARGAIN";
    private static final String BRAND_ZONE = "BRAND_ZONE";
    private static final String DRUG_CATEGORY = "DRUG_CATEGORY";
    private static final String SHORTAGE = "SHORTAGE";
    private static final String TOPIC = "TOPIC";
    private static final String MEDICAL_INSURANCE_COVERAGE = "MEDICAL_INSURANCE_COVERAGE";
    private static final String TRADE_IN = "TRADE_IN";
    private static final String ACTIVITY_FOUR = "ACTIVITY_FOUR";
    private static final String WY_LIVE = "WY_LIVE";
    private static final String ACTIVITY_TWO = "ACTIVITY_TWO";
    /**
     * The MODULE_xx codes are module codes. They are read from StoreyContentExtVos in getStorey to
     * choose the layout and skeleton, and from the first content item in initActivityData to
     * choose the binder.
     */
    private static final String MODULE_06 = "MODULE_06";
    private static final String MODULE_05 = "MODULE_05";
    private static final String RECOMMENDED_FOR_YOU = "RECOMMENDED_FOR_YOU";
    private static final String RECOMMEND = "RECOMMEND";
    private static final String MODULE_04 = "MODULE_04";
    private static final String ACTIVITY_ONE = "ACTIVITY_ONE";
    private static final String MODULE_03 = "MODULE_03";
    private static final String MODULE_02 = "MODULE_02";
    private static final String MODULE_01 = "MODULE_01";
    private static final String ACTIVITY_THREE = "ACTIVITY_THREE";
    private static final String SECKILL = "SECKILL";
    private static final String STOREY_TYPE_HOT = "HOT";
    private static final String MEDICINAL_HERB = "MEDICINAL_HERB";
    /**
     * Fallback image for the full-reduction floor. tradeInData inserts it when a FULL_REDUCE floor
     * has no slides, and the banner always binds this image for that floor type.
     */
    private static final String manjianBanner = "https://static.mall.example/mall-prod/reduce-banner-mobile.png";
    /**
     * Sent as contentShopTypeCustom only when a module floor carries a bigDataStyleConfigId other
     * than -1 (see initStoreyInfo).
     */
    private static final String BD_CUSTOM = "BD_CUSTOM";
    private static final String ACTIVITY_GROUP = "ACTIVITY_GROUP";
    public static final String BRAND = "BRAND";

    /**
     * Floor id taken from the NEWS_CATEGORY_ID argument. newFloor sends it as the page id, and
     * most jump builders forward it, so 0 is sent when no arguments were set.
     */
    private int storeyId;
    /**
     * True while a finger is down or moving on the brand strip. The auto-scroll ticks in
     * startChagjiaTimer skip scrolling while it is set, so the user can drag the strip without
     * fighting the timer.
     */
    private boolean mFactorySlideBottom;
    /**
     * The seckill countdown, created anew for each bind. It is finished through stopSeckillTimer
     * before replacement and in onDestroy, so at most one instance ticks.
     */
    private CountDownHandlerTimerHours countDownHandlerTimerHours;
    private HomeManufactorAdapter mManufactorAdapter;
    private ScollLinearLayoutManager mScollLayoutManager;
    private SeckillBannerAdapter mSeckillBannerAdapter;
    private List<CollectBean> mCollectBottomList;
    private List<QueryShopBean.ChildList> rowImageList;
    private HomeCommentAdapter mCommentAdapter;
    /**
     * Area id of the first group returned by group(). The god-coupon zone's "go" button and its
     * items open PageClassifactionActivity with this id.
     */
    private Integer selectedAreaId;
    /**
     * Kept so a rebind of the trade-in or full-reduce banner can swap data on the adapter the
     * Banner already holds, instead of creating a second adapter.
     */
    private BannerImageAdapter<FloorInfoBean.SlideShoListBean> mTradeInBannerAdapter;
    @BindView(R.id.iv_recommend)
    LinearLayoutCompat iv_recommend;
    @BindView(R.id.ns_view)
    NewNestedScrollView mNsView;
    @BindView(R.id.recyclerViewRecommendTab)
    RecyclerView recyclerViewRecommendTab;
    @BindView(R.id.mRecyclerView_recommend)
    RecyclerView mRecyclerView_recommend;
    @BindView(R.id.back_to_homepage)
    ImageView back_to_homepage;
    @BindView(R.id.banner_view)
    Banner mBanner;
    @BindView(R.id.mLinearLayout_active)
    LinearLayout mLinearLayout_active;
    @BindView(R.id.tv_recommend_name)
    TextView tv_recommend_name;
    /**
     * Container inflated for the ACTIVITY_GROUP floor. group() and newGodCouponZone toggle and
     * fill it, so both assume getStorey has already created it.
     */
    private LinearLayout godCouponZoneView;

    private HomeReclassifyMainAdapter homeReclassifyMainAdapter;
    @BindView(R.id.rv_reclassify)
    RecyclerView rv_reclassify;
    @BindView(R.id.mImageView_bachelor)
    ImageView mImageView_bachelor;
    @BindView(R.id.mLinearLayout_qualifications)
    LinearLayout mLinearLayout_qualifications;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Together with lastPageDragTime, this is fed by the scroll-state listener in initData and
     * read by isPageSliding to swallow taps that land during or just after a scroll.
     */
    private boolean isPageDragging;
    private long lastPageDragTime;
    @BindView(R.id.recyclerViewRecommendTabll)
    CardView recyclerViewRecommendTabll;
    /**
     * 1-based page of the recommendation list. It is reset to 1 on refresh and on tab change, and
     * incremented by load-more; storeRecommendList uses it to decide between replacing and
     * appending.
     */
    private int pageNum = 1;
    /**
     * Content id of the selected recommendation tab. -1 means no tab is known yet, and
     * moonQueenData sends no request in that case.
     */
    private int contentId = -1;
    private RecommendTabAdapter recommendTabAdapter;
    /**
     * Classify names from the BARGAIN floor (tabType) and the SECKILL floor (killtabType). They
     * are passed into jump builders and adapters, so whichever floors have loaded by the time of a
     * click decide what is sent.
     */
    private List<String> tabType;
    private List<String> killtabType;
    private String contentName;
    /**
     * Skeleton shown over the brand floor while the brand requests run. It is hidden by
     * findBrandList, findUpBrandListV2, onErr or getStoreyInfoErr.
     */
    private ViewSkeletonScreen brandScreen;

    /**
     * Card of the brand floor, set in handleBrandStory. The brand callbacks and the auto-scroll
     * restart in onViewCreated dereference it, so they rely on a BRAND floor having been built
     * first.
     */
    private CardView changjia;
    private Disposable mChagjiaDisposable;
    // Set when onDestroyView stops a running brand auto-scroll, so the recreated view restarts it.
    private boolean mChagjiaStopped;
    private PagerGridSnapHelper mPageSnapHelper;
    /**
     * Two adapters are kept for the category floor, one for the grid layout of the two mall page
     * types and one for the list layout of the others. Each is created once and reused on later
     * binds.
     */
    private ReclassifyAdapter mGridAdapter;
    private HomeReclassifyMainAdapter mLinearAdapter;
    @BindView(R.id.mRecyclerView_button)
    RecyclerView mRecyclerView_button;
    private boolean isReceiveRecommend = true;
    /**
     * Page type of this fragment. It defaults to HOME when the NEWS_CATEGORY_TYPE argument is
     * missing, and it decides whether contentShopType is sent and whether the recommendation
     * header is shown.
     */
    private String storeyType = "HOME";
    //首页的店铺端类型
    private String contentShopType;

    /**
     * Shared listener for the quick-entry icons, which sends every tapped icon through linkJump,
     * so the same slide and double-tap guards apply.
     */
    private final IconItemClickListener OnClick = new IconItemClickListener() {
        @Override
        public void click(BannerBean bean, int position) {
            linkJump(bean);
        }
    };
    /**
     * Holds the subscriptions owned by this fragment, including the brand auto-scroll. It is
     * disposed and replaced on pull-to-refresh and on TabTypeBean, and disposed in onDestroy.
     */
    private CompositeDisposable mCompositeDisposable;

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected boolean needLazyData() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_home_fragment_rv;
    }

    @Override
    protected void initView(View view) {
        // Created here before any request or timer can add to it. startChagjiaTimer and
        // initHomeBoutView both use this field.
        mCompositeDisposable = new CompositeDisposable();
        // EventBus throws if the same subscriber registers twice, so a second initView on the same
        // instance must not register again.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            storeyId = bundle.getInt("NEWS_CATEGORY_ID");
            contentShopType = bundle.getString("shopTypeSwitch");
            // The type is overwritten only when the argument exists, so the HOME default survives
            // a bundle without NEWS_CATEGORY_TYPE.
            if (bundle.getString("NEWS_CATEGORY_TYPE") != null) {
                storeyType = bundle.getString("NEWS_CATEGORY_TYPE");
            }
            Log.e(TAG, "storeyType: " + storeyType);
            Log.e(TAG, "storeyId: " + storeyId);
            Log.e(TAG, "shopTypeSwitch: " + contentShopType);

        }

    }

    //创建fragment的实例,没有参数的时候不需要setArguments()
    public static NewActiveCenterFragment newInstance() {
        NewActiveCenterFragment fragment = new NewActiveCenterFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        // Both lists start empty rather than null, so jump builders fired before the BARGAIN or
        // SECKILL floors load still get a list.
        tabType = new ArrayList<>();
        killtabType = new ArrayList<>();
        // Reads the stored recommendation preference, defaulting to true. changeRecommendState
        // hides the recommendation header and tabs when it is false, even on the HOME page.
        isReceiveRecommend = BaseApplication.getKV().decodeBool("IS_RECEIVE_RECOMMEND", true);

        mCollectBottomList = new ArrayList<>();
        mCommentAdapter = new HomeCommentAdapter(requireActivity());
        // These RecyclerViews live inside the NestedScrollView. Turning off their nested scrolling
        // leaves the outer view as the only scroller, which keeps the single page scroll.
        disableNestedScroll(mRecyclerView_recommend); // 禁用 NestedScroll
        disableNestedScroll(recyclerViewRecommendTab); // 禁用 NestedScroll
        disableNestedScroll(mRecyclerView_button); // 禁用 NestedScroll
        // The recommended goods use three columns and scroll with the page, because nested
        // scrolling was disabled above.
        mRecyclerView_recommend.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
        mRecyclerView_recommend.setAdapter(mCommentAdapter);
        // 添加商品列表项点击事件
        mCommentAdapter.setAddSubListener((key, type) -> {
            // A tap that arrives while the page is scrolling, or within 150 ms after it stops, is
            // treated as part of the scroll and does not open the product page.
            if (isPageSliding()) {
                return;
            }
            ProductDetailsNewActivity.jumpTo(requireActivity(), String.valueOf(key), type, false);
        });
        //下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Posts a HomeDialogBean for other subscribers before reloading; this fragment has no
            // handler for it.
            EventBus.getDefault().post(new HomeDialogBean());

            // A refresh restarts the paging and empties both recommendation adapters before
            // newFloor rebuilds every block.
            pageNum = 1;
            // 清空数据
            if (mCommentAdapter != null) {
                mCommentAdapter.setData(null);
            }
            if (recommendTabAdapter != null) {
                recommendTabAdapter.setNewData(null);
            }
            // 取消已有订阅
            if (mCompositeDisposable != null) {
                // Disposing the old composite cancels the brand auto-scroll timer and anything
                // else added to it. The fresh composite then receives timers started by the
                // rebuilt floors.
                mCompositeDisposable.dispose();
            }
            mCompositeDisposable = new CompositeDisposable();
            //加载
            newFloor();
            // The spinner is closed right away instead of waiting for the responses. hideDialog
            // also closes it when the presenter finishes.
            mSmartRefreshLayout.finishRefresh();
        });

        // 上拉加载事件
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more only advances the recommendation list. With contentId still -1,
            // moonQueenData sends nothing, yet the page number still grows.
            pageNum += 1;
            moonQueenData();
            mSmartRefreshLayout.finishLoadMore();
        });
        //楼层
        newFloor();

        // Registration failures of the scroll listeners are swallowed. In that case the background
        // never switches and isPageSliding never reports a scroll.
        try {
            mNsView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // At the very top the page background is transparent, so whatever sits behind
                    // the fragment shows through. Any scroll gives it the window background
                    // colour.
                    if (scrollY == 0) {
                        mNsView.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.transparent));
                    } else {
                        mNsView.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.window_background));
                    }
                }
            });
            mNsView.addScrollChangeListener(new NewNestedScrollView.AddScrollChangeListener() {
                @Override
                public void onScrollChange(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                }
                @Override
                public void onScrollState(NewNestedScrollView.ScrollState newState) {
                    // Stamped on every state change, including the change back to IDLE, so the 150
                    // ms window in isPageSliding counts from the moment scrolling stops.
                    lastPageDragTime = System.currentTimeMillis();
                    isPageDragging = newState != NewNestedScrollView.ScrollState.IDLE;
                }

            });
        } catch (Exception ignored) {
        }
    }
    /**
     * 接收消息
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tabType(TabTypeBean bean) {
        // The shop type is stored for any page, but only a HOME page reloads. A non-HOME page
        // keeps the new value, and its requests never send it because they check storeyType first.
        contentShopType = bean.getStoreyType();
        // The reload mirrors pull-to-refresh, except that pageNum is not reset and the page is
        // scrolled back to the top.
        if (storeyType.equals("HOME")) {
            // 清空数据
            if (mCommentAdapter != null) {
                mCommentAdapter.setData(null);
            }
            if (recommendTabAdapter != null) {
                recommendTabAdapter.setNewData(null);
            }
            // 取消已有订阅
            if (mCompositeDisposable != null) {
                mCompositeDisposable.dispose();
            }
            mCompositeDisposable = new CompositeDisposable();
            newFloor();
            if (mNsView != null) {
                mNsView.fullScroll(View.FOCUS_UP);
            }
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Requests the floor list for this page. The presenter answers in getStorey, which rebuilds
     * every block.
     */
    private void newFloor() {
        Map<String, Object> params = new HashMap<>();
        params.put("storeyId", storeyId + "");
        presenter.getStorey(params);
    }

    /**
     * The recommendation header and tab strip are shown only when the user allows recommendations
     * and the page is HOME. Otherwise both are hidden, which overrides the VISIBLE set in
     * getStorey.
     */
    private void changeRecommendState() {
        if (isReceiveRecommend) {
            if ("HOME".equals(storeyType)) {
                iv_recommend.setVisibility(View.VISIBLE);

                recyclerViewRecommendTabll.setVisibility(View.VISIBLE);
            } else {
                iv_recommend.setVisibility(View.GONE);
                recyclerViewRecommendTabll.setVisibility(View.GONE);
            }

        } else {
            iv_recommend.setVisibility(View.GONE);
            recyclerViewRecommendTabll.setVisibility(View.GONE);
        }
    }

    /**
     * Overridden without calling super, so the visibility hint only gets logged here.
     */
    @Override//用来获取fragment的可见状态
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Log.d("isVisibleToUser", "isVisibleToUser==" + isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Handles the qualifications link, which opens the qualifications screen, and the back-to-top
     * button, which scrolls the outer NestedScrollView to the top.
     */
    @OnClick({R.id.mTextView_qualifications, R.id.back_to_homepage})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mTextView_qualifications) {
            QualificationsActivity.jumpToSimple(context, null);
        } else if (id == R.id.back_to_homepage) {
            mNsView.fullScroll(View.FOCUS_UP);
        }
    }

    /**
     * Binds the category floor. An empty or null list hides the inner RecyclerView. For
     * CONTROL_MALL and CN_MEDICINE_MALL pages it uses a 5-column grid of ReclassifyAdapter; every
     * other page gets a vertical list of HomeReclassifyMainAdapter.
     */
    public void homeCategoryV2(List<CommentBean.GoodsBean> list, View view) {
        if (list != null && !list.isEmpty()) {
            RecyclerView mRecyclerview = view.findViewById(R.id.rv_reclassify);
            mRecyclerview.setNestedScrollingEnabled(false);
            mRecyclerview.setVisibility(View.VISIBLE);
            if ("CONTROL_MALL".equals(storeyType) || "CN_MEDICINE_MALL".equals(storeyType)) {
                // 如果不是GridLayoutManager
                if (!(mRecyclerview.getLayoutManager() instanceof CustomGridLayoutManager)) {
                    mRecyclerview.setLayoutManager(new CustomGridLayoutManager(view.getContext(), 5));
                }

                // 如果没有ReclassifyAdapter，则创建新的adapter并设置ClickListener
                if (!(mRecyclerview.getAdapter() instanceof ReclassifyAdapter)) {
                    if (mGridAdapter == null) {
                        mGridAdapter = new ReclassifyAdapter();
                        // A tapped category opens through the DRUG_CATEGORY medal service with
                        // that category's id and name plus this page's storeyId.
                        mGridAdapter.setOnItemClickListener((adapter, view1, position) -> {
                            if (ClickDoubleIntercept.isFastClick()) {
                                return;
                            }
                            List<CommentBean.GoodsBean> data = adapter.getData();
                            IMedalService medalService = MedalServicesFactory.getMedalService(DRUG_CATEGORY);
                            JumpToBean build = new JumpBuilder().addContentId(String.valueOf(data.get(position).getCategoryId())).addTitle(data.get(position).getCategoryName()).addStoreyId(storeyId).Builder();
                            medalService.showMedal(view.getContext(), build);


                        });
                    }
                    mRecyclerview.setAdapter(mGridAdapter);
                }
                // 无论新旧adapter都设置新数据
                mGridAdapter.setNewData(list);
            } else {
                // 如果不是LinearLayoutManager
                if (!(mRecyclerview.getLayoutManager() instanceof LinearLayoutManager)) {
                    mRecyclerview.setLayoutManager(new LinearLayoutManager(view.getContext()));
                }

                // 如果没有HomeReclassifyMainAdapter，则创建新的adapter
                if (!(mRecyclerview.getAdapter() instanceof HomeReclassifyMainAdapter)) {
                    if (mLinearAdapter == null) {
                        mLinearAdapter = new HomeReclassifyMainAdapter(storeyType);
                    }
                    mRecyclerview.setAdapter(mLinearAdapter);
                }
                // 无论新旧adapter都设置新数据
                mLinearAdapter.setNewData(list);
            }
        } else {
            // With no categories, only the inner list is hidden; the surrounding block stays
            // visible.
            view.findViewById(R.id.rv_reclassify).setVisibility(View.GONE);

        }
    }

    /**
     * Presenter result for the god-coupon zone goods requested by initDetonationProduct.
     */
    @Override
    public void GodCouponZoneGoodsList(CommentBean bean) {
        newGodCouponZone(bean);
    }

    /**
     * Generic presenter error. It only clears the brand skeleton; any other floor keeps whatever
     * state it had.
     */
    @Override
    public void onErr(String str) {
        if (brandScreen != null) {
            brandScreen.hide();
        }
    }

    /**
     * 楼层新接口
     *
     * @param lists
     */
    @Override
    public void getStorey(List<FloorNewBean> lists) {
        // 先清空已有楼层，避免重复叠加
        if (mLinearLayout_active.getChildCount() > 0) {
            mLinearLayout_active.removeAllViews();
        }

        // The qualifications bar shows only when the stored priceTips value equals this exact
        // text. An absent value defaults to empty and hides it.
        if ("上传资质后可见".equals(BaseApplication.getKV().decodeString("priceTips", ""))) {
            mLinearLayout_qualifications.setVisibility(View.VISIBLE);
        } else {
            mLinearLayout_qualifications.setVisibility(View.GONE);
        }
        // Shared margins in pixels: dp_10 for sides and top of most blocks, dp_5 for the side of
        // the cold-chain and shortage cards, and dp_8 as the top margin of activity blocks.
        int topMargin = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        int horizontalMargin = getResources().getDimensionPixelOffset(R.dimen.dp_5);
        int discountTopMargin = getResources().getDimensionPixelOffset(R.dimen.dp_8);
        LayoutInflater inflater = LayoutInflater.from(requireActivity());
        // Floors are appended in list order, so the order from the server is the order on screen.
        // Unknown types add nothing.
        if (lists != null && !lists.isEmpty()) {
            for (int i = 0; i < lists.size(); i++) {
                FloorNewBean itemData = lists.get(i);
                Log.e(TAG, "getStorey1213: " + lists.get(i).getStoreyType());
                switch (itemData.getStoreyType()) {
                    case RECOMMEND:
                    case RECOMMENDED_FOR_YOU://为您推荐
                        // For the recommendation floor, the header and tab card are shown before
                        // data arrives. changeRecommendState at the end may hide them again.
                        iv_recommend.setVisibility(View.VISIBLE);
                        recyclerViewRecommendTabll.setVisibility(View.VISIBLE);
                        initStoreyInfo(i, lists, -1, null, null);
                        break;
                    case BANNER:
                        initStoreyInfo(i, lists, -1, null, null);
                        break;
                    case DRUG_CATEGORY://分类商品
                        addDynamicBlock(inflater, R.layout.item_recycleview, 0, topMargin, null, i,
                                lists, null);
                        break;
                    case ACTIVITY_GROUP:
                        // Inflated without a parent, so it gets default LinearLayout params and no
                        // margins. Its content arrives through group() and then newGodCouponZone.
                        godCouponZoneView = (LinearLayout) inflater.inflate(R.layout.item_home_god_coupon_zone, null);
                        mLinearLayout_active.addView(godCouponZoneView);
                        Map<String, String> params = new HashMap<>();
                        // contentShopType is attached only on the HOME page and only when set. The
                        // same rule is repeated in every request builder of this class.
                        if (storeyType.equals("HOME")&&!StringUtils.isEmpty(contentShopType)) {
                            params.put("contentShopType", contentShopType);
                        }
                        presenter.group(params);
                        break;
                    case MEDICINAL_HERB:
                    case SHORTAGE:
                        // MEDICINAL_HERB and SHORTAGE share one horizontal card layout. Its
                        // subtitle background and adapter mode differ by type.
                        coldAndShortAge(i, lists, topMargin, horizontalMargin, itemData);
                        break;
                    case COLD_CHAIN:
                        addDynamicBlock(inflater, R.layout.item_home_cold_chain_zone, discountTopMargin, topMargin, null, i,
                                lists, null);
                        break;
                    case SECKILL://秒杀专区
                        addDynamicBlock(inflater, R.layout.seckill_home_viewpage, discountTopMargin, topMargin,
                                R.layout.item_seckill_skeleton_screen, i, lists, null);
                        break;
                    case BRAND://品牌
                        // The brand floor needs its card first: handleBrandStory creates changjia,
                        // and the skeleton and initBrandList both rely on it.
                        handleBrandStory(itemData, inflater, discountTopMargin, topMargin);

                        brandScreen = skeletonView(changjia, R.layout.item_brand_skeleton_screen);
                        initBrandList();
                        break;
                    case BARGAIN://今日特价
                        addDynamicBlock(inflater, R.layout.item_home_active_daily_specials_view, discountTopMargin, topMargin,
                                R.layout.item_gargin_skeleton_screen, i, lists, null);
                        break;
                    case FULL_REDUCE://满减活动
                        addDynamicBlock(inflater, R.layout.item_home_full_discount_in, discountTopMargin, topMargin,
                                null, i, lists, null);
                        break;
                    case TRADE_IN:
                        addDynamicBlock(inflater, R.layout.item_home_active_trade_in, discountTopMargin, topMargin,
                                null, i, lists, null);
                        break;
                    case EXCHANGE_GIFT://礼品兑换
                        addDynamicBlock(inflater, R.layout.item_home_active_exchange_gift, discountTopMargin, topMargin,
                                null, i, lists, null);
                        break;
                    case MEDICAL_INSURANCE_COVERAGE://医保覆盖
                        addDynamicBlock(inflater, R.layout.item_home_active_medicine_insurance, discountTopMargin, topMargin,
                                null, i, lists, null);
                        break;
                    case TOPIC:
                        addDynamicBlock(inflater, R.layout.item_toptic, discountTopMargin, topMargin,
                                R.layout.item_module5_skeleton_screen, i, lists, null);
                        break;
                    case ACTIVITY_ONE:
                        addDynamicBlock(inflater, R.layout.item_home_active_boutique_view, 0, 0,
                                R.layout.item_activity_one_skeleton_screen, i, lists, null);
                        break;
                    case ACTIVITY_THREE:
                    case BRAND_ZONE:
                        // A module floor can hold several extension entries. Each entry with a
                        // non-empty module code adds its own block with a matching skeleton and
                        // passes the entry so its bigDataStyleConfigId reaches the request.
                        if (itemData.getStoreyContentExtVos() != null) {
                            for (FloorNewBean.StoreyContentExtVos storeyContentExtVo : itemData.getStoreyContentExtVos()) {
                                if (storeyContentExtVo == null) {
                                    continue;
                                }
                                if (TextUtils.isEmpty(storeyContentExtVo.getModuleCode())) {
                                    continue;
                                }
                                switch (storeyContentExtVo.getModuleCode()) {
                                    case MODULE_01:
                                        addDynamicBlock(inflater, R.layout.item_home_module2, discountTopMargin, topMargin,
                                                R.layout.item_activity_three_one_screen, i, lists, storeyContentExtVo);
                                        break;
                                    case MODULE_02:
                                        addDynamicBlock(inflater, R.layout.item_home_module2, discountTopMargin, topMargin,
                                                R.layout.item_activity_one_skeleton_screen, i, lists, storeyContentExtVo);
                                        break;
                                    case MODULE_03:
                                        addDynamicBlock(inflater, R.layout.item_home_module2, discountTopMargin, topMargin,
                                                R.layout.item_activity_four_skeleton_screen, i, lists, storeyContentExtVo);
                                        break;
                                    case MODULE_04:
                                        addDynamicBlock(inflater, R.layout.item_home_module2, discountTopMargin, topMargin,
                                                R.layout.item_activity_four_skeleton_screen2, i, lists, storeyContentExtVo);
                                        break;
                                    case MODULE_05:
                                        addDynamicBlock(inflater, R.layout.item_toptic, discountTopMargin, topMargin,
                                                R.layout.item_module5_skeleton_screen, i, lists, storeyContentExtVo);
                                        break;
                                    case MODULE_06:
                                        addDynamicBlock(inflater, R.layout.item_home_module2, discountTopMargin, topMargin,
                                                R.layout.item_activity_two_skeleton_screen, i, lists, storeyContentExtVo);
                                        break;
                                }
                            }
                        }
                        break;
                    // ACTIVITY_FOUR and ACTIVITY_ONE blocks have no margins, so they sit flush
                    // with the neighbouring blocks.
                    case ACTIVITY_FOUR:
                        addDynamicBlock(inflater, R.layout.item_home_module2, 0, 0,
                                R.layout.item_activity_four_skeleton_screen, i, lists, null);
                        break;
                    case ACTIVITY_TWO:
                        addDynamicBlock(inflater, R.layout.item_home_module2, 0, topMargin,
                                R.layout.item_activity_two_skeleton_screen, i, lists, null);
                        break;
                }
            }
        }
        // Called after the loop so the recommendation preference and the page type get the final
        // word over the VISIBLE set for RECOMMEND floors.
        changeRecommendState();
    }

    /**
     * Builds the content request for one floor from that floor's own storeyId, not the fragment's.
     * The block view and skeleton go along, so the callbacks getStoreyInfo or getStoreyInfoErr,
     * which take the same arguments, can fill or hide them. A null entry at that position sends
     * nothing.
     */
    private void initStoreyInfo(int position, List<FloorNewBean> results,
                                int bigDataStyleConfigId, View view, ViewSkeletonScreen skeletonScreen) {
        if (results != null && !results.isEmpty() && results.get(position) != null) {
            Map<String, Object> params = new ArrayMap<>();
            params.put("storeyId", results.get(position).getStoreyId() + "");
            if (storeyType.equals("HOME")&&!StringUtils.isEmpty(contentShopType)) {
                params.put("contentShopType", contentShopType);
            }
            // A config id other than -1 marks a module entry with a style config. It adds the
            // BD_CUSTOM marker and the id; both branches then make the same presenter call.
            if (bigDataStyleConfigId != -1) {
                params.put("contentShopTypeCustom", BD_CUSTOM);
                params.put("bigDataStyleConfigId", bigDataStyleConfigId + "");
                presenter.getStoreyInfo(params, results.get(position).getStoreyType(), view, skeletonScreen);
            } else {
                presenter.getStoreyInfo(params, results.get(position).getStoreyType(), view, skeletonScreen);
            }

        }
    }

    /**
     * Dispatches floor content by storey type. The skeleton is hidden first, so a loading
     * placeholder never outlives its response, even when the block ends up hidden.
     */
    @Override//当前楼层内容
    public void getStoreyInfo(List<FloorInfoBean> listBean, String storeyType, View view,
                              ViewSkeletonScreen skeletonScreen) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        switch (storeyType) {
            case RECOMMEND:
            case RECOMMENDED_FOR_YOU://为您推荐
                // The recommendation tabs appear only if at least one entry has storeyShow set.
                // Otherwise the header and tabs are hidden and load-more is marked exhausted, so
                // paging stops.
                Iterator<FloorInfoBean> iteratorRecommend = listBean.iterator();
                //判断是否有对象符合条件
                boolean flagRecommend = false;
                while (iteratorRecommend.hasNext()) {
                    if (iteratorRecommend.next().getStoreyShow()) {
                        // 存在对象符合条件
                        flagRecommend = true;
                        break;
                    }
                }
                if (!flagRecommend) {
                    recyclerViewRecommendTabll.setVisibility(View.GONE);
                    iv_recommend.setVisibility(View.GONE);
                    mSmartRefreshLayout.setNoMoreData(true);
                    return;
                }
                handleRecommend(listBean);
                break;
            case MEDICINAL_HERB:
            case SHORTAGE:
                // For most single-entry floors, only the first entry decides: an empty list or a
                // hidden first entry hides the block.
                if (!listBean.isEmpty() && listBean.get(0).getStoreyShow()) {
                    setZQLData((CardView) view, listBean.get(0), storeyType);
                } else {
                    view.setVisibility(View.GONE);
                }
                break;
            case COLD_CHAIN:
            case MEDICAL_INSURANCE_COVERAGE://医保覆盖
                if (!listBean.isEmpty() && listBean.get(0).getStoreyShow()) {
                    initQualityControlMarketing(storeyType, view, listBean.get(0).getChildList(), listBean.get(0));
                } else {
                    view.setVisibility(View.GONE);
                }
                break;
            case FULL_REDUCE://满减活动
            case TRADE_IN:
                if (!listBean.isEmpty() && listBean.get(0).getStoreyShow()) {
                    tradeInData(listBean.get(0), view, storeyType);
                } else {
                    view.setVisibility(View.GONE);
                }
                break;
            case EXCHANGE_GIFT://礼品兑换
                if (!listBean.isEmpty() && listBean.get(0).getStoreyShow()) {
                    giftData(listBean.get(0), view);
                } else {
                    view.setVisibility(View.GONE);
                }
                break;
            case BARGAIN://今日特价
                // BARGAIN and SECKILL do their own empty checks because they also record tabType
                // and killtabType for later jumps.
                handleSpecial(listBean, view);
                break;
            case SECKILL://秒杀专区
                handleSeckill(listBean, view);
                break;
            case ACTIVITY_ONE:
                if (!listBean.isEmpty() && listBean.get(0).getStoreyShow()) {
                    initHomeBoutView(listBean, view);
                } else {
                    view.setVisibility(View.GONE);
                }
                break;
            case ACTIVITY_THREE:
            case BRAND_ZONE:
                initActivityData(listBean, view);
                break;
            case ACTIVITY_FOUR:
                if (isDataChildListNotEmptyBoolean(listBean)) {
                    twoLinesFourTrains(listBean, view);
                } else {
                    view.setVisibility(View.GONE);
                }
                break;
            case ACTIVITY_TWO:
                // Only entries flagged storeyShow are kept. For example, entries flagged true,
                // false, true give two tiles, and all false hides the block.
                List<FloorInfoBean> floorInfoBeans = new ArrayList<>();
                for (FloorInfoBean infoBean : listBean) {
                    if (infoBean.getStoreyShow()) {
                        floorInfoBeans.add(infoBean);
                    }
                }
                if (floorInfoBeans.isEmpty()) {
                    view.setVisibility(View.GONE);
                } else {
                    twoLinesThreeTrains(floorInfoBeans, view);
                }
                break;

            case TOPIC://话题模块
                // The topic floor is skipped when no view came back, since newTopicArea would
                // dereference it.
                if (view != null) {
                    newTopicArea(listBean, false, view);
                }
                break;
            case DRUG_CATEGORY://分类商品
                // Category goods are taken from the first entry's child list only.
                if (isDataChildListNotEmptyBoolean(listBean)) {
                    homeCategoryV2(listBean.get(0).getChildList(), view);
                } else {
                    view.setVisibility(View.GONE);
                }
                break;
            case BANNER:
                handleBanner(listBean);
                break;
        }

    }

    /**
     * Picks the module binder from the module code of the first content item of the first entry. A
     * missing list, content or code hides the block. Any exception in a binder also hides it and
     * shows a short failure toast.
     */
    private void initActivityData(List<FloorInfoBean> listBean, View view) {
        try {
            if (isDataContentNotEmptyBoolean(listBean)) {
                if (!TextUtils.isEmpty(listBean.get(0).getContentList().get(0).getModuleCode())) {
                    switch (listBean.get(0).getContentList().get(0).getModuleCode()) {
                        case MODULE_01:
                            Module01Data(listBean, view);
                            break;
                        case MODULE_02:
                            Module02Data(listBean, view);
                            break;
                        case MODULE_03:
                        case MODULE_04:
                            Module3Data(listBean, view);
                            break;
                        case MODULE_05:
                            newTopicArea(listBean, true, view);
                            break;
                        case MODULE_06:
                            Module6Data(listBean, view);
                            break;
                    }
                    // Return after dispatch so that a known or unknown code does not reach the
                    // hide below. An unknown code leaves the block visible but unfilled.
                    return;
                }
            }
            view.setVisibility(View.GONE);

        } catch (Exception e) {
            view.setVisibility(View.GONE);
            ToastUtils.showShort("加载失败");
        }
    }

    /**
     * Binds MODULE_06 as a 3-column grid. A tap opens the first content item of the tapped entry
     * through the medal service chosen by its page type.
     */
    public void Module6Data(List<FloorInfoBean> listBean, View view) {
        if (listBean != null && !listBean.isEmpty()) {
            try {
                RecyclerView rm = view.findViewById(R.id.recycle_view_prent);
                disableNestedScroll(rm); // 禁用 NestedScroll

                // A new manager, adapter and decoration are set on each call. Adding the
                // decoration again on a rebind would widen the gaps, so this relies on each
                // getStorey rebuilding the block.
                rm.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                Module6Adapter mComp = new Module6Adapter();
                mComp.setNewData(listBean);
                rm.setAdapter(mComp);
                rm.addItemDecoration(new CommonItemDecoration(DisplayUtil.dip2px(getActivity(), 6), 0));
                mComp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (ClickDoubleIntercept.isFastClick()) {
                            return;
                        }
                        IMedalService medalService = MedalServicesFactory.getMedalService(listBean.get(position).getContentList().get(0).getPageType());
                        JumpToBean build = new JumpBuilder().addContentId(String.valueOf(listBean.get(position).getContentList().get(0).getContentId()))

                                .addAContent(listBean.get(position).getContentList().get(0).getActivityContent())
                                .addAType(listBean.get(position).getContentList().get(0).getActivityType())
                                .addTitle(listBean.get(position).getContentList().get(0).getContentName())
                                .addLinkValue(listBean.get(position).getContentList().get(0).getLinkValue())
                                .addTypes(tabType)
                                .addKillTypes(killtabType)
                                .addPageType(storeyType)
                                .addStoreyId(storeyId)
                                .addContentShopType(storeyType.equals("HOME")?contentShopType:"")
                                .Builder();
                        medalService.showMedal(getActivity(), build);
                    }
                });
            } catch (Exception e) {
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the topic image from the first content item and routes a tap through that item's page
     * type. No image hides the whole block. isRole chooses GlideEngine.defaultImgAP instead of
     * defaultImg for module-05 floors.
     */
    private void newTopicArea(List<FloorInfoBean> listBean, boolean isRole, View view) {
        if (!TextUtils.isEmpty(listBean.get(0).getContentList().get(0).getContentMainMobileImage())) {

            ImageView iv = view.findViewById(R.id.imageView7);
            if (isRole) {
                GlideEngine.defaultImgAP(iv, listBean.get(0).getContentList().get(0).getContentMainMobileImage());
            } else {
                GlideEngine.defaultImg(iv, listBean.get(0).getContentList().get(0).getContentMainMobileImage());
            }

            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickDoubleIntercept.isFastClick()) {
                        return;
                    }
                    IMedalService medalService = MedalServicesFactory.getMedalService(listBean.get(0).getContentList().get(0).getPageType());
                    JumpToBean build = new JumpBuilder().addContentId(String.valueOf(listBean.get(0).getContentList().get(0).getContentId()))

                            .addAContent(listBean.get(0).getContentList().get(0).getActivityContent())
                            .addAType(listBean.get(0).getContentList().get(0).getActivityType())
                            .addTitle(listBean.get(0).getContentList().get(0).getContentName())
                            .addLinkValue(listBean.get(0).getContentList().get(0).getLinkValue())
                            .addTypes(tabType)
                            .addKillTypes(killtabType)
                            .addPageType(storeyType)
                            .addStoreyId(storeyId)
                            .addContentShopType(storeyType.equals("HOME")?contentShopType:"")
                            .Builder();
                    medalService.showMedal(context, build);
                }
            });
            view.setVisibility(View.VISIBLE);

        } else {
            view.setVisibility(View.GONE);

        }
    }

    /**
     * Binds MODULE_03 and MODULE_04 as a vertical list. Unlike most binders here, the medal
     * service is chosen by the content item's link type, not its page type.
     */
    private void Module3Data(List<FloorInfoBean> listBean, View view) {
        if (listBean != null && !listBean.isEmpty()) {
            try {
                HomeLengLianAdapter mMod = new HomeLengLianAdapter();
                RecyclerView mModu = view.findViewById(R.id.recycle_view_prent);
                disableNestedScroll(mModu); // 禁用 NestedScroll
                LinearLayoutManager mgr = new LinearLayoutManager(view.getContext());
                mModu.setLayoutManager(mgr);
                mModu.setAdapter(mMod);
                mMod.setNewData(listBean);
                mMod.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (ClickDoubleIntercept.isFastClick()) {
                            return;
                        }
                        IMedalService medalService = MedalServicesFactory.getMedalService(listBean.get(position).getContentList().get(0).getLinkType());
                        JumpToBean build = new JumpBuilder().addContentId(String.valueOf(listBean.get(position).getContentList().get(0).getContentId()))

                                .addAContent(listBean.get(position).getContentList().get(0).getActivityContent())
                                .addAType(listBean.get(position).getContentList().get(0).getActivityType())
                                .addTitle(listBean.get(position).getContentList().get(0).getContentName())
                                .addLinkValue(listBean.get(position).getContentList().get(0).getLinkValue())
                                .addTypes(tabType)
                                .addKillTypes(killtabType)
                                .addPageType(storeyType)
                                .addStoreyId(storeyId)
                                .addContentShopType(storeyType.equals("HOME")?contentShopType:"")
                                .Builder();
                        medalService.showMedal(context, build);
                    }
                });
            } catch (Exception e) {

            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * First step of the brand chain: asks for page 1 with 12 brands. The answer arrives in
     * findUpBrandListV2.
     */
    private void initBrandList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "12");
        if (storeyType.equals("HOME")&&!StringUtils.isEmpty(contentShopType)) {
            map.put("contentShopType", contentShopType);
        }
        presenter.findUpBrandListV2(map);
    }

    /**
     * Binds a shimmer-free skeleton over the block's cl_seckill_home container. It returns null
     * when the layout has no such container, and callers check for null before hiding.
     */
    private ViewSkeletonScreen skeletonView(View view, int resId) {
        ConstraintLayout constraintLayout = view.findViewById(R.id.cl_seckill_home);
        if (constraintLayout != null) {
            // 创建与视图对应的Skeleton
            return Skeleton.bind(constraintLayout)
                    .load(resId)
                    .shimmer(false)
                    .color(R.color.c_bf)
                    .show();
        }
        return null;
    }

    /**
     * Creates the brand card with the activity margins. Its top bar opens the brand zone with the
     * floor's type and description and -1 as the brand id.
     */
    private void handleBrandStory(FloorNewBean itemData, LayoutInflater inflater, int discountTopMargin, int topMargin) {
        changjia = createAndAddView(inflater, R.layout.item_home_active_manufacturer_view, discountTopMargin, topMargin);
        changjia.findViewById(R.id.ll_cj_top).setOnClickListener(v -> {
            BrandZoneActivity.jumpTo(v.getContext(), itemData.getStoreyType(), itemData.getStoreyTypeDesc(), -1);
        });
    }

    /**
     * Inflates the shortage or medicinal-herb card with a dp_5 side margin and requests its
     * content. The subtitle background is chosen by type; types other than COLD_CHAIN and SHORTAGE
     * get the medicine background.
     */
    private void coldAndShortAge(int position, List<FloorNewBean> results, int topMargin, int sideMargin,
                                 FloorNewBean itemData) {
        CardView view = (CardView) LayoutInflater.from(getContext())
                .inflate(R.layout.item_home_active_harizentol, mLinearLayout_active, false);
        // 副标题背景按楼层类型区分
        if (COLD_CHAIN.equals(itemData.getStoreyType())) {
            view.findViewById(R.id.tv_subtitle_des)
                    .setBackground(ContextCompat.getDrawable(context, R.drawable.shape_cold_chain_sub_bg));
        } else if (SHORTAGE.equals(itemData.getStoreyType())) {
            view.findViewById(R.id.tv_subtitle_des)
                    .setBackground(ContextCompat.getDrawable(context, R.drawable.shape_instrument_sub_bg));
        } else {
            view.findViewById(R.id.tv_subtitle_des)
                    .setBackground(ContextCompat.getDrawable(context, R.drawable.shape_medicine_sub_bg));
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.topMargin = topMargin;
        layoutParams.leftMargin = sideMargin;
        layoutParams.rightMargin = sideMargin;
        mLinearLayout_active.addView(view, layoutParams);
        initStoreyInfo(position, results, -1, view, null);
    }

    /**
     * On a failed floor request the block is hidden. A BRAND failure also hides the brand card and
     * its skeleton, since that block is created outside addDynamicBlock.
     */
    @Override
    public void getStoreyInfoErr(String storeyType, View view, ViewSkeletonScreen skeletonScreen) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        if (storeyType.equals(BRAND)) {
            if (changjia != null) {
                changjia.setVisibility(View.GONE);
            }
            if (brandScreen != null) {
                brandScreen.hide();
            }
        }
    }

    /**
     * Records the bargain floor's classify names in tabType before binding, so later jumps carry
     * them. A hidden first entry leaves tabType as it was.
     */
    private void handleSpecial(List<FloorInfoBean> listBean, View view) {
        if (listBean.isEmpty() || !listBean.get(0).getStoreyShow()) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            return;
        }
        tabType = listBean.get(0).getClassifyName();
        initHomeDailyErSpecials(listBean.get(0), view);
    }

    /**
     * Builds the horizontal recommendation tabs. It selects the first tab, loads its goods from
     * page 1, and on a tab tap switches contentId and contentName and reloads from page 1.
     */
    private void handleRecommend(List<FloorInfoBean> listBean) {
        changeRecommendState();

        // 初始化 RecyclerView 的布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        manager.setOrientation(RecyclerView.HORIZONTAL);

        // 设置 RecyclerView 的布局管理器
        recyclerViewRecommendTab.setLayoutManager(manager);

        // 初始化适配器
        recommendTabAdapter = new RecommendTabAdapter();

        // 设置项点击事件监听器
        recommendTabAdapter.setOnItemClickListener((adapter, view1, position) -> {
                    // The tapped tab is scrolled into view and marked. The list then restarts at
                    // page 1 for that tab's content id, and storeRecommendList replaces the old
                    // goods.
                    recyclerViewRecommendTab.scrollToPosition(position);
                    recommendTabAdapter.updClick(position);
                    contentId = listBean.get(position).getContentList().get(0).getContentId();
                    contentName = listBean.get(position).getContentList().get(0).getAssistantName();

                    pageNum = 1;
                    moonQueenData();
                }
        );

        // 设置适配器到 RecyclerView
        recyclerViewRecommendTab.setAdapter(recommendTabAdapter);

        // 设置适配器的新数据
        recommendTabAdapter.setNewData(listBean);
        // 设置第一项为已点击状态
        recommendTabAdapter.updClick(0);

        // The initial tab is the first entry. Its content id enables moonQueenData, which
        // otherwise sends nothing while contentId is -1.
        pageNum = 1;
        contentId = listBean.get(0).getContentList().get(0).getContentId();
        contentName = listBean.get(0).getContentList().get(0).getAssistantName();
        // Outside HOME the header shows the first tab's content name in its configured colour. No
        // name hides the header.
        if (!"HOME".equals(storeyType)) {
            String isContentNmae = listBean.get(0).getContentList().get(0).getContentName();
            if (StringUtils.isEmpty(isContentNmae)) {
                iv_recommend.setVisibility(View.GONE);
            } else {
                iv_recommend.setVisibility(View.VISIBLE);
                tv_recommend_name.setText(isContentNmae);
                // An empty rgb falls back to black. Color.parseColor throws
                // IllegalArgumentException for text it cannot parse.
                tv_recommend_name.setTextColor(Color.parseColor(StringUtils.isEmpty(listBean.get(0).getContentList().get(0).getRgb()) ? "#000000" : listBean.get(0).getContentList().get(0).getRgb()));
            }
        }

        moonQueenData();
    }

    /**
     * The seckill floor needs child goods in the first entry. Its classify names go into
     * killtabType before binding.
     */
    private void handleSeckill(List<FloorInfoBean> listBean, View view) {
        if (isDataChildListNotEmptyBoolean(listBean)) {
            killtabType = listBean.get(0).getClassifyName();
            initSeckillData(listBean.get(0).getChildList(), view);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the first content item's image in the given ImageView and sends taps through the medal
     * service of its page type. Unlike the other jumps, it never sends contentShopType. With no
     * image the ImageView is left as it was.
     */
    private void topicArea(List<FloorInfoBean> listBean, ImageView imageView, View view) {

        if (!StringUtils.isEmpty(listBean.get(0).getContentList().get(0).getContentMainMobileImage())) {
            imageView.setVisibility(View.VISIBLE);
            GlideEngine.defaultImg(imageView, listBean.get(0).getContentList().get(0).getContentMainMobileImage());

            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (ClickDoubleIntercept.isFastClick()) {
                        return;
                    }
                    IMedalService medalService = MedalServicesFactory.getMedalService(listBean.get(0).getContentList().get(0).getPageType());
                    JumpToBean build = new JumpBuilder().addContentId(String.valueOf(listBean.get(0).getContentList().get(0).getContentId()))
                            .addAContent(listBean.get(0).getContentList().get(0).getActivityContent())
                            .addAType(listBean.get(0).getContentList().get(0).getActivityType())
                            .addTitle(listBean.get(0).getContentList().get(0).getContentName())
                            .addLinkValue(listBean.get(0).getContentList().get(0).getLinkValue())
                            .addTypes(tabType)
                            .addKillTypes(killtabType)
                            .addPageType(storeyType)
                            .addStoreyId(storeyId)
                            .Builder();
                    medalService.showMedal(context, build);
                }
            });
        }
    }

    /**
     * Inflates with the container as parent, so the layout's own params are used. It then applies
     * the margins and appends the card; the root of the layout has to be a CardView.
     */
    private CardView createAndAddView(LayoutInflater inflater, int layoutResId, int topMargin, int sideMargin) {
        CardView view = (CardView) inflater.inflate(layoutResId, mLinearLayout_active, false);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.topMargin = topMargin;
        layoutParams.leftMargin = sideMargin;
        layoutParams.rightMargin = sideMargin;
        mLinearLayout_active.addView(view, layoutParams);
        return view;
    }

    /**
     * Common path for most floors: inflate, apply margins, append, then show the skeleton when
     * both a skeleton layout and a cl_seckill_home container exist, and finally request the floor
     * content. data is non-null only for module entries, which pass their bigDataStyleConfigId.
     */
    private void addDynamicBlock(LayoutInflater inflater, int layoutResId, int topMargin, int sideMargin,
                                 Integer seckillLayoutResId, int position, List<FloorNewBean> thisWeekBannerList, FloorNewBean.StoreyContentExtVos data) {

        View view = inflater.inflate(layoutResId, mLinearLayout_active, false);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.topMargin = topMargin;
        layoutParams.leftMargin = sideMargin;
        layoutParams.rightMargin = sideMargin;
        mLinearLayout_active.addView(view, layoutParams);
        ViewSkeletonScreen skeletonScreen = null;
        View skeletonContainer = view.findViewById(R.id.cl_seckill_home);
        // 有骨架布局且存在骨架容器时显示骨架屏
        if (seckillLayoutResId != null && skeletonContainer != null) {
            skeletonScreen = Skeleton.bind(skeletonContainer)
                    .load(seckillLayoutResId)
                    .shimmer(false)
                    .color(R.color.c_bf)
                    .show();
        }
        initStoreyInfo(position, thisWeekBannerList, data != null ? data.getBigDataStyleConfigId() : -1, view, skeletonScreen);

    }

    /**
     * Fills the shortage or medicinal-herb card: title, optional subtitle, and a 3-column row of
     * up to three tiles. A tap on any tile jumps through handleZQLJump.
     */
    private void setZQLData(CardView view, FloorInfoBean bean, String storeyType) {

        if (bean == null || bean.getContentList() == null || bean.getContentList().isEmpty()) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        BannerBean mBannerBean = bean.getContentList().get(0);
        //标题
        TextView mTv_area = view.findViewById(R.id.mTv_area);
        mTv_area.setText(mBannerBean.getContentName());
        //副标题
        TextView mImg_line = view.findViewById(R.id.tv_subtitle_des);
        if (!TextUtils.isEmpty(mBannerBean.getAssistantName())) {
            mImg_line.setVisibility(View.VISIBLE);
            mImg_line.setText(mBannerBean.getAssistantName());
        } else {
            mImg_line.setVisibility(View.GONE);

        }

        RecyclerView recyclable_bottom_ry = view.findViewById(R.id.rv_bottom);
        disableNestedScroll(recyclable_bottom_ry);

        // The layout manager and adapter are kept across rebinds of the same card, so only the
        // data and mode change.
        if (recyclable_bottom_ry.getLayoutManager() == null) {
            recyclable_bottom_ry.setLayoutManager(new GridLayoutManager(recyclable_bottom_ry.getContext(), 3));
        }
        // The first tile is always the banner image. Goods follow until three tiles exist. For
        // example, five goods give the image plus the first two goods.
        List<CommentBean.GoodsBean> rList = new ArrayList<>();
        GoodsBean mStartBean = new GoodsBean();
        mStartBean.setItemType(CommentBean.GoodsBean.IMG);//设置标志位：背景图项
        mStartBean.setmImgUrl(mBannerBean.getContentMainMobileImage());
        rList.add(mStartBean);

        if (bean.getChildList() != null) {
            for (CommentBean.GoodsBean ent : bean.getChildList()) {
                // Goods already typed as IMG are skipped, so only the synthetic first tile shows a
                // background image.
                if (ent.getItemType() != CommentBean.GoodsBean.IMG) {
                    rList.add(ent);
                }
                if (rList.size() >= 3) {
                    break;
                }
            }
        }


        ThreeItmeAdapter mAdapter = (ThreeItmeAdapter) recyclable_bottom_ry.getAdapter();
        if (mAdapter == null) {
            mAdapter = new ThreeItmeAdapter(rList);
            recyclable_bottom_ry.setAdapter(mAdapter);

            mAdapter.setOnItemClickListener((adapter, view1, position) -> {
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }
                handleZQLJump(mBannerBean, storeyType);
            });
        } else {
            mAdapter.setNewData(rList);
        }
        // Adapter mode: 1 for COLD_CHAIN, 2 for SHORTAGE, 3 for anything else (MEDICINAL_HERB
        // here). It is set after the data, on both new and reused adapters.
        int mType = 3;
        if ("COLD_CHAIN".equals(storeyType)) {
            mType = 1;
        } else if ("SHORTAGE".equals(storeyType)) {
            mType = 2;
        }

        mAdapter.setmType(mType);


    }


    /**
     * Jumps to the card's first content item through its page type. Any exception is printed and
     * the tap does nothing.
     */
    private void handleZQLJump(BannerBean mBannerBean, String storeyType) {
        try {
            IMedalService medalService = MedalServicesFactory.getMedalService(mBannerBean.getPageType());
            JumpToBean jumpToBean = new JumpBuilder()
                    .addContentId(String.valueOf(mBannerBean.getContentId()))
                    .addAContent(mBannerBean.getActivityContent())
                    .addAType(mBannerBean.getActivityType())
                    .addTitle(mBannerBean.getContentName())
                    .addLinkValue(mBannerBean.getLinkValue())
                    .addTypes(tabType)
                    .addKillTypes(killtabType)
                    .addPageType(storeyType)
                    .addStoreyId(storeyId)
                    .Builder();
            medalService.showMedal(context, jumpToBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the cold-chain and medical-insurance blocks. A tap on the whole block opens the
     * insurance expense page for MEDICAL_INSURANCE_COVERAGE; other types jump to the first content
     * item. Up to four goods show in a 4-column grid.
     */
    private void initQualityControlMarketing(String storeyType, View containerView, List<CommentBean.GoodsBean> childList,
                                             FloorInfoBean mBean) {
        // Responses can arrive after the fragment is detached. Returning early keeps the code from
        // touching resources or starting activities without a host.
        if (!isAdded()) {
            return;
        }
        if (containerView != null) {
            containerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickDoubleIntercept.isFastClick()) {
                        return;
                    }
                    if (MEDICAL_INSURANCE_COVERAGE.equals(storeyType)) {
                        MedicalInsuranceExpendActivity.JumpTo(v.getContext(), storeyId);

                    } else {
                        if (mBean.getContentList() == null || mBean.getContentList().isEmpty()) {
                            return;
                        }
                        BannerBean bannerBean = mBean.getContentList().get(0);
                        IMedalService medalService = MedalServicesFactory.getMedalService(bannerBean.getPageType());
                        JumpToBean builder = new JumpBuilder()
                                .addContentId(String.valueOf(bannerBean.getContentId()))
                                .addAContent(bannerBean.getActivityContent())
                                .addAType(bannerBean.getActivityType())
                                .addTitle(bannerBean.getContentName())
                                .addLinkValue(bannerBean.getLinkValue())
                                .addTypes(tabType)
                                .addKillTypes(killtabType)
                                .addPageType(storeyType)
                                .addStoreyId(storeyId)
                                .addContentShopType("HOME".equals(storeyType) ? contentShopType : "")
                                .Builder();
                        medalService.showMedal(v.getContext(), builder);
                    }
                }
            });

            RecyclerView hcPt = containerView.findViewById(R.id.recyclerView_gy);
            disableNestedScroll(hcPt); // 禁用 NestedScroll
            if (childList != null && !childList.isEmpty()) {
                hcPt.setVisibility(View.VISIBLE);
                // Adapter and grid are set up only on the first bind. Later binds replace the
                // data.
                HomeGYAdapter mCx = (HomeGYAdapter) hcPt.getAdapter();
                if (mCx == null) {
                    mCx = new HomeGYAdapter(storeyType);
                    hcPt.setAdapter(mCx);
                    hcPt.setLayoutManager(new GridLayoutManager(containerView.getContext(), 4));
                }
                // At most four goods are shown. For example, seven children give indices 0 to 3.
                // subList returns a view backed by the original list.
                mCx.setNewData(childList.subList(0, Math.min(4, childList.size())));
            } else {
                hcPt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds FULL_REDUCE and TRADE_IN blocks. The header and banner open FullReductionActivity or
     * ExchangeActivity by type. Goods fill the top-right row first and then the bottom row.
     */
    private void tradeInData(FloorInfoBean bean, View inventory,
                             String storeyType) {
        if (!isAdded() || bean == null) {
            return;
        }
        // whether is true for the full-reduction floor. That decides the target activity, the
        // default banner, and which image the banner binds.
        boolean whether = FULL_REDUCE.equals(storeyType);
        Class<?> className = whether ?
                FullReductionActivity.class : ExchangeActivity.class;

        Banner mBanner = inventory.findViewById(R.id.banner_view);
        inventory.findViewById(R.id.mRela_active).setOnClickListener(v -> {
            if (ClickDoubleIntercept.isFastClick()) {
                return;
            }
            startActivity(new Intent(requireContext(), className));
        });

        List<FloorInfoBean.SlideShoListBean> lsp = bean.getSlideshoList();
        // 满减活动没有轮播数据时使用默认图（manjianBanner）
        if (whether) {
            // Full reduction always gets at least one slide. A null or empty slide list becomes a
            // single slide with the default image, so its banner never hides.
            if (lsp == null) {
                lsp = new ArrayList<>();
            }

            if (lsp.isEmpty()) {
                lsp.add(new FloorInfoBean.SlideShoListBean(manjianBanner));
            }
        }

        if (whether || (lsp != null && !lsp.isEmpty())) {
            mBanner.setVisibility(View.VISIBLE);
            // The Banner keeps its first adapter. Later binds push new slides into
            // mTradeInBannerAdapter, which holds the adapter of the most recent block created.
            if (mBanner.getAdapter() == null) {
                mTradeInBannerAdapter = new BannerImageAdapter<FloorInfoBean.SlideShoListBean>(lsp) {
                    @Override
                    public void onBindView(BannerImageHolder holder, FloorInfoBean.SlideShoListBean data, int position, int size) {
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        // For full reduction every slide shows the default image without cache,
                        // whatever the slide data says. Trade-in slides use their own mobile
                        // image.
                        if (whether) {
                            GlideEngine.noCacheImgAP(holder.imageView, manjianBanner);
                        } else {
                            GlideEngine.defaultImg(holder.imageView, data.getSwiperMobileImage());
                        }
                    }
                };
                mBanner.setAdapter(mTradeInBannerAdapter).addBannerLifecycleObserver(getViewLifecycleOwner()).setIndicator(new RectangleIndicator(requireContext()));
                mBanner.setOnBannerListener((data, position) -> {
                    if (ClickDoubleIntercept.isFastClick()) {
                        return;
                    }
                    startActivity(new Intent(requireContext(), className));
                });
            } else {
                mTradeInBannerAdapter.setDatas(lsp);
                mTradeInBannerAdapter.notifyDataSetChanged();
            }
        } else {
            mBanner.setVisibility(View.GONE);
        }

        LinearLayout LINrigt = inventory.findViewById(R.id.ll_right_top);
        LinearLayout LINbot = inventory.findViewById(R.id.ll_bottom);

        // The block's visibility depends on goods only. A floor with slides but no children is
        // hidden entirely.
        List<CommentBean.GoodsBean> list = bean.getChildList();
        if (list != null && !list.isEmpty()) {
            inventory.setVisibility(View.VISIBLE);
            LINrigt.removeAllViews();
            LINbot.removeAllViews();

            // At most six goods: indices 0 and 1 go to the top-right row and 2 to 5 to the bottom
            // row. For example, seven goods give two top, four bottom, and drop the seventh.
            for (int index = 0, length = Math.min(list.size(), 6); index < length; index++) {
                CommentBean.GoodsBean goods = list.get(index);
                if (index <= 1) {
                    setGoodsView(LINrigt, goods);
                } else {
                    setGoodsView(LINbot, goods);
                }
            }
        } else {
            inventory.setVisibility(View.GONE);
        }

    }

    /**
     * Adds one equally weighted cell to the row: an empty placeholder for null goods or a filled
     * medicine item. Both get dp_2 side padding and a dp_4 bottom margin.
     */
    private void setGoodsView(LinearLayout linearLayout, CommentBean.GoodsBean goods) {
        if (linearLayout == null) {
            return;
        }

        if (goods == null) {
            // 如果没有商品数据，显示空项目视图
            View emptyItemView = LayoutInflater.from(getContext()).inflate(R.layout.include_empty_item_medicine, linearLayout, false);
            int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.dp_2);
            emptyItemView.setPadding(horizontalPadding, 0, horizontalPadding, 0);

            // Width 0 with weight 1 splits the row evenly among the cells added, so two goods each
            // take half.
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            emptyItemView.setLayoutParams(layoutParams);
            ((ViewGroup.MarginLayoutParams) emptyItemView.getLayoutParams()).bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dp_4);
            linearLayout.addView(emptyItemView);
        } else {
            // 显示商品数据
            View itemView = LayoutInflater.from(getContext())
                    .inflate(R.layout.include_item_medicine, linearLayout, false);

            int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.dp_2);
            itemView.setPadding(horizontalPadding, 0, horizontalPadding, 0);

            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            itemView.setLayoutParams(layoutParams);
            ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams()).bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dp_4);
            // 创建一个新的ViewHolder实例
            MedicineViewHolder holder = new MedicineViewHolder(itemView);
            holder.setData(goods);
            holder.showAfterDiscount(goods);
            // Before a visit from this cell, the statistics unit is tagged EXCHANGE.
            holder.setOnVisitPageItemClickListener(() -> {
                CollectShopStatistics.setStoreyTypeDesc(VisitTypePageUnit.EXCHANGE.name());
            });
            // 将新的ViewHolder的itemView添加到linearLayout中
            linearLayout.addView(holder.itemView);
        }
    }

    /**
     * Binds the gift exchange floor as a horizontal list of the child goods. The top bar opens the
     * gift exchange screen; no children hide the block.
     */
    private void giftData(FloorInfoBean bean, View active1) {
        if (bean.getChildList() == null || bean.getChildList().isEmpty()) {
            active1.setVisibility(View.GONE);
            return;
        }

        RecyclerView rv = active1.findViewById(R.id.rv_gift);
        disableNestedScroll(rv); // 禁用 NestedScroll

        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        HomeGiftAdapter exchangeAdapter = new HomeGiftAdapter();
        rv.setAdapter(exchangeAdapter);
        exchangeAdapter.setNewData(bean.getChildList());
        active1.findViewById(R.id.v_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(requireActivity(), GiftExchangeActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Requests one page of 12 recommended goods for the selected tab, with contentName only when
     * it is non-empty. Nothing is sent until a tab has set contentId. The answer arrives in
     * storeRecommendList.
     */
    private void moonQueenData() {

        Map<String, Object> params = new HashMap<>();
        if (storeyType.equals("HOME")&&!StringUtils.isEmpty(contentShopType)) {
            params.put("contentShopType", contentShopType);
        }
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(12));
        if (contentId != -1) {
            params.put("contentId", String.valueOf(contentId));
            if(!TextUtils.isEmpty(contentName)) {
                params.put("contentName", contentName);
            }
            presenter.storeRecommendList(storeyType,params);
        }
    }

    /**
     * Applies a page of recommended goods according to pageNum. Page 1 replaces the list and
     * re-enables load-more, or clears the list when empty. A later empty page marks no more data;
     * a later full page appends.
     */
    @Override
    public void storeRecommendList(CommentBean result) {

        boolean isFlag;
        // A null result, missing page info, or a null or empty list all count as empty.
        if (result == null || result.getPageInfo() == null || result.getPageInfo().getList() == null || result.getPageInfo().getList().isEmpty()) {
            isFlag = true;
        } else {
            isFlag = false;
        }
        if (pageNum == 1) {
            if (isFlag) {
                mCommentAdapter.setData(null);
            } else {
                mSmartRefreshLayout.setNoMoreData(false);
                mCommentAdapter.setData(result.getPageInfo().getList());
            }
        } else {
            if (isFlag) {
                mSmartRefreshLayout.setNoMoreData(true);
            } else {
                mCommentAdapter.addData(result.getPageInfo().getList());
            }
        }
    }

    // 专区
    @Override
    public void group(List<PageTypeBean> list) {
        Log.e(TAG, "StoreyInfoGroup: " + list.size());
        // A non-empty group list shows the zone and loads its goods for the first area. An empty
        // one hides it. Both paths use godCouponZoneView from getStorey.
        if (!list.isEmpty() ) {
            godCouponZoneView.setVisibility(View.VISIBLE);
            initDetonationProduct(list);
        } else {
            godCouponZoneView.setVisibility(View.GONE);
        }
    }
    /**
     * Feeds the content list of the first banner entry into the page-level banner, or hides the
     * banner when there is none.
     */
    private void handleBanner(List<FloorInfoBean> storey) {

        if (isDataContentNotEmptyBoolean(storey)) {
            getBannerData(storey.get(0).getContentList());
        } else {
            mBanner.setVisibility(View.GONE);
        }
    }


    /**
     * True only when the list and its first entry exist and that entry has at least one child.
     */
    private static boolean isDataChildListNotEmptyBoolean(List<FloorInfoBean> listBean) {
        return listBean != null && !listBean.isEmpty() && listBean.get(0) != null && listBean.get(0).getChildList() != null && !listBean.get(0).getChildList().isEmpty();
    }

    /**
     * Unlike the helper above, this does not accept a null list; it is called with lists known to
     * be non-null.
     */
    private static boolean isDataContentNotEmptyBoolean(List<FloorInfoBean> listBean) {
        return !listBean.isEmpty() && listBean.get(0) != null && listBean.get(0).getContentList() != null && !listBean.get(0).getContentList().isEmpty();
    }

    /**
     * True when the list is missing or empty, or its first entry has no content items.
     */
    private static boolean isDataContentEmptyBoolean(List<FloorInfoBean> mGoodsList) {
        return mGoodsList == null || mGoodsList.isEmpty() || mGoodsList.get(0).getContentList() == null || mGoodsList.get(0).getContentList().isEmpty();
    }

    /**
     * 轮播图模块，构造参数
     *
     * @param mBannerLists 轮播图模块数据
     */
    public void getBannerData(List<BannerBean> mBannerLists) {
        // A null or empty list hides the top banner.
        if (mBannerLists == null || mBannerLists.isEmpty()) {
            mBanner.setVisibility(View.GONE);
            return;
        }
        mBanner.setVisibility(View.VISIBLE);
        // A new adapter is set on every call, with 8dp rounded images from each item's child
        // mobile image. The lifecycle observer ties the banner to the activity.
        mBanner.setAdapter(new BannerImageAdapter<BannerBean>(mBannerLists) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {

                int offset = getResources().getDimensionPixelOffset(R.dimen.dp_8);
                GlideEngine.loadRadius(holder.imageView, data.getChildMobileImage(), offset);
            }
        }).addBannerLifecycleObserver(requireActivity()).setIndicator(new RectangleIndicator(requireActivity()));
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The click position indexes mBannerLists, the list the adapter was built from, so
                // the position and the item match.
                BannerBean dataBean = mBannerLists.get(position);
                if (dataBean != null) {
                    // 为每个 Banner 绑定跳转
                    linkJump(dataBean);
                }
            }
        });
    }

    /**
     * Shows the quick-entry icons in a 5-column grid, wired to the shared OnClick listener. An
     * empty list returns before the grid is made visible.
     */
    private void QUICKContent(List<BannerBean> quick) {//快捷入口
        if (quick == null || quick.isEmpty()) {
            return;
        }
        mRecyclerView_button.setVisibility(View.VISIBLE);
        IconAdapter adapterImg = new IconAdapter(requireActivity());
        CustomGridLayoutManager mg = new CustomGridLayoutManager(requireActivity(), 5);
        mRecyclerView_button.setLayoutManager(mg);
        mRecyclerView_button.setAdapter(adapterImg);
        adapterImg.setData(quick);
        adapterImg.setIconItemClickListener(OnClick);
    }

    /**
     * These interface callbacks have empty bodies, so their presenter results do nothing on this
     * page.
     */
    @Override
    public void onClickImgListener(int img) {
    }

    @Override
    public void onClickItemListener(GoodsBean goodsBean, int key, View view, int type) {
    }

    @Override
    public void onClickItemDouListener(CommentBean.GoodsBean goodsBean, int key, View view, int type) {
    }

    @Override
    public void queryIndexList(CommentBean result) {
    }

    @Override
    public void oftenBuyList(CommentBean result) {
    }

    @Override
    public void findSinglePolicyGoodsList(SinglePolicyBean result) {
    }

    @Override
    public void resultQueryIndexRecommendList(CommentBean result) {
    }

    @Override
    public void groupGoodsList(DoubleElevenGoodsBean bean) {
    }

    @Override
    public void mobileBanner(List<FloorBannerBean> list) {
    }

    @Override
    public void mobileStorey(List<FloorBean> list) {
    }


    /**
     * Closes both refresh and load-more indicators whenever the presenter hides its dialog. This
     * covers requests that finish after the refresh listener already returned.
     */
    @Override
    public void hideDialog() {
        super.hideDialog();
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore(true);
    }


    @Override
    public void resultGetAppVersion(VersionResult result) {
    }

    //添加购物车
    @Override
    public void resultAddCart(ShoppingCartResultNew result) {
    }

    /**
     * Confirms that an arrival notice was registered for the product.
     */
    @Override
    public void resultAddReceiveNotify() {
        showMessage("该商品上架后会发短信到您的收货人手机");
    }

    @Override
    public void resultInputCart() {
    }

    @Override
    public void resultReduceCart() {
    }

    @Override
    public void resultOtherResult(OtherResult result) {
    }

    @Override
    public void resultQueryShopIndexList(List<QueryShopBean> recommendList) {
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Countdown callbacks required by the two FinishListener interfaces. They do nothing here, so
     * a finished seckill countdown triggers no reload.
     */
    @Override
    public void startRefresh(TextView tvHours, TextView tvMinutes,
                             TextView tvSeconds) {

    }

    @Override
    public void finishRefresh(TextView tvHours, TextView tvMinutes,
                              TextView tvSeconds) {

    }

    @Override
    public void tenMinuteRefresh(
            TextView tvHours, TextView tvMinutes, TextView tvSeconds) {

    }

    @Override
    public void startRefresh(TextView tvSeconds) {

    }

    @Override
    public void finishRefresh(TextView tvSeconds) {

    }

    @Override
    public void tenMinuteRefresh(
            TextView tvSeconds) {

    }

    private boolean isPageSliding() {
        // 如果满足任意以下条件时，认为页面正在滑动，则忽略点击事件：
        // 1. 正在拖动。
        // 2. 滚动结束后150毫秒内（防止在滚动结束后立即点击 RecyclerView 中的 Item）。
        return isPageDragging || (System.currentTimeMillis() - lastPageDragTime) < 150L;
    }

    /**
     * Turns off nested scrolling and the overscroll glow for RecyclerViews placed inside the page
     * scroll. A null view is ignored.
     */
    private void disableNestedScroll(RecyclerView rv) {
        if (rv != null) {
            rv.setNestedScrollingEnabled(false);
            rv.setOverScrollMode(View.OVER_SCROLL_NEVER); // 移除 OverScroll 效果
        }
    }

    /**
     * Routes a banner or icon tap. Taps during a scroll or a fast repeat are dropped. Two page
     * types open screens directly: MULTIPLE_PURCHASE opens the often-buy list and BRAND_ZONE opens
     * the brand zone. Every other type goes through the medal service chosen by its page type.
     */
    private void linkJump(BannerBean data) {
        if (isPageSliding()) {
            return;
        }
        Log.e(TAG, "linkJump: " + data.getPageType());
        if (ClickDoubleIntercept.isFastClick()) {
            return;
        }
        //常购清单
        if ("MULTIPLE_PURCHASE".equals(data.getPageType())) {
            // CLEAR_TOP reuses an often-buy screen already in the task and closes anything above
            // it, instead of stacking a second copy.
            Intent intent = new Intent(getContext(), OftenBuyActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return;
        }
        //品牌专区
        if (BRAND_ZONE.equals(data.getPageType())) {
            BrandZoneActivity.jumpTo(getContext(), data.getPageType(), data.getContentName(), -1);
            return;
        }

        IMedalService medalService = MedalServicesFactory.getMedalService(data.getPageType());
        JumpToBean jumpToBean = new JumpBuilder().addContentId(String.valueOf(data.getContentId()))
                .addAContent(data.getActivityContent())
                .addAType(data.getActivityType())
                .addTitle(data.getContentName())
                .addLinkValue(data.getLinkValue())
                .addTypes(tabType)
                .addKillTypes(killtabType)
                .addPageType(storeyType)
                .addStoreyId(storeyId)
                .Builder();
        medalService.showMedal(context, jumpToBean);
    }



    /*品牌专区*/
    @Override
    public void onClickItemListener(BrandModeBean homeBrandModeBean, int posi) {
        // Brand item click from BrandZoneClickListener: opens the brand zone with only the brand
        // id as an extra.
        Intent intent = new Intent(context, BrandZoneActivity.class);
        intent.putExtra("brandId", homeBrandModeBean.getBrandId());
        startActivity(intent);
    }

    /**
     * Re-reads the stored recommendation preference when the event's flag is set. The visibility
     * changes only on the next changeRecommendState call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RecommendEvent(RecommendEvent recommendEvent) {
        if (recommendEvent.isFlag()) {
            isReceiveRecommend = BaseApplication.getKV().decodeBool("IS_RECEIVE_RECOMMEND", true);
        }
    }

    /**
     * Last step of the brand chain: hides the skeleton and binds the top brand strip, which starts
     * the auto-scroll.
     */
    @Override
    public void findBrandList(List<BrandModeBean> listBrand) {
        Log.e(TAG, "findUpBrandListSuccee: ");

        if (brandScreen != null) {
            brandScreen.hide();
        }

        initManufacturersTopImg(listBrand);

    }

    /**
     * Middle step of the brand chain. An empty answer hides the brand card. Otherwise it requests
     * the top brand list and fills the bottom pager with the brand goods.
     */
    @Override
    public void findUpBrandListV2(NewBrandModeBean brandModeBean) {
        if (brandModeBean == null || brandModeBean.getBrandGoodsHomeVos() == null || brandModeBean.getBrandGoodsHomeVos().isEmpty()) {
            changjia.setVisibility(View.GONE);
            return;
        }
        changjia.setVisibility(View.VISIBLE);
        Map<String, String> params = new HashMap<>();
        if (storeyType.equals("HOME") && !StringUtils.isEmpty(contentShopType)) {
            params.put("contentShopType", contentShopType);
        }
        presenter.findBrandList(params);
        initBottomFactoryData(brandModeBean.getBrandGoodsHomeVos());

        if (brandScreen != null) {
            brandScreen.hide();
        }
    }

    /**
     * 秒杀商品的处理
     */
    private void initSeckillData(List<CommentBean.GoodsBean> detonation, View seckill) {
        // Empty goods or a detached fragment hide the block and stop any running countdown, so an
        // old countdown does not keep ticking for a hidden block.
        if (!isAdded() || detonation == null || detonation.isEmpty()) {
            if (seckill != null) {
                seckill.setVisibility(View.GONE);
            }
            stopSeckillTimer();
            return;
        }
        seckill.setVisibility(View.VISIBLE);
        seckill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }
                Intent mIntent = new Intent(getContext(), SeckillActivity.class);
                mIntent.putExtra("tabType", (Serializable) killtabType);
                mIntent.putExtra("pageType", storeyType);
                mIntent.putExtra("storeyId", storeyId);
                startActivity(mIntent);
            }
        });
        try {

            // The countdown comes from the first label of the first goods. If those are missing,
            // the exception is logged and the goods still bind without a timer.
            LabelV2 mlabelBeam = detonation.get(0).getLabelList().get(0);
            handleSeckillTimer(mlabelBeam, seckill);
        } catch (Exception e) {
            Log.e(TAG, "Seckill label data error");
        }

        Banner mSeckillCoupon = seckill.findViewById(R.id.banner_seckill);

        int spanCount = 4; // 每页商品数
        // Four goods per banner page, rounded up. For example, 10 goods give ceil(2.5) = 3 pages,
        // with the last page holding 2.
        int pageCount = (int) Math.ceil(detonation.size() * 1.0 / spanCount);
        // The Banner keeps its first SeckillBannerAdapter. Later binds replace its page adapters.
        if (mSeckillCoupon.getAdapter() == null) {
            List<RecyclerView.Adapter> homeSeckillProductsAdapters = getAdapters(detonation, pageCount, spanCount);
            mSeckillBannerAdapter = new SeckillBannerAdapter(requireActivity(), homeSeckillProductsAdapters);
            mSeckillCoupon.setAdapter(mSeckillBannerAdapter);
            mSeckillCoupon.addBannerLifecycleObserver(getViewLifecycleOwner());
        } else {
            List<RecyclerView.Adapter> homeSeckillProductsAdapters = getAdapters(detonation, pageCount, spanCount);
            mSeckillBannerAdapter.setDatas(homeSeckillProductsAdapters);
        }
    }


    /**
     * 秒杀倒计时
     */
    private void handleSeckillTimer(LabelV2 mlabelBeam, View view) {
        // Starts a one-second countdown to the session start if it is still ahead, otherwise to
        // its end. Outside HOME, the start label shows the session hour.
        TextView mStartTime = view.findViewById(R.id.mTextView_hours);
        TextView hours = view.findViewById(R.id.tv_hours_number);
        TextView minutes = view.findViewById(R.id.tv_mm_number);
        TextView seconds = view.findViewById(R.id.tv_ss_number);

        // The time part after the first space is cut to HH:mm. For example, "10:00:00" gives
        // "10:00", followed by the session suffix.
        String morWhat = mlabelBeam.getStartTime().split(" ")[1].substring(0, 5) + "点场";
        if (!"HOME".equals(storeyType)) {
            mStartTime.setText(String.format("距%s", morWhat));
        }
        long currentTimeis = System.currentTimeMillis();
        // Example: with the start timestamp 30 minutes ahead, the countdown runs 1,800,000 ms to
        // the start. Once the start has passed, the end timestamp is used. If both have passed,
        // the value goes negative.
        long millisInFuture = mlabelBeam.getStartTimeStamp() - currentTimeis > 0 ?
                mlabelBeam.getStartTimeStamp() : mlabelBeam.getEndTimeStamp();
        millisInFuture -= currentTimeis;
        // The old countdown is finished before the new one is created, so rebinding does not leave
        // two timers writing to the same text views.
        stopSeckillTimer();
        countDownHandlerTimerHours = new CountDownHandlerTimerHours(hours, minutes, seconds, millisInFuture, 1000);
        countDownHandlerTimerHours.setFinishListener(this);
        countDownHandlerTimerHours.startCountDownTimer();
    }

    private void stopSeckillTimer() {
        if (countDownHandlerTimerHours != null) {
            countDownHandlerTimerHours.finishCountDownTimer();
            countDownHandlerTimerHours = null;
        }
    }

    /**
     * One SeckillMainAdapter per page. Each receives the full goods list plus its page index and
     * page size, and the 0x01 mode flag.
     */
    private List<RecyclerView.Adapter> getAdapters(List<CommentBean.GoodsBean> detonation, int pageCount, int spanCount) {
        List<RecyclerView.Adapter> adapters = new ArrayList<>();
        for (int page = 0; page < pageCount; page++) {
            SeckillMainAdapter seckillAdapter = new SeckillMainAdapter(requireActivity(), detonation, page, spanCount, 0x01);
            adapters.add(seckillAdapter);
        }
        return adapters;
    }

    @Override
    public void areaHotSaleList(CommentBean result) {

    }


    @Override
    public void addCartErr(int position, String msg) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        "HOME".equals(storeyType);
    }

    /**
     * 爆品精选新接口
     **/
    private void initDetonationProduct(List<PageTypeBean> list) {
        // Only the first area is loaded: its id is stored for the zone's jumps, and three goods of
        // page 1 are requested. The answer arrives in newGodCouponZone.
        if (list.isEmpty()) return;
        Log.e(TAG, "initDetonationProduct: " );
        this.selectedAreaId = list.get(0).getAreaId();
        Map<String, Object> param = new ArrayMap<>();
        param.put("areaId", selectedAreaId);
        param.put("pageNum", "1");
        param.put("pageSize", "3");
        if (storeyType.equals("HOME")&&!StringUtils.isEmpty(contentShopType)) {
            param.put("contentShopType", contentShopType);
        }
        presenter.GodCouponZoneGoodsList(param);

    }

    /**
     * Binds ACTIVITY_TWO as a 3-column grid. A tap opens the tapped entry's first content item
     * through its page type. Out-of-range taps and entries without content are ignored.
     */
    public void twoLinesThreeTrains(List<FloorInfoBean> listBean, View one) {
        if (!isAdded() || listBean == null || listBean.isEmpty()) {
            if (one != null) {
                one.setVisibility(View.GONE);
            }
            return;
        }
        one.setVisibility(View.VISIBLE);
        RecyclerView rev = one.findViewById(R.id.recycle_view_prent);
        disableNestedScroll(rev); // 禁用 NestedScroll
        if (rev.getLayoutManager() == null) {
            rev.setLayoutManager(new GridLayoutManager(one.getContext(), 3));
        }

        AreaTitleAdapter mTitleAdatper = (AreaTitleAdapter) rev.getAdapter();
        if (mTitleAdatper == null) {
            mTitleAdatper = new AreaTitleAdapter("one");
            // The adapter receives copies of tabType and killtabType taken on its first bind.
            // Changes to those fields later do not reach it, but the click handler reads the
            // fields live.
            ArrayList<String> tList = tabType != null ? new ArrayList<>(tabType) : new ArrayList<>();
            mTitleAdatper.setStrings(tList);
            ArrayList<String> skList = killtabType != null ? new ArrayList<>(killtabType) : new ArrayList<>();
            mTitleAdatper.setKillTab(skList);
            mTitleAdatper.setmPageType(storeyType);
            rev.setAdapter(mTitleAdatper);

            mTitleAdatper.setOnItemClickListener((adapter, view, position) -> {
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }
                List<FloorInfoBean> data = adapter.getData();
                if (data.size() <= position) {
                    return;
                }
                FloorInfoBean beanItem = data.get(position);
                if (beanItem.getContentList() == null || beanItem.getContentList().isEmpty()) {
                    return;
                }

                BannerBean bannerBean = beanItem.getContentList().get(0);

                try {
                    IMedalService medalService = MedalServicesFactory.getMedalService(bannerBean.getPageType());
                    JumpToBean builder = new JumpBuilder()
                            .addContentId(String.valueOf(bannerBean.getContentId()))
                            .addAContent(bannerBean.getActivityContent())
                            .addAType(bannerBean.getActivityType())
                            .addTitle(bannerBean.getContentName())
                            .addLinkValue(bannerBean.getLinkValue())
                            .addTypes(tabType)
                            .addKillTypes(killtabType)
                            .addPageType(storeyType)
                            .addStoreyId(storeyId)
                            .addContentShopType("HOME".equals(storeyType) ? contentShopType : "")
                            .Builder();
                    medalService.showMedal(view.getContext(), builder);
                } catch (Exception e) {
                    Log.e("twoLinesThree", "Jump error: " + e.getMessage());
                }
            });

        }

        // 设置新数据
        mTitleAdatper.setNewData(listBean);

    }

    /**
     * Binds MODULE_01 as a vertical list. The page context is passed to ThreeOneAdapter, which
     * handles its own clicks.
     */
    public void Module01Data(List<FloorInfoBean> list, View error) {
        if (list == null || list.isEmpty()) {
            error.setVisibility(View.GONE);
            return;
        }

        RecyclerView recyclerView = error.findViewById(R.id.recycle_view_prent);
        disableNestedScroll(recyclerView); // 禁用 NestedScroll
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        ThreeOneAdapter adapter = new ThreeOneAdapter(storeyId, storeyType, tabType, killtabType, contentShopType);
        adapter.setNewData(list);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Binds MODULE_02 as a 2-column grid of trimmed copies of the entries. Each copy keeps the
     * content list, at most two children, and an item type derived below. Adapter, decoration and
     * click handler are created once per view.
     */
    public void Module02Data(List<FloorInfoBean> listBean, View two) {
        if (!isAdded() || listBean == null || listBean.isEmpty()) {
            if (two != null) {
                two.setVisibility(View.GONE);
            }
            return;
        }
        two.setVisibility(View.VISIBLE);
        RecyclerView rw = two.findViewById(R.id.recycle_view_prent);
        if (rw.getLayoutManager() == null) {
            rw.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        }

        // The decoration is added only when none exists, so rebinding the same RecyclerView keeps
        // the gap at 5dp instead of stacking.
        if (rw.getItemDecorationCount() == 0) {
            rw.addItemDecoration(new CommonItemDecoration(DisplayUtil.dip2px(requireContext(), 5), 0));
        }
        // 创建新的列表，限制每个 FloorInfoBean 的 childList
        List<FloorInfoBean> infoBeanList = new ArrayList<>();
        for (int i = 0; i < listBean.size(); i++) {
            FloorInfoBean mainData = listBean.get(i);
            // 创建一个新的FloorInfoBean，只复制我们需要的数据
            FloorInfoBean infoBean = new FloorInfoBean();
            // Only content, item type and children are copied, so the adapter sees no other fields
            // of the source entry.
            infoBean.setContentList(mainData.getContentList());

            String contentMainMobileImage;

            if (mainData.getContentList() != null && !mainData.getContentList().isEmpty()) {
                contentMainMobileImage = mainData.getContentList().get(0).getMobileStyleCode();
            } else {
                contentMainMobileImage = "";
            }

            // Item type 0 applies to entries styled MODULE_02_MB_02, and to the first two entries
            // when no style code is set. For example, unstyled entries at indices 0, 1 and 2 get
            // types 0, 0 and their own.
            if ("MODULE_02_MB_02".equals(contentMainMobileImage)
                    || (TextUtils.isEmpty(contentMainMobileImage) && (i == 0 || i == 1))) {
                infoBean.setItemType(0);
            } else {
                infoBean.setItemType(mainData.getItemType());
            }
            // Children are trimmed to the first two, so three children give indices 0 and 1. The
            // list is a copy, unlike subList alone.
            if (mainData.getChildList() != null && !mainData.getChildList().isEmpty()) {
                List<CommentBean.GoodsBean> childSubList = mainData.getChildList()
                        .subList(0, Math.min(mainData.getChildList().size(), 2));
                // 只添加前两条 childList
                infoBean.setChildList(new ArrayList<>(childSubList));

            }
            infoBeanList.add(infoBean);
        }

        FloorMultiTypeAdapter adp = (FloorMultiTypeAdapter) rw.getAdapter();
        if (adp == null) {
            adp = new FloorMultiTypeAdapter(infoBeanList);
            adp.setmPageType(storeyType);
            ArrayList<String> tList = tabType != null ? new ArrayList<>(tabType) : new ArrayList<>();
            adp.setStrings(tList);
            ArrayList<String> skList = killtabType != null ? new ArrayList<>(killtabType) : new ArrayList<>();
            adp.setKillTab(skList);
            rw.setAdapter(adp);
            adp.setOnItemClickListener((adapter, view, position) -> {
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }
                FloorInfoBean floorInfoBean = (FloorInfoBean) adapter.getItem(position);
                if (floorInfoBean == null || floorInfoBean.getContentList() == null
                        || floorInfoBean.getContentList().isEmpty()) {
                    return;
                }
                BannerBean bannerBean = floorInfoBean.getContentList().get(0);
                IMedalService medalService = MedalServicesFactory.getMedalService(bannerBean.getPageType());
                JumpToBean builder = new JumpBuilder()
                        .addContentId(String.valueOf(bannerBean.getContentId()))
                        .addAContent(bannerBean.getActivityContent())
                        .addAType(bannerBean.getActivityType())
                        .addTitle(bannerBean.getContentName())
                        .addLinkValue(bannerBean.getLinkValue())
                        .addTypes(tabType)
                        .addKillTypes(killtabType)
                        .addPageType(storeyType)
                        .addStoreyId(storeyId)
                        .Builder();
                medalService.showMedal(view.getContext(), builder);
            });

        } else {
            adp.setNewData(infoBeanList);
        }
    }

    /**
     * Binds ACTIVITY_FOUR as a vertical list. Only entries with children are passed on, and taps
     * jump through the first content item's page type.
     */
    public void twoLinesFourTrains(List<FloorInfoBean> listBean, View one) {
        if (!isAdded() || listBean == null || listBean.isEmpty()) {
            if (one != null) {
                one.setVisibility(View.GONE);
            }
            return;
        }
        one.setVisibility(View.VISIBLE);
        RecyclerView rev = one.findViewById(R.id.recycle_view_prent);
        if (rev.getLayoutManager() == null) {
            rev.setLayoutManager(new LinearLayoutManager(requireContext()));
        }
        AreaTitleErAdapter mTitleAdatper = (AreaTitleErAdapter) rev.getAdapter();
        if (mTitleAdatper == null) {
            mTitleAdatper = new AreaTitleErAdapter();
            ArrayList<String> tList = tabType != null ? new ArrayList<>(tabType) : new ArrayList<>();
            mTitleAdatper.setStrings(tList);
            ArrayList<String> skList = killtabType != null ? new ArrayList<>(killtabType) : new ArrayList<>();
            mTitleAdatper.setKillTab(skList);

            mTitleAdatper.setmPageType(storeyType);
            rev.setAdapter(mTitleAdatper);

            mTitleAdatper.setOnItemClickListener((adapter, view, position) -> {
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }
                List<FloorInfoBean> data = adapter.getData();
                if (data == null || data.size() <= position) {
                    return;
                }

                FloorInfoBean beanItem = data.get(position);
                if (beanItem.getContentList() == null || beanItem.getContentList().isEmpty()) {
                    return;
                }

                BannerBean bannerBean = beanItem.getContentList().get(0);

                try {
                    IMedalService medalService = MedalServicesFactory.getMedalService(bannerBean.getPageType());
                    JumpToBean builder = new JumpBuilder()
                            .addContentId(String.valueOf(bannerBean.getContentId()))
                            .addAContent(bannerBean.getActivityContent())
                            .addAType(bannerBean.getActivityType())
                            .addTitle(bannerBean.getContentName())
                            .addLinkValue(bannerBean.getLinkValue())
                            .addTypes(tabType)
                            .addKillTypes(killtabType)
                            .addPageType(storeyType)
                            .addStoreyId(storeyId)
                            .addContentShopType("HOME".equals(storeyType) ? contentShopType : "")
                            .Builder();
                    medalService.showMedal(view.getContext(), builder);

                } catch (Exception e) {
                    Log.e("twoLinesFour", "Jump Error: " + e.getMessage());
                }
            });
        }
        // Entries without children are dropped here, although the caller only checked the first
        // entry.
        List<FloorInfoBean> newList = new ArrayList<>();
        for (FloorInfoBean bean : listBean) {
            if (bean.getChildList() != null && !bean.getChildList().isEmpty()) {
                newList.add(bean);
            }
        }
        // 设置新数据
        mTitleAdatper.setNewData(newList);
    }


    /**
     * Shows up to three god-coupon goods in a 3-column grid. Both the "go" button and every item
     * open the classification page for selectedAreaId. An empty page hides the zone.
     */
    public void newGodCouponZone(CommentBean result) {
        if (result.getPageInfo().getList().isEmpty()) {
            godCouponZoneView.setVisibility(View.GONE);
            return;
        }
        godCouponZoneView.setVisibility(View.VISIBLE);
        Log.e(TAG, "newGodCouponZone: " + result.getPageInfo().getList());
        // 找到RecyclerView和ImageView等
        RecyclerView recyclerView = godCouponZoneView.findViewById(R.id.rv_shenquan);
        ImageView imgGo = godCouponZoneView.findViewById(R.id.img_go); // 前往按钮
        // 设置适配器
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The adapter is constructed with 100; its meaning lies inside HomeSingleDouNewAdapter.
        HomeSingleDouNewAdapter goodsAdapter = new HomeSingleDouNewAdapter(100);
        recyclerView.setAdapter(goodsAdapter);
        //取三个
        goodsAdapter.setNewData(result.getPageInfo().getList().subList(0, Math.min(result.getPageInfo().getList().size(), 3)));

        // 设置前往按钮点击事件
        imgGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }
                Intent goGoodsDetails = new Intent(requireActivity(), PageClassifactionActivity.class);
                goGoodsDetails.putExtra("arepostion", selectedAreaId);
                startActivity(goGoodsDetails);
            }
        });

        // 商品项的点击事件
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }
                Log.e(TAG, "onItemClick: " + selectedAreaId);

                Intent GoGoodsDetails = new Intent(requireActivity(), PageClassifactionActivity.class);
                GoGoodsDetails.putExtra("arepostion", selectedAreaId);
                startActivity(GoGoodsDetails);
            }
        });
    }

    /**
     * Binds the daily-specials pager: four columns per page, two rows when there are more than
     * four goods and one row otherwise. The indicator follows page changes, and the header opens
     * the full specials list.
     */
    public void initHomeDailyErSpecials(FloorInfoBean one, View tp) {
        if (one == null || one.getChildList() == null || one.getChildList().isEmpty()) {
            if (tp != null) {
                tp.setVisibility(View.GONE);
            }
            return;
        }
        tp.setVisibility(View.VISIBLE);
        // 每日特价
        RecyclerView mRecyclerSpecial = tp.findViewById(R.id.recycle_view);
        IndicatorView indicatorView = tp.findViewById(R.id.indicator);
        // Row count: more than four goods use two rows (dp_272 high), four or fewer use one row
        // (dp_135). For example, nine goods give two rows.
        int spanCount = one.getChildList().size() > 4 ? 2 : 1;
        int viewPagerHeight = 270;
        if (spanCount == 2) {
            viewPagerHeight = getResources().getDimensionPixelSize(R.dimen.dp_250);
        } else if (spanCount == 1) {
            viewPagerHeight = getResources().getDimensionPixelSize(R.dimen.dp_125);
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        if (one.getChildList().size() > 4) {
            params.height = getResources().getDimensionPixelSize(R.dimen.dp_272);
        } else {
            params.height = getResources().getDimensionPixelSize(R.dimen.dp_135);
            spanCount = 1;
        }

        // 设置新的LayoutParams给recycle_view
        mRecyclerSpecial.setLayoutParams(params);

        //特价更多跳转
        tp.findViewById(R.id.mRela_active).setOnClickListener(v -> {
            if (ClickDoubleIntercept.isFastClick()) {
                return;
            }
            Intent intent = new Intent(v.getContext(), TodaySpecialActivity.class);
            intent.putExtra("storeyId", storeyId);
            intent.putExtra("tabType", (Serializable) one.getClassifyName());
            intent.putExtra("pageType", storeyType);
            intent.putExtra("titleName", one.getStoreyTypeDesc());
            startActivity(intent);
        });

        // The first bind creates the adapter, pager manager, snap helper and indicator listener.
        // Later binds only change the data and indicator count, so the row count chosen the first
        // time stays.
        HomeSingleAdapter sepecialAdapter = (HomeSingleAdapter) mRecyclerSpecial.getAdapter();
        if (sepecialAdapter == null) {
            sepecialAdapter = new HomeSingleAdapter(one.getStoreyType());

            // 横向翻页
            PagerGridLayoutManager mg = new PagerGridLayoutManager(spanCount, 4, 1);

            mRecyclerSpecial.setLayoutManager(mg);
            mRecyclerSpecial.setAdapter(sepecialAdapter);

            if (mPageSnapHelper == null) {
                mPageSnapHelper = new PagerGridSnapHelper();
            }
            // 设置 PagerSnapHelper 前，需要将 RecyclerView 的 OnFlingListener 置空
            mRecyclerSpecial.setOnFlingListener(null);
            // SnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
            // listener, which is why the listener was cleared on the previous line.
            mPageSnapHelper.attachToRecyclerView(mRecyclerSpecial);
            // 参数是：x / dpi
            // 参数值越大，滚动越快
            PagerConfig.setMillisecondsPreInch(60);
            mg.setPageListener(new PagerGridLayoutManager.PageListener() {
                @Override
                public void onPageSelect(int pageIndex) {
                    indicatorView.setCurrentIndicator(pageIndex);
                }

                @Override
                public void onPageSizeChanged(int pageSize) {

                }
            });
            // Taps on specials tag the statistics unit as BARGAIN before the visit.
            sepecialAdapter.setOnVisitPageItemClickListener(() -> CollectShopStatistics.setStoreyTypeDesc(VisitTypePageUnit.BARGAIN.name()));
        }
        // The indicator assumes eight goods per page. For example, nine goods give ceil(9/8) = 2
        // dots, and four goods give 1.
        indicatorView.setIndicatorCount((int) Math.ceil(one.getChildList().size() * 1.0 / (2 * 4)));
        sepecialAdapter.setNewData(one.getChildList());
    }


    /**
     * Binds the horizontal top brand strip and starts its auto-scroll. An empty list or a detached
     * fragment stops the timer instead. Manager, decoration, adapter and listeners are set up only
     * on the first bind.
     */
    public void initManufacturersTopImg(List<BrandModeBean> brandBean) {
        if (!isAdded() || brandBean == null || brandBean.isEmpty()) {
            stopChagjiaTimer();
            return;
        }
        RecyclerView recyclerViewTop = changjia.findViewById(R.id.rv_top_changjia);
        recyclerViewTop.setVisibility(View.VISIBLE);
        if (recyclerViewTop.getAdapter() == null) {
            mScollLayoutManager = new ScollLinearLayoutManager(requireContext());
            mScollLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerViewTop.setLayoutManager(mScollLayoutManager);
            recyclerViewTop.addItemDecoration(new CommonItemDecoration(DisplayUtil.dip2px(requireContext(), 2), 0));

            mManufactorAdapter = new HomeManufactorAdapter();

            recyclerViewTop.setHasFixedSize(true);

            recyclerViewTop.setAdapter(mManufactorAdapter);

            initManufacturersListeners(recyclerViewTop);
        }

        mManufactorAdapter.setHomeEntrances(brandBean);
        // The view cache matches the brand count, so every brand view stays cached while the strip
        // scrolls.
        recyclerViewTop.setItemViewCacheSize(brandBean.size());

        //开启计时器
        startChagjiaTimer(recyclerViewTop);

    }

    /*
     * 初始化RecyclerView的各种事件监听器。
     * @param recyclerView 要设置监听器的RecyclerView
     * */
    private void initManufacturersListeners(RecyclerView recyclerView) {

        // Tracks the finger on the strip so the timer pauses while it is touched. Every branch
        // returns false, so scrolling and item clicks still reach the RecyclerView.
        recyclerView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    mFactorySlideBottom = true;
                    return false;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // UP and CANCEL fall through to default and then to the false return below,
                    // ending the pause.
                    mFactorySlideBottom = false;
                default:
            }
            // 返回false以确保点击事件仍然可以传递到子View。
            return false;
        });

        // Stops the auto-scroll once the last brand is fully visible, allowing a 10dp tolerance
        // past the right padding. After that the strip stays where it is until startChagjiaTimer
        // runs again.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (mChagjiaDisposable == null || mChagjiaDisposable.isDisposed()) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager == null || layoutManager.getChildCount() == 0) {
                    return;
                }
                // 获取RecyclerView的最后一项
                View lastChild = layoutManager.getChildAt(layoutManager.getChildCount() - 1);
                if (lastChild == null) {
                    return;
                }
                // 检查是否为最后一项
                if (layoutManager.getPosition(lastChild) != layoutManager.getItemCount() - 1) {
                    return; // 不是最后一项，返回
                }
                // Example: a right edge of 1000 px with 20 px padding and 10dp = 30 px at 3x
                // density gives a limit of 1010, and a last item ending at or before 1010 stops
                // the timer.
                final int offset = 10;
                int recyclerviewRight = recyclerView.getRight() - recyclerView.getPaddingRight()
                        + DisplayUtil.dip2px(recyclerView.getContext(), offset);
                int lastItemRight = lastChild.getRight();

                if (lastItemRight <= recyclerviewRight) {
                    stopChagjiaTimer();
                }
            }
        });
    }

    /*
     * 启动自动滚动定时器。
     * @param rcl 要应用定时器的RecyclerView
     * */
    private void startChagjiaTimer(RecyclerView rcl) {
        // 先停止当前的定时器（如果存在），以防止重复定时器
        stopChagjiaTimer();

        // A tick every 20 ms. RxUtils.applyObScheduler decides the thread the ticks are observed
        // on.
        Observable<Long> intervalObservable = Observable.interval(20, TimeUnit.MILLISECONDS)
                .compose(RxUtils.applyObScheduler());

        // Each untouched tick scrolls 2 px, about 100 px per second. The disposable is also added
        // to mCompositeDisposable, so a refresh, a shop-type event or onDestroy stops it.
        mChagjiaDisposable = intervalObservable.subscribe(aLong -> {
            if (!isAdded() || rcl == null) {
                return;
            }
            // 用户未触摸时，向右滚动RecyclerView
            if (!mFactorySlideBottom) {
                rcl.scrollBy(2, 0);
            }

        }, throwable -> Log.e(TAG, "Timer error"));
        // 将定时器添加到CompositeDisposable中
        mCompositeDisposable.add(mChagjiaDisposable);
    }

    /**
     * Disposes the brand timer and clears the field, which lets onDestroyView and the scroll
     * listener tell a running timer apart from a stopped one.
     */
    private void stopChagjiaTimer() {
        if (mChagjiaDisposable != null && !mChagjiaDisposable.isDisposed()) {
            mChagjiaDisposable.dispose();
            mChagjiaDisposable = null;
        }
    }

    /**
     * Pages the brand goods three per banner page, with a scale transformer and an indicator that
     * follows the selected page. For example, seven brands give ceil(7/3) = 3 pages.
     */
    public void initBottomFactoryData(List<BrandModeBean> bxList) {
        Banner banner = changjia.findViewById(R.id.banner_cj);
        IndicatorView indicatorView = changjia.findViewById(R.id.indicator);
        int spanCount = 3; // 每页显示的品牌数量
        int pageCount = (int) Math.ceil(bxList.size() * 1.0 / spanCount);
        List<RecyclerView.Adapter> homeSeckillProductsAdapters = new ArrayList<>();
        for (int page = 0; page < pageCount; page++) {
            // The list entry at each page index is checked; a null entry there skips that page's
            // adapter.
            if (bxList.isEmpty() || bxList.get(page) == null) {
                continue;
            }
            HomeFactoryBottomMainAdapter seckillAdapter = getHomeFactoryBottomMainAdapter(bxList, page, spanCount);

            homeSeckillProductsAdapters.add(seckillAdapter);
        }
        // If no page adapter was made, the banner and indicator are left as they were.
        if (homeSeckillProductsAdapters.isEmpty()) {
            return;
        }
        indicatorView.setIndicatorCount(pageCount);
        indicatorView.setCurrentIndicator(0);

        ChangjiaBannerAdapter Again = new ChangjiaBannerAdapter(requireActivity(), homeSeckillProductsAdapters);

        // A transformer and a page listener are added on every call, so each rebind of the same
        // card adds another of each.
        banner.addPageTransformer(new ScaleInTransformer());
        banner.setAdapter(Again);


        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                indicatorView.setCurrentIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Creates the adapter for one page of brands. A tapped brand with an id opens its brand zone;
     * a brand without an id does nothing.
     */
    private HomeFactoryBottomMainAdapter getHomeFactoryBottomMainAdapter(List<BrandModeBean> bxList, int page, int spanCount) {
        HomeFactoryBottomMainAdapter seckillAdapter = new HomeFactoryBottomMainAdapter(changjia.getContext(), bxList, page, spanCount);
        seckillAdapter.setBrandZoneClickListener(new BrandZoneBottomClickListener() {
            @Override
            public void onClickItemListener(BrandModeBean homeBrandModeBean, int posi) {
                if (homeBrandModeBean.getBrandId() != null) {
                    BrandZoneActivity.jumpTo(requireActivity(), null, null, homeBrandModeBean.getBrandId());
                }

            }
        });
        return seckillAdapter;
    }


    /**
     * Shows the member dialog: the top area opens the member rights screen and then dismisses, and
     * the close box only dismisses. The window content is replaced after show(), because the
     * AlertDialog window exists only then.
     */
    public void blackCardMember() {
        final AlertDialog myDialog = new AlertDialog.Builder(requireActivity()).create();
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_item_black_card_member, null);
        ImageView close_box = layout.findViewById(R.id.close_box);
        LinearLayout lout_top_view = layout.findViewById(R.id.lout_top_view);
        lout_top_view.setOnClickListener(v -> {
            // 跳转会员页面
            Intent intent = new Intent(requireActivity(), MemberRightActivity.class);
            startActivity(intent);
            myDialog.dismiss();
        });
        close_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        // An empty BitmapDrawable leaves the window background transparent, so only the inflated
        // layout is visible.
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(layout);
    }

    /**
     * Shows a two-button dialog where the positive button opens the receipt list and either button
     * dismisses it.
     */
    public void showCustomDialog(String title, String msg, String positive, String negative, String newType) {
        CustomDialog.Builder builder = new CustomDialog.Builder(requireActivity());
        builder.setMessage(msg);
        builder.setTitle(title);

            builder.setPositiveButton(positive,
                    (dialog, which) -> {
                        ReceiptListActivity.jumpTo(requireActivity());
                        dialog.dismiss();
                    });

        builder.setNegativeButton(negative,
                (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }


    /**
     * Binds ACTIVITY_ONE as a 2-column grid. The adapter receives mCompositeDisposable so its
     * subscriptions end with the fragment's. Taps jump through the first content item's link type.
     */
    public void initHomeBoutView(List<FloorInfoBean> msgTwo, View active) {
        if (!isAdded() || msgTwo == null || msgTwo.isEmpty()) {
            if (active != null) {
                active.setVisibility(View.GONE);
            }
            return;
        }
        active.setVisibility(View.VISIBLE);
        RecyclerView mRecyclerSpecial = active.findViewById(R.id.recycle_view_prent);
        if (mRecyclerSpecial.getLayoutManager() == null) {
            GridLayoutManager mg = new GridLayoutManager(active.getContext(), 2);
            mRecyclerSpecial.setLayoutManager(mg);
        }
        HomeBoutiqueAdapter boutiqueAdapter = (HomeBoutiqueAdapter) mRecyclerSpecial.getAdapter();
        if (boutiqueAdapter == null) {
            // The composite passed here is the one current at first bind; a later refresh replaces
            // the field but this adapter keeps the instance it was given.
            boutiqueAdapter = new HomeBoutiqueAdapter(mCompositeDisposable);
            mRecyclerSpecial.setAdapter(boutiqueAdapter);
            boutiqueAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }
                // 确认适配器和数据存在
                List<FloorInfoBean> data = adapter.getData();
                if (data == null || data.size() <= position) {
                    return;
                }
                // 获取项并进行必要的检查
                FloorInfoBean floorInfoBean = data.get(position);
                if (floorInfoBean.getContentList() == null || floorInfoBean.getContentList().isEmpty()) {
                    return;
                }
                BannerBean bannerBean = floorInfoBean.getContentList().get(0);

                try {
                    IMedalService medalService = MedalServicesFactory.getMedalService(bannerBean.getLinkType());
                    JumpToBean builder = new JumpBuilder()
                            .addContentId(String.valueOf(bannerBean.getContentId()))
                            .addAContent(bannerBean.getActivityContent())
                            .addAType(bannerBean.getActivityType())
                            .addTitle(bannerBean.getContentName())
                            .addLinkValue(bannerBean.getLinkValue())
                            .addTypes(tabType)
                            .addKillTypes(killtabType)
                            .addPageType(storeyType)
                            .addStoreyId(storeyId)
                            .addContentShopType("HOME".equals(storeyType) ? contentShopType : "")
                            .Builder();
                    medalService.showMedal(view.getContext(), builder);
                } catch (Exception e) {
                    Log.e(TAG, "Jump error: " + e.getMessage());
                }
            });

        }
        // 设置新数据
        boutiqueAdapter.setNewData(msgTwo);
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root view is reused, but lazy loading does not run initView again, so the brand
        // auto-scroll stopped in onDestroyView is started here.
        if (mChagjiaStopped) {
            // The flag is cleared before restarting so a second onViewCreated does not start
            // another timer. The restart assumes changjia still exists from the earlier brand
            // floor.
            mChagjiaStopped = false;
            startChagjiaTimer(changjia.findViewById(R.id.rv_top_changjia));
        }
    }

    /**
     * Records whether the brand timer was still running before stopping it, so onViewCreated can
     * resume it on the reused view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mChagjiaStopped = mChagjiaDisposable != null && !mChagjiaDisposable.isDisposed();
        stopChagjiaTimer();
    }

    /**
     * Ends the fragment: unregisters from EventBus, drops the cached lists, stops the seckill
     * countdown, and disposes every subscription in the composite.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (mCollectBottomList != null) {
            mCollectBottomList = null;
        }
        if (rowImageList != null) {
            rowImageList = null;
        }
        stopSeckillTimer();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
