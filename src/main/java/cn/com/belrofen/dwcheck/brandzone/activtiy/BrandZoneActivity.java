/*
 * Runs a brand-zone screen with three linked views: a horizontal brand strip, a five-column "view
 * all" brand grid over the same brands, and a paged product list inside a pull-to-refresh layout.
 * On resume, if no brands are loaded, it asks the presenter for all brands of the intent's storey
 * type. The success callbacks store the list, pick a brand (the intent's brandId if it is found,
 * otherwise the first) and request that brand's goods. Brand taps, refresh and load-more all go
 * through networkRequestForCollection. The shared fields pageNum, currentp and brandId decide
 * which brand is queried and whether a goods response replaces or extends the list. Cart taps open
 * a dialog activity, and its result updates the tapped item's cart count and the badge.
 */
package cn.com.belrofen.dwcheck.brandzone.activtiy;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.CommentZoneBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.brandzone.adapter.BrandItemAdapter;
import cn.com.belrofen.dwcheck.brandzone.bean.BrandModeBean;
import cn.com.belrofen.dwcheck.brandzone.contract.BrandContract;
import cn.com.belrofen.dwcheck.brandzone.presenter.BrandPresenter;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.CenterLayoutManager;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.MyPopupWindow;
import cn.com.belrofen.dwcheck.utils.RVItemExposureListener;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 品牌专区
 */
public class BrandZoneActivity extends BaseActivity<BrandPresenter> implements BrandContract.View<ApiResponse> {

