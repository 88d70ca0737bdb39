/*
 * Shows a searchable, paged list of exchange goods and lets the user add items to the cart from
 * it. Startup and pull-to-refresh send page 1 without a search key, while search, clearing the
 * search box and load-more go through queryGoods with the current key. The presenter replies
 * through resultQueryExchangeList, which replaces the list on page 1 and appends on later pages. A
 * cart tap stores the tapped row in shared fields and opens the add dialog for request 500; that
 * row is read back in resultAddCart and onActivityResult. Exposure events are buffered and sent in
 * batches, and page start, stop and reset events are sent for statistics.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.collect.CollectShopStatistics;
import cn.com.belrofen.dw_check.bean.collect.VisitTypePageUnit;
import cn.com.belrofen.dw_check.bean.collect.VisitTypeUnit;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter;
import cn.com.belrofen.dwcheck.home.contract.ExchangeContract;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.home.presenter.ExchangePresenter;
import cn.com.belrofen.dwcheck.mine.activity.MemberRightActivity;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.InputMethodUtil;
import cn.com.belrofen.dwcheck.utils.RVItemExposureListener;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.bezier.GoodsView;

import com.blankj.utilcode.util.SPUtils;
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

/**
 * Screen that implements the exchange contract's view callbacks; the injected presenter makes the
 * network calls and reports back through the result methods below.
 */
