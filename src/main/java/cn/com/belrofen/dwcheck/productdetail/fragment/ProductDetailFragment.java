/*
 * Shows one product's detail screen and its purchase helpers, driven by presenter callbacks.
 * initData reads the goods id, activity type and cart flag from the fragment arguments and asks
 * the presenter for the detail. resultDetailInfo then fills the price, label, stock, attribute,
 * banner and rich-text views, and fires follow-up requests whose answers come back through the
 * other View callbacks: store list, coupon groups, seckill records, comparison goods,
 * recommendations, package contents and QR code. The detail is kept in mBeanProduct along with
 * derived state such as realPrice, active_tv, priceTips_, middlePackage and isCanMiddle, which the
 * click handlers, dialogs and share code read later; until the detail arrives those handlers
 * return early or use defaults. The store picker needs resultQueryShopList to have stored more
 * than one shop, and the comparison card's dialog pairs its goods with the detail stored by the
 * preceding resultDetailInfo call.
 */
package cn.com.belrofen.dwcheck.productdetail.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.bean.event.CarNumberEvent;
import cn.com.belrofen.dw_check.bean.vo.AccountResult;
import cn.com.belrofen.dw_check.bean.vo.AddCartResult;
import cn.com.belrofen.dw_check.bean.vo.BeanProduct;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.MainProductInfoVo;
import cn.com.belrofen.dw_check.bean.vo.TagItem;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.big_gift_bag.activity.CombinationPackageActivity;
import cn.com.belrofen.dwcheck.big_gift_bag.activity.CombinedProductListActivity;
import cn.com.belrofen.dwcheck.big_gift_bag.adapter.BigDsItemAdapter;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.coupon.activity.CouponGotedDialogActivity;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.coupon.bean.GoodCouponBean;
import cn.com.belrofen.dwcheck.favorite.bean.CollectingBean;
import cn.com.belrofen.dwcheck.home.activity.ExchangeActivity;
import cn.com.belrofen.dwcheck.home.activity.FullGiftActivity;
import cn.com.belrofen.dwcheck.home.activity.FullReductionActivity;
import cn.com.belrofen.dwcheck.home.activity.GiftExchangeActivity;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;
import cn.com.belrofen.dwcheck.home.dialog.ActivieDialog;
import cn.com.belrofen.dwcheck.home.listener.bean.BoolNameBean;
import cn.com.belrofen.dwcheck.home.listener.factory.BoolServicesFactory;
import cn.com.belrofen.dwcheck.live.bean.LiveBean;
import cn.com.belrofen.dwcheck.login.AccountLoginActivity;
import cn.com.belrofen.dwcheck.mine.activity.MemberRightActivity;
import cn.com.belrofen.dwcheck.pageclass.activity.PageClassifactionActivity;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.activity.AfterDiscountDialogActivity;
import cn.com.belrofen.dwcheck.productdetail.activity.CouponDiscountDialogActivity;
import cn.com.belrofen.dwcheck.productdetail.activity.KillRecordActivity;
import cn.com.belrofen.dwcheck.productdetail.activity.ViewPagerActivity;
import cn.com.belrofen.dwcheck.productdetail.adapter.AddUpKillAdapter;
import cn.com.belrofen.dwcheck.productdetail.adapter.BannerXYImageAdapter;
import cn.com.belrofen.dwcheck.productdetail.adapter.DetailCommendAdapter;
import cn.com.belrofen.dwcheck.productdetail.adapter.PkBaoPinAdapter;
import cn.com.belrofen.dwcheck.productdetail.bean.BarginLabel;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.productdetail.bean.GoodsDetailV2Bean;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;
import cn.com.belrofen.dwcheck.productdetail.bean.RecordBean;
import cn.com.belrofen.dwcheck.productdetail.contract.ProductDetailContract;
import cn.com.belrofen.dwcheck.productdetail.interfaces.CustomClickListener;
import cn.com.belrofen.dwcheck.productdetail.presenter.ProductDetailsPresenter;
import cn.com.belrofen.dwcheck.seckill.avtivity.SeckillActivity;
import cn.com.belrofen.dwcheck.share.impl.GoodSBuilder;
import cn.com.belrofen.dwcheck.utils.AESUtils;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.CountDownTimerActiveUtils;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.DateUtils;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.GradientBgHelper;
import cn.com.belrofen.dwcheck.utils.RVItemExposureListener;
import cn.com.belrofen.dwcheck.utils.ResUtils;
import cn.com.belrofen.dwcheck.utils.recycle.CommonItemDecoration;
import cn.com.belrofen.dwcheck.view.CustomGridLayoutManager;
import cn.com.belrofen.dwcheck.view.HorizontalRecyclerView;
import cn.com.belrofen.dwcheck.view.ScrollIndicatorView;
import cn.com.belrofen.dwcheck.view.dialog.CustomBaseDialog;
import cn.com.belrofen.dwcheck.view.dialog.CustomImgBaseDialog;
import cn.com.belrofen.dwcheck.view.dialog.InputNumberDialog;
import cn.com.belrofen.dwcheck.view.dialog.NewPKDialog;
import cn.com.belrofen.dwcheck.view.dialog.SelectedStoreDialog;
import cn.com.belrofen.dwcheck.view.recyclerview.BetterRecyclerView;
import cn.com.belrofen.weiy.yyt.share.CustomerPlatformActionListener;
import cn.com.belrofen.weiy.yyt.share.DemoUtils;
import cn.com.belrofen.weiy.yyt.share.ResourcesManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gcssloop.widget.PagerConfig;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.mob.MobSDK;
import com.mob.tools.utils.BitmapHelper;
import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ProductDetailFragment extends BaseFragment<ProductDetailsPresenter> implements ProductDetailContract.View<BeanProduct> {

    /**
     * Log tag for the sale-price trace lines written while resultDetailInfo works out realPrice.
     */
    private static final String TAG = "ProductDetailFragment";
    @BindView( R.id.product )
    ImageView              product;
    @BindView( R.id.mTextView_goodsName )
    TextView               gongsiName;
    /**
     * Main price text. resultDetailInfo fills it with a formatted price span, with a "¥?"
     * placeholder when the price is hidden, or with the plain priceTips_ text when that text is
     * set.
     */
    @BindView( R.id.youhuijia )
    TextView               youhuijia;
    /**
     * Shows the vip price as "¥…". It is hidden when there is no vip price, when the price is
     * hidden, or when priceTips_ replaces the price display.
     */
    @BindView( R.id.yuanjia )
    TextView               yuanjia;
    @BindView( R.id.mTextView_specifications )
    TextView               mTextView_specifications;
    @BindView( R.id.discount_label )
    TextView discount_label;
    @BindView( R.id.mLinearLayout_active )
    LinearLayout           mLinearLayout_active;
    @BindView( R.id.line_number )
    LinearLayout           lineNumber;
    @BindView( R.id.line_xiao )
    LinearLayout           lineXiao;
    @BindView( R.id.mLinearLayout_active_label )
    LinearLayout           mLinearLayout_active_label;
    @BindView( R.id.expireTime )
    TextView               expireTime;
    @BindView( R.id.factory_address )
    TextView               factoryAddress;
    @BindView( R.id.abundant )
    TextView               abundant;
    @BindView( R.id.package_quantity_number )
    TextView               packageQuantityNumber;
    @BindView( R.id.tv_shelf_life )
    TextView tv_shelf_life;
    @BindView( R.id.approvalNumber )
    TextView               approvalNumber;
    @BindView( R.id.mTextView_productionArea )
    TextView               mTextView_productionArea;
    /**
     * Recommendation list. handlerGridView and initAdapter each give it a layout manager first,
     * and handlerListenrDot replaces that with a paged horizontal grid once recommendations
     * arrive.
     */
    @BindView( R.id.recycle_view )
    HorizontalRecyclerView recyclerView;
    /**
     * Recommendation section. It is visible only when isReceiveRecommend is true and the adapter
     * holds items; onResume and resultQueryRecommendList both apply this rule.
     */
    @BindView( R.id.mLinearLayout_commend )
    LinearLayout           mLinearLayout_commend;
    @BindView( R.id.mLinearLayout_favorite )
    LinearLayout           mLinearLayout_favorite;
    @BindView( R.id.mLinearLayout_share )
    LinearLayout           mLinearLayout_share;
    /**
     * Promotion label row. addLabel makes it visible, so any label added during resultDetailInfo
     * reveals it; tapping it opens the full promotion dialog.
     */
    @BindView( R.id.mLinearLayout_discount )
    LinearLayout           mLinearLayout_discount;
    @BindView( R.id.mTextView_favorite )
    TextView               mTextView_favorite;
    @BindView( R.id.mImageView_favorite )
    ImageView mImageView_favorite;
    @BindView( R.id.mView_productionArea_line )
    View                   mView_productionArea_line;
    @BindView( R.id.mLinearLayout_productionArea )
    LinearLayout           mLinearLayout_productionArea;
    @BindView( R.id.mRelativeLayout_activity )
    RelativeLayout mRelativeLayout_activity;
    @BindView( R.id.mRelativeLayout_coupon )
    LinearLayout           mRelativeLayout_coupon;
    @BindView( R.id.mTextView_activity )
    ImageView              mTextView_activity;
    @BindView( R.id.mLinearLayout_time )
    LinearLayout           mLinearLayout_time;
    @BindView( R.id.mTextView_timev )
    TextView               mTextView_timev;
    /**
     * Window coordinates of the recommendation cart button tapped last. onCartClick fills this
     * array and sends the add-to-cart request only when both coordinates are nonzero.
     */
    private int[]          goodsPoint;
    private ViewGroup      mViewGroup;
    @BindView( R.id.mLinearLayout_unit )
    LinearLayout           mLinearLayout_unit;
    @BindView( R.id.mTextView_unit )
    TextView               mTextView_unit;
    /**
     * Countdown started for the active promotion banner. It is created again for each matching
     * label type, and onDestroyView calls its onFinish.
     */
    private CountDownTimerActiveUtils       mCountDownTimerUtils;
    @BindView( R.id.mImageView_right )
    ImageView              mImageView_right;
    @BindView( R.id.mTextView_time )
    TextView               mTextView_time;
    /**
     * Page number sent with the recommendation request. The shown code never changes it, so page 1
     * is always asked for.
     */
    private int            pageNumber                = 1;
    @BindView( R.id.coupon_tv )
    TextView               couponTv;
    @BindView( R.id.coupon_ll )
    LinearLayout           coupon_ll;
    @BindView( R.id.scrollview )
    NestedScrollView       scrollview;
    @BindView( R.id.mLinearLayout_price_right )
    LinearLayout           mLinearLayout_price_right;
    @BindView( R.id.line_jiage )
    LinearLayout           lineJiage;
    @BindView( R.id.tv_lt_price )
    TextView tv_lt_price;
    @BindView( R.id.tv_lt_num )
    TextView tv_lt_num;
    @BindView( R.id.tv_pk_lt )
    TextView               tv_pk_lt;
    @BindView( R.id.img_leitai_bg )
    ImageView              img_leitai_bg;
    @BindView( R.id.tv_leitai_title )
    TextView               tv_leitai_title;
    @BindView( R.id.mTextView_time_hint )
    TextView               mTextView_time_hint;
    @BindView( R.id.mTextView_seckill_price )
    TextView               mTextView_seckill_price;
    @BindView( R.id.mTextView_seckill_startTime )
    TextView               mTextView_seckill_startTime;
    @BindView( R.id.mLinearLayout_remind )
    LinearLayout           mLinearLayout_remind;
    @BindView( R.id.mTextView_remind )
    TextView               mTextView_remind;
    @BindView( R.id.mTextView_crossPrice )
    TextView               mTextView_crossPrice;
    @BindView( R.id.mTextView_special )
    TextView               mTextView_special;
    @BindView( R.id.img_jinxiao )
    ImageView img_jinxiao;
    @BindView( R.id.tvGiftHint )
    TextView               tvGiftHint;
    @BindView( R.id.tvCouponContent )
    TextView tvCouponContent;
    @BindView( R.id.suggestion_ll )
    LinearLayout           suggestion_ll;
    @BindView( R.id.suggestionPrice )
    TextView               suggestionPrice;
    @BindView( R.id.stockNum )
    TextView               stockNum;
    /**
     * Recommended item whose cart button was tapped last. addCart uses its goods id to find the
     * adapter row and cart line to update, so it must be set before that callback arrives.
     */
    private CommentBean.GoodsBean                                 currentBean;
    @BindView( R.id.scrollIndicator )
    ScrollIndicatorView                                           scrollIndicator;
    private RelativeLayout                                        currentRl;
    private DetailCommendAdapter.DetailItemClickListener          detailItemClickListener;
    /**
     * Authorization value from the key-value store, an empty string when none is stored. Empty
     * means logged out: stock stays hidden, the store list is not requested and the store picker
     * opens the login screen instead.
     */
    private String                                                token;
    @BindView( R.id.mTextView_units )
    TextView              mTextView_units;
    @BindView( R.id.rv_baopin )
    RecyclerView          rv_baopin;
    @BindView( R.id.cl_baopin )
    ConstraintLayout      cl_baopin;
    @BindView( R.id.tv_ab )
    TextView              tvAb;
    @BindView( R.id.tv_standard_name )
    TextView              tv_standard_name;
    @BindView( R.id.tv_secondary_name )
    TextView              tv_secondary_name;
    @BindView( R.id.tv_character_name )
    TextView              tv_character_name;
    @BindView( R.id.ll_pk_img )
    LinearLayout          ll_pk_img;
    @BindView( R.id.tv_pk_coupon )
    TextView              tv_pk_coupon;
    @BindView( R.id.ll_goods_detail )
    LinearLayout          ll_goods_detail;
    @BindView( R.id.webView )
    WebView               webView;
    @BindView( R.id.grossMargin )
    TextView              grossMargin;
    @BindView( R.id.tv_pk_icon )
    TextView              tv_pk_icon;
    @BindView( R.id.view_combination_product_button )
    ImageView             view_combination_product_button;
    @BindView( R.id.view_combination_products )
    TextView              view_combination_products;
    @BindView( R.id.line_zhongyao )
    View                  line_zhongyao;
    @BindView( R.id.line_character )
    View                  line_character;
    @BindView( R.id.ll_selected_store )
    LinearLayout ll_selected_store;
    @BindView( R.id.ll_canshu )
    LinearLayout ll_canshu;
    @BindView( R.id.production_date )
    TextView production_date;
    @BindView( R.id.tv1_red )
    TextView tv1_red;
    @BindView( R.id.tv_validity_label )
    TextView tv_validity_label;
    @BindView( R.id.banner_view )
    Banner mBanner;
    @BindView( R.id.tv_banner_num )
    TextView mTvBannerNum;
    @BindView( R.id.black_flag_tv )
    TextView mBlackFlagTv;
    @BindView( R.id.normal_price_ll )
    LinearLayout mNormalPriceLl;
    @BindView( R.id.normal_price_tv )
    TextView mNormalPriceTv;
    @BindView( R.id.after_discount_ll )
    FrameLayout mAfterDiscountLl;
    @BindView( R.id.after_discount_tv )
    TextView mAfterDiscountTv;
    @BindView( R.id.after_price_tv )
    TextView mAfterPriceTv;
    @BindView( R.id.after_price_un )
    TextView after_price_un;
    @BindView( R.id.after_flag_iv )
    ImageView after_flag_iv;
    /**
     * Adapter behind the recommendation list. initAdapter creates it before any callback can fill
     * it, and onResume and addCart read its list.
     */
    private DetailCommendAdapter recommendAdapter;
    /**
     * Row index in the store dialog that was acted on last. oneStopShopping uses it to reset that
     * row's quantity after a successful add.
     */
    private int                  addShopPosition;

    private List<CollectBean> mCollectBeanList;
    private List<CollectBean> mCollectBeanList1;
    /**
     * Disposed in onDestroyView when set.
     */
    private Disposable        mCollectDisposable;
    /**
     * Vertical container for the promotion dialog rows. It is recreated on each detail result,
     * placed inside nestedScrollView by setDialogViewData and cleared before the dialog is built
     * again.
     */
    private LinearLayout      mActiveLinearLayout;
    private RVItemExposureListener mRVItemExposureListener;
    private int mShoppingCartWidth;

    /**
     * Whether the recommendation section may show. initView reads it from the key-value store with
     * true as the default.
     */
    private boolean isReceiveRecommend = true;
    /**
     * Set from the goods type. Gift goods show the gift hint, disable the host's button through
     * onButtonEnableListener, and ignore favorite taps.
     */
    private boolean isGiftGoods;
    /**
     * Grid shape of the recommendation pager. handlerListenrDot sets the row count to 1 for up to
     * three items and to 2 otherwise; the column count stays 3.
     */
    private int mRows = 2;
    private int mColumns = 3;
    /**
     * Cached display, read once by handlerListenrDot to size the recommendation grid from the
     * screen.
     */
    private Display   defaultDisplay;
    /**
     * Scroll wrapper shown inside the promotion dialog. It is recreated on each detail result and
     * detached from any earlier dialog before it is reused.
     */
    private NestedScrollView     nestedScrollView;
    private String goodsId;
    /**
     * Activity type from the arguments. It is sent as "NORMAL" when null in the detail request and
     * passed unchanged with store adds and package screens.
     */
    private String activityType;
    /**
     * Promotion id of the first label, kept as text. The remind button refuses to act while it is
     * empty.
     */
    private String promotionId;
    /**
     * Minimum purchase quantity taken from an ongoing seckill label or a bargain label; it is
     * handed to the store dialog when that dialog is first created.
     */
    private int activityMinimumBuyNum;
    boolean isSeckill = false;
    private boolean isCartTo =false;
    /**
     * Banner click key chosen while styling the activity banner. The click listener opens the
     * screen that matches it and does nothing while it is null or empty.
     */
    private String active_tv = null;
    private int tabIndex = 0;
    private boolean scrollviewFlag = false;
    private AddUpKillAdapter addUpKillAdapter;
    @BindView( R.id.spike_record_list )
    RecyclerView spike_record_list;
    @BindView( R.id.spike_record )
    LinearLayout spike_record;
    /**
     * Shops the user can order for. It is stored only when resultQueryShopList gets more than one
     * shop, and only then is the store picker row shown.
     */
    private List<AccountResult> mSwitchAccountList;
    /**
     * Store picker dialog. It is built on the first showSelectStoreDialog call and shown again on
     * later calls, so the shop list and quantities set at build time stay in place.
     */
    private SelectedStoreDialog selectedStoreDialog;
    /**
     * Package step for quantities, 0 when the detail has none. The store dialog starts each row at
     * this value and its plus and minus buttons step by it when isCanMiddle is true.
     */
    private int middlePackage;
    @BindView( R.id.rl_near_effect_parent )
    RelativeLayout rl_near_effect_parent;
    /**
     * Whether quantities must move in whole middlePackage steps; it is false when the detail
     * leaves the flag unset.
     */
    private Boolean isCanMiddle;
    @BindView( R.id.tv_return_img )
    ImageView tv_return_img;
    @BindView( R.id.test_marketing )
    TextView      test_marketing;
    @BindView( R.id.cl_pk_lt )
    ConstraintLayout cl_pk_lt;
    private PkBaoPinAdapter pkBaoPinAdapter;
    /**
     * Host callback told whether its purchase button may be enabled; it gets false for gift goods.
     */
    private OnButtonEnableListener onButtonEnableListener;
    @BindView( R.id.ll_zhongyao )
    LinearLayout          ll_zhongyao;
    @BindView( R.id.ll_character )
    LinearLayout          ll_character;
    @BindView( R.id.ll_suggestion_medical_insurance )
    LinearLayout          ll_suggestion_medical_insurance;
    /**
     * Price notice text from the key-value store, empty by default. When set it replaces the
     * formatted price, skips the bargain labels and the price formatting, and hides the vip price.
     */
    private String                        priceTips_;
    int shopCarNum;
    @BindView(R.id.tv_tag_code)
    TextView tv_tag_code;
    @BindView(R.id.tv_jicai)
    TextView tv_jicai;
    @BindView(R.id.mLinearLayout_coupon)
    LinearLayout mLinearLayout_coupon;
    @BindView(R.id.mLinearLayout_coupon_label)
    LinearLayout mLinearLayout_coupon_label;

    /**
     * Last coupon grouping received for this goods.
     */
    private GoodCouponBean couponBean;
    @BindView(R.id.tv_supportsChronicDiseaseReimbursement)
    TextView tvSupportsChronicDiseaseReimbursement;
    @BindView(R.id.tv_hasMedicalInsuranceCoverage)
    TextView tvHasMedicalInsuranceCoverage;
    @BindView(R.id.tv_recommendedUsageDays)
    TextView tvRecommendedUsageDays;
    /**
     * Price shown and shared for this goods. It is the decrypted sale price when an encrypted
     * string and its key are both present, otherwise the plain sale price; a positive face price
     * replaces it when the first label or first bargain label asks for the ticket price.
     */
    private String realPrice;

    /**
     * Packs the three values into arguments under the keys that initData reads back.
     */
    public static ProductDetailFragment newInstance(String goodsId, String activityType, boolean isCartTo) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        bundle.putBoolean("isCartTo", isCartTo);
        bundle.putString("activityType", activityType);
        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_detail;
    }

    /**
     * Inject presenter into specific fragment
     */
    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject( this );
    }

    /**
     * Initialize view
     *
     * @param view created view
     */
    @Override
    protected void initView(View view) {
        // Missing values count as true, so recommendations show unless the flag was stored as
        // false.
        isReceiveRecommend = BaseApplication.getKV().decodeBool( "IS_RECEIVE_RECOMMEND", true );
        // Gives the recommendation list a five-column grid first; handlerListenrDot swaps in the
        // paged grid once data arrives.
        handlerGridView();
    }

    /**
     * Initialize data
     */
    @Override
    protected void initData() {
        // Without arguments nothing is requested, so the views keep their layout defaults.
        if (getArguments() == null) return;
        goodsId = getArguments().getString( "goodsId" );
        isCartTo = getArguments().getBoolean( "isCartTo" );
        activityType = getArguments().getString("activityType");
        token = BaseApplication.getKV().decodeString("Authorization", "");
        // Sets a vertical linear manager on the recommendation list, replacing the grid from
        // initView, creates the adapter and attaches the item listener.
        initAdapter();
        LinearLayoutManager linearLayout = new LinearLayoutManager( getActivity() );
        linearLayout.setOrientation( RecyclerView.VERTICAL );
        spike_record_list.setLayoutManager( linearLayout );
        addUpKillAdapter = new AddUpKillAdapter();
        spike_record_list.setAdapter( addUpKillAdapter );
        // The goods id is added only when non-empty, and a null activity type is sent as "NORMAL".
        // The presenter answers through resultDetailInfo.
        Map<String, String> mDetailMap = new HashMap<>();
        if (!TextUtils.isEmpty( goodsId )) {
            mDetailMap.put( "goodsId", goodsId );
        }
        mDetailMap.put( "activityType", activityType==null?"NORMAL":activityType );
        presenter.queryGoodsDetailsById( mDetailMap );
    }

    /**
     * Fills the selling-point card from the main product info and the margin summary that
     * resultDetailInfo built. It reads the insurance tag's visibility and tvAb's text, so it must
     * run after resultDetailInfo has set them.
     */
    private void BaoPin(MainProductInfoVo mainProductInfoVo, String text) {
        // Hides the special-promotion image even if resultDetailInfo showed it earlier, because
        // this runs later in the same pass.
        tv_return_img.setVisibility( View.GONE);
        GradientBgHelper.applyVerticalGradient(cl_baopin, 0xFFFEFBDC, DisplayUtil.dip2px( requireActivity(),0),0,0,
                3);
        // The promotion badge shows only when the main product info carries a promotion label.
        if (!TextUtils.isEmpty(mainProductInfoVo.getPromotionLabel())) {
            tv_pk_icon.setText(mainProductInfoVo.getPromotionLabel());
            ll_pk_img.setVisibility( View.VISIBLE );
        } else {
            ll_pk_img.setVisibility( View.GONE );
        }
        cl_baopin.setVisibility( View.VISIBLE );
        // Each candidate tag carries a visible flag that is true only when its content is
        // non-empty. The margin tag is added only when text is non-empty and is then always
        // visible.
        List<TagItem> itemList = new ArrayList<>();
        itemList.add(new TagItem( "核心优势", mainProductInfoVo.getCoreAdvantage(), !TextUtils.isEmpty(mainProductInfoVo.getCoreAdvantage())) );
        itemList.add(new TagItem( "商品卖点", mainProductInfoVo.getSellingPoint(), !TextUtils.isEmpty(mainProductInfoVo.getSellingPoint())) );
        if (!TextUtils.isEmpty(text)) {
            itemList.add(new TagItem( "毛利优势", text, true ));
        }

        itemList.add(new TagItem( "渠道特色", mainProductInfoVo.getChannelFeature(), !TextUtils.isEmpty(mainProductInfoVo.getChannelFeature())) );
        // The insurance tag is added only when the insurance tag view is visible. Its text depends
        // on tvAb: text that already contains "类" is used as is, otherwise "类" is appended; for
        // example tvAb "甲" gives "医保甲类目录,可用医保统筹". An empty tvAb gives the short form.
        if (tvHasMedicalInsuranceCoverage.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(tvAb.getText().toString())) {
                if (tvAb.getText().toString().contains( "类" )) {
                    itemList.add(new TagItem( "医保统筹", "医保" + tvAb.getText().toString() + "目录,可用医保统筹", true ));
                } else {
                    itemList.add(new TagItem( "医保统筹", "医保" + tvAb.getText().toString() + "类目录,可用医保统筹", true ));
                }
            } else {
                itemList.add(new TagItem( "医保统筹", "可用医保统筹", true ));
            }

        }

        itemList.add(new TagItem( "主治功能", mainProductInfoVo.getMainFunction(), !TextUtils.isEmpty(mainProductInfoVo.getMainFunction())) );
        itemList.add(new TagItem( "商品成分", mainProductInfoVo.getIngredient(), !TextUtils.isEmpty(mainProductInfoVo.getIngredient())) );
        itemList.add(new TagItem( "商品科室", mainProductInfoVo.getDepartment(), !TextUtils.isEmpty(mainProductInfoVo.getDepartment())) );
        List<TagItem> itemList1 = new ArrayList<>();
        // Keeps only the tags marked visible, in the order they were added.
        for (TagItem tagItem : itemList) {
            if (tagItem.visible) {
                itemList1.add( tagItem );
            }
        }

        // With no visible tags the whole card is hidden and no adapter is attached.
        if (itemList1.isEmpty()) {
            cl_baopin.setVisibility( View.GONE );
        } else {
            // A new adapter and a new scroll listener are attached on each call, so repeated calls
            // stack listeners on the same list.
            pkBaoPinAdapter = new PkBaoPinAdapter();
            rv_baopin.setLayoutManager( new LinearLayoutManager( requireActivity(), LinearLayoutManager.HORIZONTAL, false ) );
            rv_baopin.setAdapter( pkBaoPinAdapter );
            pkBaoPinAdapter.submitList( itemList1 );

            //监听
            rv_baopin.addOnScrollListener( new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // 获取RecyclerView的滚动范围、滚动偏移量和滚动扩展范围
                    float scrollRange = recyclerView.computeHorizontalScrollRange();
                    float scrollOffset = recyclerView.computeHorizontalScrollOffset();
                    float scrollExtent = recyclerView.computeHorizontalScrollExtent();

                    // 计算滚动进度
                    float progress;
                    // Progress is offset over the scrollable distance. For example, range 1000,
                    // extent 400 and offset 300 give 300 / 600 = 0.5. When the content fits (range
                    // not above extent) progress stays 0, which also avoids dividing by zero.
                    if (scrollRange > scrollExtent) {
                        progress = scrollOffset / (scrollRange - scrollExtent);
                    } else {
                        progress = 0;
                    }

                    // 更新ScrollIndicatorView的滚动进度
                    scrollIndicator.setProgress( progress );
                }
            } );
        }
    }

    /**
     * Opens the comparison dialog for the comparison goods against the current detail. If either
     * is null it shows a toast instead.
     */
    private void showNewPk(CommentBean.GoodsBean goodsBeanPk, CommentBean.GoodsBean goodsBean) {
        if (goodsBeanPk == null || goodsBean == null) {
            ToastUtils.showShort( "暂无pk内容" );
            return;
        }
        // The dialog's own buttons call back into the presenter's service lookup, the cart screen,
        // or a new detail screen for the chosen goods.
        NewPKDialog newPKDialog = new NewPKDialog( requireActivity() );
        newPKDialog.setPKList( "", goodsBeanPk, goodsBean );
        newPKDialog.setUiBeforShow();
        newPKDialog.show();
        newPKDialog.setPKDialogListener( new NewPKDialog.PKDialogListener() {
            @Override
            public void onService() {
                presenter.findAffairsByShopId();
            }

            @Override
            public void onShoppingCar() {
                startActivity( new Intent( requireActivity(), ShoppingCartActivity.class ) );
            }

            @Override
            public void onGoDetail(String goodsId, String activityType) {
                ProductDetailsNewActivity.jumpTo( requireActivity(), goodsId, activityType, false );
            }
        } );
        // Window settings are applied after show so they act on the created window: full screen,
        // anchored at the bottom, with no decor padding.
        Window dialogWindow = newPKDialog.getWindow();
        dialogWindow.setGravity( Gravity.BOTTOM );
        dialogWindow.getDecorView().setPadding( 0, 0, 0, 0 );
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes( attributes );

    }

    /**
     * Gives the recommendation list a vertical manager and a fresh adapter, then hooks the cart
     * and item taps through setShopItemListener.
     */
    private void initAdapter() {
        recyclerView.setLayoutManager( new LinearLayoutManager( getActivity() ) );
        recyclerView.setHasFixedSize( false );
        recommendAdapter = new DetailCommendAdapter( getActivity() );
        recyclerView.setAdapter( recommendAdapter );
        setShopItemListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks the recommendation section each time the fragment resumes, hiding it when the
        // flag is off or the adapter has no items yet.
        if (!isReceiveRecommend || recommendAdapter == null || recommendAdapter.getmList() == null || recommendAdapter.getmList().isEmpty()) {
            mLinearLayout_commend.setVisibility( View.GONE );
        } else {
            mLinearLayout_commend.setVisibility( View.VISIBLE );
        }

    }

    /**
     * Main binding of one detail result. It works out realPrice, adds promotion labels, styles the
     * activity banner for the first label, shows coupon, stock, attribute and image data, and
     * starts follow-up requests: shop list, coupon groups, seckill records, package contents,
     * comparison goods and recommendations. The result is stored in mBeanProduct for later clicks.
     */
    @Override
    public void resultDetailInfo(GoodsDetailV2Bean beanProduct) {
        // Re-read on each result; a null result returns right after this, leaving every view
        // unchanged.
        priceTips_ = BaseApplication.getKV().decodeString("priceTips", "");
        if (beanProduct == null) {
            return;
        }
        // A null special flag counts as not special.
        boolean isSpecial = beanProduct.getIsSpecial() != null;
        if (isSpecial){
            isSpecial = beanProduct.getIsSpecial();
        }
        // Decryption needs both the encrypted price and its key. If either is missing the plain
        // sale price is used, and any decryption failure falls back to the plain sale price as
        // well.
        try{
            if (!TextUtils.isEmpty(beanProduct.getSalePriceStr()) && !TextUtils.isEmpty(beanProduct.getMagicKey())){
               realPrice= AESUtils.decrypt(beanProduct.getSalePriceStr(), beanProduct.getMagicKey());
            }else {
                realPrice = String.valueOf(beanProduct.getSalePrice());
            }
            Log.e(TAG, "resultDetailInfo: "+realPrice );
        }catch (Exception e){
            realPrice = String.valueOf(beanProduct.getSalePrice());
            Log.e(TAG, "resultDetailInfo: 1"+realPrice );
        }
        // A positive face price replaces realPrice when the first label or first bargain label
        // carries a ticket-price flag. For example, face price 12.5 gives realPrice "12.5".
        if (beanProduct.getLabelList() != null && !beanProduct.getLabelList().isEmpty()
                && beanProduct.getLabelList().get( 0 ).getShowTicketPrice() != null && beanProduct.getFacePrice() != null && beanProduct.getFacePrice() > 0) {
            realPrice =  beanProduct.getFacePrice()+"";
        } else if (beanProduct.getBargainLabelList() != null && !beanProduct.getBargainLabelList().isEmpty()
                && beanProduct.getBargainLabelList().get( 0 ).getShowTicketPrice() != null && beanProduct.getFacePrice() != null && beanProduct.getFacePrice() > 0) {
            realPrice =  beanProduct.getFacePrice()+"";
        }
        // The deduction marker shows whenever the face price is positive, even if no label asked
        // for the ticket price.
        if (beanProduct.getFacePrice() != null && beanProduct.getFacePrice() > 0){
            tv_jian_d.setVisibility( View.VISIBLE );
        }
        if (!TextUtils.isEmpty(beanProduct.getGoodsCode())) {
            tv_binama.setText(beanProduct.getGoodsCode());
        }
        // Only the "GIFT_GOODS" type counts as gift goods; the host button is then disabled
        // through the listener.
        isGiftGoods = "GIFT_GOODS".equals(beanProduct.getGoodsType());
        if (isGiftGoods) {
            tvGiftHint.setVisibility(View.VISIBLE);
        }
        if (onButtonEnableListener != null) {
            onButtonEnableListener.onButton(isGiftGoods ? false : true);
        }
        mBeanProduct = beanProduct;
        // New dialog containers are made for each result, so rows from an earlier result never
        // reach the next promotion dialog. The same params, with 20 px margins and a 200 dp
        // height, are used for both.
        nestedScrollView = new NestedScrollView( getActivity() );
        mActiveLinearLayout = new LinearLayout( getActivity() );
        mActiveLinearLayout.setOrientation( LinearLayout.VERTICAL );
        mLinearLayout_discount.setVisibility( View.GONE );
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT );
        layoutParams.leftMargin = 20;
        layoutParams.rightMargin = 20;
        layoutParams.topMargin = 20;
        layoutParams.bottomMargin = 20;
        layoutParams.height = DisplayUtil.dip2px( getActivity(), 200 );
        mActiveLinearLayout.setLayoutParams( layoutParams );
        nestedScrollView.setLayoutParams( layoutParams );

        // A null hidden-price flag counts as visible price.
        boolean hiddenPrice = beanProduct.getHasHiddenPrice() != null && beanProduct.getHasHiddenPrice();
        try {
            // The shop list is fetched only for logged-in users on goods without special control;
            // the answer goes to resultQueryShopList. Otherwise the store picker row is hidden.
            if (!mBeanProduct.isSpecialControl() && !TextUtils.isEmpty( token )) {
                presenter.findShopListAndForCart();
            } else {
                ll_selected_store.setVisibility( View.GONE );
            }
            // Clears labels from an earlier result before new ones are added, so a repeated result
            // does not duplicate rows.
            if (mLinearLayout_active_label.getChildCount() > 0) mLinearLayout_active_label.removeAllViews();
            if (nestedScrollView.getChildCount() > 0) nestedScrollView.removeAllViews();
            if (mActiveLinearLayout.getChildCount() > 0) mActiveLinearLayout.removeAllViews();
            if (isSpecial) {
                mTextView_special.setVisibility( View.VISIBLE );
                addLabel( "含特", "含特殊药品复方制剂批发销售需对公转账" );
            } else {
                mTextView_special.setVisibility( View.GONE );
            }
            // Insurance coverage is shown only when the flag equals 1. Usage days of 0 or null
            // show a dash; otherwise, for example, 30 days with unit "盒" shows "约30天/盒".
            if (beanProduct.getHasMedicalInsuranceCoverage() != null && 1 == beanProduct.getHasMedicalInsuranceCoverage()) {
                tvHasMedicalInsuranceCoverage.setVisibility(View.VISIBLE);
                ll_suggestion_medical_insurance.setVisibility(View.VISIBLE);
                int recommendedUsageDays = beanProduct.getRecommendedUsageDays() == null?0: beanProduct.getRecommendedUsageDays();
                if (recommendedUsageDays == 0){
                    tvRecommendedUsageDays.setText("服用天数：-");
                }else{
                    tvRecommendedUsageDays.setText(String.format("服用天数：约%s天/%s",recommendedUsageDays,beanProduct.getPackageUnit()));
                }
                if (TextUtils.isEmpty(beanProduct.getInsuranceSchemeType())){
                    tvAb.setVisibility(View.GONE);
                }else{
                    tvAb.setVisibility(View.VISIBLE);
                    tvAb.setText( beanProduct.getInsuranceSchemeType() );
                }
            }else{
                tvHasMedicalInsuranceCoverage.setVisibility(View.GONE);
                ll_suggestion_medical_insurance.setVisibility(View.GONE);
            }
            if (beanProduct.getSupportsChronicDiseaseReimbursement() != null && 1 == beanProduct.getSupportsChronicDiseaseReimbursement()) {
                tvSupportsChronicDiseaseReimbursement.setVisibility(View.VISIBLE);
            }else {
                tvSupportsChronicDiseaseReimbursement.setVisibility(View.GONE);
            }
            if (beanProduct.getSupervisionCode() != null && beanProduct.getSupervisionCode()) {
                tv_tag_code.setVisibility( View.VISIBLE );
            } else {
                tv_tag_code.setVisibility( View.GONE );
            }
            if (beanProduct.getCollectivePurchase() != null && beanProduct.getCollectivePurchase()) {
                tv_jicai.setVisibility( View.VISIBLE );
            } else {
                tv_jicai.setVisibility( View.GONE );
            }

            // The hot label needs non-empty tips and a price type of exactly "EVERYONE_PRICE".
            if (!TextUtils.isEmpty( beanProduct.getEveryonePricelimitTips() ) && !TextUtils.isEmpty( beanProduct.getKsoaPriceTypeName() ) && "EVERYONE_PRICE".equals( beanProduct.getKsoaPriceTypeName() )) {
                addLabel( "热", beanProduct.getEveryonePricelimitTips() );
            }
            if (!TextUtils.isEmpty( beanProduct.getLimitTips() )) {
                addLabel( "限购", beanProduct.getLimitTips() );
            }
            if (!TextUtils.isEmpty( beanProduct.getMinimumBuyNumTips() )) {
                addLabel( "起购", beanProduct.getMinimumBuyNumTips() );
            }
            if (beanProduct.getHasDrawGoods() != null && beanProduct.getHasDrawGoods()) {
                addLabel( "抽奖", beanProduct.getDrawGoodsTips() );
            }
            // Null stock counts as 0. Stock of 0 or below shows the out-of-stock text in red, 1000
            // or more shows the plentiful text, and anything between shows the number, for example
            // "库存: 250".
            int stock = beanProduct.getStockNum() == null ? 0 : beanProduct.getStockNum();
            String stockTxt;
            if (stock <= 0) {
                stockTxt = "缺货";
                stockNum.setTextColor( getResources().getColor( R.color.red ) );
            } else {
                if (stock >= 1000)
                    stockTxt = "充裕";
                else stockTxt = stock + "";
            }

            stockNum.setText( String.format( "库存: %s", stockTxt ) );
            // Stock is revealed only for logged-in users; seckill styling and the priceTips_
            // branch may hide it again later.
            if (!TextUtils.isEmpty( token )) {
                stockNum.setVisibility( View.VISIBLE );
            }
            // Only the first label drives the promotion state, the remind row, the banner style
            // and the countdown.
            if (beanProduct.getLabelList() != null && !beanProduct.getLabelList().isEmpty()) {
                try {
                    promotionId = beanProduct.getLabelList().get( 0 ).getPromotionId() + "";
                    // A null status makes the string switch throw. The catch below then shows the
                    // price in plain style without the right-hand panel.
                    switch (beanProduct.getLabelList().get( 0 ).getPromotionStatus()) {
                        // Not started: shows the seckill price and start time and sets the remind
                        // text from the subscribe flag. The remind click later reads this text to
                        // choose subscribe or unsubscribe.
                        case "NOTSTARTED":
                            String startTime = beanProduct.getLabelList().get( 0 ).getStartTime();
                            String seckillPrice = "秒杀价¥" + beanProduct.getPromotionPrice();
                            boolean isSubscribePromotion = beanProduct.getLabelList().get( 0 ).getIsSubscribe();
                            mTextView_seckill_price.setText( seckillPrice );
                            mTextView_seckill_startTime.setText( DateUtils.getTimeMMDDByDate( startTime ) );
                            if (isSubscribePromotion) {
                                mTextView_remind.setText( "取消提醒" );
                            } else {
                                mTextView_remind.setText( "提醒我" );
                            }
                            break;
                        case "ONGOING":
                            mLinearLayout_remind.setVisibility( View.GONE );
                            // Ongoing labels whose type contains "SECKILL" mark the goods as
                            // seckill.
                            if(beanProduct.getLabelList().get( 0 ).getLabelType().contains( "SECKILL" )){
                                isSeckill = true;
                            }

                            break;
                        default:
                            mLinearLayout_remind.setVisibility( View.GONE );
                            break;
                    }
                } catch (Exception e) {
                    mLinearLayout_price_right.setVisibility( View.GONE );
                    mRelativeLayout_activity.setBackgroundResource( 0 );
                    youhuijia.setPadding( 0, 0, 0, 0 );
                    youhuijia.setTextColor( getResources().getColor( R.color.color3 ) );
                    mTextView_units.setTextColor( Color.parseColor( "#ff999999" ) );
                }
                // Two exchange names collapse to one label name and the two reduce names collapse
                // to another, before the label row is added with the first label's description.
                String labelName = null;
                if ("超值换购".equals(beanProduct.getLabelList().get( 0 ).getLabelName()) || "礼品换购".equals(beanProduct.getLabelList().get( 0 ).getLabelName()) ) {
                    labelName = "换购";
                } else {
                    labelName = beanProduct.getLabelList().get( 0 ).getLabelName();
                }
                if ("单品满减".equals(labelName) || "多品满减".equals(labelName)) {
                    labelName = "满减";
                }

                if (!TextUtils.isEmpty(labelName)) {
                    addLabel(labelName, beanProduct.getLabelList().get( 0 ).getLabelDesc() );
                }
                // Each label type family gives the banner its own background, text colors and
                // arrow, starts a countdown to the label's end with 1000 ms ticks and its own mode
                // number (1, 2 or 3), and sets active_tv for the banner click.
                if (beanProduct.getLabelList().get( 0 ).getLabelType().equals( "REDUCE_SINGLE" ) ||
                        beanProduct.getLabelList().get( 0 ).getLabelType().equals( "REDUCE_PACKAGE" )) {
                    youhuijia.setPadding( 120, 0, 0, 0 );
                    youhuijia.setTextColor( getResources().getColor( R.color.white ) );
                    mTextView_units.setTextColor( getResources().getColor( R.color.white ) );
                    couponTv.setBackgroundResource( R.mipmap.coupon_white_bg );
                    couponTv.setTextColor( getResources().getColor( R.color.pinkFE0F61 ) );
                    mRelativeLayout_activity.setVisibility( View.VISIBLE );
                    mRelativeLayout_activity.setBackgroundResource( R.mipmap.reduce_bg );
                    mLinearLayout_price_right.setVisibility( View.VISIBLE );
                    mTextView_time_hint.setTextColor( getResources().getColor( R.color.pinkFE0F61 ) );
                    Drawable drawable = getResources().getDrawable( R.mipmap.pink_time );
                    drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight() );
                    mTextView_time_hint.setCompoundDrawables( drawable, null, null, null );
                    mImageView_right.setBackgroundResource( R.mipmap.pink_right );

                    // Remaining time in milliseconds is the end timestamp minus now; for example,
                    // an end one minute away gives 60000.
                    Long endDate = beanProduct.getLabelList().get( 0 ).getEndTimeStamp();
                    Date curDate = new Date();
                    long time = endDate - curDate.getTime();
                    active_tv = "满减";
                    mCountDownTimerUtils = new CountDownTimerActiveUtils( getActivity(), mTextView_time, time, 1000, 1 );
                    mCountDownTimerUtils.start();

                } else if (beanProduct.getLabelList().get( 0 ).getLabelType().equals( "GIFT_SINGLE" ) ||
                        beanProduct.getLabelList().get( 0 ).getLabelType().equals( "GIFT_PACKAGE" )) {
                    // Gift labels use the purple style and countdown mode 2, and the banner opens
                    // the full-gift screen.
                    youhuijia.setPadding( 120, 0, 0, 0 );
                    youhuijia.setTextColor( getResources().getColor( R.color.white ) );
                    mTextView_units.setTextColor( getResources().getColor( R.color.white ) );
                    couponTv.setBackgroundResource( R.mipmap.coupon_white_bg );
                    couponTv.setTextColor( getResources().getColor( R.color.purple760FFE ) );
                    mRelativeLayout_activity.setVisibility( View.VISIBLE );
                    mRelativeLayout_activity.setBackgroundResource( R.mipmap.gift_bg );
                    mLinearLayout_price_right.setVisibility( View.VISIBLE );
                    mTextView_time_hint.setTextColor( getResources().getColor( R.color.purple760FFE ) );
                    Drawable drawable = getResources().getDrawable( R.mipmap.purple_time );
                    drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight() );
                    mTextView_time_hint.setCompoundDrawables( drawable, null, null, null );
                    mImageView_right.setBackgroundResource( R.mipmap.purple_right );

                    Long endDate = beanProduct.getLabelList().get( 0 ).getEndTimeStamp();
                    Date curDate = new Date();
                    long time = endDate - curDate.getTime();
                    active_tv = "满赠";
                    mCountDownTimerUtils = new CountDownTimerActiveUtils( getActivity(), mTextView_time, time, 1000, 2 );
                    mCountDownTimerUtils.start();

                } else if (beanProduct.getLabelList() != null && !beanProduct.getLabelList().isEmpty() && beanProduct.getLabelList().get( 0 ).getLabelType().equals("EXCHANGE"  ) || beanProduct.getLabelList().get( 0 ).getLabelType().equals("EXCHANGE_GIFT")) {
                    youhuijia.setPadding( 120, 0, 0, 0 );
                    youhuijia.setTextColor( getResources().getColor( R.color.white ) );
                    mTextView_units.setTextColor( getResources().getColor( R.color.white ) );
                    couponTv.setBackgroundResource( R.mipmap.coupon_white_bg );
                    couponTv.setTextColor( getResources().getColor( R.color.redEF3B0F ) );
                    mRelativeLayout_activity.setVisibility( View.VISIBLE );
                    mRelativeLayout_activity.setBackgroundResource( R.mipmap.exchange_bg );
                    mLinearLayout_price_right.setVisibility( View.VISIBLE );
                    mTextView_time_hint.setTextColor( getResources().getColor( R.color.redEF3B0F ) );
                    Drawable drawable = ResUtils.getDrawable( R.mipmap.red_time );
                    drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight() );
                    mTextView_time_hint.setCompoundDrawables( drawable, null, null, null );
                    mImageView_right.setBackgroundResource( R.mipmap.red_right );

                    Long endDate = beanProduct.getLabelList().get( 0 ).getEndTimeStamp();
                    Date curDate = new Date();
                    long time = endDate - curDate.getTime();

                    mCountDownTimerUtils = new CountDownTimerActiveUtils( getActivity(), mTextView_time, time, 1000, 3 );
                    mCountDownTimerUtils.start();

                    if(beanProduct.getLabelList().get( 0 ).getLabelType().equals("EXCHANGE_GIFT" )) {
                        active_tv = "礼包换购";
                    } else {
                        active_tv = "换购";
                    }
                } else if ((beanProduct.getLabelList().get( 0 ).getLabelType().equals( "SECKILL" ) || beanProduct.getLabelList().get( 0 ).getLabelType().equals("SUPER_SECKILL"))
                        && beanProduct.getLabelList().get( 0 ).getPromotionStatus().equals( "ONGOING" )) {
                    // Ongoing seckill and super seckill use the pink style, show the crossed
                    // price, hide the coupon and stock texts, take the minimum buy quantity and
                    // request the participant records.
                    youhuijia.setPadding( 120, 0, 0, 0 );
                    youhuijia.setTextColor( getResources().getColor( R.color.white ) );
                    mTextView_units.setTextColor( getResources().getColor( R.color.white ) );
                    couponTv.setBackgroundResource( R.mipmap.coupon_white_bg );
                    couponTv.setTextColor( getResources().getColor( R.color.pinkFE0F61 ) );
                    mRelativeLayout_activity.setVisibility( View.VISIBLE );
                    mRelativeLayout_activity.setBackgroundResource( R.mipmap.seckill_bg );
                    mLinearLayout_price_right.setVisibility( View.VISIBLE );
                    mTextView_time_hint.setTextColor( getResources().getColor( R.color.pinkFE0F61 ) );
                    Drawable drawable = getResources().getDrawable( R.mipmap.pink_time );
                    drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight() );
                    mTextView_time_hint.setCompoundDrawables( drawable, null, null, null );
                    mImageView_right.setBackgroundResource( R.mipmap.pink_right );

                    Long endDate = beanProduct.getLabelList().get( 0 ).getEndTimeStamp();
                    Date curDate = new Date();
                    long time = endDate - curDate.getTime();
                    mCountDownTimerUtils = new CountDownTimerActiveUtils( getActivity(), mTextView_time, time, 1000, 1 );
                    mCountDownTimerUtils.start();
                    active_tv = "秒杀";
                    // The crossed price shows struck through only when it is positive, above
                    // realPrice, and the price is not hidden. For example, crossed "20" with
                    // realPrice "15" shows "¥20"; realPrice "25" clears it. An empty realPrice
                    // counts as 0.
                    if (!TextUtils.isEmpty( beanProduct.getCrossedPrice() ) && Double.parseDouble( beanProduct.getCrossedPrice() ) > 0 && Double.parseDouble( TextUtils.isEmpty( realPrice) ? "0" : realPrice ) < Double.parseDouble( beanProduct.getCrossedPrice() )  && !hiddenPrice) {
                        mTextView_crossPrice.setVisibility( View.VISIBLE );
                        mTextView_crossPrice.setText( "¥" + beanProduct.getCrossedPrice() );
                        mTextView_crossPrice.getPaint().setFlags( mTextView_crossPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG );
                    } else {
                        // Removes the strike flag so a view styled earlier does not keep it.
                        mTextView_crossPrice.getPaint().setFlags( mTextView_crossPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG );
                        mTextView_crossPrice.setText( "" );
                    }
                    if (beanProduct.getLabelList().get( 0 ).getMinimumBuyNum() != null) {
                        activityMinimumBuyNum = beanProduct.getLabelList().get( 0 ).getMinimumBuyNum();
                    }
                    try {

                        if (beanProduct.getLabelList().get( 0 ).getLabelType().equals( "SECKILL" ) || beanProduct.getLabelList().get( 0 ).getLabelType().equals("SUPER_SECKILL" )) {
                            couponTv.setVisibility( View.GONE );
                            stockNum.setVisibility( View.GONE );
                        }
                    } catch (Exception e) {

                    }
                    // Seckill records are keyed by the label's date number, not its promotion id;
                    // the presenter answers in findSeckillUserInfo.
                    if (beanProduct.getLabelList().get( 0 ).getPromotionId() != null && beanProduct.getLabelList().get( 0 ).getGoodsId() != null) {
                        Map<String, String> map = new ArrayMap<>();
                        map.put( "promotionId", beanProduct.getLabelList().get( 0 ).getActDateNo() );
                        map.put( "goodsId", beanProduct.getLabelList().get( 0 ).getGoodsId() + "" );
                        map.put( "labelType", "SECKILL" );
                        map.put( "flag", "true" );
                        presenter.findSeckillUserInfo( map );
                    }

                } else {
                    // Any other label type leaves the right-hand price panel hidden.
                    mLinearLayout_price_right.setVisibility( View.GONE );
                }

            }
        } catch (Exception e) {
            // Any failure in the label handling hides both the activity banner and its right-hand
            // panel.
            Log.e( "getdetailInfo", e.getMessage() );
            mRelativeLayout_activity.setVisibility( View.GONE );
            mLinearLayout_price_right.setVisibility( View.GONE );
        }
        // The first "DIVINE_COUPON" coupon restyles the banner, shows the coupon description where
        // the countdown would be, and sets active_tv. Its click listener is replaced by the one
        // set below, which opens the same screen for that key.
        if (beanProduct.getCouponList() != null && !beanProduct.getCouponList().isEmpty()) {
            for (CouponBean bean : beanProduct.getCouponList()) {
                if (!TextUtils.isEmpty( bean.getCouponType() ) && bean.getCouponType().equals( "DIVINE_COUPON" )) { // 神劵
                    youhuijia.setPadding( 120, 0, 0, 0 );
                    youhuijia.setTextColor( getResources().getColor( R.color.white ) );
                    mTextView_units.setTextColor( getResources().getColor( R.color.white ) );
                    couponTv.setBackgroundResource( R.mipmap.coupon_white_bg );
                    couponTv.setTextColor( getResources().getColor( R.color.redEF3B0F ) );
                    mRelativeLayout_activity.setVisibility( View.VISIBLE );
                    mRelativeLayout_activity.setBackgroundResource( R.mipmap.icon_shen_juan );
                    mLinearLayout_price_right.setVisibility( View.VISIBLE );
                    mTextView_time_hint.setVisibility( View.GONE );
                    mTextView_time.setVisibility( View.VISIBLE );
                    if (!TextUtils.isEmpty( bean.getCouponDesc() )) {
                        mTextView_time.setText( bean.getCouponDesc() );
                    } else {
                        mTextView_time.setText( "" );
                    }
                    mImageView_right.setBackgroundResource( R.mipmap.red_right );
                    active_tv = "神券";
                    mRelativeLayout_activity.setOnClickListener( new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent( getActivity(), PageClassifactionActivity.class );
                            startActivity( intent );
                        }
                    } );
                    break;
                }
            }
            // Whenever coupons exist, their grouped list is requested; the presenter answers in
            // resultFindByGoodsIdGroupByReceive.
            Map<String,String> map = new HashMap<>();
            map.put("goodsId",goodsId);
            presenter.findByGoodsIdGroupByReceive(map);
        }

        // Routes the banner tap by active_tv. A null or empty key, or a value with no case, does
        // nothing.
        mRelativeLayout_activity.setOnClickListener( v -> {
            if (TextUtils.isEmpty( active_tv )) {
                return;
            }
            Intent intent = new Intent();
            switch (active_tv) {
                case "满减":
                    intent.setClass( getActivity(), FullReductionActivity.class );
                    startActivity( intent );
                    break;
                case "满赠":
                    intent.setClass( getActivity(), FullGiftActivity.class );
                    intent.putExtra( "type", "FULL_GIFT" );
                    startActivity( intent );
                    break;
                case "秒杀":
                    intent.setClass( getActivity(), SeckillActivity.class );
                    startActivity( intent );
                    break;
                case "礼包换购":
                    intent.setClass(getActivity(), GiftExchangeActivity.class);
                    startActivity(intent);
                    break;
                case "换购":
                    intent.setClass(getActivity(), ExchangeActivity.class);
                    startActivity(intent);
                    break;
                case "神券":
                    intent.setClass(getActivity(), PageClassifactionActivity.class);
                    startActivity(intent);
                    break;
            }

        } );

        // The specification line shows only when the goods has an attribute name.
        if (!TextUtils.isEmpty( beanProduct.getAttrName() )) {
            mTextView_specifications.setVisibility( View.VISIBLE );
            mTextView_specifications.setText( String.format( "规格:%s", beanProduct.getAttrName() ) );
        }
        if (!TextUtils.isEmpty( beanProduct.getProductionArea() )) {
            mTextView_productionArea.setText( beanProduct.getProductionArea() );
            mView_productionArea_line.setVisibility( View.VISIBLE );
            mLinearLayout_productionArea.setVisibility( View.VISIBLE );
        } else {
            mView_productionArea_line.setVisibility( View.GONE );
            mLinearLayout_productionArea.setVisibility( View.GONE );
        }

        List<BarginLabel> barginLabels = beanProduct.getBargainLabelList();
        // Bargain labels are added only when no priceTips_ text replaces the price. A first
        // bargain label other than "特价" adds its notes and description; "特价" or "BARGAIN" also
        // records the minimum buy quantity. Any failure, such as a null promotion label, is
        // swallowed and the remaining labels are skipped.
        try {
            if (TextUtils.isEmpty(priceTips_)) {
                if (barginLabels != null && !barginLabels.isEmpty()) {
                    if (!barginLabels.get( 0 ).getPromotionLabel().equals( "特价" )) {
                        limitView( barginLabels );
                    }
                    if (!TextUtils.isEmpty(barginLabels.get( 0 ).getPromotionLabel()) && !barginLabels.get( 0 ).getPromotionLabel().equals( "NOTBARGAIN" )) {
                        if(barginLabels.get( 0 ).getPromotionLabel().equals("特价") ||  barginLabels.get( 0 ).getPromotionLabel().equals("BARGAIN")) {
                            if ( barginLabels.get( 0 ).getMinimumBuyNum() != null) {
                                activityMinimumBuyNum = barginLabels.get( 0 ).getMinimumBuyNum();
                            }
                            limitView( barginLabels );
                        }
                    }
                }
            }
        }catch (Exception e){

        }

        // Margin summary, filled only when the suggested-price row is shown, and passed to BaoPin
        // later in this method.
        String text = "";
        if(TextUtils.isEmpty(priceTips_)) {
            try {
                // The price stays in the normal price color when the first label has no type or
                // the promotion has not started or has finished; otherwise it turns white over the
                // colored banner. An exception here, such as no label list, takes the catch, which
                // uses the normal color and switches to white if a "DIVINE_COUPON" coupon exists.
                if (beanProduct.getLabelList() != null && !beanProduct.getLabelList().isEmpty() && TextUtils.isEmpty(beanProduct.getLabelList().get(0).getLabelType()) || beanProduct.getLabelList().get( 0 ).getPromotionStatus().equals( "NOTSTARTED" ) || beanProduct.getLabelList().get( 0 ).getPromotionStatus().equals( "FINISH" )) {
                    // A hidden price is shown as the "¥?" placeholder instead of a number.
                    if (hiddenPrice) {
                        youhuijia.setText( formatWayString( realPrice, getResources().getColor( R.color.wy_price_txt ) ) );
                    } else {
                        youhuijia.setText( formatPriceString( realPrice, getResources().getColor( R.color.wy_price_txt ) ) );
                    }

                } else {
                    if (hiddenPrice) {
                        youhuijia.setText( formatWayString( realPrice, getResources().getColor( R.color.white ) ) );
                    } else {
                        youhuijia.setText( formatPriceString( realPrice, getResources().getColor( R.color.white ) ) );
                    }
                }
            } catch (Exception e) {
                if (hiddenPrice) {
                    youhuijia.setText( formatWayString( realPrice, getResources().getColor( R.color.wy_price_txt ) ) );
                } else {
                    youhuijia.setText( formatPriceString( realPrice, getResources().getColor( R.color.wy_price_txt ) ) );
                }

                if (beanProduct.getCouponList() != null && !beanProduct.getCouponList().isEmpty()) {
                    for (CouponBean bean : beanProduct.getCouponList()) {
                        if (!TextUtils.isEmpty( bean.getCouponType() ) && bean.getCouponType().equals( "DIVINE_COUPON" )) { // 优惠力度
                            if (hiddenPrice) {
                                youhuijia.setText( formatWayString( realPrice, getResources().getColor( R.color.white ) ) );
                            } else {
                                youhuijia.setText( formatPriceString( realPrice, getResources().getColor( R.color.white ) ) );
                            }

                            break;
                        }
                    }
                }

            }

            if (!TextUtils.isEmpty( beanProduct.getVipPrice() ) && !hiddenPrice) {
                yuanjia.setVisibility( View.VISIBLE );
                yuanjia.setText( String.format( "¥%s", beanProduct.getVipPrice() ) );
            } else {
                yuanjia.setVisibility( View.GONE );
            }
            // Unit suffix such as "/盒", or nothing when the goods has no unit.
            mTextView_units.setText( TextUtils.isEmpty( beanProduct.getPackageUnit() ) ? "" : "/" + beanProduct.getPackageUnit() );
            // With insurance coverage and both insurance values present, the insurance retail
            // price and margin are used; otherwise the general retail price and margin are. Each
            // row shows only when DecimalUtils accepts the values, the retail price compares
            // correctly with realPrice, and the price is not hidden.
            if (beanProduct.getHasMedicalInsuranceCoverage() != null && 1 == beanProduct.getHasMedicalInsuranceCoverage() && beanProduct.getMedicalRetailPrice() != null && beanProduct.getMedicalInsuranceGrossMargin() != null) {
                String medicalRetailPrice = beanProduct.getMedicalRetailPrice() == null?"0.00":beanProduct.getMedicalRetailPrice().toString();
                String medicalInsuranceGrossMargin = beanProduct.getMedicalInsuranceGrossMargin() == null?"0.00":String.valueOf(beanProduct.getMedicalInsuranceGrossMargin());

                if (DecimalUtils.compare(medicalRetailPrice)  && DecimalUtils.compare(medicalInsuranceGrossMargin) && DecimalUtils.compare(medicalRetailPrice,realPrice) && !hiddenPrice){
                    suggestionPrice.setText( String.format( "¥%s", DecimalUtils.formatToNumber(medicalRetailPrice) ) );
                    grossMargin.setText(String.format( "毛利率:%s",DecimalUtils.percent(medicalInsuranceGrossMargin) ));
                    suggestion_ll.setVisibility( View.VISIBLE );
                    text = String.format( "毛利率 %s\n零售价 ¥%s", DecimalUtils.percent(medicalInsuranceGrossMargin), DecimalUtils.formatToNumber(medicalRetailPrice) );
                } else {
                    suggestion_ll.setVisibility( View.GONE );
                }
            } else {
                if (DecimalUtils.compare(beanProduct.getRetailPrice())  && DecimalUtils.compare(String.valueOf(beanProduct.getGrossMargin())) && DecimalUtils.compare(beanProduct.getRetailPrice(),realPrice) && !hiddenPrice){
                    suggestionPrice.setText( String.format( "¥%s", DecimalUtils.formatToNumber(beanProduct.getRetailPrice()) ) );
                    grossMargin.setText( String.format( "毛利率:%s", DecimalUtils.percent( beanProduct.getGrossMargin() + "" ) ) );
                    suggestion_ll.setVisibility( View.VISIBLE );
                    text = String.format( "毛利率 %s\n零售价 ¥%s", DecimalUtils.percent( beanProduct.getGrossMargin() + "" ), DecimalUtils.formatToNumber(beanProduct.getRetailPrice()) );
                } else {
                    suggestion_ll.setVisibility( View.GONE );
                }
            }

        // An empty coupon amount counts as "0". Zero or less shows only a bare "减" tag when coupon
        // tips are "true" and the price is visible. A positive amount, such as "5", shows "减:5"
        // and a content line naming the 5-yuan coupon.
        String couponStr = TextUtils.isEmpty(beanProduct.getCoupon())?"0":beanProduct.getCoupon();
        if (Double.parseDouble(couponStr) <=0) {
            youhuijia.setVisibility( View.VISIBLE );
            couponTv.setVisibility( View.GONE );
            if (!TextUtils.isEmpty(beanProduct.getShowCouponTips()) && beanProduct.getShowCouponTips().equals( "true" ) && !hiddenPrice) {
                couponTv.setText( "减" );
                couponTv.setVisibility( View.VISIBLE );
            } else {
                couponTv.setVisibility( View.GONE );
            }
        } else {
            if (!hiddenPrice) {
                couponTv.setText( String.format( "减:%s", beanProduct.getCoupon() ) );
                couponTv.setVisibility( View.VISIBLE );
                coupon_ll.setVisibility( View.GONE);
                tvCouponContent.setText(String.format("%s%s元优惠券","购买该商品 每(盒/件/个) 可抵扣",beanProduct.getCoupon()));
            } else {
                couponTv.setVisibility( View.GONE );
            }

        }
            // Favorite and share are always shown; the favorite icon and text follow the stored
            // favorite flag, with null counting as not favorite.
            mLinearLayout_favorite.setVisibility( View.VISIBLE );
            mLinearLayout_share.setVisibility( View.VISIBLE );
            if (beanProduct.getFavorite() != null && beanProduct.getFavorite()) {
                mImageView_favorite.setImageResource( R.mipmap.like );
                mTextView_favorite.setText( "已收藏" );
            } else {
                mImageView_favorite.setImageResource( R.mipmap.dislike );
                mTextView_favorite.setText( "收藏" );
            }
        }
        // A price notice replaces the price with plain 16 sp text and hides the vip price.
        // Logged-out users also lose the stock line here.
        if(!TextUtils.isEmpty(priceTips_)) {
            youhuijia.setTypeface(Typeface.DEFAULT);
            youhuijia.setTextSize(16);
            youhuijia.setText(priceTips_);
            yuanjia.setVisibility( View.GONE);
            if(TextUtils.isEmpty(token)) {
                stockNum.setVisibility( View.GONE );
            }

        }
        // The medicine level, when present, is appended in parentheses, for example "Name(Level)".
        // A null name becomes empty.
        gongsiName.getPaint().setFakeBoldText( true );
        if (!TextUtils.isEmpty( beanProduct.getMedicineLevel() )) {
            gongsiName.setText( String.format( "%s(%s)", beanProduct.getGoodsName() == null ? "" : beanProduct.getGoodsName(), beanProduct.getMedicineLevel() ) );
        } else {
            gongsiName.setText( beanProduct.getGoodsName() );
        }

         // goodsAttrInit later rewrites this field and the approval number for the same result.
         expireTime.setText( beanProduct.getExpireTime() );
        if (!TextUtils.isEmpty( beanProduct.getExpireTime() )) {
            mTextView_timev.setText( beanProduct.getExpireTime() );
        } else {
            mLinearLayout_time.setVisibility( View.GONE );
        }
        factoryAddress.setText( beanProduct.getProductionName() );
        // A null middle package counts as 0 and a null split flag as false.
        isCanMiddle = beanProduct.getIsMiddlePackage() != null && beanProduct.getIsMiddlePackage();
        middlePackage = beanProduct.getMiddlePackage() == null ? 0 : beanProduct.getMiddlePackage();
        if (!isCanMiddle) {
            abundant.setText(String.format("%s/可拆零", beanProduct.getMiddlePackage()));
        } else {
            abundant.setText(String.format("%s/不可拆零", beanProduct.getMiddlePackage()));
        }
        // The literal text "null" is treated like a missing package count and shown as "--".
        if (TextUtils.isEmpty( beanProduct.getPackageNum() ) || beanProduct.getPackageNum().equals( "null" )) {
            packageQuantityNumber.setText( "--" );
        } else {
            packageQuantityNumber.setText( beanProduct.getPackageNum() );
        }
        approvalNumber.setText( beanProduct.getApprovalNumber() );
        if (TextUtils.isEmpty( beanProduct.getPackageUnit() )) {
            mLinearLayout_unit.setVisibility( View.GONE );
        } else {
            mLinearLayout_unit.setVisibility( View.VISIBLE );
            mTextView_unit.setText( beanProduct.getPackageUnit() );
        }
        // Package goods, whose ERP code starts with "PACKAGE", get a default group image path for
        // empty entries. With no image list, a package gets that default, other goods get their
        // single goods image, and otherwise the list holds "none". Each path is later prefixed
        // with the image host.
        List<String> imgesUrl = new ArrayList<>();
        if (null != beanProduct.getImageList() && !beanProduct.getImageList().isEmpty()) {
            for (int i = 0; i < beanProduct.getImageList().size(); i++) {
                if(!TextUtils.isEmpty(beanProduct.getErpCode()) && beanProduct.getErpCode().startsWith("PACKAGE")){
                    if(TextUtils.isEmpty(beanProduct.getImageList().get( i ))){
                        imgesUrl.add( "web/default/group_01.jpg");
                    }else {
                        imgesUrl.add( beanProduct.getImageList().get( i ) );
                    }
                }else{
                    imgesUrl.add( beanProduct.getImageList().get( i ) );

                }

            }


        } else {
            if(!TextUtils.isEmpty(beanProduct.getErpCode()) && beanProduct.getErpCode().startsWith("PACKAGE")){
                imgesUrl.add("web/default/group_01.jpg");
            }else if(!TextUtils.isEmpty(beanProduct.getGoodsImage())){
                imgesUrl.add(beanProduct.getGoodsImage());
            }else{
                imgesUrl.add("none");
            }
        }

        // imgesUrl always holds at least one entry here, since each branch above adds one or more,
        // so the banner is always set up.
        if (!imgesUrl.isEmpty()) {
            mBanner.setAdapter( new BannerXYImageAdapter<String>( imgesUrl ) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    //普通加载
                    RequestOptions requestOptions = new RequestOptions().error(R.mipmap.icon_goods_empty).diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(holder.imageView).load("https://static.shop.example/"+data).apply(requestOptions).into(holder.imageView);
                }
            } ).addBannerLifecycleObserver( getActivity() ).setIndicator( new RectangleIndicator( getActivity() ), false );
            // The page counter, such as "1/3", shows only for more than one image and follows the
            // selected page as position + 1.
            if (mBanner.getRealCount() > 1) {
                mTvBannerNum.setVisibility( View.VISIBLE );
                mTvBannerNum.setText( String.format( "%s/%s", 1, mBanner.getRealCount() ) );
                mBanner.addOnPageChangeListener( new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        mTvBannerNum.setText( String.format( "%s/%s", position + 1, mBanner.getRealCount() ) );
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                } );
            } else {
                mTvBannerNum.setVisibility( View.GONE );
            }
            // Tapping any page opens the full-screen viewer with the whole list.
            mBanner.setOnBannerListener( new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    if (!imgesUrl.isEmpty()) {
                        Intent intent = new Intent( getActivity(), ViewPagerActivity.class );
                        intent.putExtra( "imgesUrl", (Serializable) imgesUrl );
                        startActivity( intent );
                    }
                }
            } );
        }


        // "NORMAL" and "EXPIRED_DISCOUNT" take the discount text from the breakage type with a "起"
        // suffix, for example "5折起", and hide the label for other breakage values. Direct discount
        // types show plain text such as "5折". Only "EXPIRED_DISCOUNT" shows img_jinxiao.
        if (!TextUtils.isEmpty( beanProduct.getActivityType() )) {
            switch (beanProduct.getActivityType()) {
                case "NORMAL":
                    img_jinxiao.setVisibility( View.GONE );
                    if (TextUtils.isEmpty( beanProduct.getBreakageType() )) {
                        discount_label.setVisibility( View.GONE );
                    } else {
                        discount_label.setVisibility( View.VISIBLE );
                        if (beanProduct.getBreakageType().equals( "THREE_DISCOUNT" )) {
                            showDisView("3折起");
                        } else if (beanProduct.getBreakageType().equals( "FIVE_DISCOUNT" )) {
                            showDisView( "5折起" );
                        } else if (beanProduct.getBreakageType().equals( "EIGHT_DISCOUNT" )) {
                            showDisView( "8折起" );
                        } else {
                            discount_label.setVisibility( View.GONE );
                        }
                    }
                    break;
                case "FIVE_DISCOUNT":
                    showDisView( "5折" );
                    break;
                case "THREE_DISCOUNT":
                    showDisView( "3折" );
                    break;
                case "EIGHT_DISCOUNT":
                    showDisView( "8折" );
                    break;
                case "EXPIRED_DISCOUNT":
                    img_jinxiao.setVisibility( View.VISIBLE );
                    if (TextUtils.isEmpty( beanProduct.getBreakageType() )) {
                        discount_label.setVisibility( View.GONE );
                    } else {
                        discount_label.setVisibility( View.VISIBLE );
                        if (beanProduct.getBreakageType().equals( "THREE_DISCOUNT" )) {
                            showDisView( "3折起" );
                        } else if (beanProduct.getBreakageType().equals( "FIVE_DISCOUNT" )) {
                            showDisView( "5折起" );
                        } else if (beanProduct.getBreakageType().equals( "EIGHT_DISCOUNT" )) {
                            showDisView( "8折起" );
                        } else {
                            discount_label.setVisibility( View.GONE );
                        }
                    }
                    break;
            }


        }
        // A vip price hides the crossed-price text and shows the normal price struck through. A
        // crossed price that is numerically zero, or none, hides that row.
        if (!TextUtils.isEmpty( beanProduct.getVipPrice() )) {
            mBlackFlagTv.setVisibility( View.VISIBLE );
            mTextView_crossPrice.setVisibility( View.GONE );
            mNormalPriceLl.setVisibility( View.VISIBLE );
            if (!TextUtils.isEmpty( beanProduct.getCrossedPrice() )) {
                if (new BigDecimal( beanProduct.getCrossedPrice() ).compareTo( BigDecimal.ZERO ) == 0) {
                    mNormalPriceLl.setVisibility( View.GONE );
                } else {
                    mNormalPriceTv.setText( String.format( "¥%s", beanProduct.getCrossedPrice() ) );
                    mNormalPriceTv.setPaintFlags( Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG );
                }

            } else {
                mNormalPriceLl.setVisibility( View.GONE );
            }
        }
        // A null flag hides the special-promotion image; BaoPin may hide it again later in this
        // method.
        if(beanProduct.getHasSpecialPromotion() != null && beanProduct.getHasSpecialPromotion()) {
            tv_return_img.setVisibility( View.VISIBLE );
        }else {
            tv_return_img.setVisibility( View.GONE );
        }
        // A null Chinese-medicine flag counts as false and selects the ordinary attribute layout.
        goodsAttrInit(beanProduct.getIsChineseMedicine() != null && beanProduct.getIsChineseMedicine() , beanProduct);
        // The after-discount block needs both maximum values to pass the DecimalUtils check. Its
        // text joins the promotion type with the discount, for example type "立省" and discount 3
        // give "立省3元".
        if (DecimalUtils.compare(beanProduct.getMaxDiscountPrice()) && DecimalUtils.compare(beanProduct.getMaxPromotionPrice())) {
            mAfterDiscountLl.setVisibility( View.VISIBLE );
            mAfterPriceTv.setText( String.format( "%s", beanProduct.getMaxPromotionPrice() ) );
            mAfterDiscountTv.setText( String.format( "%s%s元", TextUtils.isEmpty( beanProduct.getPromotionType() ) ? "" : beanProduct.getPromotionType(), beanProduct.getMaxDiscountPrice() ) );
            after_price_un.setText(String.format("/%s", beanProduct.getPackageUnit()));
        } else {
            mAfterDiscountLl.setVisibility( View.GONE );
        }
        if( beanProduct.getExpireTimeInfo() != null && beanProduct.getExpireTimeInfo().getShow() != null && beanProduct.getExpireTimeInfo().getShow() ) {
            rl_near_effect_parent.setVisibility( View.GONE );
        }else {
            rl_near_effect_parent.setVisibility( View.GONE );
        }
        // Packages show the combination block, hide the coupon and promotion rows, show the
        // crossed price in grey as "原价 …", and request the package contents; the presenter answers
        // in findGoodsByPackageId.
        if(!TextUtils.isEmpty(beanProduct.getErpCode()) && beanProduct.getErpCode().startsWith("PACKAGE")){
            combination_package_display_layout.setVisibility( View.VISIBLE );
            mLinearLayout_coupon.setVisibility(View.GONE);
            mLinearLayout_discount.setVisibility(View.GONE);
            if(!TextUtils.isEmpty( beanProduct.getCrossedPrice() ) && !hiddenPrice){
                mTextView_crossPrice.setVisibility( View.VISIBLE );
                mTextView_crossPrice.setText( String.format( "原价 %s", beanProduct.getCrossedPrice() ));
                mTextView_crossPrice.setTextColor( Color.parseColor("#999999") );
            } else {
                mTextView_crossPrice.setText( "" );
                mTextView_crossPrice.setVisibility( View.GONE );
            }
            netfindGoodsByPackageId(String.valueOf( beanProduct.getGoodsId() ));
        }else{
            combination_package_display_layout.setVisibility( View.GONE );
        }
        // Draw goods show the promotion row again, even after the package branch hid it.
        if (beanProduct.getHasDrawGoods() != null && beanProduct.getHasDrawGoods()) {
            mLinearLayout_discount.setVisibility( View.VISIBLE );
        }
        // Loads a fixed image into the special-promotion view without the cache.
        GlideEngine.noCacheImg( tv_return_img,"shop-prod/123321_big.png" );
        if(beanProduct.getIsTrialSale() != null && beanProduct.getIsTrialSale()) {
            test_marketing.setVisibility( View.VISIBLE );
        }else {
            test_marketing.setVisibility( View.GONE );
        }
        // With both benchmark and main product info, the comparison goods are requested and
        // pkGoodsDetailsById fills the card. With only main info, BaoPin builds the selling-point
        // card at once with the margin summary.
        if(beanProduct.getBenchmarkProductInfoVo() != null && beanProduct.getMainProductInfoVo() != null){
            //请求pk对比商品
            Map<String, String> map = new HashMap<>();
            map.put( "goodsId", beanProduct.getMainProductInfoVo().getGoodsId()+"");
            presenter.pkGoodsDetailsById( map );
        }else if(beanProduct.getMainProductInfoVo()!=null){
            BaoPin( beanProduct.getMainProductInfoVo(), text );
        }
        // Asks for 18 recommendations, the same cap that handlerListenrDot uses for its dots.
        Map<String,String> scoreMap = new HashMap<>();
        scoreMap.put("pageNum","" + pageNumber);
        scoreMap.put("pageSize","18");
       presenter.queryRecommendList( scoreMap );
       // Renders the description HTML last; an empty description hides that section.
       webData(mBeanProduct.getGoodsDetailDesc());

    }

    /**
     * Fills the comparison card from the benchmark goods. Its button opens showNewPk with these
     * goods against mBeanProduct, so it relies on the detail stored by resultDetailInfo.
     */
    @Override
    public void pkGoodsDetailsById(GoodsDetailV2Bean beanProduct) {

        GradientBgHelper.applyVerticalGradient(cl_pk_lt, 0xFFFEF3DC, DisplayUtil.dip2px( requireActivity(),0),0,0,
                3);

        // A null hidden-price flag counts as visible price.
        boolean hiddenPrice = beanProduct.getHasHiddenPrice() != null && beanProduct.getHasHiddenPrice();
        cl_pk_lt.setVisibility( View.VISIBLE );
        GlideEngine.defaultImg( img_leitai_bg,beanProduct.getGoodsImage() );
        // The coupon tag shows whenever the comparison goods has a coupon list, even an empty one.
        if (beanProduct.getCouponList() != null) {
            tv_pk_coupon.setVisibility( View.VISIBLE );
        }
        tv_leitai_title.setText( beanProduct.getGoodsName() );
        // A price notice is shown as text here too and hides stock for logged-out users.
        if (!TextUtils.isEmpty( priceTips_)) {
            tv_lt_price.setText( formatNotString( priceTips_ ) );
            if(TextUtils.isEmpty(token)) {
                stockNum.setVisibility( View.GONE );
            }
        } else {
            try {
                // "ZP_GOODS" always shows 0.00. Other goods use the decrypted price when the
                // encrypted string and key are both present, otherwise the plain sale price, at 14
                // dp in the color3 color.
                if (!TextUtils.isEmpty(beanProduct.getGoodsType())  && beanProduct.getGoodsType().equals("ZP_GOODS")){
                    tv_lt_price.setText( formatPriceString( hiddenPrice ,"0.00",getResources().getColor( R.color.color3 ), 14) );
                }else{
                    if (!TextUtils.isEmpty(beanProduct.getSalePriceStr()) && !TextUtils.isEmpty(beanProduct.getMagicKey())) {
                        tv_lt_price.setText( formatPriceString( hiddenPrice, AESUtils.decrypt( beanProduct.getSalePriceStr(),beanProduct.getMagicKey() ),getResources().getColor( R.color.color3 ), 14 ) );
                    }else{
                        tv_lt_price.setText( formatPriceString( hiddenPrice, beanProduct.getSalePrice() + "" ,getResources().getColor( R.color.color3 ), 14) );
                    }
                }
            } catch (Exception e) {
                // Any failure falls back to the plain sale price with default size and color.
                tv_lt_price.setText( formatPriceString( hiddenPrice, beanProduct.getSalePrice() + "" ) );
            }

        }
         // Unit suffix such as "/盒", or nothing when there is no unit.
         tv_lt_num.setText( !TextUtils.isEmpty( beanProduct.getPackageUnit() ) ? "/" + beanProduct.getPackageUnit() : "" );

         tv_pk_lt.setOnClickListener( new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 showNewPk( beanProduct, mBeanProduct );
             }
         } );
    }
    /**
     * Switches the attribute rows between ordinary goods and Chinese medicine (type true).
     * Ordinary goods show the approval number under its label, or "/" when empty, and hide the
     * extra rows. Chinese medicine shows the quality standard, level and type, each "/" when
     * empty, and treats an expiry starting with "2099" as "/".
     */
    private void goodsAttrInit(boolean type,GoodsDetailV2Bean beanProduct){
        tv_shelf_life.setText(beanProduct.getShelfLife());
        if (!type) {
            expireTime.setText( beanProduct.getExpireTime());

            tv_standard_name.setText("批准文号");
            approvalNumber.setText( TextUtils.isEmpty(beanProduct.getApprovalNumber()) ? "/": beanProduct.getApprovalNumber());

            ll_zhongyao.setVisibility(View.GONE);
            line_zhongyao.setVisibility(View.GONE);
            ll_character.setVisibility(View.GONE);
            line_character.setVisibility(View.GONE);
        }else{
            expireTime.setText(TextUtils.isEmpty(beanProduct.getExpireTime())|| beanProduct.getExpireTime().startsWith("2099")?"/": beanProduct.getExpireTime());

            tv_standard_name.setText("质量标准");
            approvalNumber.setText(TextUtils.isEmpty(beanProduct.getQualityStandard())? "/":beanProduct.getQualityStandard());

            tv_secondary_name.setText(TextUtils.isEmpty(beanProduct.getMedicineLevel())? "/":beanProduct.getMedicineLevel());
            tv_character_name.setText(TextUtils.isEmpty(beanProduct.getMedicineType())? "/":beanProduct.getMedicineType());
                ll_zhongyao.setVisibility(View.VISIBLE);
                line_zhongyao.setVisibility(View.VISIBLE);
                ll_character.setVisibility(View.VISIBLE);
                line_character.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The picker row needs more than one shop. A null, empty or single-shop list hides it and
     * keeps any earlier list.
     */
    @Override
    public void resultQueryShopList(List<AccountResult> list) {
        if (list != null && list.size() >1) {
            ll_selected_store.setVisibility( View.VISIBLE );
            mSwitchAccountList = list;
        } else {
            ll_selected_store.setVisibility( View.GONE );
        }
    }

    /**
     * After a successful add, the acted-on row is reset to the package step when that step is
     * positive and the dialog exists.
     */
    @Override
    public void oneStopShopping() {
        ToastUtils.showShort( "加购成功" );
        if (middlePackage > 0) {
            if (selectedStoreDialog != null) {
                selectedStoreDialog.setMiddlePackage( middlePackage,addShopPosition );
            }
        }
    }

    @Override
    public void oneStopShoppingErr(String err) {
        ToastUtils.showShort(TextUtils.isEmpty(err)?"加购失败":err);
    }

    /**
     * Builds the picker on first use: each shop starts at middlePackage, and the dialog gets the
     * minimum buy quantity, crossed price and unit. Later calls show the same dialog. It reads
     * mSwitchAccountList, which is set only when more than one shop arrived, the same condition
     * that shows the picker row.
     */
    public void showSelectStoreDialog() {
        if(selectedStoreDialog != null) {
            selectedStoreDialog.show();
        }else {
            for (int i = 0; i < mSwitchAccountList.size(); i++) {
                mSwitchAccountList.get( i ).setMiddlePackage( middlePackage );
            }
            selectedStoreDialog = new SelectedStoreDialog( getActivity(), activityMinimumBuyNum,mBeanProduct.getCrossedPrice(),mBeanProduct.getPackageUnit() );
            selectedStoreDialog.setUiBeforShow();
            selectedStoreDialog.show();
            selectedStoreDialog.setList( mSwitchAccountList );
            selectedStoreDialog.initView();
        }

        // The listener is attached again on each call, replacing the previous one.
        selectedStoreDialog.setSelectedStoreListener( new SelectedStoreDialog.SelectedStoreListener() {
            @Override
            public void onClickType(int type, int pos, int num) {
                // Remembers the row so oneStopShopping can reset its quantity.
                addShopPosition = pos;
                switch (type) {
                    // Without the package rule the count drops by 1. With it, the count drops by
                    // middlePackage and never goes below it: with step 10, 30 becomes 20, while 10
                    // stays 10 with a toast. A count of 1 or less only shows the toast.
                    case 1://减
                        if (num > 1) {
                            if (!isCanMiddle) {
                                num = num -1;
                            } else {
                                if (num > middlePackage) {
                                    num = num - middlePackage;
                                }else {
                                    num = middlePackage;
                                    ToastUtils.showShort( "已经为最低数量" );
                                }

                            }
                            selectedStoreDialog.setMiddlePackage( num,pos );
                        } else {
                            ToastUtils.showShort( "已经为最低数量" );
                        }
                        break;
                    // Opens the number input with the current count and package rule; only
                    // positive values are written back to the row.
                    case 2://输入
                        InputNumberDialog inputNumberDialog = InputNumberDialog.newInstance( num,isCanMiddle,middlePackage );
                        inputNumberDialog.setInputNumberListener( new InputNumberDialog.InputNumberListener() {
                            @Override
                            public void sure(Integer id) {
                                if (id > 0) {
                                    selectedStoreDialog.setMiddlePackage( id,pos );
                                } else {
                                    ToastUtils.showShort( "数量不正确" );

                                }
                            }
                            @Override
                            public void close() {
                            }
                        } );
                        inputNumberDialog.show( getActivity().getSupportFragmentManager(), "" );
                        break;
                    // Adds one package step, for example 20 + 10 = 30 with step 10.
                    case 3://加
                        int addNum = num + middlePackage;
                        selectedStoreDialog.setMiddlePackage( addNum,pos );
                        break;
                    // Sends shop, goods, count and activity type for a positive count; the
                    // presenter answers in oneStopShopping or oneStopShoppingErr.
                    case 4: //加入购物车
                        if (num > 0) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("shopId", mSwitchAccountList.get( pos ).getShopId()+"");
                            map.put("goodsId", goodsId);
                            map.put("addNum", num+"");
                            map.put( "activityType",activityType );
                            presenter.oneStopShopping( map );
                        } else {
                            ToastUtils.showShort( "请输入数量" );
                        }
                        break;
                }
            }
        } );
        // Bottom-anchored, full-width, content-height window with no decor padding.
        Window dialogWindow = selectedStoreDialog.getWindow();
        dialogWindow.setGravity( Gravity.BOTTOM );
        dialogWindow.getDecorView().setPadding( 0, 0, 0, 0 );
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes( attributes );

    }

    /**
     * Inflates one single-line, end-ellipsized label row into the promotion label row and reveals
     * that row, so adding any label makes the promotion area visible.
     */
    private void addLabel(String label, String labelDesc) {
        View view = LayoutInflater.from( getActivity() ).inflate( R.layout.item_goodsdetail_label, null );
        TextView mTextView_label = view.findViewById( R.id.mTextView_label );
        TextView mTextView_labelDesc = view.findViewById( R.id.mTextView_labelDesc );
        mTextView_labelDesc.setMaxLines( 1 );
        mTextView_labelDesc.setEllipsize( TextUtils.TruncateAt.END );
        mTextView_label.setText( label );
        mTextView_labelDesc.setText( labelDesc );
        mLinearLayout_active_label.addView( view );
        mLinearLayout_discount.setVisibility( View.VISIBLE );
    }

    /**
     * Adds a single-line row to the dialog container. When a is true the label is made INVISIBLE,
     * so continuation rows keep the label's width and stay aligned.
     */
    private void addLabelOther(String label, String labelDesc, Boolean a) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from( getActivity() ).inflate( R.layout.item_goodsdetail_label, null );
        TextView mTextView_label = view.findViewById( R.id.mTextView_label );
        TextView mTextView_labelDesc = view.findViewById( R.id.mTextView_labelDesc );
        mTextView_labelDesc.setMaxLines( 1 );
        mTextView_labelDesc.setEllipsize( TextUtils.TruncateAt.END );
        mTextView_label.setText( label );
        mTextView_labelDesc.setText( labelDesc );
        if (a) {
            mTextView_label.setVisibility( View.INVISIBLE );
        }
        mActiveLinearLayout.addView( view );
    }

    /**
     * Same as addLabelOther without the line limit, so dialog descriptions wrap to full length.
     */
    private void addLabelDailog(String label, String labelDesc, Boolean a) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from( getActivity() ).inflate( R.layout.item_goodsdetail_label, null );
        TextView mTextView_label = view.findViewById( R.id.mTextView_label );
        TextView mTextView_labelDesc = view.findViewById( R.id.mTextView_labelDesc );
        mTextView_label.setText( label );
        mTextView_labelDesc.setText( labelDesc );
        if (a) {
            mTextView_label.setVisibility( View.INVISIBLE );
        }
        mActiveLinearLayout.addView( view );
    }

    /**
     * Uses only the first bargain label; its notes and its description each become a separate row
     * under the promotion label when non-empty.
     */
    private void limitView(List<BarginLabel> barginLabels) {
        BarginLabel bean = barginLabels.get( 0 );
        if (!TextUtils.isEmpty(bean.getLabelNotes())) {
            addLabel( bean.getPromotionLabel(), bean.getLabelNotes() );
        }
        if (!TextUtils.isEmpty( bean.getLabelDesc() )) {
            addLabel( bean.getPromotionLabel(), bean.getLabelDesc() );
        }
    }

    /**
     * Adds the first bargain label's description under its promotion label, with no empty check.
     */
    private void TJView(List<BarginLabel> barginLabels) {
        BarginLabel bean = barginLabels.get( 0 );
        addLabel( bean.getPromotionLabel(), bean.getLabelDesc() );
    }

    /**
     * Shows the discount badge with the given text.
     */
    private void showDisView(String value) {
        discount_label.setVisibility( View.VISIBLE );
        discount_label.setText( value );
    }

    /**
     * An empty or missing page hides the section. Otherwise the paged grid and dots are rebuilt
     * before the adapter receives the items, and the section shows only when isReceiveRecommend is
     * true.
     */
    @Override
    public void resultQueryRecommendList(CommentBean bean) {
        if (bean == null || bean.getPageInfo() == null || bean.getPageInfo().getList() == null || bean.getPageInfo().getList().isEmpty()) {
            mLinearLayout_commend.setVisibility( View.GONE );
            return;
        }
        if (isReceiveRecommend) {
            mLinearLayout_commend.setVisibility( View.VISIBLE );
        } else {
            mLinearLayout_commend.setVisibility( View.GONE );
        }
        handlerListenrDot( bean.getPageInfo().getList() );
        recommendAdapter.setData( bean.getPageInfo().getList() );
    }

    @Override
    public void findAffairsByShopId(List<AffairsBean> list) {

    }

    @Override
    public void inputCart(AddCartResult bean) {

    }

    /**
     * Updates the cached cart count: the server count when it parses and is positive; on failure
     * the stored int plus one; if that fails too, the stored string parsed plus one. It then
     * copies the cart quantity of currentBean from the first valid cart list into the matching
     * recommendation, or the item's package step when the result is null, and posts a cart-count
     * event.
     */
    @Override
    public void addCart(ShoppingCartResultNew cartResult) {
        try {
            int cartnum = Integer.valueOf(cartResult.getCartCount());
            if (cartnum > 0) SPUtils.getInstance().put( "cartnum", cartnum );
        } catch (Exception e) {
            try {
                int intCarNum = SPUtils.getInstance().getInt( "cartnum", 0 );
                SPUtils.getInstance().put( "cartnum", intCarNum + 1 );
            } catch (Exception e1) {
                int stringCarNum = Integer.parseInt( SPUtils.getInstance().getString( "cartnum" ) );
                SPUtils.getInstance().put( "cartnum", stringCarNum + 1 );

            }

        }
        if (recommendAdapter != null && recommendAdapter.getmList() != null && !recommendAdapter.getmList().isEmpty()) {
            for(CommentBean.GoodsBean good : recommendAdapter.getmList()) {
                if(good.getGoodsId().equals(currentBean.getGoodsId())) {
                    if(cartResult != null ) {
                        for (GoodNewBean goodNewBean : cartResult.getValidCartList().get( 0 ).getGoodsList()) {
                            if (Objects.equals( goodNewBean.getGoodsId(), currentBean.getGoodsId() )) {
                                good.setCartNum(goodNewBean.getCartNum());
                                break;
                            }
                        }

                    }else {
                        good.setCartNum(good.getMiddlePackage());
                    }
                    recommendAdapter.notifyDataSetChanged();
                }
            }
        }
        EventBus.getDefault().post( new CarNumberEvent( "" ) );


    }

    @Override
    public void reduceCart(AddCartResult bean) {

    }

    /**
     * Any returned data means the goods could not go to the cart, so the failure text is shown.
     */
    @Override
    public void resultOtherResult(OtherResult data) {
        if (data != null) {
            showMessage( getResources().getString( R.string.failed_cart_goods ) );
        }
    }

    @Override
    public void resultAddOrReduceFavorite(CollectingBean bean) {
        // Icon and text follow the new favorite state, and a toast confirms the add or the
        // removal.
        if (bean.getIsFavorite()) {
            mImageView_favorite.setImageResource( R.mipmap.like );
            mTextView_favorite.setText( "已收藏" );
            showMessage( "已收藏" );
        } else {
            mImageView_favorite.setImageResource( R.mipmap.dislike );
            mTextView_favorite.setText( "收藏" );
            showMessage( "已取消" );
        }
    }

    @Override
    public void resultSubscribePromotion() {
        // Sets the text that the remind click reads next, so the next tap unsubscribes.
        mTextView_remind.setText( "取消提醒" );
        ToastUtil.showS( getActivity(), "设置成功\n将在开抢前10分钟提醒" );
    }

    @Override
    public void resultUnsubscribePromotion() {
        // Flips the text back so the next tap subscribes again.
        mTextView_remind.setText( "提醒我" );
        ToastUtil.showS( getActivity(), "秒杀提醒已取消，你可能抢不到哟" );
    }

    @Override
    public void resultAddReceiveNotify() {
        ToastUtil.showS( getActivity(), "该商品上架后会发短信到您的收货人手机" );
    }

    @OnClick(
            value = {R.id.mLinearLayout_discount, R.id.mLinearLayout_favorite, R.id.mLinearLayout_remind, R.id.mLinearLayout_coupon,
                    R.id.after_discount_ll, R.id.combination_package_display_layout, R.id.clickOnIV, R.id.more_partners, R.id.mLinearLayout_share, R.id.ll_selected_store}
    )
    public void onclick(View view) {
        // Some taps need the loaded detail and return early while mBeanProduct is null; several
        // also ignore fast repeated taps through ClickDoubleIntercept.
        switch (view.getId()) {
            // Logged-out users go to login instead of the picker.
            case R.id.ll_selected_store:
                if (TextUtils.isEmpty(token)){
                    startActivity( new Intent( getActivity(), AccountLoginActivity.class ) );
                }else{
                    showSelectStoreDialog();
                }
                break;
            // Builds the promotion dialog from mBeanProduct in a fixed order: hot, special, limit
            // (or bargain notes when there are no limit tips and the label is not "特价"), minimum
            // buy, "特价" notes, draw, then one entry per label in the label list.
            case R.id.mLinearLayout_discount:
                if (mBeanProduct == null) {
                    return;
                }

                // The wrapper may still sit in the previous dialog's view tree; it is detached and
                // emptied so it can be added to the new dialog.
                if (nestedScrollView != null && nestedScrollView.getParent() != null) {
                    ((ViewGroup) nestedScrollView.getParent()).removeView( nestedScrollView );
                    if (nestedScrollView.getChildCount() > 0) nestedScrollView.removeAllViews();
                    if (mActiveLinearLayout.getChildCount() > 0) mActiveLinearLayout.removeAllViews();

                }
                if (!TextUtils.isEmpty( mBeanProduct.getEveryonePricelimitTips() ) && !TextUtils.isEmpty( mBeanProduct.getKsoaPriceTypeName() ) && "EVERYONE_PRICE".equals( mBeanProduct.getKsoaPriceTypeName() )) {
                    setDialogViewData( "热", mBeanProduct.getEveryonePricelimitTips() );
                }
                if(mBeanProduct != null && mBeanProduct.getIsSpecial() != null && mBeanProduct.getIsSpecial()){
                    setDialogViewData( "含特", "含特殊药品复方制剂批发销售需对公转账" );
                }
                if (!TextUtils.isEmpty( mBeanProduct.getLimitTips() )) {
                    setDialogViewData( "限购", mBeanProduct.getLimitTips() );
                } else {
                    if (mBeanProduct.getBargainLabelList() != null && !mBeanProduct.getBargainLabelList().isEmpty()) {
                        if (!mBeanProduct.getBargainLabelList().get( 0 ).getPromotionLabel().equals( "特价" )) {
                            String label = "";
                            try {
                                 label = mBeanProduct.getBargainLabelList().get( 0 ).getLabelNotes();
                            } catch (Exception e) {
                                 label = mBeanProduct.getBargainLabelList().get( 0 ).getBargainName();
                            }
                            setDialogViewData( "限购", label );
                        }
                    }

                }
                if (!TextUtils.isEmpty( mBeanProduct.getMinimumBuyNumTips() )) {
                    setDialogViewData( "起购", mBeanProduct.getMinimumBuyNumTips() );
                }
                if (mBeanProduct.getBargainLabelList() != null && !mBeanProduct.getBargainLabelList().isEmpty()) {
                    if (mBeanProduct.getBargainLabelList().get( 0 ).getPromotionLabel().equals( "特价" )) {
                        try{
                            String label = "";
                            try {
                                label = mBeanProduct.getBargainLabelList().get( 0 ).getLabelNotes();
                            } catch (Exception e) {
                                label = mBeanProduct.getBargainLabelList().get( 0 ).getBargainName();
                            }
                            if(!TextUtils.isEmpty(label)) {
                                setDialogViewData( "特价", label );
                            }
                        } catch (Exception e) {
                        }

                    }
                }
                if (mBeanProduct.getHasDrawGoods() != null && mBeanProduct.getHasDrawGoods()) {
                    setDialogViewData( "抽奖", mBeanProduct.getDrawGoodsTips() );
                }

                // Every label is listed, not only the first. Reduce, gift, exchange and any type
                // containing "SECKILL" map to their labels; other types get an empty label.
                if (mBeanProduct.getLabelList() != null && !mBeanProduct.getLabelList().isEmpty()) {
                    for (int i = 0; i < mBeanProduct.getLabelList().size(); i++) {
                        String label = "";
                        if (mBeanProduct.getLabelList().get(i).getLabelType().equals("REDUCE_SINGLE") ||
                                mBeanProduct.getLabelList().get(i).getLabelType().equals("REDUCE_PACKAGE")) { // 满减
                            label = "满减";
                        } else if (mBeanProduct.getLabelList().get(i).getLabelType().equals("GIFT_SINGLE") ||
                                mBeanProduct.getLabelList().get(i).getLabelType().equals("GIFT_PACKAGE")) {
                            label = "满赠";
                        } else if (mBeanProduct.getLabelList().get(i).getLabelType().equals("EXCHANGE") || mBeanProduct.getLabelList().get(i).getLabelType().equals("EXCHANGE_GIFT")) {
                            label = "换购";
                        } else if (mBeanProduct.getLabelList().get(i).getLabelType().contains( "SECKILL" )) {
                            label = "秒杀";
                        }
                        setDialogViewData( label, mBeanProduct.getLabelList().get( i ).getLabelDesc() );


                    }
                }


                // The dialog hosts the prepared scroll wrapper, anchored at the bottom at full
                // width and content height.
                ActivieDialog activeDialog = new ActivieDialog( getActivity(), nestedScrollView );
                activeDialog.show();
                Window dialogWindow = activeDialog.getWindow();
                dialogWindow.setGravity( Gravity.BOTTOM );
                WindowManager.LayoutParams params = dialogWindow.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                activeDialog.getWindow().setAttributes( params );
                break;
            // Ignored before the detail arrives, for gift goods, and for fast repeated taps; the
            // presenter answers in resultAddOrReduceFavorite.
            case R.id.mLinearLayout_favorite:
                if (mBeanProduct == null) {
                    return;
                }
                if (isGiftGoods) {
                    return;
                }
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }
                Map<String, String> mCollectMap = new HashMap<>();
                mCollectMap.put( "goodsId", String.valueOf( mBeanProduct.getGoodsId() ) );
                presenter.addOrReduceFavorite( mCollectMap );
                break;

            // Needs both goodsId and promotionId. The current button text chooses subscribe or
            // unsubscribe, and any other text does nothing.
            case R.id.mLinearLayout_remind:
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty( goodsId ) || TextUtils.isEmpty( promotionId )) {
                    showMessage( "没有获取到数据，请返回并重试" );
                    return;
                }
                String status = mTextView_remind.getText().toString();
                switch (status) {
                    case "提醒我":
                        Map<String, String> mapA = new HashMap<>();
                        mapA.put( "promotionType", "SECKILL" );
                        mapA.put( "promotionId", promotionId );
                        mapA.put( "goodsId", goodsId + "" );
                        presenter.subscribePromotion( mapA );
                        break;
                    case "取消提醒":
                        Map<String, String> mapB = new HashMap<>();
                        mapB.put( "promotionType", "SECKILL" );
                        mapB.put( "promotionId", promotionId );
                        mapB.put( "goodsId", goodsId + "" );
                        presenter.unsubscribePromotion( mapB );
                        break;
                }
                break;

            // Opens the coupon screen for this goods id; fast repeated taps are ignored.
            case R.id.mLinearLayout_coupon:
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }
                Intent couponGoodsIntent = new Intent( getActivity(), CouponGotedDialogActivity.class );
                couponGoodsIntent.putExtra( "goodsId", goodsId );
                startActivity( couponGoodsIntent );
                break;
            // Acts only when both maximum values pass the check. A promotion type other than "立省"
            // opens the coupon discount screen; a null type or "立省" opens the after-discount
            // screen, but only when discount data exists.
            case R.id.after_discount_ll:
            if (ClickDoubleIntercept.isFastClick()) {
                return;
                }
            if (mBeanProduct != null && DecimalUtils.compare(mBeanProduct.getMaxDiscountPrice()) && DecimalUtils.compare(mBeanProduct.getMaxPromotionPrice())) {
                if (mBeanProduct.getPromotionType() != null && !mBeanProduct.getPromotionType().equals("立省")) {
                    Intent intent = new Intent(getActivity(), CouponDiscountDialogActivity.class);
                    intent.putExtra("data", mBeanProduct.getGoodsDiscount());
                    startActivity(intent);

                } else {
                    if (mBeanProduct.getGoodsDiscount() != null) {
                        Intent intent = new Intent(getActivity(), AfterDiscountDialogActivity.class);
                        intent.putExtra("data", mBeanProduct.getGoodsDiscount());
                        startActivity(intent);
                    }
                }

            }
            break;
            case R.id.expand_button:
                if (mBeanProduct == null) {
                    return;
                }
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }

                break;

            // Package contents open only while stock is positive, with null stock counting as 0. A
            // missing total count is sent as "1", and the detail carries this fragment's activity
            // type.
            case R.id.combination_package_display_layout:
                if (mBeanProduct == null) {
                    return;
                }
                 int stockNum = mBeanProduct.getStockNum() == null?0:mBeanProduct.getStockNum();
                if (stockNum > 0) {
                    Intent intent = new Intent( getActivity(), CombinedProductListActivity.class );
                    if (mBeanProduct.getGoodsId() != null) {
                        intent.putExtra( "packageId", mBeanProduct.getGoodsId() );
                    }
                    if (mBeanProduct.getPackageInfo() != null && mBeanProduct.getPackageInfo().getTotalGoods() != null) {
                        intent.putExtra( "numberOfProducts", String.valueOf(mBeanProduct.getPackageInfo().getTotalGoods()) );
                    } else {
                        intent.putExtra( "numberOfProducts", "1" );
                    }
                    intent.putExtra( "currentPrice", realPrice );
                    intent.putExtra( "titleName", mBeanProduct.getGoodsName() );
                    intent.putExtra( "StockNum",stockNum  );
                    intent.putExtra("hasPrice",mBeanProduct.getHasHiddenPrice() != null && mBeanProduct.getHasHiddenPrice());
                    mBeanProduct.setActivityType( activityType );
                    intent.putExtra( "beanProduct",mBeanProduct );
                    startActivity( intent );
                }

                break;
            // Opens the package screen for the loaded goods id.
            case R.id.clickOnIV:
                if (mBeanProduct == null || mBeanProduct.getGoodsId() == null) {
                    return;
                }
                Intent intentP = new Intent( getActivity(), CombinationPackageActivity.class );
                intentP.putExtra("GoodsID", mBeanProduct.getGoodsId() );
                startActivity( intentP );
                break;
            // Opens the seckill record list using the first label's goods id and date number;
            // without labels it shows a toast.
            case R.id.more_partners:
                if(mBeanProduct.getLabelList() == null || mBeanProduct.getLabelList().isEmpty()){
                    ToastUtils.showShort("暂无数据");
                }else{
                    Intent killintent = new Intent( getActivity(), KillRecordActivity.class );
                    killintent.putExtra( "GoodsID", mBeanProduct.getLabelList().get(0).getGoodsId() );
                    killintent.putExtra( "promotionId", mBeanProduct.getLabelList().get(0).getActDateNo() );
                    startActivity( killintent );
                }

                break;
            case R.id.mLinearLayout_share:
                showShareDialog();
                break;

        }


    }

    /**
     * A cart tap records the item and its window position and sends the add only when both
     * coordinates are nonzero; the presenter answers in addCart or addCartErr. An item tap opens
     * another detail screen.
     */
    private void setShopItemListener() {
        detailItemClickListener = new DetailCommendAdapter.DetailItemClickListener() {
            @Override
            public void onCartClick(CommentBean.GoodsBean goodsBean, int postion, RelativeLayout rl) {
                currentBean = goodsBean;
                currentRl = rl;
                goodsPoint = new int[2];
                currentRl.getLocationInWindow( goodsPoint );
                if (goodsPoint[0] != 0 && goodsPoint[1] != 0) {
                    Map<String, String> map = new HashMap<>();
                    map.put("goodsId", currentBean.getGoodsId() + "");
                    presenter.addCart(map);
                }
            }

            @Override
            public void onItemClick(String goodsId, String activityType) {
                Intent intent = new Intent( getActivity(), ProductDetailsNewActivity.class );
                intent.putExtra( "goodsId", goodsId );
                intent.putExtra( "activityType", activityType );
                startActivity( intent );
            }
        };
        recommendAdapter.setDetailItemClickListener( detailItemClickListener );
    }

    /**
     * Formats a price as "¥" plus two decimals, with the integer part sized 24 dp: "12.5" gives
     * "¥12.50" with the span over "12", from index 1 to the decimal point. Hidden, empty or
     * unparseable prices give the "¥?" placeholder.
     */
    private SpannableStringBuilder formatPriceString(boolean isHidden,String priceString) {
        if (!TextUtils.isEmpty(priceString) && !isHidden) {
            try {
                DecimalFormat decimalFormat = new DecimalFormat( "0.00" );
                String b = decimalFormat.format( Double.valueOf( priceString ) );
                int index = ("¥" + b).indexOf( "." );
                SpannableStringBuilder style = new SpannableStringBuilder( "¥" + b );
                TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan( "default", Typeface.NORMAL
                        , DisplayUtil.dip2px( getActivity(), 24 ), null, null );
                style.setSpan( textAppearanceSpan, 1, index, Spannable.SPAN_EXCLUSIVE_INCLUSIVE );
                return style;
            } catch (Exception e) {
                return formatWayString("");
            }

        } else {
            return formatWayString("");
        }
    }

    /**
     * Same format with the given text color. It has no hidden or parse check: a null or
     * non-numeric string makes Double.valueOf throw to the caller, which is why callers pick
     * formatWayString for hidden prices.
     */
    private SpannableStringBuilder formatPriceString(String priceString, int color) {
        ColorStateList wyjq = ColorStateList.valueOf( color );
        DecimalFormat decimalFormat = new DecimalFormat( "0.00" );
        String b = decimalFormat.format( Double.valueOf( priceString ) );
        int index = ("¥" + b).indexOf( "." );
        SpannableStringBuilder style = new SpannableStringBuilder( "¥" + b );
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan( "default", Typeface.NORMAL
                , DisplayUtil.dip2px( getActivity(), 24 ), wyjq, null );
        style.setSpan( textAppearanceSpan, 1, index, Spannable.SPAN_EXCLUSIVE_INCLUSIVE );
        return style;
    }
    /**
     * Like the first formatter with a chosen integer size, plus a foreground color over the whole
     * text. Hidden, empty or unparseable input gives the colored placeholder.
     */
    private SpannableStringBuilder formatPriceString(boolean isHidden,String priceString, int color,int size) {
        if (!TextUtils.isEmpty(priceString) && !isHidden) {
            try {
                DecimalFormat decimalFormat = new DecimalFormat( "0.00" );
                String b = decimalFormat.format( Double.valueOf( priceString ) );
                int index = ("¥" + b).indexOf( "." );
                SpannableStringBuilder style = new SpannableStringBuilder( "¥" + b );
                TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan( "default", Typeface.NORMAL
                        , DisplayUtil.dip2px( getActivity(), size ), null, null );
                style.setSpan( textAppearanceSpan, 1, index, Spannable.SPAN_EXCLUSIVE_INCLUSIVE );
                ForegroundColorSpan foregroundColorSpan=new ForegroundColorSpan(color);
                style.setSpan(foregroundColorSpan,0,style.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                return style;
            } catch (Exception e) {
                return formatWayString("",color);
            }

        } else {
            return formatWayString("",color);
        }
    }

    /**
     * Builds the same colored "¥?" placeholder whatever priceString holds, with the "?" sized 24
     * dp.
     */
    private SpannableStringBuilder formatWayString(String priceString,int color) {
        ColorStateList wyjq = ColorStateList.valueOf( color );
        SpannableStringBuilder ss = new SpannableStringBuilder( "¥?" );
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan( "default", Typeface.NORMAL
                , DisplayUtil.dip2px( getActivity(), 24 ), wyjq, null );
        ss.setSpan( textAppearanceSpan, 1, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE );
        return ss;
    }

    /**
     * Builds the uncolored "¥?" placeholder whatever priceString holds.
     */
    private SpannableStringBuilder formatWayString(String priceString) {
        SpannableStringBuilder ss = new SpannableStringBuilder( "¥?" );
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan( "default", Typeface.NORMAL
                , DisplayUtil.dip2px( getActivity(), 24 ), null, null );
        ss.setSpan( textAppearanceSpan, 1, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE );
        return ss;
    }

    /**
     * Splits the description on commas and adds one dialog row per part, showing the label only on
     * the first. For example, "A,B" gives two rows labelled once; an empty description gives one
     * "-" row. Then it places the container in the scroll wrapper, and failures there are ignored.
     */
    private void setDialogViewData(String label, String labDesc) {
        String[] ssss;
        try {
            if(!TextUtils.isEmpty(labDesc)) {
                ssss = labDesc.split( "," );
            }else{
                ssss = new String[1];
                ssss[0] = "-";
            }
            for (int i = 0; i < ssss.length; i++) {
                addLabelDailog( label, ssss[i], i == 0 ? false : true );
            }
            nestedScrollView.addView( mActiveLinearLayout );
        } catch (Exception e) {
        }
    }


    /**
     * Shows a dialog whose custom view is set after show. Tapping the top area opens the member
     * rights screen and closes the dialog; the close icon only closes it.
     */
    public void blackCardMember() {
        //Show dialog for Black Card
        AlertDialog myDialog = new AlertDialog.Builder( context).create();
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View myView = inflater.inflate(R.layout.dialog_item_black_card_member, null);

        ImageView circularImg = myView.findViewById(R.id.close_box);
        LinearLayout toMemberRight = myView.findViewById( R.id.lout_top_view );
        toMemberRight.setOnClickListener( v -> {
            startActivity( new Intent( getActivity(), MemberRightActivity.class ) );
            myDialog.dismiss();
        } );
        circularImg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });


        // Replaces the dialog's default window background with an empty bitmap drawable.
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(myView);

    }

    /**
     * Bottom share sheet: type 1 starts the image share and type 2 starts the QR-code path. Each
     * closes the sheet.
     */
    public void showShareDialog(){
       final CustomBaseDialog dialog = new CustomBaseDialog(getActivity());
       dialog.setCustomClickListener( new CustomClickListener() {
           @Override
           public void onClick(int clickType) {
               switch (clickType) {
                   case 1: // 微信分享
                       wechatShare();
                       dialog.dismiss();
                       break;
                   case 2: // 二维码
                       isHasPermissions();
                       dialog.dismiss();
                       break;

               }
           }
       });
        dialog.setUiBeforShow();
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity( Gravity.BOTTOM );
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);

    }
    /**
     * Works on a background thread: downloads the first product image into the share resources, or
     * uses the bundled picture when there is none or the download fails. Each path then posts the
     * share to the UI thread with the goods name and a detail page path carrying goodsid and
     * activityType, with "NORMAL" when empty.
     */
    public void wechatShare(){
        if(mBeanProduct != null) {
            new Thread(() -> {
                try{
                    if (mBeanProduct.getImageList() != null && !mBeanProduct.getImageList().isEmpty()){
                        Bitmap bitmap = BitmapHelper.getBitmap( BitmapHelper.downloadBitmap( MobSDK.getContext(),"https://static.shop.example/"+mBeanProduct.getImageList().get( 0 ) ) );
                        ResourcesManager.getInstace(MobSDK.getContext()).setImageBmp(bitmap);

                    }else{
                        ResourcesManager.getInstace(MobSDK.getContext()).setImageBmp( BitmapFactory.decodeResource(getResources(), R.drawable.no_iv));
                    }
                }catch (Throwable v){
                    try {
                        v.printStackTrace();
                        ResourcesManager.getInstace(MobSDK.getContext()).setImageBmp( BitmapFactory.decodeResource(getResources(), R.drawable.no_iv));
                    }catch (Throwable vV){
                        getActivity().runOnUiThread(() -> {
                            ResourcesManager.getInstace(MobSDK.getContext()).setTitle(mBeanProduct.getGoodsName());
                            ResourcesManager.getInstace(MobSDK.getContext()).setUrl("http://www.mob.com");
                            DemoUtils.oneKeyShare(DemoUtils.WechatName, new CustomerPlatformActionListener() {
                                @Override
                                public void onCancel(int i) {
                                }

                                @Override
                                public void onComplete(int i) {
                                }

                                @Override
                                public void onError(int i, Throwable e) {
                                }
                            },"pages/view/detail/index/index?goodsid="+mBeanProduct.getGoodsId()+"&activityType="+ (TextUtils.isEmpty(mBeanProduct.getActivityType())?  "NORMAL" : mBeanProduct.getActivityType()) );
                        });
                        // Returns after the share is posted, so it still runs when even the
                        // fallback picture fails.
                        return;
                    }

                    // Reached when the fallback picture was stored after a failed download.
                    getActivity().runOnUiThread(() -> {
                        ResourcesManager.getInstace(MobSDK.getContext()).setTitle(mBeanProduct.getGoodsName());
                        ResourcesManager.getInstace(MobSDK.getContext()).setUrl("http://www.mob.com");
                        DemoUtils.oneKeyShare(DemoUtils.WechatName, new CustomerPlatformActionListener() {
                            @Override
                            public void onCancel(int i) {
                            }

                            @Override
                            public void onComplete(int i) {
                            }

                            @Override
                            public void onError(int i, Throwable e) {
                            }
                        },"pages/view/detail/index/index?goodsid="+mBeanProduct.getGoodsId()+"&activityType="+ (TextUtils.isEmpty(mBeanProduct.getActivityType())?  "NORMAL" : mBeanProduct.getActivityType()) );
                    });
                    // Stops here so the share after the try block is not posted a second time.
                    return;

                }
                // Reached when the image or the bundled picture was stored without error.
                getActivity().runOnUiThread(() -> {
                    ResourcesManager.getInstace(MobSDK.getContext()).setTitle(mBeanProduct.getGoodsName());
                    ResourcesManager.getInstace(MobSDK.getContext()).setUrl("http://www.mob.com");
                    DemoUtils.oneKeyShare(DemoUtils.WechatName, new CustomerPlatformActionListener() {
                        @Override
                        public void onCancel(int i) {
                        }

                        @Override
                        public void onComplete(int i) {
                        }

                        @Override
                        public void onError(int i, Throwable e) {
                        }
                    },"pages/view/detail/index/index?goodsid="+mBeanProduct.getGoodsId()+"&activityType="+ (TextUtils.isEmpty(mBeanProduct.getActivityType())?  "NORMAL" : mBeanProduct.getActivityType()) );
                });
            }).start();
        }
    }
    /**
     * Compresses the round app icon to JPEG at quality 60 and returns the bytes.
     */
    private byte[] getThumb()
    {
        Bitmap bmp = ((BitmapDrawable)this.getResources().getDrawable(R.mipmap.yyt_icon_app_round)).getBitmap();
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 60, os);
        return os.toByteArray();
    }

    /**
     * Needs the loaded goods id. The near-expiry text is parsed with Boolean.parseBoolean, so only
     * "true" in any case gives true and everything else, or nothing, gives false.
     */
    private void isHasPermissions() {
        if(mBeanProduct == null || mBeanProduct.getGoodsId() == null) return;
        Boolean nearExpired = false;
        if (!TextUtils.isEmpty(mBeanProduct.getTimeNearExpired())) {
            nearExpired = Boolean.parseBoolean( mBeanProduct.getTimeNearExpired() );
        }
        getNetQrCode(String.valueOf( mBeanProduct.getGoodsId() ),nearExpired);

    }
    /**
     * Shows the poster dialog centered at full width. The goods data is filled in only when the
     * detail has images. The first label's type, when non-empty, overrides the bargain label and
     * picks the medal service that decides the event mark.
     */
    private void shareImg(String shareUrl) {
        CustomImgBaseDialog dialog1 = new CustomImgBaseDialog( getActivity());
        dialog1.setUiBeforShow();
        dialog1.show();
        Window dialogWindow1 = dialog1.getWindow();
        dialogWindow1.setGravity( Gravity.CENTER );
        dialogWindow1.getDecorView().setPadding(0, 0, 0, 0);
        // 获取对话框当前的参数值
        WindowManager.LayoutParams layoutParams1 = dialogWindow1.getAttributes();

        layoutParams1.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams1.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow1.setAttributes(layoutParams1);
        if(mBeanProduct != null) {
            String labelType = "";

                if (mBeanProduct.getBargainLabelList() != null && !mBeanProduct.getBargainLabelList().isEmpty()) {
                    labelType = mBeanProduct.getBargainLabelList().get(0).getPromotionLabel();
                }
            if (mBeanProduct.getLabelList() != null && !mBeanProduct.getLabelList().isEmpty() && !TextUtils.isEmpty( mBeanProduct.getLabelList().get( 0 ).getLabelType() )) {
                labelType = mBeanProduct.getLabelList().get(0).getLabelType();
            }
            BoolNameBean nameBean = BoolServicesFactory.getMedalService(labelType).showMedal();
            if(mBeanProduct.getImageList() != null && !mBeanProduct.getImageList().isEmpty()){
                dialog1.setData(new GoodSBuilder()
                        .addGoodImg(mBeanProduct.getImageList().get(0))
                        .addGoodName(mBeanProduct.getGoodsName())
                        .addGoodSpecification(mBeanProduct.getAttrName())
                        .addGoodManufacturers(mBeanProduct.getProductionName())
                        .addGoodPrice(realPrice)
                        .addPut("¥")
                        .addGoodUnit(mBeanProduct.getPackageUnit())
                        .addEvent(nameBean.ismBool())
                        .addGoodEventName(nameBean.getmEventName())
                        .addGoodUrl(shareUrl)
                        .Builder());

            }
        }

    }
    /**
     * The QR scene packs the goods id and near-expiry flag, for example
     * "goodId=123&hasnear=false"; the presenter answers in qrCode.
     */
    private void getNetQrCode(String goodsId,Boolean nearExpired){
        Map<String,String> scoreMap = new ArrayMap<>();
        scoreMap.put( "scene",String.format( "goodId=%s&hasnear=%s", goodsId, nearExpired) );
        presenter.qrCode( scoreMap );
    }

    @Override
    public void onDestroyView() {
        // Releases resources held past the view: the pending subscription, the banner, the
        // promotion countdown (through onFinish) and the EventBus registration.
        super.onDestroyView();
        if (mCollectDisposable != null)
            mCollectDisposable.dispose();
        if (mBanner != null)
            mBanner.destroy();

        if (mCountDownTimerUtils != null)
            mCountDownTimerUtils.onFinish();
        EventBus.getDefault().unregister( this );

    }

    @Override
    public void isExpireLicense(Boolean data) {

    }

    @Override
    public void getVideoPushType(Object data) {

    }

    @Override
    public void getVideoPushTypeErr() {

    }

    @Override
    public void findVideoUrl(String data) {

    }

    @Override
    public void findVideoUrlErr(String data) {

    }

    @Override
    public void findLiveShowInfo(LiveBean data) {

    }

    @Override
    public void findLiveShowInfoErr(String err) {

    }

    /**
     * The switch is on the result code: result 4 opens the membership dialog, whatever the request
     * code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 4:
                blackCardMember();
                break;
            default:
                break;
        }
    }
    /**
     * "呼叫" opens the dialer with msg as the number through callPhone; the other button only closes
     * the dialog.
     */
    public void showCustomDialog(String kinId,String msg){
        CustomDialog.Builder builder = new CustomDialog.Builder( context );
        builder.setMessage(msg);
        builder.setTitle(kinId);

        builder.setPositiveButton( "呼叫", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callPhone(msg);
                dialog.dismiss();
            }
        } );
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }
    /**
     * Delegates the receipt-upload dialog to the application object with all five texts.
     */
    public void showCustomDialog(String kinId, String msg, String content, String postion, String nag) {
        BaseApplication.getInstance().showCustomReceiptDialog( context, kinId, msg, content, postion, nag );
    }
    /**
     * ACTION_DIAL only fills the dialer with the number; the user still places the call.
     */
    public  void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * First layout manager for the recommendation list, a five-column grid; later calls replace
     * it.
     */
    private void handlerGridView() {
	    CustomGridLayoutManager layoutManager = new CustomGridLayoutManager( getActivity(),5 );
	    recyclerView.setLayoutManager( layoutManager );
    }



    /**
     * Rebuilds the recommendation pager and its page dots. Up to three items use one row, more use
     * two. Height is (screen width / 3) × 1.6 per row, the division being integer: width 1080
     * gives 360 × 1.6 = 576 px for one row and 1152 px for two.
     */
    private void handlerListenrDot(List<CommentBean.GoodsBean> data) {
        if (mLinearLayout_active.getChildCount() > 0) mLinearLayout_active.removeAllViews();
        if (data.size() <= 3) {
            mRows = 1;
        } else {
            mRows = 2;
        }
        if (defaultDisplay == null) {
            defaultDisplay = requireActivity().getWindowManager().getDefaultDisplay();
        }
        Point pt = new Point();
        defaultDisplay.getSize( pt );
        int x = pt.x;
        int recycleHeight = pt.y;
        if (mRows == 1) {
            recycleHeight = (int) ((x / 3) * 1.6);
        } else if (mRows == 2) {
            recycleHeight = (int) ((x / 3) * 1.6 * 2);
        }
        recyclerView.setLayoutParams( new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, recycleHeight ));
        PagerGridLayoutManager gridLayoutManager = new PagerGridLayoutManager( mRows, mColumns, PagerGridLayoutManager.HORIZONTAL );
        recyclerView.setLayoutManager( gridLayoutManager );
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        // Clears any fling listener first, because attaching a snap helper to a list that already
        // has one throws, and this method runs again on each recommendation result.
        recyclerView.setOnFlingListener( null );
        pageSnapHelper.attachToRecyclerView( recyclerView );
        PagerConfig.setShowLog( true );
        PagerConfig.setMillisecondsPreInch( 60 );

        // dot count: at most 18 items, 6 per page
        int allPage = 0;
        // Pages are rounded up: 14 items give 2 full pages and a remainder of 4, so 3 dots; 30
        // items are capped at 18, giving 3.
        int size = Math.min( data.size(), 18 );
        int fullPage = size / 6;
        int remain = size % 6;
        if (remain > 0) {
            allPage = fullPage + 1;
        } else {
            allPage = fullPage;
        }
        LinearLayout radioGroup = new LinearLayout( getActivity() );
        radioGroup.setBackgroundResource( R.drawable.shape_bg_bottom_white );
        radioGroup.setLayoutParams( new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, 50 ) );
        radioGroup.setOrientation( LinearLayout.HORIZONTAL );
        radioGroup.setGravity( Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL );
        for (int i = 0; i < allPage; i++) {
            ImageView imageView = new ImageView( getActivity() );
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT );
            params.leftMargin = 20;
            imageView.setId( i );
            imageView.setLayoutParams( params );
            if (i == 0) {
                imageView.setBackgroundResource( R.drawable.shape_radiogroup_green );
            } else {
                imageView.setBackgroundResource( R.drawable.shape_radiogroup_gray );
            }
            radioGroup.addView( imageView );
        }
        // Dots are added only when there is more than one page. A single page leaves the row empty
        // after the clear at the top.
        if (allPage > 1) {
            mLinearLayout_active.addView( radioGroup );
            mLinearLayout_active.setVisibility( View.VISIBLE );
        }
        int finalAllPage = allPage;
        // Page changes color the selected dot green and the rest gray; finalAllPage copies the
        // page count so the listener can use it.
        gridLayoutManager.setPageListener( new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {

            }

            //切换的时候重新改变
            @Override
            public void onPageSelect(int pageIndex) {
                for (int i = 0; i < finalAllPage; i++) {
                    if (i == pageIndex) {
                        radioGroup.getChildAt( i ).setBackgroundResource( R.drawable.shape_radiogroup_green );
                    } else {
                        radioGroup.getChildAt( i ).setBackgroundResource( R.drawable.shape_radiogroup_gray );
                    }
                }

            }
        } );
    }


    /**
     * Shows the fixed receipt-upload message with an upload and a cancel button, and passes the
     * error text as the last argument.
     */
    @Override
    public void addCartErr(String err) {
        showCustomDialog( "",
                "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传","取消" ,err);
    }

    /**
     * Empty or null data hides the record block; otherwise at most the first three records are
     * shown.
     */
    @Override
    public void findSeckillUserInfo(List<RecordBean> data) {
        if (data == null || data.isEmpty()) {
            spike_record.setVisibility( View.GONE );
        } else {
            spike_record.setVisibility( View.VISIBLE );
            if (data.size() > 3) {
                addUpKillAdapter.setNewData( data.subList( 0, 3 ) );
            } else {
                addUpKillAdapter.setNewData( data );
            }
        }
    }

    @Override
    public void collectPush(String data) {
        Log.e( "collectPush", "collectPush: " + data );
    }

    /**
     * A non-empty code opens the poster dialog; an empty one shows a retry toast.
     */
    @Override
    public void qrCode(String data) {
        if (!TextUtils.isEmpty( data )) {
            shareImg(data);
        }else {
            ToastUtils.showShort("二维码未生成,请重试");
        }
    }

    @BindView( R.id.combination_package_display_layout )
    LinearLayout                combination_package_display_layout;

    @BindView( R.id.tv_binama )
    TextView tv_binama;
    @BindView( R.id.tv_jian_d )
    TextView tv_jian_d;
    /**
     * Detail from the last resultDetailInfo call, null until then. Click handlers, share code and
     * the comparison dialog read it.
     */
    private GoodsDetailV2Bean mBeanProduct;

    /**
     * Lists received coupons first, then unreceived ones, as chips with 20 dp height and 12 px
     * left margin. Only the first three are shown, because the method returns at the fourth. Each
     * label follows the coupon type: a full-reduce coupon with limit 100 and value 10 reads "满" +
     * 100 + "减" + 10 as formatted by DecimalUtils. An empty list hides the coupon row.
     */
    @Override
    public void resultFindByGoodsIdGroupByReceive(GoodCouponBean data) {
        couponBean = data;
        mLinearLayout_coupon_label.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.height = DisplayUtil.dip2px(getActivity(),20);
        params.leftMargin = 12;

        List<CouponBean> list = new ArrayList<>();
        if (data.getReceivedList() != null && !data.getReceivedList().isEmpty()) {
            list.addAll(data.getReceivedList());
        }
        if (data.getUnReceivedList() != null && !data.getUnReceivedList().isEmpty()) {
            list.addAll(data.getUnReceivedList());
        }
        if (!list.isEmpty()){
            String label = "";
            for (int i = 0 ;i < list.size(); i++) {
                CouponBean bean = list.get(i);
                if(i >= 3) {
                    return;
                }
                TextView tv = new TextView(getActivity());
                tv.setTextSize(10);
                tv.setTextColor(getResources().getColor(R.color.wy_price_txt));
                tv.setBackgroundResource(R.drawable.icon_counp_bg);
                tv.setPadding(DisplayUtil.dip2px(getActivity(),8),6,DisplayUtil.dip2px(getActivity(),8),6);
                tv.setLayoutParams(params);
                tv.setGravity(Gravity.CENTER);
                // The coupon type is switched on directly, so a null type throws out of this
                // method.
                switch (bean.getCouponType()){
                    case "FULL_DISCOUNT": // 折扣券

                       label = "满" + DecimalUtils.addCommaInt(bean.getLimitValue())  + "打" + DecimalUtils.formatToNumberOne(bean.getCouponValue()) + "折";
                        break;
                    case "FULL_REDUCE": // 满减券

                        label = "满" + DecimalUtils.addCommaInt(bean.getLimitValue())  + "减" + DecimalUtils.addCommaInt(bean.getCouponValue());
                        break;
                    case "DIRECT_REDUCTION": //直减券

                        label = "立减" + DecimalUtils.addCommaInt(bean.getCouponValue()) + "元";
                        break;
                    case "PER_DISCOUNT": // 每满几打几折

                        // A per-discount coupon with a limit that passes the check reads like a
                        // full discount; otherwise the limit shown is 1.
                        if(DecimalUtils.compare(bean.getLimitValue())) {

                            label = "满" + DecimalUtils.addCommaInt(bean.getLimitValue())  + "打" + DecimalUtils.formatToNumberOne(bean.getCouponValue()) + "折";
                        } else {

                            label = "满" + 1  + "打" + DecimalUtils.addCommaInt(bean.getCouponValue()) + "折";

                        }
                        break;

                    case "PER_REDUCE": // 每满几减几

                        label = "每满" + DecimalUtils.addCommaInt(bean.getLimitValue())  + "减" + DecimalUtils.addCommaInt(bean.getCouponValue());
                        break;
                    case "DIVINE_COUPON":// 神券

                        label = "神券减" + DecimalUtils.addCommaInt(bean.getCouponValue()) + "元";
                        break;
                    case "DEDUCT": // 抵扣券

                        label = DecimalUtils.addCommaInt(bean.getCouponValue()) + "元兑换劵";
                        break;
                    default:
                        label = "";
                        break;
                }
                tv.setText(label);
                mLinearLayout_coupon_label.addView(tv);
                mLinearLayout_coupon.setVisibility(View.VISIBLE);

            }
        }else {
            mLinearLayout_coupon.setVisibility(View.GONE);
        }

    }

    /**
     * The package contents go straight into the horizontal list.
     */
    @Override
    public void findGoodsByPackageId(CommentBean data) {
        initCombinationPackage(data);
    }

    @BindView(R.id.rv_combination)
    BetterRecyclerView recyc;
    /**
     * Adds the spacing decoration only once, so repeated results do not stack extra spacing; the
     * adapter is replaced on each call.
     */
    public void initCombinationPackage(CommentBean commentBean) {
        recyc.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        BigDsItemAdapter bigDsItemAdapter = new BigDsItemAdapter();
        if (recyc.getItemDecorationCount() == 0) {
            CommonItemDecoration commonItemDecoration = new CommonItemDecoration(DisplayUtil.dip2px(getContext(),10), 0,
                    DisplayUtil.dip2px(getContext(),10),  DisplayUtil.dip2px(getContext(), 10),  DisplayUtil.dip2px(getContext(), 10),  DisplayUtil.dip2px(getContext(), 10));
            recyc.addItemDecoration(commonItemDecoration);
        }
        recyc.setAdapter(bigDsItemAdapter);
        bigDsItemAdapter.setNewData( commentBean.getPageInfo().getList() );
    }

    /**
     * Requests up to 1000 package items in one page for the given package goods id.
     */
    private void netfindGoodsByPackageId(String goodId){
        Map<String, String> map = new ArrayMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "1000");
        map.put("goodsId", goodId);
        presenter.findGoodsByPackageId( map );
    }

    /**
     * An empty notice becomes "未登录". The 16 dp size span runs from index 1 to the end, so the
     * first character keeps the view's own size.
     */
    private SpannableStringBuilder formatNotString(String priceString) {
        if (TextUtils.isEmpty(priceString)){
            priceString = "未登录";
        }
        DecimalFormat decimalFormat = new DecimalFormat( "0.00" );
        SpannableStringBuilder style = new SpannableStringBuilder( priceString );
        TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan( "default", Typeface.NORMAL
                , DisplayUtil.dip2px( getActivity(), 16), null, null );
        style.setSpan( textAppearanceSpan, 1, priceString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE );
        return style;
    }

    /**
     * Told whether the host's purchase button may be enabled; resultDetailInfo passes false for
     * gift goods.
     */
    public interface OnButtonEnableListener{
        void onButton(boolean isEnable);
    }

    /**
     * Returns this fragment so the call can be chained after newInstance; it must be set before
     * the detail arrives to receive that call.
     */
    public ProductDetailFragment setOnButtonEnableListener(OnButtonEnableListener onButtonEnableListener) {
        this.onButtonEnableListener = onButtonEnableListener;
        return this;
    }
    /**
     * Renders the description HTML with JavaScript off. Every img tag is given width 100% and
     * height auto so pictures fit the view width. An empty description hides both the section and
     * the web view.
     */
    public void webData(String content) {
        if(TextUtils.isEmpty( content )) {
            ll_goods_detail.setVisibility( View.GONE );
            webView.setVisibility( View.GONE );
            return;
        }
        if(webView != null) {
            ll_goods_detail.setVisibility( View.VISIBLE );
            webView.setVisibility( View.VISIBLE );
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            webView.getSettings().setJavaScriptEnabled(false);
            Document document = Jsoup.parse(content);
            Elements elements = document.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            String detail = document.toString();
            // Loads the rewritten document with an empty base URL as UTF-8 HTML.
            webView.loadDataWithBaseURL("",detail,"text/html;charset=UTF-8","utf-8", null);

        }
    }
}
