/*
 * Runs a product search screen: typing schedules a debounced suggestion request, while committing
 * a keyword saves it to a per-shop history and asks the presenter for page 1 of goods. The
 * presenter answers through the SearchContract.View callbacks here, which swap between the default
 * panel (history, hot words, hot goods), the suggestion list and the paged goods list. The search
 * text, pageNum, orderSort, requestFilterBean and classifyName are shared state that udpShopping
 * reads to build each goods query, and isSearchLenovo decides whether a text change means
 * "suggest" or "already committed". Filter choices return through a local broadcast registered in
 * onResume, and cart counts through sticky EventBus events and the "cartnum" preference. search(),
 * which initData can call, relies on inputMethodUtil, which initView creates.
 */
package cn.com.belrofen.dwcheck.search.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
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
import cn.com.belrofen.dw_check.utils.StringUtil;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.coupon.activity.CouponRedemptionCentreActivity;
import cn.com.belrofen.dwcheck.drugs.activity.DrugsActivity;
import cn.com.belrofen.dwcheck.hemp.activity.ReceiptDetailsActivity;
import cn.com.belrofen.dwcheck.home.activity.ClinicActivity;
import cn.com.belrofen.dwcheck.home.activity.ControlActivity;
import cn.com.belrofen.dwcheck.home.activity.ExchangeActivity;
import cn.com.belrofen.dwcheck.home.activity.FullGiftActivity;
import cn.com.belrofen.dwcheck.home.activity.FullReductionActivity;
import cn.com.belrofen.dwcheck.home.activity.IndateSpecialActivity;
import cn.com.belrofen.dwcheck.home.activity.MedicalActivity;
import cn.com.belrofen.dwcheck.home.activity.OtherActivity;
import cn.com.belrofen.dwcheck.home.activity.QuickActivity;
import cn.com.belrofen.dwcheck.home.activity.TodaySpecialActivity;
import cn.com.belrofen.dwcheck.home.activity.WebViewActivity;
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.home.listener.SearchOneItemClickListener;
import cn.com.belrofen.dwcheck.main.MainNewActivity;
import cn.com.belrofen.dwcheck.mine.activity.MemberRightActivity;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.search.adapter.HotGoodsAdapter;
import cn.com.belrofen.dwcheck.search.adapter.PopMenuAdapter;
import cn.com.belrofen.dwcheck.search.adapter.SearchHotAdapter;
import cn.com.belrofen.dwcheck.search.adapter.SearchOneAdapter;
import cn.com.belrofen.dwcheck.search.bean.HotGoodsBean;
import cn.com.belrofen.dwcheck.search.bean.RequestFilterBean;
import cn.com.belrofen.dwcheck.search.bean.SearchCacheBean;
import cn.com.belrofen.dwcheck.search.bean.SearchGoodsV2;
import cn.com.belrofen.dwcheck.search.bean.SearchHotMainGoods;
import cn.com.belrofen.dwcheck.search.bean.SearchTypeBean;
import cn.com.belrofen.dwcheck.search.contract.SearchContract;
import cn.com.belrofen.dwcheck.search.event.SearchMessage;
import cn.com.belrofen.dwcheck.search.presenter.SearchPresenter;
import cn.com.belrofen.dwcheck.search.utils.NewFlowLayout;
import cn.com.belrofen.dwcheck.seckill.avtivity.SeckillActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.CustomPopWindow;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.InputMethodUtil;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.utils.recycle.ComPageItemDecoration;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the search view contract, so the presenter injected in injectPresenter sends each
 * network result back through one of the result methods below.
 */
public class NewSearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View<ApiResponse> {

    private static final String TAG = "NewSearchActivity";

    /**
     * Holds the keyword. Goods queries without a filter bean and every suggestion query read it
     * directly at request time.
     */
    @BindView(R.id.search_et)
    EditText searchEt;

    /**
     * Shows the history chips that fillData builds. back2Normal limits them to two lines and adds
     * a toggle.
     */
    @BindView(R.id.flow_list)
    NewFlowLayout mFoldLayout;

    @BindView(R.id.history_rl)
    LinearLayout historyRl;

    @BindView(R.id.cart_iv)
    ImageView cartIv;

    @BindView(R.id.cart_number_tv)
    TextView cartNumberTv;

    /**
     * Default panel with history and hot words. It is hidden while the box has text or after a
     * search is committed, and shown again when the box is emptied.
     */
    @BindView(R.id.ns_content)
    NestedScrollView ns_content;

    @BindView(R.id.search_tv)
    TextView searchTv;

    /**
     * Its tag is read as "open" or "close" in onViewClicked to know whether the discover list is
     * showing. Any other tag makes a tap do nothing.
     */
    @BindView(R.id.mLinearLayout_eye)
    LinearLayout mLinearLayout_eye;

    /**
     * Hot-word chips from resultFindHotGoods, laid out by the wrapping flexbox set up in
     * initHotGoods.
     */
    @BindView(R.id.mRecyclerView_discover)
    RecyclerView mRecyclerView_discover;
    @BindView(R.id.mTextView_isHide)
    TextView mTextView_isHide;
    @BindView(R.id.mImageView_eye)
    ImageView mImageView_eye;

    /**
     * Cart entry shown only when page 1 of a committed search returned goods. noSearchData hides
     * it.
     */
    @BindView(R.id.mRelativeLayout_cart)
    RelativeLayout mRelativeLayout_cart;
    //无搜索数据提示
    @BindView(R.id.prompt_no_ll)
    LinearLayout prompt_no_ll;

    /**
     * 最新的UI
     */
    //    ll_search  通用筛选
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    //    选择筛选类别
    @BindView(R.id.tv_select_type)
    TextView tv_select_type;
    //    筛选
    @BindView(R.id.filter_tv)
    TextView filter_tv;
    //    搜索 输入框按钮
    @BindView(R.id.ll_search_main)
    LinearLayout ll_search_main;
    //    删除
    @BindView(R.id.delete_one)
    ImageView deleteOne;

    /**
     * Clear button, visible only while the box has text.
     */
    @BindView(R.id.delete_one_rl)
    RelativeLayout delete_one_rl;
    //    联想
    @BindView(R.id.ll_search_drug)
    LinearLayout ll_search_drug;

    /**
     * Goods results list backed by mSearchGoodsAdapter. It and rv_search_lenovo are toggled so
     * that only one of them is visible.
     */
    @BindView(R.id.rv_search_drugs)
    RecyclerView rv_search_drugs;

    /**
     * Suggestion list backed by mSearchOneAdapter, shown by resultQueryGoodsListForAotu.
     */
    @BindView(R.id.rv_search_lenovo)
    RecyclerView rv_search_lenovo;

    /**
     * Switches between plain white while idle and the search-bar image once a search is committed.
     */
    @BindView(R.id.img_bar_bg)
    ImageView img_bar_bg;

    /**
     * Horizontal list of hot goods groups filled from findMainProductList.
     */
    @BindView(R.id.rv_hot)
    RecyclerView rv_hot;

    /**
     * Shows the "nothing found" text built in noSearchData.
     */
    @BindView(R.id.tv_Nodata)
    TextView tv_Nodata;
    //    跳转其他界面按钮
    @BindView(R.id.mTextView_button)
    TextView mTextView_button;

    /**
     * Pull-to-refresh and load-more. fuzzySearch turns both off while suggestions show, and a
     * committed search or its result turns them back on.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Sort and filter bar, shown only when a committed search has results.
     */
    @BindView(R.id.mConstraintLayout_filter)
    ConstraintLayout mConstraintLayout_filter;

    /**
     * Default, sales and price tabs: the active one is coloured #17B970 and the others #666666.
     */
    @BindView(R.id.default_tv)
    TextView default_tv;

