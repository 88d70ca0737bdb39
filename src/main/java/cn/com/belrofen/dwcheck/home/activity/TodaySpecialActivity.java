/*
 * Shows a paged, searchable list of bargain goods, optionally split into category tabs, and lets
 * the user add goods to the cart from the list. goodsData builds each query from shared state
 * (pageNum, searchKey, categoryId/categoryName, storeyId and intent extras) and sends it to the
 * presenter. resultQueryBargainGoodsById then replaces the list on page 1 or appends on later
 * pages. Tapping a row's cart button records the row in currentPosition, currentBean and currentRl
 * and sends an add request. resultAddCart reads those fields back to update the badge, the row's
 * count and the flying-dot animation, so they must be set before each add.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.collect.CollectShopStatistics;
import cn.com.belrofen.dw_check.bean.collect.VisitTypePageUnit;
import cn.com.belrofen.dw_check.bean.collect.VisitTypeUnit;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.categorytab.bean.Category;
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter;
import cn.com.belrofen.dwcheck.home.adapter.SALETabAdapter;
import cn.com.belrofen.dwcheck.home.bean.GoodsBean;
import cn.com.belrofen.dwcheck.home.contract.TodaySpecialContract;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.home.presenter.TodaySpecialPresenter;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.CenterLayoutManager;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.InputMethodUtil;
import cn.com.belrofen.dwcheck.utils.RVItemExposureListener;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.XCRecyclerView;
import cn.com.belrofen.dwcheck.view.bezier.GoodsView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class TodaySpecialActivity extends BaseActivity<TodaySpecialPresenter> implements TodaySpecialContract.View<ApiResponse> {

    /**
     * Adapter index of the row last passed to cart(); resultAddCart and its fallbacks refresh this
     * row.
     */
    private int currentPosition;

    /**
     * Window coordinates of the tapped row, filled in cart(); a (0,0) result stops the add request
     * from being sent.
     */
    private int[] goodsPoint;

    /**
     * Row view of the last add; addCartAnimation reads its window location as the animation start
     * point.
     */
    private RelativeLayout currentRl;
    /**
     * Goods of the last add; resultAddCart matches its goodsId against the cart response.
     */
    private CommentBean.GoodsBean currentBean;


    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.c_f43771));
    }

    @BindView(R.id.cart_iv)
    ImageView cartIv;
    /**
     * Window decor view; the flying GoodsView is added here so it can move across the whole
     * screen.
     */
    private ViewGroup mViewGroup;
    /**
     * Set once by the layout listener in initData; stays 0 until the first layout pass. Half of it
     * aims the animation at the cart icon's centre.
     */
    private int mShoppingCartWidth;
    @BindView(R.id.cart_number_tv)
    TextView cartNumberTv;
    @BindView(R.id.recyclerView)
    XCRecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.mTextView_name)
    EditText mTextView_name;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.cancel_tv)
    TextView cancel_tv;
    @BindView(R.id.delete_one_rl)
    RelativeLayout delete_one_rl;
    @BindView(R.id.mImageView_back)
    ImageView mImageView_back;
    @BindView(R.id.mImageView_search)
    ImageView mImageView_search;
    @BindView(R.id.mImageView_banner)
    ImageView mImageView_banner;
    @BindView(R.id.relativeLayout2)
    RelativeLayout relativeLayout2;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Tab names from the "tabType" extra, sent as classifyNames while the "全部" tab (empty
     * categoryId) is selected; null when the extra is absent.
     */
    private List<String> strings;
    /**
     * Page index starting at 1; page 1 replaces the list, later pages append, and the error
     * handler steps it back by one.
     */
    private int pageNum = 1;
    /**
     * Backing list handed to the adapter; on a non-empty page 1 it is replaced by the server's
     * list.
     */
    private List<CommentBean.GoodsBean> dataList;
    private CommentAdapter mTodaySpecialAdapter;

    /**
     * Optional pinned item from "topData"; put at index 0 of a first page only when no category
     * filter and no search are active.
     */
    private GoodsBean topBean;

    /**
     * Last non-empty banner URL; kept when a response carries no head image.
     */
    private String mHeadImage = "";
    @BindView(R.id.no_good_ll)
    LinearLayout no_good_ll;
    @BindView(R.id.radio_recycler_view)
    RecyclerView radio_recycler_view;
    private SALETabAdapter mSALETabAdapter;
    /**
     * Tab list: "全部" with an empty id at index 0, then one tab per entry of strings.
     */
    private List<Category> categoryBean;

    private String titleName;
    /**
     * Only "HOME" shows the category tabs; initData falls back to "HOME" when the extra is empty.
     */
    private String mPageType = "HOME";

    /**
     * -1 when the extra is missing; goodsData sends it only when positive.
     */
    private int storeyId = -1;

    /**
     * Converts by writing a to JSON with Gson and parsing that JSON as bClass, so only fields
     * whose JSON names match carry over. Returns null on any exception.
     */
    public static <B> B modelA2B(Object a, Class<B> bClass) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(a);
            B b = gson.fromJson(json, bClass);
            return b;
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.today_special_aty;
    }

    @Override
    public String getTitleName() {
        return "每日特价";
    }

    @Override
    protected void initView() {
        // Kept for search(), which uses it to hide the soft keyboard.
        inputMethodUtil = new InputMethodUtil(this);
    }

    @Override
    public void resultQueryBargainGoodsById(CommentBean commentBean) {
        if (!StringUtils.isEmpty(commentBean.getHeadImage())) {
            mHeadImage = commentBean.getHeadImage();
        }
        // Reloaded on every response, using the last known URL when this one is empty.
        GlideEngine.defaultImg(mImageView_banner, mHeadImage);
        // Hidden first; only the page-1 empty branch shows it again.
        no_good_ll.setVisibility(View.GONE);

        if (pageNum == 1) {
            if (commentBean.getPageInfo() != null && commentBean.getPageInfo().getList() != null && !commentBean.getPageInfo().getList().isEmpty()) {
                dataList = commentBean.getPageInfo().getList();
                // topBean is pinned only when the "全部" tab is active and no search key is set,
                // e.g. not after searching or picking a tab.
                if (topBean != null && categoryName.equals("全部") && StringUtils.isEmpty(searchKey)) {
                    dataList.add(0, topBean);
                }
                mTodaySpecialAdapter.setData(dataList);
            } else {
                // Clears the same list instance the adapter was given, then hands the adapter a
                // fresh empty list.
                if (dataList != null) dataList.clear();
                mTodaySpecialAdapter.setData(new ArrayList<>());
                no_good_ll.setVisibility(View.VISIBLE);
            }
        } else {
            if (commentBean.getPageInfo() != null && commentBean.getPageInfo().getList() != null && !commentBean.getPageInfo().getList().isEmpty()) {
                // Appends to the list kept from page 1 and re-sets it on the adapter.
                dataList.addAll(commentBean.getPageInfo().getList());
                mTodaySpecialAdapter.setData(dataList);
            } else {
                ToastUtil.showL(this, "已经加载到最后一页");
            }
        }
    }

    @Override
    public void resultQueryBargainGoodsByIdErr() {
        if (pageNum == 1) {
            if (dataList != null) dataList.clear();
            mTodaySpecialAdapter.setData(new ArrayList<>());
            no_good_ll.setVisibility(View.VISIBLE);
        } else {
            pageNum--;
        }
    }

    @Override
    protected void initData() {
        // Created before any request so the result and search handlers have a list to clear or
        // append to.
        dataList = new ArrayList<>();
        titleName = getIntent().getStringExtra("titleName");
        mPageType = getIntent().getStringExtra("pageType");
        if (StringUtils.isEmpty(mPageType)) mPageType = "HOME";
        // Unchecked cast of the serializable extra; stays null when the extra is absent.
        strings = (List) getIntent().getSerializableExtra("tabType");
        topBean = (GoodsBean) getIntent().getSerializableExtra("topData");
        storeyId = getIntent().getIntExtra("storeyId", -1);
        if (TextUtils.isEmpty(titleName)) titleName = "每日特价";
        mTvTitle.setText(titleName);

        mCollectBeanList = new ArrayList<>();
        // Shows the badge from the stored count before any add happens on this screen.
        refreshCartNum();
        mViewGroup = (ViewGroup) getWindow().getDecorView();
        ViewTreeObserver vto1 = cartIv.getViewTreeObserver();
        // One-shot listener that removes itself on its first callback, so the cart icon width is
        // read once, after the icon has been laid out.
        vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                cartIv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mShoppingCartWidth = cartIv.getMeasuredWidth();
            }
        });
        // Tabs are built only for HOME pages; otherwise mSALETabAdapter stays null.
        if (mPageType.equals("HOME")) {
            radio_recycler_view.setVisibility(View.VISIBLE);
            mSALETabAdapter = new SALETabAdapter();
            // 创建LinearLayoutManager布局管理器，并设置为水平方向滚动
            CenterLayoutManager linearLayoutManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            radio_recycler_view.setLayoutManager(linearLayoutManager);
            radio_recycler_view.setAdapter(mSALETabAdapter);
            categoryBean = new ArrayList<>();
            // The empty id on index 0 is what later routes queries to the full strings list.
            categoryBean.add(0, new Category("", "全部", ""));
            if (strings != null && !strings.isEmpty()) {
                for (int i = 0; i < strings.size(); i++) {
                    // Ids are 1-based positions as strings: strings ["A","B"] gives tabs
                    // ("","全部"), ("1","A"), ("2","B").
                    categoryBean.add(new Category(String.valueOf(i+1), strings.get(i), ""));
                }
            }
            mSALETabAdapter.setNewData(categoryBean);
            mSALETabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        pageNum = 1;
                        categoryId = mSALETabAdapter.getData().get(position).getCategoryId();
                        categoryName = mSALETabAdapter.getData().get(position).getCategoryName();
                        mSALETabAdapter.setCheckID(position);
                        mSALETabAdapter.notifyDataSetChanged();
                        if (StringUtils.isEmpty(categoryId)) {
                            goodsData(strings);
                        } else {
                            List<String> data = new ArrayList<String>();
                            data.add(categoryName);
                            goodsData(data);
                        }
                        // Scrolls the tab strip toward the tapped tab through the
                        // CenterLayoutManager.
                        radio_recycler_view.smoothScrollToPosition(position);
                    } catch (Exception e) {
                        // Any failure in the handler is rethrown unchecked.
                        throw new RuntimeException(e);
                    }
                }
            });
        } else {
            radio_recycler_view.setVisibility(View.GONE);
        }
        BarUtils.StatusBarLightMode(this);
        // First query: page 1 with all tab names, or null when no tab names were passed.
        goodsData(strings);
        mTodaySpecialAdapter = new CommentAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        mTodaySpecialAdapter.setData(dataList);
        recyclerView.setAdapter(mTodaySpecialAdapter);

        // Row tap opens product details, passing the goods id as a string together with the row's
        // activity type.
        mTodaySpecialAdapter.setAddSubListener((goodsID, type) -> {
            Intent intent = new Intent(this, ProductDetailsNewActivity.class);
            intent.putExtra("goodsId", "" + goodsID);
            intent.putExtra("activityType", type);
            startActivity(intent);
        });
        mTodaySpecialAdapter.setHomeListener(new HomeListener() {
            @Override
            public void cart(CommentBean.GoodsBean title, int position, RelativeLayout rl) {
                try {
                    if (title.getLicenseExpireType().equals("EXPIRED")) {
                        XmBusinessDialogUtil.qualificationExpired(TodaySpecialActivity.this);
                        return;
                    }
                    currentPosition = position;
                    currentBean = title;

                    //记录CurrentRl
                    currentRl = rl;

                    goodsPoint = new int[2];
                    currentRl.getLocationInWindow(goodsPoint);
                    // A (0,0) location, as for a row not attached to the window, skips the request
                    // without feedback.
                    if (!(goodsPoint[0] == 0 && goodsPoint[1] == 0)) {
                        int addNum = getNum(title);

                        // isExpired is sent as the item's near-expiry value, or "false" when that
                        // value is empty.
                        netAddCart(String.valueOf(title.getGoodsId()), StringUtils.isEmpty(title.getTimeNearExpired()) ? "false" : title.getTimeNearExpired(), addNum);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            // Starts from minPurchaseNum and raises it to the first bargain label's minimumBuyNum
            // when that is larger. If the middle package is at least that number, the middle
            // package is used. Otherwise, when the middle-package flag is set, the number is
            // rounded up to a multiple. Example: min 5, label 7, package 3, flag true gives
            // ceil(7/3)*3 = 9; min 2, package 6 gives 6.
            private int getNum(CommentBean.GoodsBean goodsBean) {
                int num = goodsBean.getMinPurchaseNum();
                if (goodsBean.getBargainLabelList() != null && !goodsBean.getBargainLabelList().isEmpty() && goodsBean.getBargainLabelList().get(0).getMinimumBuyNum() != null && num < goodsBean.getBargainLabelList().get(0).getMinimumBuyNum()) {
                    num = goodsBean.getBargainLabelList().get(0).getMinimumBuyNum();
                }
                // A missing middle package counts as 1, so any num of 2 or more takes the rounding
                // branch.
                int middlePackage = goodsBean.getMiddlePackage() == null ? 1 : goodsBean.getMiddlePackage();
                // A null flag counts as off.
                int isMiddlePackage = goodsBean.getIsMiddlePackage() == null || !goodsBean.getIsMiddlePackage() ? 0 : 1;


                if (middlePackage < num) {
                    if (isMiddlePackage != 0) {
                        num = (int) Math.ceil((double) num / goodsBean.getMiddlePackage()) * goodsBean.getMiddlePackage();
                    }
                } else {
                    num = middlePackage;
                }
                return num;
            }

            @Override
            public void addReceiveNotify(CommentBean.GoodsBean goodsBean) {
                Map<String, String> maps = new HashMap<>();
                maps.put("goodsId", goodsBean.getGoodsId() + "");
                presenter.addReceiveNotify(maps);
            }
        });
        // Pull-to-refresh reloads page 1 for the current tab and search key. The spinner is
        // finished right after the query is sent, not when the response arrives, and page-visit
        // statistics are reset.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            if (StringUtils.isEmpty(categoryId)) {
                goodsData(strings);
            } else {
                List<String> data = new ArrayList<String>();
                data.add(categoryName);
                goodsData(data);
            }
            refreshLayout.finishRefresh(true);

            CollectShopStatistics.pageReset(VisitTypeUnit.PAGE, VisitTypePageUnit.BARGAIN.name(), System.currentTimeMillis(), (t) -> {
            });
        });
        // pageNum is raised before the query; resultQueryBargainGoodsByIdErr lowers it again on
        // failure.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            if (StringUtils.isEmpty(categoryId)) {
                goodsData(strings);
            } else {
                List<String> data = new ArrayList<String>();
                data.add(categoryName);
                goodsData(data);
            }
            refreshLayout.finishLoadMore(true);
        });

        /**
         * 编辑框的搜索点击
         */
        mTextView_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索刷新
                    search();
                    return true;
                }
                return false;
            }
        });
        mTextView_name.addTextChangedListener(new TextWatcher() {
            /**
             * 编辑框内容变化之前的回调
             */
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            /**
             * 文本变化时的回调
             */
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            /**
             * 编辑框内容改变之后的回调
             */
            public void afterTextChanged(Editable s) {
                // 输入框为空
                if (StringUtils.isEmpty(s.toString())) {
                    // Emptying the box resets searchKey and reloads page 1 of the current tab.
                    // Typing only shows the clear button; a search needs the search action or
                    // icon.
                    delete_one_rl.setVisibility(View.GONE);
                    //刷新界面
                    searchKey = "";
                    pageNum = 1;
                    if (StringUtils.isEmpty(categoryId)) {
                        goodsData(strings);
                    } else {
                        List<String> data = new ArrayList<String>();
                        data.add(categoryName);
                        goodsData(data);
                    }
                } else {
                    delete_one_rl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Default cart quantity. With a middle package and the flag set, minPurchaseNum is rounded up
     * to a multiple (min 5, package 4 gives 8). With a package but no flag, it uses
     * minPurchaseNum, or the package when min is 0 or less. Without a package, it uses
     * minPurchaseNum or 1.
     */
    private int initCarNum(CommentBean.GoodsBean dataDTO) {
        int cartNum;
        if (dataDTO.getMiddlePackage() != null) {
            //中包装商品
            if (dataDTO.getIsMiddlePackage()) {
                //判断是不是倍数如果是设置最小数量否则设置起售数量
                cartNum = (int) (Math.ceil((double) dataDTO.getMinPurchaseNum() / dataDTO.getMiddlePackage()) * dataDTO.getMiddlePackage());
            } else {
                //判断是不是倍数如果是设置最小数量否则设置起售数量
                cartNum = dataDTO.getMinPurchaseNum() > 0 ? dataDTO.getMinPurchaseNum() : dataDTO.getMiddlePackage();
            }
        } else {
            cartNum = dataDTO.getMinPurchaseNum() > 0 ? dataDTO.getMinPurchaseNum() : 1;
        }
        return cartNum;
    }

    /**
     * Reads "cartnum" as an int. If it was stored as a string, the read throws ClassCastException
     * and the string is parsed instead. The badge is shown only for counts above 0.
     */
    public void refreshCartNum() {
        int cartNum = 0;
        try {
            cartNum = SPUtils.getInstance().getInt("cartnum");
        } catch (ClassCastException ex) {
            Log.e("ReduFragment==>CartNum", ex.getMessage());
            cartNum = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
        }
        // The view may be null here, so it is checked before use.
        if (cartNumberTv != null) {
            if (cartNum > 0) {
                cartNumberTv.setVisibility(View.VISIBLE);
                cartNumberTv.setText(cartNum + "");
            } else {
                cartNumberTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the stored count so changes made on other screens show on return.
        refreshCartNum();
    }

    @Override
    protected void onStart() {
        // Page-visit timing starts here and is closed by pageStop in onStop.
        CollectShopStatistics.pageStart(VisitTypeUnit.PAGE, VisitTypePageUnit.BARGAIN.name(), System.currentTimeMillis());
        super.onStart();
    }

    @Override
    protected void onStop() {
        CollectShopStatistics.pageStop(System.currentTimeMillis(), (t) -> {
        });
        super.onStop();
    }

    @OnClick({R.id.delete_one_rl, R.id.cart_iv, R.id.mImageView_search, R.id.mImageView_back, R.id.img_search, R.id.cancel_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cart_iv:
                Intent intent = new Intent(this, ShoppingCartActivity.class);
                intent.putExtra("returnType", 1);
                startActivity(intent);
                break;
            case R.id.mImageView_search:
                search();
                break;
            case R.id.mImageView_back:
                finish();
                break;
            case R.id.delete_one_rl:
                if (mTextView_name != null) mTextView_name.getText().clear();
                break;
            case R.id.img_search:
                mTvTitle.setVisibility(View.GONE);
                relativeLayout2.setVisibility(View.VISIBLE);
                cancel_tv.setVisibility(View.VISIBLE);
                img_search.setVisibility(View.GONE);
                break;
            case R.id.cancel_tv:
                relativeLayout2.setVisibility(View.GONE);
                cancel_tv.setVisibility(View.GONE);
                img_search.setVisibility(View.VISIBLE);
                mTvTitle.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the add as string parameters; addNum is also passed on its own so resultAddCart
     * receives it back as nums.
     */
    private void netAddCart(String goodsID, String isExpired, int addNum) {
        Map<String, String> maps = new HashMap<>();
        maps.put("goodsId", goodsID);
        maps.put("addNum", "" + addNum);
        maps.put("isExpired", isExpired);
        presenter.addCart(maps, addNum);
    }

    @Override
    public void resultAddCart(ShoppingCartResultNew result, int nums) {
        ToastUtils.showShort("加入购物车成功");
        if (result == null) {
            try {
                // Raised by 1 per add regardless of nums, and written back so refreshCartNum later
                // reads it as an int.
                int cartnum = SPUtils.getInstance().getInt("cartnum", 0) + 1;
                SPUtils.getInstance().put("cartnum", cartnum);
                if (cartnum > 0) {
                    cartNumberTv.setVisibility(View.VISIBLE);
                    cartNumberTv.setText(String.format("%s", cartnum));
                } else {
                    cartNumberTv.setVisibility(View.GONE);
                }
                addCartAnimation();
                //刷新活动item
                mTodaySpecialAdapter.getList().get(currentPosition).setCartNum(nums);
                mTodaySpecialAdapter.notifyItemChanged(currentPosition);
            } catch (ClassCastException ex) {
                //刷新活动item
                mTodaySpecialAdapter.getList().get(currentPosition).setCartNum(nums);
                mTodaySpecialAdapter.notifyItemChanged(currentPosition);
                Log.e("ReduFragment==>CartNum", ex.getMessage());
            }

        } else {
            try {
                // A non-numeric count throws here; the catch below then adds nums to the current
                // row's count.
                int cartnum = Integer.parseInt(result.getCartCount());
                if (cartnum > 0) {
                    cartNumberTv.setVisibility(View.VISIBLE);
                    cartNumberTv.setText(result.getCartCount());
                    // The stored count is updated only when the server count is positive.
                    SPUtils.getInstance().put("cartnum", cartnum);
                } else {
                    cartNumberTv.setVisibility(View.GONE);
                }
                addCartAnimation();
                //刷新活动item
                if (mTodaySpecialAdapter != null) {
                    List<CommentBean.GoodsBean> goodsBeanList = mTodaySpecialAdapter.getList();
                    if (goodsBeanList != null && !goodsBeanList.isEmpty()) {
                        // Every entry with the same goods id is updated, but only currentPosition
                        // is redrawn.
                        for (CommentBean.GoodsBean goodsBean : goodsBeanList) {
                            if (goodsBean.getGoodsId() != null && currentBean.getGoodsId() != null && Objects.equals(goodsBean.getGoodsId(), currentBean.getGoodsId())) {
                                // Scans every group, cart list and goods entry; each break leaves
                                // only the innermost goods loop.
                                for (int i = 0; i < result.getValidCartListGroup().size(); i++) {
                                    for (int j = 0; j < result.getValidCartListGroup().get(i).getValidCartList().size(); j++) {
                                        for (GoodNewBean goodsBean1 : result.getValidCartListGroup().get(i).getValidCartList().get(j).getGoodsList()) {
                                            if (Objects.equals(goodsBean1.getGoodsId(), currentBean.getGoodsId())) {
                                                goodsBean.setCartNum(Integer.valueOf(goodsBean1.getTotalNum()));
                                                break;
                                            }
                                        }
                                    }
                                }
                                // The first group's first cart list is checked again. When its
                                // goods list is null, the row's count instead grows by one middle
                                // package: count 6, package 3 gives 9.
                                if (result.getValidCartListGroup().get(0) != null && result.getValidCartListGroup().get(0).getValidCartList() != null && result.getValidCartListGroup().get(0).getValidCartList().get(0).getGoodsList() != null) {
                                    for (GoodNewBean goodsBean1 : result.getValidCartListGroup().get(0).getValidCartList().get(0).getGoodsList()) {
                                        if (Objects.equals(goodsBean1.getGoodsId(), currentBean.getGoodsId())) {
                                            goodsBean.setCartNum(Integer.valueOf(goodsBean1.getTotalNum()));
                                            break;
                                        }
                                    }
                                } else {
                                    int middlePackage = goodsBean.getMiddlePackage() == null ? 1 : goodsBean.getMiddlePackage();
                                    goodsBean.setCartNum(mTodaySpecialAdapter.getList().get(currentPosition).getCartNum() + middlePackage);
                                }
                                mTodaySpecialAdapter.notifyItemChanged(currentPosition);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // On any failure, nums is added to the current row's count as a fallback.
                Log.e("TAG", "resultAddCart: " + e.getMessage());
                //刷新活动item
                mTodaySpecialAdapter.getList().get(currentPosition).setCartNum(mTodaySpecialAdapter.getList().get(currentPosition).getCartNum() + nums);
                mTodaySpecialAdapter.notifyItemChanged(currentPosition);
            }
        }
    }

    /**
     * Flies a dot from the last tapped row's window position to the cart badge, with the end X
     * shifted by half the cart icon width. Nothing is drawn when either start coordinate is 0.
     */
    public void addCartAnimation() {

        //加入购物车的动画
        int[] startLocation = new int[2];
        currentRl.getLocationInWindow(startLocation);
        //执行动画
        int[] endLocation = new int[2];// 存储动画结束位置的X、Y坐标
        cartNumberTv.getLocationInWindow(endLocation); // 添加的小View结束动画位置
        if (startLocation[0] != 0 && startLocation[1] != 0) {
            GoodsView goodsView = new GoodsView(this);
            goodsView.setCircleStartPoint(startLocation[0], startLocation[1]);
            goodsView.setCircleEndPoint(endLocation[0] + mShoppingCartWidth / 2, endLocation[1]);
            mViewGroup.addView(goodsView);
            //开启动画
            goodsView.startAnimation();
        }
    }

    @Override
    public void resultOtherResult(OtherResult result) {
        if (result != null) {
            showMessage(getResources().getString(R.string.failed_cart_goods));
        }
    }

    @Override
    public void resultAddReceiveNotify() {
        ToastUtil.showS(context, "该商品上架后会发短信到您的收货人手机");
    }


    @Override
    public void queryCategoryList(List<Category> beanList) {
        beanList.add(0, new Category("", "全部", ""));
        mSALETabAdapter.setNewData(beanList);
    }

    /**
     * Pages hold 10 items. classifyNames is the tab-name list or null, and storeyId is added only
     * when positive. The insurance filter is read from the intent on each call and sent as "1"
     * only when that extra is 1.
     */
    private void goodsData(Object classifyNames) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        if (storeyId > 0) map.put("storeyId", String.valueOf(storeyId));
        map.put("classifyNames", classifyNames);
        map.put("searchKey", searchKey);
        if (1 == getIntent().getIntExtra("hasMedicalInsuranceCoverage", 0)) {
            map.put("hasMedicalInsuranceCoverage", "1");
        }

        presenter.queryBargainGoodsById(map);
    }

    /**
     * Query state shared by every reload path: an empty searchKey means no search, and an empty
     * categoryId means the "全部" tab.
     */
    String searchKey = "";
    String categoryId = "";
    String categoryName = "全部";

    /**
     * Blank input only shows a toast and keeps the previous searchKey. Otherwise it stores the
     * trimmed text, hides the keyboard, clears the list, and queries page 1 of the current tab.
     */
    void search() {
        if (TextUtils.isEmpty(mTextView_name.getText().toString().trim())) {
            ToastUtil.showS(this, "请输入商品名称/拼音首字母");
            return;
        }
        searchKey = mTextView_name.getText().toString().trim();
        inputMethodUtil.hideKeyboard();
        dataList.clear();
        pageNum = 1;
        if (StringUtils.isEmpty(categoryId)) {
            goodsData(strings);
        } else {
            List<String> data = new ArrayList<String>();
            data.add(categoryName);
            goodsData(data);
        }
    }


    private List<CollectBean> mCollectBeanList;

    @Override
    public void addCartErr(String errMsg) {
        showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消", errMsg);
    }

    /**
     * The confirm button opens ReceiptListActivity, then closes the dialog; cancel only closes it.
     */
    public void showCustomDialog(String title, String message, String confirmBtnText, String cancelBtnText, String errStr) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);

        builder.setPositiveButton(confirmBtnText, (dialog, which) -> {
            ReceiptListActivity.jumpTo(context);
            dialog.dismiss();
        });
        builder.setNegativeButton(cancelBtnText, (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    private Disposable mCollectDisposable;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCollectDisposable != null) {
            mCollectDisposable.dispose();
        }
    }

    private RVItemExposureListener mRVItemExposureListener;
    InputMethodUtil inputMethodUtil;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 3) {
            if (null != data) {
                int cartNum = data.getIntExtra("current", 0);
                int goodId = data.getIntExtra("id", 0);
                int position = data.getIntExtra("position", 0);
                if (mTodaySpecialAdapter != null) {
                    List<CommentBean.GoodsBean> goodsBeanList = mTodaySpecialAdapter.getList();
                    if (goodsBeanList != null && !goodsBeanList.isEmpty()) {
                        for (CommentBean.GoodsBean goodsBean : goodsBeanList) {
                            if (goodsBean.getGoodsId() == goodId) {
                                goodsBean.setCartNum(cartNum);
                                mTodaySpecialAdapter.notifyItemChanged(position);
                            }
                        }
                    }
                }
            }
        }
    }
}
