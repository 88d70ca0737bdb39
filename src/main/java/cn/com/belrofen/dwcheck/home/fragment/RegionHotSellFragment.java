/*
 * Shows a paged list of regional hot-selling goods and handles adding them to the cart. Requests
 * go through the presenter's areaHotSaleList with a pageNum and, when a saved area code exists, an
 * areaId. The result comes back in areaHotSaleList, where page 1 replaces the adapter's list and
 * later pages are appended. The adapter's cart callback stores the chosen goods, its position and
 * its view in fields; onActivityResult and resultAddCart later read those fields to update that
 * row and to animate a dot toward the cart tab. A scroll listener slides the shared share image
 * out while the list moves, brings it back when scrolling stops, and toggles the back-to-top
 * button.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.QueryShopBean;
import cn.com.belrofen.dw_check.bean.vo.VersionResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.brandzone.bean.BrandModeBean;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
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
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.RecycleviewLinearLayoutManager;
import cn.com.belrofen.dwcheck.view.ShareImageView;
import cn.com.belrofen.dwcheck.view.bezier.GoodsView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页 -区域热销
 */
public class RegionHotSellFragment extends BaseFragment<HomePresenter> implements HomeContract.View<ApiResponse> {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLinearLayout)
    LinearLayout mLinearLayout;

    private CommentAdapter mCommentAdapter;

    /**
     * Set true on the first dragging or settling state, so hideShareImage runs once per scroll;
     * reset to false when scrolling goes idle.
     */
    private boolean isRecycleViewScroll; //RecycleView滚动是否滚动过
    /**
     * Set false when the hide animation starts and true only when it ends; showShareImage delays
     * its slide-in while this is false.
     */
    private boolean isAnimatorEnd; //主动与被动动画是否结束

    @BindView(R.id.back_to_homepage)
    ImageView back_to_homepage;
    /**
     * Starts at 1, is incremented by load-more and reset to 1 by the cartRefresh event;
     * areaHotSaleList uses it to choose between replacing and appending.
     */
    private int pageNum = 1; // 页数
    /**
     * Read from the key-value store under "areaCode", defaulting to an empty string, which means
     * no areaId is sent.
     */
    private String areaCode;

    /**
     * A null intent returns at once, and an empty "inputNumber" extra counts as 0. A positive
     * count with request code 500 updates the stored current goods row. Result code 4 opens the
     * member dialog whatever the count is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        int inputNumber;
        if (TextUtils.isEmpty(data.getStringExtra("inputNumber"))) {
            inputNumber = 0;
        } else {
            // Integer.valueOf throws NumberFormatException if the extra is not a decimal integer.
            inputNumber = Integer.valueOf(data.getStringExtra("inputNumber"));
        }
        if (inputNumber > 0 && requestCode == 500) {
            //购物车成功回调
            mCommentAdapter.onItemChanged(currentCommentBean.getGoodsId(), inputNumber, currentCommendPosition);
        }

        if (resultCode == 4) {
            blackCardMember();
        }
    }

    /**
     * Opens a dialog with a custom layout: the top area opens the member rights page and dismisses
     * the dialog, and the close icon only dismisses it.
     */
    public void blackCardMember() {

        final AlertDialog myDialog = new AlertDialog.Builder(context).create();
        // The dialog is shown before its window content is set, so the inflated layout replaces
        // the AlertDialog's default content instead of being overwritten by it.
        myDialog.show();

        View inflate = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_item_black_card_member, null);


        ImageView closeBox = (ImageView) inflate.findViewById(R.id.close_box);
        LinearLayout loutTopView = inflate.findViewById(R.id.lout_top_view);

        loutTopView.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), MemberRightActivity.class));
            myDialog.dismiss();
        });


        closeBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });


        // A BitmapDrawable with no bitmap draws nothing, which removes the window's default
        // background behind the custom layout.
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(inflate);
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_region;
    }

    /**
     * Registers with EventBus only when not already registered, because a second register call
     * throws. The window's decor view is kept so resultAddCart can lay its animation view over the
     * whole screen.
     */
    @Override
    protected void initView(View view) {

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //获取根布局
        mViewGroup = (ViewGroup) getActivity().getWindow().getDecorView();
    }

    @OnClick({R.id.back_to_homepage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_to_homepage:
                // Scrolls smoothly to the top; the scroll listener then hides this button once the
                // first item is visible again.
                mRecyclerView.smoothScrollToPosition(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    //展示设置所属区域后数据
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible it requests data with the current pageNum. After two
        // load-mores pageNum is 3, so a revisit requests page 3 and areaHotSaleList appends the
        // result rather than replacing the list.
        if (isVisibleToUser) {
            areaCode = BaseApplication.getKV().decodeString("areaCode", "");
            Map<String, String> map = new HashMap<>();
            map.put("pageNum", "" + pageNum);
            //查询区域热销数据
            if (!TextUtils.isEmpty(areaCode)) {
                map.put("areaId", areaCode);
            }
            presenter.areaHotSaleList(map);
        }
    }

    /**
     * Creates the adapter and layout manager, then wires the item-click, cart and load-more
     * listeners. This must run before any result callback, because those callbacks use
     * mCommentAdapter.
     */
    @Override
    protected void initData() {
        mCommentAdapter = new CommentAdapter(getActivity());
        RecycleviewLinearLayoutManager recycleviewLinearLayoutManager = new RecycleviewLinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(recycleviewLinearLayoutManager);
        mRecyclerView.setAdapter(mCommentAdapter);

        // Tapping a goods item opens its detail page, with goodsId passed as a string and
        // activityType passed unchanged.
        mCommentAdapter.setAddSubListener((goodsId, activityType) -> {
            Intent intent = new Intent(getActivity(), ProductDetailsNewActivity.class);
            intent.putExtra("goodsId", "" + goodsId);
            intent.putExtra("activityType", activityType);
            startActivity(intent);
        });

        mCommentAdapter.setHomeListener(new HomeListener() {

            //加入购物车
            @Override
            public void cart(CommentBean.GoodsBean currentCommentBean, int currentCommendPosition, RelativeLayout currentRl) {
                // Goods whose licence type is "EXPIRED" show the qualification dialog and are not
                // added. Otherwise the goods, its position and its view are stored before the cart
                // activity starts with request code 400, because later callbacks read them from
                // these fields.
                if (currentCommentBean.getLicenseExpireType().equals("EXPIRED")) {
                    XmBusinessDialogUtil.qualificationExpired(getContext());
                } else {
                    RegionHotSellFragment.this.currentCommendPosition = currentCommendPosition;
                    RegionHotSellFragment.this.currentCommentBean = currentCommentBean;
                    RegionHotSellFragment.this.currentRl = currentRl;
                    CartAddDialogActivity.startForProductDetail(requireActivity(), currentCommentBean, 400);
                }
            }

            @Override
            public void addReceiveNotify(CommentBean.GoodsBean currentCommentBean) {
                // Asks to be notified when the goods comes back in stock; a success arrives in
                // resultAddReceiveNotify as a toast.
                Map<String, String> map = new HashMap<>();
                map.put("goodsId", currentCommentBean.getGoodsId() + "");
                presenter.addReceiveNotify(map);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageNum is raised before the request, so the result takes the append branch in
                // areaHotSaleList. This request sends no areaId, unlike the other two request
                // sites.
                pageNum++;
                Map<String, String> map = new HashMap<>();
                map.put("pageNum", "" + pageNum);
                //查询区域热销数据
                presenter.areaHotSaleList(map);
            }
        });

        mRecyclerView.addOnScrollListener(new MyScrollListener());

    }

    /**
     * Left empty: this screen takes no action on these presenter results.
     */
    @Override
    public void groupGoodsList(DoubleElevenGoodsBean goodsBean) {

    }

    @Override
    public void oftenBuyList(CommentBean commentBean) {

    }

    @Override
    public void resultReduceCart() {

    }

    @Override
    public void resultInputCart() {

    }

    @Override
    public void findUpBrandListSuccee(List<BrandModeBean> modeBeans) {

    }

    @Override
    public void queryIndexList(CommentBean commentBean) {

    }

    @Override
    public void group(DoubleElevenGroupBean doubleElevenGroupBean) {

    }

    @Override
    public void mobileBanner(List<FloorBannerBean> list) {

    }

    @Override
    public void mobileStorey(List<FloorBean> list) {

    }

    @Override
    public void resultQueryIndexRecommendList(CommentBean commentBean) {

    }

    @Override
    public void resultQueryShopIndexList(List<QueryShopBean> shopIndexList) {

    }

    @Override
    public void resultGetAppVersion(VersionResult appVersion) {

    }

    @Override
    public void resultOtherResult(OtherResult result) {

    }

    /**
     * A null result does nothing. The start point is the stored item view, and the end point is
     * the view at index 2 of the host's tab views, so the host must be MainNewActivity.
     */
    @Override
    public void resultAddCart(ShoppingCartResultNew result) {

        if (result != null) {
            int[] start_location = new int[2];
            currentRl.getLocationInWindow(start_location);// 获取点击商品图片的位置
            int[] end_location = new int[2];
            MainNewActivity mainActivity = (MainNewActivity) getActivity();
            View cartView = mainActivity.getTab().getmTabViews().get(2);
            cartView.getLocationInWindow(end_location);// 这是获取购物车图标的位置

            // If either start coordinate is 0, the method returns before the animation, the count
            // broadcast and the row update, so none of them happen.
            if (start_location[0] == 0 || start_location[1] == 0) {
                return;
            }

            GoodsView goods = new GoodsView(getActivity());
            goods.setCircleStartPoint(start_location[0], start_location[1]);
            // The end x is the tab's left edge plus half the cart width. For example, a tab at
            // x=540 with a width of 120 gives an end x of 600.
            goods.setCircleEndPoint(end_location[0] + ((MainNewActivity) getActivity()).getmShoppingCartWidth() / 2, end_location[1]);
            mViewGroup.addView(goods);//将自定义的view布满activity
            goods.startAnimation();

            Intent intent = new Intent();
            // Sends the new cart count in a broadcast with this action for receivers elsewhere in
            // the app.
            intent.setAction("com.message.broadcast");
            intent.putExtra("number", result.getCartCount());
            getActivity().sendBroadcast(intent);
            if (mCommentAdapter != null) {
                List<CommentBean.GoodsBean> goodsBean = mCommentAdapter.getList();
                if (goodsBean != null && goodsBean.size() > 0) {
                    // Every row with the stored goodsId gets the cart number of the first goods in
                    // the first valid cart list. Only the stored position is then refreshed.
                    for (CommentBean.GoodsBean bean : goodsBean) {
                        if (bean.getGoodsId() == currentCommentBean.getGoodsId()) {
                            //添加购物车成功，返回购物车商品的数量
                            bean.setCartNum(Integer.valueOf(result.getValidCartList()
                                    .get(0)
                                    .getGoodsList()
                                    .get(0)
                                    .getCartNum()));
                            mCommentAdapter.notifyItemChanged(currentCommendPosition);
                        }
                    }
                }
            }


        }
    }

    /**
     * On page 1 or lower, the list is replaced. The empty-state layout is shown when the list is
     * empty, or when reading its size throws (for example, a null list). Later pages are appended,
     * and load-more is finished as successful without touching the empty-state layout.
     */
    @Override
    public void areaHotSaleList(CommentBean commentBean) {
        if (pageNum <= 1) {
            mCommentAdapter.setData(commentBean.getPageInfo().getList());
            try {
                if (commentBean.getPageInfo().getList().size() > 0) {
                    mLinearLayout.setVisibility(View.GONE);
                } else {
                    mLinearLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                mLinearLayout.setVisibility(View.VISIBLE);
            }
        } else {
            mCommentAdapter.addData(commentBean.getPageInfo().getList());
            mSmartRefreshLayout.finishLoadMore(true);
        }

    }

    @Override
    public void resultAddReceiveNotify() {
        ToastUtil.showS(context, "该商品上架后会发短信到您的收货人手机");
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Error code 1088 shows the server message as a short toast. Any other code shows the fixed
     * receipt dialog, with errorMsg passed as its last argument.
     */
    @Override
    public void addCartErr(int errCode, String errorMsg) {
        if (errCode == 1088) {
            ToastUtils.showShort(errorMsg);
        } else {
            showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消", errorMsg);
        }
    }


    /**
     * @param title      标题
     * @param message    描述
     * @param btnLeftMsg 第一个按钮文字
     * @param btnRigMsg  第二个按钮文字
     */
    public void showCustomDialog(String title, String message, String btnLeftMsg, String btnRigMsg, String address) {
        // Delegates to the application instance, which builds the dialog with this fragment's
        // context.
        BaseApplication.getInstance().showCustomReceiptDialog(context, title, message, btnLeftMsg, btnRigMsg, address);
    }


    /**
     * RecyclerView监听事件
     */
    private class MyScrollListener extends RecyclerView.OnScrollListener {
        /**
         * When scrolling goes idle, the flag is cleared, the share image slides back, and the
         * back-to-top button is hidden only when item 0 is the first visible item. Dragging and
         * settling both hide the share image, but only once until the next idle state.
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    //控件停止滚动后，开启“动画(从右向左进入可视范围)”动画
                    isRecycleViewScroll = false;
                    showShareImage();
                    if (firstVisibleItemPosition == 0) { //置顶隐藏    显示分享图标
                        back_to_homepage.setVisibility(View.GONE);
                    } else { //置顶方位图标显示
                        back_to_homepage.setVisibility(View.VISIBLE);
                    }
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    //触摸拖动和自动滚动后.开启被动“动画(从左向右移出屏幕)”
                    if (!isRecycleViewScroll) {
                        isRecycleViewScroll = true;
                        hideShareImage();
                    }
                    break;
            }
        }
    }

    private void showShareImage() {
        // Animates translationX back to 0, the image's laid-out position, over 600 ms. The 1200 ms
        // delay applies only while the hide animation has not finished, for example when a short
        // scroll stops mid-hide.
        ObjectAnimator ObjectAnimator = android.animation.ObjectAnimator.ofFloat(HomeCotainerFragment.share_image, "translationX", 0);
        ObjectAnimator.setDuration(600);
        if (!isAnimatorEnd) {
            ObjectAnimator.setStartDelay(1200);
        }
        ObjectAnimator.start();
    }

    private void hideShareImage() {
        // Cleared before starting so showShareImage knows a hide is in progress.
        isAnimatorEnd = false;
        //主动动画
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(HomeCotainerFragment.share_image, "translationX", ShareImageView.dp2px(getActivity(), 70));
        objectAnimator.setDuration(600);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a normal end sets the flag; a cancelled hide leaves it false.
                isAnimatorEnd = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        objectAnimator.start();
    }

    /**
     * Decor view set in initView; each GoodsView from resultAddCart is added to it.
     */
    private ViewGroup mViewGroup;

    @Subscribe
    public void onEvent(Map<String, Boolean> map) {
        // Checked before unboxing, since unboxing a missing key's null Boolean would throw
        // NullPointerException.
        if (map.get("cartRefresh") != null) {
            boolean cartRefresh = map.get("cartRefresh");
            if (cartRefresh) {
                // Resetting to 1 makes the reply replace the list instead of appending to it. The
                // area code is read again so a newly saved area takes effect.
                pageNum = 1;
                //设置所属区域后区域热销数据
                areaCode = BaseApplication.getKV().decodeString("areaCode", "");

                Map<String, String> map1 = new HashMap<>();
                map1.put("pageNum", "" + pageNum);
                //查询区域热销数据
                if (!TextUtils.isEmpty(areaCode)) {
                    map1.put("areaId", areaCode);
                }
                presenter.areaHotSaleList(map1);
            }
        }
    }

    /**
     * Item view, goods and list position of the last cart tap; set in the cart callback and read
     * by onActivityResult and resultAddCart.
     */
    private RelativeLayout currentRl;
    private CommentBean.GoodsBean currentCommentBean;//当前选中的商品
    private int currentCommendPosition;//当前选中的商品所在集合位置

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initView.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Builds the same kind of custom dialog as blackCardMember. The text is filled in with
     * String.format and rendered with Html.fromHtml, so the font tag and line break apply. "View
     * details" opens the qualifications page without dismissing the dialog; cancel only dismisses
     * it.
     */
    public void qualificationExpired(final Context context) {

        final AlertDialog myDialog = new AlertDialog.Builder(context).create();
        myDialog.show();
        View inflate = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_item_zizhi_expired, null);


        TextView tvExpired = inflate.findViewById(R.id.tv_expired);
        String tipCustom = String.format(
                "( 您的相关资质<font color='#F65069'>%s</font>，<br/>请尽快邮寄，以免影响您的采购计划。)", "已过期"
        );
        tvExpired.setText(Html.fromHtml(tipCustom));

        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);

        TextView tvViewDetails = inflate.findViewById(R.id.tv_view_details);
        tvViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QualificationsActivity.jumpToSimple(context);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(inflate);
    }


}
