/*
 * Shows one promotion's flash-sale goods as a paged list, with optional category tabs,
 * subscribe/unsubscribe reminders and add-to-cart actions. newInstance packs the arguments and
 * initData reads them, wires the tab and goods adapters and their listeners, then loads page 1.
 * Every load goes through getGoods to presenter.seckillList, and the presenter answers through
 * resultSeckillList or resultSeckillListErr. pageNum, categoryId and categoryName decide which
 * page and which classifyNames filter the next request uses. subButtonPosition and the current*
 * fields record the last clicked row, so the later presenter callbacks can update that row and run
 * the fly-to-cart animation.
 */
package cn.com.belrofen.dwcheck.seckill.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.categorytab.bean.Category;
import cn.com.belrofen.dwcheck.home.adapter.SALETabAdapter;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.mine.activity.MemberRightActivity;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.seckill.adapter.SeckillDataAdapter;
import cn.com.belrofen.dwcheck.seckill.avtivity.SeckillActivity;
import cn.com.belrofen.dwcheck.seckill.bean.SeckillAcitvityBean;
import cn.com.belrofen.dwcheck.seckill.contract.SeckillFragmentContract;
import cn.com.belrofen.dwcheck.seckill.listener.SeckillCartListener;
import cn.com.belrofen.dwcheck.seckill.presenter.SeckillFragmentPresenter;
import cn.com.belrofen.dwcheck.utils.CenterLayoutManager;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.RVItemExposureListener;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.bezier.GoodsView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.math.NumberUtils;

public class SeckillFragment extends BaseFragment<SeckillFragmentPresenter> implements SeckillFragmentContract.View<ApiResponse> {

    /**
     * 1-based page to request next. Tab click, refresh, the first load and updateFragmentPage set
     * it to 1, load-more adds one, and a failed load takes it back.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_goods)
    ImageView noGoods;
    @BindView(R.id.no_good_ll)
    LinearLayout noGoodLl;
    /**
     * Horizontal tab strip. It is shown only on the HOME page type when at least two tab types
     * were passed in.
     */
    @BindView(R.id.radio_recycler_view)
    RecyclerView radio_recycler_view;
    private SeckillDataAdapter mGoodsAdapter;
    /**
     * Rows given to the goods adapter. A first page replaces this list with the response's list,
     * and later pages are appended to it.
     */
    private List<CommentBean.GoodsBean> dataList;
    /**
     * Tab labels from the "tabType" argument. When the all tab is selected, the whole list is sent
     * as classifyNames.
     */
    private List<String> strings;
    private SALETabAdapter mSALETabAdapter;

    private List<Category> categoryBean;
    private List<CollectBean> mCollectBeanList;

    /**
     * An empty id marks the all tab. Because it starts empty, the first load sends every tab
     * label.
     */
    private String categoryId = "";
    private String categoryName;
    private String mPageType = "HOME";
    private String contentShopType;
    /**
     * Sent to the server only when positive, so both the -1 default and a missing argument (0)
     * leave it out.
     */
    private int storeyId = -1;

    private Disposable mCollectDisposable;
    private boolean isRe;
    private String mPromotionId;
    private String goodsId;
    /**
     * Pinned goods from the arguments. When isShowTop is set, it is inserted at the top of page 1
     * only while the all tab is active.
     */
    private CommentBean.GoodsBean topData;
    private boolean isShowTop;

    private RVItemExposureListener mRVItemExposureListener;
    private TextView mTextView;

