/*
 * Shows a paged, searchable list of gift-exchange goods, from which the user can open a product,
 * add it to the cart or ask to be notified when it returns. initData wires the adapter, the
 * refresh, load-more and search listeners, and sends the first query. Every query goes to the
 * presenter, and its reply arrives in resultQueryExchangeList, which replaces the list on page 1
 * and appends on later pages. A cart tap records the tapped row and opens a quantity dialog.
 * onActivityResult and resultAddCart then update that row, the badge and the stored "cartnum"
 * value that the badge readers share.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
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
import cn.com.belrofen.dwcheck.home.contract.GiftExchangeContract;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.home.presenter.GiftExchangePresenter;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;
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

public class GiftExchangeActivity extends BaseActivity<GiftExchangePresenter> implements GiftExchangeContract.View<ApiResponse> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cart_iv)
    ImageView cartIv;
    @BindView(R.id.cart_number_tv)
    TextView cartNumberTv;
    // 输入框
    @BindView(R.id.mLinearLayout_search)
    LinearLayout mLinearLayout_search;
    @BindView(R.id.input_box)
    EditText input_box;
    @BindView(R.id.no_good_ll)
    LinearLayout no_good_ll;

    CommentAdapter adapter;
    /**
     * The page size is fixed at 10. pageNum is 1-based: refresh and search reset it to 1, and
     * load-more increments it. resultQueryExchangeList reads it to decide whether to replace or
     * append.
     */
    int pageSize = 10;
    int pageNum = 1;

    /**
     * The tapped row's bean, position and view are set by the cart callback. onActivityResult and
     * resultAddCart read them later to know which row to update.
     */
    private CommentBean.GoodsBean currentBean;
    private int currentPosition;
    private RelativeLayout currentRl;
    /**
     * Holds the window coordinates of the tapped row, which are the start point of the fly-to-cart
     * animation. It stays null until the first cart tap passes the expiry check.
     */
    private int[] goodsPoint; // 控件坐标
    /**
     * Set once after the first layout. Half of it moves the animation's end point to the cart
     * icon's horizontal centre.
     */
    private int mShoppingCartWidth;
    /**
     * The animation view is added to the window's decor view, so it can travel across the whole
     * screen.
     */
    private ViewGroup mViewGroup;
    private Disposable mCollectDisposable;
    /**
     * A buffer of exposure records. onExposure fills it one item at a time, and onExposureAll
     * sends and empties it.
     */
    private List<CollectBean> mCollectBeanList;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_exchange;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "礼品换购";
    }

    @Override
    protected void initData() {
        // Created before collectPush, because the exposure callbacks add to this list.
        mCollectBeanList = new ArrayList<>();
        BarUtils.StatusBarLightMode(this);
        initCartNum();
        mViewGroup = (ViewGroup) getWindow().getDecorView();
        cartIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so the width is measured only once. Until then the
                // width is 0 and the animation ends at the icon's left edge.
                cartIv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mShoppingCartWidth = cartIv.getMeasuredWidth();
            }
        });
        // Sends the first page without a search key, since pageNum starts at 1.
        netBare();
        adapter = new CommentAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Exposure tracking is attached after the adapter is set, because its callbacks read
        // adapter.getList().
        collectPush();
        adapter.setAddSubListener((goodsId, activityType) -> {
            toDetails(goodsId, activityType);
        });
        adapter.setHomeListener(new HomeListener() {
            @Override
            public void cart(CommentBean.GoodsBean bean, int position, RelativeLayout relativeLayout) {
                // Goods whose license type is "EXPIRED" get a dialog and stop here, before any row
                // state is saved.
                if (bean.getLicenseExpireType().equals("EXPIRED")){
                    XmBusinessDialogUtil.qualificationExpired(GiftExchangeActivity.this);
                    return;
                }
                currentPosition = position;
                currentBean = bean;
                currentRl = relativeLayout;
                /** 动画开始 **/
                goodsPoint = new int[2];
                currentRl.getLocationInWindow(goodsPoint);
                // If either window coordinate is 0, the dialog is not opened. The row fields above
                // have already been overwritten by then.
                if (goodsPoint [0] == 0 || goodsPoint[1] == 0 ) {
                    return;
                }
                // Opens the quantity dialog with request code 500. The chosen count comes back in
                // onActivityResult as the "inputNumber" extra.
                CartAddDialogActivity.startForProductDetail(GiftExchangeActivity.this, bean, 500);
            }

            @Override
            public void addReceiveNotify(CommentBean.GoodsBean bean) {
                Map<String, String> param = new HashMap<>();
                param.put("goodsId", String.format("%d", bean.getGoodsId()));
                // The presenter confirms through resultAddReceiveNotify, which shows a toast.
                presenter.addReceiveNotify(param);
            }
        });

        // Pull-to-refresh restarts at page 1 with the current search text. The spinner is stopped
        // at once rather than when the reply arrives.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageNum = 1;
            netBreakageByGoodsId();
            refreshlayout.finishRefresh(true);
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is incremented before the query, so the reply is treated as a
                // later page and appended.
                pageNum++;
                netBreakageByGoodsId();
                refreshLayout.finishLoadMore(true);
            }
        });
        // 点击键盘搜索键时重新查询
        input_box.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNum = 1;
                netBreakageByGoodsId();
                refreshLayout.finishRefresh(true);
                return true;
            }
            return false;
        });
    }

    /**
     * Builds the first-page query from pageNum, pageSize and exchangeType. The
     * hasMedicalInsuranceCoverage entry is set to "1" only when the launching intent's extra
     * equals 1, and the extra defaults to 0. Unlike netBreakageByGoodsId, it never sends
     * searchKey.
     */
    private void netBare() {
        Map<String, String> param = new HashMap<>();
        param.put("pageNum", String.format("%d", pageNum));
        param.put("pageSize", String.format("%d", pageSize));
        param.put("exchangeType", "EXCHANGE_GIFT");
        int hasMedicalInsuranceCoverage = getIntent().getIntExtra("hasMedicalInsuranceCoverage", 0);
        if (1 == hasMedicalInsuranceCoverage)
            param.put("hasMedicalInsuranceCoverage", "1");
        presenter.queryExchangeList(param);
    }

    /**
     * Builds the same query as netBare, adding searchKey when the input box is not empty. Refresh,
     * load-more and keyboard search all use it.
     */
    private void netBreakageByGoodsId() {
        Map<String, String> param = new HashMap<>();
        param.put("pageNum", String.valueOf(pageNum));
        param.put("pageSize", String.valueOf(pageSize));
        if (!StringUtils.isEmpty(input_box.getText().toString()))
            param.put("searchKey", input_box.getText().toString());
        param.put("exchangeType", "EXCHANGE_GIFT");
        int hasMedicalInsuranceCoverage = getIntent().getIntExtra("hasMedicalInsuranceCoverage", 0);
        if (1 == hasMedicalInsuranceCoverage)
            param.put("hasMedicalInsuranceCoverage", "1");
        presenter.queryExchangeList(param);
    }

    /**
     * "cartnum" may be stored as an int or a string. If getInt throws ClassCastException, the
     * string is parsed instead; for example, a stored "3" shows a badge of 3. Zero or a negative
     * count hides the badge.
     */
    private void initCartNum() {
        // 获取购物车数量
        int num = 0;
        try {
            num = SPUtils.getInstance().getInt("cartnum");
        } catch (ClassCastException e) {
            Log.e("ReduFragment==>CartNum", e.getMessage());
            num = Integer.parseInt(SPUtils.getInstance().getString("cartnum"));
        }

        if (num > 0) {
            cartNumberTv.setVisibility(View.VISIBLE);
            cartNumberTv.setText(String.format("%d", num));
        } else {
            cartNumberTv.setVisibility(View.GONE);
        }
    }

    private void toDetails(int goodsId, String typeId) {
        Intent intent = new Intent(this, ProductDetailsNewActivity.class);
        // The product page receives goodsId as a string extra.
        intent.putExtra("goodsId", "" + goodsId);
        intent.putExtra("activityType", typeId);
        this.startActivity(intent);
    }

    //商品曝光数据上报
    private void collectPush() {
        if (mRVItemExposureListener != null) {
            mRVItemExposureListener.removeExposureListener();
            mRVItemExposureListener = null;
        }
        if (recyclerView != null) {
            mRVItemExposureListener = new RVItemExposureListener(recyclerView, new RVItemExposureListener.IOnExposureListener() {
                @Override
                public void onExposure(int position) {
                    if (adapter == null || adapter.getList() == null || adapter.getList().isEmpty()) {
                        return;
                    }
                    int goodsId = (adapter.getList().get(position).getGoodsId()) != null ? adapter.getList().get(position).getGoodsId() : -1;
                    String traceId = (!StringUtils.isEmpty(adapter.getList().get(position).getTraceId())) ? adapter.getList().get(position).getTraceId() : "selfHold";
                    String traceInfo = ((!StringUtils.isEmpty(adapter.getList().get(position).getTraceId())) && (!adapter.getList().get(position).getTraceId().equals("selfHold")) && (!StringUtils.isEmpty(adapter.getList().get(position).getTraceInfo()))) ? adapter.getList().get(position).getTraceInfo() : "1";
                    mCollectBeanList.add(new CollectBean(String.valueOf(goodsId), traceId, traceInfo));
                    Log.e("onExposure", "onExposure: " + position);
                }

                @Override
                public void onExposureAll() {
                    // 多个曝光回调
                    if (!mCollectBeanList.isEmpty()) {
                        // The batch is sent and then cleared, so each record is reported once.
                        BaseApplication.getInstance().behaviorCollect(mCollectBeanList);
                        mCollectBeanList.clear();
                    }

                }
            });
        }

    }


    private RVItemExposureListener mRVItemExposureListener;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCollectDisposable != null) {
            mCollectDisposable.dispose();
        }
    }

    @Override
    protected void initView() {

    }

    /**
     * Only the data intent is checked before reading "inputNumber"; a missing or empty value
     * counts as 0. A positive count is added to the current row's cart count when that count isn't
     * null, so 2 plus 3 gives 5. The badge is then reread from the stored value.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        int successNum = TextUtils.isEmpty(data.getStringExtra("inputNumber")) ? 0 : Integer.parseInt(data.getStringExtra("inputNumber"));
        if (successNum > 0) {
            if (adapter.getList().get(currentPosition).getCartNum() != null) {
                adapter.getList().get(currentPosition).setCartNum(adapter.getList().get(currentPosition).getCartNum() + successNum);
            }
            adapter.notifyItemChanged(currentPosition);
        }
        refreshCartNum();
    }

    @OnClick({R.id.mImageView_back,R.id.cart_iv})
    public void onViewClicked(View view) {
        // The back icon closes the screen, and the cart icon opens the cart.
        switch (view.getId()) {
            case R.id.mImageView_back:
                finish();
                break;
            case R.id.cart_iv:
                toCartShopp();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the count in the same way as initCartNum, but skips the badge update when cartNumberTv
     * is null.
     */
    public void refreshCartNum() {
        // 获取购物车数量
        int num = 0;
        try {
            num = SPUtils.getInstance().getInt("cartnum");
        } catch (ClassCastException e) {
            Log.e("ReduFragment==>CartNum", e.getMessage());
            num = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
        }

        if (cartNumberTv != null) {
            if (num > 0) {
                cartNumberTv.setVisibility(View.VISIBLE);
                cartNumberTv.setText("" + num);
            } else {
                cartNumberTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 前往购物车
     */
    private void toCartShopp() {
        Intent intent = new Intent(this, ShoppingCartActivity.class);
        // Opens the cart with a returnType extra of 1.
        intent.putExtra("returnType", 1);
        startActivity(intent);
    }

    /**
     * On page 1, a non-empty list replaces the adapter data and tells the exposure listener the
     * list was updated. An empty list clears the rows and shows the empty view, while a null reply
     * only shows the empty view. On later pages only non-empty lists are appended, and the empty
     * view is left alone.
     */
    @Override
    public void resultQueryExchangeList(CommentBean commentBean) {
        //第一页数据，初始化适配器
        if (pageNum == 1) {
            if (commentBean != null) {
                if (commentBean.getPageInfo() != null && commentBean.getPageInfo().getList() != null && !commentBean.getPageInfo().getList().isEmpty()) {
                    no_good_ll.setVisibility(View.GONE);
                    adapter.setData(commentBean.getPageInfo().getList());
                    if (mRVItemExposureListener != null) mRVItemExposureListener.setUpdList(true);
                } else {
                    adapter.getList().clear();
                    adapter.notifyDataSetChanged();
                    no_good_ll.setVisibility(View.VISIBLE);
                }
            } else no_good_ll.setVisibility(View.VISIBLE);

        } else {
            if (commentBean != null && commentBean.getPageInfo() != null && commentBean.getPageInfo().getList() != null && !commentBean.getPageInfo().getList().isEmpty()) {
                adapter.addData(commentBean.getPageInfo().getList());
            }
        }
    }

    /**
     * Flies a dot from the tapped row to the cart icon, unless both start coordinates are 0. The
     * badge is then set from getCartCount. The matching rows' cart counts are refreshed from the
     * reply, and currentPosition is redrawn.
     */
    @Override
    public void resultAddCart(ShoppingCartResultNew result) {
        /** 动画开始 **/
        int[] cartPoint = new int[2]; //获取购物车坐标
        cartIv.getLocationInWindow(cartPoint);
        if (goodsPoint[0] == 0 && goodsPoint[1] == 0) {
            return;
        }

        GoodsView imgView = new GoodsView(GiftExchangeActivity.this);
        imgView.setCircleStartPoint(goodsPoint[0], goodsPoint[1]);
        // The end x is the icon's left edge plus half its measured width, so the dot lands on the
        // icon's centre.
        imgView.setCircleEndPoint(cartPoint[0] + mShoppingCartWidth / 2, cartPoint[1]);
        mViewGroup.addView(imgView);
        imgView.startAnimation();
        /** 动画结束 **/
        /** 购物车数量 **/

        int num = 0;
        try {
            // A count above 0 is stored and shown. Any exception here, such as a null result or a
            // non-numeric count, falls into the catch block.
            num = Integer.valueOf(result.getCartCount());
            if (num > 0) {
                SPUtils.getInstance().put("cartnum", num);
                cartNumberTv.setVisibility(View.VISIBLE);
                cartNumberTv.setText("" + num);
            } else {
                cartNumberTv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            try {
                // The fallback reads the stored count as an int, or as a string, and adds one. For
                // example, a stored 4 becomes 5, which is saved and shown.
                num = SPUtils.getInstance().getInt("cartnum", 0);
            } catch (Exception exception) {
                num = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
            }
            SPUtils.getInstance().put("cartnum", ++num);
            cartNumberTv.setVisibility(View.VISIBLE);
            cartNumberTv.setText("" + num);
        }
        // 更新购物车数量等信息
        if (adapter != null){
            List<CommentBean.GoodsBean> dataList = adapter.getList();
            if (dataList != null && !dataList.isEmpty()){
                for (CommentBean.GoodsBean goodsBean : dataList ){
                    // Every row whose goodsId equals the tapped bean's goodsId is updated.
                    if (Objects.equals(goodsBean.getGoodsId(), currentBean.getGoodsId())){
                        if (result != null) {
                            // Only the first valid cart group is searched for the goods.
                            List<GoodNewBean> artList = result.getValidCartList().get(0).getGoodsList();
                            // The labelled block stops at the first cart entry whose goodsId and
                            // activityType both match.
                            outer:
                            {
                                for (GoodNewBean goodNewBean : artList) {
                                    if (goodNewBean.getGoodsId().equals(currentBean.getGoodsId()) && goodNewBean.getActivityType().equals(currentBean.getActivityType())) {
                                        goodsBean.setCartNum(goodNewBean.getCartNum());
                                        break outer;
                                    }
                                }
                            }
                        } else {
                            // With no result, the row's cart count is set to its middle-package
                            // size.
                            goodsBean.setCartNum(goodsBean.getMiddlePackage());
                        }
                        adapter.notifyItemChanged(currentPosition);
                    }
                }
            }
        }
    }

    @Override
    public void resultOtherResult(OtherResult result) {
        if (result != null) {
            // Any non-null OtherResult is reported as a failed add-to-cart.
            showMessage(getResources().getString(R.string.failed_cart_goods));
        }
    }

    @Override
    public void resultAddReceiveNotify() {
        ToastUtil.showS(context, "该商品上架后会发短信到您的收货人手机");
    }

    @Override
    public void addCartErr(String msg) {
        // Shows a fixed receipt notice through the application's dialog, and passes msg along.
        showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传",  "取消", msg);
    }

    public void showCustomDialog(String title, String message, String positiveText, String negativeText, String msg) {
        BaseApplication.getInstance().showCustomReceiptDialog(context, title, message, positiveText, negativeText, msg);

    }

    /**
     * 资质过期提示
     */
    public void qualificationExpired(Context context) {
        final AlertDialog myDialog = new AlertDialog.Builder(context).create();

        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_item_zizhi_expired, null);
        TextView tv_expired = (TextView) view.findViewById(R.id.tv_expired);
        // Html.fromHtml renders the coloured span and the line break in the notice.
        tv_expired.setText(Html.fromHtml(String.format("( 您的相关资质<font color='#F65069'>%s</font>，<br/>请尽快邮寄，以免影响您的采购计划。)", "已过期")));
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView view_details = (TextView) view.findViewById(R.id.tv_view_details);

        // 查看资质详情/资质管理
        view_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the qualifications page while leaving the dialog open. Only the cancel
                // button dismisses it.
                QualificationsActivity.jumpToSimple(context);//跳转到资质管理页面
            }
        });
        /**
         * 点击取消
         */
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }

        });
        // An empty BitmapDrawable gives the window no painted background of its own, so only the
        // inflated layout shows.
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(view);
    }


}
