/*
 * Shows the goods of one promotion as a paged list and lets the user sort, filter, add items to
 * the cart and open product details. Sort taps, pull-to-refresh, load-more and the filter
 * broadcast each set pageNum, order or requestFilterBean and then call getData, which sends the
 * request to the presenter. The presenter answers through resultCouponGoodsList, which replaces
 * the list on page 1 and appends to it on later pages. The adapter's cart callback records
 * currentBean and currentPosition, which onActivityResult and resultAddCart later read to update
 * that row and the cart badge. The badge mirrors the "cartnum" preference, and the filter receiver
 * is registered in onResume and unregistered in onDestroy.
 */
package cn.com.belrofen.dwcheck.coupon.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.coupon.contract.ActiveGoodsActivityContract;
import cn.com.belrofen.dwcheck.coupon.presenter.ActiveGoodsActivityPresenter;
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity;
import cn.com.belrofen.dwcheck.search.activity.FilterActivity;
import cn.com.belrofen.dwcheck.search.adapter.PopMenuAdapter;
import cn.com.belrofen.dwcheck.search.bean.RequestFilterBean;
import cn.com.belrofen.dwcheck.search.bean.SearchGoodsV2;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.CustomPopWindow;
import cn.com.belrofen.dwcheck.utils.InputMethodUtil;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.bezier.GoodsView;

