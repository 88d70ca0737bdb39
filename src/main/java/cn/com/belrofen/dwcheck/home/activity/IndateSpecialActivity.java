/*
 * Shows a paged, searchable list of goods for this screen and handles adding items to the cart
 * from it. initData wires the list, pull-to-refresh, load-more and the search key so that each of
 * them calls queryGoods with the current pageNum. The presenter answers through
 * resultQueryGoodsTimeNear, where page 1 replaces the list and later pages append to it. A cart
 * tap saves the row in currentBean and currentPosition and opens CartAddDialogActivity; the
 * dialog's result, or resultAddCart, then updates that row and the badge count kept in SPUtils
 * under "cartnum". Rows shown on screen are also buffered as CollectBean entries and flushed
 * together for behavior collection.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;
import cn.com.belrofen.dwcheck.home.contract.IndateSpecialContract;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.home.presenter.IndateSpecialPresenter;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.RVItemExposureListener;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.bezier.GoodsView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Screen class that receives presenter results through the contract's View callbacks; the
 * presenter is supplied by injectPresenter rather than built here.
 */
public class IndateSpecialActivity extends BaseActivity<IndateSpecialPresenter> implements IndateSpecialContract.View<ApiResponse> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cart_iv)
    ImageView cartIv;
    @BindView(R.id.cart_number_tv)
    TextView cartNumberTv;
    CommentAdapter adapter;
    /**
     * Page size is fixed at 10, and pageNum is sent with every query.
     */
    int pageSize = 10;
    /**
     * Page 1 means resultQueryGoodsTimeNear replaces the list, while any higher page appends to
     * it; refresh and search reset it to 1 and load-more increments it.
     */
    int pageNum = 1;
    private RelativeLayout currentRl;
    /**
     * currentPosition and currentBean are set by the cart callback and later read by
     * onActivityResult and resultAddCart, so those handlers assume a cart tap came first.
     */
    private int currentPosition;
    private ViewGroup mViewGroup;
    /**
     * Stays 0 until the first layout pass measures the cart icon.
     */
    private int mShoppingCartWidth;
    private CommentBean.GoodsBean currentBean;
    private Disposable mCollectDisposable;
    private RVItemExposureListener mRVItemExposureListener;
    /**
     * Buffer of exposed rows, filled by onExposure and emptied by onExposureAll.
     */
    private List<CollectBean> mCollectBeanList;
    /**
     * Stays null when the "data" extra is missing or is not a BannerBean.
     */
    private BannerBean data;
    /**
     * The add-to-cart animation runs only when this holds a point other than (0, 0).
     */
    private int[] goodsPoint;
    @BindView(R.id.mLinearLayout_search)
    LinearLayout mLinearLayout_search;
    @BindView(R.id.input_box)
    EditText input_box;
    @BindView(R.id.no_good_ll)
    LinearLayout no_good_ll;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "近效特卖";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mCollectBeanList = new ArrayList<>();
        BarUtils.StatusBarLightMode(this);
        // A failed cast is swallowed here, which leaves data null instead of closing the screen.
        try {
            data = (BannerBean) getIntent().getSerializableExtra("data");
        } catch (Exception e) {

        }
        // Shows the stored cart count before any query returns.
        refreshCartNum();
        mViewGroup = (ViewGroup) this.getWindow().getDecorView();
        // The listener removes itself on its first callback, so the icon width is read once, after
        // measuring, and is not read again on later layouts.
        cartIv.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {
                        cartIv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mShoppingCartWidth = cartIv.getMeasuredWidth();
                    }
                });
        queryGoods();
        adapter = new CommentAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Attached after the adapter is set, because the exposure callbacks read rows through
        // adapter.getList().
        collectPush();

        adapter.setAddSubListener(new AddSubListener() {
            @Override
            public void ItemClick(int goodsId, String activityType) {
                Intent intent = new Intent(IndateSpecialActivity.this, ProductDetailsNewActivity.class);
                // The id is sent as a String because it is concatenated with an empty string.
                intent.putExtra("goodsId", "" + goodsId);
                intent.putExtra("activityType", activityType);
                startActivity(intent);
            }
        });

        adapter.setHomeListener(new HomeListener() {
            @Override
            public void cart(CommentBean.GoodsBean data, int position, RelativeLayout imageView) {
                // An expired qualification shows a dialog and returns before currentBean is saved,
                // so no cart dialog opens.
                if (data.getLicenseExpireType().equals("EXPIRED")) {
                    XmBusinessDialogUtil.qualificationExpired(IndateSpecialActivity.this);
                    return;
                }
                currentPosition = position;
                currentBean = data;
                // Request code 500 is the value that onActivityResult checks for.
                CartAddDialogActivity.startForProductDetail(IndateSpecialActivity.this, currentBean, 500);
            }

            @Override
            public void addReceiveNotify(CommentBean.GoodsBean data) {
                Map<String, String> request = new HashMap<>();
                request.put("goodsId", "" + data.getGoodsId());
                presenter.addReceiveNotify(request);
            }
        });
        // The spinner is finished right away rather than when the response arrives.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            pageNum = 1;
            queryGoods();
            refreshLayout1.finishRefresh(true);
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after page 1 this requests page 2, and that page is appended to the
                // list.
                pageNum++;
                queryGoods();
                refreshLayout.finishLoadMore(true);
            }
        });
        input_box.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searching starts again from page 1 so that the results replace the list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1;
                    queryGoods();
                    refreshLayout.finishRefresh(true);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Builds the query for the current page: searchKey is added only when the box has text, and
     * hasMedicalInsuranceCoverage only when the intent extra equals 1 (its default is 0).
     */
    private void queryGoods() {
        Map<String, String> request = new HashMap<>();
        request.put("pageNum", "" + pageNum);
        request.put("pageSize", "" + pageSize);
        if (!StringUtils.isEmpty(input_box.getText().toString())) {
            request.put("searchKey", input_box.getText().toString());
        }
        if (1 == getIntent().getIntExtra("hasMedicalInsuranceCoverage",0)) {
            request.put("hasMedicalInsuranceCoverage","1");
        }
        presenter.queryGoodsTimeNear(request);
    }

    /**
     * 埋点
     */
    private void collectPush() {
        // Drops any earlier listener so that repeated calls never stack up exposure tracking.
        if (mRVItemExposureListener != null) {
            mRVItemExposureListener.removeExposureListener();
            mRVItemExposureListener = null;
        }
        if (recyclerView != null) {
            mRVItemExposureListener = new RVItemExposureListener(recyclerView, new RVItemExposureListener.IOnExposureListener() {
                @Override
                public void onExposure(int position) {
                    if (adapter != null && adapter.getList() != null) {
                        // A null goodsId is recorded as -1.
                        int goodsId = adapter.getList().get(position).getGoodsId() != null ? adapter.getList().get(position).getGoodsId() : -1;

                        // An empty traceId falls back to "selfHold".
                        String traceId = !StringUtils.isEmpty(adapter.getList().get(position).getTraceId()) ? adapter.getList().get(position).getTraceId() : "selfHold";
                        // The real traceInfo is kept only when traceId is non-empty, is not
                        // "selfHold", and traceInfo is non-empty; otherwise it is "1". For
                        // example, an empty traceId gives ("selfHold", "1").
                        String traceInfo = !StringUtils.isEmpty(adapter.getList().get(position).getTraceId()) &&
                                !adapter.getList().get(position).getTraceId().equals("selfHold") &&
                                !StringUtils.isEmpty(adapter.getList().get(position).getTraceInfo()) ?
                                adapter.getList().get(position).getTraceInfo() : "1";

                        mCollectBeanList.add(new CollectBean(String.valueOf(goodsId), traceId,traceInfo));
                        Log.e("onExposure", "onExposure: " + position);
                    }
                }

                @Override
                public void onExposureAll() {
                    // The batch is sent once and then cleared, so the same entries are not sent
                    // twice.
                    if (!mCollectBeanList.isEmpty()) {
                        //用户行为埋点信息收集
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
        // Only disposes when a subscription was stored.
        if (mCollectDisposable != null) {
            mCollectDisposable.dispose();
        }
    }

    @Override
    protected void onActivityResult(
            final int requestCode,
            final int resultCode,
            final Intent intent
    ) {
        super.onActivityResult(
                requestCode,
                resultCode,
                intent
        );
        // Only a result of 3 for request 500 counts; the badge is refreshed even when no intent
        // comes back.
        if (requestCode == 500 && resultCode == 3) {
            refreshCartNum();
            if (intent == null)
                return;
            // An empty inputNumber counts as 0, and a non-numeric value throws
            // NumberFormatException.
            int number = TextUtils.isEmpty(intent.getStringExtra("inputNumber")) ? 0 : Integer.valueOf(intent.getStringExtra("inputNumber"));
            // The row is updated only when a positive quantity was chosen and a cart tap recorded
            // currentBean.
            if (number > 0 && currentBean != null)
                adapter.onItemChanged(currentBean.getGoodsId(), number, currentPosition);
        }
    }

    @OnClick({R.id.mImageView_back, R.id.cart_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mImageView_back:
                finish();
                break;
            case R.id.cart_iv:
                Intent intent = new Intent(this, ShoppingCartActivity.class);
                // Opens the cart with returnType 1.
                intent.putExtra("returnType", 1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void resultQueryGoodsTimeNear(CommentBean data) {
        // A null response, a missing page, or an empty list all take this branch; on a page after
        // the first, the list is left as it is.
        if (data == null || data.getPageInfo() == null || data.getPageInfo().getList() == null || data.getPageInfo().getList().isEmpty()) {
            if (pageNum == 1) {
                //请求第一页的数据 开始显示默认布局
                no_good_ll.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                // Passes the server's empty list when there is one, otherwise a new empty list, so
                // the adapter never gets null.
                adapter.setData(data != null && data.getPageInfo() != null ? data.getPageInfo().getList() : new ArrayList<CommentBean.GoodsBean>());
            }
        } else {
            //显示数据显示布局内容
            no_good_ll.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (pageNum == 1) {
                adapter.setData(data.getPageInfo().getList());
            } else {
                //请求下一页数据
                adapter.addData(data.getPageInfo().getList());
            }
        }
    }

    /**
     * Reads the count as an int; when the stored value is a String the cast fails, so it is parsed
     * instead. A value of 0 or less hides the badge.
     */
    public void refreshCartNum() {
        int cartnum = 0;
        try {
            cartnum = SPUtils.getInstance().getInt("cartnum");
        } catch (ClassCastException e) {
            cartnum = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
        }
        if (cartnum > 0) {
            cartNumberTv.setVisibility(View.VISIBLE);
            cartNumberTv.setText("" + cartnum);
        } else {
            cartNumberTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void resultAddCart(ShoppingCartResultNew data) {
        // The cart icon's window position is the animation end point: x is its left edge plus half
        // its width, so a left edge of 900 and a width of 80 give 940.
        int[] startLocation = new int[2];
        cartIv.getLocationInWindow(startLocation);
        // The fly animation is skipped when there is no start point. The badge and row counts
        // are still updated.
        if (goodsPoint != null && !(goodsPoint[0] == 0 && goodsPoint[1] == 0)) {
            GoodsView goodsView = new GoodsView(this);
            goodsView.setCircleStartPoint(goodsPoint[0], goodsPoint[1]);
            //动画终点位置
            goodsView.setCircleEndPoint(startLocation[0] + mShoppingCartWidth / 2, startLocation[1]);
            mViewGroup.addView(goodsView);
            goodsView.startAnimation();
        }
        try {
            // A positive cartCount is stored and shown; 0 or less hides the badge without storing
            // it.
            int number = Integer.valueOf(data.getCartCount());
            if (number > 0) {
                SPUtils.getInstance().put("cartnum", number);
                cartNumberTv.setVisibility(View.VISIBLE);
                cartNumberTv.setText("" + number);
            } else {
                cartNumberTv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            int cartnum = 0;
            try {
                cartnum = SPUtils.getInstance().getInt("cartnum", 0);
            } catch (Exception e1) {
                cartnum = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
            }
            SPUtils.getInstance().put("cartnum", cartnum + 1);
            cartNumberTv.setVisibility(View.VISIBLE);
            cartNumberTv.setText("" + (cartnum + 1));
        }
        // Updates every row whose goodsId matches currentBean, so a cart tap must have set
        // currentBean first.
        if (adapter != null) {
            List<CommentBean.GoodsBean> list = adapter.getList();
            if (list != null && !list.isEmpty()) {
                for (CommentBean.GoodsBean c : list) {
                    if (Objects.equals(c.getGoodsId(), currentBean.getGoodsId())) {
                        if (Objects.nonNull(data)) {
                            // Reads only the first valid cart group and stops at the first
                            // matching goods id.
                            for (GoodNewBean bean : data.getValidCartList().get(0).getGoodsList()) {
                                if (bean.getGoodsId().equals(currentBean.getGoodsId())) {
                                    c.setCartNum(bean.getCartNum());
                                    break;
                                }
                            }
                        } else {
                            // Without a response, the row falls back to its middle-package
                            // quantity.
                            c.setCartNum(c.getMiddlePackage());
                        }
                        adapter.notifyItemChanged(currentPosition);
                    }
                }
            }

        }
    }

    @Override
    public void resultOtherResult(OtherResult data) {
        // Any non-null result shows the failed_cart_goods string resource.
        if (data != null) {
            showMessage(this.getResources().getString(R.string.failed_cart_goods));
        }
    }

    @Override
    public void resultAddReceiveNotify() {
        ToastUtil.showS(context, "该商品上架后会发短信到您的收货人手机");
    }

    @Override
    public void addCartErr(String data) {
        // The data argument is passed as url, but the confirm button opens ReceiptListActivity
        // whatever its value.
        showCustomDialog("",
                "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。",
                "去上传",
                "取消",
                data);
    }

    /**
     * Builds a two-button dialog: the positive button opens the receipt list and dismisses, and
     * the negative button only dismisses.
     */
    public void showCustomDialog(String title, String content, String ok, String cancle, String url) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(content);
        builder.setTitle(title);
        //设置你的操作事项
        builder.setPositiveButton(ok,
                (dialog, which) -> {
                    ReceiptListActivity.jumpTo(context);
                    dialog.dismiss();
                });

        builder.setNegativeButton(cancle,
                (dialog, which) -> {
                    dialog.dismiss();
                });

        builder.create().show();
    }

    /**
     * Shows an expired-qualification dialog with a custom layout whose details link opens
     * QualificationsActivity and whose cancel button dismisses it.
     */
    public void qualificationExpired(Context context) {
        final AlertDialog myDialog = new AlertDialog.Builder(context).create();
        // show() comes before setContentView, because the AlertDialog builds its default layout
        // when first shown and would replace content set earlier.
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = inflater.inflate(R.layout.dialog_item_zizhi_expired, null);

        TextView tvExpired = inflate.findViewById(R.id.tv_expired);
        // The status word is wrapped in a font tag, so Html.fromHtml draws it in the given color,
        // and the br tag breaks the line.
        tvExpired.setText(Html.fromHtml(String.format("( 您的相关资质<font color='#F65069'>%s</font>，<br/>请尽快邮寄，以免影响您的采购计划。)", "已过期")));
        TextView cancelBn = inflate.findViewById(R.id.tv_cancel);
        TextView tv_view_details = inflate.findViewById(R.id.tv_view_details);
        tv_view_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QualificationsActivity.jumpToSimple(context);
            }
        });
        cancelBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        // An empty BitmapDrawable removes the window's default background, so only the inflated
        // layout is drawn.
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(inflate);
    }

}
