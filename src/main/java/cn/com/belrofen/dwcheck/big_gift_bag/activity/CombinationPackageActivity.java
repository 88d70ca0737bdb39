/*
 * Shows a paged list of combination packages, lets the user add one to the cart or open its
 * product list, and keeps a cart-count badge in step with the "cartnum" preference. Each list
 * request goes through netPackageList to the presenter, whose packageList callback either replaces
 * or appends rows depending on pageNum. An add-to-cart tap records the row position and tapped
 * view before calling netAddCart. Either resultAddCart or resultInputCart then uses that state to
 * update the badge, animate a ball from the tapped view to the cart icon, and raise the row's cart
 * count. An exposure listener buffers viewed rows and flushes them to behaviorCollect.
 */
package cn.com.belrofen.dwcheck.big_gift_bag.activity;

import android.content.Intent;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import cn.com.belrofen.dwcheck.big_gift_bag.adapter.BigItemAdapter;
import cn.com.belrofen.dwcheck.big_gift_bag.contract.CombinationPackageContract;
import cn.com.belrofen.dwcheck.big_gift_bag.presenter.CombinationPackagePresenter;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.L;
import cn.com.belrofen.dwcheck.utils.RVItemExposureListener;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.utils.recycle.CommonItemDecoration;
import cn.com.belrofen.dwcheck.view.bezier.GoodsView;
import cn.com.belrofen.dwcheck.view.recyclerview.BetterRecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/*
  组合套餐列表
 */