    /**
     * Stores every value under the keys that initData and getGoods read back. Creating the
     * fragment this way keeps them across fragment re-creation, since the framework restores
     * arguments.
     */
    public static SeckillFragment newInstance(boolean isShowTop, CommentBean.GoodsBean data,
                                              String mPromotionId,
                                              String mPageType,
                                              int storeyId,
                                              String goodsId,
                                              String contentShopType,
                                              ArrayList<String> types,
                                              int hasMedicalInsuranceCoverage
    ) {
        Bundle bundle = new Bundle();
        bundle.putString("promotionId", mPromotionId);
        bundle.putString("pageType", mPageType);
        bundle.putInt("storeyId", storeyId);
        bundle.putString("goodsId", goodsId);
        bundle.putString("contentShopType", contentShopType);
        bundle.putStringArrayList("tabType", types);
        bundle.putSerializable("topGoods", data);
        bundle.putBoolean("isShowTop", isShowTop);
        bundle.putInt("hasMedicalInsuranceCoverage", hasMedicalInsuranceCoverage);
        SeckillFragment fragment = new SeckillFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.seckill_goods_fg;
    }

    @Override
    protected void initView(View view) {
        // The window's decor view hosts the temporary GoodsView that addCartAnimation adds, so the
        // animation can cross fragment bounds.
        mViewGroup = (ViewGroup) requireActivity().getWindow().getDecorView();
    }

