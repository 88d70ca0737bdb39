/*
 * Shows a paged list of single-item reduction goods and lets the user open a product or add it to
 * the cart. Every list request goes through the presenter with type REDUCE_SINGLE, and
 * singleReduceList renders the reply. pageNum, searchKey and contentShopType are shared by
 * refresh, load-more, the first load and the EventBus search handler, so each request is built
 * from whatever they hold at that moment. A cart tap records the item and its position, launches
 * the add dialog, and the result callback updates that same adapter row. The EventBus registration
 * made in initView is removed in onDestroy.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.hemp.activity.ReceiptDetailsActivity;
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter;
import cn.com.belrofen.dwcheck.home.bean.FullEventBus;
import cn.com.belrofen.dwcheck.home.bean.FullLeftTopBgBean;
import cn.com.belrofen.dwcheck.home.bean.SingleActivityBean;
import cn.com.belrofen.dwcheck.home.contract.SingleFullReductionContract;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.GoodsSearchListener;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.home.presenter.SingleFullReductionPresenter;
import cn.com.belrofen.dwcheck.mine.activity.MemberRightActivity;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.RVItemExposureListener;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.RecycleviewLinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SingleFullReductionFragment extends BaseFragment<SingleFullReductionPresenter> implements SingleFullReductionContract.View<ApiResponse> {

    @BindView(R.id.mRecyclerView_reduction)
    RecyclerView mRecyclerView_reduction;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mLinearLayout)
    LinearLayout mLinearLayout;
    CommentAdapter reductionAdapter;
    private static final String TAG = "SingleFullFragment";
    /**
     * Holds the rows given to the adapter; page 1 replaces it with the response's own list and
     * later pages append to that list.
     */
    private List<CommentBean.GoodsBean> data;
    /**
     * Set together with currentPosition only when a cart tap passes the license check, and read
     * back in the cart dialog result callback.
     */
    private CommentBean.GoodsBean currentBean;
    private int currentPosition;

    private GoodsSearchListener GoodsItemListener;

    private List<CollectBean> mCollectBeanList;
    private Disposable mCollectDisposable;
    private RVItemExposureListener mRVItemExposureListener;

    /**
     * pageNum is 1-based; every path that starts a new list (refresh, search, first load) goes
     * back to 1, and only load-more raises it.
     */
    int pageNum = 1, pageSize = 10;
    /**
     * Last search text from the EventBus handler; refresh and load-more resend it so paging stays
     * within the same search.
     */
    String searchKey = "";
    String contentShopType = "";

    /**
     * Registered as a field initializer so it exists before the fragment is created, which
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> mActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // 页面跳转回调
            Log.e(TAG, "onActivityResult: "+result.getResultCode() );
            // Result code 4 from a launched screen opens the black-card member dialog.
            if (result.getResultCode() == 4) {
                //黑卡跳转
                blackCardMember();
            }
            // Result code 3 carries the quantity added in the cart dialog as the string extra
            // "inputNumber".
            if (result.getResultCode() == 3) {
                if (result.getData() != null) {
                    // A missing or empty extra counts as 0, so nothing in the list changes.
                    final int inputNumber = TextUtils.isEmpty(result.getData().getStringExtra("inputNumber")) ? 0 : Integer.parseInt(result.getData().getStringExtra("inputNumber"));
                    if (inputNumber > 0) {
                        // A null cart count counts as 0: null plus 5 shows 5, and 2 plus 3 shows
                        // 5.
                        int CartNum = currentBean.getCartNum() != null ? currentBean.getCartNum() : 0;
                        int currentCartNum = CartNum + inputNumber;
                        reductionAdapter.getList().get(currentPosition).setCartNum(currentCartNum);
                        reductionAdapter.notifyItemChanged(currentPosition);
                    }
                }
            }
        }
    });


    /**
     * The shop type travels in the arguments Bundle and is read back in initView.
     */
    public static SingleFullReductionFragment newInstance(String shopType) {
        SingleFullReductionFragment fragment = new SingleFullReductionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("contentShopType", shopType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTitleName() {
        return "单品满减专区";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.reduction_fragment;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View v) {//必须要有，否则eventbus无法接收消息
        // Registration has to happen here or the FullEventBus subscriber never receives posts.
        EventBus.getDefault().register(this);
        // An empty or absent shop type just leaves contentShopType out of every request map.
        contentShopType = getArguments().getString("contentShopType");
        data = new ArrayList<>();
        mCollectBeanList = new ArrayList<>();
        reductionAdapter = new CommentAdapter(getActivity());
        RecycleviewLinearLayoutManager gridLayoutManager = new RecycleviewLinearLayoutManager(getActivity());
        mRecyclerView_reduction.setLayoutManager(gridLayoutManager);
        mRecyclerView_reduction.setAdapter(reductionAdapter);
        setCartListener();
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pulling to refresh always goes back to page 1 and keeps the current searchKey.
                pageNum = 1;
                isRe = false;
                Map<String, String> map = new HashMap<>();
                map.put("pageNum", "" + pageNum);
                map.put("pageSize", "" + pageSize);
                map.put("searchKey", searchKey);
                map.put("type", "REDUCE_SINGLE");
                if (!StringUtils.isEmpty(contentShopType)) {
                    map.put("contentShopType", contentShopType);
                }
                presenter.singleReduceList(map);
                // The refresh indicator is closed right after the request is sent, not when the
                // response arrives.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raises the page before building the map, so the first load-more after page 1
                // asks for page 2.
                pageNum++;
                Map<String, String> map = new HashMap<>();
                map.put("pageNum", "" + pageNum);
                map.put("pageSize", "" + pageSize);
                map.put("type", "REDUCE_SINGLE");
                map.put("searchKey", searchKey);
                if (!StringUtils.isEmpty(contentShopType)) {
                    map.put("contentShopType", contentShopType);
                }
                presenter.singleReduceList(map);
                refreshlayout.finishLoadMore();
            }
        });

        // The first load sends no searchKey and uses the pageNum field, which starts at 1.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);
        map.put("type", "REDUCE_SINGLE");
        if (!StringUtils.isEmpty(contentShopType)) {
            map.put("contentShopType", contentShopType);
        }
        presenter.singleReduceList(map);

    }

    /**
     * Called by the presenter with one page of results; what it does depends on both the page's
     * content and pageNum.
     */
    @Override
    public void singleReduceList(SingleActivityBean singleActivityBean) {
        mRecyclerView_reduction.setVisibility(View.VISIBLE);
        mLinearLayout.setVisibility(View.GONE);
        // A null pageInfo, a null list or an empty list all count as an empty page and stop
        // further load-more.
        if (singleActivityBean.getPageInfo() == null || singleActivityBean.getPageInfo().getList() == null || singleActivityBean.getPageInfo().getList().isEmpty()) {
            refreshLayout.setNoMoreData(true);
            // Only an empty first page shows the empty view and clears the adapter; an empty later
            // page keeps the rows already shown.
            if (pageNum == 1) {//第一页时显示空页面
                mLinearLayout.setVisibility(View.VISIBLE);
                mRecyclerView_reduction.setVisibility(View.GONE);
                //清空数据,显示空页面
                reductionAdapter.setData(null);
            } else {//非第一页时不显示空页面,并提示没有更多数据
                mLinearLayout.setVisibility(View.GONE);
            }
        } else {
            // A non-empty first page turns load-more back on, since an earlier search may have
            // turned it off.
            if (pageNum == 1) {
                refreshLayout.setNoMoreData(false);
                // 通过 EventBus 发送头图数据
                FullLeftTopBgBean bean = new FullLeftTopBgBean(singleActivityBean.getHeadImage(), singleActivityBean.getHeadImageList());
                EventBus.getDefault().post(bean);
                data = singleActivityBean.getPageInfo().getList();
            } else {
                // Later pages are appended: a 10-row page 1 followed by a 4-row page 2 gives 14
                // rows.
                data.addAll(singleActivityBean.getPageInfo().getList());
            }

            reductionAdapter.setData(data);
        }

    }

    @Override
    public void resultOtherResult(OtherResult result) {
        // Any non-null OtherResult is treated as a failed cart add and shows the failure string.
        if (result != null) showMessage(getResources().getString(R.string.failed_cart_goods));
    }

    @Override
    public void resultAddCart(ShoppingCartResultNew result) {
        //添加到购物车返回

    }

    private void setCartListener() {
        //跳转到商品详情
        reductionAdapter.setAddSubListener(new AddSubListener() {
            @Override
            public void ItemClick(int goodsId, String mIsReward) {
                // goodsId is sent as a String extra, so 123 becomes "123".
                Intent intent = new Intent(requireActivity(), ProductDetailsNewActivity.class);
                intent.putExtra("goodsId", goodsId + "");
                startActivity(intent);
            }

        });
        //加入购物车
        reductionAdapter.setHomeListener(new HomeListener() {
            @Override
            public void cart(CommentBean.GoodsBean bean, int position, RelativeLayout relativeLayout) {
                // Items whose license type is "EXPIRED" show the qualification dialog and return
                // before currentBean and currentPosition are set.
                if (bean.getLicenseExpireType().equals("EXPIRED")) {
                    //证件过期时提示
                    XmBusinessDialogUtil.qualificationExpired(getContext());
                    return;
                }
                // These must be set before launch because the result callback uses them to find
                // the row it changes.
                currentPosition = position;
                currentBean = bean;

                CartAddDialogActivity.launch(mActivityLauncher, requireActivity(), bean);

            }

            @Override
            public void addReceiveNotify(CommentBean.GoodsBean goodsBean) {

            }
        });

    }

    //event bus 的监听地址
    @Subscribe
    public void FullLeftBg(FullEventBus event) {
        // The content of each FullEventBus post becomes the new search key and starts a fresh
        // search.
        final String content = event.getContent();
        newSetGoods(content);
    }

    private boolean isRe = false;

    /**
     * Restarts the list at page 1 for the given search text; empty text clears the search.
     */
    public void newSetGoods(String content) {
        isRe = false;
        // An empty or null content resets searchKey to "" and leaves the searchKey entry out of
        // the map.
        if (StringUtils.isEmpty(content)) {
            searchKey = "";
            pageNum = 1;
            Map<String, String> map = new HashMap<>();
            map.put("pageNum", "" + pageNum);
            map.put("pageSize", "" + pageSize);
            map.put("type", "REDUCE_SINGLE");
            if (!StringUtils.isEmpty(contentShopType)) {
                map.put("contentShopType", contentShopType);
            }
            presenter.singleReduceList(map);
        } else {
            searchKey = content;
            pageNum = 1;
            Map<String, String> map = new HashMap<>();
            map.put("pageNum", "" + pageNum);
            map.put("pageSize", "" + pageSize);
            map.put("type", "REDUCE_SINGLE");
            map.put("searchKey", content);
            if (!StringUtils.isEmpty(contentShopType)) {
                map.put("contentShopType", contentShopType);
            }
            presenter.singleReduceList(map);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if still registered, so calling it twice does no harm.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // Releases the launcher registered in the field initializer when the fragment is
        // destroyed.
        mActivityLauncher.unregister();
    }

    @Override
    public void addCartErr(int code, String message) {
        // Error code 1088 marks a black-card user and opens the member-rights dialog; every other
        // code opens the receipt-upload prompt.
        if (code == 1088) {//标记是黑卡用户
            blackCardMember();
        } else {
            // The error message is passed in as the orderId that the upload screen receives.
            showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消", message);
        }
    }


    public void blackCardMember() {
        // The dialog is shown before its window content is set, so the custom layout put in after
        // show() is what stays on screen.
        AlertDialog myDialog = new AlertDialog.Builder(context).create();
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_item_black_card_member, null);
        ImageView close_box = (ImageView) layout.findViewById(R.id.close_box);
        LinearLayout lout_top_view = (LinearLayout) layout.findViewById(R.id.lout_top_view);
        // Tapping the top area opens MemberRightActivity and closes the dialog; the close icon
        // only closes it.
        lout_top_view.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MemberRightActivity.class));
            myDialog.dismiss();
        });
        close_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        // An empty BitmapDrawable gives the window a transparent background, so only the inflated
        // layout is visible.
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(layout);
    }

    /**
     * 显示Dialog
     *
     * @param title
     * @param message
     */
    public void showCustomDialog(String title, String message, String positiveName, String negativeName, String orderId) {
        // The positive button opens ReceiptDetailsActivity with orderId as an extra, and the
        // negative button only dismisses.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setPositiveButton(positiveName, (dialog, which) -> {
            Intent intent = new Intent(context, ReceiptDetailsActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
            dialog.dismiss();
        });
        builder.setNegativeButton(negativeName, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    //content类型的商品转换
    private CommentBean.GoodsBean ContentGoodsBean2CommentBean(SingleActivityBean.GoodBean goodBean) {
        // Copies a SingleActivityBean.GoodBean into the row type CommentBean.GoodsBean used by
        // CommentAdapter, with fixed values for fields the source does not provide.
        CommentBean.GoodsBean goodsBean = new CommentBean.GoodsBean();

        try {
            goodsBean.setGoodsImage(goodBean.getGoodsImage() != null ? goodBean.getGoodsImage() : "");
        } catch (Exception e) {

        }

        goodsBean.setGoodsName(goodBean.getGoodsName());
        goodsBean.setCoupon(goodBean.getCoupon());
        goodsBean.setCrossedPrice(goodBean.getCrossedPrice());
        goodsBean.setExpireTime(goodBean.getExpireTime());
        goodsBean.setGoodsId(Integer.valueOf(goodBean.getGoodsId()));
        goodsBean.setLabelNotes(null);
        goodsBean.setLimitNum("0");
        // An empty middle-package, package-count or stock string becomes "0" before conversion, so
        // "" gives 0 rather than a parse error.
        goodsBean.setMiddlePackage(Integer.valueOf(TextUtils.isEmpty(goodBean.getMiddlePackage()) ? "0" : goodBean.getMiddlePackage()));
        goodsBean.setPackageNum(TextUtils.isEmpty(goodBean.getPackageNum()) ? "0" : goodBean.getPackageNum());

        goodsBean.setProductionName(goodBean.getProductionName());
        goodsBean.setSalePrice(goodBean.getSalePrice());
        // Stock is parsed from its String form; "25" becomes 25 and an empty value becomes 0.
        goodsBean.setStockNum(Integer.valueOf(!TextUtils.isEmpty(goodBean.getStockNum()) ? goodBean.getStockNum() : "0"));
        goodsBean.setTimeNearExpired(goodBean.getTimeNearExpired());

        goodsBean.setShowCouponTips(goodBean.getShowCouponTips());
        goodsBean.setPackageUnit(goodBean.getPackageUnit());
        goodsBean.setAttrName(goodBean.getAttrName());
        goodsBean.setApprovalNumber(goodBean.getApprovalNumber());
        goodsBean.setHasPrice(goodBean.getHasHiddenPrice());
        goodsBean.setIsMiddlePackage(goodBean.getIsMiddlePackage());
        return goodsBean;
    }
}
