/*
 * Drives the shopping-cart screen. It asks CartGroupPresenter for the cart and renders the
 * returned ShoppingCartResultNew into one RecyclerView built from a ConcatAdapter. It also keeps
 * the bottom settle bar, the free-shipping banner, the coupon hint and the flash-sale countdown in
 * step with that result. Full cart reloads are debounced through a main-looper Handler. Item
 * actions arrive as CartEvent objects over EventBus, become presenter calls, and their results
 * come back through the CartGroupContract.View callbacks. Full results replace the cached
 * mShoppingCartResult, partial results are merged into it group by group in resultRefresh, and the
 * current mode (normal or edit) is read back from the labels of editTv and submit.
 */
package cn.com.belrofen.dwcheck.cart.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.big_gift_bag.adapter.ProductItemAdapter;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.activity.CartEsayAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.activity.GiftDialogActivity;
import cn.com.belrofen.dwcheck.cart.adapter.EmptyStateAdapter;
import cn.com.belrofen.dwcheck.cart.adapter.HotProductHeaderAdapter;
import cn.com.belrofen.dwcheck.cart.adapter.InvalidHeaderAdapter;
import cn.com.belrofen.dwcheck.cart.adapter.InvalidNewAdapter;
import cn.com.belrofen.dwcheck.cart.bean.CartEvent;
import cn.com.belrofen.dwcheck.cart.bean.CartGroupItem;
import cn.com.belrofen.dwcheck.cart.bean.ConfirmOrderBean;
import cn.com.belrofen.dwcheck.cart.bean.FreeShippingBean;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew.ExpressInfo;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew.ValidCart;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew.ValidGroup;
import cn.com.belrofen.dwcheck.cart.contract.CartGroupContract;
import cn.com.belrofen.dwcheck.cart.listener.LogisClickListener;
import cn.com.belrofen.dwcheck.cart.presenter.CartGroupPresenter;
import cn.com.belrofen.dwcheck.cart.utils.ConfirmUtils;
import cn.com.belrofen.dwcheck.coupon.activity.ActiveGoodsActivity;
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.main.MainNewActivity;
import cn.com.belrofen.dwcheck.order.activity.ConfirmOrderActivity;
import cn.com.belrofen.dwcheck.order.bean.CheckBean;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity;
import cn.com.belrofen.dwcheck.search.event.SearchMessage;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.CountDownHandlerTimer;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.DialogUtils;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;
import cn.com.belrofen.dwcheck.utils.ThinBoldSpan;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.RecycleviewLinearLayoutManager;
import cn.com.belrofen.dwcheck.view.dialog.DeleteDialog;
import cn.com.belrofen.dwcheck.view.dialog.LogisBaseDialog;
import cn.com.belrofen.dwcheck.view.dialog.PromptDialog;

import com.baozi.treerecyclerview.adpater.TreeRecyclerAdapter;
import com.baozi.treerecyclerview.adpater.TreeRecyclerType;
import com.baozi.treerecyclerview.adpater.wrapper.SwipeWrapper;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment for the cart list and its bottom bar, and also the countdown finish listener, so an
 * expired flash sale reloads the cart. The cached mShoppingCartResult and validCartsList are read
 * by the rendering, counting, settle and delete paths, so whatever replaces one of them also
 * rebuilds the tree from the groups it now holds.
 */
public class CartGroupFragment extends BaseFragment<CartGroupPresenter> implements CountDownHandlerTimer.FinishListener, CartGroupContract.View<ApiResponse>, Serializable {

    private static final  String TAG = "CartGroupFragment";

