/*
 * Shows the signed-in user's frequently bought goods as a paged list and lets them add items to
 * the cart. A page is requested from HomePresenter when the tab becomes visible, when an EventBus
 * refresh event arrives, and when the user pulls to load more. oftenBuyList then replaces or
 * appends the adapter data, depending on pageNum. Tapping a row's cart button stores that row's
 * bean, position and layout, then opens CartAddDialogActivity with request code 200. The dialog's
 * result updates the row, and resultAddCart animates a dot from the row to the cart tab and
 * broadcasts the new cart count.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.QueryShopBean;
import cn.com.belrofen.dw_check.bean.vo.VersionResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.brandzone.bean.BrandModeBean;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter;
import cn.com.belrofen.dwcheck.home.bean.DoubleElevenGoodsBean;
import cn.com.belrofen.dwcheck.home.bean.DoubleElevenGroupBean;
import cn.com.belrofen.dwcheck.home.bean.FloorBannerBean;
import cn.com.belrofen.dwcheck.home.bean.FloorBean;
import cn.com.belrofen.dwcheck.home.contract.HomeContract;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.home.presenter.HomePresenter;
import cn.com.belrofen.dwcheck.main.MainNewActivity;
import cn.com.belrofen.dwcheck.mine.activity.MemberRightActivity;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.RecycleviewLinearLayoutManager;
import cn.com.belrofen.dwcheck.view.ShareImageView;
import cn.com.belrofen.dwcheck.view.bezier.GoodsView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OftenBuyFragment extends BaseFragment<HomePresenter> implements HomeContract.View<ApiResponse> {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLinearLayout)
    LinearLayout mLinearLayout;
    private CommentAdapter mCommentAdapter;
    private ViewGroup mViewGroup;
    /**
     * These three fields hold the row chosen in cart(). onActivityResult and resultAddCart read
     * them, so they must be set before either runs.
     */
    CommentBean.GoodsBean currentCommentBean;
    int currentCommendPosition;
    private RelativeLayout currentRl;
    /**
     * The page is counted from 1. oftenBuyList treats 1 or less as a fresh list and anything
     * higher as a page to append.
     */
    private int pageNum = 1;
    /**
     * This is true during a drag or fling, so hideShareImage runs only once per gesture.
     */
    private boolean isRecycleViewScroll;

    /**
     * This is set when the hide animation finishes. While it is false, showShareImage waits 1200
     * ms before sliding the icon back.
     */
    private boolean isAnimatorEnd;

    @BindView(R.id.back_to_homepage)
    ImageView back_to_homepage;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result may carry no Intent, and then there is nothing to read.
        if (data == null) {
            return;
        }
        int inputNumber = 0;
        // The quantity arrives as a string, and an empty or missing value counts as zero. For
        // example, "3" becomes 3 and updates the row, while "" leaves the row alone.
        if (TextUtils.isEmpty(data.getStringExtra("inputNumber"))) {
            inputNumber = 0;
        } else {
            inputNumber = Integer.valueOf(data.getStringExtra("inputNumber"));
        }
        if (inputNumber > 0) {
            // Only request code 200, the code cart() uses, updates the adapter row stored there.
            switch (requestCode) {
                case 200:
                    mCommentAdapter.onItemChanged(currentCommentBean.getGoodsId(), inputNumber, currentCommendPosition);
                    break;
            }
        }
        // Result code 4 is checked apart from the quantity, so it opens the member dialog even
        // when inputNumber is 0.
        if (resultCode == 4) {
            // 黑卡会员
            blackCardMember();
        }
    }

    // 黑卡会员跳转页面
    public void blackCardMember() {
        // The dialog is shown before its window content is set, so the inflated view replaces the
        // default dialog layout. The top area opens MemberRightActivity and dismisses the dialog;
        // the close icon only dismisses it.
        AlertDialog myDialog = new AlertDialog.Builder(context).create();
        myDialog.show();
        LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = factory.inflate(R.layout.dialog_item_black_card_member, null);
        ImageView close_box = view.findViewById(R.id.close_box);
        LinearLayout lout_top_view = view.findViewById(R.id.lout_top_view);
        lout_top_view.setOnClickListener(v -> {
            Intent recipientAddress = new Intent(getActivity(), MemberRightActivity.class);
            startActivity(recipientAddress);
            myDialog.dismiss();
        });
        close_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        // An empty BitmapDrawable replaces the default window background, so only the inflated
        // layout is visible.
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(view);
    }

    public OftenBuyFragment() {
    }

    @Override
    protected void injectPresenter() {
        // This fills presenter through the fragment's injection component, and it must happen
        // before any presenter call below.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View view) {
        // The guard keeps repeated initView calls from registering twice; onDestroy unregisters.
        // The decor view kept next is the parent the cart animation is added to.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 获取Activity的最外层视图, 用来添加贝塞尔曲线效果
        mViewGroup = (ViewGroup) (getActivity()).getWindow().getDecorView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible, this requests page pageNum of frequent purchases, but
        // only when a non-empty Authorization value is stored. Without one, the list is left
        // unchanged.
        if (isVisibleToUser) {
            if (!StringUtils.isEmpty(BaseApplication.getKV().decodeString("Authorization", ""))) {
                Map<String, String> map = new HashMap<>();
                map.put("pageNum", "" + pageNum);
                map.put("type", "frequentPurchase");
                presenter.oftenBuyList(map);
            }
        }
    }

    @OnClick({R.id.back_to_homepage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_to_homepage:
                // This smooth-scrolls to the top. The scroll listener hides the button again once
                // the first row is the first visible item.
                mRecyclerView.smoothScrollToPosition(0);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detailed;
    }

    @Override
    protected void initData() {
        mCommentAdapter = new CommentAdapter(getActivity());
        mCommentAdapter.setTypeShow("offenBuy");
        RecycleviewLinearLayoutManager recycleviewLinearLayoutManager = new RecycleviewLinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(recycleviewLinearLayoutManager);
        mRecyclerView.setAdapter(mCommentAdapter);
        // A row tap opens the product details screen with the goods id as a string extra, plus the
        // activity type.
        mCommentAdapter.setAddSubListener((goodsId, activityType) -> {
            Intent intent = new Intent(getActivity(), ProductDetailsNewActivity.class);
            intent.putExtra("goodsId", "" + goodsId);
            intent.putExtra("activityType", activityType);
            startActivity(intent);
        });
        mCommentAdapter.setHomeListener(new HomeListener() {
            @Override
            public void cart(CommentBean.GoodsBean goodsBean, int position, RelativeLayout rl) {
            //判断是否有资格可以下单
                if (goodsBean.getLicenseExpireType().equals("EXPIRED")) {
                    // An expired license shows the qualification dialog and leaves the stored row
                    // unchanged, so no cart dialog opens.
                    XmBusinessDialogUtil.qualificationExpired(getContext());
                } else {
                    // The row is remembered so the request 200 result and resultAddCart can find
                    // it. currentRl supplies the animation's start point.
                    currentCommendPosition = position;
                    currentCommentBean = goodsBean;
                    currentRl = rl;
                    CartAddDialogActivity.startForProductDetail(requireActivity(), goodsBean, 200);
                }
            }

            @Override
            public void addReceiveNotify(CommentBean.GoodsBean goodsBean) {
                Map<String, String> map = new HashMap<>();
                map.put("goodsId", "" + goodsBean.getGoodsId());
                // This asks to be notified when the goods can be bought again; a success shows a
                // toast in resultAddReceiveNotify.
                presenter.addReceiveNotify(map);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request so that oftenBuyList appends. For example,
            // after page 1 is loaded, the first pull asks for page 2.
            pageNum++;
            Map<String, String> map = new HashMap<>();
            map.put("pageNum", "" + pageNum);
            presenter.oftenBuyList(map);
        });
        mRecyclerView.addOnScrollListener(new MyScrollListener());
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void resultOtherResult(OtherResult result) {

    }

    @Override
    public void resultInputCart() {

    }

    @Override
    public void mobileBanner(List<FloorBannerBean> data) {
    }

    @Override
    public void mobileStorey(List<FloorBean> data) {
    }

    @Override
    public void resultQueryIndexRecommendList(CommentBean commentListBean) {
    }

    @Override
    public void resultAddCart(ShoppingCartResultNew result) {
        // The curve's ends are the window coordinates of the tapped row and of tab index 2. The
        // end x is moved right by half the cart width to aim at the icon's centre. This requires
        // the host activity to be MainNewActivity. If the row's x or y is 0, nothing is animated,
        // broadcast or updated.
        int[] goodIamgelocation = new int[2];
        currentRl.getLocationInWindow(goodIamgelocation);
        int[] goodShoppingCartLocation = new int[2];
        ((MainNewActivity) getActivity()).getTab().getmTabViews().get(2).getLocationInWindow(goodShoppingCartLocation);
        if (goodIamgelocation[0] != 0 && goodIamgelocation[1] != 0) {
            //商品坐标
            int start_x = goodIamgelocation[0];
            int start_y = goodIamgelocation[1];
            //终点购物车坐标
            int end_x = goodShoppingCartLocation[0] + ((MainNewActivity) getActivity()).getmShoppingCartWidth() / 2;
            int end_y = goodShoppingCartLocation[1];
            GoodsView goodsView = new GoodsView(getActivity());
            goodsView.setCircleStartPoint(start_x, start_y);
            goodsView.setCircleEndPoint(end_x, end_y);
            mViewGroup.addView(goodsView);
            goodsView.startAnimation();
            Intent intent = new Intent();
            intent.setAction("com.message.broadcast");
            // The server's cart count is used first. If reading it throws, for example when result
            // is null, the stored count plus one is used instead: a stored 4 broadcasts "5" and
            // stores 5. The inner fallback reads the stored value as a string when reading it as
            // an int throws.
            try {
                intent.putExtra("number", result.getCartCount());
                SPUtils.getInstance().put("cartnum", result.getCartCount());
            } catch (Exception e) {
                int cartnum;
                try {
                    cartnum = SPUtils.getInstance().getInt("cartnum", 0);
                } catch (Exception e2) {
                    cartnum = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
                }
                intent.putExtra("number", "" + (cartnum + 1));
                SPUtils.getInstance().put("cartnum", (cartnum + 1));
            }
            // Receivers of the com.message.broadcast action get the new count under the key
            // "number".
            this.getActivity().sendBroadcast(intent);
            if (mCommentAdapter != null) {
                List<CommentBean.GoodsBean> mList = mCommentAdapter.getList();
                if (mList != null) {
                    if (mList.size() > 0) {
                        // Every row with the current goods id gets a new cart quantity. When
                        // result exists, the quantity comes from the goods list of the first valid
                        // cart group; otherwise it is the middle package size. Only the row at
                        // currentCommendPosition is redrawn.
                        for (CommentBean.GoodsBean goodsBean : mList) {
                            if (goodsBean.getGoodsId() == currentCommentBean.getGoodsId()) {
                                //更新商品数量
                                if (result != null) {
                                    for (GoodNewBean goods : result.getValidCartList().get(0).getGoodsList()) {
                                        if (goods.getGoodsId().equals("" + currentCommentBean.getGoodsId())) {
                                            goodsBean.setCartNum(goods.getCartNum());
                                            break;
                                        }
                                    }
                                } else {
                                    goodsBean.setCartNum(goodsBean.getMiddlePackage());
                                }
                                mCommentAdapter.notifyItemChanged(currentCommendPosition);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void oftenBuyList(CommentBean commentBean) {
        // Page 1 or less replaces the list and shows the empty view when the list has no items.
        // Later pages append and end the load-more spinner.
        if (pageNum <= 1) {
            mCommentAdapter.setData(commentBean.getPageInfo().getList());
            try {
                if (commentBean.getPageInfo().getList().size() > 0) {
                    mLinearLayout.setVisibility(View.GONE);
                } else {
                    mLinearLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // If reading the list size throws, the empty view is shown.
                mLinearLayout.setVisibility(View.VISIBLE);
            }

        } else {
            mCommentAdapter.addData(commentBean.getPageInfo().getList());
            mSmartRefreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void queryIndexList(CommentBean commentBean) {

    }

    @Override
    public void resultAddReceiveNotify() {
        ToastUtil.showS(context, "该商品上架后会发短信到您的收货人手机");
    }

    @Override
    public void addCartErr(int code, String message) {
        // Code 1088 only shows the server message. Any other code opens the dialog that leads to
        // uploading receipts.
        if (code == 1088) {
            ToastUtils.showShort(message);
            return;
        }
        showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消", message);
    }

    @Override
    public void resultReduceCart() {

    }

    @Override
    public void findUpBrandListSuccee(List<BrandModeBean> list) {

    }

    @Override
    public void resultGetAppVersion(VersionResult versionResult) {

    }

    @Override
    public void group(DoubleElevenGroupBean data) {

    }

    @Override
    public void groupGoodsList(DoubleElevenGoodsBean data) {

    }

    @Override
    public void resultQueryShopIndexList(List<QueryShopBean> data) {

    }

    @Override
    public void areaHotSaleList(CommentBean commentBean) {

    }

    // 监听RecycleView 的滑动状态
    private class MyScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The cast requires the layout manager set in initData to be a LinearLayoutManager.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE://停止滚动
                    // When scrolling stops, the share icon slides back. The back-to-top button is
                    // hidden only while row 0 is the first visible item.
                    isRecycleViewScroll = false;
                    showShareImage();
                    if (firstVisibleItemPosition == 0) {
                        back_to_homepage.setVisibility(View.GONE);
                    } else {
                        back_to_homepage.setVisibility(View.VISIBLE);
                    }
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:// 用户拖动
                case RecyclerView.SCROLL_STATE_SETTLING:// 惯性滚动
                    // Dragging and settling both hide the icon, but only on the first such state
                    // in a gesture, until the next idle state resets the flag.
                    if (!isRecycleViewScroll) {
                        isRecycleViewScroll = true;
                        hideShareImage();
                    }
            }
        }
    }


    // 移动分享图标显示
    private void showShareImage() {
        // This animates the share_image shared from HomeCotainerFragment back to translationX 0
        // over 600 ms. It adds a 1200 ms delay when the hide animation has not yet finished.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(HomeCotainerFragment.share_image, "translationX", 0);
        objectAnimator.setDuration(600);
        if (!isAnimatorEnd) {
            objectAnimator.setStartDelay(1200);
        }
        objectAnimator.start();
    }

    // 移动分享图标隐藏
    private void hideShareImage() {
        // The flag is cleared first so that a show starting mid-hide gets the delay, and it is set
        // again when this 70 dp slide ends.
        isAnimatorEnd = false;
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(HomeCotainerFragment.share_image, "translationX", ShareImageView.dp2px(getActivity(), 70));
        objectAnimator.setDuration(600);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                isAnimatorEnd = true;
            }

            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        objectAnimator.start();
    }

    @Subscribe
    public void onEvent(Map<String, Boolean> map) {
        // If cartRefresh is true, page 1 is reloaded. If it is false, the refresh key decides. A
        // map without cartRefresh does nothing. Both reload paths reset pageNum so the response
        // replaces the list.
        if (!map.isEmpty()) {
            if (map.get("cartRefresh") != null) {
                if (map.get("cartRefresh")) {
                    pageNum = 1;
                    Map<String, String> oftenMap = new HashMap<>();
                    oftenMap.put("pageNum", "" + pageNum);
                    oftenMap.put("type", "frequentPurchase");
                    presenter.oftenBuyList(oftenMap);
                } else if (map.get("refresh")) {
                    //完全刷新
                    pageNum = 1;
                    Map<String, String> oftenMap = new HashMap<>();
                    oftenMap.put("pageNum", "" + pageNum);
                    oftenMap.put("type", "frequentPurchase");
                    presenter.oftenBuyList(oftenMap);
                }
            }
        }
    }

    public void showCustomDialog(String title, String messageOne, String submitButton, String cancelButton, String messageTwo) {
        // The positive button opens the receipt list, and the negative button only dismisses the
        // dialog.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(messageOne);
        builder.setTitle(title);
        builder.setPositiveButton(submitButton, (dialog, which) -> {
            ReceiptListActivity.jumpTo(context);
            dialog.dismiss();
        });
        builder.setNegativeButton(cancelButton, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the registration in initView.
        EventBus.getDefault().unregister(this);
    }
}