    @BindView(R.id.tv_sales_ranking)
    TextView tv_sales_ranking;

    @BindView(R.id.tv_price_sort)
    TextView tv_price_sort;


    @Override
    public String getTitleName() {
        return "搜索";
    }

    /**
     * Category menu view, inflated once by initPopView after the categories arrive. showPopMenu
     * needs it.
     */
    private View popView;
    /**
     * Created on first show and reused. After an item is picked it is dismissed and set to null,
     * so the next show builds a new window.
     */
    private CustomPopWindow mCustomPopWindow;
    private PopMenuAdapter popMenuAdapter;
    /**
     * Display names of the categories, in the same order as searchTypeList, so a menu position
     * indexes both. While it is empty, taps on the type selector are ignored.
     */
    private List<String> popList;


    /**
     * 上个界面传递的值
     */
    private String keyWords;
    /**
     * One-based page for goods queries. udpShopping(false) and fuzzySearch reset it to 1, and
     * load-more increments it before requesting.
     */
    private int pageNum = 1;

    /**
     * 最新的UI
     */
    private List<SearchTypeBean> searchTypeList;
    /**
     * Category sent as "classifyName" with every goods query when non-empty. It is chosen at
     * startup from mStoreyDesc or later from the menu.
     */
    private String classifyName;
    /**
     * Intent extra. searchClassify compares it with each category's storey description to pick the
     * initially selected category.
     */
    private String mStoreyDesc;
    /**
     * Price sort state: 0 for none, 1 for descending, 2 for ascending. Repeated taps on the price
     * tab go 0→1→2→1→2.
     */
    private int mCurrentPriceType = 0;
    /**
     * When true, a non-empty text change schedules fuzzySearch. Callers set it false before
     * setting text for a committed search so the watcher does not schedule a suggestion request,
     * and search() sets it back to true.
     */
    private boolean isSearchLenovo = true;
    /**
     * Bound to the main looper, so the delayed fuzzySearch runs on the UI thread and can touch
     * views.
     */
    private final Handler searchHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks can cancel the pending suggestion request
     * before a new one is posted.
     */
    private final Runnable searchRunnable = this::fuzzySearch;

    /**
     * When set, the incoming keyword is shown only as a hint, and search() uses that hint if the
     * box is empty.
     */
    private boolean isHotProduct;
    /**
     * 是否为HYB跳转
     */
    private boolean isHYB;
    /**
     * Groups shown in rv_hot. findMainProductList inserts each new group at index 0.
     */
    private SearchHotAdapter mSearchHotAdapter;
    private List<SearchHotMainGoods> mSearchHotMainGoodsList;
    private SearchOneAdapter mSearchOneAdapter;
    private CommentAdapter mSearchGoodsAdapter;
    private HotGoodsAdapter mSearchDiscoverAdapter;
    /**
     * The last aggregation that had attribute or manufacturer data. It is passed to
     * FilterActivity, and a result without aggregation keeps the previous one.
     */
    private SearchGoodsV2.ProductionAndAttrName productionAndAttrName;
    private InputMethodUtil inputMethodUtil;
    /**
     * Scratch drawable reused for the price-sort arrow each time the tabs are restyled.
     */
    private Drawable drawable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seach;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    /**
     * Adapter position of the last goods row whose cart button was tapped. Sticky event code 1 and
     * resultAddCart refresh that row.
     */
    private int CurrentPosition;
    /**
     * Goods row whose cart button was tapped last. resultAddCart matches list items and cart lines
     * by its goods id.
     */
    private CommentBean.GoodsBean mCurrentBean;
    private RelativeLayout mCurrentRl;

    /**
     * Reads the launch extras, prepares the broadcast plumbing that onResume registers, and
     * configures the list layouts. initData depends on these views and on inputMethodUtil being
     * ready.
     */
    @Override
    protected void initView() {
        // EventBus delivers the newest sticky SearchMessage right when this registers, so
        // onGetStickyEvent may run before initData has created mSearchGoodsAdapter; that method
        // checks the adapter for null.
        EventBus.getDefault().register(this);
        BarUtils.transparencyBar(this);
        BarUtils.StatusBarLightMode(this);
        keyWords = getIntent().getStringExtra("key_words");
        isHYB = getIntent().getBooleanExtra("isHYB", false);
        isHotProduct = getIntent().getBooleanExtra("isHotProduct", false);
        mStoreyDesc = getIntent().getStringExtra("storeyDesc");
        // Shop id that scopes search history. It falls back to "visitor" when none is stored.
        mShopId = BaseApplication.getKV().decodeString("shopId", "visitor");
        //注册localReceiver处理本地广播的类
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
        localReceiver = new LocalReceiver();
        intentFilter = new IntentFilter();
        // Same action string that LocalReceiver checks before it reads a filter bean.
        intentFilter.addAction("cn.com.belrofen.filter.result");
        inputMethodUtil = new InputMethodUtil(this);
        rv_hot.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_hot.addItemDecoration(new ComPageItemDecoration(0, 0, 0,
                0, DisplayUtil.dip2px(NewSearchActivity.this, 8), 0));
        rv_search_lenovo.setLayoutManager(new LinearLayoutManager(this));
        rv_search_drugs.setLayoutManager(new LinearLayoutManager(this));
        rv_search_drugs.addItemDecoration(new ComPageItemDecoration(0, 0, 0,
                DisplayUtil.dip2px(this, 10), 0, 0));
    }

