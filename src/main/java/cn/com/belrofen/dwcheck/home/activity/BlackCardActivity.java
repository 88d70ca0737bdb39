/*
 * Shows a paged two-column grid of member-only goods, with a cart icon, a cart-count badge and an
 * add-to-cart animation. initData reads the stored cart count, requests page 1 through the
 * presenter, and wires up the adapter and listeners. Refresh and load-more send the same query
 * with a changed pageNum and set scrollState, which resultSuccess later reads to decide between
 * replacing and appending dataList. A cart click in the adapter stores the clicked goods, position
 * and item view in fields, then calls presenter.addCart. resultAddCart reads those fields to
 * animate from the item to the cart icon and to update the badge and the item's cart quantity.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.adapter.BlackCardAdapter;
import cn.com.belrofen.dwcheck.home.contract.BlackCardContract;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.home.presenter.BlackCardPresenter;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.RVItemExposureListener;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.SpacesItemDecoration;
import cn.com.belrofen.dwcheck.view.XCRecyclerView;
import cn.com.belrofen.dwcheck.view.bezier.GoodsView;

import com.blankj.utilcode.util.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class BlackCardActivity extends BaseActivity<BlackCardPresenter> implements BlackCardContract.View<ApiResponse> {

    @BindView(R.id.title_tv)
    TextView mTitleTv;

    @BindView(R.id.recyclerView)
    XCRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.head_img)
    ImageView mHeadImage;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;
    @BindView(R.id.cart_iv)
    ImageView cartIv;
    @BindView(R.id.cart_number_tv)
    TextView cartNumberTv;
    @BindView(R.id.cart_rl)
    RelativeLayout mCartRl;

    private BlackCardAdapter mCardAdapter;
    private RVItemExposureListener mRVItemExposureListener;
    private List<CollectBean> mCollectBeanList;
    /**
     * Backing list for the grid, handed to the adapter through setData after each change;
     * resultSuccess clears it on refresh and appends to it on load-more.
     */
    private List<CommentBean.GoodsBean> dataList = new ArrayList<>();

    /**
     * One-based page index sent as pageNum. It is reset to 1 on refresh and incremented before
     * each load-more request, so the first load-more asks for page 2.
     */
    private int pageNum = 1;
    private Disposable mCollectDisposable;
    /**
     * Either DOWN_SCROLL (first load or refresh, which replaces the list) or UP_SCROLL (load-more,
     * which appends). It is set before each query and read when that query's result reaches
     * resultSuccess.
     */
    private String scrollState = "DOWN_SCROLL";

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.black_card_activity;
    }

    @Override
    protected void initData() {
        mCollectBeanList = new ArrayList<>();
        int showCartSize = 0;
        // The stored cart count may be kept as an int or as a string. getInt throws
        // ClassCastException for the string form, so the fallback reads the string and parses it
        // with Integer.valueOf.
        try {
            showCartSize = SPUtils.getInstance().getInt("cartnum");
        } catch (ClassCastException e) {
            Log.e("ReduFragment==>CartNum", e.getMessage());
            showCartSize = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
        }
        // A count of zero or less hides the badge.
        if (showCartSize > 0) {
            cartNumberTv.setVisibility(View.VISIBLE);
            cartNumberTv.setText(showCartSize + "");
        } else {
            cartNumberTv.setVisibility(View.GONE);
        }
        // The decor view is the root that resultAddCart adds the flying GoodsView to, so the
        // animation can cross the whole window.
        mViewGroup = (ViewGroup) getWindow().getDecorView();
        // The icon's width is only known after layout. The listener removes itself on the first
        // pass, so the width is recorded once; resultAddCart uses half of it to aim at the icon's
        // horizontal centre.
        cartIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                cartIv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mShoppingCartWidth = cartIv.getMeasuredWidth();
            }
        });
        BarUtils.StatusBarLightMode(this);
        mTitleTv.setText(getTitleName());
        GlideEngine.defaultImg(mHeadImage, "web/vip/bannervipgoods.jpg");
        // First page of ten goods with isVip set. scrollState is still DOWN_SCROLL when the result
        // arrives, so it replaces dataList.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "10");
        map.put("isVip", "true");
        presenter.queryList(map);
        mCardAdapter = new BlackCardAdapter(this);
        mCardAdapter.setData(dataList);
        // Two columns, with the dp_5 dimension as spacing on all four sides of each item.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(mCardAdapter);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.dp_5);
        recyclerView.addItemDecoration(new SpacesItemDecoration(spacingInPixels, spacingInPixels, spacingInPixels, spacingInPixels));
        // Must run after mCardAdapter is created, because initListener sets listeners on it.
        initListener();
    }

    @Override
    public String getTitleName() {
        return "云仓联盟会员专享区";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCollectDisposable != null) {
            mCollectDisposable.dispose();
        }
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(layout -> {
            // Refresh restarts from page 1 and marks DOWN_SCROLL so the result replaces the list.
            // finishRefresh is called at once, without waiting for the query to return.
            scrollState = "DOWN_SCROLL";
            pageNum = 1;
            Map<String, String> map = new HashMap<>();
            map.put("pageNum", "" + pageNum);
            map.put("pageSize", "10");
            map.put("isVip", "true");
            presenter.queryList(map);
            layout.finishRefresh(true);
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(layout -> {
            // Load-more asks for the next page (pageNum 1 becomes 2) and marks UP_SCROLL so the
            // result is appended.
            scrollState = "UP_SCROLL";
            pageNum++;
            Map<String, String> map = new HashMap<>();
            map.put("pageNum", "" + pageNum);
            map.put("pageSize", "10");
            map.put("isVip", "true");
            presenter.queryList(map);
            layout.finishLoadMore(true);
        });
        mCardAdapter.setAddSubListener((code, activityType) -> {  //商品点击监听
            // The goods id is sent as a string extra, together with the activity type.
            Intent intent = new Intent(this, ProductDetailsNewActivity.class);
            intent.putExtra("goodsId", "" + code);
            intent.putExtra("activityType", activityType);
            startActivity(intent);
        });
        mCardAdapter.setHomeListener(new HomeListener() {
            @Override
            public void addReceiveNotify(CommentBean.GoodsBean goodsBean) {

            }

            @Override
            public void cart(CommentBean.GoodsBean bean, int position, RelativeLayout rl) {
                // Goods with an EXPIRED license show the qualification dialog and never reach
                // addCart.
                if (bean.getLicenseExpireType().equals("EXPIRED")) {
                    XmBusinessDialogUtil.qualificationExpired(BlackCardActivity.this);
                } else {
                    // These fields carry the clicked item into resultAddCart, which runs later,
                    // when the presenter answers; a later click overwrites them.
                    currentBean = bean;
                    currentPosition = position;
                    currentRl = rl;
                    goodsPoint = new int[2];
                    // The item's window coordinates are the start point of the animation. (0,0) is
                    // taken to mean the view has no usable position, so no request is sent.
                    currentRl.getLocationInWindow(goodsPoint);
                    if (goodsPoint[0] == 0 && goodsPoint[1] == 0) {
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("goodsId", "" + bean.getGoodsId());
                    map.put("limitNum", "" + bean.getLimitNum());
                    presenter.addCart(map);
                }
            }

        });
    }

    @Override
    public void resultSuccess(List<CommentBean.GoodsBean> beanList) {

        // A null page, or an empty page from a refresh, shows the empty view and hides the cart.
        // An empty load-more page only says the last page is reached. dataList is left unchanged.
        if (beanList == null || (beanList.size() < 1 && !scrollState.equals("UP_SCROLL"))) {
            mEmptyLl.setVisibility(View.VISIBLE);
            mCartRl.setVisibility(View.GONE);
            return;
        }
        // Refresh or first load replaces the contents and shows the list and the cart again,
        // undoing an earlier empty state.
        if (scrollState.equals("DOWN_SCROLL")) {
            mEmptyLl.setVisibility(View.GONE);
            mCartRl.setVisibility(View.VISIBLE);
            dataList.clear();
            dataList.addAll(beanList);
            mCardAdapter.setData(dataList);
        } else if (scrollState.equals("UP_SCROLL")) {
            if (beanList.size() == 0) {
                ToastUtil.showL(this, "已经加载到最后一页");
                return;
            }
            // Load-more appends: with 10 items shown and a page of 10, the list grows to 20.
            dataList.addAll(beanList);
            mCardAdapter.setData(dataList);
        }
    }

    private CommentBean.GoodsBean currentBean;
    private int currentPosition;
    private RelativeLayout currentRl;
    private int[] goodsPoint;
    private ViewGroup mViewGroup;
    /**
     * Cart icon width in pixels, measured once after layout; it is 0 until then.
     */
    private int mShoppingCartWidth;

    @Override
    public void resultAddCart(ShoppingCartResultNew resultNew) {
        // The circle ends at the top edge of the cart icon, at its horizontal centre. For example,
        // with the icon at x=900 and a width of 60, it flies to x=930.
        final int[] shoppingCartPoint = new int[2];
        cartIv.getLocationInWindow(shoppingCartPoint);
        // Same (0,0) guard as before the request: there is then no animation and no count update.
        if (goodsPoint[0] == 0 && goodsPoint[1] == 0) {
            return;
        }
        final GoodsView goodsView = new GoodsView(this);
        goodsView.setCircleStartPoint(goodsPoint[0], goodsPoint[1]);
        goodsView.setCircleEndPoint(shoppingCartPoint[0] + (mShoppingCartWidth / 2), shoppingCartPoint[1]);
        mViewGroup.addView(goodsView);
        goodsView.startAnimation();
        try {
            // A cartCount from the server that parses is stored and shown on the badge; zero or
            // less hides the badge.
            int cartCount = Integer.valueOf(resultNew.getCartCount());
            if (cartCount > 0) {
                SPUtils.getInstance().put("cartnum", cartCount);
                cartNumberTv.setVisibility(View.VISIBLE);
                cartNumberTv.setText(cartCount + "");
            } else {
                cartNumberTv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // If reading or parsing cartCount throws, the stored count (int form, else string
            // form) is raised by one locally: a stored 4 becomes 5 in both storage and the badge.
            int count = 0;
            try {
                count = SPUtils.getInstance().getInt("cartnum", 0);
            } catch (Exception rr) {
                count = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
            }
            int showCartSize = count;
            SPUtils.getInstance().put("cartnum", count + 1);
            cartNumberTv.setVisibility(View.VISIBLE);
            cartNumberTv.setText(showCartSize + 1 + "");
        }
        // Only goods matching the clicked id are updated. The quantity comes from the first valid
        // cart group, matched by goods id. With a null response, the middle package
        // size is used instead.
        if (mCardAdapter != null) {
            List<CommentBean.GoodsBean> list = mCardAdapter.getList();
            if (list != null && list.size() > 0) {
                for (CommentBean.GoodsBean goodsBean : list) {
                    if (Objects.equals(goodsBean.getGoodsId(), currentBean.getGoodsId())) {
                        if (resultNew != null) {
                            for (GoodNewBean goodNewBean : resultNew.getValidCartList().get(0).getGoodsList()) {
                                if (goodNewBean.getGoodsId().equals(currentBean.getGoodsId())) {
                                    goodsBean.setCartNum(goodNewBean.getCartNum());
                                    break;
                                }
                            }
                        } else {
                            goodsBean.setCartNum(goodsBean.getMiddlePackage());
                        }
                        // Redraws the row at the clicked position once its goods has a new
                        // quantity.
                        mCardAdapter.notifyItemChanged(currentPosition);
                    }
                }
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 3 with data carries a changed quantity: current is the new count, id the
        // goods id, and position the row to redraw. Each item with that id gets the count, and a
        // missing extra defaults to 0.
        if (resultCode == 3 && data != null) {
            int current = data.getIntExtra("current", 0);
            int id = data.getIntExtra("id", 0);
            int position = data.getIntExtra("position", 0);
            if (mCardAdapter != null) {
                List<CommentBean.GoodsBean> list = mCardAdapter.getList();
                if (list != null && list.size() > 0) {
                    for (CommentBean.GoodsBean goodsBean : list) {
                        if (goodsBean.getGoodsId() == id) {
                            goodsBean.setCartNum(current);
                            mCardAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views after
        // super.onCreate has run.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.back_rl, R.id.cart_iv})
    public void onViewClicked(View view) {
        // Back closes the screen; the cart icon opens the shopping cart with returnType 1.
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.cart_iv:
                Intent intent = new Intent(this, ShoppingCartActivity.class);
                intent.putExtra("returnType", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void addCartErr(String message) {
        // Shows a fixed-text dialog whose positive button leads to the receipt list.
        showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消", message);
    }

    /**
     * 显示自定义对话框
     */
    public void showCustomDialog(String title, String message, String positive, String
            negative, String errorMsg) {
        // context is not declared in this class, so it comes from the base activity. The positive
        // button opens the receipt list and then dismisses the dialog.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setPositiveButton(positive,
                (dialog, which) -> {
                    ReceiptListActivity.jumpTo(context);
                    dialog.dismiss();
                });

        builder.setNegativeButton(negative, (dialog, which) -> dialog.dismiss());

        builder.create().show();
    }

    /**
     * 执照过期提示
     */
    public void qualificationExpired(Context context) {
        AlertDialog myDialog = new AlertDialog.Builder(context).create();
        // The dialog is shown before its window content is replaced, so setContentView below acts
        // on a window that show has already set up.
        myDialog.show();
        LayoutInflater layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.dialog_item_zizhi_expired, null);
        TextView tv_expired = view.findViewById(R.id.tv_expired);
        // Html.fromHtml renders the font tag, so the inserted word is drawn in the given colour.
        tv_expired.setText(Html.fromHtml(String.format("( 您的相关资质<font color='#F65069'>%s</font>，<br/>请尽快邮寄，以免影响您的采购计划。)", "已过期")));
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_view_details = view.findViewById(R.id.tv_view_details);
        tv_view_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the qualifications screen and leaves the dialog open.
                QualificationsActivity.jumpToSimple(context);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        // Replaces the default dialog background with an empty BitmapDrawable, so only the
        // inflated layout is drawn.
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(view);
    }
}