public class ExchangeActivity extends BaseActivity<ExchangePresenter> implements ExchangeContract.View<ApiResponse> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cart_iv)
    ImageView cartIv;
    @BindView(R.id.cart_number_tv)
    TextView cartNumberTv;
    @BindView(R.id.mImageView_back)
    ImageView mImageView_back;
    @BindView(R.id.mImageView_search)
    ImageView mImageView_search;
    @BindView(R.id.delete_one_rl)
    RelativeLayout delete_one_rl;

    InputMethodUtil inputMethodUtil;


    @BindView(R.id.mTextView_name)
    EditText mTextView_name;

    CommentAdapter adapter;

    private ViewGroup mViewGroup;
    /**
     * Window coordinates of the tapped row, captured in cart(); they become the start point of the
     * fly-to-cart animation in resultAddCart.
     */
    private int[] goodsPoint;

    /**
     * 购物车图标的宽度
     */
    private int mShoppingCartWidth;

    /**
     * Adapter index of the row whose cart button was last tapped; used to refresh that row after
     * adding.
     */
    private int currentPosition; // 存放点击位置

    private RelativeLayout currentRl; // 存放点击的根布局

    /**
     * Buffer of exposed items, filled per row in onExposure and sent and emptied in onExposureAll.
     */
    private List<CollectBean> mCollectBeanList;  // 收集的商品信息

    private RVItemExposureListener mRVItemExposureListener;

    @BindView(R.id.mImageView_banner)
    ImageView mImageView_banner;

    /**
     * Set together with currentPosition in cart(); resultAddCart and onActivityResult read its
     * goodsId and cart count.
     */
    private CommentBean.GoodsBean currentBean; // 存放点击对象

    /**
     * Disposed in onDestroy when it is non-null.
     */
    private Disposable mCollectDisposable;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }


    @BindView(R.id.no_good_ll)
    LinearLayout no_good_ll;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page 1 means the response replaces the list and later pages append; refresh, search and
     * clearing the box reset it to 1, and load-more raises it by one.
     */
    int pageNum = 1;
    /**
     * Cleared by search; the rows on screen come from the adapter's own list.
     */
    private List<CommentBean.GoodsBean> data = new ArrayList<>();
    /**
     * Only queryGoods sends this key, so the initial load and pull-to-refresh always request the
     * unfiltered list.
     */
    String searchKey = ""; // 搜索关键词


    @Override
    public String getTitleName() {
        return "换购专区";
    }

    @Override
    protected void setStatusBar() {
        //沉浸式状态栏
        StatusBarUtil.setColor(this,
                ContextCompat.getColor(this, R.color.c_f46737));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nearly_goods;
    }


    @Override
    protected void initView() {
        mCollectBeanList = new ArrayList<>();
        //沉浸式状态栏
        BarUtils.StatusBarLightMode(this);

        adapter = new CommentAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Runs after the adapter is attached, because exposure callbacks read rows through
        // adapter.getList().
        collectPush();

        // 添加视图--开始
        mViewGroup = (ViewGroup) getWindow().getDecorView();

        /**
         * 获取购物车图标的宽度
         */

        ViewTreeObserver vto2 = cartIv.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the width is read only once, after the
                // first layout pass.
                cartIv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mShoppingCartWidth = cartIv.getMeasuredWidth();
            }
        });

    }


    /**
     * Shows the cart badge from the saved "cartnum" value, hiding it when the count is 0 or less.
     */
    public void refreshCartNum() {
        int cartNum;
        try {
            cartNum = SPUtils.getInstance().getInt("cartnum");  // 获取购物车商品数量
        } catch (ClassCastException e) {
            Log.e("ReduFragment==>CartNum", e.getMessage());
            // A count saved as a string makes getInt throw ClassCastException, so the value is
            // read as a string and parsed instead.
            cartNum = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
        }
        if (cartNumberTv != null) {
            if (cartNum > 0) {
                cartNumberTv.setVisibility(View.VISIBLE);
                cartNumberTv.setText(cartNum + "");
            } else {
                cartNumberTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData() {
        //输入法管理
        this.inputMethodUtil = new InputMethodUtil(this);
        //刷新购物车商品数量
        refreshCartNum();

        //商品详情跳转监听
        setAddSubListener();

        // 商品监听
        setGoodsListener();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh drops the search key but does not clear the text in the search box.
                searchKey = "";
                pageNum = 1;
                Map<String, String> map = new HashMap<>();
                map.put("pageNum", pageNum + "");
                map.put("pageSize", "10");
                // The filter parameter is added only when the launching intent carries
                // hasMedicalInsuranceCoverage equal to 1; a missing extra defaults to 0.
                if (1 == getIntent().getIntExtra("hasMedicalInsuranceCoverage", 0)) {
                    map.put("hasMedicalInsuranceCoverage", "1");
                }
                presenter.queryExchangeList(map);

                // The spinner is stopped right after the request is sent, not when the response
                // arrives.
                refreshlayout.finishRefresh(true);

                CollectShopStatistics.pageReset(VisitTypeUnit.PAGE, VisitTypePageUnit.EXCHANGE.name(), System.currentTimeMillis(), result -> {
                });

            }
        });

        // 加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request, so with pageNum at 1 the next call asks
                // for page 2, whose items are appended.
                pageNum++;
                queryGoods();
                refreshlayout.finishLoadMore(true);
            }
        });

        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        if (1 == getIntent().getIntExtra("hasMedicalInsuranceCoverage", 0)) {
            map.put("hasMedicalInsuranceCoverage", "1");
        }
        presenter.queryExchangeList(map);

        mTextView_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    //隐藏键盘
                    return true;
                }
                return false;
            }
        });

        mTextView_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied box hides the clear button and reloads page 1 without a key, so
                // clearing the text undoes a search.
                if (StringUtils.isEmpty(s.toString())) {
                    delete_one_rl.setVisibility(View.GONE);
                    searchKey = "";
                    pageNum = 1;
                    queryGoods();
                } else {
                    delete_one_rl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Sends the current page, a fixed page size of 10 and the search key, which is an empty string
     * when no search is active.
     */
    private void queryGoods() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        map.put("searchKey", searchKey);
        if (1 == getIntent().getIntExtra("hasMedicalInsuranceCoverage", 0)) {
            map.put("hasMedicalInsuranceCoverage", "1");
        }
        presenter.queryExchangeList(map);
    }


    /**
     * Replaces any earlier exposure listener, so rows are not reported twice.
     */
    private void collectPush() {
        if (mRVItemExposureListener != null) {
            mRVItemExposureListener.removeExposureListener();
            mRVItemExposureListener = null;
        }
        if (recyclerView != null) {
            mRVItemExposureListener = new RVItemExposureListener(recyclerView, new RVItemExposureListener.IOnExposureListener() {
                @Override
                public void onExposure(int position) {
                    if (adapter != null && adapter.getList() != null) {
                        // A row with no goodsId is reported with commodity id -1.
                        int commodityId = adapter.getList().get(position).getGoodsId() != null ? adapter.getList().get(position).getGoodsId() : -1;
                        String traceId = !StringUtils.isEmpty(adapter.getList().get(position).getTraceId()) ? adapter.getList().get(position).getTraceId() : "selfHold";
                        // The row's traceInfo is kept only when its traceId is set and is not
                        // "selfHold"; otherwise "1" is sent. For example, traceId "selfHold" with
                        // traceInfo "x" sends "1".
                        String traceInfo = (!StringUtils.isEmpty(adapter.getList().get(position).getTraceId()) && !adapter.getList().get(position).getTraceId().equals("selfHold") && !StringUtils.isEmpty(adapter.getList().get(position).getTraceInfo())) ? adapter.getList().get(position).getTraceInfo() : "1";
                        mCollectBeanList.add(new CollectBean(String.valueOf(commodityId), traceId, traceInfo));
                        Log.e("onExposure", "onExposure: " + position);
                    }
                }

                @Override
                public void onExposureAll() {
                    if (!mCollectBeanList.isEmpty()) {
                        // The batch goes out only when at least one item was collected, and the
                        // buffer is emptied afterwards.
                        BaseApplication.getInstance().behaviorCollect(mCollectBeanList);
                        mCollectBeanList.clear();
                    }
                }
            });
        }
    }

    @Override
    protected void onStart() {
        // Records the page start before the superclass onStart runs; onStop records the stop time
        // the same way.
        CollectShopStatistics.pageStart(VisitTypeUnit.PAGE, VisitTypePageUnit.EXCHANGE.name(), System.currentTimeMillis());
        super.onStart();
    }

    @Override
    protected void onStop() {
        CollectShopStatistics.pageStop(System.currentTimeMillis(), result -> {
        });
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The superclass is torn down first, then the pending collect subscription, if any, is
        // cancelled.
        super.onDestroy();
        if (mCollectDisposable != null) {
            mCollectDisposable.dispose();
        }
    }

    /**
     * 加入购物车数据
     *
     * @param shoppingCartResult
     */
    @Override
    public void resultAddCart(ShoppingCartResultNew shoppingCartResult) {
        //移动到右上角角
        int[] cartPoint = new int[2];
        cartIv.getLocationInWindow(cartPoint);
        // A row captured at x or y equal to 0 ends the method here, before the badge or the row is
        // updated.
        if (goodsPoint[0] == 0 || goodsPoint[1] == 0) {
            return;
        }
        GoodsView goodsView = new GoodsView(this);
        goodsView.setCircleStartPoint(goodsPoint[0], goodsPoint[1]);
        // Ends at the horizontal centre of the icon: with the icon at x 900 and width 60, the dot
        // lands at x 930.
        goodsView.setCircleEndPoint(cartPoint[0] + mShoppingCartWidth / 2, cartPoint[1]);
        mViewGroup.addView(goodsView);
        goodsView.startAnimation();
        try {
            // A missing or non-numeric count throws, and the fallback below raises the saved count
            // by one instead.
            int cartCount = Integer.parseInt(shoppingCartResult.getCartCount());
            if (cartCount > 0) {
                SPUtils.getInstance().put("cartnum", cartCount);
                cartNumberTv.setVisibility(View.VISIBLE);
                cartNumberTv.setText(cartCount + "");
            } else {
                cartNumberTv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            int cartNum;
            try {
                cartNum = SPUtils.getInstance().getInt("cartnum", 0);
            } catch (Exception ex) {
                cartNum = Integer.parseInt(SPUtils.getInstance().getString("cartnum"));
            }
            // Pre-increment stores and shows the new value: a saved count of 4 becomes 5.
            SPUtils.getInstance().put("cartnum", ++cartNum);
            cartNumberTv.setVisibility(View.VISIBLE);
            cartNumberTv.setText(cartNum + "");
        }

        if (adapter == null) {
            return;
        }

        List<CommentBean.GoodsBean> list = adapter.getList();

        if (list == null || list.isEmpty()) return;

        // 刷新列表已添加的数量
        for (CommentBean.GoodsBean info : list) {
            // Every row with the tapped goodsId is updated, and each match also redraws the row at
            // currentPosition.
            if (info.getGoodsId().equals(currentBean.getGoodsId())) {
                if (shoppingCartResult != null) {
                    // Reads the count from the first valid cart group's goods list and stops at
                    // the first entry with the tapped goodsId.
                    for (GoodNewBean g : shoppingCartResult.getValidCartList().get(0).getGoodsList()) {
                        if (g.getGoodsId().equals(currentBean.getGoodsId())) {
                            info.setCartNum(g.getCartNum());
                            break;
                        }
                    }
                } else {
                    // With no response, the row's count is set to its middle package size.
                    info.setCartNum(info.getMiddlePackage());
                }

                adapter.notifyItemChanged(currentPosition);
            }
        }
    }

    /**
     * 非法数据
     *
     * @param otherResult
     */
    @Override
    public void resultOtherResult(OtherResult otherResult) {
        if (otherResult != null) {
            showMessage(getResources().getString(R.string.failed_cart_goods));
        }
    }

    @Override
    public void resultQueryExchangeList(CommentBean commentBean) {
        if (!StringUtils.isEmpty(commentBean.getHeadImage())) {
            GlideEngine.defaultImg(mImageView_banner, commentBean.getHeadImage());
        } else {
            mImageView_banner.setVisibility(View.GONE);
        }

        if (pageNum == 1) {
            if (commentBean != null) {
                if (commentBean.getPageInfo() != null && commentBean.getPageInfo().getList() != null && !commentBean.getPageInfo().getList().isEmpty()) {
                    no_good_ll.setVisibility(View.GONE);
                    adapter.setData(commentBean.getPageInfo().getList());
                    if (mRVItemExposureListener != null) {
                        mRVItemExposureListener.setUpdList(true);
                    }
                } else {
                    // An empty first page clears the adapter's list in place and shows the empty
                    // view.
                    adapter.getList().clear();
                    adapter.notifyDataSetChanged();
                    no_good_ll.setVisibility(View.VISIBLE);
                }
            } else {
                no_good_ll.setVisibility(View.VISIBLE);
            }
        } else {
            // Empty later pages leave the list as it is, so loading past the last page adds
            // nothing.
            if (commentBean != null && commentBean.getPageInfo() != null && commentBean.getPageInfo().getList() != null && !commentBean.getPageInfo().getList().isEmpty()) {
                adapter.addData(commentBean.getPageInfo().getList());
            }
        }
    }

    @Override
    public void resultAddReceiveNotify() {
        showMessage("该商品上架后会发短信到您的收货人手机");
    }


    private void setAddSubListener() {
        // Opens product details with the goods id as a string and the row's activity type.
        adapter.setAddSubListener((catalogId, activityType) -> {
            Intent intent = new Intent(this, ProductDetailsNewActivity.class);
            intent.putExtra("goodsId", catalogId + "");
            intent.putExtra("activityType", activityType);
            startActivity(intent);
        });
    }

    private void setGoodsListener() {
        adapter.setHomeListener(new HomeListener() {

            @Override
            public void cart(CommentBean.GoodsBean data, int position, RelativeLayout rl) {

                // Rows whose licence is marked EXPIRED open the qualification dialog and nothing
                // is stored or opened.
                if (data.getLicenseExpireType().equals("EXPIRED")) {
                    XmBusinessDialogUtil.qualificationExpired(ExchangeActivity.this);
                    return;
                }
                currentPosition = position;
                currentBean = data;
                currentRl = rl;
                goodsPoint = new int[2];
                // Records the row's on-screen position now, because the animation runs only after
                // the cart request returns.
                currentRl.getLocationInWindow(goodsPoint);
                // Request code 500 is the one onActivityResult checks to read the chosen quantity.
                CartAddDialogActivity.startForProductDetail(ExchangeActivity.this, data, 500);
            }

            @Override
            public void addReceiveNotify(CommentBean.GoodsBean data) {
                Map<String, String> map = new HashMap<>();
                map.put("goodsId", data.getGoodsId() + "");

                presenter.addReceiveNotify(map);
            }
        });
    }

    @OnClick({R.id.cart_iv, R.id.mImageView_back, R.id.mImageView_search, R.id.delete_one_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cart_iv:
                Intent intent = new Intent(this, ShoppingCartActivity.class);
                // Opens the cart with returnType 1.
                intent.putExtra("returnType", 1);
                startActivity(intent);
                break;
            case R.id.mImageView_back:
                finish();
                break;
            case R.id.mImageView_search:
                search();
                break;
            case R.id.delete_one_rl:
                if (mTextView_name != null) {
                    // Clearing the text fires afterTextChanged, which hides this button and
                    // reloads the unfiltered page 1.
                    mTextView_name.getText().clear();
                }
                break;
        }
    }

    /**
     * Hides the keyboard and, when the trimmed text is not empty, stores it as the key and loads
     * page 1.
     */
    void search() {
        if (inputMethodUtil == null) {
            inputMethodUtil = new InputMethodUtil(this);
        }
        inputMethodUtil.hideKeyboard();

        // Blank or whitespace-only input shows a hint and leaves the current key and list
        // untouched.
        if (TextUtils.isEmpty(mTextView_name.getText().toString().trim())) {
            ToastUtil.showS(this, "请输入商品名称/拼音首字母");
            return;
        }

        searchKey = mTextView_name.getText().toString().trim();
        data.clear();
        pageNum = 1;
        queryGoods();
    }

    @Override
    public void addCartErr(int code, String message) {
        // Code 1088 shows the member dialog; every other code shows the receipt upload dialog with
        // a fixed text, and the message parameter is not shown.
        if (code == 1088) {
            blackCardMember();
        } else {
            showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消", message);
        }
    }

    /**
     * The dialog is shown before its window content is replaced with the inflated layout, so the
     * custom view takes the place of the default one; tapping the top area opens member rights and
     * closes it.
     */
    public void blackCardMember() {
        // 创建对话框对象
        final AlertDialog myDialog = new AlertDialog.Builder(context).create();
        //显示对话框
        myDialog.show();
        //创建一个view
        final LayoutInflater factory = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        // 此处设置对话框中要显示的view
        final View textEntryView = factory.inflate(R.layout.dialog_item_black_card_member, null);
        ImageView closeBox = textEntryView.findViewById(R.id.close_box);
        LinearLayout lout_top_view = textEntryView.findViewById(R.id.lout_top_view);
        lout_top_view.setOnClickListener(v -> {
            startActivity(new Intent(ExchangeActivity.this, MemberRightActivity.class));
            myDialog.dismiss();
        });
        // 为取消按钮添加点击事件
        closeBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭对话框
                myDialog.dismiss();
            }
        });
        // 显示对话框
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(textEntryView);
    }


    /**
     * 显示自定义的dialog
     */
    public void showCustomDialog(String title, String content, String tip, String cancel, String message) {
        // Builds a two-button dialog: the positive button opens the receipt list and closes the
        // dialog, and the negative one only closes it.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(content);
        builder.setTitle(title);
        builder.setPositiveButton(tip,
                (dialog, which) -> {
                    //去上传
                    ReceiptListActivity.jumpTo(context);
                    dialog.dismiss();
                });
        builder.setNegativeButton(cancel, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * Shows the expired-qualification dialog with the same show-then-replace-content order; the
     * details button opens the qualifications screen without closing the dialog.
     */
    public void qualificationExpired(Context context) {
        // 创建对话框对象
        final AlertDialog myDialog = new AlertDialog.Builder(context).create();
        //显示对话框
        myDialog.show();
        //创建一个view
        final LayoutInflater factory = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        // 此处设置对话框中要显示的view
        final View textEntryView = factory.inflate(R.layout.dialog_item_zizhi_expired, null);
        TextView tv_expired = textEntryView.findViewById(R.id.tv_expired);
        // Formats a fixed HTML message with a coloured status word and renders it through
        // Html.fromHtml.
        tv_expired.setText(Html.fromHtml(String.format("( 您的相关资质<font color='#F65069'>%s</font>，<br/>请尽快邮寄，以免影响您的采购计划。)", "已过期")));
        TextView tv_cancel = textEntryView.findViewById(R.id.tv_cancel);
        TextView tv_view_details = textEntryView.findViewById(R.id.tv_view_details);
        tv_view_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去查看
                QualificationsActivity.jumpToSimple(context);
            }
        });
        // 为取消按钮添加点击事件
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭对话框
                myDialog.dismiss();
            }
        });
        // 显示对话框
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(textEntryView);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the saved count each time the screen returns, so changes made in the cart screen
        // show on the badge.
        refreshCartNum();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 4) {
            //加购返回黑卡会员提示
            blackCardMember();
        }
        if (requestCode == 500 && data != null) {
            // A missing or empty inputNumber counts as 0, which leaves the row and badge
            // unchanged.
            int cartNum = TextUtils.isEmpty(data.getStringExtra("inputNumber")) ? 0 : Integer.parseInt(data.getStringExtra("inputNumber"));
            if (cartNum > 0) {

                int currNum = currentBean.getCartNum() != null ? currentBean.getCartNum() : 0;
                // Adds the new quantity to the row's existing count: a row holding 2 that receives
                // "3" shows 5.
                currNum += cartNum;

                adapter.getList().get(currentPosition).setCartNum(currNum);
                adapter.notifyItemChanged(currentPosition);

                try {
                    // The same variable is reused to hold the saved total for the badge, which is
                    // read rather than computed here.
                    cartNum = SPUtils.getInstance().getInt("cartnum", 0);
                } catch (ClassCastException e) {
                    Log.e("ExchangeActivity", e.getMessage());
                    cartNum = Integer.parseInt(SPUtils.getInstance().getString("cartnum"));
                }
                if (cartNum > 0) {
                    cartNumberTv.setVisibility(View.VISIBLE);
                    cartNumberTv.setText(cartNum + "");
                } else {
                    cartNumberTv.setVisibility(View.GONE);
                }
            }
        }
    }

}