    /**
     * Coupon-shopping link. A tap opens ActiveGoodsActivity with the coupon promotion id from the
     * cached result's coupon difference.
     */
    @BindView(R.id.wander)
    TextView wander;
    @BindView(R.id.edit_tv)
    TextView editTv;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.all_rl)
    LinearLayout allRl;
    @BindView(R.id.price_two_bt)
    TextView priceTwoBt;
    @BindView(R.id.subed_price_tv)
    TextView subed_price_tv;
    @BindView(R.id.remove_tv)
    TextView removeTv;
    @BindView(R.id.all_iv)
    ImageView allIv;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;
    @BindView(R.id.logistics_type_prent_rl)
    RelativeLayout logistics_type_prent_rl;
    @BindView(R.id.img_top_p_tip)
    ImageView img_top_p_tip;

    /**
     * Mirrors the select-all icon. It is recomputed from the goods on each render and flipped
     * ahead of the server call when select-all is tapped. resultCheckedAllCartErr flips it back
     * when that call reports an error.
     */
    private boolean isCheckAll = true;

    /**
     * Once the close button sets this, it stays true for the life of the fragment. Later renders
     * then keep the flash-sale banner hidden, while the countdown itself is still restarted.
     */
    private boolean isDisplaySpike = false;         //是否已关闭秒杀提示

    /**
     * Invalid goods from the last full result. clearInvalidGoods reads their cart ids from this
     * list to build the removal request.
     */
    private List<GoodNewBean> invalidList;

    private ConcatAdapter mConcatAdapter;

    private InvalidHeaderAdapter mInvalidHeaderAdapter;

    private HotProductHeaderAdapter hotProductHeaderAdapter;

    private CommentAdapter hotAdapter;

    /**
     * Accumulates recommendation pages across load-more calls. It is cleared only when a page-1
     * response brings data.
     */
    private List<CommentBean.GoodsBean> hotGoodsList;

    /**
     * Express type reported by the last full result. When it is non-empty it is added to cart
     * queries and mutations, so the server answers for the same express option.
     */
    private String currExpressType;
    /**
     * Delivery type from the last full result. It only decides whether the logistics row shows: a
     * value equal to CITY_DELIVERY, ignoring case, hides the row.
     */
    private String currdeliveryType;

    /**
     * pageType "1", which is also the default when the argument is missing, means the fragment
     * sits in MainNewActivity's tabs. pageType "2" adds a back button and hides the fake status
     * bar. The empty-state action also branches on this value.
     */
    public static CartGroupFragment getInstance(String pageType) {
        CartGroupFragment cartGroupFragment = new CartGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageType", pageType);
        cartGroupFragment.setArguments(bundle);
        return cartGroupFragment;
    }

    private InvalidNewAdapter mInvalidAdapter;

    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;

    @Override
    public String getTitleName() {
        return "购物车";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cart_group;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View aty) {
        mFakeStatusBar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        StatusBarUtil.setLightMode(getActivity());
        dialogUtils = new DialogUtils(getActivity());
        // Only pageType "2" shows the back button. Its tap finishes the host activity unless
        // ClickDoubleIntercept reports the tap as a fast repeat.
        if (getArguments() != null && "2".equals(getArguments().getString("pageType", "1"))) {
            aty.findViewById(R.id.back_button).setVisibility(View.VISIBLE);
            aty.findViewById(R.id.back_button).setOnClickListener(v -> {
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }
                requireActivity().finish();
            });
            mFakeStatusBar.setVisibility(View.GONE);
        }
    }


    @BindView(R.id.discounts_ll)
    LinearLayout discounts_ll;      //优惠
    @BindView(R.id.ll_top_shipping_price)
    LinearLayout ll_top_shipping_price;
    @BindView(R.id.tv_top_shipping_price)
    TextView tv_top_shipping_price;
    @BindView(R.id.submit)
    TextView submit;            //结算按钮
    @BindView(R.id.tv_count)
    TextView tv_count;          //结算数量
    @BindView(R.id.tv_not_type)
    TextView tv_not_type;      //不同打包类型
    @BindView(R.id.tv_not_submit)
    TextView tv_not_submit;      //类型
    @BindView(R.id.ll_submit)
    ConstraintLayout ll_submit; //结算按钮
    @BindView(R.id.mTextView_number)
    TextView mTextView_number;      //几件商品
    @BindView(R.id.sort_tv_cart)
    TextView sort_tv_cart;      //排序按钮
    @BindView(R.id.price_ll)
    LinearLayout priceLl;
    @BindView(R.id.img_off_button)
    ImageView img_off_button;           //关闭秒杀提示
    @BindView(R.id.mLinearLayout_number)
    LinearLayout mLinearLayout_number;  //购物车下面的结算界面
    @BindView(R.id.logistics_type)
    TextView logistics_type;      //物流方式
    @BindView(R.id.tv_offer_txt)
    TextView tv_offer_txt;          //还差文案
    @BindView(R.id.ll_shopping_again)
    LinearLayout ll_shopping_again; //选购优惠券
    DialogUtils dialogUtils;

    private CountDownHandlerTimer countDownHandlerTimer;        //秒杀

    private TreeRecyclerAdapter adapter;//创建适配器

    private SwipeWrapper swipeWrapper;//购物车商品列表
    @BindView(R.id.mLinearLayout_seckill)
    LinearLayout mLinearLayout_seckill;     //上面的秒杀提示界面
    @BindView(R.id.mLinearLayout_timer)
    LinearLayout mLinearLayout_timer;       //倒计时
    /**
     * Maps a group's groupType to the short label used in the free-shipping banner and in the
     * mixed-type settle notice. The handle methods below skip any group whose type has no label
     * here.
     */
    private static final Map<String, String> MAP_FREE_SHIPPING = new HashMap<>();

    static {
        MAP_FREE_SHIPPING.put("OTHER_MEDICINE", "药械");
        MAP_FREE_SHIPPING.put("CHINESE_MEDICINE", "中药");
        MAP_FREE_SHIPPING.put("SPECIAL", "含特");
        MAP_FREE_SHIPPING.put("COLD", "冷链");
    }

    /**
     * Display rank of each groupType. The handle methods pass the rank plus one to
     * FreeShippingBean before freeShipping sorts the list, so for example COLD becomes 5.
     */
    private static final Map<String, Integer> MAP_FREE_SHIPPING_SORT = new HashMap<>();

    static {
        MAP_FREE_SHIPPING_SORT.put("OTHER_MEDICINE", 1);
        MAP_FREE_SHIPPING_SORT.put("CHINESE_MEDICINE", 2);
        MAP_FREE_SHIPPING_SORT.put("SPECIAL", 3);
        MAP_FREE_SHIPPING_SORT.put("COLD", 4);
    }

    @Override
    protected void initData() {
        // The guard avoids a second registration, which EventBus rejects with an exception.
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Adapter for the cart tree. initAdapter wraps it in swipeWrapper, and every later refresh
        // goes through that wrapper's item manager.
        adapter = new TreeRecyclerAdapter(TreeRecyclerType.SHOW_ALL);
        validCartsList = new ArrayList<>();
        expressInfos = new ArrayList<>();
        hotGoodsList = new ArrayList<>();
        // queryMyCartNet only posts a delayed message, so initAdapter and initEditStatus finish
        // before the cart query is actually sent.
        queryMyCartNet();
        initAdapter();
        // Starts in normal mode. mShoppingCartResult is still null here, so this only resets the
        // labels, and the checked count comes out as 0 from the empty validCartsList.
        initEditStatus();
        img_off_button.setOnClickListener(v -> {        //关闭秒杀提示
            isDisplaySpike = true;
            mLinearLayout_seckill.setVisibility(View.GONE);
        });

        // Pull-to-refresh is turned off. Load-more stays on, and it pages the recommendation list
        // below the cart rather than the cart itself.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request is sent. resultHotProductList steps
                // it back when a later page comes back empty, and resultHotProductListErr steps it
                // back when the request fails.
                recommendPageNum++;
                queryCartRecommend();
            }
        });
    }

    private int recommendPageNum = 1;
    private Boolean isActivity = false;                //是否活动排序

    /**
     * Reloads the cart on every resume while the fragment is visible. A hidden fragment reloads in
     * onHiddenChanged when it is shown again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(!isHidden()){
            queryMyCartNet();
        }
    }

    /**
     * Sends pageNum as an integer and pageSize as a string. finishLoadMore runs right after the
     * request is sent, so the footer does not wait for the response.
     */
    private void queryCartRecommend() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("pageNum", recommendPageNum);
        params.put("pageSize", "20");
        presenter.findMainProductList(params);
        refreshLayout.finishLoadMore();
    }

    /**
     * Sticky subscription, so a SearchMessage posted before this fragment registered is still
     * delivered. Removing it first means it is handled only once. A hidden fragment drops it,
     * because showing the fragment reloads anyway.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(SearchMessage message) {
        EventBus.getDefault().removeStickyEvent(message);
        if(isHidden()){
            return;
        }
        queryMyCartNet();
    }

    @Override
    public void showLoadingDialog(String msg) {
        // Loading UI is skipped while the fragment is hidden, and so is its dismissal in
        // hideDialog.
        if(isHidden()){
            return;
        }
        dialogUtils.showCustomLoadingDialog();
    }

    @Override
    public void hideDialog() {
        if(isHidden()){
            return;
        }
        dialogUtils.dismissCustomLoadingDialog();
    }


    /**
     * Debounces cart reloads. Any pending refresh is removed and a new one is posted 150 ms later,
     * so a burst of triggers such as resume, events and sort changes produces a single
     * queryMyCartHandler call. After onDestroy mHandler is null and this returns without doing
     * anything.
     */
    private void queryMyCartNet() {
        if (mHandler == null) {
            return;
        }
        if (mHandler.hasMessages(MESSAGE_REFRESH_DATA)) {
            mHandler.removeMessages(MESSAGE_REFRESH_DATA);
        }
        mHandler.sendEmptyMessageDelayed(MESSAGE_REFRESH_DATA, 150);
    }

    /**
     * Builds the full cart query from the sort flag and the express type, then restarts
     * recommendations from page 1. That way every full cart reload also refreshes the list below
     * it.
     */
    private void queryMyCartHandler() {
        Map<String, String> params = new ArrayMap<>();
        params.put("sort", isActivity ? "byActivity" : "byTime");      //byActivity活动排序、byTime采购排序
        if (!TextUtils.isEmpty(currExpressType)) {
            params.put("expressType", currExpressType);
        }
        presenter.queryMyCart(params);
        recommendPageNum = 1;
        queryCartRecommend();
    }

    private final int MESSAGE_REFRESH_UI = 10;

    private final int MESSAGE_REFRESH_DATA = 11;

    /**
     * Main-looper handler shared by two paths. MESSAGE_REFRESH_DATA runs the full query.
     * MESSAGE_REFRESH_UI carries a ShoppingCartResultNew in obj and applies it through
     * resultRefresh. Returning false lets the Handler's own handleMessage run as well, and the
     * base implementation does nothing.
     */
    Handler mHandler = new Handler(Looper.getMainLooper(), msg -> {
        switch (msg.what) {
            case MESSAGE_REFRESH_DATA:
                queryMyCartHandler();
                break;
            case MESSAGE_REFRESH_UI:
                if (msg.obj != null) {
                    ShoppingCartResultNew result = (ShoppingCartResultNew) msg.obj;
                    resultRefresh(result);
                }
                break;
        }
        return false;
    });


    /**
     * When shown again, it reloads as long as the presenter has been injected. When hidden, it
     * stops the countdown and hides the flash-sale banner, so no timer ticks while the fragment is
     * in the background.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (presenter != null) {
                queryMyCartNet();
            }
        } else {
            finishHidenTimer();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Styles the bottom settle button after each render. In normal mode, groups whose cart tip is
     * MIN_PAY are collected by label. Any such group replaces the settle text with the mixed-type
     * notice, and that also blocks settling, because onViewClicked requires tv_not_submit to be
     * GONE. In edit mode it only styles the delete button. freeShipping then rebuilds the banner.
     * With a null result in normal mode only the base background and the banner are updated.
     */
    private void initTipsAmountType(ShoppingCartResultNew mShoppingCartResult) {
        //结算不同打包类型
        iconEnable();
        // The mode is held in editTv's text: the edit label in normal mode and the done label in
        // edit mode, as switched by changeEditType.
        if (editTv.getText().toString().equals("编辑")) {
            if (mShoppingCartResult != null
                    && mShoppingCartResult.getValidCartListGroup() != null
                    && !mShoppingCartResult.getValidCartListGroup().isEmpty()) {
                // Example: if a CHINESE_MEDICINE group and a COLD group both carry MIN_PAY, their
                // two labels are collected here and shown as [label1、label2] through
                // getStringBuffer.
                List<String> groupHashMap = new ArrayList<>();
                for (int i = 0; i < mShoppingCartResult.getValidCartListGroup().size(); i++) {
                    if (mShoppingCartResult.getValidCartListGroup().get(i).getCartTips() != null) {
                        if ("MIN_PAY".equals(mShoppingCartResult.getValidCartListGroup().get(i).getCartTips().getTipsType())
                                && !TextUtils.isEmpty(mShoppingCartResult.getValidCartListGroup().get(i).getGroupType())) {
                            groupHashMap.add(MAP_FREE_SHIPPING.get(mShoppingCartResult.getValidCartListGroup().get(i).getGroupType()));
                        }
                    }
                }
                // No group blocks settling, so the normal settle text shows. The button takes the
                // active background only when the cart has a total amount and at least one goods
                // is checked.
                if (groupHashMap.isEmpty()) {
                    //入账类型为空
                    submit.setVisibility(View.VISIBLE);
                    tv_count.setVisibility(View.VISIBLE);
                    tv_not_type.setVisibility(View.GONE);
                    tv_not_submit.setVisibility(View.GONE);
                    int count = getCartCheckedCount();
                    if (hasValidCartAmount(mShoppingCartResult)) {
                        if (count > 0) {
                            ll_submit.setBackgroundResource(R.drawable.bg_radius50_ff0d0f);
                        } else {
                            ll_submit.setBackgroundResource(R.drawable.bg_twelve);
                        }
                    } else {
                        ll_submit.setBackgroundResource(R.drawable.bg_twelve);
                    }
                } else {
                    submit.setVisibility(View.GONE);
                    tv_count.setVisibility(View.GONE);
                    tv_not_type.setVisibility(View.VISIBLE);
                    tv_not_submit.setVisibility(View.VISIBLE);
                    ll_submit.setBackgroundResource(R.drawable.bg_five_red_80);
                    StringBuilder stringBuffer = getStringBuffer(groupHashMap);
                    tv_not_type.setText(stringBuffer);
                }
            }
        } else {
            tv_not_type.setVisibility(View.GONE);
            tv_not_submit.setVisibility(View.GONE);
            submit.setVisibility(View.VISIBLE);
            tv_count.setVisibility(View.VISIBLE);
            // Edit mode: submit holds the delete label, and its background turns active only when
            // at least one goods is checked.
            if (submit.getText().equals("删除")) {
                int count = getCartCheckedCount();
                if (count > 0) {
                    ll_submit.setBackgroundResource(R.drawable.bg_radius50_ff0d0f);
                } else {
                    ll_submit.setBackgroundResource(R.drawable.bg_twelve);
                }
                submit.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            }
        }
        freeShipping(mShoppingCartResult);
    }

    /**
     * Wraps the labels in square brackets, joined by 、. An empty or null list gives just the two
     * brackets.
     */
    private StringBuilder getStringBuffer(List<String> list) {
        StringBuilder stringBuffer = new StringBuilder();
        stringBuffer.append("[");
        if (list != null && !list.isEmpty()) {
            stringBuffer.append(String.join("、", list));
        }
        return stringBuffer.append("]");
    }

    /**
     * Rebuilds the top free-shipping banner from the tips of validCartsList's groups. The click
     * listener captures the result passed in, so a tap opens a PromptDialog with that result's
     * freight popup tips when there are any. With no messages the banner is hidden; otherwise it
     * is shown, which overrides whatever visibility initTips set for each group.
     */
    private void freeShipping(ShoppingCartResultNew mShoppingCartResult) {
        if (validCartsList != null) {
            List<FreeShippingBean> freeShippingList = new ArrayList<>();
            ll_top_shipping_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickDoubleIntercept.isFastClick()) {
                        return;
                    }
                    if (mShoppingCartResult == null) {
                        return;
                    }

                    if (mShoppingCartResult.getFreightPopupTips() != null &&
                            !mShoppingCartResult.getFreightPopupTips().isEmpty()
                    ) {
                        PromptDialog payPwdDialog = PromptDialog.newInstance(mShoppingCartResult.getFreightPopupTips());
                        payPwdDialog.show(getParentFragmentManager(), "");
                    }
                }
            });
            // initTips appends at most one message per group. Groups with MIN_PAY or an unknown
            // tip type add nothing.
            initTips(freeShippingList);
            if (freeShippingList.isEmpty()) {
                ll_top_shipping_price.setVisibility(View.GONE);
            } else {
                Collections.sort(freeShippingList);
                String freeShippingAmounts =
                        freeShippingList.
                                stream()
                                .map(FreeShippingBean::getGroupContent)
                                .collect(Collectors.
                                        joining(","));
                // Messages are sorted by FreeShippingBean's own ordering and joined with commas
                // before the fixed suffix is added. For example, messages A and B become "A,B"
                // followed by the suffix, and matcherSearchText then emphasises the amounts.
                String matcher = String.format("%s；液体除外", freeShippingAmounts);
                tv_top_shipping_price.setText(matcherSearchText(matcher));
                ll_top_shipping_price.setVisibility(View.VISIBLE);
            }

        } else {
            ll_top_shipping_price.setVisibility(View.GONE);
        }
    }

    /**
     * Sends each group to a handler chosen by its tip type, and each handler appends one banner
     * message. Groups with no tips or an empty tip type are skipped. The visibility changes made
     * here for each group last only until freeShipping decides from whether the list ended up
     * empty.
     */
    void initTips(List<FreeShippingBean> freeShippingList) {
        for (ValidGroup validGroup : validCartsList) {
            if (validGroup.getCartTips() == null || TextUtils.isEmpty(validGroup.getCartTips().getTipsType())) {
                continue;
            }
            switch (validGroup.getCartTips().getTipsType()) {
                case "ALREADY_FREE": {
                    ll_top_shipping_price.setVisibility(View.VISIBLE);
                    handleAlreadyFree(validGroup, freeShippingList);
                    break;
                }
                case "FREE_FREIGHT": {
                    ll_top_shipping_price.setVisibility(View.VISIBLE);
                    handleFreeFreight(validGroup, freeShippingList);
                    break;
                }
                case "PAY_FREIGHT": {
                    ll_top_shipping_price.setVisibility(View.VISIBLE);
                    handleExcludingPostage(validGroup, freeShippingList);
                    break;
                }
                case "MIN_PAY": {
                    ll_top_shipping_price.setVisibility(View.GONE);
                    break;
                }
            }
        }
    }

    /**
     * Adds a message giving how much more a group needs to qualify for free shipping, with the
     * amount formatted by DecimalUtils.addCommaDo. Nothing is added when the group type is empty,
     * has no label or rank, or the group has no tips.
     */
    void handleFreeFreight(ValidGroup validGroup, List<FreeShippingBean> freeShippingList) {
        String groupType = validGroup.getGroupType();
        if (TextUtils.isEmpty(groupType)) {
            return;
        }
        Integer orders = MAP_FREE_SHIPPING_SORT.get(groupType);
        String type = MAP_FREE_SHIPPING.get(groupType);
        ShoppingCartResultNew.ValidGroup.CartTipsBean cartTips = validGroup.getCartTips();
        if (orders == null || type == null || cartTips == null) {
            return;
        }
        FreeShippingBean freeShippingBean = new FreeShippingBean(orders + 1, String.format("%s商品差%s元享包邮服务", type, DecimalUtils.addCommaDo(cartTips.getTipsAmount())));
        freeShippingList.add(freeShippingBean);
    }

    /**
     * Adds an already-free-shipping message for the group. The tips must exist, but their amount
     * is not used in the text.
     */
    void handleAlreadyFree(ValidGroup validGroup, List<FreeShippingBean> freeShippingList) {
        String groupType = validGroup.getGroupType();
        if (TextUtils.isEmpty(groupType)) {
            return;
        }
        Integer orders = MAP_FREE_SHIPPING_SORT.get(groupType);
        String type = MAP_FREE_SHIPPING.get(groupType);
        ShoppingCartResultNew.ValidGroup.CartTipsBean cartTips = validGroup.getCartTips();
        if (orders == null || type == null || cartTips == null) {
            return;
        }

        FreeShippingBean freeShippingBean = new FreeShippingBean(orders + 1, String.format("%s商品已免邮", MAP_FREE_SHIPPING.get(validGroup.getGroupType())));
        freeShippingList.add(freeShippingBean);
    }

    /**
     * Adds a message saying the group does not qualify for free shipping and stating the freight
     * amount from its tips. The same label, rank and tips checks as the other handlers apply.
     */
    void handleExcludingPostage(ValidGroup validGroup, List<FreeShippingBean> freeShippingList) {
        String groupType = validGroup.getGroupType();
        if (TextUtils.isEmpty(groupType)) {
            return;
        }
        Integer orders = MAP_FREE_SHIPPING_SORT.get(groupType);
        String type = MAP_FREE_SHIPPING.get(groupType);
        ShoppingCartResultNew.ValidGroup.CartTipsBean cartTips = validGroup.getCartTips();
        if (orders == null || type == null || cartTips == null) {
            return;
        }
        FreeShippingBean freeShippingBean = new FreeShippingBean(orders + 1, String.format("%s商品不包邮运费%s元",
                MAP_FREE_SHIPPING.get(groupType),
                DecimalUtils.addCommaDo(validGroup.getCartTips().getTipsAmount())
        ));
        freeShippingList.add(freeShippingBean);
    }


    /**
     * Returns true when the text is empty or contains no 差 character, which is the marker that the
     * free-shipping messages put before a missing amount.
     */
    public boolean isFreeDeliveries(String content) {
        if (TextUtils.isEmpty(content) || !content.contains("差")) {
            return true;
        }
        return false;
    }

    /**
     * For each keyword it finds the keyword and then the next 元 after it, and styles the text from
     * the character after the keyword up to and including that 元 in bold, 13 sp and a fixed color.
     * Example: with 差 at index 4 and 元 at index 9, the span covers indices 5 to 9. Any exception
     * falls back to the unstyled text.
     */
    public static CharSequence matcherSearchText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        try {

            SpannableStringBuilder spannableString = new SpannableStringBuilder(text);

            // TextAppearanceSpan takes its size in pixels, so 13 sp is converted first.
            int size = (int) DisplayUtil.sp2px(BaseApplication.getInstance(), 13f);
            ColorStateList color = ColorStateList.valueOf(0xFFFF0D0F);

            String[] keywords = {"差", "费"};

            for (String keyword : keywords) {
                // 从上一个"元"之后继续查找关键字
                int endIndex = -1;
                while (true) {

                    // Each new search starts after the previous 元. Because endIndex only moves
                    // forward the loop always ends, and a keyword with no 元 after it stops the
                    // search for that keyword.
                    int startIndex = text.indexOf(keyword, endIndex + 1);
                    if (startIndex == -1) break;
                    endIndex = text.indexOf("元", startIndex);
                    if (endIndex == -1) break;
                    // Keeps the span non-empty and inside the buffer. SPAN_EXCLUSIVE_INCLUSIVE
                    // lets text inserted right at the span's end inherit its style.
                    if (startIndex + 1 < endIndex + 1 && endIndex + 1 <= spannableString.length()) {
                        spannableString.setSpan(
                                new TextAppearanceSpan(
                                        "default",
                                        Typeface.BOLD,
                                        size,
                                        color,
                                        null),
                                startIndex + 1,
                                endIndex + 1,
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        );
                    }
                }
            }
            return spannableString;
        } catch (Exception e) {
            Log.e("matcherSearchText", "Text style error", e);
            return text;
        }

    }

    /**
     * Colors two ranges: first 差 to first 元, and last 差 to last 元, each starting after the 差 and
     * including the 元. With a single pair both spans cover the same characters. If any marker is
     * missing the text comes back unstyled.
     */
    public static CharSequence matcherSearchText1(String text) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        //"差"、"元
        int indexOfD = text.indexOf("差");
        int lastIndexOfD = text.lastIndexOf("差");

        int indexOfY = text.indexOf("元");
        int lastIndexOfY = text.lastIndexOf("元");

        if (indexOfD != -1 && lastIndexOfY != -1 && indexOfY != -1) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F65069"));
            spannableString.setSpan(colorSpan, indexOfD + 1, indexOfY + 1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan colorSpann = new ForegroundColorSpan(Color.parseColor("#F65069"));
            spannableString.setSpan(colorSpann, lastIndexOfD + 1, lastIndexOfY + 1, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @BindView(R.id.mRecyclerView_valid)
    RecyclerView mRecyclerView_valid;

    /**
     * Requests one page of 10 goods for the given goods id, using the bottom-dialog counter
     * pageNum. The reply arrives in findGoodsByPackageId.
     */
    private void netfindGoodsByPackageId(String goodsId) {
        Map<String, String> params = new ArrayMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "10");
        params.put("goodsId", goodsId);
        presenter.findGoodsByPackageId(params);
    }

    private EmptyStateAdapter mEmptyStateAdapter;

    /**
     * Builds the single list. The ConcatAdapter shows, in order: the empty state, the cart tree
     * through SwipeWrapper, the invalid-goods header and list, then the recommendation header and
     * list. Sections are shown or hidden through their setVisible or setData, not by replacing
     * adapters.
     */
    private void initAdapter() {
        mEmptyStateAdapter = new EmptyStateAdapter();
        // pageType "1" means the host is MainNewActivity, so it switches that activity to tab 0.
        // Any other pageType starts MainNewActivity with home_type 1. Without arguments the action
        // does nothing.
        mEmptyStateAdapter.setOnActionListener(() -> {
            if (getArguments() != null) {
                if ("1".equals(getArguments().getString("pageType", "1"))) {
                    ((MainNewActivity) getActivity()).setTab(0);
                } else {
                    Intent intent = new Intent(getContext(), MainNewActivity.class);
                    intent.putExtra("home_type", 1);
                    startActivity(intent);
                }
            }

        });


        mInvalidAdapter = new InvalidNewAdapter(getActivity());

        mInvalidHeaderAdapter = new InvalidHeaderAdapter();
        hotAdapter = new CommentAdapter(requireActivity());
        hotProductHeaderAdapter = new HotProductHeaderAdapter();

        // The invalid header's clear button and remove_tv both lead to clearInvalidGoods.
        mInvalidHeaderAdapter.setOnClearClickListener(this::clearInvalidGoods);

        RecycleviewLinearLayoutManager layoutManager = new RecycleviewLinearLayoutManager(getActivity());

        mRecyclerView_valid.setLayoutManager(layoutManager);

        // A recommended goods whose license type is EXPIRED shows the qualification dialog. Any
        // other goods opens the add-to-cart dialog with request code 300.
        hotAdapter.setHomeListener(new HomeListener() {
            @Override
            public void cart(CommentBean.GoodsBean bean, int position, RelativeLayout buyRl) {
                if (bean.getLicenseExpireType().equals("EXPIRED")) {
                    XmBusinessDialogUtil.qualificationExpired(requireActivity());
                } else {
                    CartAddDialogActivity.startForProductDetail(requireActivity(), bean, 300);
                }
            }

            @Override
            public void addReceiveNotify(CommentBean.GoodsBean bean) {
            }
        });

        // The tree adapter is wrapped here, and later refreshes replace items through
        // swipeWrapper.getItemManager() so the wrapped adapter is updated.
        swipeWrapper = new SwipeWrapper<>(adapter);

        mConcatAdapter = new ConcatAdapter(mEmptyStateAdapter, swipeWrapper, mInvalidHeaderAdapter, mInvalidAdapter, hotProductHeaderAdapter, hotAdapter);

        mRecyclerView_valid.setAdapter(mConcatAdapter);
    }


    @Override
    public void startRefresh(TextView msgTv) {

    }

    @Override
    public void tenMinuteRefresh(TextView msgTv) {

    }

    /**
     * Check, add, input and reduce results are treated as partial. They go through the handler to
     * resultRefresh and are merged, rather than fully rendered by resultQueryMyCart.
     */
    @Override
    public void resultCheckedCart(ShoppingCartResultNew mShoppingCartResult) {
        queryMyCart(mShoppingCartResult);
    }

    /**
     * Posts the result to the main-looper handler as MESSAGE_REFRESH_UI. Unlike the refresh
     * debounce, no earlier message is removed, so every result is applied in the order it arrived.
     * After onDestroy the result is dropped.
     */
    private void queryMyCart(Object result) {
        if (mHandler == null) {
            return;
        }
        Message msg = mHandler.obtainMessage();
        msg.obj = result;
        msg.what = MESSAGE_REFRESH_UI;
        msg.sendToTarget();
    }


    @Override
    public void resultAddCart(ShoppingCartResultNew mShoppingCartResult) {
        queryMyCart(mShoppingCartResult);
    }

    @Override
    public void resultAddCartForVerify() {

    }

    @Override
    public void resultInputCart(ShoppingCartResultNew mShoppingCartResult) {
        queryMyCart(mShoppingCartResult);
    }

    @Override
    public void resultReduceCart(ShoppingCartResultNew mShoppingCartResult) {
        queryMyCart(mShoppingCartResult);
    }

    /**
     * Last full cart result. resultRefresh merges partial responses into it in place, and the
     * counts, labels and settle checks read from it.
     */
    private ShoppingCartResultNew mShoppingCartResult;

    /**
     * Groups currently shown in the tree. Usually it is the same list object as the cached
     * result's valid groups; when the cart has no valid goods it is replaced by a new empty list.
     */
    private List<ValidGroup> validCartsList;
    /**
     * Cart ids collected for settling. onViewClicked replaces it on each settle tap, toTwoSettle
     * clears it before collecting, and cancelling the breakage dialog clears it.
     */
    private List<Long> cartIdList;
    /**
     * True while no countable goods is checked. resultQueryMyCart uses a true value to give the
     * settle button the inactive background.
     */
    private boolean isNothingChoice = true;

    /**
     * Express options from the last full result. The logistics picker lists them, and an empty
     * list makes its tap do nothing.
     */
    private List<ExpressInfo> expressInfos;

    /**
     * Renders a full cart result. A non-null result is cached even when the fragment is detached
     * or hidden, but the screen is only updated while it is visible. The steps run in this order:
     * discount row, express label, coupon hint, sort label, count broadcast, edit flags, then
     * either the valid tree with totals, select-all and countdown or the empty reset, then the
     * invalid section, and last initTipsAmountType.
     */
    @Override
    public void resultQueryMyCart(ShoppingCartResultNew mShoppingCartResult) {
        if (mShoppingCartResult != null) {
            this.mShoppingCartResult = mShoppingCartResult;
        }
        if(!isAdded() || isHidden()){
            return;
        }
        if (mShoppingCartResult != null) {
            // The discount row shows only when DecimalUtils.compare accepts the total discount as
            // text, and it then displays that amount. An exception from the getters is logged so
            // the rest of the render still runs.
            if(mShoppingCartResult.getDiscountInfo()!=null){
                try {
                    double totalDiscountAmount = mShoppingCartResult.getDiscountInfo().getTotalDiscountAmount();
                    if(!DecimalUtils.compare(String.valueOf(totalDiscountAmount))){
                        discounts_ll.setVisibility(View.GONE);//隐藏优惠卡券
                    }else{
                        discounts_ll.setVisibility(View.VISIBLE);//显示优惠卡券
                        subed_price_tv.setText(String.format("已减:%s",totalDiscountAmount));
                    }

                } catch (Exception e) {
                    Log.e(TAG, "处理折扣信息异常", e);
                }
            }
            this.mShoppingCartResult = mShoppingCartResult;
            expressInfos.clear();
            currExpressType = mShoppingCartResult.getExpressType();
            currdeliveryType = mShoppingCartResult.getDeliveryType();

            // The logistics label takes the description of the option whose express code equals
            // currExpressType, ignoring case. If several match, the last one wins; if none match,
            // the label keeps its previous text.
            if (mShoppingCartResult.getExpressInfoVo() != null && !mShoppingCartResult.getExpressInfoVo().isEmpty()) {
                for (ExpressInfo item : mShoppingCartResult.getExpressInfoVo()) {
                    if (item == null
                            || TextUtils.isEmpty(item.getExpress())
                            || !item.getExpress().equalsIgnoreCase(currExpressType)
                    ) {
                        continue;
                    }
                    logistics_type.setText(item.getDesc());
                }
            }

            if (mShoppingCartResult.getExpressInfoVo() != null && !mShoppingCartResult.getExpressInfoVo().isEmpty()) {
                expressInfos.addAll(mShoppingCartResult.getExpressInfoVo());
            }


            // The coupon hint shows only in normal mode, and only when both the missing amount and
            // the coupon promotion id are present. The wander tap later reads that promotion id.
            if (!TextUtils.isEmpty(editTv.getText().toString())) {

                if (editTv.getText().toString().equals("完成")) {
                    ll_shopping_again.setVisibility(View.GONE);
                } else {
                    if (mShoppingCartResult.getCartCouponDiff() != null
                            && !TextUtils.isEmpty(mShoppingCartResult.getCartCouponDiff().getLastValue())
                            && !TextUtils.isEmpty(mShoppingCartResult.getCartCouponDiff().getCouponPromotionId())) {
                        ll_shopping_again.setVisibility(View.VISIBLE);
                        tv_offer_txt.setText(String.format("还差¥%s可使用优惠券", mShoppingCartResult.getCartCouponDiff().getLastValue()));
                    } else {
                        ll_shopping_again.setVisibility(View.GONE);
                    }
                }

            }

            // The server's sort overrides the local flag. An empty or unknown sort leaves
            // isActivity and the sort label as they were.
            if (!TextUtils.isEmpty(mShoppingCartResult.getSort()) && mShoppingCartResult.getSort().equals("byActivity")) {
                isActivity = true;
                sort_tv_cart.setText("活动排序");
            } else if (!TextUtils.isEmpty(mShoppingCartResult.getSort()) && mShoppingCartResult.getSort().equals("byTime")) {
                isActivity = false;
                sort_tv_cart.setText("购买排序");
            }


            // Badge count is the parsed cartCount plus the invalid goods. For example, "12" with 3
            // invalid goods gives 15. It is broadcast with the action com.message.broadcast, shown
            // on screen and stored under cartnum. A non-numeric cartCount counts as 0.
            Integer cartCount = parseCartCount(mShoppingCartResult.getCartCount());
            if (mShoppingCartResult.getInvalidCartList() != null && !mShoppingCartResult.getInvalidCartList().isEmpty()) {
                cartCount += mShoppingCartResult.getInvalidCartList().size();
            }

            Intent intent = new Intent();
            intent.setAction("com.message.broadcast");
            intent.putExtra("number", String.valueOf(cartCount));
            if (getActivity() != null) {
                getActivity().sendBroadcast(intent);
            }
            mTextView_number.setText(String.format("%s", cartCount));

            SPUtils.getInstance().put("cartnum", cartCount.intValue());

            // validCartsList now points at the cached result's groups, so the edit flags set below
            // also change the cached result.
            this.validCartsList = this.mShoppingCartResult.getValidCartListGroup();


            //更新编辑状态
            if(!TextUtils.isEmpty(editTv.getText().toString())) {
                // Each group's edit flag follows the mode shown by editTv, so the tree items
                // rebuilt below match that mode.
                if (editTv.getText().toString().equals("完成")) {
                    if (validCartsList != null && !validCartsList.isEmpty()) {
                        for (ValidGroup vg : validCartsList) {
                            vg.setIsEdit(true);//更新底层商品状态
                        }
                    }
                } else {
                    if (validCartsList != null && !validCartsList.isEmpty()) {
                        for (ValidGroup vg : validCartsList) {
                            vg.setIsEdit(false);//更新底层商品状态
                        }
                    }
                }
            }

            if (this.validCartsList != null && !validCartsList.isEmpty()) {

                editTv.setVisibility(View.VISIBLE);
                mEmptyStateAdapter.setVisible(false);

                // The logistics row shows only when a delivery type is set, that type is not
                // CITY_DELIVERY ignoring case, and express options exist. Otherwise the row is
                // hidden.
                if (!TextUtils.isEmpty(currdeliveryType)
                        && (TextUtils.isEmpty(currdeliveryType) || !currdeliveryType.equalsIgnoreCase("CITY_DELIVERY"))
                        && mShoppingCartResult.getExpressInfoVo() != null) {
                    if (mShoppingCartResult.getExpressInfoVo() == null || mShoppingCartResult.getExpressInfoVo().isEmpty()) {
                        logistics_type_prent_rl.setVisibility(View.GONE);
                    } else {
                        logistics_type_prent_rl.setVisibility(View.VISIBLE);
                    }
                } else {
                    logistics_type_prent_rl.setVisibility(View.GONE);
                }


                mRecyclerView_valid.setVisibility(View.VISIBLE);

                mLinearLayout_number.setVisibility(View.VISIBLE);

                bottomRl.setVisibility(View.VISIBLE);

                // Recreates the tree items from the groups and swaps them into the wrapped adapter
                // in one step.
                List<TreeItem> treeItems = ItemHelperFactory.createItems(this.validCartsList);
                swipeWrapper.getItemManager().replaceAllItem(treeItems);

                // Without a cart total the price shows 0.0. Otherwise the total is comma-formatted
                // through DecimalUtils.addCommaDo.
                if (this.mShoppingCartResult.getCartAmount() != null && this.mShoppingCartResult.getCartAmount().getTotalCartAmount() != null) {
                    priceTwoBt.setText(ThinBoldSpan.getDeafultSpanString(getActivity(), "¥" + DecimalUtils.addCommaDo(this.mShoppingCartResult.getCartAmount().getTotalCartAmount())));
                } else {
                    priceTwoBt.setText(ThinBoldSpan.getDeafultSpanString(getActivity(), "¥" + "0.0"));
                }

                // The counter beside submit depends on the mode shown by submit's label prefix.
                // For example, 3 checked goods show (3), and 0 hides the counter and clears its
                // text.
                int count = getCartCheckedCount();
                if (submit.getText().toString().startsWith("删除")) {
                    submit.setText("删除");
                    if (count > 0) {
                        tv_count.setText(String.format("(%s)", count));
                        tv_count.setVisibility(View.VISIBLE);
                    } else {
                        tv_count.setVisibility(View.GONE);
                        tv_count.setText("");
                    }
                } else if (submit.getText().toString().startsWith("去结算")) {
                    submit.setText("去结算");
                    if (count > 0) {
                        tv_count.setText(String.format("(%s)", count));
                        tv_count.setVisibility(View.VISIBLE);
                    } else {
                        tv_count.setVisibility(View.GONE);
                        tv_count.setText("");
                    }
                }

                // Select-all and nothing-chosen are recomputed from countable goods only: normal,
                // flash-sale and package goods. Other goods types do not affect either flag.
                isNothingChoice = true;

                isCheckAll = true;
                boolean hasPurchasableProduct = false;      //是否存在合规性商品
                boolean hasEffectProduct = false;           //是否为秒杀商品
                long endTime = 0;                           //秒杀结束时间
                for (ValidGroup validGroup : this.validCartsList) {
                    if (validGroup == null || validGroup.getValidCartList() == null) {
                        continue;
                    }
                    for (ValidCart validCart : validGroup.getValidCartList()) {
                        if (validCart == null || validCart.getGoodsList() == null) {
                            continue;
                        }
                        for (GoodNewBean goodsBean : validCart.getGoodsList()) {
                            if (goodsBean == null) {
                                continue;
                            }
                            if (isCountableGoods(goodsBean.getGoodsType())) {
                                hasPurchasableProduct = true;
                                boolean isActivityGoodsNormalGoods = goodsBean.getCartChecked() != null && goodsBean.getCartChecked();
                                if (isActivityGoodsNormalGoods) {
                                    isNothingChoice = false;
                                } else {
                                    isCheckAll = false;
                                }
                            }
                            //秒杀时间是否有效
                            try {
                                // A goods counts as a live flash sale when its type and its first
                                // label's type both contain SECKILL and that label's end timestamp
                                // is still in the future. endTime keeps the value from the last
                                // such goods in iteration order. A failure here logs the error and
                                // stops the countdown.
                                if(!TextUtils.isEmpty(goodsBean.getGoodsType())
                                        && goodsBean.getGoodsType().contains("SECKILL")
                                        && goodsBean.getGoodsVo() != null
                                        && goodsBean.getGoodsVo().getLabelList() != null
                                        && !goodsBean.getGoodsVo().getLabelList().isEmpty()
                                        && goodsBean.getGoodsVo().getLabelList().get(0) != null
                                        && !TextUtils.isEmpty(goodsBean.getGoodsVo().getLabelList().get(0).getLabelType())
                                        && goodsBean.getGoodsVo().getLabelList().get(0).getLabelType().contains("SECKILL")
                                        && goodsBean.getGoodsVo().getLabelList().get(0).getEndTimeStamp() != null
                                        && goodsBean.getGoodsVo().getLabelList().get(0).getEndTimeStamp() - new Date().getTime() > 0){//判断
                                    hasEffectProduct = true;
                                    endTime = goodsBean.getGoodsVo().getLabelList().get(0).getEndTimeStamp();
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "秒杀时间解析异常", e);
                                finishHidenTimer();
                            }
                        }
                    }
                }

                // A cart with no countable goods must not show select-all as checked, even though
                // no goods left it unchecked.
                if (!hasPurchasableProduct) {
                    isCheckAll = false;
                }

                // Restarts the countdown on every render: the old timer is stopped, the container
                // emptied and a new 13 sp TextView added. The duration is endTime minus now in
                // milliseconds, ticking every 1000 ms; an end 90,000 ms ahead gives 90 ticks. When
                // it finishes, finishRefresh reloads the cart. The banner reappears only if the
                // user has not closed it.
                if(hasEffectProduct){           //秒杀
                    long advanceEndTime = new Date().getTime(); //当前时间戳
                    if(!isDisplaySpike){
                        mLinearLayout_seckill.setVisibility(View.VISIBLE);
                    }
                    if(countDownHandlerTimer != null){
                        countDownHandlerTimer.finishCountDownTimer();
                        countDownHandlerTimer = null;
                    }
                    if(mLinearLayout_timer.getChildCount() > 0){
                        mLinearLayout_timer.removeAllViews();
                    }
                    // 创建 TextView 实例
                    TextView textView = new TextView(getActivity());
                    // 设置文本大小为 13sp
                    textView.setTextSize(13f);
                    textView.setTextColor(getActivity().getResources().getColor(R.color.red65069));
                    mLinearLayout_timer.addView(textView);
                    countDownHandlerTimer = new CountDownHandlerTimer(textView, endTime - advanceEndTime, 1000);
                    countDownHandlerTimer.setFinishListener(this);
                    countDownHandlerTimer.startCountDownTimer();
                }else{
                    finishHidenTimer();
                }

                // With nothing checked the button gets the inactive background.
                // initTipsAmountType, which runs at the end, may restyle it.
                if (isNothingChoice) {
                    ll_submit.setBackgroundResource(R.drawable.bg_twelve);
                }

                submit.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));

                tv_count.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                //全选按钮是否选中
                if (isCheckAll) {
                    allIv.setBackgroundResource(R.drawable.icon_selected_button);
                } else {
                    allIv.setBackgroundResource(R.mipmap.unselected);
                }
            } else {
                // No valid goods: hide editing, the logistics row and the free-shipping row, show
                // a zero total, clear the tree, stop the countdown, and go back to normal mode
                // through initEditStatus.
                editTv.setVisibility(View.INVISIBLE);//隐藏编辑

                ll_submit.setBackgroundResource(R.drawable.bg_twelve);

                submit.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));

                logistics_type_prent_rl.setVisibility(View.GONE);
                ll_top_shipping_price.setVisibility(View.GONE);

                priceTwoBt.setText(ThinBoldSpan.getDeafultSpanString(getActivity(), "¥" + "0.0"));
                validCartsList = new ArrayList<>();
                List<TreeItem> treeItems = ItemHelperFactory.createItems(this.validCartsList);
                swipeWrapper.getItemManager().replaceAllItem(treeItems);
                finishHidenTimer();

                initEditStatus();
            }
            //如果失效商品集合为空的话,就隐藏
            invalidList = mShoppingCartResult.getInvalidCartList();
            // Invalid goods alone keep the bottom bar and the list visible. Only when both the
            // valid and invalid sections are empty does the empty-state adapter show and the
            // bottom bar hide.
            if (invalidList != null && !invalidList.isEmpty()) {

                mLinearLayout_number.setVisibility(View.VISIBLE);

                bottomRl.setVisibility(View.VISIBLE);

                mEmptyStateAdapter.setVisible(false);

                mRecyclerView_valid.setVisibility(View.VISIBLE);

                mInvalidHeaderAdapter.setVisible(true);

                mInvalidAdapter.setData(invalidList);
            } else {

                mInvalidHeaderAdapter.setVisible(false);

                mInvalidAdapter.setData(new ArrayList<>());

                if (validCartsList == null || validCartsList.isEmpty()) {
                    mLinearLayout_number.setVisibility(View.GONE);

                    bottomRl.setVisibility(View.GONE);

                    mEmptyStateAdapter.setVisible(true);

                    mRecyclerView_valid.setVisibility(View.VISIBLE);
                }
            }
        } else {
            finishHidenTimer();
        }
        // Runs after every branch, including a null result, so the settle button and banner follow
        // the latest state.
        initTipsAmountType(mShoppingCartResult);
    }

    /**
     * Sets the settle button's base background. When the cached result has a cart total, the
     * button gets bg_five if getCartCheckedCount is above 0 and bg_twelve otherwise. Without a
     * cached result or a total it gets bg_twelve.
     */
    private void iconEnable() {
        if (mShoppingCartResult == null) {
            ll_submit.setBackgroundResource(R.drawable.bg_twelve);
            return;
        }
        if (mShoppingCartResult.getCartAmount() != null
                && mShoppingCartResult.getCartAmount().getTotalCartAmount() != null) {


            if ((mShoppingCartResult.getCartAmount().getTotalCartAmount() == null || mShoppingCartResult.getCartAmount().getTotalCartAmount() == null)
                    && !submit.getText().equals("删除")) {
                ll_submit.setBackgroundResource(R.drawable.bg_twelve);
            } else {
                int count = getCartCheckedCount();
                if (count > 0) {
                    ll_submit.setBackgroundResource(R.drawable.bg_five);
                } else {
                    ll_submit.setBackgroundResource(R.drawable.bg_twelve);
                }
            }
        } else {
            ll_submit.setBackgroundResource(R.drawable.bg_twelve);
        }
    }

    /**
     * Empty or non-numeric text gives 0, and the non-numeric case is logged. For example, "7"
     * gives 7 and "7a" gives 0.
     */
    private int parseCartCount(String cartCount) {
        if (TextUtils.isEmpty(cartCount)) {
            return 0;
        }
        try {
            return Integer.parseInt(cartCount);
        } catch (NumberFormatException e) {
            Log.e(TAG, "解析购物车数量失败: " + cartCount, e);
            return 0;
        }
    }

    private boolean hasValidCartAmount(ShoppingCartResultNew mShoppingCartResult) {
        return mShoppingCartResult != null
                && mShoppingCartResult.getCartAmount() != null
                && mShoppingCartResult.getCartAmount().getTotalCartAmount() != null;
    }

    /**
     * Uses the server's checkedCartCount when it is present and DecimalUtils.compare accepts it.
     * Otherwise it counts checked countable goods locally with getBuyCount. For example, a server
     * count of 4 that passes the check returns 4; a null count falls back to the local count.
     */
    public int getCartCheckedCount() {
        if (mShoppingCartResult != null
                && mShoppingCartResult.getCheckedCartCount() != null
                && DecimalUtils.compare(mShoppingCartResult.getCheckedCartCount().toString())) {
            return mShoppingCartResult.getCheckedCartCount();
        }
        return validCartsList != null ? getBuyCount(validCartsList) : 0;
    }

    /**
     * Only these three goods types count toward checked totals and the select-all state.
     */
    private boolean isCountableGoods(String goodsType) {
        return "NORMAL_GOODS".equals(goodsType)
                || "SECKILL_GOODS".equals(goodsType)
                || "PACKAGE_GOODS".equals(goodsType);
    }

    /**
     * Counts checked goods of the countable types across every group and cart row, skipping null
     * groups, rows and goods.
     */
    private int getBuyCount(List<ValidGroup> validGroups) {
        int count = 0;
        for (ValidGroup validGroup : validGroups) {
            if (validGroup == null || validGroup.getValidCartList() == null) {
                continue;
            }
            for (ValidCart validCart : validGroup.getValidCartList()) {
                if (validCart == null || validCart.getGoodsList() == null) {
                    continue;
                }
                for (GoodNewBean goodsBean : validCart.getGoodsList()) {
                    if (goodsBean != null
                            && isCountableGoods(goodsBean.getGoodsType())
                            && goodsBean.getCartChecked() != null
                            && goodsBean.getCartChecked()) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Cart ids arrive as strings. Returning null for empty or non-numeric text lets every caller
     * skip such goods instead of sending an unparseable id.
     */
    private Long parseCartIdToLong(String cartId) {
        if (TextUtils.isEmpty(cartId)) {
            return null;
        }
        try {
            return Long.parseLong(cartId);
        } catch (NumberFormatException e) {
            Log.e(TAG, "解析购物车ID失败: " + cartId, e);
            return null;
        }
    }

    /**
     * A removal returns a full cart, which is rendered directly rather than merged. checkBatch and
     * resultCheckedAllCart do the same.
     */
    @Override
    public void resultRemoveCart(ShoppingCartResultNew mShoppingCartResult) {
        resultQueryMyCart(mShoppingCartResult);
    }

    @Override
    public void orderReceiptCheck(CheckBean mCheckBean, ConfirmOrderBean confirmOrderBean) {

    }

    /**
     * The confirm-order data is handed over through ConfirmUtils' singleton before the activity
     * starts, because the Intent carries no extras.
     */
    @Override
    public void resultConfirmOrder(ConfirmOrderBean confirmOrderBean) {
        ConfirmUtils.getInstance().setData(confirmOrderBean);
        toConfirmOrder();
    }

    private void toConfirmOrder() {
        Log.e(TAG, "toConfirmOrder: ");
        startActivity(new Intent(getActivity(), ConfirmOrderActivity.class));
    }

    /**
     * Toggles between normal and edit mode, with the mode stored in editTv's label. Entering edit
     * mode hides the subtotal, shows remove_tv, relabels submit as delete with the checked count,
     * marks every group as editing and rebuilds the tree. Leaving edit mode hands over to
     * initEditStatus.
     */
    public void changeEditType() {
        if (editTv.getText().toString().equals("编辑")) {
            editTv.setText("完成");
            priceLl.setVisibility(View.GONE);//隐藏小计
            removeTv.setVisibility(View.VISIBLE);
            int count = getCartCheckedCount();
            submit.setText("删除");
            if (count > 0) {
                tv_count.setVisibility(View.VISIBLE);
                tv_count.setText(String.format("(%s)", count));
            } else {
                tv_count.setVisibility(View.GONE);
                tv_count.setText("");
            }

            if (mShoppingCartResult != null) {
                // The coupon row is hidden here only when there is no missing amount. Otherwise it
                // keeps its visibility until the next render, which hides it in edit mode.
                if (mShoppingCartResult.getCartCouponDiff() == null
                        || TextUtils.isEmpty(mShoppingCartResult.getCartCouponDiff().getLastValue())) {
                    ll_shopping_again.setVisibility(View.GONE);
                }

                validCartsList = mShoppingCartResult.getValidCartListGroup();
                if (validCartsList != null && !validCartsList.isEmpty()) {
                    //更新编辑状态
                    for (ValidGroup vg : validCartsList) {
                        if (vg != null) {
                            vg.setIsEdit(true);
                        }
                    }
                    List<TreeItem> treeItems = ItemHelperFactory.createItems(validCartsList);
                    swipeWrapper.getItemManager().replaceAllItem(treeItems);
                }
                submit.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            } else {
                validCartsList = new ArrayList<>();
            }
            initTipsAmountType(mShoppingCartResult);
        } else if (editTv.getText().toString().equals("完成")) {
            initEditStatus();
        }
    }

    /**
     * Returns the screen to normal mode: edit label, subtotal visible, submit back to the settle
     * label with the checked count. With a cached result that has groups, it also clears the edit
     * flags, rebuilds the tree, recomputes the coupon hint and picks the settle background by
     * whether a cart total exists. initTipsAmountType runs only when a cached result exists.
     */
    public void initEditStatus() {
        editTv.setText("编辑");
        priceLl.setVisibility(View.VISIBLE);
        removeTv.setVisibility(View.GONE);
        submit.setText("去结算");
        int count = getCartCheckedCount();
        submit.setText("去结算");
        if (count > 0) {
            tv_count.setVisibility(View.VISIBLE);
            tv_count.setText("(" + count + ")");
        } else {
            tv_count.setVisibility(View.GONE);
            tv_count.setText("");
        }

        if (mShoppingCartResult != null) {
            validCartsList = mShoppingCartResult.getValidCartListGroup();
            if (validCartsList != null && !validCartsList.isEmpty()) {
                //更新编辑状态
                for (ValidGroup vg : validCartsList) {
                    vg.setIsEdit(false);
                }
                List<TreeItem> treeItems = ItemHelperFactory.createItems(validCartsList);
                swipeWrapper.getItemManager().replaceAllItem(treeItems);
                if (mShoppingCartResult.getCartCouponDiff() != null
                        && !TextUtils.isEmpty(mShoppingCartResult.getCartCouponDiff().getLastValue())
                        && !TextUtils.isEmpty(mShoppingCartResult.getCartCouponDiff().getCouponPromotionId())) {
                    ll_shopping_again.setVisibility(View.VISIBLE);
                    tv_offer_txt.setText(String.format("还差¥%s可使用优惠券", mShoppingCartResult.getCartCouponDiff().getLastValue()));
                } else {
                    ll_shopping_again.setVisibility(View.GONE);
                }

                if (mShoppingCartResult.getCartAmount() != null
                        && mShoppingCartResult.getCartAmount().getTotalCartAmount() != null) {
                    ll_submit.setBackgroundResource(R.drawable.bg_five);
                } else {
                    ll_submit.setBackgroundResource(R.drawable.bg_twelve);
                }
                submit.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            }
            initTipsAmountType(mShoppingCartResult);
        }
    }

    /**
     * Handles the bound clicks. ll_submit settles in normal mode and deletes the checked goods in
     * edit mode. all_rl toggles select-all on the server. sort_tv_cart opens the sort popup.
     * logistics_type_prent_rl opens the express picker.
     */
    @OnClick({R.id.edit_tv, R.id.remove_tv, R.id.ll_submit, R.id.all_rl, R.id.discounts_ll, R.id.sort_tv_cart,
            R.id.wander, R.id.logistics_type_prent_rl})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.edit_tv) {
            changeEditType();
        } else if (view.getId() == R.id.remove_tv) {
            clearInvalidGoods();
        } else if (view.getId() == R.id.ll_submit) {
            if (ClickDoubleIntercept.isFastClick()) {
                return;
            }
            if (mShoppingCartResult == null) {
                ToastUtils.showShort("请选择商品");
                return;
            }
            // A new list on each tap keeps ids from an earlier settle attempt from carrying over
            // into this one.
            cartIdList = new ArrayList<>();
            // Settling needs a cart total and no mixed-type notice, that is tv_not_submit GONE.
            // Otherwise the tap does nothing.
            if (editTv.getText().toString().equals("编辑")) {
                if (mShoppingCartResult.getCartAmount() != null
                        && mShoppingCartResult.getCartAmount().getTotalCartAmount() != null
                        && tv_not_submit.getVisibility() == View.GONE) {
                    toSettle();
                }
            } else if (editTv.getText().toString().equals("完成")) {
                // The delete path collects every checked goods with a numeric cart id across all
                // groups, with no goods-type filter. The removal is sent only after DeleteDialog
                // confirms.
                if (validCartsList == null || validCartsList.isEmpty()) {
                    ToastUtil.showS(requireActivity(), "没有可以移除的商品");
                    return;
                }
                boolean hasRemoveGoods = false;
                List<Long> list = new ArrayList<>();
                for (ValidGroup validGroup : validCartsList) {
                    if (validGroup == null || validGroup.getValidCartList() == null) {
                        continue;
                    }
                    for (ValidCart validCart : validGroup.getValidCartList()) {
                        if (validCart == null || validCart.getGoodsList() == null) {
                            continue;
                        }
                        for (GoodNewBean goodsBean : validCart.getGoodsList()) {
                            if (goodsBean == null) {
                                continue;
                            }
                            boolean isChecked = goodsBean.getCartChecked() != null
                                    && goodsBean.getCartChecked();
                            Long cartId = parseCartIdToLong(goodsBean.getCartId());
                            if (isChecked && cartId != null) {
                                list.add(cartId);
                                hasRemoveGoods = true;
                            }
                        }
                    }
                }

                if (hasRemoveGoods) {
                    DeleteDialog payPwdDialog = DeleteDialog.newInstance();
                    payPwdDialog.setPayDialogListener(new DeleteDialog.PayDialogListener() {
                        @Override
                        public void pay() {
                            Map<String, Object> params = new ArrayMap<>();
                            // The dialog callback captures this list, so it sends the ids that
                            // were checked when the tap happened, together with the current sort
                            // and express type.
                            params.put("cartIdList", list);
                            if(isActivity){
                                params.put("sort", "byActivity");
                            }else{
                                params.put("sort", "byTime");
                            }
                            if (!TextUtils.isEmpty(currExpressType)) {
                                params.put("expressType", currExpressType);
                            }
                            presenter.removeCart(params);
                        }

                        @Override
                        public void clickClose() {
                        }
                    });
                    payPwdDialog.show(getParentFragmentManager(), "");
                } else {
                    ToastUtil.showS(requireActivity(), "没有可以移除的商品");
                }
            }
        } else if (view.getId() == R.id.all_rl) {
            if (ClickDoubleIntercept.isFastClick()) {
                return;
            }
            // The flag is flipped first and its new value sent. The error callback flips it back.
            // With no valid groups the flag flips without any request.
            isCheckAll = !isCheckAll;
            if (validCartsList != null && !validCartsList.isEmpty()) {
                Log.i("OUTPUT", "==========***************=================");
                Map<String, String> params = new HashMap<>();
                params.put("cartChecked", isCheckAll + "");
                if (!TextUtils.isEmpty(currExpressType)) {
                    params.put("expressType", currExpressType);
                }
                presenter.checkedAllCart(params);
            }
        } else if (view.getId() == R.id.discounts_ll) {
            Intent intent = new Intent(requireActivity(), GiftDialogActivity.class);
            intent.putExtra("type", "discountsDetail");
            intent.putExtra("shoppingCartResult", mShoppingCartResult);
            startActivityForResult(intent, 1);
        } else if (view.getId() == R.id.sort_tv_cart) {
            initPopWindow(sort_tv_cart);
        } else if (view.getId() == R.id.wander) {
            //领取
            Intent intent = new Intent(context, ActiveGoodsActivity.class);
            intent.putExtra("promotionId", mShoppingCartResult.getCartCouponDiff().getCouponPromotionId());
            startActivity(intent);
        } else if (view.getId() == R.id.logistics_type_prent_rl) {
            if (expressInfos.isEmpty()) {
                return;
            }
            // Shows a full-width bottom dialog of express options. Picking one updates the label
            // at once and queries the cart with that express type directly, without the debounce.
            // currExpressType itself changes only when the result arrives.
            final LogisBaseDialog mBottomFavoriteDialog = new LogisBaseDialog(getContext());
            mBottomFavoriteDialog.setUiBeforShow();
            mBottomFavoriteDialog.show();
            Window window = mBottomFavoriteDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            mBottomFavoriteDialog.setCustomClickListener(new LogisClickListener() {
                @Override
                public void onClick(ExpressInfo item) {
                    logistics_type.setText(item.getDesc());
                    Map<String, String> params = new ArrayMap<>();
                    if(isActivity){
                        params.put("sort", "byActivity");
                    }else{
                        params.put("sort", "byTime");
                    }
                    params.put("expressType", item.getExpress());
                    presenter.queryMyCart(params);
                }
            });
            mBottomFavoriteDialog.initView(expressInfos, currExpressType);
        }
    }


    /**
     * Removes every invalid goods with a numeric cart id in one removeCart call, carrying the
     * current sort and express type so the returned cart keeps the same view. An empty list shows
     * a toast instead of sending a request.
     */
    private void clearInvalidGoods() {
        if (invalidList == null || invalidList.isEmpty()) {
            ToastUtil.showS(requireActivity(), "没有可移除商品");
            return;
        }
        
        List<Long> list = new ArrayList<>();
        for (GoodNewBean goodsBean : invalidList) {
            if (goodsBean == null) {
                continue;
            }
            Long cartId = parseCartIdToLong(goodsBean.getCartId());
            if (cartId != null) {
                list.add(cartId);
            }
        }
        if (list.isEmpty()) {
            ToastUtil.showS(requireActivity(), "没有可移除商品");
            return;
        }
        //ids 通过失效商品集合的cartId拼接组装
        Map<String, Object> params = new ArrayMap<>();
        params.put("cartIdList", list);
        if(isActivity){
            params.put("sort", "byActivity");
        }else{
            params.put("sort", "byTime");
        }
        if (!TextUtils.isEmpty(currExpressType)) {
            params.put("expressType", currExpressType);
        }
        presenter.removeCart(params);
    }

    /**
     * First settle step. It collects checked goods with numeric ids from groups that have a type
     * other than INVALID_GOODS or ZP_MEDICINE. Along the way it flags three kinds: squeezed or
     * damaged discount types, the near-expiry discount type, and cold-chain goods. It appends to
     * the cartIdList that onViewClicked has just reset.
     */
    private void toSettle() {
        if (mShoppingCartResult == null) {
            return;
        }
        if (validCartsList == null || validCartsList.isEmpty()) {
            ToastUtil.showS(requireActivity(), "没有可以结算的商品");
            return;
        }
        boolean hasCheckedGoods = false;
        boolean hasTiredGoods = false;
        boolean hasNearEffectGoods = false;
        boolean hasCdGoods = false;
        for (ValidGroup validGroup : validCartsList) {
            if (validGroup == null || TextUtils.isEmpty(validGroup.getGroupType())
                    || validGroup.getValidCartList() == null
                    || validGroup.getGroupType().equals("INVALID_GOODS")
                    || validGroup.getGroupType().equals("ZP_MEDICINE")) {
                continue;
            }
            for (ValidCart validCart : validGroup.getValidCartList()) {
                if (validCart == null || validCart.getGoodsList() == null) {
                    continue;
                }
                for (GoodNewBean goodsBean : validCart.getGoodsList()) {
                    if (goodsBean == null) {
                        continue;
                    }
                    boolean isChecked = goodsBean.getCartChecked() != null
                            && goodsBean.getCartChecked();
                    Long cartId = parseCartIdToLong(goodsBean.getCartId());
                    if (isChecked && cartId != null) {
                        cartIdList.add(cartId);
                        hasCheckedGoods = true;
                        if (!TextUtils.isEmpty(goodsBean.getActivityType())
                                && (goodsBean.getActivityType().equals("FIVE_DISCOUNT")
                                || goodsBean.getActivityType().equals("THREE_DISCOUNT")
                                || goodsBean.getActivityType().equals("EIGHT_DISCOUNT"))) {
                            hasTiredGoods = true;
                        }
                        if (!TextUtils.isEmpty(goodsBean.getActivityType())
                                && goodsBean.getActivityType().equals("EXPIRED_DISCOUNT")) {
                            hasNearEffectGoods = true;
                        }
                        if (goodsBean.getGoodsVo() != null
                                && goodsBean.getGoodsVo().getColdChainGoods() != null
                                && goodsBean.getGoodsVo().getColdChainGoods()) {
                            hasCheckedGoods = true;
                            hasCdGoods = true;
                        }
                    }
                }
            }
        }

        // Example: a checked cold-chain goods among ordinary ones leads to breakageMt with only
        // the cold-chain flag, and its confirm runs toTwoSettle. If nothing is checked, a toast
        // appears. If only plain goods are checked, the order is confirmed directly.
        if (hasCheckedGoods && !hasTiredGoods && !hasNearEffectGoods && !hasCdGoods) {
            confirmOrderRequest(false);
        } else if (!hasCheckedGoods) {
            ToastUtil.showS(requireActivity(), "没有可以结算的商品");
        } else {
            breakageMt(hasTiredGoods, hasNearEffectGoods, hasCdGoods);
        }
    }

    /**
     * Second settle step, reached after the confirmation dialogs in breakageMt and buyAgain. It
     * collects the same checked ids again without the special-goods checks and sends specialSkip
     * true.
     */
    private void toTwoSettle() {
        if (cartIdList == null) {
            cartIdList = new ArrayList<>();
        } else {
            cartIdList.clear();
        }
        if (mShoppingCartResult == null) {
            return;
        }
        if (validCartsList == null || validCartsList.isEmpty()) {
            ToastUtil.showS(requireActivity(), "没有可以结算的商品");
            return;
        }
        boolean hasCheckedGoods = false;
        for (ValidGroup validGroup : validCartsList) {
            if (validGroup == null || TextUtils.isEmpty(validGroup.getGroupType())
                    || validGroup.getValidCartList() == null
                    || validGroup.getGroupType().equals("INVALID_GOODS")
                    || validGroup.getGroupType().equals("ZP_MEDICINE")) {
                continue;
            }
            for (ValidCart validCart : validGroup.getValidCartList()) {
                if (validCart == null || validCart.getGoodsList() == null) {
                    continue;
                }
                for (GoodNewBean goodsBean : validCart.getGoodsList()) {
                    if (goodsBean == null) {
                        continue;
                    }
                    boolean isChecked = goodsBean.getCartChecked() != null
                            && goodsBean.getCartChecked();
                    Long cartId = parseCartIdToLong(goodsBean.getCartId());
                    if (isChecked && cartId != null) {
                        cartIdList.add(cartId);
                        hasCheckedGoods = true;
                    }
                }
            }
        }

        if (hasCheckedGoods) {
            confirmOrderRequest(true);
        } else {
            ToastUtil.showS(requireActivity(), "没有可以结算的商品");
        }
    }

    /**
     * Sends pageSource CART with the collected ids. specialSkip is added only when true and the
     * express type only when set. The reply arrives in resultConfirmOrder.
     */
    private void confirmOrderRequest(boolean isSpecialSkip) {
        if (mShoppingCartResult != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("pageSource", "CART");
            params.put("cartIdList", cartIdList);
            if (isSpecialSkip) {
                params.put("specialSkip", true);
            }
            if (!TextUtils.isEmpty(currExpressType)) {
                params.put("expressType", currExpressType);
            }
            presenter.confirmOrder(params);
        }

    }


    /**
     * Held so that onDestroy can dismiss the popup. The dismiss listener sets it back to null.
     */
    private PopupWindow mSortPopupWindow;

    /**
     * Builds a new popup on every tap and highlights the current sort: the activity-sort row when
     * isActivity is true, otherwise the purchase-sort row. Picking a row sets the flag and the
     * label, then a debounced reload sends the new sort.
     */
    private void initPopWindow(View anchor) {

        LayoutInflater inflater = LayoutInflater.from(context);

        View sortCartPopupWindow = inflater.inflate(R.layout.item_sort_cart_popup, null, false);

        TextView mTextView_1 = sortCartPopupWindow.findViewById(R.id.sequence);
        TextView mTextView_2 = sortCartPopupWindow.findViewById(R.id.purchase);

        ImageView mImageView_1 = sortCartPopupWindow.findViewById(R.id.mImageView_1);

        ImageView mImageView_2 = sortCartPopupWindow.findViewById(R.id.mImageView_2);

        RelativeLayout sequence_rl = sortCartPopupWindow.findViewById(R.id.sequence_rl);

        RelativeLayout purchase_rl = sortCartPopupWindow.findViewById(R.id.purchase_rl);

        if (isActivity) {
            mTextView_1.setTextColor(Color.parseColor("#FF00C49E"));
            mTextView_2.setTextColor(Color.parseColor("#666666"));
            mImageView_1.setVisibility(View.VISIBLE);
            mImageView_2.setVisibility(View.GONE);
        } else {
            mTextView_2.setTextColor(Color.parseColor("#FF00C49E"));
            mTextView_1.setTextColor(Color.parseColor("#666666"));
            mImageView_1.setVisibility(View.GONE);
            mImageView_2.setVisibility(View.VISIBLE);
        }

        mSortPopupWindow = new PopupWindow(sortCartPopupWindow, ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT, true);

        PopupWindow popWindow = mSortPopupWindow;

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mSortPopupWindow = null;
            }
        });
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return false;
            }
        });
        //设置空白背景透明
        ColorDrawable background = new ColorDrawable(0);
        popWindow.setBackgroundDrawable(background);
        // Drops the popup below the anchor, shifted 50 dp to the left.
        popWindow.showAsDropDown(anchor, DisplayUtil.dip2px(context, -50), 0);

        // The activity row sets isActivity to true and the purchase row sets it to false. Both
        // then dismiss the popup, which clears mSortPopupWindow through the dismiss listener.
        sequence_rl.setOnClickListener(new View.OnClickListener() {   //活动排序
            @Override
            public void onClick(View v) {
                sort_tv_cart.setText("活动排序");
                isActivity = true;
                queryMyCartNet();
                popWindow.dismiss();
            }
        });

        purchase_rl.setOnClickListener(new View.OnClickListener() {    //采购排序
            @Override
            public void onClick(View v) {
                sort_tv_cart.setText("购买排序");
                isActivity = false;
                queryMyCartNet();
                popWindow.dismiss();
            }
        });

    }


    /**
     * Presenter callback that opens the receipt dialog built by buyAgain.
     */
    @Override
    public void onSpecialCheckStations() {
        buyAgain();
    }

    /**
     * Page counter for the package-goods bottom dialog, separate from recommendPageNum. It goes
     * back to 1 when the dialog closes.
     */
    private Integer pageNum = 1;
    private Dialog mBottomDialog;

    private SmartRefreshLayout mSmartRefreshLayout;

    private ProductItemAdapter commentAdapter;
    private String mCurrentProductId;


    /**
     * Page 1 refreshes the list of an open dialog, or creates the dialog when none is showing, and
     * then ends the refresh animation. Later pages end load-more and append only while the dialog
     * is showing.
     */
    @Override
    public void findGoodsByPackageId(CommentBean mBean) {
        if (mBean == null) {
            return;
        }

        if (pageNum == 1) {

            if (mBean.getPageInfo() != null && mBean.getPageInfo().getList() != null) {
                if (mBottomDialog != null && mBottomDialog.isShowing()) {
                    commentAdapter.setNewData(mBean.getPageInfo().getList());
                } else {
                    initBottomDialog(mBean);
                }
            }
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadMore();
            if (mBean.getPageInfo() != null && mBean.getPageInfo().getList() != null) {
                if (mBottomDialog != null && mBottomDialog.isShowing()) {
                    commentAdapter.addData(mBean.getPageInfo().getList());
                }
            }
        }

    }

    @Override
    public void checkBatch(ShoppingCartResultNew mShoppingCartResult) {
        resultQueryMyCart(mShoppingCartResult);
    }


    private int shopPayType;


    /**
     * Adds the current time in milliseconds as _t. The reply sets shopPayType.
     */
    private void infoIncAccountPeriod() {
        Map<String, String> params = new HashMap<>();
        params.put("_t", System.currentTimeMillis() + "");
        presenter.infoIncAccountPeriod(params);
    }


    @Override
    public void infoIncAccountPeriod(InfoIncAccountPeriodBean infoIncAccountPeriodBean) {
        shopPayType = infoIncAccountPeriodBean.shopPayType;
    }


    /**
     * NoMoreData is cleared first. A non-empty page is appended, page 1 replacing the list, and
     * the section is shown. An empty page 1 hides the section. An empty later page steps the
     * counter back and marks no more data; for example, an empty page 3 returns the counter to 2.
     */
    @Override
    public void resultHotProductList(CommentBean mBean) {
        refreshLayout.setNoMoreData(false);
        if (mBean != null && mBean.getPageInfo() != null && mBean.getPageInfo().getList() != null && !mBean.getPageInfo().getList().isEmpty()) {
            if (recommendPageNum == 1) {
                hotGoodsList.clear();
            }
            hotGoodsList.addAll(mBean.getPageInfo().getList());

            hotAdapter.setData(hotGoodsList);
            hotProductHeaderAdapter.setVisible(true);
            hotAdapter.setVisible(true);
        } else {
            if (recommendPageNum == 1) {
                hotProductHeaderAdapter.setVisible(false);
                hotAdapter.setVisible(false);
            } else {
                recommendPageNum--;
                refreshLayout.setNoMoreData(true);
            }
        }
    }

    /**
     * Undoes the increment from onLoadMore so the failed page is requested again. The guard keeps
     * the counter from going below 0.
     */
    @Override
    public void resultHotProductListErr() {
        if (recommendPageNum > 0) {
            recommendPageNum--;
        }
    }

    /**
     * Builds a full-width bottom sheet 400 dp tall. Pull-to-refresh resets to page 1 and reloads
     * mCurrentProductId, and load-more bumps pageNum first. The close button and every dismissal
     * reset pageNum to 1, so the next package starts on page 1. Tapping a goods opens its details
     * and closes the sheet.
     */
    private void initBottomDialog(CommentBean mCommentBean) {
        View root = getLayoutInflater().inflate(R.layout.dialog_bottom_sheet, null);
        ImageView close = root.findViewById(R.id.tv_close_bt);

        mSmartRefreshLayout = root.findViewById(R.id.mSmartRefreshLayout);

        RecyclerView recyclerView = root.findViewById(R.id.recycle_view_bottom);

        mBottomDialog = new Dialog(requireActivity(), R.style.DialogTheme);
        mBottomDialog.setContentView(root);
        mBottomDialog.setCancelable(true);
        mBottomDialog.setCanceledOnTouchOutside(true);
        mBottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = mBottomDialog.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = DisplayUtil.dip2px(getContext(), 400);
        mBottomDialog.getWindow().setAttributes(layoutParams);
        mBottomDialog.show();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomDialog.dismiss();
                pageNum = 1;
            }
        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                netfindGoodsByPackageId(mCurrentProductId);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            netfindGoodsByPackageId(mCurrentProductId);
        });

        commentAdapter = new ProductItemAdapter();
        recyclerView.setAdapter(commentAdapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        commentAdapter.setNewData(mCommentBean.getPageInfo().getList());

        mBottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                pageNum = 1;
            }
        });
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toDetails(position);
                mBottomDialog.dismiss();
            }
        });

    }

    /**
     * Reads the tapped goods from the adapter's data and passes its goodsId as a string, its
     * activity type, and isCartTo true.
     */
    private void toDetails(int position) {
        Intent intent = new Intent(getContext(), ProductDetailsNewActivity.class);
        intent.putExtra("goodsId", "" + ((commentAdapter.getData().get(position))).getGoodsId());
        intent.putExtra("activityType", ((commentAdapter.getData().get(position))).getActivityType());
        intent.putExtra("isCartTo", true);
        startActivity(intent);
    }


    @Override
    public void resultOtherResult(OtherResult mOtherResult) {
        if (mOtherResult != null) {
            showMessage(getResources().getString(R.string.failed_cart_goods));
        }
    }

    @Override
    public void resultCheckedAllCart(ShoppingCartResultNew result) {
        resultQueryMyCart(result);
    }

    /**
     * Restores the select-all flag that onViewClicked flipped before the request.
     */
    @Override
    public void resultCheckedAllCartErr() {
        isCheckAll = !isCheckAll;
    }

    /**
     * An add-to-cart refusal shows a fixed notice. Its positive button opens the receipt list and
     * its negative button only closes the notice.
     */
    @Override
    public void addCartErr(String message) {
        showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。",
                "去上传", "取消", message);

    }

    /**
     * Applies a partial result to the cached cart instead of rendering from scratch. Amount, tip
     * and coupon fields are copied over. Then cart rows in matching cached groups are replaced in
     * place by the returned rows. Afterwards the tree is rebuilt, counters and the coupon hint
     * updated, select-all recomputed and initTipsAmountType run. Without a cached result it falls
     * back to resultQueryMyCart.
     */
    private void resultRefresh(ShoppingCartResultNew result) {
        if (result == null) {
            return;
        }

        if (mShoppingCartResult == null) {
            Log.e(TAG, "resultRefresh: mShoppingCartResult 为空，降级为整页刷新");
            resultQueryMyCart(result);
            return;
        }

        // The amount copying is wrapped so that a failure there is logged and the goods merge
        // below still runs.
        try {

            mShoppingCartResult.setAccountCartTipsVos(result.getAccountCartTipsVos());

            mShoppingCartResult.setTotalCartAmount(result.getTotalCartAmount());

            mShoppingCartResult.setTotalDiscountAmount(result.getTotalDiscountAmount());

            mShoppingCartResult.setTotalGoodsAmount(result.getTotalGoodsAmount());

            mShoppingCartResult.setTipsAmount(result.getTipsAmount());

            mShoppingCartResult.setCartTips(result.getCartTips());

            mShoppingCartResult.setCartAmount(result.getCartAmount());

            mShoppingCartResult.setCartCouponDiff(result.getCartCouponDiff());

            priceTwoBt.setText(ThinBoldSpan.getDeafultSpanString(requireActivity(), "¥" + DecimalUtils.addCommaDo(mShoppingCartResult.getCartAmount().getTotalCartAmount())));

            // This path compares the partial result's discount with 0 directly. For example, 5.5
            // shows the row with 5.5, and 0 hides it.
            if(result.getCartAmount().getTotalDiscountAmount()<=0){
                discounts_ll.setVisibility(View.GONE);//隐藏优惠卡券
            }else{
                discounts_ll.setVisibility(View.VISIBLE);//显示优惠卡券
                subed_price_tv.setText(String.format("已减:%s",result.getCartAmount().getTotalDiscountAmount()));
                Log.e("购物车优惠：","已减:"+result.getCartAmount().getTotalDiscountAmount());
            }

        } catch (Exception e) {
            Log.e(TAG, "resultRefresh: 刷新金额与优惠信息异常", e);
        }

        List<ValidGroup> refreshValidGroups = result.getValidCartListGroup();

        // Merges only when both lists exist. Otherwise the cached groups stay as they were and are
        // just re-rendered.
        if (refreshValidGroups != null && mShoppingCartResult.getValidCartListGroup() != null) {

            for (ValidGroup vcgResult : refreshValidGroups) {

                for (ValidGroup validGroup : mShoppingCartResult.getValidCartListGroup()) {

                    if (vcgResult == null || validGroup == null) {

                        continue;
                    }

                    if (TextUtils.isEmpty(vcgResult.getGroupType()) ||

                            TextUtils.isEmpty(validGroup.getGroupType())) {
                        continue;
                    }

                    // Returned ZP_MEDICINE groups are never merged, and a returned group only
                    // touches the cached group with the same groupType.
                    if (vcgResult.getGroupType().equals("ZP_MEDICINE")) {

                        continue;
                    }

                    if (!vcgResult.getGroupType().equals(validGroup.getGroupType())) {

                        continue;
                    }

                    // A returned group with no rows only updates that cached group's tips.
                    if (vcgResult.getValidCartList() == null || vcgResult.getValidCartList().isEmpty()) {

                        validGroup.setCartTips(vcgResult.getCartTips());
                        continue;
                    }
                    ShoppingCartResultNew.ValidCart refreshValidCart = vcgResult.getValidCartList().get(0);

                    if (refreshValidCart.getGoodsList() == null || refreshValidCart.getGoodsList().isEmpty()) {

                        continue;
                    }
                    // The first returned goods' cart id is the key that finds the cached rows to
                    // replace.
                    String cartId = refreshValidCart.getGoodsList().get(0).getCartId();

                    List<ShoppingCartResultNew.ValidCart> validCartList = validGroup.getValidCartList();

                    String cartIdInList = refreshValidCart.getGoodsList().get(0).getCartId();

                    if (validCartList == null) {
                        continue;
                    }

                    if (TextUtils.isEmpty(cartIdInList) || TextUtils.isEmpty(cartId)) {
                        validGroup.setCartTips(vcgResult.getCartTips());
                        continue;
                    }

                    int currValidCartListIndex = 0;

                    // Scans from the end so that removing by index does not shift rows still to be
                    // visited. currValidCartListIndex ends at the lowest removed index. Example:
                    // cached [A, B, C] with returned B' removes B at 1 and inserts B' at 1, giving
                    // [A, B', C]. With no match the index stays 0 and the returned rows go to the
                    // front.
                    for (int idx = validCartList.size() - 1; idx >= 0; idx--) {

                        List<GoodNewBean> goodsList = validCartList.get(idx) == null ? null : validCartList.get(idx).getGoodsList();

                        if (goodsList == null || goodsList.isEmpty()) {

                            continue;
                        }

                        if (cartId.equals(goodsList.get(0).getCartId())) {

                            validCartList.remove(idx);

                            currValidCartListIndex = idx;
                        }
                    }

                    // If the replaced row was last, the index equals the new size and the rows are
                    // appended. For example, [A, B] with B replaced removes index 1 and appends
                    // B'.
                    if (validCartList.isEmpty() || currValidCartListIndex >= validCartList.size()) {
                        validCartList.addAll(vcgResult.getValidCartList());
                    } else {
                        validCartList.addAll(currValidCartListIndex, vcgResult.getValidCartList());
                    }

                    // The group's amount, goods count and tips come from the returned group.
                    validGroup.setCartAmount(vcgResult.getCartAmount());

                    validGroup.setCartGoodsNum(vcgResult.getCartGoodsNum());

                    validGroup.setCartTips(vcgResult.getCartTips());
                }
            }
        }

        validCartsList = mShoppingCartResult.getValidCartListGroup();

        if (validCartsList == null) {
            validCartsList = new ArrayList<>();
        }

        // Rebuilt from the merged groups, with CartGroupItem as the item class.
        List<TreeItem> rv_zk_newTotal = ItemHelperFactory.createItems(validCartsList, CartGroupItem.class);
        swipeWrapper.getItemManager().replaceAllItem(rv_zk_newTotal);


        int count = getCartCheckedCount();
        if (submit.getText().toString().startsWith("删除")) {
            submit.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
            submit.setText("删除");
            if (count > 0) {
                tv_count.setVisibility(View.VISIBLE);
                tv_count.setText(String.format("(%s)", count));
            } else {
                tv_count.setVisibility(View.GONE);
                tv_count.setText("");
            }
        } else if (submit.getText().toString().startsWith("去结算")) {
            submit.setText("去结算");
            if (count > 0) {
                tv_count.setVisibility(View.VISIBLE);
                tv_count.setText(String.format("(%s)", count));
            } else {
                tv_count.setVisibility(View.GONE);
                tv_count.setText("");
            }
        }

        if (!TextUtils.isEmpty(editTv.getText().toString())) {

            if (editTv.getText().toString().equals("完成")) {
                ll_shopping_again.setVisibility(View.GONE);
            } else {
                if (result.getCartCouponDiff() != null
                        && !TextUtils.isEmpty(result.getCartCouponDiff().getLastValue())
                        && !TextUtils.isEmpty(result.getCartCouponDiff().getCouponPromotionId())) {
                    ll_shopping_again.setVisibility(View.VISIBLE);
                    tv_offer_txt.setText(String.format("还差¥%s可使用优惠券", result.getCartCouponDiff().getLastValue()));
                } else {
                    ll_shopping_again.setVisibility(View.GONE);
                }
            }

        }

        // Select-all is recomputed from the countable goods of the merged groups, using the same
        // three types as isCountableGoods.
        isCheckAll = true;

        if (validCartsList != null) {

            for (ValidGroup validGroup : validCartsList) {

                if (validGroup == null || validGroup.getValidCartList() == null)
                    continue;

                for (ValidCart validCart : validGroup.getValidCartList()) {

                    if (validCart == null || validCart.getGoodsList() == null)
                        continue;

                    for (GoodNewBean goodsBean : validCart.getGoodsList()) {

                        if (goodsBean == null)
                            continue;

                        if (!"NORMAL_GOODS".equals(goodsBean.getGoodsType())
                                && !"SECKILL_GOODS".equals(goodsBean.getGoodsType())
                                && !"PACKAGE_GOODS".equals(goodsBean.getGoodsType())) {
                            continue;
                        }

                        if (goodsBean.getCartChecked() != null && goodsBean.getCartChecked()) {
                            isNothingChoice = false;
                        } else {
                            isCheckAll = false;
                        }
                    }
                }
            }
        }

        if (isCheckAll) {
            allIv.setBackgroundResource(R.drawable.icon_selected_button);
        } else {
            allIv.setBackgroundResource(R.mipmap.unselected);
        }

        // The MIN_PAY check here reads the groups in the partial result, while the free-shipping
        // banner reads the merged validCartsList.
        initTipsAmountType(result);
    }


    /**
     * Receipt prompt. The left button opens the receipt list, and the right button only closes it.
     */
    public void showCustomDialog(String title, String content, String leftTxt, String rightTxt, String errStr) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(content);//这里可以自己定义内容
        builder.setTitle(title);//这里可以自定义大标题
        builder.setPositiveButton(leftTxt, (dialog, which) -> {
            ReceiptListActivity.jumpTo(context);
            dialog.dismiss();
        });

        builder.setNegativeButton(rightTxt,
                (dialog, which) -> {
                    dialog.dismiss();
                });
        builder.create().show();
    }


    /**
     * Confirmation whose positive action depends on two flags. changeNum false removes the cart id
     * parsed from errStr. changeNum and CheckNum both true reduce goods errStr with reduceNum set
     * to isCartVersion. changeNum true and CheckNum false input goods errStr with addNum
     * isCartVersion. Every request carries the current sort and express type.
     */
    public void showCustomDialog2(String title, String content, String leftTxt, String rightTxt, String errStr,
                                  boolean changeNum, boolean CheckNum, String isCartVersion) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(content);//这里可以自己定义内容
        builder.setTitle(title);//这里可以自定义大标题
        builder.setPositiveButton(leftTxt, (dialog, which) -> {
            List<Long> list = new ArrayList<>();
            if (!changeNum) {
                Long removeCartId = parseCartIdToLong(errStr);
                if (removeCartId != null) {
                    list.add(removeCartId);
                }
            }
            if (changeNum) {
                if (CheckNum) {
                    queryReduceCart(errStr, "reduceNum", isCartVersion);
                } else {
                    Map<String, String> params = new HashMap<>();
                    params.put("goodsId", errStr);
                    params.put("addNum", isCartVersion);
                    if(isActivity){
                        params.put("sort", "byActivity");
                    }else{
                        params.put("sort", "byTime");
                    }
                    if (!TextUtils.isEmpty(currExpressType)) {
                        params.put("expressType", currExpressType);
                    }
                    presenter.inputCart(params);
                }
            } else {
                // An errStr that is not a numeric cart id ends with a toast and no request.
                if (list.isEmpty()) {
                    ToastUtil.showS(requireActivity(), "没有可以移除的商品");
                    dialog.dismiss();
                    return;
                }
                Map<String, Object> params = new ArrayMap<>();
                params.put("cartIdList", list);
                if(isActivity){
                    params.put("sort", "byActivity");
                }else{
                    params.put("sort", "byTime");
                }
                if (!TextUtils.isEmpty(currExpressType)) {
                    params.put("expressType", currExpressType);
                }
                presenter.removeCart(params);
            }
            dialog.dismiss();
        });
        builder.setNegativeButton(rightTxt,
                (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * Called when the countdown ends. It reloads the cart so expired flash-sale goods update. It
     * is skipped when the fragment is not visible, and onHiddenChanged reloads when it is shown.
     */
    @Override
    public void finishRefresh(TextView mMsgTV) {
        if (!isAdded() || isHidden() || isDetached()) {
            return;
        }
        queryMyCartNet();
    }


    /**
     * Called wherever no flash sale should run: on hide, with a null or empty cart, with no live
     * sale, and after a parse failure.
     */
    private void finishHidenTimer() {
        // 隐藏秒杀倒计时界面并停止计时
        mLinearLayout_seckill.setVisibility(View.GONE);
        if (countDownHandlerTimer != null) {
            countDownHandlerTimer.finishCountDownTimer();
            countDownHandlerTimer = null;
        }
    }


    /**
     * 购物车再次购买
     */

    public void buyAgain() {
        //1. 获取自定义View
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_item_receipt, null, false);
        TextView mClose_tv = v.findViewById(R.id.negativeTextView);
        TextView mUploadReceipt_tv = v.findViewById(R.id.positiveTextView);
        //2. 创建AlertDialog
        AlertDialog mAlertDialog = new AlertDialog.Builder(context).setView(v).create();
        mAlertDialog.show();    //3. 显示
        // The negative text view opens the receipt list. The positive one continues settling
        // through toTwoSettle, unless the tap is reported as a fast repeat.
        mClose_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReceiptListActivity.jumpTo(getContext());
                mAlertDialog.dismiss();
            }
        });
        mUploadReceipt_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }
                toTwoSettle();
                mAlertDialog.dismiss();
            }
        });
        // An empty BitmapDrawable gives the dialog window no visible background of its own, so
        // only the inflated layout shows.
        mAlertDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
    }


    /**
     * 破损
     */

    public void breakageMt(boolean hasTiredGoods, boolean hasNearEffectGoods, boolean hasCdGoods) {
        //1. 获取自定义View
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.dialog_item_breakage, null, false);
        TextView mClose_tv = v.findViewById(R.id.negativeTextView);
        TextView mUploadReceipt_tv = v.findViewById(R.id.positiveTextView);

        TextView tv_content = v.findViewById(R.id.tv_content);
        // The message lists the kinds flagged by toSettle and is parsed as HTML so that the font
        // tag from getTipText colors the list.
        tv_content.setText(Html.fromHtml(getTipText(hasTiredGoods, hasNearEffectGoods, hasCdGoods)));

        //2. 创建AlertDialog
        AlertDialog mMAlertDialog = new AlertDialog.Builder(context).setView(v).create();
        mMAlertDialog.show();    //3. 显示
        mClose_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears the ids collected by toSettle, so no settle request is made from
                // them.
                cartIdList.clear();
                mMAlertDialog.dismiss();
            }
        });
        mUploadReceipt_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }
                toTwoSettle();
                mMAlertDialog.dismiss();
            }
        });
        mMAlertDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Joins the flagged kinds with 、 in a fixed order: damaged, near-expiry, cold-chain. For
     * example, the damaged and cold-chain flags give two labels joined by 、. The list is wrapped
     * in a font tag inside the fixed question.
     */
    private String getTipText(boolean hasTiredGoods, boolean hasNearEffectGoods, boolean hasCdGoods) {
        StringBuilder str = new StringBuilder();
        if (hasTiredGoods) {
            str.append("挤压/破损商品");
        }
        if (hasNearEffectGoods) {
            if (str.length() > 0) {
                str.append("、");
            }
            str.append("近效商品");
        }
        if (hasCdGoods) {
            if (str.length() > 0) {
                str.append("、");
            }
            str.append("冷链商品");
        }
        String content = "该笔订单下包含有<font color='#FF0D0F'>" + str + "</font>，请确认是否继续下单？";
        return content;
    }

    /**
     * EventBus delivers by Map type, so this also receives the map that onPause posts. Only a map
     * with a non-null updateCart value triggers a debounced reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdatCartEvent(Map<String, Boolean> map) {
        if(map.get("updateCart")!=null){
            queryMyCartNet();
        }
    }

    /**
     * Handles actions raised by cart tree items, and only while the fragment is resumed and
     * visible. Type codes: 0 detail page, 1 delete confirm, 2 decrease, 3 quantity input, 4 add
     * one middle package, 5 and 6 uncheck and check one cart, 7 load package goods, 8 and 9
     * uncheck and check a group in batch, 957 partial result to merge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CartItemEvent(CartEvent cartEvent) {
        if(isHidden()||!isResumed()){
            return;
        }
        if (cartEvent.getType() == 0) {
            // Opening details uses isFastClick with 800 instead of the default check used by the
            // other actions.
            if (ClickDoubleIntercept.isFastClick(800)) {
                return;
            }
            Intent intent = new Intent(requireActivity(), ProductDetailsNewActivity.class);
            intent.putExtra("goodsId", cartEvent.getGoodsId());
            intent.putExtra("activityType", cartEvent.getItNearEffect());
            intent.putExtra("isCartTo", true);
            context.startActivity(intent);
        } else if (cartEvent.getType() == 1) {
            // isSale becomes showCustomDialog2's changeNum, and getActivityNormalGoods becomes its
            // CheckNum. The last argument is getCarNum or getmSaleNumber, chosen by the same flag.
            showCustomDialog2("温馨提示", "确认删除当前商品吗?", "确定", "再想想", cartEvent.getCartId(),
                    cartEvent.isSale(), cartEvent.getActivityNormalGoods(), cartEvent.getActivityNormalGoods() ? cartEvent.getCarNum() : cartEvent.getmSaleNumber());
        } else if (cartEvent.getType() == 4) {
            if (ClickDoubleIntercept.isFastClick()) {
                return;
            }
            if (cartEvent.getBean() == null || cartEvent.getBean().getGoodsVo() == null) {
                Log.w(TAG, "加购商品失败：bean或goodsVo为空");
                return;
            }

            Map<String, String> params = new HashMap<>();
            params.put("goodsId", String.valueOf(cartEvent.getBean().getGoodsVo().getGoodsId()));
            // Adds one middle package: addNum is the goods' middle package size.
            params.put("addNum", String.valueOf(cartEvent.getBean().getGoodsVo().getMiddlePackage()));
            params.put("activityType", cartEvent.getBean().getActivityType());
            params.put("sort", !isActivity ? "byTime" : "byActivity");      //byActivity活动排序、byTime采购排序
            if (!TextUtils.isEmpty(currExpressType)) {
                params.put("expressType", currExpressType);
            }
            presenter.addCart(params);

        } else if (cartEvent.getType() == 2) {
            if (ClickDoubleIntercept.isFastClick()) {
                return;
            }
            if (cartEvent.getBean() == null || cartEvent.getBean().getGoodsVo() == null) {
                Log.w(TAG, "减少数量失败：bean或goodsVo为空");
                return;
            }

            try {
                // reduceNum starts at cartNum and is replaced by the activity quantity plus the
                // normal quantity when either is positive. For example, 4 activity and 6 normal
                // give 10.
                int cartNum = cartEvent.getBean().getCartNum();
                int minimumPurchaseUnit = cartEvent.getBean().getGoodsVo().getMiddlePackage();
                int minPurchaseNum = cartEvent.getBean().getGoodsVo().getMinPurchaseNum();
                int reduceNum = cartNum;

                if (cartEvent.getBean().getGoodsVo().getGoodsByNum() != null) {
                    int zkNumber = cartEvent.getBean().getGoodsVo().getGoodsByNum().getActivityGoodsNum();

                    int commNumber = cartEvent.getBean().getGoodsVo().getGoodsByNum().getNormalGoodsNum();

                    if (zkNumber > 0 || commNumber > 0) {
                        reduceNum = zkNumber + commNumber;
                    }
                }

                // A null middle-package flag is treated as false.
                boolean isMiddlePackage = cartEvent.getBean().getGoodsVo().getIsMiddlePackage() == null
                        ? false : cartEvent.getBean().getGoodsVo().getIsMiddlePackage();

                boolean isSpike = cartEvent.isSale();
                boolean changeNum = cartEvent.getActivityNormalGoods();

                // Without the middle-package rule, a cart quantity of 1 or less, or a total at or
                // under the minimum purchase, asks to delete the goods instead of reducing it.
                if (!isMiddlePackage) {
                    if (cartNum <= 1) {
                        showCustomDialog2("温馨提示", "确认删除当前商品吗?", "确定", "再想想", isSpike ? String.valueOf(cartEvent.getBean().getGoodsId()) : cartEvent.getBean().getCartId(),
                                cartEvent.isSale(), changeNum, changeNum ? cartEvent.getCarNum() : cartEvent.getmSaleNumber());
                    } else {
                        if (reduceNum <= minPurchaseNum) {
                            showCustomDialog2("温馨提示", "确认删除当前商品吗?", "确定", "再想想", isSpike ? String.valueOf(cartEvent.getBean().getGoodsId()) : cartEvent.getBean().getCartId(),
                                    cartEvent.isSale(), changeNum, changeNum ? cartEvent.getCarNum() : cartEvent.getmSaleNumber());
                        } else {
                            queryReduceCart(String.valueOf(cartEvent.getBean().getGoodsVo().getGoodsId()), "activityType", cartEvent.getBean().getActivityType());
                        }
                    }
                } else {
                    // With the middle-package rule, a single package step that would leave nothing
                    // asks to delete. Otherwise the minimum is rounded up to whole packages:
                    // package 10 with minimum 25 gives ceil(2.5) × 10 = 30. A total of 30 or less
                    // then asks to delete, and 40 is reduced.
                    if ((cartNum - minimumPurchaseUnit) <= 0) {
                        showCustomDialog2("温馨提示", "确认删除当前商品吗?", "确定", "再想想", cartEvent.isSale() ? String.valueOf(cartEvent.getBean().getGoodsId()) : cartEvent.getBean().getCartId(),
                                cartEvent.isSale(), changeNum, changeNum ? cartEvent.getCarNum() : cartEvent.getmSaleNumber());
                    } else {
                        if (minimumPurchaseUnit < minPurchaseNum) {
                            minimumPurchaseUnit = (int) (Math.ceil(minPurchaseNum / (double) minimumPurchaseUnit) * minimumPurchaseUnit);
                        }
                        if (reduceNum <= minimumPurchaseUnit) {
                            showCustomDialog2("温馨提示", "确认删除当前商品吗?", "确定", "再想想", cartEvent.isSale() ? String.valueOf(cartEvent.getBean().getGoodsId()) : cartEvent.getBean().getCartId(),
                                    cartEvent.isSale(), changeNum, changeNum ? cartEvent.getCarNum() : cartEvent.getmSaleNumber());
                        } else {
                            queryReduceCart(String.valueOf(cartEvent.getBean().getGoodsVo().getGoodsId()), "activityType", cartEvent.getBean().getActivityType());
                        }
                    }
                }
            } catch (NumberFormatException e) {
                Log.e(TAG, "减少数量数量解析异常", e);
            }

        } else if (cartEvent.getType() == 3) {
            if (ClickDoubleIntercept.isFastClick()) {
                return;
            }
            if (cartEvent.getBean() == null || cartEvent.getBean().getGoodsVo() == null) {
                Log.w(TAG, "打开输入数量对话框失败：bean或goodsVo为空");
                return;
            }
            Intent intent = new Intent(context, CartEsayAddDialogActivity.class);
            intent.putExtra("data", cartEvent.getBean().getGoodsVo());
            intent.putExtra("goodNewBean", cartEvent.getBean());
            intent.putExtra("type", "1");

            // Passes the current quantity as text, or 0 when it is null, together with the express
            // type for the input dialog.
            intent.putExtra("number", String.valueOf(cartEvent.getBean().getCartNum() != null ? cartEvent.getBean().getCartNum() : 0));
            intent.putExtra("expressType",currExpressType);
            context.startActivity(intent);
        } else if (cartEvent.getType() == 5) {
            // 单个checkbox点击
            if (ClickDoubleIntercept.isFastClick()) {
                return;
            }
            // Types 5 and 6 send the same single-cart request and differ only in cartChecked,
            // which is false here and true in type 6.
            Map<String, Object> params = new HashMap<>();
            params.put("cartChecked", false);
            params.put("cartId", cartEvent.getCartId());
            if(isActivity){
                params.put("sort", "byActivity");
            }else{
                params.put("sort", "byTime");
            }
            if (!TextUtils.isEmpty(currExpressType)) {
                params.put("expressType", currExpressType);
            }
            presenter.checkedCart(params);
        } else if (cartEvent.getType() == 6) {
            // 单个checkbox点击
            if (ClickDoubleIntercept.isFastClick()) {
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("cartChecked", true);
            params.put("cartId", cartEvent.getCartId());
            if(isActivity){
                params.put("sort", "byActivity");
            }else{
                params.put("sort", "byTime");
            }
            if (!TextUtils.isEmpty(currExpressType)) {
                params.put("expressType", currExpressType);
            }
            presenter.checkedCart(params);
        } else if (cartEvent.getType() == 7) {
            //展开商品
            mCurrentProductId = cartEvent.getGoodsId();
            // Remembers the goods id so that the bottom dialog's refresh and load-more reuse it.
            // The request uses the current pageNum.
            netfindGoodsByPackageId(mCurrentProductId);
        } else if (cartEvent.getType() == 8) {
            // 组checkbox取消选中
            List<Long> cartIds = getGroupCheckCartIds(cartEvent);
            // Batch ids come from getGroupCheckCartIds. A group with none shows a toast instead of
            // sending a request.
            if (cartIds.isEmpty()) {
                ToastUtil.showS(requireActivity(), "没有可操作商品");
                return;
            }
            Map<String, Object> params = new ArrayMap<>();
            params.put("cartChecked", false);
            params.put("cartIdList", cartIds);
            if(isActivity){
                params.put("sort", "byActivity");
            }else{
                params.put("sort", "byTime");
            }
            if (!TextUtils.isEmpty(currExpressType)) {
                params.put("expressType", currExpressType);
            }
            presenter.checkBatch(params);
        } else if (cartEvent.getType() == 9) {
            // 组checkbox选中
            List<Long> cartIds = getGroupCheckCartIds(cartEvent);
            if (cartIds.isEmpty()) {
                ToastUtil.showS(requireActivity(), "没有可操作商品");
                return;
            }
            Map<String, Object> params = new ArrayMap<>();
            params.put("cartChecked", true);
            params.put("cartIdList", cartIds);
            if(isActivity){
                params.put("sort", "byActivity");
            }else{
                params.put("sort", "byTime");
            }
            if (!TextUtils.isEmpty(currExpressType)) {
                params.put("expressType", currExpressType);
            }
            presenter.checkBatch(params);
        } else if (cartEvent.getType() == 957) {
            queryMyCart(cartEvent.getResultNew());
        }
    }

    /**
     * Collects every goods in the event's group that is not an exchange or gift type and has a
     * numeric cart id. A null event, group or row list gives an empty list.
     */
    private List<Long> getGroupCheckCartIds(CartEvent cartEvent) {
        List<Long> cartIds = new ArrayList<>();
        if (cartEvent == null
                || cartEvent.getValidGroup() == null
                || cartEvent.getValidGroup().getValidCartList() == null) {
            return cartIds;
        }
        for (ValidCart validCart : cartEvent.getValidGroup().getValidCartList()) {
            if (validCart == null || validCart.getGoodsList() == null) {
                continue;
            }
            for (GoodNewBean goodsBean : validCart.getGoodsList()) {
                if (goodsBean != null && isGroupCheckGoods(goodsBean.getGoodsType())) {
                    Long cartId = parseCartIdToLong(goodsBean.getCartId());
                    if (cartId != null) {
                        cartIds.add(cartId);
                    }
                }
            }
        }
        return cartIds;
    }

    /**
     * Broader than isCountableGoods: any type not listed here passes, including null.
     */
    private boolean isGroupCheckGoods(String goodsType) {
        return !"EXCHANGE_GOODS".equals(goodsType)
                && !"GIFT_GOODS".equals(goodsType)
                && !"EXCHANGE_GIFT".equals(goodsType);
    }

    /**
     * paramsKey names the extra field. It is reduceNum with a quantity when called from
     * showCustomDialog2, and activityType when called from the decrease path.
     */
    private void queryReduceCart(String goodsId, String paramsKey, String paramsValue) {
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put(paramsKey, paramsValue);
        if(isActivity){
            params.put("sort", "byActivity");
        }else{
            params.put("sort", "byTime");
        }
        if (!TextUtils.isEmpty(currExpressType)) {
            params.put("expressType", currExpressType);
        }
        presenter.reduceCart(params);
    }

    /**
     * Posts a map with refresh set to true for other subscribers. This fragment's own Map
     * subscriber ignores it because it checks updateCart. Also closes any loading dialog.
     */
    @Override
    public void onPause() {
        super.onPause();
        Map<String, Boolean> map = new HashMap<>();
        map.put("refresh", true);
        EventBus.getDefault().post(map);
        dialogUtils.dismissCustomLoadingDialog();
    }

    /**
     * Releases everything that could outlive the view: the EventBus registration, the countdown,
     * the bottom dialog and the sort popup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (countDownHandlerTimer != null) {
            countDownHandlerTimer.finishCountDownTimer();
            countDownHandlerTimer = null;
        }
        if (mBottomDialog != null && mBottomDialog.isShowing()) {
            mBottomDialog.dismiss();
        }
        mBottomDialog = null;
        if (mSortPopupWindow != null && mSortPopupWindow.isShowing()) {
            mSortPopupWindow.dismiss();
        }
        mSortPopupWindow = null;
        // Pending messages are removed and the handler is nulled, so any later queryMyCartNet or
        // queryMyCart returns without posting.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

}
