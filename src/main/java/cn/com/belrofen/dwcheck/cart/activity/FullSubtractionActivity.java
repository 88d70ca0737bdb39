/*
 * Shows the goods of one promotion, passed in as the intent extras LabelType, promotionId and
 * LabelDes, and lets the user add them to the cart. The list comes from the presenter in pages of
 * ten. onResume and pull-to-refresh reset to page one, load-more raises pageNum, and
 * singleReduceList uses that shared counter to replace or append. A cart tap records the tapped
 * row and position before the add-cart request, and resultAddCart or resultInputCart later read
 * them to update the badge, the item's cart count and the fly-to-cart animation. The badge count
 * is kept in SPUtils under "cartnum".
 */
package cn.com.belrofen.dwcheck.cart.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.cart.contract.FullSubtractionContract;
import cn.com.belrofen.dwcheck.cart.presenter.FullSubtractionPresenter;
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter;
import cn.com.belrofen.dwcheck.home.bean.SingleActivityBean;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.L;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.RecycleviewLinearLayoutManager;
import cn.com.belrofen.dwcheck.view.bezier.GoodsView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class FullSubtractionActivity extends BaseActivity<FullSubtractionPresenter> implements FullSubtractionContract.View<ApiResponse> {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.cart_number_tv)
    TextView cart_number_tv;
    @BindView(R.id.mRelativeLayout_cart)
    RelativeLayout mRelativeLayout_cart;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView_reduction)
    RecyclerView mRecyclerView_reduction;
    @BindView(R.id.tips_two_rl)
    RelativeLayout tips_two_rl;//优惠信息描述
    @BindView(R.id.tv6)
    TextView tv6;//优惠信息

    /**
     * Page last requested, starting at 1. singleReduceList reads it when a reply arrives to choose
     * between replace and append, so it must be set before each request.
     */
    private int pageNum = 1;
    private boolean IsLoadMore = true;
    /**
     * Sent as the type parameter of every list request, and null when the intent has no such
     * extra.
     */
    private String LabelType = null;//促销类型
    private String promotionId;//促销id
    private String LabelDes;//促销描述

    CommentAdapter reductionAdapter;
    /**
     * Decor view of the window, which hosts the GoodsView animation so it can travel from a list
     * row to the cart icon over the other layouts.
     */
    private ViewGroup mViewGroup;
    /**
     * Row and adapter position of the last cart tap. Both are set before the add-cart request and
     * read by the reply handlers and addCart; the position is -1 until the first tap.
     */
    private View currentlyClickedView;
    private int currentSubscript = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_full_subtraction;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        //促销
        LabelType = getIntent().getStringExtra("LabelType");
        promotionId = getIntent().getStringExtra("promotionId");
        LabelDes = getIntent().getStringExtra("LabelDes");
        mViewGroup = (ViewGroup) Objects.requireNonNull(this).getWindow().getDecorView();
        // The promotion description banner shows only when LabelDes is non-empty; null or "" hides
        // it.
        if (!StringUtils.isEmpty(LabelDes)) {
            tips_two_rl.setVisibility(View.VISIBLE);
            tv6.setText(LabelDes);
        } else {
            tips_two_rl.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads on every resume, including the first, starting again from the first page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        // pageSize is fixed at 10. The refresh and load-more requests send the same parameters and
        // differ only in pageNum.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "10");
        map.put("type", LabelType);
        map.put("promotionId", promotionId);

        presenter.singleReduceList(map);
    }

    @Override
    protected void initData() {
        title_tv.setText(getTitleName());
        //购物车数量显示
        int num = 0;
        // "cartnum" may hold a String, because resultInputCart stores the server's count as text,
        // and getInt then throws ClassCastException. The fallback parses the text instead, so a
        // stored "3" shows 3.
        try {
            num = SPUtils.getInstance().getInt("cartnum", 0);
        } catch (ClassCastException e) {
            Log.e("ReduFragment==>CartNum", e.getMessage());
            num = Integer.parseInt(SPUtils.getInstance().getString("cartnum"));
        }

        // The badge is hidden when the count is zero or less.
        if (num > 0) {
            cart_number_tv.setVisibility(View.VISIBLE);
            cart_number_tv.setText(num + "");
        } else {
            cart_number_tv.setVisibility(View.GONE);
        }

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page one makes the reply replace the list. The refresh indicator is closed as
                // soon as the request is made, not when the reply arrives.
                pageNum = 1;
                Map<String, String> map = new HashMap<>();
                map.put("pageNum", "" + pageNum);
                map.put("pageSize", "10");
                map.put("type", LabelType);
                map.put("promotionId", promotionId);
                presenter.singleReduceList(map);
                refreshLayout.finishRefresh(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is raised before the request, so singleReduceList sees a value above 1
                // and appends. For example, after the first page a load-more asks for page 2 with
                // pageSize 10.
                pageNum++;
                Map<String, String> map = new HashMap<>();
                map.put("pageNum", "" + pageNum);
                map.put("pageSize", "10");
                map.put("type", LabelType);
                map.put("promotionId", promotionId);
                presenter.singleReduceList(map);
                refreshLayout.finishLoadMore(true);
            }
        });

        reductionAdapter = new CommentAdapter(this);
        RecycleviewLinearLayoutManager manager = new RecycleviewLinearLayoutManager(this);
        mRecyclerView_reduction.setLayoutManager(manager);
        mRecyclerView_reduction.setAdapter(reductionAdapter);

        setCartListener();
    }

    private void setCartListener() {
        // Tapping an item opens its product details, passing goodsId as an int together with its
        // activityType.
        reductionAdapter.setAddSubListener(new AddSubListener() {
            @Override
            public void ItemClick(int goodsId, String activityType) {
                Intent intent = new Intent(context, ProductDetailsNewActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("activityType", activityType);
                context.startActivity(intent);
            }
        });
        reductionAdapter.setHomeListener(new HomeListener() {
            @Override
            public void cart(CommentBean.GoodsBean bean, int position, RelativeLayout view) {
                // Goods whose licence type is "EXPIRED" get the qualification dialog and no
                // add-cart request.
                if (!StringUtils.isEmpty(bean.getLicenseExpireType()) && bean.getLicenseExpireType().equals("EXPIRED")) {
                    XmBusinessDialogUtil.qualificationExpired(FullSubtractionActivity.this);
                    return;
                }
                // Both fields must be set before the request, because the reply handlers use them
                // to find the row to redraw and the animation's start point.
                currentlyClickedView = view;
                currentSubscript = position;
                // isExpired is always "false" here, since expired goods returned above.
                netAddCart(String.valueOf(bean.getGoodsId()), "false");
            }

            @Override
            public void addReceiveNotify(CommentBean.GoodsBean bean) {

            }
        });
    }

    @OnClick({R.id.back_rl, R.id.mRelativeLayout_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.mRelativeLayout_cart:
                // The cart icon opens ShoppingCartActivity with returnType 1.
                Intent intent = new Intent(this, ShoppingCartActivity.class);
                intent.putExtra("returnType", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public String getTitleName() {
        return "满减凑单";
    }

    /**
     * 添加购物车
     */
    private void netAddCart(String goodsId, String isExpired) {
        // Always adds a quantity of one, and the outcome arrives through the view callbacks below.
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("addNum", "1");
        map.put("isExpired", isExpired);
        presenter.addCart(map);
    }


    @Override
    public void singleReduceList(SingleActivityBean bean) {
        // The first page replaces the list; later pages are appended to it.
        if (pageNum > 1) {
            reductionAdapter.addData(bean.getPageInfo().getList());
        } else {
            reductionAdapter.setData(bean.getPageInfo().getList());
        }
    }

   @Override
    public void resultAddCart() {
        // The locally stored count is raised by one without reading a server total. A String "3"
        // is parsed to 3, becomes 4 and is written back as an int, so the next getInt succeeds.
        int num = 0;
        try {
            num = SPUtils.getInstance().getInt("cartnum", 0);
        } catch (ClassCastException e) {
            Log.e("ReduFragment==>CartNum", e.getMessage());
            num = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
        }

        num += 1;
        SPUtils.getInstance().put("cartnum", num);
        if (num > 0) {
            cart_number_tv.setVisibility(View.VISIBLE);
            cart_number_tv.setText(num + "");
        } else {
            cart_number_tv.setVisibility(View.GONE);
        }
        addCart();//加购动画

        // Sets the tapped item's cart count to 1, overwriting any earlier value, and redraws only
        // that row.
        reductionAdapter.getList().get(currentSubscript).setCartNum(1);

        reductionAdapter.notifyItemChanged(currentSubscript);
    }

    @Override
    public void resultInputCart(ShoppingCartResultNew result) {
        L.show(JSON.toJSONString(result));
        ToastUtil.showS(BaseApplication.getInstance(), "加入购物车成功");
        // The server's count is stored as text. The badge shows only when that text is non-empty
        // and parses to more than zero.
        SPUtils.getInstance().put("cartnum", result.getCartCount());
        if (!StringUtils.isEmpty(result.getCartCount()) && Integer.valueOf(result.getCartCount()) > 0) {
            cart_number_tv.setVisibility(View.VISIBLE);
            cart_number_tv.setText(result.getCartCount());
        } else {
            cart_number_tv.setVisibility(View.GONE);
        }
        addCart();//加购动画
        // Unlike resultAddCart, this raises the tapped item's own count by one, so 2 becomes 3.
        int cartnum = reductionAdapter.getList().get(currentSubscript).getCartNum()+1;
        reductionAdapter.getList().get(currentSubscript).setCartNum(cartnum);
        reductionAdapter.notifyItemChanged(currentSubscript);
    }


    /**
     * Flies a GoodsView from the tapped row's window position to the cart icon's. The animation is
     * skipped when either start coordinate is 0, for example a row at (0, 480).
     */
    public void addCart() {
        int[] start_location = new int[2];
        currentlyClickedView.getLocationInWindow(start_location);
        int[] end_location = new int[2];
        mRelativeLayout_cart.getLocationInWindow(end_location);

        if (start_location[0] != 0 && start_location[1] != 0) {
            GoodsView goodsView = new GoodsView(this);
            goodsView.setCircleStartPoint(start_location[0], start_location[1]);
            goodsView.setCircleEndPoint(end_location[0], end_location[1]);
            mViewGroup.addView(goodsView);
            goodsView.startAnimation();
        }
    }

    /**
     * Add-cart errors change nothing: the badge, item counts and animation stay as they were.
     */
    @Override
    public void addCartErr(String msg) {

    }
}
