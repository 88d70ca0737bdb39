/*
 * Shows a two-level category browser: top-level categories become tabs, the chosen tab's child
 * categories fill a side list, and the chosen child's goods load page by page into a recycler list
 * with pull-to-refresh and load-more. The presenter fetches data and answers through the view
 * callbacks, mainly queryCategoryList and queryGoodsByCategoryId. The shared fields pageNumber,
 * order, currentHomeItem and menuList decide what each goods request asks for and how its answer
 * is shown. A goods row's cart button saves that row and opens a quantity dialog; the dialog's
 * result and addCart then update the row, animate a dot toward the cart tab and broadcast the new
 * cart count.
 */
package cn.com.belrofen.dwcheck.categorytab;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.fragment.BaseLazyLoadFragment;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.HomeClassifyGoods;
import cn.com.belrofen.dw_check.bean.vo.VersionResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.categorytab.adapter.MenuAdapter;
import cn.com.belrofen.dwcheck.categorytab.bean.Category;
import cn.com.belrofen.dwcheck.categorytab.bean.CategoryEevnt;
import cn.com.belrofen.dwcheck.categorytab.contract.CategoryContract;
import cn.com.belrofen.dwcheck.categorytab.presenter.CategoryPresenter;
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.main.MainNewActivity;
import cn.com.belrofen.dwcheck.mine.activity.MemberRightActivity;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;
import cn.com.belrofen.dwcheck.search.activity.NewSearchActivity;
import cn.com.belrofen.dwcheck.search.adapter.PopMenuAdapter;
import cn.com.belrofen.dwcheck.utils.CustomPopWindow;
import cn.com.belrofen.dwcheck.utils.InputMethodUtil;
import cn.com.belrofen.dwcheck.utils.RVItemExposureListener;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.bezier.GoodsView;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lazy-loading fragment whose presenter is injected in injectPresenter; the layout's views are
 * bound by ButterKnife, except the tab layout, which initView looks up by id.
 */