import com.blankj.utilcode.util.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActiveGoodsActivity extends BaseActivity<ActiveGoodsActivityPresenter> implements ActiveGoodsActivityContract.View<ApiResponse> {
    /**
     * Maps each sort label to the order code sent with the request; the default label maps to an
     * empty string, matching the empty order used for default sorting.
     */
    static Map<String, String> orderMap = new HashMap<String, String>() {
        {
            put("默认排序", "");
            put("销量从高到低", "SALE_NUM_DESC");
            put("价格从低到高", "SALE_PRICE_ASC");
            put("人气从高到低", "FAVORITE_NUM_DESC");
        }
    };
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.prompt_no_ll)
    LinearLayout prompt_no_ll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.filter_tv)
    TextView filter_tv;
    @BindView(R.id.cart_iv)
    ImageView cartIv;
    @BindView(R.id.mRelativeLayout_cart)
    RelativeLayout mRelativeLayout_cart;
    @BindView(R.id.mConstraintLayout_filter)
    ConstraintLayout mConstraintLayout_filter;

    @BindView(R.id.default_tv)
    TextView default_tv;
    @BindView(R.id.tv_price_sort)
    TextView tv_price_sort;
    @BindView(R.id.tv_sales_ranking)
    TextView tv_sales_ranking;

    @BindView(R.id.tv_Nodata)
    TextView tv_Nodata;

    @BindView(R.id.cart_number_tv)
    TextView cartNumberTv;
    /**
     * Decor view of the window; the flying cart animation view is added here so it can cross the
     * whole screen.
     */
    private ViewGroup mViewGroup;
    /**
     * Measured once after the first layout pass, and used to aim the cart animation at the icon's
     * horizontal centre.
     */
    private int mShoppingCartWidth;
    /**
     * Start point of the cart animation in window coordinates; resultAddCart skips the animation
     * and badge update when it is null or (0, 0).
     */
    private int[] goodsPoint;
    private String currentUserName;
    private LocalBroadcastManager localBroadcastManager;//定义本地广播管理者对象
    private LocalReceiver localReceiver;
    private IntentFilter intentFilter;
    /**
     * Adapter position of the row whose cart button was tapped last, set together with currentBean
     * in the cart callback.
     */
    private int currentPosition;
    private CommentBean.GoodsBean currentBean;
    private RelativeLayout currentRl;
    /**
     * 价格正序，倒叙
     */
    private int mCurrentPriceType = 0;
    private CommentAdapter mSearchGoodsAdapter;
    /**
     * 1-based page index sent with each request; 1 also tells resultCouponGoodsList to replace the
     * list rather than append to it.
     */
    private int pageNum = 1;
    /**
     * Filter chosen on the filter screen, delivered by LocalReceiver; while it is null, getData
     * sends empty filter fields.
     */
    RequestFilterBean requestFilterBean;
    CustomPopWindow mCustomPopWindow;
    InputMethodUtil inputMethodUtil;
    View popView;
    PopMenuAdapter popMenuAdapter;
    List<String> popList = new ArrayList(Arrays.asList("默认排序", "销量从高到低", "人气从高到低"));
    SearchGoodsV2.ProductionAndAttrName productionAndAttrName;
    /**
     * 排序方式，默认排序为空串，
     * 其余如 "SALE_NUM_DESC"、"SALE_PRICE_DESC"、"SALE_PRICE_ASC"
     */
    String order = "";


    /**
     * Replaced by the intent extra on every getData call, so this initial value only lasts until
     * the first request.
     */
    private String promotionId = "7";

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(ActiveGoodsActivity.this);
    }

    @Override
    public String getTitleName() {
        return "活动商品";
    }

    @Override
    protected void initView() {
        BarUtils.StatusBarLightMode(ActiveGoodsActivity.this);

        title_tv.setText(getTitleName());
        inputMethodUtil = new InputMethodUtil(this);
        // The receiver and filter are only created here; registration happens in onResume so it
        // follows the activity's visible lifecycle.
        localBroadcastManager = LocalBroadcastManager.getInstance(context);//获取本地广播管理者
        localReceiver = new LocalReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction("cn.com.belrofen.filter.result");

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (localBroadcastManager != null) {
            // Unregistering before registering keeps a single registration, however many times the
            // screen resumes.
            localBroadcastManager.unregisterReceiver(localReceiver);
            localBroadcastManager.registerReceiver(localReceiver, intentFilter);
        }
        refreshCartNum();
    }

    /**
     * Updates the cart badge from the "cartnum" preference, which may be stored either as an int
     * or as a string.
     */
    public void refreshCartNum() {
        int cartnum;
        try {
            cartnum = SPUtils.getInstance().getInt("cartnum");
        } catch (ClassCastException e) {
            // When the value was stored as a string, getInt throws ClassCastException, so the
            // string is parsed instead; a stored "3" shows the badge with 3.
            cartnum = Integer.parseInt(SPUtils.getInstance().getString("cartnum"));
        }
        // A count of zero or less hides the badge instead of showing 0.
        if (cartnum > 0) {
            cartNumberTv.setVisibility(View.VISIBLE);
            cartNumberTv.setText(cartnum + "");
        } else {
            cartNumberTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // The first page is requested before the adapter is built; resultCouponGoodsList attaches
        // the adapter when the response arrives.
        getData();
        mViewGroup = (ViewGroup) getWindow().getDecorView();
        cartIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so the width is read once, after the icon has a real
                // measured size.
                cartIv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mShoppingCartWidth = cartIv.getMeasuredWidth();
            }
        });
        currentUserName = BaseApplication.getKV().decodeString("currentUserName", null);
        mSearchGoodsAdapter = new CommentAdapter(this);
        searchGoodsClickListener();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1 and keeps the current sort order and
                // filter.
                pageNum = 1;
                getData();

            }
        });
        refreshLayout.setOnLoadMoreListener(loadMoreListener);
    }


    private void getData() {

        // The promotion id comes from the launching intent and is read again on every request.
        promotionId = getIntent().getStringExtra("promotionId");
        Map map = new HashMap<>();
        try {
            // Arrays.toString gives "[a, b]" and the two replaceAll calls strip the brackets, so
            // the server receives "a, b"; a null requestFilterBean throws here and the catch sends
            // all four filter fields empty.
            map.put("attrName", Arrays.toString(requestFilterBean.getAttrName()).replaceAll("\\[", "").replaceAll("]", ""));
            map.put("productionName", Arrays.toString(requestFilterBean.getProductionName()).replaceAll("\\[", "").replaceAll("]", ""));
            map.put("stockNumCheck", requestFilterBean.getStockNumCheck());
            map.put("promotionCheck", requestFilterBean.getPromotionCheck());
        } catch (Exception e) {
            map.put("attrName", "");
            map.put("productionName", "");
            map.put("stockNumCheck", "");
            map.put("promotionCheck", "");

        }

        map.put("keyWord", "");//搜索的关键字
        map.put("promotionId", promotionId);//活动ID
        map.put("pageNum", pageNum + "");
        map.put("order", order);
        presenter.couponGoodsList(map);

    }

    /**
     * When an attached adapter holds no rows, loading more is ended at once without a request;
     * otherwise the page index is advanced before fetching.
     */
    OnLoadMoreListener loadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() == 0) {
                refreshLayout.finishLoadMore(true);
            } else {
                pageNum++;
                getData();
            }
        }
    };

    @Override
    public void onDestroy() {
        // Pairs with the registration in onResume; the receiver is only unregistered on destroy,
        // so filter broadcasts are still handled while the screen is paused.
        localBroadcastManager.unregisterReceiver(localReceiver);//注销广播
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 500 is the request code passed to CartAddDialogActivity in the cart callback, and
            // result code 3 is the only result handled for it.
            case 500:
                switch (resultCode) {
                    case 3:
                        // The badge is refreshed before the null check, so it updates even when
                        // the dialog returns no data.
                        refreshCartNum();
                        if (data == null) {
                            return;
                        }
                        int num = 0;
                        String inputNumber = data.getStringExtra("inputNumber");
                        if (TextUtils.isEmpty(inputNumber)) {
                            num = 0;
                        } else {
                            // The chosen quantity arrives as a string; an empty value counts as 0,
                            // and only a positive quantity updates the remembered row.
                            num = Integer.valueOf(data.getStringExtra("inputNumber"));
                        }

                        int goodsNum = num;
                        if (goodsNum > 0)
                            if (currentBean != null)
                                mSearchGoodsAdapter.onItemChanged(currentBean.getGoodsId(), goodsNum, currentPosition);

                        break;
                }
                break;
            default:
        }
    }

    @Override
    public void resultAddCart(ShoppingCartResultNew shoppingCartResult) {
        if (goodsPoint == null || (goodsPoint[0] == 0 && goodsPoint[1] == 0)) {
            return;
        }
        int[] addLoc = new int[2];
        cartIv.getLocationInWindow(addLoc);//获取购物车
        final GoodsView goods = new GoodsView(ActiveGoodsActivity.this);
        goods.setCircleStartPoint(goodsPoint[0], goodsPoint[1]);
        // Ends the animation at the icon's top edge, centred horizontally; an icon at x = 900 with
        // width 60 gives an end point of x = 930.
        goods.setCircleEndPoint(addLoc[0] + mShoppingCartWidth / 2, addLoc[1]);
        mViewGroup.addView(goods);
        goods.startAnimation();
        try {
            // A positive count from the server is saved to the preference and shown; zero or less
            // hides the badge.
            int num = Integer.valueOf(shoppingCartResult.getCartCount());
            if (num > 0) {
                SPUtils.getInstance().put("cartnum", num);
                cartNumberTv.setVisibility(View.VISIBLE);
                cartNumberTv.setText(num + "");


            } else {
                cartNumberTv.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            // Reached when the result or its count cannot be read; the stored count is then
            // increased by one, so 4 becomes 5.
            int mCartNum;
            try {
                mCartNum = SPUtils.getInstance().getInt("cartnum", 0);
            } catch (Exception e2) {
                mCartNum = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
            }
            SPUtils.getInstance().put("cartnum", (mCartNum + 1));
            cartNumberTv.setVisibility(View.VISIBLE);
            cartNumberTv.setText((mCartNum + 1) + "");

        }

        if (mSearchGoodsAdapter != null) {
            List<CommentBean.GoodsBean> list = mSearchGoodsAdapter.getList();
            if (list != null && list.size() > 0) {

                for (CommentBean.GoodsBean bean : list) {
                    // Goods ids are compared as numbers here but as strings against the cart
                    // result, because GoodNewBean holds its id as a string.
                    if (bean.getGoodsId() == currentBean.getGoodsId()) {


                        if (shoppingCartResult != null) {
                            // The quantity comes from the goods list of the first valid cart
                            // group; when the result is null, the row's middle-package size is
                            // used instead.
                            List<GoodNewBean> goodsList = shoppingCartResult.getValidCartList().get(0).getGoodsList();
                            for (GoodNewBean goodNewBean : goodsList) {
                                if (goodNewBean.getGoodsId().equals(currentBean.getGoodsId() + "")) {
                                    bean.setCartNum(goodNewBean.getCartNum());
                                    break;
                                }
                            }
                        } else {
                            bean.setCartNum(bean.getMiddlePackage());
                        }
                        // Only the remembered position is redrawn, so currentPosition must still
                        // point at the matching row.
                        mSearchGoodsAdapter.notifyItemChanged(currentPosition);
                    }
                }
            }


        }
    }

    @Override
    public void resultOtherResult(OtherResult otherResult) {
        // Any non-null other-result is treated as a failed add and shown as the cart failure
        // message.
        if (otherResult != null) {
            showMessage(getResources().getString(R.string.failed_cart_goods));
        }

    }

    @Override
    public void resultAddReceiveNotify() {
        ToastUtil.showS(context, "该商品上架后会发短信到您的收货人手机");
    }

    private void searchGoodsClickListener() {

        mSearchGoodsAdapter.setHomeListener(new HomeListener() {
            @Override
            public void cart(CommentBean.GoodsBean currentBean, int position, RelativeLayout addLoc) {
                // Goods whose license expiry type is EXPIRED open the qualification dialog and
                // never reach the cart dialog.
                switch (currentBean.getLicenseExpireType()) {
                    case "EXPIRED":
                        XmBusinessDialogUtil.qualificationExpired(ActiveGoodsActivity.this);
                        break;
                    default:
                        // These two fields are read later by onActivityResult and resultAddCart,
                        // so they must be set before the dialog starts.
                        currentPosition = position;
                        ActiveGoodsActivity.this.currentBean = currentBean;
                        CartAddDialogActivity.startForProductDetail(ActiveGoodsActivity.this, currentBean, 500);
                        break;
                }
            }

            @Override
            public void addReceiveNotify(CommentBean.GoodsBean goodsBean) {
                Map map = new HashMap<>();
                // The server is asked to notify the user when this goods item is back on sale;
                // only the id is sent, as a string.
                map.put("goodsId", goodsBean.getGoodsId() + "");
                presenter.addReceiveNotify(map);
            }

        });
        // The product detail screen receives the goods id as a string, along with the activity
        // type reported by the adapter.
        mSearchGoodsAdapter.setAddSubListener((goodsId, activityType) -> {
            Intent intent = new Intent(ActiveGoodsActivity.this, ProductDetailsNewActivity.class);
            intent.putExtra("goodsId", goodsId + "");
            intent.putExtra("activityType", activityType);
            startActivity(intent);

        });

    }

    @Override
    public void resultCouponGoodsList(SearchGoodsV2 searchGoods) {
        // The aggregation is kept only when at least one of its two lists is present; a null
        // anywhere in the chain throws and is ignored, so the previous aggregation stays.
        try {
            if (searchGoods.getPageInfo().getAggregationResult().getAttrNameAgg() != null || searchGoods.getPageInfo().getAggregationResult().getProductionNameAgg() != null)
                productionAndAttrName = searchGoods.getPageInfo().getAggregationResult();
        } catch (Exception e) {

        }
        // The layout manager and adapter are set on every response, which also re-attaches the
        // adapter after an empty first page detached it.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mSearchGoodsAdapter);

        // Page 1 replaces the whole list; a missing or empty list shows the no-data prompt and
        // hides the filter bar and the cart button.
        if (pageNum <= 1) {
            if (searchGoods == null || searchGoods.getPageInfo() == null ||
                    searchGoods.getPageInfo().getPageable() == null || searchGoods.getPageInfo().getPageable().getList() == null) {
                mSearchGoodsAdapter.setData(null);
                recyclerView.setAdapter(null);
                prompt_no_ll.setVisibility(View.VISIBLE);
                mConstraintLayout_filter.setVisibility(View.GONE);
                tv_Nodata.setText("很抱歉，没有找到与相关的商品");
                mRelativeLayout_cart.setVisibility(View.GONE);
            } else {
                List<CommentBean.GoodsBean> list = searchGoods.getPageInfo().getPageable().getList();
                if (list != null && list.size() > 0) {
                    mRelativeLayout_cart.setVisibility(View.VISIBLE);
                    recyclerView.setBackgroundColor(getResources().getColor(R.color.windows_bg_gray));
                    prompt_no_ll.setVisibility(View.GONE);
                    mConstraintLayout_filter.setVisibility(View.VISIBLE);
                    mSearchGoodsAdapter.setData(list);
                } else {
                    mSearchGoodsAdapter.setData(null);
                    recyclerView.setAdapter(null);
                    prompt_no_ll.setVisibility(View.VISIBLE);
                    mConstraintLayout_filter.setVisibility(View.GONE);
                    tv_Nodata.setText("很抱歉，没有找到与相关的商品");
                    mRelativeLayout_cart.setVisibility(View.GONE);
                }
            }
            refreshLayout.finishRefresh(true);
        } else {

            // Later pages only append; an empty or missing page leaves the existing rows as they
            // are.
            if (searchGoods != null && searchGoods.getPageInfo() != null && searchGoods.getPageInfo().getPageable() != null && searchGoods.getPageInfo().getPageable().getList() != null) {
                prompt_no_ll.setVisibility(View.GONE);
                List<CommentBean.GoodsBean> list = searchGoods.getPageInfo().getPageable().getList();
                if (list != null && list.size() > 0) {
                    mSearchGoodsAdapter.addData(list);
                }
            }

            // Ends the load-more spinner whatever the page contained, so the user can try again.
            refreshLayout.finishLoadMore(true);
        }
    }


    /**
     * Hides the soft keyboard; getCurrentFocus can return null, and the resulting exception is
     * caught and printed.
     */
    public void hideKeyboard() {
        try {
            // 隐藏软件盘
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                        0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.back_rl, R.id.cart_iv, R.id.default_tv, R.id.tv_sales_ranking, R.id.tv_price_sort, R.id.filter_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.cart_iv:
                Intent intent = new Intent(ActiveGoodsActivity.this, ShoppingCartActivity.class);
                intent.putExtra("returnType", 1);
                startActivity(intent);
                break;
            case R.id.default_tv:
                // Default and sales sorting both reset the price state to 0, so the next price tap
                // starts again from SALE_PRICE_DESC.
                mCurrentPriceType = 0;
                pageNum = 1;
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_def_jige);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                        .getMinimumHeight());
                tv_price_sort.setTextColor(Color.parseColor("#0F0F0F"));
                tv_price_sort.setCompoundDrawables(null, null, drawable, null);
                tv_sales_ranking.setTextColor(Color.parseColor("#0F0F0F"));
                default_tv.setTextColor(Color.parseColor("#FF00C49E"));
                order = "";
                getData();
                break;
            case R.id.tv_sales_ranking:
                mCurrentPriceType = 0;
                pageNum = 1;
                drawable = getResources().getDrawable(R.mipmap.icon_def_jige);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                        .getMinimumHeight());
                tv_price_sort.setTextColor(Color.parseColor("#0F0F0F"));
                tv_price_sort.setCompoundDrawables(null, null, drawable, null);

                tv_sales_ranking.setTextColor(Color.parseColor("#FF00C49E"));
                default_tv.setTextColor(Color.parseColor("#0F0F0F"));
                order = "SALE_NUM_DESC";
                getData();

                break;
            case R.id.tv_price_sort:
                // Price taps cycle through the states: from 0 or 2 the state becomes 1 and sends
                // SALE_PRICE_DESC, and from 1 it becomes 2 and sends SALE_PRICE_ASC; three taps
                // send DESC, ASC, DESC.
                switch (mCurrentPriceType) {
                    case 0:
                    case 2:
                        mCurrentPriceType = 1;
                        pageNum = 1;
                        drawable = getResources().getDrawable(R.mipmap.icon_jiage_top);
                        drawable.setBounds(0, 0, drawable
                                .getMinimumWidth(), drawable.getMinimumHeight());
                        tv_price_sort.setCompoundDrawables(null, null, drawable, null);
                        order = "SALE_PRICE_DESC";
                        getData();
                        break;
                    case 1:
                        mCurrentPriceType = 2;
                        pageNum = 1;
                        drawable = getResources().getDrawable(R.mipmap.icon_jiage_bottom);
                        drawable.setBounds(0, 0, drawable
                                .getMinimumWidth(), drawable.getMinimumHeight());
                        tv_price_sort.setCompoundDrawables(null, null, drawable, null);

                        order = "SALE_PRICE_ASC";
                        getData();
                        break;
                }
                // Whichever direction was chosen, the price label is highlighted and the other two
                // sort labels return to the normal colour.
                tv_price_sort.setTextColor(Color.parseColor("#FF00C49E"));
                tv_sales_ranking.setTextColor(Color.parseColor("#0F0F0F"));
                default_tv.setTextColor(Color.parseColor("#0F0F0F"));
                break;
            case R.id.filter_tv:
                Intent intent1 = new Intent(this, FilterActivity.class);
                // The filter screen receives the promotion id, the last aggregation and the
                // current filter, so it can show what is already selected; the new choice comes
                // back through LocalReceiver.
                if (!TextUtils.isEmpty(promotionId)) {
                    intent1.putExtra("data", promotionId);
                }
                if (productionAndAttrName != null) {
                    intent1.putExtra("ProductionAndAttrName", productionAndAttrName);
                }
                if (requestFilterBean != null) {
                    intent1.putExtra("requestFilterBean", requestFilterBean);
                }
                startActivity(intent1);

                break;
            default:
        }
    }

    @Override
    public void addCartErr(String msg) {
        // The dialog always shows the same fixed message about unsubmitted receipts; msg is passed
        // on but the dialog builder does not use it.
        showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消", msg);

    }

    public void showCustomDialog(String ensureText, String message, String positiveText, String
            negativeText, String msg) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(ensureText);
        // The positive button opens the receipt list so the user can upload receipts; both buttons
        // dismiss the dialog.
        builder.setPositiveButton(positiveText, (dialog, which) -> {
            ReceiptListActivity.jumpTo(context);
            dialog.dismiss();
        });

        builder.setNegativeButton(negativeText, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_active_goods;
    }

    /**
     * Applies a filter broadcast: it resets to page 1, stores the new filter and reloads, logging
     * any exception instead of letting it escape.
     */
    private class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("cn.com.belrofen.filter.result")) {
                try {
                    pageNum = 1;
                    requestFilterBean = (RequestFilterBean) intent.getSerializableExtra("requestFilterBean");
                    getData();
                } catch (Exception e) {
                    Log.e("ActiveGoodsActivity", e.getMessage());
                }

            }

        }
    }


}
