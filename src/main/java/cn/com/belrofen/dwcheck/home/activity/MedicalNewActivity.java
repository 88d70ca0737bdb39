/*
 * Shows a paged, searchable list of goods for the content id passed in the launching Intent, with
 * a cart badge and an optional banner. initData registers for EventBus, reads the extras, builds
 * the adapter and requests page one through goodsData; the presenter answers through
 * storeRecommendList, which replaces the list on page one and appends on later pages. pageNum and
 * searchKey are the shared query state: refresh, search and cart-update events reset pageNum to 1,
 * and load-more increments it. Tapping a row's cart button opens the add-to-cart dialog through
 * launcher, whose result refreshes the badge and that row's count.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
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
import cn.com.belrofen.dwcheck.home.contract.NewMedicalContract;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.home.presenter.NewMedicalPresenter;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedicalNewActivity extends BaseActivity<NewMedicalPresenter> implements NewMedicalContract.View<ApiResponse> {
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
    @BindView(R.id.mImageView_banner)
    ImageView mImageView_banner;
    @BindView(R.id.no_good_ll)
    LinearLayout no_good_ll;
    @BindView(R.id.mTextView_title)
    TextView mTextView_title;
    /**
     * Created in initData; storeRecommendList, the launcher callback and resultAddCart all write
     * to it.
     */
    private CommentAdapter mTodaySpecialAdapter;
    /**
     * Read from the "contentId" extra in initData and sent with every list request.
     */
    private String contentId;
    /**
     * Starts empty so the first request has no filter; search() replaces it with the trimmed
     * input, and it stays in effect for later refresh and load-more pages.
     */
    String searchKey = "";
    String categoryId = "";
    @BindView(R.id.mTextView_name)
    EditText mTextView_name;
    @BindView(R.id.mImageView_search)
    ImageView mImageView_search;
    private ViewGroup mViewGroup;
    /**
     * pageNum is the 1-based page sent to the presenter, and storeRecommendList reads it to choose
     * between replacing and appending. mShoppingCartWidth is cartIv's measured width, set once
     * after first layout.
     */
    private int pageNum = 1, mShoppingCartWidth;
    @BindView(R.id.ctb)
    CollapsingToolbarLayout ctb;

    private ActivityResultLauncher<Intent> launcher;
    private List<CollectBean> mCollectBeanList;
    private Disposable mCollectDisposable;
    private RVItemExposureListener mRVItemExposureListener;
    /**
     * Start point of the fly-to-cart animation in window coordinates; resultAddCart returns early
     * when both coordinates are 0.
     */
    private int[] goodsPoint;
    /**
     * These three hold the row whose cart button was tapped last, so the dialog result and
     * resultAddCart can update that row.
     */
    private int currentPosition;
    private RelativeLayout currentRl;
    private CommentBean.GoodsBean currentBean;
    InputMethodUtil inputMethodUtil;
    private String mHeadImage = "";

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_medical_aty;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        // Reads the current text of the title view, which storeRecommendList may have replaced
        // with the activity name.
        return mTextView_title.getText().toString();
    }

    @Override
    protected void initView() {
        inputMethodUtil = new InputMethodUtil(this);

        // Registered in initView so it exists before the activity starts, and unregistered in
        // onDestroy. Only result code 3 is handled, and the badge is refreshed even when no data
        // Intent comes back.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 3) {
                refreshCartNum();
                if (result.getData() == null) {
                    return;
                }

                // inputNumber arrives as a string extra and a missing or empty value counts as 0.
                // For example "5" updates the row at currentPosition to 5, while "" or "0" leaves
                // it unchanged; a non-numeric string throws NumberFormatException.
                int inputNumber = TextUtils.isEmpty(result.getData().getStringExtra("inputNumber")) ? 0
                        : Integer.parseInt(Objects.requireNonNull(result.getData().getStringExtra("inputNumber")));
                if (inputNumber > 0) {
                    if (currentBean != null) {
                        mTodaySpecialAdapter.onItemChanged(currentBean.getGoodsId(), inputNumber, currentPosition);
                    }
                }
            }
        });
    }


    @Override
    public void storeRecommendList(CommentBean mCommentBean) {
       // Banner and collapsing toolbar are shown only when the response carries a head image;
       // otherwise both are GONE.
       if(!StringUtils.isEmpty(mCommentBean.getHeadImage())){
           mHeadImage = mCommentBean.getHeadImage();
           mImageView_banner.setVisibility(View.VISIBLE);
           ctb.setVisibility(View.VISIBLE);
           GlideEngine.defaultImg(mImageView_banner, mHeadImage);
       }else{
           mImageView_banner.setVisibility(View.GONE);
           ctb.setVisibility(View.GONE);
       }
       // Only a non-empty activity name replaces the title, so otherwise the title from the Intent
       // stays.
       if(!StringUtils.isEmpty(mCommentBean.getActivityName())){
           mTextView_title.setText(mCommentBean.getActivityName());
       }
        // On page 1 the list is replaced, and a missing or empty page clears the adapter and shows
        // the no-goods view. On later pages an empty page only shows a toast saying the last page
        // was reached, and a non-empty page is appended.
        if (pageNum == 1) {
            if (mCommentBean.getPageInfo() != null && mCommentBean.getPageInfo().getList() != null && !mCommentBean.getPageInfo().getList().isEmpty()) {
                no_good_ll.setVisibility(View.GONE);
                mTodaySpecialAdapter.setData(mCommentBean.getPageInfo().getList());
            } else {
                mTodaySpecialAdapter.setData(null);
                no_good_ll.setVisibility(View.VISIBLE);
            }
        } else if (mCommentBean.getPageInfo() == null || mCommentBean.getPageInfo().getList() == null || mCommentBean.getPageInfo().getList().isEmpty()) {
            ToastUtil.showL(this, "已经加载到最后一页");
        } else if (!mCommentBean.getPageInfo().getList().isEmpty()) {
            mTodaySpecialAdapter.addData(mCommentBean.getPageInfo().getList());
        }
    }

    @Override
    protected void initData() {
        // Unregistered in onDestroy; while registered, UpdatCartEvent receives cart-update events.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        String titleName = intent.getStringExtra("titleName");
        contentId = intent.getStringExtra("contentId");
        // A missing title extra shows as empty text until storeRecommendList supplies an activity
        // name.
        if (TextUtils.isEmpty(titleName)) {
            titleName = "";
        }
        mTextView_title.setText(titleName);
        mCollectBeanList = new ArrayList<>();
        refreshCartNum();
        // The decor view is the parent that resultAddCart adds the GoodsView to, so the animation
        // can cross the whole window.
        mViewGroup = (ViewGroup) getWindow().getDecorView();
        // The width is only known after layout, so it is read in the first global-layout pass, and
        // the listener removes itself so it runs once.
        cartIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                cartIv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mShoppingCartWidth = cartIv.getMeasuredWidth();
            }
        });


        BarUtils.StatusBarLightMode(this);

        // Requests page 1 using contentId and the still-empty searchKey.
        goodsData();

        mTodaySpecialAdapter = new CommentAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        mTodaySpecialAdapter.setData(null);
        recyclerView.setAdapter(mTodaySpecialAdapter);

        // Tapping a row opens the product detail page with the goods id as a string and the
        // activity type.
        mTodaySpecialAdapter.setAddSubListener((goodsId, activityType) -> {
            Intent intent1 = new Intent(this, ProductDetailsNewActivity.class);
            intent1.putExtra("goodsId", "" + goodsId);
            intent1.putExtra("activityType", activityType);
            startActivity(intent1);

        });

        mTodaySpecialAdapter.setHomeListener(new HomeListener() {
            @Override
            public void cart(CommentBean.GoodsBean bean, int currentPosition1, RelativeLayout currentRl1) {
                // Goods whose licence expiry type is "EXPIRED" get the qualification-expired
                // dialog and never reach the cart dialog; a null type throws NullPointerException
                // here.
                if (bean.getLicenseExpireType().equals("EXPIRED")) {
                    XmBusinessDialogUtil.qualificationExpired(MedicalNewActivity.this);
                    return;
                }
                // The row is stored before the dialog opens, because the launcher callback and
                // resultAddCart use these fields to find it.
                currentPosition = currentPosition1;
                currentBean = bean;
                currentRl = currentRl1;
                CartAddDialogActivity.launch(launcher, MedicalNewActivity.this, bean);

            }

            @Override
            public void addReceiveNotify(CommentBean.GoodsBean goodsBean) {
                // Sends the goods id as a string; resultAddReceiveNotify then confirms with a
                // toast.
                Map<String, String> map = new HashMap<>();
                map.put("goodsId", "" + goodsBean.getGoodsId());
                presenter.addReceiveNotify(map);
            }
        });

        // Pull-to-refresh resets to page 1 so the list is replaced. The indicator is closed right
        // away, before the response arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            goodsData();
            refreshLayout.finishRefresh(true);
        });
        // Asks for the next page, which storeRecommendList appends.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            goodsData();
            refreshLayout.finishLoadMore(true);
        });
        //搜索
        mImageView_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        // The keyboard's search action runs the same search as the icon. Other actions return
        // false so their default handling still applies.
        mTextView_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Reads the cart count stored under "cartnum", which may hold an int or a string. On
     * ClassCastException the string form is parsed, so "4" shows a badge of 4. A count of 0 or
     * less hides the badge.
     */
    public void refreshCartNum() {
        int cartNum;
        try {
            cartNum = SPUtils.getInstance().getInt("cartnum");
        } catch (ClassCastException e) {
            Log.e("ReduFragment==>CartNum", e.getMessage());
            cartNum = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
        }
        // Guards against calls made while the views are not bound.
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
    protected void onResume() {
        // Refreshing on resume picks up cart changes made on other screens.
        super.onResume();
        refreshCartNum();
    }

    /**
     * cart_iv opens the shopping cart with returnType 1, and back finishes the activity.
     */
    @OnClick({R.id.cart_iv, R.id.mImageView_search, R.id.mImageView_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cart_iv:
                Intent intent = new Intent(this, ShoppingCartActivity.class);
                intent.putExtra("returnType", 1);
                startActivity(intent);
                break;
            case R.id.mImageView_search:
                search();
                break;
            case R.id.mImageView_back:
                finish();
                break;
        }
    }

    /**
     * Passes goods id, quantity and activity type to the presenter's addCart as string parameters.
     */
    private void netAddCart(String goodsId, String confirmNum, String activityType) {
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("addNum", confirmNum);
        map.put("activityType", activityType);
        presenter.addCart(map);
    }

    /**
     * Plays the fly-to-cart animation, then updates the badge and the cart count of the tapped
     * row.
     */
    @Override
    public void resultAddCart(ShoppingCartResultNew result) {

        //加入购物车成功
        int[] end_location = new int[2];
        cartIv.getLocationInWindow(end_location);
        // A start point of (0,0) returns before the animation and also skips the badge and row
        // updates below.
        if (goodsPoint[0] == 0 && goodsPoint[1] == 0) {
            return;
        }
        GoodsView goods = new GoodsView(this);
        goods.setCircleStartPoint(goodsPoint[0], goodsPoint[1]);
        // The animation ends at the horizontal centre of the cart icon: its left edge plus half
        // the width measured in initData.
        goods.setCircleEndPoint(end_location[0] + mShoppingCartWidth / 2, end_location[1]);
        mViewGroup.addView(goods);
        goods.startAnimation();
        try {
            // A server count that parses and is positive is stored as an int and shown. If parsing
            // fails, the stored count is read (int first, then string) and incremented by one, so
            // a stored 4 shows 5.
            int shopCartNum = Integer.parseInt(result.getCartCount());
            if (shopCartNum > 0) {
                SPUtils.getInstance().put("cartnum", shopCartNum);
                cartNumberTv.setVisibility(View.VISIBLE);
                cartNumberTv.setText(shopCartNum + "");
            } else {
                cartNumberTv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            int cartNum;
            try {
                cartNum = SPUtils.getInstance().getInt("cartnum", 0);
            } catch (Exception e1) {
                cartNum = Integer.parseInt(SPUtils.getInstance().getString("cartnum"));
            }
            SPUtils.getInstance().put("cartnum", ++cartNum);
            cartNumberTv.setVisibility(View.VISIBLE);
            cartNumberTv.setText(cartNum + "");
        }
        if (mTodaySpecialAdapter != null) {
            List<CommentBean.GoodsBean> mCommodityListBeanList = mTodaySpecialAdapter.getList();
            if (mCommodityListBeanList != null && !mCommodityListBeanList.isEmpty()) {
                // Each list entry with the tapped goods id takes its cart number from the first
                // matching goods in the first valid cart group of the response. notifyItemChanged
                // uses currentPosition, not the position found by this loop.
                for (CommentBean.GoodsBean goodsListBean : mCommodityListBeanList) {
                    if (goodsListBean.getGoodsId() != null && currentBean.getGoodsId() != null && Objects.equals(goodsListBean.getGoodsId(), currentBean.getGoodsId())) {
                        if (result != null) {
                            // The label exits only the inner loop, so the outer loop keeps
                            // scanning for other entries with the same id.
                            l:
                            for (GoodNewBean goodsListBeanX : result.getValidCartList().get(0).getGoodsList()) {
                                if (goodsListBeanX.getGoodsId().equals(currentBean.getGoodsId())) {
                                    goodsListBean.setCartNum(goodsListBeanX.getCartNum());
                                    break l;
                                }
                            }
                        } else {
                            goodsListBean.setCartNum(goodsListBean.getMiddlePackage());
                        }

                        mTodaySpecialAdapter.notifyItemChanged(currentPosition);
                    }
                }
            }
        }
    }


    @Override
    public void resultAddReceiveNotify() {
        ToastUtil.showS(this, "该商品上架后会发短信到您的收货人手机");
    }

    @Override
    public void resultOtherResult(OtherResult result) {
        //加入购物车异常
        if (result != null) {
            showMessage(getResources().getString(R.string.failed_cart_goods));
        }
    }


    /**
     * Builds the list query from the shared state: pageNum and a page size of 10 as strings, plus
     * searchKey and contentId. The insurance filter is sent only when the launching Intent carries
     * hasMedicalInsuranceCoverage equal to 1.
     */
    private void goodsData() {
        Map<String, Object> map1 = new HashMap<>();
        map1.put("pageNum", pageNum + "");
        map1.put("pageSize", "10");
        map1.put("searchKey", searchKey);
        map1.put("contentId", contentId);
        if (1 == getIntent().getIntExtra("hasMedicalInsuranceCoverage", 0)) {
            map1.put("hasMedicalInsuranceCoverage", "1");
        }

        presenter.storeRecommendList(map1);
    }

    /**
     * Blank input shows a toast asking for a product name or pinyin initials and keeps the
     * previous searchKey. Otherwise the trimmed text becomes searchKey and page 1 is reloaded.
     */
    void search() {
        if (TextUtils.isEmpty(mTextView_name.getText().toString().trim())) {
            ToastUtil.showS(this, "请输入商品名称/拼音首字母");
            return;
        }
        searchKey = mTextView_name.getText().toString().trim();
        inputMethodUtil.hideKeyboard();
        pageNum = 1;
        goodsData();
    }

    @Override
    public void addCartErr(String msg) {
        // Shows a fixed message: purchase is blocked until receipts for special orders are
        // uploaded and approved. The positive button leads to the receipt list.
        showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消",msg);
    }

    public void showCustomDialog(String title, String message, String messageLeft, String messageRight, String msg) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setPositiveButton(messageLeft, (dialog, which) -> {
            // 去上传回执单 ， 跳转到回执单列表页面
            ReceiptListActivity.jumpTo(context);
            dialog.dismiss();

        });
        builder.setNegativeButton(messageRight, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    //购物车更新后重新加载
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdatCartEvent(Map<String, Boolean> event) {
        if (event.get("updateCart") != null) {
            pageNum = 1;
            goodsData();
        }
    }

    @Override
    protected void onDestroy() {
        // The launcher is unregistered before super.onDestroy. The disposable and the EventBus
        // registration are released afterwards, and the registration only if it is still present.
        if(launcher!=null){
            launcher.unregister();
        }
        super.onDestroy();
        if (mCollectDisposable != null) {
            mCollectDisposable.dispose();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * msg becomes the contentId extra. FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an
     * existing instance in the task. No hasMedicalInsuranceCoverage extra is set, so goodsData
     * omits that filter.
     */
    public static void jumpTo(Context context, String titleName, String msg) {
        Intent intent = new Intent(context, MedicalNewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("titleName", titleName);
        intent.putExtra("contentId", msg);
        context.startActivity(intent);
    }
}