    /**
     * Creates the lists and adapters before the requests whose callbacks fill them, wires the
     * listeners, shows the cart badge and history, then handles the launch keyword.
     */
    @Override
    protected void initData() {
        popList = new ArrayList<>();
        searchTypeList = new ArrayList<>();
        // The categories come back in searchClassify, which appends to popList, created just
        // above.
        presenter.searchClassify(new HashMap<>());
        initHotGoods();
        mSearchHotMainGoodsList = new ArrayList<>();
        mSearchHotAdapter = new SearchHotAdapter();
        mSearchOneAdapter = new SearchOneAdapter(this);
        mSearchGoodsAdapter = new CommentAdapter(this);
        rv_hot.setAdapter(mSearchHotAdapter);
        rv_search_lenovo.setAdapter(mSearchOneAdapter);
        searchOneAutoListener();
        rv_search_drugs.setAdapter(mSearchGoodsAdapter);
        searchGoodsClickListener();
        onCartNum();
        back2Normal();
        presenter.findHotGoods();
        queryCartRecommend();
        // Drives the swap between the default panel and the search area from the text in the box.
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With text, the results area replaces the default panel. Each keystroke cancels
                // the pending suggestion request and posts a new one 300 ms later, so typing "abc"
                // quickly produces one fuzzySearch for "abc".
                if (!StringUtil.isEmpty(s.toString())) {
                    ns_content.setVisibility(View.GONE);
                    delete_one_rl.setVisibility(View.VISIBLE);
                    ll_search_drug.setVisibility(View.VISIBLE);
                    if (isSearchLenovo) {
                        searchHandler.removeCallbacks(searchRunnable);
                        searchHandler.postDelayed(searchRunnable, 300);
                    }
                } else {
                    // Emptied box: restore the white bar, reload history (saveHistory may have
                    // added an entry), show the default panel and clear any goods results.
                    img_bar_bg.setImageResource(R.color.white);
                    ll_search_main.setBackgroundColor(ContextCompat.getColor(NewSearchActivity.this, R.color.white));
                    back2Normal();
                    delete_one_rl.setVisibility(View.GONE);
                    ns_content.setVisibility(View.VISIBLE);
                    ll_search_drug.setVisibility(View.GONE);
                    mSearchGoodsAdapter.setData(new ArrayList<>());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The keyboard's search action commits a search. Other editor actions are returned as not
        // handled.
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                isSearchLenovo = false;
                search();
                return true;
            }
            return false;
        });
        // Turns a missing extra into an empty string, so the block below runs only for a real
        // keyword.
        if (TextUtils.isEmpty(keyWords)) {
            keyWords = "";
        }
        if (!TextUtils.isEmpty(keyWords)) {
            // This launch mode sets the text with suggestions on, so the watcher schedules a
            // suggestion request instead of committing a search.
            if (isHYB) {
                isSearchLenovo = true;
                searchEt.setText(keyWords);
                //EditText的光标位置
                searchEt.setSelection(searchEt.getText().length());
            } else if (isHotProduct) {
                // Only the hint is set and the box stays empty, so nothing is requested until the
                // user commits. search() then uses the hint as the keyword.
                isSearchLenovo = true;
                searchEt.setHint(keyWords);
            } else {
                // The keyword is committed at once. isSearchLenovo is false here so that setText
                // does not also schedule a suggestion request.
                isSearchLenovo = false;
                searchEt.setText(keyWords);
                //EditText的光标位置
                searchEt.setSelection(searchEt.getText().length());
                search();
            }
        }

        //上拉加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request, and udpShopping(true) keeps it
                // instead of resetting to 1.
                pageNum++;
                udpShopping(true);
            }
        });
        // 下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Re-queries page 1 only when the box has text. The refresh indicator is finished
                // at once rather than after the response.
                if (!StringUtils.isEmpty(searchEt.getText().toString())) {
                    udpShopping(false);
                }
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Builds the menu names from the categories and selects the one whose storey description
     * equals mStoreyDesc. For [A, B, C] with B matching, index 1 is highlighted and B's classify
     * name and label are used. With no match, index 0 is highlighted but classifyName stays unset
     * and the label is unchanged. If several match, the last wins.
     */
    @Override
    public void searchClassify(List<SearchTypeBean> searchTypeList) {
        // An empty result leaves popList empty, which keeps the type selector disabled.
        if (searchTypeList.isEmpty()) return;
        this.searchTypeList = searchTypeList;
        //默认选中
        int selectedIndex = 0;
        for (int i = 0; i < searchTypeList.size(); i++) {
            popList.add(searchTypeList.get(i).getSearchName());
            if (!TextUtils.isEmpty(mStoreyDesc) && mStoreyDesc.equals(searchTypeList.get(i).getStoreyDesc())) {
                selectedIndex = i;
                classifyName = this.searchTypeList.get(i).getClassifyName();
                tv_select_type.setText(searchTypeList.get(i).getSearchName());
            }
        }
        initPopView(selectedIndex);
    }

    /**
     * Asks for the first 10 main products. findMainProductList turns them into the hot goods
     * group.
     */
    private void queryCartRecommend() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("pageNum", "1");
        map.put("pageSize", "10");
        presenter.findMainProductList(map);
    }

    /**
     * Only a non-empty product page adds a group. It goes in front of existing groups under the
     * "销售火爆" label, and the adapter gets the whole list again.
     */
    @Override
    public void findMainProductList(CommentBean mCommentBean) {
        if (mCommentBean != null && mCommentBean.getPageInfo() != null
                && mCommentBean.getPageInfo().getList() != null
                && !mCommentBean.getPageInfo().getList().isEmpty()) {
            mSearchHotMainGoodsList.add(0, new SearchHotMainGoods("销售火爆", mCommentBean.getPageInfo().getList()));
            mSearchHotAdapter.setNewData(mSearchHotMainGoodsList);
        }
    }

    /**
     * Must run after popList is filled, since the adapter gets that list and the highlighted
     * index. showPopMenu then reuses popView.
     */
    private void initPopView(int selectedIndex) {
        popMenuAdapter = new PopMenuAdapter(this);
        popView = LayoutInflater.from(context).inflate(R.layout.search_pop_listview_menu, null, false);
        RecyclerView tagFlowLayout = popView.findViewById(R.id.mRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tagFlowLayout.setLayoutManager(linearLayoutManager);
        tagFlowLayout.setAdapter(popMenuAdapter);
        popMenuAdapter.setData(popList);
        popMenuAdapter.setCurrentIndex(selectedIndex);
        /** PopMenuAdapter的点击事件 */
        setPopClickListener();
    }

    //PopMenuAdapter的点击事件
    private void setPopClickListener() {
        popMenuAdapter.setPopItemClickListener((obj, pos) -> {
            popMenuAdapter.setCurrentIndex(pos);
            // The position indexes searchTypeList as well, which is valid because popList was
            // built from it in the same order.
            if (!searchTypeList.isEmpty()) {
                classifyName = searchTypeList.get(pos).getClassifyName();
                tv_select_type.setText(searchTypeList.get(pos).getSearchName());
                if (!TextUtils.isEmpty(searchEt.getText().toString())) {
                    isSearchLenovo = false;
                    search();
                }
            }
            if (mCustomPopWindow != null) {
                mCustomPopWindow.onDismiss();
                mCustomPopWindow = null;
            }
        });
    }

    //显示PopMenu
    private void showPopMenu() {
        // The first call builds the window anchored below the filter row. Later calls reuse it
        // until a menu pick clears it.
        if (null == mCustomPopWindow) {
            mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(popView)
                    .create()
                    .showAsDropDown(ll_search);
        } else {
            mCustomPopWindow.showAsDropDown(ll_search);
        }
    }

    /**
     * Sticky, so an event posted before this screen registered is still delivered. Code 1 adds
     * numebr to the cart count of the row at CurrentPosition. Code 3 reloads page 1 and shows
     * keyWrok as the badge count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetStickyEvent(SearchMessage loginMessage) {
        Log.e("message", "onGetStickyEvent: " + loginMessage.code);
        if (loginMessage.code == 1) {
            // The adapter may not exist yet when the sticky event arrives during registration in
            // initView, and an empty list has no row to update.
            if (mSearchGoodsAdapter != null && !mSearchGoodsAdapter.getList().isEmpty()) {
                ((CommentBean.GoodsBean) mSearchGoodsAdapter.getList().get(CurrentPosition)).setCartNum(((CommentBean.GoodsBean) mSearchGoodsAdapter.getList().get(CurrentPosition)).getCartNum() + loginMessage.numebr);// 数字
                mSearchGoodsAdapter.notifyItemChanged(CurrentPosition);
                onCartNum();
            }
        } else if (loginMessage.code == 3) {
            //刷新购物车数量
            udpShopping(false);
            // A null keyWrok counts as 0 and hides the badge. "5" shows 5. Integer.parseInt throws
            // on text that is not a number.
            int numebr = loginMessage.keyWrok == null ? 0 : Integer.parseInt(loginMessage.keyWrok);
            if (numebr > 0) {
                cartNumberTv.setVisibility(View.VISIBLE);
                cartNumberTv.setText(String.format("%s", numebr));
            } else {
                cartNumberTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void resultQueryGoodsListForItemData(SearchGoodsV2 result) {

    }

    /**
     * Handles committed-search results: the goods list replaces suggestions, and pull gestures are
     * enabled again. Page 1 replaces the data, later pages append to it.
     */
    @Override
    public void resultQueryGoodsListForEdit(SearchGoodsV2 result) {
        Log.e("NewSearchActivity", "resultQueryGoodsListForEdit: ");
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        rv_search_lenovo.setVisibility(View.GONE);
        rv_search_drugs.setVisibility(View.VISIBLE);
        // 聚合数据
        if (null != result && null != result.getPageInfo()
                && null != result.getPageInfo().getAggregationResult()
                && (result.getPageInfo().getAggregationResult().getAttrNameAgg() != null
                || result.getPageInfo().getAggregationResult().getProductionNameAgg() != null)) {
            productionAndAttrName = result.getPageInfo().getAggregationResult();
        }
        if (pageNum <= 1) {
            // On page 1, a missing page chain or an empty list shows the empty state. Otherwise
            // the list replaces old data, the no-more-data flag is cleared and the cart and filter
            // bar appear.
            if (null == result || null == result.getPageInfo()
                    || null == result.getPageInfo().getPageable()
                    || null == result.getPageInfo().getPageable().getList()) {
                noSearchData();

            } else {
                List<CommentBean.GoodsBean> data = result.getPageInfo().getPageable().getList();
                if (data == null || data.isEmpty()) {
                    noSearchData();
                } else {
                    mSearchGoodsAdapter.setData(data);
                    refreshLayout.setNoMoreData(false);
                    prompt_no_ll.setVisibility(View.GONE);
                    mTextView_button.setVisibility(View.GONE);
                    mRelativeLayout_cart.setVisibility(View.VISIBLE);
                    mConstraintLayout_filter.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // On a later page, a missing list chain marks the end of data. An empty list adds
            // nothing but does not mark the end. The load-more indicator is finished in both
            // cases.
            if (null == result || null == result.getPageInfo()
                    || null == result.getPageInfo().getPageable()
                    || null == result.getPageInfo().getPageable().getList()) {
                refreshLayout.setNoMoreData(true);
            } else {
                prompt_no_ll.setVisibility(View.GONE);
                List<CommentBean.GoodsBean> data = result.getPageInfo().getPageable().getList();
                if (data != null && !data.isEmpty())
                    mSearchGoodsAdapter.addData(data);
            }
            refreshLayout.finishLoadMore(true);
        }
    }

    /**
     * 无搜索数据时的显示
     */
    private void noSearchData() {
        mSearchGoodsAdapter.setData(new ArrayList<>());
        mConstraintLayout_filter.setVisibility(View.GONE);
        prompt_no_ll.setVisibility(View.VISIBLE);
        String KeyWork = searchEt.getText().toString();
        if (!TextUtils.isEmpty(KeyWork)) {
            tv_Nodata.setText(String.format("很抱歉，没有找到与“%s”相关的商品", KeyWork));
            //重置排序与筛选
            orderSort = "";
            requestFilterBean = null;
        }
        mRelativeLayout_cart.setVisibility(View.GONE);
        mTextView_button.setVisibility(View.VISIBLE);
    }

    /**
     * Created in initView, registered in onResume, and unregistered only in onDestroy.
     */
    private LocalBroadcastManager localBroadcastManager;
    private LocalReceiver localReceiver;
    private IntentFilter intentFilter;

    /**
     * Unregistering before registering keeps one registration however often onResume runs. Since
     * this class unregisters only in onDestroy, a filter broadcast sent while FilterActivity is in
     * front still reaches LocalReceiver.
     */
    @Override
    public void onResume() {
        super.onResume();
        localBroadcastManager.unregisterReceiver(localReceiver);
        localBroadcastManager.registerReceiver(localReceiver, intentFilter);
        // Refreshes the badge when returning from other screens that may have changed the stored
        // cart count.
        if (cartNumberTv != null) {
            onCartNum();
        }
    }

    /**
     * Shows the cart badge from the "cartnum" preference.
     */
    private void onCartNum() {
        int carNum;
        try {
            // The count may be stored as an int or as a string. getInt throws ClassCastException
            // for a string, and that string is then parsed. A count of 0 or less hides the badge.
            carNum = SPUtils.getInstance().getInt("cartnum");
        } catch (ClassCastException e) {
            Log.e("Productdetail==>CartNum", e.getMessage());
            carNum = Integer.parseInt(SPUtils.getInstance().getString("cartnum"));
        }
        if (carNum > 0) {
            cartNumberTv.setVisibility(View.VISIBLE);
            cartNumberTv.setText(carNum + "");
        } else {
            cartNumberTv.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the member dialog that onActivityResult opens for result 4 of request 300. A tap on
     * the top view opens MemberRightActivity, and the close icon dismisses the dialog.
     */
    public void blackCardMember() {
        AlertDialog myDialog = new AlertDialog.Builder(context).create();
        // A dialog created on the line above is never showing yet, so it is always shown here.
        if (!myDialog.isShowing()) {
            myDialog.show();
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.dialog_item_black_card_member, null);
        ImageView close_box = root.findViewById(R.id.close_box);
        LinearLayout lout_top_view = root.findViewById(R.id.lout_top_view);
        lout_top_view.setOnClickListener(v -> startActivity(new Intent(NewSearchActivity.this, MemberRightActivity.class)));
        close_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        // The transparent background and custom content are applied after show(), once the dialog
        // has built its own layout, so the inflated root replaces it.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.getWindow().setContentView(root);
    }

    /**
     * Search history for every shop as stored under "SEARCH". back2Normal and saveHistory reload
     * it, and the delete dialog edits and saves it.
     */
    private List<SearchCacheBean> searchShareList;

    /**
     * Empty means default order. Otherwise it is SALE_PRICE_DESC, SALE_PRICE_ASC or SALE_NUM_DESC,
     * sent as "order" only when non-empty.
     */
    private String orderSort;
    private String mShopId;
    /**
     * Set by LocalReceiver from FilterActivity. While non-null, its search key is sent instead of
     * the box text, and initTopSelected or noSearchData clears it.
     */
    private RequestFilterBean requestFilterBean;

    /**
     * 查询搜索商品列表
     *
     * @param isDown 是否加载更多
     */
    private void udpShopping(boolean isDown) {
        // Load-more keeps the incremented pageNum. Every other call starts again from page 1.
        if (!isDown)
            pageNum = 1;
        Map<String, String> map = new HashMap<>();
        if (requestFilterBean != null) {
            map.put("keyWord", requestFilterBean.getSearchKey());
            // Arrays.toString gives "[a, b c]" for {"a", "b c"}, and removing brackets and spaces
            // turns it into "a,bc". Spaces inside values are removed too, and a null array becomes
            // the text "null".
            map.put("attrName", Arrays.toString(requestFilterBean.getAttrName()).replaceAll("\\[", "")
                    .replaceAll("]", "").replaceAll(" ", ""));
            map.put("productionName", Arrays.toString(requestFilterBean.getProductionName()).replaceAll("\\[", "")
                    .replaceAll("]", "").replaceAll(" ", ""));
            map.put("pageNum", "" + pageNum);
            map.put("pageSize", "10");
            map.put("stockNumCheck", requestFilterBean.getStockNumCheck());
            map.put("promotionCheck", requestFilterBean.getPromotionCheck());
            if (!StringUtils.isEmpty(orderSort))
                map.put("order", orderSort);
        } else {
            // Without a filter, the box text is sent with empty attribute, manufacturer and stock
            // fields, and no promotion field.
            map.put("keyWord", searchEt.getText().toString());
            map.put("attrName", "");
            map.put("productionName", "");
            map.put("pageNum", "" + pageNum);
            map.put("pageSize", "10");
            if (!StringUtils.isEmpty(orderSort))
                map.put("order", orderSort);
            map.put("stockNumCheck", "");
        }
        // The coverage flag is added only when the filter sets it to 1.
        if (null != requestFilterBean && 1 == requestFilterBean.getHasMedicalInsuranceCoverage()) {
            map.put("hasMedicalInsuranceCoverage", "1"); // 仅筛选有医保支付的商品
        }
        // The category applies with or without a filter bean.
        if (!TextUtils.isEmpty(classifyName)) {
            map.put("classifyName", classifyName);
        }

        presenter.queryGoodsListForEdit(map);
    }

    /**
     * Result 3 refreshes the row at the returned position when a listed goods id matches the
     * returned id. Result 4 for request 300, the code that the cart button uses to open
     * CartAddDialogActivity, shows the member dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 3) {
            if (data != null) {
                int currentnumber = data.getIntExtra("current", 0);
                int idInt = data.getIntExtra("id", 0);
                int currentpositon = data.getIntExtra("position", 0);
                if (mSearchGoodsAdapter != null) {
                    List<CommentBean.GoodsBean> goodsBeanList = mSearchGoodsAdapter.getList();
                    if (goodsBeanList == null || goodsBeanList.isEmpty())
                        return;
                    // The row is notified once for every listed item with that id, and always at
                    // the returned position, not at the matching item's own index.
                    for (CommentBean.GoodsBean bean : goodsBeanList) {
                        if (bean.getGoodsId() == idInt) {
                            mSearchGoodsAdapter.notifyItemChanged(currentpositon);
                        }
                    }
                }
            }
        } else if (resultCode == 4 && requestCode == 300) {
            blackCardMember();
        }
    }

    /**
     * Commits a search. For a hot product with an empty box, the hint becomes the keyword. Empty
     * input shows a toast and re-enables suggestions. Otherwise it saves the keyword to history
     * before initTopSelected, which clears the filter and requests page 1. A pending suggestion
     * request is cancelled first.
     */
    public void search() {
        // Cancels any debounced suggestion request so it cannot replace the results after the
        // commit.
        searchHandler.removeCallbacks(searchRunnable);
        inputMethodUtil.hideKeyboard();
        String K_W = searchEt.getText().toString();
        if (TextUtils.isEmpty(K_W) && isHotProduct) {
            // Setting the hint as text fires the watcher, which is harmless because the pending
            // runnable was just removed and callers turn suggestions off before calling.
            K_W = searchEt.getHint().toString();
            searchEt.setText(K_W);
        }
        if (TextUtils.isEmpty(K_W)) {
            ToastUtils.showShort("请输入搜索内容");
            isSearchLenovo = true;
            return;
        }
        ns_content.setVisibility(View.GONE);

        // Gives the goods list a fresh layout manager on each commit, so the results start at the
        // top.
        rv_search_drugs.setLayoutManager(new LinearLayoutManager(this));
        ll_search_main.setBackgroundColor(ContextCompat.getColor(this, R.color.window_background));
        img_bar_bg.setImageResource(R.mipmap.ic_search_bar);
        // History is saved before the query, so an emptied box later shows this keyword first.
        saveHistory(K_W);
        initTopSelected();
        // Turns suggestions back on, so typing after a commit is debounced again.
        isSearchLenovo = true;
    }

    //初始默认选中
    private void initTopSelected() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        //筛选
        requestFilterBean = null;
        orderSort = "";
        //价格
        mCurrentPriceType = 0;
        drawable = ContextCompat.getDrawable(tv_price_sort.getContext(), R.drawable.ic_no_select_arrows);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_price_sort.setTextColor(Color.parseColor("#666666"));
        tv_price_sort.setCompoundDrawables(null, null, drawable, null);
        //销量
        tv_sales_ranking.setTextColor(Color.parseColor("#666666"));
        //默认
        default_tv.setTextColor(Color.parseColor("#17B970"));
        udpShopping(false);
    }

    /**
     * Runs 300 ms after the last keystroke through searchHandler. It turns pull gestures off while
     * suggestions show and sends the current box text, not the text at scheduling time.
     */
    private void fuzzySearch() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // Resets paging, so a later load-more on committed results starts from page 2.
        pageNum = 1;
        Map<String, String> map = new HashMap<>();
        map.put("keyWord", searchEt.getText().toString());
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        // In this launch mode the suggestion query is also limited by companyType.
        if (isHYB) {
            map.put("companyType", "HPC");
        }
        presenter.queryGoodsListForAotu(map);
    }

    /**
     * Shows suggestions instead of the goods list and hides the empty prompt and filter bar. A
     * null list keeps the previous suggestions in the adapter.
     */
    @Override
    public void resultQueryGoodsListForAotu(List<String> list) {
        Log.e("NewSearchActivity", "resultQueryGoodsListForAotu: ");
        rv_search_lenovo.setVisibility(View.VISIBLE);
        rv_search_drugs.setVisibility(View.GONE);
        rv_search_lenovo.setBackgroundColor(getResources().getColor(R.color.white));
        prompt_no_ll.setVisibility(View.GONE);
        mConstraintLayout_filter.setVisibility(View.GONE);
        if (list != null) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            rv_search_lenovo.setLayoutManager(manager);
            rv_search_lenovo.setAdapter(mSearchOneAdapter);
            mSearchOneAdapter.setData(list);
        }
    }

    /**
     * A suggestion tap commits that suggestion, trimmed. Suggestions are turned off before setText
     * so the watcher does not schedule another request.
     */
    private void searchOneAutoListener() {
        mSearchOneAdapter.setSearchOneItemClickListener(new SearchOneItemClickListener() {
            @Override
            public void click(String searchone) {
                Log.e("NewSearchActivity", "searchOneAutoListener: ");
                isSearchLenovo = false;
                searchEt.setText(searchone.trim());
                //EditText的光标位置
                searchEt.setSelection(searchEt.getText().toString().length());
                NewSearchActivity.this.search();
            }
        });
    }

    /**
     * Wires goods-row actions: the cart button, restock notification and opening product details.
     */
    private void searchGoodsClickListener() {
        mSearchGoodsAdapter.setHomeListener(new HomeListener() {
            @Override
            public void cart(CommentBean.GoodsBean bean, int position, RelativeLayout img) {
                // A licence marked "EXPIRED" shows the qualification dialog instead of adding to
                // the cart.
                if (bean.getLicenseExpireType().equals("EXPIRED")) {
                    XmBusinessDialogUtil.qualificationExpired(NewSearchActivity.this);
                } else {
                    // The row, bean and view are remembered so that the add-to-cart result and
                    // sticky events can update this row.
                    CurrentPosition = position;
                    mCurrentBean = bean;
                    mCurrentRl = img;
                    CartAddDialogActivity.startForProductDetail(NewSearchActivity.this, bean, 300);
                }
            }

            @Override
            public void addReceiveNotify(CommentBean.GoodsBean bean) {
                //补货通知
                Map<String, String> map = new HashMap<>();
                map.put("goodsId", bean.getGoodsId() + "");
                // The presenter confirms through resultAddReceiveNotify.
                presenter.addReceiveNotify(map);
            }
        });
        mSearchGoodsAdapter.setAddSubListener(new AddSubListener() {
            @Override
            public void ItemClick(int confirmOrderBean, String activityType) {
                Intent intent = new Intent(NewSearchActivity.this, ProductDetailsNewActivity.class);
                // The goods id is passed as a string together with the row's activity type.
                intent.putExtra("goodsId", confirmOrderBean + "");
                intent.putExtra("activityType", activityType);
                startActivity(intent);
            }
        });
    }

    @Override
    public void addCartErr(String list) {
        // The text received is passed as the order id that the dialog's positive button opens.
        showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消", list);
    }

    /**
     * Dialog 跳转回执单详情页面
     *
     * @param title        标题
     * @param msg          内容
     * @param positiveName 按钮内容
     * @param negativeName 取消内容
     * @param scanCode     订单id
     */
    public void showCustomDialog(String title, String msg, String positiveName, String negativeName, String scanCode) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitle(title);
        builder.setPositiveButton(positiveName, (dialog, label) -> {
            Intent intent = new Intent(context, ReceiptDetailsActivity.class);
            intent.putExtra("orderId", scanCode);
            startActivity(intent);
            dialog.dismiss();
        });

        builder.setNegativeButton(negativeName, (dialog, label) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * 大家都在 搜商品名
     */
    private void initHotGoods() {
        mSearchDiscoverAdapter = new HotGoodsAdapter(this);
        // Rows wrap, and vertical scrolling is turned off so the chips lay out in full inside the
        // nested scroll view.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView_discover.setLayoutManager(flexboxLayoutManager);
        mRecyclerView_discover.setAdapter(mSearchDiscoverAdapter);
        mSearchDiscoverAdapter.setHotGoodsListener(new HotGoodsAdapter.HotGoodsListener() {
            @Override
            public void onItemClick(HotGoodsBean hotGoodsBean) {
                Intent intent;
                switch (hotGoodsBean.getWebType()) {
                    //中间页
                    case "EXCHANGE":
                        intent = new Intent(NewSearchActivity.this, ExchangeActivity.class);
                        startActivity(intent);
                        break;
                    case "FULL_REDUCE":
                        intent = new Intent(NewSearchActivity.this, FullReductionActivity.class);
                        startActivity(intent);
                        break;
                    case "SECKILL":
                        intent = new Intent(NewSearchActivity.this, SeckillActivity.class);
                        startActivity(intent);
                        break;
                    case "FULL_GIFT":
                        intent = new Intent(NewSearchActivity.this, FullGiftActivity.class);
                        startActivity(intent);
                        break;
                    case "JX_GROUP":
                        intent = new Intent(NewSearchActivity.this, IndateSpecialActivity.class);
                        // The shared child bean carries the link and a fixed section name to the
                        // target screen.
                        child = new BannerBean();
                        child.setChildLink(hotGoodsBean.getWebUrl());
                        child.setChildName("近效特卖");
                        intent.putExtra("data", child);
                        startActivity(intent);
                        break;
                    case "YL_GROUP":
                        intent = new Intent(NewSearchActivity.this, MedicalActivity.class);
                        child = new BannerBean();
                        child.setChildLink(hotGoodsBean.getWebUrl());
                        child.setChildName("医疗器械");
                        intent.putExtra("data", child);
                        intent.putExtra("hint", "true");
                        startActivity(intent);
                        break;
                    case "ZY_GROUP":
                        intent = new Intent(NewSearchActivity.this, MedicalActivity.class);
                        child = new BannerBean();
                        child.setChildLink(hotGoodsBean.getWebUrl());
                        child.setChildName("中药专区");
                        intent.putExtra("data", child);
                        intent.putExtra("hint", "true");
                        startActivity(intent);
                        break;
                    case "ZS_GROUP":
                        intent = new Intent(NewSearchActivity.this, ClinicActivity.class);
                        child = new BannerBean();
                        child.setChildLink(hotGoodsBean.getWebUrl());
                        child.setChildName("诊所专区");
                        intent.putExtra("data", child);
                        startActivity(intent);
                        break;
                    case "KX_GROUP":
                        intent = new Intent(NewSearchActivity.this, ControlActivity.class);
                        child = new BannerBean();
                        child.setChildLink(hotGoodsBean.getWebUrl());
                        child.setChildName("精品专区");
                        intent.putExtra("data", child);
                        startActivity(intent);
                        break;
                    case "BARGAIN":
                        intent = new Intent(NewSearchActivity.this, TodaySpecialActivity.class);
                        // webUrl holds the bargain floor's storeyId, the name TodaySpecialActivity reads (-1 when absent).
                        intent.putExtra("storeyId", NumberUtils.toInt(hotGoodsBean.getWebUrl(), -1));
                        startActivity(intent);
                        break;
                    case "GOODS_DETAILS":
                        intent = new Intent(NewSearchActivity.this, ProductDetailsNewActivity.class);
                        intent.putExtra("goodsId", hotGoodsBean.getWebUrl());
                        intent.putExtra("activityType", "NORMAL");
                        startActivity(intent);
                        break;
                    // Uses webUrl as the keyword and commits it, ignoring an empty one.
                    // Suggestions are turned off first so setText does not schedule a request.
                    case "SEARCH_RESULT":
                        if (!TextUtils.isEmpty(hotGoodsBean.getWebUrl())) {
                            isSearchLenovo = false;
                            searchEt.setText(hotGoodsBean.getWebUrl());
                            search();
                        }
                        break;
                    case "COUPON_CENTRE":
                        intent = new Intent(NewSearchActivity.this,
                                CouponRedemptionCentreActivity.class);
                        startActivity(intent);
                        break;
                    case "BUY_FAST":
                        intent = new Intent(NewSearchActivity.this, QuickActivity.class);
                        startActivity(intent);
                        break;
                    case "EXTERNAL":
                        // A second quick tap is dropped so the web page does not open twice.
                        if (ClickDoubleIntercept.isFastClick()) return;
                        intent = new Intent(NewSearchActivity.this, WebViewActivity.class);
                        child = new BannerBean();
                        child.setChildLink(hotGoodsBean.getWebUrl());
                        child.setChildName(hotGoodsBean.getHotWordName());
                        intent.putExtra("data", child);
                        startActivity(intent);
                        break;
                    // COMING_SOON and any web type not listed here open OtherActivity with the
                    // chip's link and name.
                    case "COMING_SOON":
                    default:
                        intent = new Intent(NewSearchActivity.this,
                                OtherActivity.class);
                        child = new BannerBean();
                        child.setChildLink(hotGoodsBean.getWebUrl());
                        child.setChildName(hotGoodsBean.getHotWordName());
                        intent.putExtra("data", child);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    public void resultAddReceiveNotify() {
        ToastUtils.showShort("该商品上架后会发短信到您的收货人手机");
    }

    /**
     * Updates the badge from the add-to-cart response, then the cart count of the row that was
     * tapped.
     */
    @Override
    public void resultAddCart(ShoppingCartResultNew data) {
        //更新购物车数量
        boolean needNum = false;
        try {
            // A positive cartCount is stored and shown. Zero or less hides the badge without
            // storing. Any exception, including a null response or text that is not a number,
            // falls through to needNum.
            int totalCartNum = Integer.parseInt(data.getCartCount());
            if (totalCartNum > 0) {
                SPUtils.getInstance().put("cartnum", totalCartNum);
                cartNumberTv.setVisibility(View.VISIBLE);
                cartNumberTv.setText(totalCartNum + "");
            } else {
                cartNumberTv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            needNum = true;
        }
        // Fallback: the stored count goes up by one. Stored 4 becomes 5 and is shown.
        if (needNum) {
            int cartnum = 0;
            try {
                cartnum = SPUtils.getInstance().getInt("cartnum", 0);

            } catch (Exception e) {
                cartnum = Integer.parseInt(SPUtils.getInstance().getString("cartnum"));
            }
            SPUtils.getInstance().put("cartnum", ++cartnum);
            cartNumberTv.setVisibility(View.VISIBLE);
            cartNumberTv.setText(String.format("%s", cartnum));
        }
        if (mSearchGoodsAdapter != null) {
            List<CommentBean.GoodsBean> goodsBeanList = mSearchGoodsAdapter.getList();
            if (goodsBeanList == null || goodsBeanList.isEmpty()) return;
            for (CommentBean.GoodsBean bean : goodsBeanList) {
                // For the tapped goods id, the count is copied from the first cart line with that
                // id in the first valid cart group. Without a response, the count becomes the
                // middle-package size.
                if (Objects.equals(bean.getGoodsId(), mCurrentBean.getGoodsId())) {
                    if (data != null) {
                        for (GoodNewBean mGoodNewBean : ((ShoppingCartResultNew.ValidCart) data.getValidCartList().get(0)).getGoodsList()) {
                            if (mGoodNewBean.getGoodsId().equals(mCurrentBean.getGoodsId())) {
                                bean.setCartNum(mGoodNewBean.getCartNum());
                                break;
                            }
                        }
                    } else {
                        bean.setCartNum(bean.getMiddlePackage());
                    }
                    // Notifies CurrentPosition, the tapped row, which is where the matching item
                    // is expected to sit.
                    mSearchGoodsAdapter.notifyItemChanged(CurrentPosition);
                }
            }
        }
    }

    @Override
    public void resultOtherResult(OtherResult otherResult) {
        // Any non-null result is reported with the generic add-to-cart failure message.
        if (null != otherResult) {
            showMessage(getResources().getString(R.string.failed_cart_goods));
        }
    }


    /**
     * 本地广播
     */
    private class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the filter action is handled. The bean from FilterActivity replaces the current
            // filter and page 1 is requested while the current sort is kept. If reading the bean
            // throws, the previous filter stays and nothing is requested.
            if (!TextUtils.isEmpty(intent.getAction()) && Objects.equals(intent.getAction(), "cn.com.belrofen.filter.result")) {
                try {
                    requestFilterBean = (RequestFilterBean) intent.getSerializableExtra("requestFilterBean");
                    udpShopping(false);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Scratch bean reused for each hot-word navigation that needs a link and name.
     */
    private BannerBean child;

    //添加历史收索记录
    private void saveHistory(String mKeyWork) {
        // Blank or whitespace-only keywords are not saved.
        if (StringUtils.isEmpty(mKeyWork.trim()))
            return;
        // History is read from storage again, so edits made by another screen are not overwritten.
        // A parse failure is ignored, and searchShareList then keeps its previous contents.
        String mSearchShare = BaseApplication.getKV().decodeString("SEARCH", new Gson().toJson(""));
        Log.e(TAG, "saveHistory: " + mSearchShare);
        try {
            searchShareList = new Gson().fromJson(mSearchShare, new TypeToken<List<SearchCacheBean>>() {
            }.getType());
        } catch (Exception ignored) {
        }
        if (searchShareList == null) {
            searchShareList = new ArrayList<>();
        }
        // Set to true and to the entry's index when this shop already has a history entry.
        boolean Shopping = false;//是否存在当前账号的记录
        int ShopCheck = -1;//当前账号记录的位置

        //拿出当前账号的搜素历史
        for (int i = 0; i < searchShareList.size(); i++) {
            // For this shop's entry, the first copy of the keyword is removed, so adding it again
            // moves it to the end as the newest.
            if (!StringUtils.isEmpty(mShopId) && searchShareList.get(i) != null && !StringUtils.isEmpty(searchShareList.get(i).getUserName()) && searchShareList.get(i).getUserName().equals(mShopId)) {
                Shopping = true;
                ShopCheck = i;

                //首先判断是否有相同的
                for (int j = 0; j < searchShareList.get(i).getSearshList().size(); j++) {
                    if (searchShareList.get(i).getSearshList().get(j).equals(mKeyWork)) {
                        // 去掉相同的记录
                        searchShareList.get(i).getSearshList().remove(j);
                        break;
                    }
                }
            }
        }

        // A shop without history gets a new entry holding just this keyword, saved at once.
        if (!Shopping) {
            SearchCacheBean cache = new SearchCacheBean();
            cache.setUserName(mShopId);

            List<String> mlist = new ArrayList<>();//建立一个新的记录
            mlist.add(mKeyWork);
            cache.setSearshList(mlist);

            searchShareList.add(cache);//设置进去
            BaseApplication.getKV().encode("SEARCH", new Gson().toJson(searchShareList));

            return;
        }

        // At most 20 keywords are kept. With 20 stored, the oldest (index 0) is dropped before the
        // append. Searching an existing keyword first removes it, so it drops to 19 and nothing is
        // evicted.
        if (searchShareList.get(ShopCheck).getSearshList().size() >= 20) {//保留20位的搜索记录
            //清除一个
            searchShareList.get(ShopCheck).getSearshList().remove(0);
        }
        //数据添加到缓存
        searchShareList.get(ShopCheck).getSearshList().add(mKeyWork);
        BaseApplication.getKV().encode("SEARCH", new Gson().toJson(searchShareList));
    }

    /**
     * Rebuilds the history chips for the current shop from storage, newest first. A missing key or
     * a parse failure hides the history area.
     */
    private void back2Normal() {
        searchShareList = new ArrayList<>();
        String mSearchShare = BaseApplication.getKV().decodeString("SEARCH", null);
        List<String> hot = new ArrayList<>();//建立一个新的记录
        if (!TextUtils.isEmpty(mSearchShare)) {
            try {
                searchShareList = new Gson().fromJson(mSearchShare, new TypeToken<List<SearchCacheBean>>() {
                }.getType());

                // A stored empty list leaves the history visibility as it was.
                if (searchShareList != null && !searchShareList.isEmpty()) {
                    for (SearchCacheBean item : searchShareList) {
                        if (item == null) continue;

                        // Only the first entry for this shop is used. The history area is shown
                        // before the emptiness check below, which may hide it again.
                        if (!StringUtils.isEmpty(item.getUserName()) && !StringUtils.isEmpty(mShopId) && item.getUserName().equals(mShopId)) {
                            mFoldLayout.setVisibility(View.VISIBLE);
                            historyRl.setVisibility(View.VISIBLE);
                            hot = item.getSearshList();
                            break;
                        }
                    }
                    if (!hot.isEmpty()) {
                        // Reverses the entry's list in memory, so the last-saved keyword comes
                        // first. saveHistory re-reads storage before editing, so this order is
                        // never written back.
                        Collections.reverse(hot); //倒序排列
                        mFoldLayout.setMaxLines(2);
                        fillData(hot, mFoldLayout);
                        mFoldLayout.addToggleView();
                    } else {
                        historyRl.setVisibility(View.GONE);
                        mFoldLayout.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                historyRl.setVisibility(View.GONE);
                mFoldLayout.setVisibility(View.GONE);
            }

        } else {
            historyRl.setVisibility(View.GONE);
            mFoldLayout.setVisibility(View.GONE);
        }
    }

    /***
     * 对flowlayout填充数据
     *
     * @param data
     * @param parentGroup
     */
    private void fillData(List<String> data, ViewGroup parentGroup) {
        // All chips share one params object with 8 dp right and bottom margins.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, DisplayUtil.dip2px(this, 8), DisplayUtil.dip2px(this, 8));
        // Clears old chips, so repeated back2Normal calls do not add duplicates.
        parentGroup.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            TextView childView = new TextView(this);
            childView.setGravity(Gravity.CENTER);
            childView.setPadding(DisplayUtil.dip2px(this, 12)
                    , DisplayUtil.dip2px(this, 8), DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 8));
            childView.setText(data.get(i));
            // Each chip is a single line, at most 10 ems wide, ellipsized at the end.
            childView.setMaxEms(10);
            childView.setTextSize(12);
            childView.setEllipsize(TextUtils.TruncateAt.END);
            childView.setTextColor(getResources().getColor(R.color.ff333333));
            childView.setSingleLine();
            childView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_radius15_f8f8f8));
            childView.setLayoutParams(params);
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tapped chip commits its text as the keyword, with suggestions turned off
                    // so setText does not schedule a request.
                    if (StringUtil.isEmpty(childView.getText().toString())) return;
                    isSearchLenovo = false;
                    searchEt.setText(childView.getText().toString());
                    search();
                }
            });
            parentGroup.addView(childView, params);
        }
    }

    @Override
    public void resultFindHotGoods(List<HotGoodsBean> list) {
        mSearchDiscoverAdapter.setData(list);
    }

    /**
     * Back goes to the main screen through resetMainActivity in the isHYB mode, and otherwise
     * finishes. Returning true stops the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                if (isHYB) {
                    BaseApplication.getInstance().resetMainActivity(this, MainNewActivity.class);
                } else {
                    finish();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fast repeated taps on any bound view are dropped by the shared click guard.
     */
    @OnClick({R.id.search_tv, R.id.cart_iv, R.id.mLinearLayout_back, R.id.delete_rl, R.id.mLinearLayout_eye,
            R.id.filter_tv, R.id.default_tv, R.id.tv_sales_ranking, R.id.tv_price_sort, R.id.delete_one_rl, R.id.tv_select_type, R.id.mTextView_button})
    public void onViewClicked(View view) {
        if (ClickDoubleIntercept.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_select_type: //筛选
                // Categories have not arrived or were empty, so there is no menu to show.
                if (popList.isEmpty()) return;
                showPopMenu();
                break;
            case R.id.mTextView_button: //跳转药品页
                startActivity(new Intent(context, DrugsActivity.class));
                break;
            case R.id.delete_one_rl: //删除一个
                searchEt.setText("");
                break;
            case R.id.mLinearLayout_back: //返回
                if (isHYB) {
                    BaseApplication.getInstance().resetMainActivity(this, MainNewActivity.class);
                } else {
                    finish();
                }
                break;
            case R.id.delete_rl: //删除记录
                showCustomDialog2("温馨提示", "确认删除历史记录?", "确定", "再想想");
                break;
            case R.id.mLinearLayout_eye:  //隐藏大家都在搜
                // The open/close tag toggles between the hidden-notice text and the discover list
                // and swaps the eye icon.
                String tag = (String) mLinearLayout_eye.getTag();
                if ("open".equals(tag)) {
                    mTextView_isHide.setVisibility(View.VISIBLE);
                    mRecyclerView_discover.setVisibility(View.GONE);
                    mImageView_eye.setImageResource(R.drawable.ic_search_find_hide);
                    mLinearLayout_eye.setTag("close");
                } else if ("close".equals(tag)) {
                    mTextView_isHide.setVisibility(View.GONE);
                    mRecyclerView_discover.setVisibility(View.VISIBLE);
                    mImageView_eye.setImageResource(R.drawable.ic_search_find_show);
                    mLinearLayout_eye.setTag("open");
                }
                break;
            case R.id.search_tv: //搜索按钮
                isSearchLenovo = false;
                search();
                break;
            case R.id.cart_iv: //购物车
                intent = new Intent(this, ShoppingCartActivity.class);
                intent.putExtra("returnType", 1);
                startActivity(intent);
                break;
            case R.id.filter_tv:
                // The price and tab visuals are reset before the keyword check, so an empty box
                // still greys all tabs while orderSort stays unchanged. FilterActivity gets the
                // text, the last aggregation and the current filter, and its choice returns
                // through LocalReceiver.
                mCurrentPriceType = 0;
                drawable = ContextCompat.getDrawable(tv_price_sort.getContext(), R.drawable.ic_no_select_arrows);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_price_sort.setTextColor(Color.parseColor("#666666"));
                tv_price_sort.setCompoundDrawables(null, null, drawable, null);
                tv_sales_ranking.setTextColor(Color.parseColor("#666666"));
                default_tv.setTextColor(Color.parseColor("#666666"));
                intent = new Intent(this, FilterActivity.class);
                if (TextUtils.isEmpty(searchEt.getText().toString())) {
                    showMessage("请输入关键字");
                    return;
                }
                intent.putExtra("data", searchEt.getText().toString());
                if (productionAndAttrName != null) {
                    intent.putExtra("ProductionAndAttrName", productionAndAttrName);
                }
                if (requestFilterBean != null) {
                    intent.putExtra("requestFilterBean", requestFilterBean);
                }
                startActivity(intent);
                break;
            case R.id.default_tv://默认
                // Default order: clears orderSort, resets the price arrow, colours this tab and
                // reloads page 1.
                orderSort = "";
                mCurrentPriceType = 0;
                drawable = ContextCompat.getDrawable(tv_price_sort.getContext(), R.drawable.ic_no_select_arrows);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_price_sort.setTextColor(Color.parseColor("#666666"));
                tv_price_sort.setCompoundDrawables(null, null, drawable, null);
                tv_sales_ranking.setTextColor(Color.parseColor("#666666"));
                default_tv.setTextColor(Color.parseColor("#17B970"));
                udpShopping(false);
                break;
            case R.id.tv_price_sort://价格
                // Example: from no sort or ascending, a tap sorts by price descending. A tap while
                // descending switches to ascending. Each switch reloads page 1.
                if (mCurrentPriceType == 0 || mCurrentPriceType == 2) {
                    //点击下降
                    mCurrentPriceType = 1;
                    drawable = ContextCompat.getDrawable(tv_price_sort.getContext(), R.drawable.ic_down_selelct_arrows);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_price_sort.setCompoundDrawables(null, null, drawable, null);
                    orderSort = "SALE_PRICE_DESC";
                    udpShopping(false);
                } else if (mCurrentPriceType == 1) {
                    //点击上升
                    mCurrentPriceType = 2;
                    drawable = ContextCompat.getDrawable(tv_price_sort.getContext(), R.drawable.ic_up_select_arrows);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_price_sort.setCompoundDrawables(null, null, drawable, null);
                    orderSort = "SALE_PRICE_ASC";
                    udpShopping(false);
                }
                tv_price_sort.setTextColor(Color.parseColor("#17B970"));
                tv_sales_ranking.setTextColor(Color.parseColor("#666666"));
                default_tv.setTextColor(Color.parseColor("#666666"));
                break;
            case R.id.tv_sales_ranking: //销量
                mCurrentPriceType = 0;
                drawable = ContextCompat.getDrawable(tv_price_sort.getContext(), R.drawable.ic_no_select_arrows);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_price_sort.setTextColor(Color.parseColor("#666666"));
                tv_price_sort.setCompoundDrawables(null, null, drawable, null);
                tv_sales_ranking.setTextColor(Color.parseColor("#17B970"));
                default_tv.setTextColor(Color.parseColor("#666666"));
                // Sales order always resets the price state to 0, so the next price tap starts
                // with descending.
                orderSort = "SALE_NUM_DESC";
                udpShopping(false);
                break;
        }
    }

    /**
     * Shared Intent reused by the cart and filter taps.
     */
    private Intent intent;

    /**
     * Dialog 确认删除历史记录
     *
     * @param title        标题
     * @param msg          内容
     * @param positiveName 按钮内容
     * @param negativeName 取消内容
     */
    public void showCustomDialog2(String title, String msg, String positiveName, String negativeName) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitle(title);
        builder.setPositiveButton(positiveName, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The history area is hidden at once, without waiting for the write.
                historyRl.setVisibility(View.GONE);
                mFoldLayout.setVisibility(View.GONE);
                for (int i = 0; i < searchShareList.size(); i++) {
                    if (!StringUtils.isEmpty(mShopId) && searchShareList.get(i) != null && !StringUtils.isEmpty(searchShareList.get(i).getUserName())
                            && searchShareList.get(i).getUserName().equals(mShopId)) {
                        try {
                            searchShareList.remove(i);
                            BaseApplication.getKV().encode("SEARCH", new Gson().toJson(searchShareList));
                        } catch (Exception ignored) {
                        }
                    }
                }
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(negativeName, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Releases what this screen registered: the filter receiver, any pending suggestion request,
     * so fuzzySearch cannot run after destruction, and the EventBus subscription.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (localBroadcastManager != null && localReceiver != null) {
            localBroadcastManager.unregisterReceiver(localReceiver);
        }
        if (searchHandler != null) {
            searchHandler.removeCallbacks(searchRunnable);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