public class CombinationPackageActivity extends BaseActivity<CombinationPackagePresenter> implements CombinationPackageContract.View<ApiResponse> {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.gift_recyclerView)
    BetterRecyclerView gift_recyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.cart_number_tv)
    TextView cart_number_tv;
    @BindView(R.id.mRelativeLayout_cart)
    RelativeLayout mRelativeLayout_cart;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    private BigItemAdapter bigItemAdapter;
    /**
     * 1-based page index sent as "pageNum"; packageList reads it to choose between replacing and
     * appending rows.
     */
    private int pageNum = 1;
    private boolean IsLoadMore = true;
    /**
     * Adapter position of the last accepted add-to-cart tap, -1 before any tap; both add-cart
     * result callbacks index the data with it.
     */
    private int currentSubscript = -1;
    /**
     * Taken from the "GoodsID" intent extra and sent with list requests only when non-empty.
     */
    private String goodsId = null;
    /**
     * Start point of the add-to-cart ball animation, set together with currentSubscript.
     */
    private View currentlyClickedView;
    /**
     * Exposure records buffered by onExposure and sent and cleared in onExposureAll.
     */
    private List<CollectBean> mCollectBeanList;
    private RVItemExposureListener mRVItemExposureListener;
    /**
     * Window decor view that hosts the animation ball so it can fly over any other view.
     */
    private ViewGroup mViewGroup;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
    }

    @Override
    public String getTitleName() {
        return "组合套餐";
    }

    @Override
    protected void initView() {
        goodsId = getIntent().getStringExtra("GoodsID");
        // The decor view is kept so addCart can add the ball on top of the whole window.
        mViewGroup = (ViewGroup) Objects.requireNonNull(this).getWindow().getDecorView();
    }

    @Override
    protected void initData() {
        mCollectBeanList = new ArrayList<>();
        title_tv.setText(getTitleName());
        int cartnum = 0;
        // The count is read as an int first; if the key holds a string (resultInputCart stores
        // one), getInt throws ClassCastException and the string is parsed instead, e.g. "3" gives
        // 3 and an empty value gives 0.
        try {
            cartnum = SPUtils.getInstance().getInt("cartnum", 0);
        } catch (ClassCastException e) {
            Log.e("ReduFragment==>CartNum", e.getMessage());
            String storedCount = SPUtils.getInstance().getString("cartnum");
            cartnum = StringUtils.isEmpty(storedCount) ? 0 : Integer.valueOf(storedCount);
        }
        // The badge is shown only for a positive count, so 0 hides it.
        if (cartnum > 0) {
            cart_number_tv.setVisibility(View.VISIBLE);
            cart_number_tv.setText(cartnum + "");
        } else {
            cart_number_tv.setVisibility(View.GONE);
        }
        bigItemAdapter = new BigItemAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(false);
        gift_recyclerView.setLayoutManager(linearLayoutManager);
        // Adds 10dp spacing around each package card.
        gift_recyclerView.addItemDecoration(new CommonItemDecoration(0, DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), 0));
        gift_recyclerView.setAdapter(bigItemAdapter);
        collectPush();
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh goes back to page 1 so the callback replaces the list.
                pageNum = 1;
                netPackageList();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // The page is raised before the request, so packageList sees a value above 1 and
            // appends.
            pageNum++;
            netPackageList();
        });
        bigItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.add_cart_tv:
                        // Adding is allowed when the license expiry type is empty, "NO_EXPIRE" or
                        // "SOON_EXPIRED"; "EXPIRED" shows the expired-qualification dialog, and
                        // any other value does nothing.
                        if (StringUtils.isEmpty(bigItemAdapter.getData().get(position).getLicenseExpireType()) || bigItemAdapter.getData().get(position).getLicenseExpireType().equals("NO_EXPIRE") || bigItemAdapter.getData().get(position).getLicenseExpireType().equals("SOON_EXPIRED")) {
                            // Both values are kept for the result callbacks, which animate from
                            // this view and update this row.
                            currentlyClickedView = view;
                            currentSubscript = position;
                            netAddCart(String.valueOf(bigItemAdapter.getData().get(position).getGoodsId()), "false");
                        } else if (bigItemAdapter.getData().get(position).getLicenseExpireType().equals("EXPIRED")) {
                            XmBusinessDialogUtil.qualificationExpired(this);
                        }
                    break;
                case R.id.recyclerview_products:
                case R.id.rl_top_view:
                    // Tapping the product list or the top area opens the package's product list; a
                    // null stock is sent as 0 and a null hasPrice as false.
                    Intent intent = new Intent(this, CombinedProductListActivity.class);
                    intent.putExtra("packageId", String.valueOf(bigItemAdapter.getData().get(position).getGoodsId()));
                    intent.putExtra("numberOfProducts", String.valueOf(bigItemAdapter.getData().get(position).getPackageInfo().getTotalGoods()));
                    intent.putExtra("currentPrice", String.valueOf(bigItemAdapter.getData().get(position).getSalePrice()));
                    intent.putExtra("titleName", bigItemAdapter.getData().get(position).getGoodsName());
                    intent.putExtra("StockNum", bigItemAdapter.getData().get(position).getStockNum() == null ? 0 :
                            bigItemAdapter.getData().get(position).getStockNum());
                    intent.putExtra("hasPrice", bigItemAdapter.getData().get(position).getHasPrice() != null &&
                            (bigItemAdapter.getData().get(position).getHasPrice()));
                    startActivity(intent);
                // After startActivity the case falls through to default, which only breaks.
                default:
                    break;
            }
        });
    }

    /**
     * 商品曝光埋点
     */
    private void collectPush() {
        // Any earlier listener is removed first so repeated calls do not leave two listeners
        // reporting the same rows.
        if (mRVItemExposureListener != null) {
            mRVItemExposureListener.removeExposureListener();
            mRVItemExposureListener = null;
        }
        if (gift_recyclerView != null) {
            mRVItemExposureListener = new RVItemExposureListener(gift_recyclerView, new RVItemExposureListener.IOnExposureListener() {
                @Override
                public void onExposure(int position) {
                    if (bigItemAdapter != null && bigItemAdapter.getData() != null) {
                        // The defaults are product id -1, traceId "selfHold" and traceInfo "1";
                        // each is replaced only by a present value from the row.
                        int productID = -1;
                        String traceId = "selfHold";
                        String traceInfo = "1";
                        if (bigItemAdapter.getData().get(position).getGoodsId() != null) {
                            productID = bigItemAdapter.getData().get(position).getGoodsId();
                        }
                        if (!StringUtils.isEmpty(bigItemAdapter.getData().get(position).getTraceId())) {
                            traceId = bigItemAdapter.getData().get(position).getTraceId();
                        }
                        // traceInfo is taken only when the row has a non-empty traceId other than
                        // "selfHold" and a non-empty traceInfo. For example, a null traceId gives
                        // ("selfHold", "1").
                        if (!StringUtils.isEmpty(bigItemAdapter.getData().get(position).getTraceId()) && !bigItemAdapter.getData().get(position).getTraceId().equals("selfHold") && !StringUtils.isEmpty(bigItemAdapter.getData().get(position).getTraceInfo())) {
                            traceInfo = bigItemAdapter.getData().get(position).getTraceInfo();
                        }
                        mCollectBeanList.add(new CollectBean(String.valueOf(productID), traceId, traceInfo));
                        Log.e("onExposure", "onExposure: " + position);
                    }
                }

                @Override
                public void onExposureAll() {
                    // Records are sent only when there are any, and the buffer is then cleared so
                    // the same records are not sent twice.
                    if (mCollectBeanList.size() > 0) {
                        BaseApplication.getInstance().behaviorCollect(mCollectBeanList);
                        mCollectBeanList.clear();
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is requested each time the screen resumes, including the first start, starting
        // again from page 1.
        pageNum = 1;
        netPackageList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void netPackageList() {
        // Parameters are the page number, the optional goodsId and a fixed page size of 10.
        Map<String, String> mapParams = new ArrayMap<>();
        mapParams.put("pageNum", String.valueOf(pageNum));
        if (!StringUtils.isEmpty(goodsId))
            mapParams.put("goodsId", goodsId);
        mapParams.put("pageSize", "10");
        presenter.packageList(mapParams);
    }

    private void netAddCart(String goodsId, String isExpired) {
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", goodsId);
        // Each tap adds exactly one unit, with isExpired as the given string.
        params.put("addNum", "1");
        params.put("isExpired", isExpired);
        presenter.addCart(params);
    }

    @OnClick({R.id.back_rl,R.id.mRelativeLayout_cart})
    public void onViewClicked(View view) {
         // Back closes the screen, and the cart area opens the shopping cart with returnType 1.
         switch (view.getId()) {
             case R.id.back_rl:
                 finish();
                 break;
             case R.id.mRelativeLayout_cart:
                 Intent intent1 = new Intent(this, ShoppingCartActivity.class);
                 intent1.putExtra("returnType", 1);
                 startActivity(intent1);
                 break;
        }
    }

    @Override
    public void packageList(CommentBean commentBean) {
        // Page 1 replaces the list and later pages append; a null response or list leaves the data
        // unchanged, but the refresh or load-more indicator is still finished so it stops
        // spinning.
        if (pageNum == 1) {
            if (commentBean != null && commentBean.getPageInfo() != null && commentBean.getPageInfo().getList() != null)
                bigItemAdapter.setNewData(commentBean.getPageInfo().getList());
            mSmartRefreshLayout.finishRefresh();

        } else {
            if (commentBean != null && commentBean.getPageInfo() != null && commentBean.getPageInfo().getList() != null)
                bigItemAdapter.addData(commentBean.getPageInfo().getList());
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void addCartErr(String spuCode) {

    }

    @Override
    public void resultAddCart() {
        // The stored count is read with the same int-or-string fallback.
        int cartnum = 0;
        try {
            cartnum = SPUtils.getInstance().getInt("cartnum", 0);
        } catch (ClassCastException e) {
            Log.e("ReduFragment==>CartNum", e.getMessage());
            String storedCount = SPUtils.getInstance().getString("cartnum");
            cartnum = StringUtils.isEmpty(storedCount) ? 0 : Integer.valueOf(storedCount);
        }
        // The count is raised locally by one and written back as an int, which also replaces a
        // string-typed value, e.g. a stored "2" becomes 3.
        SPUtils.getInstance().put("cartnum", cartnum + 1);
        if ((cartnum + 1) > 0) {
            cart_number_tv.setVisibility(View.VISIBLE);
            cart_number_tv.setText((cartnum + 1) + "");
        } else {
            cart_number_tv.setVisibility(View.GONE);
        }
        // The animation uses currentlyClickedView, and the row update uses currentSubscript; both
        // come from the add-to-cart tap.
        addCart();
        // The row's cart count is set to 1 here, while resultInputCart adds one to the existing
        // value.
        bigItemAdapter.getData().get(currentSubscript).setCartNum(1);
        bigItemAdapter.notifyItemChanged(currentSubscript);
    }

    @Override
    public void resultInputCart(ShoppingCartResultNew cartResult) {
        L.show(JSON.toJSONString(cartResult));
        ToastUtil.showS(BaseApplication.getInstance(), "加入购物车成功");
        // The server's count is stored as the string it returns, which is why the readers fall
        // back to getString.
        SPUtils.getInstance().put("cartnum", cartResult.getCartCount());
        // The badge is shown only when the returned count is non-empty and parses to a positive
        // number.
        if (!StringUtils.isEmpty(cartResult.getCartCount()) && Integer.valueOf(cartResult.getCartCount()) > 0) {
            cart_number_tv.setVisibility(View.VISIBLE);
            cart_number_tv.setText(cartResult.getCartCount());
        } else {
            cart_number_tv.setVisibility(View.GONE);
        }
        addCart();
        bigItemAdapter.getData().get(currentSubscript).setCartNum(bigItemAdapter.getData().get(currentSubscript).getCartNum() + 1);
        bigItemAdapter.notifyItemChanged(currentSubscript);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_combination_package;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The count is reread on return from another screen, since that screen may have changed
        // the stored value.
        int cartnum = 0;
        try {
            cartnum = SPUtils.getInstance().getInt("cartnum", 0);
        } catch (ClassCastException e) {
            Log.e("ReduFragment==>CartNum", e.getMessage());
            String storedCount = SPUtils.getInstance().getString("cartnum");
            cartnum = StringUtils.isEmpty(storedCount) ? 0 : Integer.valueOf(storedCount);
        }
        if (cartnum > 0) {
            cart_number_tv.setVisibility(View.VISIBLE);
            cart_number_tv.setText(cartnum + "");
        } else {
            cart_number_tv.setVisibility(View.GONE);
        }
    }

    public void addCart() {
        int[] start_location = new int[2];
        // 一个整型数组，用来存储按钮的在屏幕的X、Y坐标
        currentlyClickedView.getLocationInWindow(start_location);
        //记录小球起始X、Y点
        int[] end_location = new int[2];
        // 一个整型数组，用来存储购物车图标在屏幕的X、Y坐标
        mRelativeLayout_cart.getLocationInWindow(end_location);
        //记录小球结束X、Y点
        if (start_location[0] != 0 && start_location[1] != 0) {
            // A new ball is added to the decor view for each animation and flies from the tapped
            // view's position to the cart icon's position.
            GoodsView ball = new GoodsView(this);
            ball.setCircleStartPoint(start_location[0], start_location[1]);
            ball.setCircleEndPoint(end_location[0], end_location[1]);
            mViewGroup.addView(ball);
            ball.startAnimation();
        }
    }
}
