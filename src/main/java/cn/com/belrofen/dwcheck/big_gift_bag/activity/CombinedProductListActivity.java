/*
 * Shows the goods inside one combined package as a paged, pull-to-refresh list, and lets the user
 * add the whole package to the cart. initData reads the header values (title, count, price, stock)
 * from the launching intent and wires the list, refresh and click listeners; onResume and the
 * refresh listeners send page requests through the presenter. The presenter answers through
 * findGoodsByPackageId, which uses the shared pageNum to decide whether to replace or append rows.
 * Add-to-cart sends the package id with quantity 1, and the cart callbacks update the cart count
 * kept in SPUtils.
 */
package cn.com.belrofen.dwcheck.big_gift_bag.activity;

import android.content.Intent;
import android.text.Html;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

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
import cn.com.belrofen.dwcheck.big_gift_bag.adapter.ProductItemAdapter;
import cn.com.belrofen.dwcheck.big_gift_bag.contract.CombinedProductListContract;
import cn.com.belrofen.dwcheck.big_gift_bag.presenter.CombinedProductListPresenter;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.L;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 大礼包 组合商品 列表
 */
public class CombinedProductListActivity extends BaseActivity<CombinedProductListPresenter> implements CombinedProductListContract.View<ApiResponse> {
    /**
     * These fields are filled by the generated binding class, which assigns them directly, so they
     * cannot be private.
     */
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.product_list)
    RecyclerView product_list;
    @BindView(R.id.add_cart_tv)
    TextView add_cart_tv;
    @BindView(R.id.not_cart_tv)
    TextView not_cart_tv;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.title_tv)
    TextView title_tv;

    ProductItemAdapter commentAdapter;
    private boolean IsLoadMore = true;
    /**
     * Page index sent with each request; 1 means the response replaces the list, any higher value
     * means it is appended.
     */
    private int pageNum = 1;
    private String packageId; //组合商品Id
    private String titleName;//标题
    /**
     * These defaults are overwritten in initData from the intent extras.
     */
    private String numberOfProducts = "0";    //商品数量
    private String currentPrice = "0";//当前价格
    /**
     * Decides which cart button is shown: above 0 the add button, otherwise the not-available
     * label.
     */
    private int StockNum = 0;  //库存
    private boolean isHasPrice;//为true时套餐价显示为?
    private CommentBean.GoodsBean beanProduct;//商品
    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        // Returns whatever initData put into title_tv, which is the "titleName" extra.
        return title_tv.getText().toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_combined_product_list;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {

        // finish() only schedules closing the screen; it does not return from this method, so the
        // rest of initData still runs.
        packageId = getIntent().getStringExtra("packageId");
        if (StringUtils.isEmpty(packageId)) {
            finish();
        }

        numberOfProducts = getIntent().getStringExtra("numberOfProducts");
        currentPrice = getIntent().getStringExtra("currentPrice");
        titleName = getIntent().getStringExtra("titleName");
        StockNum = getIntent().getIntExtra("StockNum", 0);
        isHasPrice = getIntent().getBooleanExtra("hasPrice", false);
        beanProduct = (CommentBean.GoodsBean) getIntent().getSerializableExtra("beanProduct");

        title_tv.setText(titleName);
        // Html.fromHtml renders the count in red, e.g. "3" shows as 共3件商品 with the 3 highlighted;
        // findGoodsByPackageId later replaces it with the server total.
        tv_number.setText(Html.fromHtml(String.format("共<font color='#FA4757'>%s</font>件商品", numberOfProducts)));
        // With the "hasPrice" extra true, the package price is shown as ? instead of currentPrice.
        if (isHasPrice) {
            tv_price.setText(String.format("套餐价¥%s", "?"));
        } else {
            tv_price.setText(String.format("套餐价¥%s", currentPrice));
        }

        commentAdapter = new ProductItemAdapter();


        product_list.setAdapter(commentAdapter);
        product_list.setLayoutManager(new LinearLayoutManager(this));
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the response replace the list rather than append to
                // it.
                pageNum = 1;
                netfindGoodsByPackageId(packageId);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is incremented before the request, e.g. after page 1 is shown the next
            // request carries pageNum 2 and its rows are appended.
            pageNum++;
            netfindGoodsByPackageId(packageId);
        });

        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CombinedProductListActivity.this, ProductDetailsNewActivity.class);
                // Opens the detail screen for the tapped row's goods id, always with activityType
                // NORMAL.
                intent.putExtra("goodsId", commentAdapter.getData().get(position).getGoodsId().toString());
                intent.putExtra("activityType", "NORMAL");
                startActivity(intent);
            }
        });


        // add_cart_tv is made INVISIBLE rather than GONE, so it keeps its space in the layout
        // while the label is shown.
        if (StockNum > 0) {
            not_cart_tv.setVisibility(View.GONE);
            add_cart_tv.setVisibility(View.VISIBLE);
        } else {
            not_cart_tv.setVisibility(View.VISIBLE);
            add_cart_tv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads each time the screen comes to the foreground, including the first time
        // after initData, starting again from page 1 so the response replaces the list.
        pageNum = 1;
        netfindGoodsByPackageId(packageId);
    }

    @OnClick({R.id.back_rl, R.id.add_cart_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            // The package id is sent as the goodsId, so the whole package goes into the cart as
            // one item.
            case R.id.add_cart_tv:

                //添加购物车
                netAddCart(packageId, "false");


                break;
        }
    }

    /**
     * Builds the cart request with a fixed quantity of 1; the outcome comes back through this
     * view's cart callbacks.
     */
    private void netAddCart(String goodsId, String isExpired) {
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", goodsId);
        params.put("addNum", "1");
        params.put("isExpired", isExpired);
        presenter.addCart(params);
    }

    /**
     * 根据id查搭配套餐内商品
     */
    private void netfindGoodsByPackageId(String goodsId) {
        //请求参数
        Map<String, String> params = new ArrayMap<>();
        // pageNum is read when the request is built, so listeners must set it before calling; the
        // page size is fixed at 10.
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "10");
        params.put("goodsId", goodsId);
        presenter.findGoodsByPackageId(params);
    }

    @Override
    public void findGoodsByPackageId(CommentBean goodsEvaluateBean) {


        // The branch follows pageNum at the moment the response arrives, not the value the request
        // was sent with.
        if (pageNum == 1) {
            if (goodsEvaluateBean != null && goodsEvaluateBean.getPageInfo() != null && goodsEvaluateBean.getPageInfo().getList() != null) {
                commentAdapter.setNewData(goodsEvaluateBean.getPageInfo().getList());
            }
            // finishRefresh and finishLoadMore run even when the body or its list is null, so the
            // refresh indicator always stops.
            mSmartRefreshLayout.finishRefresh();
        } else {
            if (goodsEvaluateBean != null && goodsEvaluateBean.getPageInfo() != null && goodsEvaluateBean.getPageInfo().getList() != null) {
                commentAdapter.addData(goodsEvaluateBean.getPageInfo().getList());
            }
            mSmartRefreshLayout.finishLoadMore();
        }
        // The server's total replaces the count that came from the intent extra.
        if (goodsEvaluateBean != null && goodsEvaluateBean.getPageInfo() != null) {
            tv_number.setText(Html.fromHtml(String.format("共<font color='#FA4757'>%s</font>件商品", goodsEvaluateBean.getPageInfo().getTotal())));
        }
    }

    @Override
    public void resultAddCart() {

        // The stored cart count may be an int or a String; reading a String as int throws
        // ClassCastException, so the fallback reads it as text and parses it, and a non-numeric
        // string would make Integer.valueOf throw.
        int cartNum = 0;
        try {
            cartNum = SPUtils.getInstance().getInt("cartnum", 0);   //获取购物车数量
        } catch (ClassCastException e) {
            Log.e("ReduFragment==>CartNum", e.getMessage());

            String catrstr = SPUtils.getInstance().getString("cartnum");    //获取购物车数量
            cartNum = Integer.valueOf(catrstr);
        }
        // The count is written back as an int, e.g. a stored "4" becomes the int 5, so the next
        // read takes the int path.
        SPUtils.getInstance().put("cartnum", ++cartNum);

        ToastUtil.showS(BaseApplication.getInstance(), "加入购物车成功");
    }

    /**
     * Cart failures are ignored, so the user sees nothing.
     */
    @Override
    public void addCartErr(String msg) {

    }

    @Override
    public void resultInputCart(ShoppingCartResultNew scrn) {

        // Here the count comes from the server's cart total instead of being incremented locally.
        L.show(JSON.toJSONString(scrn));
        ToastUtil.showS(BaseApplication.getInstance(), "加入购物车成功");
        SPUtils.getInstance().put("cartnum", scrn.getCartCount());
    }
}