public class CategoryFragment extends BaseLazyLoadFragment<CategoryPresenter> implements CategoryContract.View<ApiResponse> {
    private static final String TAG = CategoryFragment.class.getName();
    @BindView(R.id.lv_menu)
    ListView lv_menu;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_home)
    RecyclerView lv_home;

    @BindView(R.id.search_rl)
    RelativeLayout search_rl;

    @BindView(R.id.tv_upload)
    TextView tv_upload;

    @BindView(R.id.fl_catogry)
    FrameLayout fl_catogry;

    @BindView(R.id.ll_uploadquli)
    LinearLayout ll_uploadquli;
    /**
     * Not annotated, so it stays null until initView finds it; any callback that reaches it
     * earlier would fail.
     */
    TabLayout mTabLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.mTextView_filter)
    TextView mTextView_filter;

    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;
    /**
     * One-based page number. queryGoodsByCategoryId reads it when the answer arrives: 1 replaces
     * the list, above 1 appends to it. It must therefore be set before each request is sent.
     */
    int pageNumber = 1;

    /**
     * Sort key sent with every goods request; the empty string is the default order, and the
     * pop-up menu replaces it with a value from orderMap.
     */
    String order = "";

    private List<Category> menuList;
    private List<CommentBean.GoodsBean> homeList;
    private List<CollectBean> mCollectBeanList;
    private CommentAdapter homeAdapter;
    private MenuAdapter menuAdapter;
    private List<Category> categoryBean;
    private List<Category> categoryTopList;
    private String licenseBoxTips;
    private String priceTips;
    /**
     * Static, so every instance of the fragment shares the last selected tab index.
     */
    private static int currentTAB;
    /**
     * Index into menuList of the selected child category; refresh, load-more, sorting and activity
     * results all reload this entry.
     */
    int currentHomeItem = 0;
    /**
     * Request codes for activity results; 100 is used separately for the add-to-cart dialog.
     */
    public final static int REQUEST_LICENSEBOXTIPS = 10;
    public final static int REQUEST_ADDED_CARTNUM = 11;
    private ViewGroup mViewGroup;

    InputMethodUtil inputMethodUtil;
    PopMenuAdapter popMenuAdapter ;
    private Disposable mCollectDisposable;
    private CommentBean.GoodsBean currentBean;
    private int currentPosition;
    private RelativeLayout currentRl;
    private RVItemExposureListener mRVItemExposureListener;
    /**
     * Static tab index that UpdatePoit could not select yet; queryCategoryList applies it once the
     * tabs exist.
     */
    private static int pos = 0;
    /**
     * The labels shown in the sort pop-up. They must match the keys of orderMap exactly, because
     * the pick is looked up by label, and a label that is missing there yields a null order.
     */
    static List<String> popList = new ArrayList<>(Arrays.asList("默认排序", "销量从高到低", "价格从低到高", "人气从高到低"));
    static Map<String, String> orderMap = new HashMap<String, String>() {
        {
            put("默认排序", "");
            put("销量从高到低", "SALE_NUM_DESC");
            put("价格从低到高", "SALE_PRICE_ASC");
            put("人气从高到低", "FAVORITE_NUM_DESC");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_catogry;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public String getTitleName() {
        return "分类";
    }

    @Override
    protected void initData() {
        // Reuses the cached category list when the fragment's view is rebuilt, and asks the
        // presenter only on the first load.
        if (categoryBean == null) {
            presenter.queryCategoryList();//分类列表
        } else {
            queryCategoryList(categoryBean);
        }
        initPopView();
        mViewGroup = (ViewGroup) getActivity().getWindow().getDecorView();
        // A refresh resets to page 1 and clears homeList. The menuList check matters because
        // querGoodsByCategoryidNet indexes into menuList and would throw on an empty list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {//下拉刷新
            if (!menuList.isEmpty()) {
                pageNumber = 1;
                homeList.clear();
                querGoodsByCategoryidNet(currentHomeItem);
            }
        });
        // The page is increased before the request, so the answer is treated as an append. An
        // empty page then sets the no-more-data state.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {//加载更多
            if (!menuList.isEmpty()) {
                pageNumber++;
                querGoodsByCategoryidNet(currentHomeItem);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible with nothing listed, it loads categories if none are
        // cached. autoRefresh then runs the refresh listener above. The null checks cover calls
        // that come before injection or view binding.
        if (isVisibleToUser && (homeAdapter == null || homeAdapter.getList().isEmpty())) {
            if (categoryBean == null && presenter != null) {
                presenter.queryCategoryList();//分类列表
            }
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Same reload as setUserVisibleHint, for fragments that are shown or hidden by
        // transactions instead of by a pager.
        if (!hidden && (homeAdapter == null || homeAdapter.getList().isEmpty())) {
            if (categoryBean == null&&presenter!=null) {
                presenter.queryCategoryList();//分类列表
            }
            if(refreshLayout!=null){
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    protected void initView(View view) {
        mFakeStatusBar.setBackgroundColor(getResources().getColor(R.color.white));
        StatusBarUtil.setLightMode(getActivity());
        // The lists must exist before the adapters and listeners below use them.
        menuList = new ArrayList<>();
        homeList = new ArrayList<>();
        mCollectBeanList = new ArrayList<>();
        // The guard avoids registering twice when the view is created again; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        inputMethodUtil = new InputMethodUtil(getActivity());
        mTabLayout = view.findViewById(R.id.tab_layout);
        // setShopCarClickListener attaches its listeners to homeAdapter, so the adapter has to be
        // created first.
        homeAdapter = new CommentAdapter(getActivity());

        setShopCarClickListener();
        lv_home.setAdapter(homeAdapter);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabView(tab);
                currentTAB = tab.getPosition();
                currentHomeItem = 0;
                //分类列表点击
                List<Category> childList = categoryTopList.get(tab.getPosition()).getChildList();
                menuList = childList != null ? childList : new ArrayList<>();
                menuAdapter = new MenuAdapter(getContext(), menuList);
                lv_menu.setAdapter(menuAdapter);
                menuAdapter.notifyDataSetChanged();
                pageNumber = 1;
                Map<String, String> param = new HashMap<>();
                if (presenter != null) {
                    presenter.unSubscribe();
                }
                // With children present, the first child is loaded and currentHomeItem is reset to
                // 0 to match. With none, the side list and the goods list are emptied.
                if (menuList != null && !menuList.isEmpty()) {
                    //首次默认选中第一个
                    pageNumber = 1;
                    querGoodsByCategoryidNet(0);
                } else {
                    showMessage("暂无数据");
                    menuAdapter = new MenuAdapter(getContext(), menuList);
                    lv_menu.setAdapter(menuAdapter);
                    menuAdapter.notifyDataSetChanged();
                    homeAdapter.setData(null);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Dropping the custom view returns the old tab to plain styling; setTabView
                // inflates a fresh one for the next selection.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        lv_home.setLayoutManager(manager);

        menuAdapter = new MenuAdapter(getContext(), menuList);
        lv_menu.setAdapter(menuAdapter);

        homeAdapter.setData(homeList);

        // Picking a child category restarts at page 1 and remembers the index for later refreshes
        // and sorting.
        lv_menu.setOnItemClickListener((parent, itemView, position, id) -> {
            pageNumber = 1;
            currentHomeItem = position;
            menuAdapter.setSelectItem(position);
            menuAdapter.notifyDataSetInvalidated();
            if (!menuList.isEmpty()) {
                //发起请求
                querGoodsByCategoryidNet(position);

            }
        });

        search_rl.setOnClickListener(v -> {
            getActivity().startActivity(new Intent(getActivity(), NewSearchActivity.class));
        });
    }

    private void setTabView(TabLayout.Tab tab) {
        // The custom view is inflated only once per tab. After that it is restyled in place as
        // bold, in the theme colour, at 17sp.
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.item_tabtext);
        }
        TextView tabTextView = tab.getCustomView().findViewById(R.id.tab_item_textview);
        tabTextView.setTypeface(Typeface.DEFAULT_BOLD);
        tabTextView.setTextColor(getResources().getColor(R.color.wy_theme));
        tabTextView.setText(tab.getText());
        tabTextView.setTextSize(17f);
    }

    /**
     * Builds the goods query from child i, the current page and the current order. The caller must
     * make sure i is a valid index. For example, pageNumber 3 and order SALE_PRICE_ASC send
     * pageNum "3" and order "SALE_PRICE_ASC".
     */
    private void querGoodsByCategoryidNet(int i) {
        Map<String, String> pareMap = new HashMap<>();
        pareMap.put("categoryId", menuList.get(i).getCategoryId());
        pareMap.put("pageNum", pageNumber+"");
        pareMap.put("order", order);
        presenter.queryGoodsByCategoryId(pareMap);
    }

    CustomPopWindow mCustomPopWindow;
    View popView;

    private void initPopView() {
        popMenuAdapter = new PopMenuAdapter(getActivity());
        // The pop-up content is built once and kept in popView, so each window created by
        // showPopMenu reuses it. The default entry (index 0) starts highlighted.
        popView = LayoutInflater.from(context).inflate(R.layout.pop_listview_rmenu, null, false);
        RecyclerView recyclerView = popView.findViewById(R.id.mRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(popMenuAdapter);
        popMenuAdapter.setData(popList);
        popMenuAdapter.setCurrentIndex(0);
        setPopClickListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case REQUEST_ADDED_CARTNUM:
                // Result codes 20, 21 or RESULT_OK from the cart screen reload the current child
                // category, using whatever pageNumber is current at that moment.
                if((resultCode == 20) ||(resultCode == 21)||(resultCode == Activity.RESULT_OK)) {
                    if (!menuList.isEmpty()) {
                        querGoodsByCategoryidNet(currentHomeItem);
                    }
                }
                break;
            case REQUEST_LICENSEBOXTIPS:
                if(resultCode == Activity.RESULT_OK) {
                    if (!menuList.isEmpty()) {
                        querGoodsByCategoryidNet(currentHomeItem);
                    }
                }
                break;
            case 100:
                // Code 100 comes from the dialog opened in cart(). Result 4 shows the black-card
                // member dialog. Otherwise the returned inputNumber string updates the saved row:
                // empty counts as 0 and changes nothing, while "5" updates currentBean's row at
                // currentPosition to 5. A non-numeric string would make Integer.valueOf throw.
                if (resultCode == 4) {
                    blackCardMember();
                }else if (data != null) {
                    //数量发生变化后，更新对应item的数量
                    int inputNumber = 0 ;
                    if(TextUtils.isEmpty(data.getStringExtra("inputNumber"))){
                        inputNumber = 0;
                    }else{
                        inputNumber = Integer.valueOf(data.getStringExtra("inputNumber"));
                    }
                    if (inputNumber > 0) {
                        homeAdapter.onItemChanged(currentBean.getGoodsId(), inputNumber, currentPosition);
                    }
                }
                break;
        }
    }

    @Override
    public void resultGetAppVersion(VersionResult result) {

    }

    @Override
    public void queryCategoryList(List<Category> result) {
        // A null or empty result leaves the existing tabs and cache unchanged.
        if (result != null && !result.isEmpty()) {
            this.categoryBean = result;
            licenseBoxTips = BaseApplication.getKV().decodeString("LicenseBoxTips");
            priceTips =BaseApplication.getKV().decodeString("priceTips");
            // The upload-qualification bar appears only when the stored flag is exactly the string
            // "true".
            if (!TextUtils.isEmpty(licenseBoxTips) && licenseBoxTips.equals("true")) {
                ll_uploadquli.setVisibility(View.VISIBLE);
            } else {
                ll_uploadquli.setVisibility(View.GONE);
            }
            categoryTopList = null;
            mTabLayout.removeAllTabs();
            int count = mTabLayout.getChildCount();
            categoryTopList = result;
            mTabLayout.setVisibility(View.VISIBLE);
            if (!result.isEmpty()) {
                // TabLayout selects the first tab added to an empty layout. That fires
                // onTabSelected, which loads tab 0's children before UpdatePoit moves to any
                // remembered tab.
                for (int i = 0; i < result.size(); i++) {
                    mTabLayout.addTab(mTabLayout.newTab().setText(result.get(i).getCategoryName()));
                }
            }
            UpdatePoit(pos);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the collect subscription when the view goes away, so its callbacks cannot reach
        // views that no longer exist.
        if (mCollectDisposable != null) {
            mCollectDisposable.dispose();
        }
    }

    @Override
    public void queryGoodsByCategoryId(HomeClassifyGoods data) {
        // Page 1 builds a new CommentAdapter with the page's items instead of clearing the old
        // one, and re-attaches the row listeners. A null answer keeps the old adapter but shows
        // the no-data text. Every non-null answer is expected to carry page info.
        if (pageNumber == 1) {
            if (data != null) {
                refreshLayout.setNoMoreData(false);
                homeAdapter = null;
                lv_home.setAdapter(null);
                homeAdapter = new CommentAdapter(getActivity());
                setShopCarClickListener();
                lv_home.setAdapter(homeAdapter);
                homeAdapter.setData(data.getPageInfo().getList());

            }
            if (data != null && !data.getPageInfo().getList().isEmpty()) {
                tvNoData.setVisibility(View.GONE);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
            }
            refreshLayout.finishRefresh(true);
        } else if (pageNumber > 1) {
            // Later pages are appended. An empty or null page marks the end, which stops further
            // load-more calls.
            if (data != null && !data.getPageInfo().getList().isEmpty()) {
                homeAdapter.addData(data.getPageInfo().getList());
            } else {
                refreshLayout.setNoMoreData(true);
            }
            refreshLayout.finishLoadMore(true);
        }
    }

    /**
     * The listeners live on the adapter instance, so this must run again for every new
     * CommentAdapter, as queryGoodsByCategoryId does.
     */
    private void setShopCarClickListener() {
        homeAdapter.setAddSubListener(new AddSubListener() {
            @Override
            public void ItemClick(int goodsId, String activityType) {
                Intent intent = new Intent(getActivity(), ProductDetailsNewActivity.class);
                intent.putExtra("goodsId", goodsId + "");
                intent.putExtra("activityType", activityType);
                getActivity().startActivity(intent);

            }
        });

        homeAdapter.setHomeListener(new HomeListener() {
            @Override
            public void cart(CommentBean.GoodsBean bean, int position, RelativeLayout rl) {
                // An expired licence stops the add and shows a dialog. Otherwise the bean,
                // position and row view are saved, because onActivityResult and addCart need them
                // after the dialog returns.
                if (bean.getLicenseExpireType().equals("EXPIRED")) {
                    //证件过期
                    XmBusinessDialogUtil.qualificationExpired(getContext());
                    return;
                }
                currentPosition = position;
                currentBean = bean;
                currentRl = rl;
                CartAddDialogActivity.startForProductDetail(requireActivity(), bean, 100);
            }

            @Override
            public void addReceiveNotify(CommentBean.GoodsBean bean) {
                // Asks to be told when the goods come back in stock; resultAddReceiveNotify
                // confirms it.
                Map<String, String> paraMap = new HashMap<>();
                paraMap.put("goodsId", bean.getGoodsId() + "");
                presenter.addReceiveNotify(paraMap);
            }
        });
    }

    @OnClick({R.id.tv_upload, R.id.mTextView_filter})
    void onViewClick(View view) {
        switch (view.getId()) {
            //去上传
            case R.id.tv_upload:
                //入口
                QualificationsActivity.jumpToSimple(getContext(), null);
                break;
            case R.id.mTextView_filter:
                showPopMenu();
                break;

        }

    }

    /**
     * A sort pick always sets order and resets to page 1. The request, the new label and the
     * closing of the window happen only if a child category exists. The window is dropped after
     * closing, so the next showPopMenu builds a new one around the same popView.
     */
    private void setPopClickListener() {
        popMenuAdapter.setPopItemClickListener((popName, index) -> {
            String key = orderMap.get(popName);
            order = key;
            pageNumber = 1;
            if (!menuList.isEmpty()) {
                Map<String, String> pareMap = new HashMap<>();
                pareMap.put("categoryId", menuList.get(currentHomeItem).getCategoryId());
                pareMap.put("pageNum", pageNumber+"");
                pareMap.put("order", order);
                mTextView_filter.setText(popName);
                presenter.queryGoodsByCategoryId(pareMap);
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.onDismiss();
                    mCustomPopWindow = null;
                }
            }
        });
    }

    private void showPopMenu() {
        // Shown 20 pixels below the filter label, creating the window on first use.
        if (mCustomPopWindow == null) {
            mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                    .setView(popView).create().showAsDropDown(mTextView_filter, 0, 20);
        } else {
            mCustomPopWindow.showAsDropDown(mTextView_filter, 0, 20);
        }
    }

    //获取版本号
    public static int getVersionCode(Context context) {
        // Returns the installed version code, or 500000 when the package manager cannot find this
        // package.
        PackageManager mPackageManager = context.getPackageManager();
        PackageInfo mPackageInfo = null;
        try {
            mPackageInfo = mPackageManager.getPackageInfo(context.getPackageName(), 0);
            return mPackageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 500000;
    }

    /**
     * Animates a dot from the saved row (currentRl) to the third bottom tab, centred by half the
     * cart icon width. If the row's start x or y is 0, nothing runs, not even the broadcast or the
     * count update. The count goes out in a "com.message.broadcast" intent and is stored under
     * "cartnum".
     */
    @Override
    public void addCart(ShoppingCartResultNew shoppingCartResult) {
        //购物车加一动画
        int[] startLocation = new int[2];
        currentRl.getLocationInWindow(startLocation);
        int[] endLocation = new int[2];
        ((MainNewActivity) getActivity()).getTab().getmTabViews().get(2).getLocationInWindow(endLocation);
        if (startLocation[0] != 0 && startLocation[1] != 0) {
            GoodsView goods = new GoodsView(getActivity());
            goods.setCircleStartPoint(startLocation[0], startLocation[1]);
            goods.setCircleEndPoint(endLocation[0] + ((MainNewActivity) getActivity()).getmShoppingCartWidth() / 2, endLocation[1]);
            mViewGroup.addView(goods);
            goods.startAnimation();
            Intent intent = new Intent();
            intent.setAction("com.message.broadcast");
            try {
                    intent.putExtra("number", shoppingCartResult.getCartCount());
                SPUtils.getInstance().put("cartnum", shoppingCartResult.getCartCount());
            } catch (Exception e) {
                    int a;
                        try {
                            a = SPUtils.getInstance().getInt("cartnum", 0);
                        } catch (Exception e1) {
                            a = Integer.parseInt(SPUtils.getInstance().getString("cartnum"));
                        }
                        a += 1;
                        intent.putExtra("number", a + "");
                    SPUtils.getInstance().put("cartnum", a);
            }
            getActivity().sendBroadcast(intent);

            //加购成功数量处理
            if (homeAdapter != null) {
                List<CommentBean.GoodsBean> mList = homeAdapter.getList();
                // Updates the cart quantity on the row matching currentBean, taking it from the
                // first valid cart group's goods list. With no result it falls back to the item's
                // middle-package quantity.
                if (mList != null && !mList.isEmpty()) {
                    for (CommentBean.GoodsBean goodsFoms : mList) {
                        if (Objects.equals(goodsFoms.getGoodsId(), currentBean.getGoodsId())) {
                            if (shoppingCartResult != null) {
                                for (GoodNewBean itemBean : shoppingCartResult.getValidCartList().get(0).getGoodsList()) {
                                    if (Objects.equals(itemBean.getGoodsId(), currentBean.getGoodsId())) {
                                        goodsFoms.setCartNum(itemBean.getCartNum());
                                        break;
                                    }
                                }
                            } else {
                                goodsFoms.setCartNum(goodsFoms.getMiddlePackage());
                            }
                            homeAdapter.notifyItemChanged(currentPosition);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void resultOtherResult(OtherResult data) {
        // Any non-null other-result reply is reported as a failed cart add.
        if (data != null) {
            showMessage(getResources().getString(R.string.failed_cart_goods));

        }
    }

    @Override
    public void resultAddReceiveNotify() {
        showMessage("该商品上架后会发短信到您的收货人手机");
    }

    @Override
    public void addCartErr(String msg) {
        // The server message is passed as the dialog's tips; the fixed text explains that receipts
        // must be uploaded before buying again.
        showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消", msg);
    }

    public void showCustomDialog(String title, String content, String firstBtnText, String secondBtnText, String tips) {
        BaseApplication.getInstance().showCustomReceiptDialog(context, title, content, firstBtnText, secondBtnText, tips);
    }

    //黑卡会员弹窗
    public void blackCardMember() {
        // The dialog is shown before its content view is set. The empty BitmapDrawable makes the
        // window background transparent, so only the custom layout is visible. Tapping its top
        // area opens the member-rights screen.
        final AlertDialog myDialog = new AlertDialog.Builder(context).create();
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_item_black_card_member, null);
        ImageView closeBox = view.findViewById(R.id.close_box);
        LinearLayout topView = view.findViewById(R.id.lout_top_view);
        topView.setOnClickListener(v -> startActivity(new Intent(getActivity(), MemberRightActivity.class)));
        closeBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(view);
    }

    public void UpdatePoit(int pos) {
        // Selects tab pos if it exists and is not already selected. Otherwise pos is stored
        // statically. For example, calling UpdatePoit(2) before any tabs exist stores 2, and
        // queryCategoryList later selects the third tab.
        if (mTabLayout != null && mTabLayout.getTabAt(pos) != null && !mTabLayout.getTabAt(pos).isSelected()) {
            mTabLayout.getTabAt(pos).select();
        } else {
            CategoryFragment.pos = pos;
        }
    }

    /**
     * Runs on the main thread; it only calls isZhongYao on the event and ignores the result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdatCategoryEvent(CategoryEevnt event) {
        event.isZhongYao();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initView.
        EventBus.getDefault().unregister(this);
    }
}