    @Override
    protected void initData() {
        dataList = new ArrayList<>();
        categoryBean = new ArrayList<>();
        mCollectBeanList = new ArrayList<>();

        // Expects the arguments set by newInstance. A missing key comes back as null, false or 0.
        Bundle bundle = getArguments();
        mPromotionId = bundle.getString("promotionId");
        goodsId = bundle.getString("goodsId");
        isShowTop = bundle.getBoolean("isShowTop");
        topData = (CommentBean.GoodsBean)bundle.getSerializable("topGoods");
        storeyId = bundle.getInt("storeyId");
        mPageType = bundle.getString("pageType");
        contentShopType = bundle.getString("contentShopType");

        // An empty or missing page type falls back to HOME, so the equals check below never sees
        // null.
        if(StringUtils.isEmpty(mPageType)){
            mPageType = "HOME";
        }

        strings = bundle.getStringArrayList("tabType");
        // The size check alone already implies non-empty. A single tab type gives no strip, and
        // all goods load unfiltered by tab.
        if (mPageType.equals("HOME") && strings != null && !strings.isEmpty() && strings.size() > 1) {
            radio_recycler_view.setVisibility(View.VISIBLE);
            mSALETabAdapter = new SALETabAdapter();
            radio_recycler_view.setLayoutManager(new CenterLayoutManager(getActivity(), CenterLayoutManager.HORIZONTAL, false));
            radio_recycler_view.setAdapter(mSALETabAdapter);

            // Example: types ["A","B"] give tabs ("", all), ("1","A") and ("2","B"). Only the
            // first tab has an empty id, which the rest of the class reads as the all tab.
            categoryBean.add(0, new Category("", "全部", ""));
            for (int i = 0; i < strings.size(); i++) {
                categoryBean.add(new Category(String.valueOf(i + 1), strings.get(i), ""));
            }
            mSALETabAdapter.setNewData(categoryBean);

            mSALETabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Drops rapid repeat taps so one tab change does not fire several page-1
                    // requests.
                    if (ClickDoubleIntercept.isFastClick()) {
                        return;
                    }
                    pageNum = 1;
                    categoryId = mSALETabAdapter.getData().get(position).getCategoryId();
                    categoryName = mSALETabAdapter.getData().get(position).getCategoryName();
                    mSALETabAdapter.setCheckID(position);
                    mSALETabAdapter.notifyDataSetChanged();
                    // The all tab sends the full label list. Any other tab sends a one-element
                    // list holding just its name.
                    if (StringUtils.isEmpty(categoryId)) {
                        getGoods(strings);
                    } else {
                        List<String> strings1 = new ArrayList<>();
                        strings1.add(categoryName);
                        getGoods(strings1);
                    }
                    radio_recycler_view.smoothScrollToPosition(position);
                }
            });
        } else {
            radio_recycler_view.setVisibility(View.GONE);
        }
        mGoodsAdapter = new SeckillDataAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setNewData(dataList);

        // Opens the product detail screen, passing the numeric goods id as a string extra.
        mGoodsAdapter.setmAddSubListener(new AddSubListener() {
            @Override
            public void ItemClick(int goodsId, String activityType) {
                Intent intent = new Intent(getActivity(), ProductDetailsNewActivity.class);
                intent.putExtra("goodsId", "" + goodsId);
                intent.putExtra("activityType", activityType);
                startActivity(intent);
            }
        });

        mGoodsAdapter.setSeckillCartListener(new SeckillCartListener() {
            @Override
            public void subscribe(Integer goodsId, String promotionId, int position) {
                // Records the row so resultSubscribePromotion can flip that row's first label once
                // the server confirms.
                subButtonPosition = position;
                Map<String, String> params = new HashMap<>();
                params.put("promotionType", "SECKILL");
                params.put("promotionId", promotionId);
                params.put("goodsId", String.valueOf(goodsId));

                presenter.subscribePromotion(params);
            }

            @Override
            public void unSubscribe(Integer goodsId, String promotionId, int position) {
                // Same request as subscribe, but it calls unsubscribePromotion and
                // resultUnsubscribePromotion clears the flag.
                subButtonPosition = position;
                Map<String, String> params = new HashMap<>();
                params.put("promotionType", "SECKILL");
                params.put("promotionId", promotionId);
                params.put("goodsId", String.valueOf(goodsId));

                presenter.unsubscribePromotion(params);
            }

            @Override
            public void cart(CommentBean.GoodsBean data, int position, View clickedView) {
                // Goods whose license type is EXPIRED show the qualification dialog and send no
                // cart request.
                if(data.getLicenseExpireType().equals("EXPIRED")){
                    XmBusinessDialogUtil.qualificationExpired(getContext());
                    return;
                }
                // These three fields tie the asynchronous cart result back to the clicked row and
                // to the view where the animation starts.
                currentPosition = position;
                currentBean = data;
                currentlyClickedView = clickedView;
                int cartNum = minPurchaseNum(data);
                // An empty timeNearExpired is sent as "false" in the isExpired parameter.
                netAddCart(String.valueOf(data.getGoodsId()), StringUtils.isEmpty(data.getTimeNearExpired()) ? "false" : data.getTimeNearExpired(), cartNum);
            }

            // Starts from the goods' minimum, raises it to the first label's minimum buy number if
            // that is larger, then applies the middle package. Example: min 3 and label 5 gives 5.
            // With middle package 4 and the flag set, ceil(5/4)*4 = 8. With the flag unset it
            // stays 5. With middle package 6, the result is 6 whether or not the flag is set.
            private int minPurchaseNum(CommentBean.GoodsBean bean) {
                int minPurchaseNum = bean.getMinPurchaseNum();
                if (bean.getLabelList() != null && !bean.getLabelList().isEmpty()
                        && bean.getLabelList().get(0).getMinimumBuyNum() != null
                        && minPurchaseNum < bean.getLabelList().get(0).getMinimumBuyNum())
                    minPurchaseNum = bean.getLabelList().get(0).getMinimumBuyNum();

                // A missing middle package counts as 1, so a minimum of 0 or 1 becomes 1 through
                // the else branch.
                int packageNum = bean.getMiddlePackage() == null ? 1 : bean.getMiddlePackage();
                boolean isN = bean.getIsMiddlePackage() != null && bean.getIsMiddlePackage();
                if (packageNum < minPurchaseNum) {
                    if (isN) {
                        minPurchaseNum = (int) (Math.ceil(1.0 * minPurchaseNum / bean.getMiddlePackage()) * bean.getMiddlePackage());
                    }
                } else {
                    minPurchaseNum = packageNum;
                }
                return minPurchaseNum;
            }
        });

        // Pull-to-refresh reloads page 1 with the currently selected tab's filter.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                isRe = false;
                if (StringUtils.isEmpty(categoryId)) {
                    getGoods(strings);
                } else {
                    List<String> strings1 = new ArrayList<>();
                    strings1.add(categoryName);
                    getGoods(strings1);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page. If that request fails, resultSeckillListErr takes
                // pageNum back so a retry asks for the same page.
                pageNum = pageNum + 1;
                if (StringUtils.isEmpty(categoryId)) {
                    getGoods(strings);
                } else {
                    List<String> strings1 = new ArrayList<>();
                    strings1.add(categoryName);
                    getGoods(strings1);
                }
            }
        });

        // First load when the fragment is set up. categoryId is still empty here, so the full tab
        // list is used.
        pageNum = 1;
        if (StringUtils.isEmpty(categoryId)) {
            getGoods(strings);
        } else {
            List<String> strings1 = new ArrayList<>();
            strings1.add(categoryName);
            getGoods(strings1);
        }
    }

    /**
     * Builds the list request. objectName is the list of classify names, and null is sent as an
     * empty list.
     */
    private void getGoods(Object objectName) {
        Map<String, Object> params = new HashMap<>();
        params.put("promotionId", mPromotionId);
        params.put("pageNum", "" + pageNum);
        params.put("pageSize", "" + pageSize);
        if(storeyId > 0){
            params.put("storeyId", String.valueOf(storeyId));
        }

        params.put("goodsId", goodsId);

        // contentShopType is sent only when non-empty.
        if(!StringUtils.isEmpty(contentShopType))
            params.put("contentShopType", contentShopType);

        params.put("classifyNames", (objectName == null) ? new ArrayList<>() : objectName);

        //检测是否是医保专区
        if (getArguments() != null
                && 1 == getArguments().getInt("hasMedicalInsuranceCoverage", 0)) {
            params.put("hasMedicalInsuranceCoverage", "1");
        }

        presenter.seckillList(params);
    }

    @Override
    public void resultSeckillList(CommentBean response) {
        if (response.getPageInfo() == null || response.getPageInfo().getList().isEmpty()) {
            refreshLayout.setNoMoreData(true);
            if (pageNum == 1) {
                dataList.clear();
                mGoodsAdapter.setNewData(new ArrayList<>());
                noGoodLl.setVisibility(View.VISIBLE);
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else {
            noGoodLl.setVisibility(View.GONE);
            if (pageNum == 1) {
                // The response's own list becomes dataList, so the pinned goods below is inserted
                // into that list.
                dataList = response.getPageInfo().getList();
                // The pinned goods is added when categoryId is empty or the selected name equals
                // the all-tab label.
                if (topData != null && isShowTop &&
                        (TextUtils.isEmpty(categoryId) ||
                                (!TextUtils.isEmpty(categoryName) && categoryName.equals("全部"))))
                    dataList.add(0, topData);
                mGoodsAdapter.setNewData(dataList);
                refreshLayout.finishRefresh();
                // Re-enables load-more, which an earlier empty page may have turned off.
                refreshLayout.setNoMoreData(false);
            } else {
                dataList.addAll(response.getPageInfo().getList());
                mGoodsAdapter.setNewData(dataList);
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void resultSeckillListErr() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageNum > 1) {
            pageNum = pageNum - 1;
        }
    }

    @Override
    public void resultSeckillPromotionList(SeckillAcitvityBean response) {

    }

    /**
     * Row index set by the subscribe and unsubscribe listeners and read by their result callbacks.
     */
    private Integer subButtonPosition;

    @Override
    public void resultSubscribePromotion() {
        try {
            // Sets the subscribe flag on the row's first label and redraws only that row. Any
            // exception while doing so is logged, and no toast is shown.
            mGoodsAdapter.getData().get(subButtonPosition).getLabelList().get(0).setIsSubscribe(true);
            mGoodsAdapter.notifyItemChanged(subButtonPosition);
            ToastUtils.showShort("设置成功\n将在开抢前10分钟提醒");
        } catch (Exception e) {
            Log.e("SeckillFragment", e.getMessage());
        }


    }

    @Override
    public void resultUnsubscribePromotion() {
        try {
            mGoodsAdapter.getData().get(subButtonPosition).getLabelList().get(0).setIsSubscribe(false);
            mGoodsAdapter.notifyItemChanged(subButtonPosition);
            ToastUtils.showShort("秒杀提醒已取消，你可能抢不到哟");
        } catch (Exception e) {
            Log.e("SeckillFragment", e.getMessage());
        }


    }

    /**
     * Last cart click, written by the cart listener before netAddCart and read by the cart result
     * callbacks.
     */
    private View currentlyClickedView;
    private CommentBean.GoodsBean currentBean;
    private int currentPosition;

    /**
     * Sends goodsId, addNum and isExpired as strings, and passes cartNum alongside to the
     * presenter.
     */
    private void netAddCart(String goodsID, String active, int cartNum) {
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsID);
        map.put("addNum", "" + cartNum);
        map.put("isExpired", active);
        presenter.addCart(map, cartNum);
    }

    private ViewGroup mViewGroup;
    /**
     * 添加购物车动画
     */
    public void addCartAnimation() {
        // Needs both a clicked view and the activity's static cart badge view, otherwise it does
        // nothing.
        if (currentlyClickedView == null || SeckillActivity.cartNumberTv == null) {
            return;
        }

        int[] start_location = new int[2];
        currentlyClickedView.getLocationInWindow(start_location);
        // 获得目标的位置
        int[] end_location = new int[2];
        SeckillActivity.cartNumberTv.getLocationInWindow(end_location);


        // A start location with a zero x or y is skipped, since such a view has no usable window
        // position.
        if (start_location[0] != 0 && start_location[1] != 0) {
            //坐标轴为(0,0)，则不能添加动画
            final GoodsView animView = new GoodsView(context);
            animView.setCircleStartPoint(start_location[0], start_location[1]);
            animView.setCircleEndPoint(end_location[0], end_location[1]);
            mViewGroup.addView(animView);
            animView.startAnimation();
        }
    }

    private int mShoppingCartWidth;
    @Override
    public void resultAddCart(int cartCount) {
        ToastUtils.showShort("加入购物车成功");
        try {
            // The cached value may be stored as a number or a string. Going through String.valueOf
            // and toInt handles both, and a missing key gives "null", which becomes 0. Example: a
            // cached 4 becomes 5.
            int cacheCartCount = NumberUtils.toInt(String.valueOf(SPUtils.getInstance().getAll().get("cartnum")), 0);
            SPUtils.getInstance().put("cartnum", cacheCartCount + 1);
            SeckillActivity.setCartNum(cacheCartCount + 1);
            addCartAnimation();
            mGoodsAdapter.getData().get(currentPosition).setCartNum(cartCount);
            mGoodsAdapter.notifyItemChanged(currentPosition);
        } catch (ClassCastException e) {
            mGoodsAdapter.getData().get(currentPosition).setCartNum(1);
            mGoodsAdapter.notifyItemChanged(currentPosition);
            Log.e("ReduFragment==>CartNum", e.getMessage());
        }
    }

    @Override
    public void resultInputCart(ShoppingCartResultNew entity, int num) {
        ToastUtils.showShort("加入购物车成功");
        try {
            int carNum = Integer.parseInt(entity.getCartCount());
            if (carNum > 0) {
                SeckillActivity.setCartNum(carNum);
                SPUtils.getInstance().put("cartnum", carNum);
            } else {
                SeckillActivity.setCartNum(0);
            }
            addCartAnimation();

            if(mGoodsAdapter != null){
                List<CommentBean.GoodsBean> list = mGoodsAdapter.getData();
                if(!list.isEmpty()) {
                    for(int i = 0; i < list.size(); i++){
                        CommentBean.GoodsBean goodsBean = list.get(i);
                        // Matches by goods id rather than by position, so every copy of the same
                        // goods is updated, such as the pinned top goods and its normal row.
                        if(goodsBean.getGoodsId() != null && currentBean.getGoodsId() != null
                                && Objects.equals(goodsBean.getGoodsId(),currentBean.getGoodsId())) {
                            if(!entity.getValidCartListGroup().isEmpty()
                                    && entity.getValidCartListGroup().get(0)!= null
                                    && entity.getValidCartListGroup().get(0).getValidCartList() != null){
                                // The row's count comes from the first group's first valid cart
                                // list, taken from the goods entry with the same id. When no such
                                // group exists, the row falls back to its middle package size, or
                                // 1 without one.
                                List<GoodNewBean> goodsList = entity.getValidCartListGroup().get(0).getValidCartList().get(0).getGoodsList();
                                for (GoodNewBean good : goodsList){
                                    if(Objects.equals(good.getGoodsId(), currentBean.getGoodsId())){
                                        goodsBean.setCartNum(Integer.valueOf(good.getTotalNum()));
                                        break;
                                    }
                                }
                            } else {
                                goodsBean.setCartNum((goodsBean.getMiddlePackage() == null) ? 1: goodsBean.getMiddlePackage());
                            }

                            mGoodsAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Fallback when the server answer cannot be used: it reads the cached count as an int,
            // or parses it as a string if it was stored that way. It then adds one to both the
            // badge and the clicked row.
            int cartcount = 0;
            try {
                cartcount = SPUtils.getInstance().getInt("cartnum", 0);
            } catch (Exception e1) {
                cartcount = NumberUtils.toInt(SPUtils.getInstance().getString("cartnum"), 0);
            }
            SPUtils.getInstance().put("cartnum", cartcount + 1);
            SeckillActivity.setCartNum(cartcount + 1);
            mGoodsAdapter.getData().get(currentPosition).setCartNum(mGoodsAdapter.getData().get(currentPosition).getCartNum() + 1);
            mGoodsAdapter.notifyItemChanged(currentPosition);

        }
    }

    @Override
    public void addCartErr(int code, String msg) {
        // Only error code 1088 gets a response, which is the member dialog. Every other error is
        // ignored here.
        if (code == 1088) {
            blackCardMember();
        }
    }

    /**
     * The dialog is shown first, and its window content is set afterwards, so the custom layout
     * replaces the default alert layout. The transparent background lets the layout's own shape
     * show.
     */
    public void blackCardMember() {
        AlertDialog myDialog = new AlertDialog.Builder(context).create();
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_item_black_card_member, null);
        ImageView close_box = (ImageView) layout.findViewById(R.id.close_box);
        LinearLayout top_view = (LinearLayout) layout.findViewById(R.id.lout_top_view);
        // Tapping the top area opens the member rights screen and closes the dialog.
        top_view.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MemberRightActivity.class));
            myDialog.dismiss();
        });
        close_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        myDialog.getWindow().setContentView(layout);
    }

    /**
     * Public reload of page 1 that keeps the selected tab, so the host activity can refresh this
     * list.
     */
    public void updateFragmentPage() {
        pageNum = 1;
        if (StringUtils.isEmpty(categoryId)) {
            getGoods(strings);
        } else {
            List<String> strings1 = new ArrayList<>();
            strings1.add(categoryName);
            getGoods(strings1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The disposable may never have been set, so it is disposed only when present.
        if (mCollectDisposable != null) {
            mCollectDisposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the list and adapter references once the fragment is destroyed.
        if (dataList != null) {
            dataList = null;
        }
        if (mGoodsAdapter != null) {
            mGoodsAdapter = null;
        }

    }

    private static final int REFRESH_TAB1 = 101;
    private static final int REFRESH_TAB2 = 102;
}
