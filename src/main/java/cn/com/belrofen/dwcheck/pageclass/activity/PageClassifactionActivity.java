/*
 * Shows goods grouped by area and sub-classification. queryActivityArea fills one tab per area,
 * each tab fills a horizontal list of classify names, and the chosen area and classify drive paged
 * queryActivityAreaGoods calls that fill a two-column grid. Presenter results come back through
 * the View callbacks. queryActivityAreaGoods chooses between replacing and appending the grid by
 * reading the shared pageNum, so every request path sets pageNum before it queries. arepostion and
 * clp keep the current area id and classify so that pull-to-refresh and load-more repeat the last
 * filter, and item exposures are batched for behaviorCollect.
 */
package cn.com.belrofen.dwcheck.pageclass.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.pageclass.adapter.PageRadioBottonAdapter;
import cn.com.belrofen.dwcheck.pageclass.adapter.PageShoppAdapter;
import cn.com.belrofen.dwcheck.pageclass.bean.PageConfigBean;
import cn.com.belrofen.dwcheck.pageclass.bean.PageTypeBean;
import cn.com.belrofen.dwcheck.pageclass.contract.PageCalssifactionContract;
import cn.com.belrofen.dwcheck.pageclass.listener.PageClickListener;
import cn.com.belrofen.dwcheck.pageclass.presenter.PageCalssifactionPresenter;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.utils.CenterLayoutManager;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.RVItemExposureListener;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.utils.recycle.ComPageItemDecoration;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PageClassifactionActivity extends BaseActivity<PageCalssifactionPresenter> implements PageCalssifactionContract.View<ApiResponse>, PageClickListener {


    @BindView(R.id.back_rl)
    RelativeLayout back_button;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.cart_number_tv)
    TextView cart_number_tv;
    @BindView(R.id.tab_cla_page)
    TabLayout tab_cla_page;
    @BindView(R.id.radio_recycler_view)
    RecyclerView radio_recycler_view;
    @BindView(R.id.shop_recycler_view)
    RecyclerView shop_recycler_view;
    @BindView(R.id.no_good_ll)
    LinearLayout no_good_ll;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.img_view_cla)
    ImageView img_view_cla;
    @BindView(R.id.frame_view)
    FrameLayout frame_view;
    @BindView(R.id.ctb)
    CollapsingToolbarLayout ctb;

    private PageRadioBottonAdapter pageRadioBottonAdapter;
    private PageShoppAdapter pageShoppAdapter;
    private CommentBean.GoodsBean currentBean;
    private List<String> strings = new ArrayList<>();
    private List<String> stringsp = new ArrayList<>();
    /**
     * Page of the next or pending goods request. queryActivityAreaGoods reads it when the response
     * arrives: 1 replaces the grid, anything higher appends to it.
     */
    private int pageNum = 1;
    /**
     * arepostion holds the area id currently shown and stays -1 until an area is loaded.
     * areIdgetData holds an area id passed in the extras, or -1 when none was passed.
     */
    private int arepostion = -1, areIdgetData = -1;
    /**
     * Current classify name. "全部" means no classifyName is sent, so the whole area is queried.
     */
    private String clp = "全部";


    private List<CollectBean> mCollectBeanList;
    private Disposable mCollectDisposable;
    private RVItemExposureListener mRVItemExposureListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_page_classifaction;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "七大品类 全渠道比价";
    }

    @Override
    protected void initView() {
        title_tv.setText(getTitleName());
        mCollectBeanList = new ArrayList<>();
        pageRadioBottonAdapter = new PageRadioBottonAdapter();
        pageRadioBottonAdapter.setPageClickListener(this);
        pageShoppAdapter = new PageShoppAdapter();
        pageShoppAdapter.setPageClickListener(this);
        // Item taps open the product detail for the tapped goods. The goodsId is sent as a string
        // through "" + concatenation.
        pageShoppAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops a tap that follows too closely on the previous one, so the detail screen
                // is not opened twice.
                if (ClickDoubleIntercept.isFastClick()) return;
                Intent intent = new Intent(PageClassifactionActivity.this, ProductDetailsNewActivity.class);
                intent.putExtra("goodsId", "" + pageShoppAdapter.getData().get(position).getGoodsId());
                intent.putExtra("activityType", "NORMAL");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        title_tv.setText("七大品类 全渠道比价");
        Bundle intent = getIntent().getExtras();
        if (intent != null) {
            // Both keys feed areIdgetData: "arepostion" arrives as an int extra, while "postion"
            // arrives as a string and is parsed.
            for (String key : intent.keySet()) {
                if (key.equals("arepostion")) {
                    areIdgetData = Integer.valueOf(intent.getInt(key));
                    continue;
                }
                if (key.equals("postion")) {
                    areIdgetData = Integer.parseInt(intent.getString(key));
                    continue;
                }
            }
        }
        // The badge is drawn before any network result because it depends only on the stored
        // count.
        refreshCartNum();
        // Horizontal list of classify names for the selected area, with the grid of goods below
        // it.
        radio_recycler_view.setLayoutManager(new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        radio_recycler_view.setAdapter(pageRadioBottonAdapter);
        shop_recycler_view.setLayoutManager(new GridLayoutManager(this, 2));
        shop_recycler_view.addItemDecoration(new ComPageItemDecoration(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10)));
        shop_recycler_view.setAdapter(pageShoppAdapter);
        collectPush();
        // Starts the area and site-config queries. The goods query follows later, from
        // queryActivityAreaSuccess or initArea.
        initNetWork();
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from page 1. With no area known yet (-1) there is
                // nothing to query, so the spinner is closed at once.
                pageNum = 1;
                if (arepostion != -1) {
                    Map<String, Object> map = new ArrayMap<>();
                    map.put("pageNum", "" + pageNum);
                    map.put("pageSize", 10);
                    map.put("areaId", arepostion);
                    if (!clp.equals("全部")) {
                        map.put("classifyName", clp);
                    }
                    presenter.queryActivityAreaGoods(map);
                } else {
                    refreshlayout.finishRefresh();
                }
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (arepostion != -1) {
                    // pageNum is raised before the request, so the response is appended rather
                    // than replacing the list. Nothing is sent while no area is known.
                    pageNum++;
                    Map<String, Object> map = new ArrayMap<>();
                    map.put("pageNum", "" + pageNum);
                    map.put("pageSize", 10);
                    map.put("areaId", arepostion);
                    if (!clp.equals("全部")) {
                        map.put("classifyName", clp);
                    }
                    presenter.queryActivityAreaGoods(map);
                }
            }
        });
    }

    /**
     * Rebuilds the exposure listener on the goods grid, removing any earlier one first so that
     * exposures are not reported twice.
     */
    private void collectPush() {
        if (mRVItemExposureListener != null) {
            mRVItemExposureListener.removeExposureListener();
            mRVItemExposureListener = null;
        }
        if (shop_recycler_view != null) {
            mRVItemExposureListener = new RVItemExposureListener(shop_recycler_view, new RVItemExposureListener.IOnExposureListener() {

                @Override
                public void onExposure(int position) {
                    if (pageShoppAdapter == null || pageShoppAdapter.getData() == null) {
                        return;
                    }

                    // A null goodsId is reported as "-1".
                    int dataId = (pageShoppAdapter.getData().get(position).getGoodsId() != null ? pageShoppAdapter.getData().get(position).getGoodsId() : -1);
                    // An empty traceId becomes "selfHold". trackInfo falls back to "1" when the
                    // traceId is empty or "selfHold", or when traceInfo is empty. For example,
                    // traceId "abc" with empty traceInfo gives ("abc", "1").
                    String trackId = StringUtils.isEmpty(pageShoppAdapter.getData().get(position).getTraceId()) ? "selfHold" : pageShoppAdapter.getData().get(position).getTraceId();
                    String trackInfo = (StringUtils.isEmpty(pageShoppAdapter.getData().get(position).getTraceId()) || pageShoppAdapter.getData().get(position).getTraceId().equals("selfHold") || StringUtils.isEmpty(pageShoppAdapter.getData().get(position).getTraceInfo())) ? "1" : pageShoppAdapter.getData().get(position).getTraceInfo();
                    mCollectBeanList.add(new CollectBean(String.valueOf(dataId), trackId, trackInfo));
                    Log.e("onExposure", "onExposure: " + position);
                }

                @Override
                public void onExposureAll() {
                    // Sends the batch collected by onExposure in one call, then clears it so the
                    // next batch starts empty.
                    if (mCollectBeanList.size() > 0) {
                        BaseApplication.getInstance().behaviorCollect(mCollectBeanList);
                        mCollectBeanList.clear();
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCollectDisposable != null) {
            mCollectDisposable.dispose();
        }
    }

    //网络请求
    private void initNetWork() {
        presenter.queryActivityArea();
        presenter.querySiteConfig();
    }

    /**
     * Adds a tab per area. When an area id came in the extras and matches, that area's classify
     * list and "全部" goods are loaded here and the matching tab index is kept.
     */
    private void initArea(List<PageTypeBean> pageTypeBeans) {
        int currid = 0;
        for (int i = 0; i < pageTypeBeans.size(); i++) {
            tab_cla_page.addTab(tab_cla_page.newTab());
            tab_cla_page.getTabAt(i).setText(pageTypeBeans.get(i).getAreaName());
            if (areIdgetData != -1) {
                if (pageTypeBeans.get(i).getAreaId() == areIdgetData) {
                    arepostion = pageTypeBeans.get(i).getAreaId();
                    pageRadioBottonAdapter.setNewData(pageTypeBeans.get(i).getChildAreaList());
                    pageRadioBottonAdapter.setCheckID(0);
                    pageRadioBottonAdapter.setAreId(pageTypeBeans.get(i).getAreaId());
                    disShoppGoods(pageTypeBeans.get(i), "全部");
                    currid = i;
                }
            }
        }
        // The select is posted 100 ms later, after the listener below has been attached. Choosing
        // a tab other than the one already selected therefore runs onTabSelected and reloads that
        // area.
        final int finalCurrid = currid;
        tab_cla_page.postDelayed(new Runnable() {
            @Override
            public void run() {
                (tab_cla_page.getTabAt(finalCurrid)).select();
            }
        }, 100);
        tab_cla_page.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching areas resets paging, shows the new area's classify list with entry 0
                // ("全部") checked, and loads the whole area. clp is reset to match, so later
                // refreshes use no classify filter.
                pageNum = 1;
                pageRadioBottonAdapter.setNewData(pageTypeBeans.get(tab.getPosition()).getChildAreaList());
                pageRadioBottonAdapter.setCheckID(0);
                pageRadioBottonAdapter.setAreId(pageTypeBeans.get(tab.getPosition()).getAreaId());
                disShoppGoods(pageTypeBeans.get(tab.getPosition()), "全部");
                arepostion = pageTypeBeans.get(tab.getPosition()).getAreaId();
                clp = "全部";
                radio_recycler_view.smoothScrollToPosition(pageRadioBottonAdapter.getCheckID());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Back closes the screen. The cart button opens the shopping cart with returnType 1.
     */
    @OnClick({R.id.back_rl, R.id.mRelativeLayout_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.mRelativeLayout_cart: {
                Intent intent = new Intent(PageClassifactionActivity.this, ShoppingCartActivity.class);
                intent.putExtra("returnType", 1);
                startActivity(intent);
            }
            break;
        }
    }


    @Override
    public void queryActivityAreaSuccess(List<PageTypeBean> data) {
        // Null or empty data shows the empty view and builds no tabs.
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // Puts "全部" at index 0 of every child list, so checked index 0 in the classify
                // list always means unfiltered. This must run before initArea hands the lists to
                // the adapter.
                data.get(i).getChildAreaList().add(0, "全部");
            }
            initArea(data);
            // Only when initArea found no area for an id from the extras. Otherwise initArea has
            // already loaded the matching area, and this would start a second query.
            if (arepostion == -1) {
                arepostion = data.get(0).getAreaId();
                pageRadioBottonAdapter.setNewData(data.get(0).getChildAreaList());
                pageRadioBottonAdapter.setCheckID(0);
                pageRadioBottonAdapter.setAreId(data.get(0).getAreaId());
                initShoppGoods(data);
            }
        } else {
            no_good_ll.setVisibility(View.VISIBLE);
            shop_recycler_view.setVisibility(View.GONE);
        }
    }

    /**
     * Loads page 1 of the first area without a classify filter. It is only called with a non-empty
     * list.
     */
    private void initShoppGoods(List<PageTypeBean> data) {
        pageNum = 1;
        Map<String, Object> map = new ArrayMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("areaId", data.get(0).getAreaId());
        presenter.queryActivityAreaGoods(map);
    }

    /**
     * Loads page 1 of the given area. A classify of "全部" omits classifyName, so the server returns
     * the whole area.
     */
    private void disShoppGoods(PageTypeBean pageTypeBean, String classify) {
        pageNum = 1;
        Map<String, Object> map = new ArrayMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("areaId", pageTypeBean.getAreaId());
        if (!classify.equals("全部")) {
            map.put("classifyName", classify);
        }
        presenter.queryActivityAreaGoods(map);
    }

    @Override
    public void querySiteConfigSuccess(PageConfigBean pageConfigBean) {
        // Colour strings go through Color.parseColor, which throws for a format it cannot read.
        // The same colour fills both the collapsing toolbar scrim and the header frame.
        if (pageConfigBean != null) {
            if (!StringUtils.isEmpty(pageConfigBean.getBackgroundColor())) {
                ctb.setContentScrimColor(Color.parseColor(pageConfigBean.getBackgroundColor()));
                frame_view.setBackgroundColor(Color.parseColor(pageConfigBean.getBackgroundColor()));
            }
            if (!StringUtils.isEmpty(pageConfigBean.getH5Image())) {
                GlideEngine.defaultImg(img_view_cla, pageConfigBean.getH5Image());
            }
        }
    }

    @Override
    public void queryActivityAreaGoods(CommentBean data) {
        // Page 1 replaces the grid and scrolls it to the top. Later pages are appended. A null
        // hasNextPage counts as no further page.
        if (pageNum == 1) {
            mSmartRefreshLayout.finishRefresh();
            if (data != null && data.getPageInfo() != null && data.getPageInfo().getList() != null && data.getPageInfo().getList().size() > 0) {
                no_good_ll.setVisibility(View.GONE);
                shop_recycler_view.scrollToPosition(0);
                shop_recycler_view.setVisibility(View.VISIBLE);
                pageShoppAdapter.setNewData(data.getPageInfo().getList());
                mSmartRefreshLayout.setEnableRefresh(true);
                if (data.getPageInfo().getHasNextPage() != null && data.getPageInfo().getHasNextPage()) {
                    mSmartRefreshLayout.setEnableLoadMore(true);
                } else {
                    mSmartRefreshLayout.setEnableLoadMore(false);
                }
            } else {
                // An empty first page disables both refresh and load-more. Only a new tab or
                // classify choice then brings goods back, because those calls ignore the refresh
                // state.
                mSmartRefreshLayout.setEnableLoadMore(false);
                mSmartRefreshLayout.setEnableRefresh(false);
                no_good_ll.setVisibility(View.VISIBLE);
                shop_recycler_view.setVisibility(View.GONE);
            }
        } else {
            mSmartRefreshLayout.finishLoadMore();
            pageShoppAdapter.addData(data.getPageInfo().getList());
            if (data.getPageInfo().getHasNextPage() != null && data.getPageInfo().getHasNextPage()) {
                mSmartRefreshLayout.setEnableLoadMore(true);
            } else {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Called by the classify list with an area id and a classify name. It queries page 1 first,
     * then stores both values so refresh and load-more repeat this filter.
     */
    @Override
    public void buttonClick(int arepostion, String classifyName) {
        pageNum = 1;
        Map<String, Object> map = new ArrayMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("areaId", arepostion);
        if (!classifyName.equals("全部")) {
            map.put("classifyName", classifyName);
        }
        presenter.queryActivityAreaGoods(map);

        this.arepostion = arepostion;
        clp = classifyName;
        radio_recycler_view.smoothScrollToPosition(pageRadioBottonAdapter.getCheckID());

    }

    /**
     * Goods whose licence is "EXPIRED" only show the qualification dialog. Other goods are
     * remembered in currentBean so onActivityResult can find them in the grid.
     */
    @Override
    public void addCartClick(int position, CommentBean.GoodsBean data) {
        if (data.getLicenseExpireType().equals("EXPIRED")) {
            XmBusinessDialogUtil.qualificationExpired(this);
        } else {
            currentBean = data;
            CartAddDialogActivity.startForProductDetail(this, data, 1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the badge on every return to the screen, since other screens may have changed
        // the stored count.
        refreshCartNum();
    }

    //加入购物车 购物车刷新
    public void refreshCartNum() {
        // The "cartnum" preference may hold an int or a string. A ClassCastException from getInt
        // falls back to reading the string and parsing it.
        int cartnum = 0;
        try {
            cartnum = SPUtils.getInstance().getInt("cartnum");//已加入购物车的数量
        } catch (ClassCastException e) {
            Log.e("ReduFragment==>CartNum", e.getMessage());
            String cartnum1 = SPUtils.getInstance().getString("cartnum");
            cartnum = Integer.valueOf(cartnum1);
        }
        // Zero or a negative count hides the badge instead of showing 0.
        if (cart_number_tv != null) {
            if (cartnum > 0) {
                cart_number_tv.setVisibility(View.VISIBLE);
                cart_number_tv.setText(cartnum + "");
            } else {
                cart_number_tv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the value passed to CartAddDialogActivity.startForProductDetail in
        // addCartClick. A null result intent means nothing was added.
        if (requestCode == 1) {
            if (data == null) {
                return;
            }
            refreshCartNum();
            // An empty "inputNumber" counts as 0, which leaves the grid untouched.
            int tuijian_num = TextUtils.isEmpty(data.getStringExtra("inputNumber")) ? 0 : Integer.valueOf(data.getStringExtra("inputNumber"));
            if (tuijian_num > 0) {
                for (int i = 0; i < pageShoppAdapter.getData().size(); i++) {
                    // Matches on the goodsId text of currentBean and updates only the first match.
                    // For example, a stored cartNum of 2 and an input of "3" give 5, and a null
                    // cartNum with "3" gives 3.
                    if (pageShoppAdapter.getData().get(i).getGoodsId().toString().equals(currentBean.getGoodsId().toString())) {
                        int cartNum = (pageShoppAdapter.getData().get(i).getCartNum() != null ? pageShoppAdapter.getData().get(i).getCartNum() : 0) + tuijian_num;
                        pageShoppAdapter.getData().get(i).setCartNum(cartNum);
                        pageShoppAdapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        }
    }
}
