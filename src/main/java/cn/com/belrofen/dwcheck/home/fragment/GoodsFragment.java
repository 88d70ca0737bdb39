/*
 * Shows the goods of one home-page category as a paged list with pull-to-refresh, load-more and
 * search, and lets the user add items to the cart. Each query goes through
 * presenter.queryGroupGoodsById with groupId and pageNum, plus searchKey for searches and
 * load-more, and comes back in resultQueryGroupGoodsById. The shared pageNum decides whether a
 * response replaces the list or is appended to it. A cart tap stores the tapped bean, its position
 * and its on-screen point, then opens a quantity dialog through the result launcher. resultAddCart
 * later animates a ball to the cart icon and updates both the badge and that item's cart count.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.HomeClassify;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter;
import cn.com.belrofen.dwcheck.home.contract.ClinicContract;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.GoodsSearchListener;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.home.presenter.ClinicPresenter;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.RVItemExposureListener;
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
import java.util.Objects;

/**
 * @describe 首页分类商品
 */
public class GoodsFragment extends BaseFragment<ClinicPresenter> implements ClinicContract.View<ApiResponse>, GoodsSearchListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cart_iv)
    ImageView cartIv;
    /**
     * Cart badge; it is shown only for a positive count and hidden otherwise.
     */
    @BindView(R.id.cart_number_tv)
    TextView cartNumberTv;
    /**
     * 页码数
     */
    private int pageNum = 1;
    /**
     * 下拉刷新 状态switch
     */
    private int state = 0;
    private CommentAdapter mGoodsAdapter;
    private HomeClassify.GroupChildList data;
    /**
     * The same list instance is given to the adapter, and later clear/addAll calls on it change
     * what the adapter shows.
     */
    private List<CommentBean.GoodsBean> dataList = new ArrayList<>();
    String searchKey = "";
    /**
     * 动画起点坐标
     */
    private int[] goodsPoint;
    /**
     * 购物车的宽
     */
    private int mShoppingCartWidth;
    /**
     * 绘制窗口
     */
    private ViewGroup mViewGroup;
    /**
     * currentBean, currentPosition and currentRl are set by the cart tap and read when the dialog
     * result or the add-cart result arrives, so they always describe the last tapped row.
     */
    private CommentBean.GoodsBean currentBean;
    private int currentPosition;
    private RelativeLayout currentRl;
    private GoodsSearchListener GoodsItemListener;
    private Disposable mCollectDisposable;
    /**
     * Exposure records collected per visible item until onExposureAll sends them as one batch.
     */
    private List<CollectBean> mCollectBeanList;
    private RVItemExposureListener mRVItemExposureListener;

    /**
     * Set to true after an exposure batch is sent and reset to false by pull-to-refresh; while it
     * is true, updata does nothing.
     */
    private boolean isRe;
    @BindView(R.id.no_goods)
    ImageView noGoods;
    @BindView(R.id.no_good_ll)
    LinearLayout noGoodLl;
    private ActivityResultLauncher<Intent> launcher;

    /**
     * The group is stored under "data" in the arguments, and initData reads it back from there to
     * build the first query.
     */
    public static GoodsFragment newInstance(HomeClassify.GroupChildList data) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        GoodsFragment fragment = new GoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_fg;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View view) {
        // Result code 3 with data refreshes the badge from storage. Result code 1 reads
        // "inputNumber": "5" gives onItemChanged(goodsId, 5, currentPosition), while an empty
        // value becomes 0 and nothing changes.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == 3 && result.getData() != null) {
                    refreshCartNum();
                }
                if (result.getResultCode() == 1) {
                    if (result.getData() == null) {
                        return;
                    }
                    int number;
                    if (TextUtils.isEmpty(result.getData().getStringExtra("inputNumber"))) {
                        number = 0;
                    } else {
                        number = Integer.parseInt(Objects.requireNonNull(result.getData().getStringExtra("inputNumber")));
                    }
                    if (number > 0) {
                        mGoodsAdapter.onItemChanged(currentBean.getGoodsId(), number, currentPosition);
                    }
                }
            });
    }

    /**
     * 刷新数据
     */
    public void updata() {
        // Reloads page 1 of the group without a search key, but only while no exposure batch has
        // been sent since the last pull-to-refresh.
        if (!isRe) {
            pageNum = 1;
            if (data != null) {
                Map<String, String> map = new HashMap<>();
                map.put("groupId", "" + data.getGroupId());
                map.put("pageNum", "" + pageNum);
                presenter.queryGroupGoodsById(map);
            }
        }
    }

    /**
     * 设置购物车数量
     */
    public void refreshCartNum() {
        int number;
        try {
            // "cartnum" is normally stored as an int; if it was stored as a string, getInt throws
            // ClassCastException and the string is parsed instead, so a stored "4" still yields 4.
            number = SPUtils.getInstance().getInt("cartnum");
        } catch (ClassCastException e) {
            //异常强转处理
            Log.e("ReduFragment==>CartNum", e.getMessage());
            number = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
        }
        // The badge field is null once the view binding is cleared, so the count is only shown
        // while the view exists.
        if (cartNumberTv != null) {
            if (number > 0) {
                cartNumberTv.setVisibility(View.VISIBLE);
                cartNumberTv.setText("" + number);
            } else {
                cartNumberTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData() {
        mCollectBeanList = new ArrayList<>();
        refreshCartNum();
        //拿到该window下的DecorView (Activity的一个根view)
        mViewGroup = (ViewGroup) getActivity().getWindow().getDecorView();
        ViewTreeObserver observer = cartIv.getViewTreeObserver();
        // The listener removes itself after the first layout pass, so the cart width is read once;
        // resultAddCart uses it to aim the ball at the icon's center.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //这里需要移除旧的
                cartIv.getViewTreeObserver().removeOnGlobalLayoutListener(this);//移除
                mShoppingCartWidth = cartIv.getMeasuredWidth();

            }
        });

        // A null group skips the first query, and the list stays empty until setGoods or refresh
        // runs.
        data = (HomeClassify.GroupChildList) getArguments().get("data");
        if (data != null) {
            Map<String, String> map = new HashMap<>();
            map.put("groupId", "" + data.getGroupId());
            map.put("pageNum", "" + pageNum);
            presenter.queryGroupGoodsById(map);
        }
        mGoodsAdapter = new CommentAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setData(dataList);
        // Runs after the adapter is set, because exposure callbacks read the adapter's list by
        // position.
        collectPush();
        mGoodsAdapter.setAddSubListener(new AddSubListener() {
            @Override
            public void ItemClick(int goodsId, String activityType) {
                Intent intent = new Intent(getActivity(), ProductDetailsNewActivity.class);
                intent.putExtra("goodsId", goodsId + "");
                intent.putExtra("activityType", activityType);
                startActivity(intent);
            }
        });
        mGoodsAdapter.setHomeListener(new HomeListener() {

            @Override
            public void cart(CommentBean.GoodsBean bean, int position, RelativeLayout relativeLayout) { //点击加入购物车
                // Goods with an expired license only show the expiry dialog; no position or start
                // point is recorded and no dialog is launched.
                if (bean.getLicenseExpireType().equals("EXPIRED")) {
                    XmBusinessDialogUtil.qualificationExpired(getContext());
                    return;
                }
                currentPosition = position;
                currentBean = bean;
                currentRl = relativeLayout;
                goodsPoint = new int[2];
                // Window coordinates of the tapped row become the animation start point;
                // resultAddCart skips everything when this point is (0,0).
                relativeLayout.getLocationInWindow(goodsPoint);
                CartAddDialogActivity.launch(launcher, requireActivity(), bean);
            }

            @Override
            public void addReceiveNotify(CommentBean.GoodsBean bean) {
                Map<String, String> map = new HashMap<>();
                map.put("goodsId", "" + bean.getGoodsId());
                presenter.addReceiveNotify(map);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh drops any search key, returns to page 1 and re-enables updata.
                searchKey = "";
                state = 0;
                pageNum = 1;
                isRe = false;
                Map<String, String> map = new HashMap<>();
                map.put("groupId", "" + data.getGroupId());
                map.put("pageNum", "" + pageNum);
                presenter.queryGroupGoodsById(map);
                // Finishes the refresh indicator right after the request is sent, without waiting
                // for the response.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                state = 1;
                // pageNum is advanced before the request so that the response handler sees a value
                // above 1 and appends, for example page 2 after page 1.
                pageNum = pageNum + 1;
                Map<String, String> map = new HashMap<>();
                map.put("groupId", "" + data.getGroupId());
                map.put("pageNum", "" + pageNum);
                map.put("searchKey", searchKey);
                presenter.queryGroupGoodsById(map);
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * Removes any earlier exposure listener first, so that only one listener reports for this
     * RecyclerView.
     */
    private void collectPush() {
        if (mRVItemExposureListener != null) {
            mRVItemExposureListener.removeExposureListener();
            mRVItemExposureListener = null;
        }

        if (recyclerView != null) {
            //初始化rv曝光监听
            mRVItemExposureListener = new RVItemExposureListener(recyclerView, new RVItemExposureListener.IOnExposureListener() {
                @Override
                public void onExposure(int position) {
                    if (mGoodsAdapter == null) {
                        return;
                    }
                    //如果 mGoodsAdapterList 为 null,会导致奔溃
                    if (mGoodsAdapter.getList() == null) {
                        return;
                    }
                    // Defaults used when the item lacks data: goodsId -1, traceId "selfHold" and
                    // traceInfo "1".
                    int goodsId = -1;
                    String traceId = "selfHold";
                    String traceInfo = "1";
                    if (mGoodsAdapter.getList().get(position).getGoodsId() != null) {
                        goodsId = mGoodsAdapter.getList().get(position).getGoodsId();
                    }
                    if (!StringUtils.isEmpty(mGoodsAdapter.getList().get(position).getTraceId())) {
                        traceId = mGoodsAdapter.getList().get(position).getTraceId();
                    }
                    //1.当前traceId不能为空,2.当前traceId不能为“selfHold”(自主持有),3.traceInfo不能为空
                    if (!StringUtils.isEmpty(mGoodsAdapter.getList().get(position).getTraceId())) {
                        if (!mGoodsAdapter.getList().get(position).getTraceId().equals("selfHold")) {
                            if (!StringUtils.isEmpty(mGoodsAdapter.getList().get(position).getTraceInfo())) {
                                traceInfo = mGoodsAdapter.getList().get(position).getTraceInfo();
                            }
                        }
                    }
                    mCollectBeanList.add(new CollectBean(String.valueOf(goodsId), traceId, traceInfo));

                    Log.e("onExposure", "onExposure: " + position);

                }

                @Override
                public void onExposureAll() {
                    // Sends the collected exposures in one call, clears the list for the next
                    // batch and sets isRe.
                    if (mCollectBeanList.size() > 0) {
                        BaseApplication.getInstance().behaviorCollect(mCollectBeanList);
                        mCollectBeanList.clear();
                        isRe = true;
                        Log.e("onExposure", "onExposureAll: ");

                    }
                }
            });
        }
    }


    //监听
    @Override
    public void resultAddReceiveNotify() {
        ToastUtil.showS(context, "该商品上架后会发短信到您的收货人手机");
    }

    /**
     * A search restarts at page 1 with the key; later load-more requests reuse searchKey so that
     * further pages stay filtered.
     */
    @Override
    public void setGoods(String search) {
        searchKey = search;
        state = 0;
        pageNum = 1;
        if (data != null) {
            Map<String, String> map = new HashMap<>();
            map.put("groupId", "" + data.getGroupId());
            map.put("pageNum", "" + pageNum);
            map.put("searchKey", search);
            presenter.queryGroupGoodsById(map);
        }
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
        GoodsItemListener = (GoodsSearchListener) childFragment;
    }

    @Override
    public void resultQueryGroupById(HomeClassify data) {
    }

    @Override
    public void resultQueryGroupGoodsById(CommentBean bean) {
        // With items, page 1 replaces dataList and higher pages append. With no items, page 1
        // clears the list and shows the empty view, while a later page passes the empty or null
        // list to addData. The empty view is only hidden again when a response has items.
        if (bean != null && bean.getPageInfo().getList() != null && bean.getPageInfo().getList().size() > 0) {
            noGoodLl.setVisibility(View.GONE);
            //代表下拉刷新
            if (pageNum <= 1) {
                dataList.clear();
                dataList.addAll(bean.getPageInfo().getList());
                mGoodsAdapter.setData(dataList);
            } else {  //代表上拉加载
                mGoodsAdapter.addData(bean.getPageInfo().getList());
            }
        } else {
            if (pageNum <= 1) {
                //无数据，清空列表
                noGoodLl.setVisibility(View.VISIBLE);
                dataList.clear();
                mGoodsAdapter.setData(dataList);
            } else if (bean != null) {  //代表上拉加载
                mGoodsAdapter.addData(bean.getPageInfo().getList());
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposed only if a subscription was stored in it.
        if (mCollectDisposable != null) {
            mCollectDisposable.dispose();
        }
    }

    @OnClick(R.id.cart_iv)
    public void onClick() {
        Intent intent = new Intent(getActivity(), ShoppingCartActivity.class);
        // Opens the cart with returnType 1.
        intent.putExtra("returnType", 1);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored count so that cart changes made in other screens show on return.
        refreshCartNum();
    }

    @Override
    public void resultAddCart(ShoppingCartResultNew scrn) { //加入购物车商品
        //1.创建出执行动画的抛物线小球View
        //目的创建出在 ViewGroup 中显示的 Imageview 加以动画显示

        int[] cartParentLocation = new int[2];
        cartIv.getLocationInWindow(cartParentLocation);

        // An unset start point ends the method before the badge or the list is touched.
        if (goodsPoint[0] == 0 && goodsPoint[1] == 0) {
            return;
        }

        GoodsView goodsView = new GoodsView(getActivity());
        // 设置贝塞尔曲线的开始坐标
        goodsView.setCircleStartPoint(goodsPoint[0], goodsPoint[1]);
        // 设置贝塞尔曲线的结束坐标
        goodsView.setCircleEndPoint(cartParentLocation[0] + mShoppingCartWidth / 2, cartParentLocation[1]);
        //将小球添加到绘制窗口中
        mViewGroup.addView(goodsView);
        //执行动画
        goodsView.startAnimation();

        //设置购物车数量
        int num;
        try {
            // A positive server count is stored and shown, and zero hides the badge. If the count
            // cannot be parsed, the stored count plus one is used: stored 4 shows 5 and saves 5.
            num = Integer.valueOf(scrn.getCartCount());
            if (num > 0) {
                //设置数量  大于0 才显示
                SPUtils.getInstance().put("cartnum", num);
                cartNumberTv.setVisibility(View.VISIBLE);
                cartNumberTv.setText("" + num);
            } else {
                cartNumberTv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            try {
                num = SPUtils.getInstance().getInt("cartnum", 0);
            } catch (Exception data) {
                num = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
            }
            SPUtils.getInstance().put("cartnum", num + 1);
            cartNumberTv.setVisibility(View.VISIBLE);
            cartNumberTv.setText("" + (num + 1));
        }

        if (mGoodsAdapter == null) {
            return;
        }
        List<CommentBean.GoodsBean> list = mGoodsAdapter.getList();
        if (list == null) {
            return;
        }
        if (list.size() <= 0) {
            return;
        }
        // For each row with the current goodsId, its cartNum is taken from the goods with the same
        // id (compared as a string) in the first valid cart group. Without a result, the
        // middle-package quantity is used. The row at currentPosition is then redrawn.
        for (CommentBean.GoodsBean b : list) {
            if (Objects.equals(b.getGoodsId(), currentBean.getGoodsId())) {
                if (scrn != null) {
                    for (GoodNewBean goodNewBean : scrn.getValidCartList().get(0).getGoodsList()) {
                        if (goodNewBean.getGoodsId().equals("" + currentBean.getGoodsId())) {
                            int cartNum = goodNewBean.getCartNum();
                            b.setCartNum(cartNum);
                            break;
                        }
                    }
                } else {
                    //调整规则-底端（加规格绿：加规格 数量在规格中的数量为准）（不加规格：红购物车：取中包装数量）
                    b.setCartNum(b.getMiddlePackage());
                }
                mGoodsAdapter.notifyItemChanged(currentPosition);
            }
        }
    }

    @Override
    public void resultOtherResult(OtherResult data) {
        if (data != null) {
            // Any non-null failure result shows the generic failed-to-add message.
            showMessage(getResources().getString(R.string.failed_cart_goods));
        }

    }

    public void qualificationExpired(Context context) {
        AlertDialog myDialog = new AlertDialog.Builder(context).create();
        // The dialog is shown first, then its window gets a blank background and the inflated
        // layout as its whole content.
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_item_zizhi_expired, null);
        TextView expired = view.findViewById(R.id.tv_expired);
        expired.setText(Html.fromHtml(String.format("( 您的相关资质<font color='#F65069'>%s</font>，<br/>请尽快邮寄，以免影响您的采购计划。)", "已过期")));
        TextView cancelBtn = view.findViewById(R.id.tv_cancel);
        TextView viewDetails = view.findViewById(R.id.tv_view_details);
        viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "View details" opens the qualifications screen and leaves the dialog open; only
                // cancel dismisses it.
                QualificationsActivity.jumpToSimple(context);
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(view);
    }

    /*
        核对添加弹框
     */
    @Override
    public void addCartErr(String errMessage) {

        // The positive button opens the receipt list so that receipts can be uploaded; the
        // negative button only closes the dialog.
        showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消", errMessage);
    }

    public void showCustomDialog(String Title, String Content, String startNumber, String endNumber, String errMessage) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(Content);
        builder.setTitle(Title);
        builder.setPositiveButton(startNumber, new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ReceiptListActivity.jumpTo(context);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(endNumber, new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onDestroy() {
        // Unregisters the result launcher before the fragment is destroyed, so no result is
        // delivered to a destroyed fragment.
        if (launcher != null) {
            launcher.unregister();
        }
        super.onDestroy();
    }
}