    @BindView(R.id.back_button)
    ImageView back_button;
    @BindView(R.id.cart_number_tv)
    TextView cartNumberTv;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.cl_all)
    ConstraintLayout cl_all;
    @BindView(R.id.brand_list)
    RecyclerView brand_list;
    @BindView(R.id.rv_brand_icon)
    RecyclerView rv_brand_icon;
    @BindView(R.id.product_list)
    RecyclerView product_list;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private MyPopupWindow popWindow;
    private List<CollectBean> mCollectBeanList;
    private RVItemExposureListener mRVItemExposureListener;

    /**
     * Adapter for the horizontal strip; its data list is also the one getCurrentBrand indexes with
     * currentp.
     */
    BrandItemAdapter brandItemAdapter;
    /**
     * Adapter for the grid in the cl_all_bg overlay; it holds its own list copy, but the copy
     * contains the same bean objects as the strip's list.
     */
    BrandItemAdapter brandItemAdapterAll;

    /**
     * One-based page number of the next goods request; 1 makes the response replace the list, and
     * anything higher makes it append.
     */
    private int pageNum = 1;
    private boolean IsLoadMore = true;
    private Disposable mCollectDisposable;
    /**
     * Index of the selected brand, used against the strip adapter's data; grid taps can set it too
     * because both adapters hold the brands in the same order.
     */
    private int currentp = 0;
    private String storeyType;
    /**
     * Stays null unless the intent carries a brandId or the user taps a brand; null and -1 both
     * mean no preselected brand.
     */
    private Integer brandId;
    /**
     * Position of the goods row whose add-to-cart dialog was opened, read back in
     * onActivityResult; it is -1 until a cart tap.
     */
    private int currentCommendPosition = -1;
    @BindView(R.id.delete_one)
    ImageView delete_one;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.search_button)
    TextView search_button;
    @BindView(R.id.cl_title)
    ConstraintLayout cl_title;
    @BindView(R.id.tv_close_bt)
    ImageView tv_close_bt;
    @BindView(R.id.cl_all_bg)
    ConstraintLayout cl_all_bg;
    /**
     * Last brand list the presenter returned; onResume reloads brands while it is empty.
     */
    List<BrandModeBean> brandModeBeans = new ArrayList<>();
    @BindView(R.id.cl_empty_view)
    ConstraintLayout cl_empty_view;
    @BindView(R.id.tv_empty_name)
    TextView tv_empty_name;
    @BindView(R.id.constraintLayout3)
    ConstraintLayout constraintLayout3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brand_zone;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "厂家活动";
    }

    CommentAdapter commentAdapter;

    @Override
    protected void initView() {
        // The extra is read only when present, so brandId stays null instead of -1 when the screen
        // opens without a brand.
        if (getIntent().hasExtra("brandId")) {
            brandId = getIntent().getIntExtra("brandId", -1);
        }
        // storeyType is passed to every presenter call; the title is set from storeyTypeDesc only
        // when storeyType is also present.
        if (getIntent().hasExtra("storeyType")) {
            storeyType = getIntent().getStringExtra("storeyType");
            String storeyTypeDesc = getIntent().getStringExtra("storeyTypeDesc");
            tv_title_name.setText(storeyTypeDesc);
        }
        BarUtils.StatusBarLightMode(this);
        mCollectBeanList = new ArrayList<>();

        brandItemAdapter = new BrandItemAdapter();
        brandItemAdapterAll = new BrandItemAdapter();

        CenterLayoutManager layoutManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setItemPrefetchEnabled(false);
        brand_list.setLayoutManager(layoutManager);
        brand_list.setAdapter(brandItemAdapter);

        // The footer is added to the strip adapter only; the grid has no footer.
        View footView = getLayoutInflater().inflate(R.layout.rigth_view_footer, null);
        brandItemAdapter.addFooterView(footView, -1, LinearLayout.HORIZONTAL);

        // Refresh restarts at page 1 for the current brand. If there is no valid current brand,
        // such as an empty list, it reloads the whole brand list instead, and that success
        // callback then requests goods.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                BrandModeBean currentBrand = getCurrentBrand();
                if (currentBrand == null || currentBrand.getBrandId() == null) {
                    allBrandlist();
                    return;
                }
                networkRequestForCollection(currentBrand.getBrandId().toString());
            }
        });

        // pageNum is incremented before the request, so the response handler sees a value above 1
        // and appends. Without a current brand, it rolls back to 1 and ends the spinner itself,
        // because no request would finish it.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum = pageNum + 1;
            BrandModeBean currentBrand = getCurrentBrand();
            if (currentBrand == null || currentBrand.getBrandId() == null) {
                pageNum = 1;
                mSmartRefreshLayout.finishLoadMore();
                return;
            }
            networkRequestForCollection(currentBrand.getBrandId().toString());
        });
        commentAdapter = new CommentAdapter(this);
        product_list.setLayoutManager(new LinearLayoutManager(this));
        product_list.setAdapter(commentAdapter);


        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the field holds text.
                if (!TextUtils.isEmpty(s)) {
                    delete_one.setVisibility(View.VISIBLE);
                } else {
                    delete_one.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The keyboard search action runs the same brand search as the search button, but with
        // trimmed text; returning true consumes the action.
        search_et.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Brandlist(v.getText().toString().trim());
                return true;
            }
            return false;
        });


        GridLayoutManager gridLayoutManager = new GridLayoutManager(BrandZoneActivity.this, 5);
        gridLayoutManager.setItemPrefetchEnabled(false);
        rv_brand_icon.setLayoutManager(gridLayoutManager);
        rv_brand_icon.setAdapter(brandItemAdapterAll);

        // Strip tap: the goods list is cleared and pageNum reset before the request so the
        // response replaces the list. brandId is updated so that later zone-goods filtering uses
        // the tapped brand.
        brandItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            BrandModeBean brandModeBean = getBrandAt(brandItemAdapter.getData(), position);
            if (brandModeBean == null || brandModeBean.getBrandId() == null) {
                return;
            }
            currentp = position;
            selectBrand(brandModeBean);
            clearGoodsList();
            pageNum = 1;
            brandId = brandModeBean.getBrandId();
            networkRequestForCollection(brandModeBean.getBrandId().toString());
            scrollBrandListToCurrent();
        });

        // Grid tap: same steps as a strip tap, plus hiding the overlay. The grid position also
        // works as currentp because both adapters list the brands in the same order.
        brandItemAdapterAll.setOnItemClickListener((adapter, view, position) -> {
            BrandModeBean brandModeBean = getBrandAt(brandItemAdapterAll.getData(), position);
            if (brandModeBean == null || brandModeBean.getBrandId() == null) {
                return;
            }
            currentp = position;
            selectBrand(brandModeBean);
            clearGoodsList();
            pageNum = 1;
            brandId = brandModeBean.getBrandId();
            networkRequestForCollection(brandModeBean.getBrandId().toString());
            cl_all_bg.setVisibility(View.GONE);
            scrollBrandListToCurrent();

        });

        // Tapping a goods item opens its detail screen with the goods id and text from the
        // adapter.
        commentAdapter.setAddSubListener((goodsId, text) -> {
            ProductDetailsNewActivity.jumpTo(context, String.valueOf(goodsId), text, false);
        });
        commentAdapter.setHomeListener(new HomeListener() {
            @Override
            public void cart(CommentBean.GoodsBean bean, int pos, RelativeLayout imageView) {
                // An empty, NO_EXPIRE or SOON_EXPIRED license opens the add-to-cart dialog with
                // request code 500 and remembers the row. EXPIRED shows the qualification dialog,
                // and any other value does nothing.
                if (StringUtils.isEmpty(bean.getLicenseExpireType()) || bean.getLicenseExpireType().equals("NO_EXPIRE") || bean.getLicenseExpireType().equals("SOON_EXPIRED")) {
                    currentCommendPosition = pos;
                    CartAddDialogActivity.startForProductDetail(BrandZoneActivity.this, bean, 500);
                } else if (bean.getLicenseExpireType().equals("EXPIRED")) {
                    XmBusinessDialogUtil.qualificationExpired(BrandZoneActivity.this);
                }


            }

            @Override
            public void addReceiveNotify(CommentBean.GoodsBean bean) {
                // Asks the presenter to register a restock notice for this goods id; on success,
                // resultAddReceiveNotify shows the confirmation.
                Map<String, String> maps = new HashMap<>();
                maps.put("goodsId", bean.getGoodsId() + "");
                presenter.addReceiveNotify(maps);
            }
        });
    }

    @Override
    protected void initData() {
        // Only the cart badge loads here; the brand list loads in onResume because brandModeBeans
        // starts empty.
        refreshCartNum();
    }

    /**
     * A null list is treated as empty. Each adapter gets its own ArrayList copy holding the same
     * bean objects, which is what lets selectBrand compare by identity. currentp is pulled back to
     * 0 when out of range, for example 7 with three brands, or any value with none.
     */
    private void applyBrandData(List<BrandModeBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        brandItemAdapter.setNewData(new ArrayList<>(data));
        brandItemAdapterAll.setNewData(new ArrayList<>(data));
        if (currentp < 0 || currentp >= data.size()) {
            currentp = 0;
        }
    }

    /**
     * Compares by reference, so exactly the given bean is marked chosen in both lists and every
     * other bean is unmarked; a bean not in the lists leaves none chosen.
     */
    private void selectBrand(BrandModeBean brandModeBean) {
        if (brandModeBean == null) {
            return;
        }
        for (BrandModeBean item : brandItemAdapter.getData()) {
            item.setChoose(item == brandModeBean);
        }
        for (BrandModeBean item : brandItemAdapterAll.getData()) {
            item.setChoose(item == brandModeBean);
        }
        brandItemAdapter.notifyDataSetChanged();
        brandItemAdapterAll.notifyDataSetChanged();
    }

    /**
     * Bounds-checked lookup; it returns null for a null list or an out-of-range index, so callers
     * handle "no brand" in one check.
     */
    private BrandModeBean getBrandAt(List<BrandModeBean> data, int position) {
        if (data == null || position < 0 || position >= data.size()) {
            return null;
        }
        return data.get(position);
    }

    /**
     * The current brand is always resolved through the strip adapter, whichever view was tapped.
     */
    private BrandModeBean getCurrentBrand() {
        return getBrandAt(brandItemAdapter.getData(), currentp);
    }

    /**
     * Does nothing for an empty strip; otherwise it resets an out-of-range currentp to 0 before
     * scrolling, so the scroll target is always valid.
     */
    private void scrollBrandListToCurrent() {
        int dataSize = brandItemAdapter.getData().size();
        if (dataSize <= 0) {
            return;
        }
        if (currentp < 0 || currentp >= dataSize) {
            currentp = 0;
        }
        brand_list.smoothScrollToPosition(currentp);
    }

    /**
     * Clears the adapter's own list in place and skips the redraw when there is nothing to clear.
     */
    private void clearGoodsList() {
        List<CommentBean.GoodsBean> list = commentAdapter.getList();
        if (list == null || list.isEmpty()) {
            return;
        }
        list.clear();
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * The cart count under "cartnum" may be stored as an int or a string; a ClassCastException
     * falls back to parsing the string. The null check covers calls made before the views are
     * bound, and the badge is hidden for zero or less.
     */
    public void refreshCartNum() {
        int cartNum;
        try {
            cartNum = SPUtils.getInstance().getInt("cartnum");
        } catch (ClassCastException e) {
            Log.e("ReduFragment==>CartNum", e.getMessage());
            cartNum = Integer.parseInt(SPUtils.getInstance().getString("cartnum"));
        }
        if (cartNumberTv == null) {
            return;
        }
        if (cartNum > 0) {
            cartNumberTv.setVisibility(View.VISIBLE);
            cartNumberTv.setText(cartNum + "");
        } else {
            cartNumberTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCollectDisposable != null) mCollectDisposable.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshCartNum();
        hideInputManager(this, search_et);
        // Brands are fetched only while none are held, so returning from the cart or a detail
        // screen keeps the current selection and goods.
        if (brandModeBeans != null && brandModeBeans.size() <= 0) {
            allBrandlist();
        }
    }

    private void allBrandlist() {
        presenter.findUpBrandListAll(storeyType);
    }

    /**
     * An empty name leaves out the brandName key entirely, so the presenter gets an empty filter
     * map.
     */
    private void Brandlist(String brandName) {
        Map<String, String> maps = new ArrayMap<>();
        if (!StringUtils.isEmpty(brandName))
            maps.put("brandName", brandName);
        presenter.findUpBrandList(storeyType, maps);
    }

    /**
     * Reads the pageNum field, so callers must set it first. The page size is fixed at 10 and
     * brandName is always empty. The medical-insurance flag is sent only when the intent extra
     * equals 1.
     */
    private void networkRequestForCollection(String brandId) {
        Map<String, String> maps = new HashMap<>();
        maps.put("pageNum", String.valueOf(pageNum));
        maps.put("pageSize", String.valueOf(10));
        maps.put("brandName", "");
        maps.put("brandId", brandId);
        if (1 == getIntent().getIntExtra("hasMedicalInsuranceCoverage", 0))
            maps.put("hasMedicalInsuranceCoverage", "1");
        presenter.findUpBrandGoodsByBrandId(storeyType, maps);
    }

    @OnClick({R.id.back_button, R.id.cl_all, R.id.search_button, R.id.cart_iv, R.id.delete_one, R.id.tv_close_bt})
    public void onViewClicked(View view) {
        // Every branch except closing the overlay is guarded against fast repeated clicks.
        if (view.getId() == R.id.back_button) {//返回
            if (ClickDoubleIntercept.isFastClick()) {
                return;
            }
            finish();
        } else if (view.getId() == R.id.cl_all) {//查看全部
            if (ClickDoubleIntercept.isFastClick()) {
                return;
            }
            // The stored brand list is applied again before the overlay shows, so the grid matches
            // the latest list and its chosen flags.
            applyBrandData(brandModeBeans);
            cl_all_bg.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.search_button) {//搜索
            if (ClickDoubleIntercept.isFastClick()) {
                return;
            }
            String s = search_et.getText().toString();
            Brandlist(s);
        } else if (view.getId() == R.id.delete_one) {//清空
            if (ClickDoubleIntercept.isFastClick()) {
                return;
            }
            // Clearing the search text also brings back the full, unfiltered brand list.
            search_et.setText("");
            allBrandlist();
        } else if (view.getId() == R.id.cart_iv) {//购物车
            if (ClickDoubleIntercept.isFastClick()) {
                return;
            }
            // Opens the cart with returnType 1.
            Intent intent3 = new Intent(this, ShoppingCartActivity.class);
            intent3.putExtra("returnType", 1);
            startActivity(intent3);
        } else if (view.getId() == R.id.tv_close_bt) {
            cl_all_bg.setVisibility(View.GONE);
        }
    }

    @Override
    public void findUpBrandListSuccee(List<BrandModeBean> bean) {//搜索品牌
        // A non-empty search result replaces the brand list, selects the first brand, clears the
        // goods and requests that brand's goods. The strip and list are shown, and the empty view
        // is hidden.
        if (bean != null && bean.size() > 0) {
            brandModeBeans = new ArrayList<>(bean);
            applyBrandData(brandModeBeans);
            currentp = 0;
            cl_empty_view.setVisibility(View.GONE);
            constraintLayout3.setVisibility(View.VISIBLE);
            mSmartRefreshLayout.setVisibility(View.VISIBLE);
            clearGoodsList();
            BrandModeBean currentBrand = getBrandAt(brandItemAdapter.getData(), currentp);
            if (currentBrand == null || currentBrand.getBrandId() == null) {
                return;
            }
            selectBrand(currentBrand);
            networkRequestForCollection(currentBrand.getBrandId().toString());
        } else {
            brandModeBeans = new ArrayList<>();
            applyBrandData(brandModeBeans);
            currentp = 0;
            constraintLayout3.setVisibility(View.GONE);
            mSmartRefreshLayout.setVisibility(View.GONE);
            cl_empty_view.setVisibility(View.VISIBLE);
            tv_empty_name.setText("很抱歉， 没有搜到相关品牌～");
        }
    }

    @Override
    public void findUpBrandListAllSuccee(List<BrandModeBean> bean) {//全部品牌
        // The preselected brand is located by id, with 0 as the fallback when brandId is null, -1
        // or not found. For example, brandId 42 with ids [7, 42, 9] gives selectedIndex 1, scrolls
        // the strip there and requests goods for "42".
        if (bean != null && !bean.isEmpty()) {
            constraintLayout3.setVisibility(View.VISIBLE);
            brandModeBeans = new ArrayList<>(bean);
            applyBrandData(brandModeBeans);
            int selectedIndex = 0;
            if (brandId != null && brandId != -1) {
                for (int i = 0; i < brandModeBeans.size(); i++) {
                    Integer itemBrandId = brandModeBeans.get(i).getBrandId();
                    if (itemBrandId != null && itemBrandId.intValue() == brandId.intValue()) {
                        selectedIndex = i;
                        break;
                    }
                }
            }
            currentp = selectedIndex;
            BrandModeBean currentBrand = getBrandAt(brandItemAdapter.getData(), currentp);
            if (currentBrand == null || currentBrand.getBrandId() == null) {
                return;
            }
            selectBrand(currentBrand);
            scrollBrandListToCurrent();
            networkRequestForCollection(currentBrand.getBrandId().toString());
        } else {
            brandModeBeans = new ArrayList<>();
            applyBrandData(brandModeBeans);
            currentp = 0;
            constraintLayout3.setVisibility(View.GONE);
            mSmartRefreshLayout.setVisibility(View.GONE);
            cl_empty_view.setVisibility(View.VISIBLE);
            tv_empty_name.setText("很抱歉， 没有搜到相关品牌～");
        }
    }

    @Override
    public void findUpBrandGoodsByBrandId(CommentBean bean) {//查询品牌下商品

        // An empty page on the first request shows the no-goods message. On later pages it only
        // ends load-more and keeps the existing rows.
        if (bean == null || bean.getPageInfo() == null || bean.getPageInfo().getList() == null || bean.getPageInfo().getList().isEmpty()) {
            if (pageNum <= 1) {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.setVisibility(View.GONE);
                cl_empty_view.setVisibility(View.VISIBLE);
                tv_empty_name.setText("很抱歉，该品牌还没有相关商品哦～");
            } else {
                mSmartRefreshLayout.finishLoadMore();
            }
        } else {
            mSmartRefreshLayout.setVisibility(View.VISIBLE);
            cl_empty_view.setVisibility(View.GONE);
            // Pages after the first are appended; the first page replaces the list and flags the
            // exposure listener, if one is set, to refresh.
            if (pageNum > 1) {
                mSmartRefreshLayout.finishLoadMore();
                commentAdapter.addData(bean.getPageInfo().getList());
            } else {
                mSmartRefreshLayout.finishRefresh();
                commentAdapter.setData(bean.getPageInfo().getList());
                if (mRVItemExposureListener != null)
                    mRVItemExposureListener.setUpdList(true);
            }
        }
    }

    @Override
    public void findUpBrandZoneGoodsByBrandId(CommentZoneBean bean) {//查询品牌下商品

        // Same paging rules as findUpBrandGoodsByBrandId. Goods come from one group only: the
        // first non-empty group when brandId is null or -1, otherwise the first non-empty group
        // whose brandId compares equal.
        if (bean == null || bean.pageInfo == null || bean.pageInfo.list == null || bean.pageInfo.list.isEmpty()) {
            if (pageNum <= 1) {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.setVisibility(View.GONE);
                cl_empty_view.setVisibility(View.VISIBLE);
                tv_empty_name.setText("很抱歉，该品牌还没有相关商品哦～");
            } else {
                mSmartRefreshLayout.finishLoadMore();
            }
        } else {
            mSmartRefreshLayout.setVisibility(View.VISIBLE);
            cl_empty_view.setVisibility(View.GONE);
            List<CommentBean.GoodsBean> goodsList = new ArrayList<>();
            for (CommentZoneBean.PageInfoDTO.ListDTO itemBean : bean.pageInfo.list) {
                if (itemBean.brandGoodsList == null || itemBean.brandGoodsList.isEmpty())
                    continue;
                if (brandId == null || -1 == brandId) {
                    //查全部
                    goodsList.addAll(itemBean.brandGoodsList);
                    break;
                } else {
                    if (itemBean.brandId == brandId) {
                        goodsList.addAll(itemBean.brandGoodsList);
                        break;
                    }
                }
            }
            if (pageNum > 1) {
                mSmartRefreshLayout.finishLoadMore();
                commentAdapter.addData(goodsList);
            } else {
                mSmartRefreshLayout.finishRefresh();
                commentAdapter.setData(goodsList);
                if (mRVItemExposureListener != null)
                    mRVItemExposureListener.setUpdList(true);
            }
        }
    }

    @Override
    public void resultAddReceiveNotify() {
        // Confirms the restock-notice request after the presenter reports success.
        showMessage("该商品上架后会发短信到您的收货人手机");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored entirely, and the badge is not refreshed.
        if (data == null) {
            return;
        }

        int value;
        // A missing or empty inputNumber counts as 0, and a value of 0 or less only refreshes the
        // badge.
        if (TextUtils.isEmpty(data.getStringExtra("inputNumber"))) {
            value = 0;
        } else {
            value = Integer.parseInt(data.getStringExtra("inputNumber"));
        }
        if (value <= 0) {
            refreshCartNum();
            return;
        }

        // A positive amount is added to the remembered row's cartNum when it has one, so cartNum 2
        // plus "3" becomes 5; the row is then redrawn and the badge refreshed.
        if (commentAdapter.getList().get(currentCommendPosition).getCartNum() != null) {
            commentAdapter.getList().get(currentCommendPosition).setCartNum(commentAdapter.getList().get(currentCommendPosition).getCartNum() + value);
        }
        commentAdapter.notifyItemChanged(currentCommendPosition);
        refreshCartNum();
    }

    /**
     * Hides the keyboard using the view's window token; it does nothing without a view or the
     * input service.
     */
    public static void hideInputManager(Context context, View view) {

        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);

        if (view == null || imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Each extra is added only when meaningful: empty strings are skipped, and brandId -1 is left
     * out so initView keeps brandId null. FLAG_ACTIVITY_CLEAR_TOP closes activities above an
     * existing instance of this screen in the task.
     */
    public static void jumpTo(Context context, String storeyType, String storeyTypeDesc, int brandId) {
        Intent intent = new Intent(context, BrandZoneActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!TextUtils.isEmpty(storeyType)) {
            intent.putExtra("storeyType", storeyType);
        }
        if (!TextUtils.isEmpty(storeyTypeDesc)) {
            intent.putExtra("storeyTypeDesc", storeyTypeDesc);
        }
        if (brandId != -1) {
            intent.putExtra("brandId", brandId);
        }
        context.startActivity(intent);
    }
}
