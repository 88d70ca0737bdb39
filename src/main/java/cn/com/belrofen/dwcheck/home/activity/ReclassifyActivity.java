/*
 * Shows a paged list of goods for one category, whose id arrives in the launching intent, and lets
 * the user open a product or add it to the cart. initData requests page 1 through the presenter,
 * which calls back searchSecondMallGoods to fill or extend the adapter; pull-to-refresh resets
 * pageNum to 1 and load-more increments it before each request. A cart tap saves the row position,
 * bean and button location, then opens the add dialog with request code 500, and onActivityResult
 * and resultAddCart use that saved state to update the row and the badge. The badge count is kept
 * in SPUtils under "cartnum" and is reread on resume.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter;
import cn.com.belrofen.dwcheck.home.contract.ReclassifyContract;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.home.presenter.ReclassifyPresenter;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity;
import cn.com.belrofen.dwcheck.search.bean.SearchGoodsV2;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.RVItemExposureListener;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.bezier.GoodsView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReclassifyActivity extends BaseActivity<ReclassifyPresenter> implements ReclassifyContract.View<ApiResponse> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cart_iv)
    ImageView cartIv;
    @BindView(R.id.cart_number_tv)
    TextView cartNumberTv;
    @BindView(R.id.mImageView_back)
    ImageView mImageView_back;
    @BindView(R.id.no_good_ll)
    LinearLayout no_good_ll;
    @BindView(R.id.mTextView_title)
    TextView mTextView_title;
    @BindView(R.id.mTextView_name)
    EditText mTextView_name;
    @BindView(R.id.mImageView_search)
    ImageView mImageView_search;
    private ViewGroup mViewGroup;
    /**
     * Window coordinates of the tapped row's cart button, filled in cart() and used as the start
     * point of the fly-to-cart animation in resultAddCart.
     */
    private int[] goodsPoint;
    /**
     * Measured once after the first layout and used to aim the animation at the horizontal centre
     * of the cart icon.
     */
    private int mShoppingCartWidth;              //购物车的宽度
    //当前点击的购物车位置
    private int currentPosition;
    /**
     * The goods row last sent to the add dialog; onActivityResult and resultAddCart match list
     * rows against its goodsId.
     */
    private CommentBean.GoodsBean currentBean;
    //购物车按钮控件
    private RelativeLayout currentRl;
    private CommentAdapter mTodaySpecialAdapter;
    String searchKey = "";
    String categoryId = "";
    private Disposable mCollectDisposable;
    private RVItemExposureListener mRVItemExposureListener;
    private List<CollectBean> mCollectBeanList;

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        // Returns whatever initData put in the header, which is "" when no title extra was given.
        return mTextView_title.getText().toString();
    }

    @Override
    public void searchSecondMallGoods(SearchGoodsV2 searchGoodsV2) {
        // Page 1 replaces the list: missing page info or an empty list clears the adapter and
        // shows the empty-state layout instead.
        if (pageNum == 1) {
            if (searchGoodsV2.getPageInfo() == null || searchGoodsV2.getPageInfo().getPageable().getList() == null || searchGoodsV2.getPageInfo().getPageable().getList().isEmpty()) {
                mTodaySpecialAdapter.setData(null);
                no_good_ll.setVisibility(View.VISIBLE);
            } else {
                no_good_ll.setVisibility(View.GONE);
                mTodaySpecialAdapter.setData(searchGoodsV2.getPageInfo().getPageable().getList());
            }
        } else {
            // Later pages append; an empty list means the end was passed, so only a toast is shown
            // and the adapter is left as is, and a null list changes nothing.
            if (searchGoodsV2.getPageInfo() != null && searchGoodsV2.getPageInfo().getPageable().getList() != null && searchGoodsV2.getPageInfo().getPageable().getList().isEmpty()) {
                ToastUtils.showShort("已经加载到最后一页");
            } else if (searchGoodsV2.getPageInfo() != null && searchGoodsV2.getPageInfo().getPageable().getList() != null) {
                mTodaySpecialAdapter.addData(searchGoodsV2.getPageInfo().getPageable().getList());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reclassify;
    }

    @Override
    protected void initView() {

    }

    /**
     * 1-based page number sent with each request; refresh sets it back to 1 and load-more adds one
     * first.
     */
    private int pageNum = 1;
    private String mHeadImage = "";
    /**
     * Category id from the "contentId" extra, sent to the server as "categoryId" in goodsData.
     */
    private String contentId;

    @Override
    protected void initData() {
        //取值
        String title = getIntent().getStringExtra("titleName");
        contentId = getIntent().getStringExtra("contentId");
        // A null or empty title becomes "" so the header always gets a non-null string.
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        mTextView_title.setText(title);
        mCollectBeanList = new ArrayList<>();

        refreshCartNum();
        // The decor view hosts the GoodsView animation so it can be drawn over the whole window.
        mViewGroup = (ViewGroup) getWindow().getDecorView();
        ViewTreeObserver vto2 = cartIv.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so the width is read once, after cartIv has been
                // measured; read earlier, getMeasuredWidth would still be 0.
                cartIv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mShoppingCartWidth = cartIv.getMeasuredWidth();
            }
        });
        BarUtils.StatusBarLightMode(this);
        // Requests page 1 with pageNum still 1; the reply lands in searchSecondMallGoods.
        goodsData();

        mTodaySpecialAdapter = new CommentAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        mTodaySpecialAdapter.setData(null);
        recyclerView.setAdapter(mTodaySpecialAdapter);
        // Tapping an item opens product details, with goodsId turned into a String by
        // concatenation.
        mTodaySpecialAdapter.setAddSubListener((goodsId, activityType) -> {
            Intent intent = new Intent(ReclassifyActivity.this, ProductDetailsNewActivity.class);
            intent.putExtra("goodsId", goodsId + "");
            intent.putExtra("activityType", activityType);
            startActivity(intent);
        });
        mTodaySpecialAdapter.setHomeListener(new HomeListener() {
            @Override
            public void addReceiveNotify(CommentBean.GoodsBean goodsBean) {

            }

            @Override
            public void cart(CommentBean.GoodsBean bean, int position, RelativeLayout rl) {
                String licenseExpireType = bean.getLicenseExpireType();
                // A licence status of "EXPIRED" shows the qualification dialog instead of the add
                // dialog, and no row state is saved.
                if (licenseExpireType.equals("EXPIRED")) {
                    XmBusinessDialogUtil.qualificationExpired(ReclassifyActivity.this);
                }else {
                    currentPosition = position;
                    currentBean = bean;
                    currentRl = rl;
                    // The button's window position becomes the animation start point in
                    // resultAddCart.
                    goodsPoint = new int[2];
                    rl.getLocationInWindow(goodsPoint);
                    // Request code 500 is the one onActivityResult checks for.
                    CartAddDialogActivity.startForProductDetail( ReclassifyActivity.this, bean, 500);
                }
            }
        });

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            goodsData();
            // The refresh indicator is finished right after the request is sent, without waiting
            // for the reply; load-more below does the same.
            refreshLayout.finishRefresh(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            goodsData();
            refreshLayout.finishLoadMore(true);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 500 with result code 3 is handled; the badge is refreshed even when no data
        // intent comes back.
        if (requestCode == 500 && resultCode == 3) {
            refreshCartNum();
            if (data == null) {
                return;
            }
            int number;
            // A missing or empty "inputNumber" counts as 0 and leaves the row untouched; for
            // example "3" makes the adapter update currentBean's row at currentPosition to 3.
            if (TextUtils.isEmpty(data.getStringExtra("inputNumber"))) {
                number = 0;
            } else {
                number = Integer.valueOf(data.getStringExtra("inputNumber"));
            }
            if (number > 0) {
                if (currentBean != null) {
                    mTodaySpecialAdapter.onItemChanged(currentBean.getGoodsId(), number, currentPosition);
                }
            }
        }
    }

    public void refreshCartNum() {
        int cardNum;
        // "cartnum" can be stored as an int or as a string; SharedPreferences getInt throws
        // ClassCastException for a string value, so the catch parses the string form instead.
        try {
            cardNum = SPUtils.getInstance().getInt("cartnum");//购物车数量
        } catch (ClassCastException e) {
            Log.e("ReduFragment==>CartNum", e.getMessage());
            cardNum = Integer.parseInt(SPUtils.getInstance().getString("cartnum"));//购物车数量
        }
        // The badge is only touched while the view binding is still in place.
        if (cartNumberTv != null) {
            if (cardNum > 0) {
                cartNumberTv.setVisibility(View.VISIBLE);
                cartNumberTv.setText(cardNum + "");
            } else {
                cartNumberTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the badge when coming back from other screens, such as the cart, that may have
        // changed the stored count.
        refreshCartNum();
    }

    @OnClick({R.id.cart_iv, R.id.mImageView_search, R.id.mImageView_back})
    public void onClick(View v) {
        Intent i;
        switch (v.getId()) {
            case R.id.cart_iv:
                i = new Intent(ReclassifyActivity.this, ShoppingCartActivity.class);
                i.putExtra("returnType", 1);
                startActivity(i);
                break;
            case R.id.mImageView_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the add-cart parameters, all as strings, and hands them to the presenter.
     */
    private void netAddCart(String goodsId, String addNum, String activityType) {
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("addNum", addNum);
        map.put("activityType", activityType);
        presenter.addCart(map);
    }

    @Override
    public void resultAddCart(ShoppingCartResultNew addCart) {
        //得到购物车的位置
        int[] mEndLocation = new int[2];
        cartIv.getLocationInWindow(mEndLocation);
        // A start point of (0,0) returns at once, which skips the animation and also the badge and
        // list updates below.
        if (goodsPoint[0] == 0 && goodsPoint[1] == 0) {
            return;
        }
        GoodsView goods = new GoodsView(this);
        goods.setCircleStartPoint(goodsPoint[0], goodsPoint[1]);
        // The end point is the top edge of the cart icon, centred horizontally: an icon at x=600
        // with width 80 gives x=640.
        goods.setCircleEndPoint(mEndLocation[0] + mShoppingCartWidth / 2, mEndLocation[1]);
        mViewGroup.addView(goods);
        goods.startAnimation();
        try {
            // A positive cartCount from the response is stored and shown; zero or less hides the
            // badge and leaves the stored value alone.
            int cartNum = Integer.valueOf(addCart.getCartCount());
            if (cartNum > 0) {
                SPUtils.getInstance().put("cartnum", cartNum);
                cartNumberTv.setVisibility(View.VISIBLE);
                cartNumberTv.setText(cartNum + "");
            } else {
                cartNumberTv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            int cartNum;
            try {
                cartNum = SPUtils.getInstance().getInt("cartnum", 0);//购物车数量
            } catch (Exception e2) {
                cartNum = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
            }
            int cartNum1 = cartNum + 1;
            SPUtils.getInstance().put("cartnum", cartNum1);
            cartNumberTv.setVisibility(View.VISIBLE);
            cartNumberTv.setText(cartNum1 + "");
        }

        if (mTodaySpecialAdapter != null) {
            List<CommentBean.GoodsBean> valiallist = mTodaySpecialAdapter.getList();
            if (valiallist != null && valiallist.size() > 0) {
                for (CommentBean.GoodsBean bean : valiallist) {
                    // Each list row whose goodsId matches currentBean's gets its cartNum updated.
                    if (bean.getGoodsId() != null && currentBean.getGoodsId() != null && bean.getGoodsId().equals(currentBean.getGoodsId())) {
                        // A null response sets cartNum to the middle package size; otherwise
                        // cartNum comes from the goods with the same id in the first valid-cart
                        // group, compared as strings.
                        if (addCart == null) {
                            bean.setCartNum(bean.getMiddlePackage());
                        } else {
                            for (GoodNewBean goodNewBean : addCart.getValidCartList().get(0).getGoodsList()) {
                                if (goodNewBean.getGoodsId().equals(currentBean.getGoodsId() + "")) {
                                    bean.setCartNum(goodNewBean.getCartNum());
                                    break;
                                }
                            }
                        }
                        // Notifies currentPosition, the row that was tapped, rather than the row
                        // found by the loop.
                        mTodaySpecialAdapter.notifyItemChanged(currentPosition);
                    }
                }
            }
        }
    }

    @Override
    public void resultOtherResult(OtherResult otherResult) {
        // Any non-null failure result shows the failed_cart_goods message.
        if (otherResult != null) {
            showMessage(getResources().getString(R.string.failed_cart_goods));
        }
    }


    private void goodsData() {
        Map<String, Object> map = new HashMap<>();
        // Page size is fixed at 10, and the page number is sent as a string.
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        map.put("categoryId", contentId);
        presenter.searchSecondMallGoods(map);
    }


    @Override
    public void addCartErr(String reason) {
        // Shows a fixed message with a button to go upload receipts and a cancel button.
        showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消", reason);
    }

    public void showCustomDialog(String titleTv, String messageTv, String confirmStr, String cancelStr, String reason) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(messageTv);
        builder.setTitle(titleTv);
        builder.setPositiveButton(confirmStr, (dialog, which) -> {
            // The confirm button opens the receipt list and then closes the dialog.
            ReceiptListActivity.jumpTo(context);
            dialog.dismiss();
        });
        builder.setNegativeButton(cancelStr, (dialog, which) -> dialog.dismiss());
        CustomDialog mCustomDialog = builder.create();
        mCustomDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the collect subscription only if one was set.
        if (mCollectDisposable != null) {
            mCollectDisposable.dispose();
        }
        // Unregisters from EventBus only when this activity is registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public static void jumpTo(View view, String titName, String id) {
        Intent intent = new Intent(view.getContext(), ReclassifyActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an instance already in the task and clears the activities
        // above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("titleName", titName);
        intent.putExtra("contentId", id);
        // The view's context is cast to Activity for the shared-element transition named "search",
        // so the caller's view must belong to an Activity.
        view.getContext().startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) view.getContext(), view, "search").toBundle());
    }
}
