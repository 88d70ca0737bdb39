/*
 * Shows a paged, pull-to-refresh list of goods for one group type, lets the user open a product or
 * add it to the cart, and keeps a cart badge in step with a count stored in SPUtils. initData
 * sends the first page request through the presenter. The refresh and load-more listeners set
 * state and pageNum before asking again, and resultQueryGroupFastBuy reads state to decide whether
 * to replace or append to dataList. Tapping a cart button records the row, its position and its
 * window location, then opens the add dialog through launcher; the launcher callback and
 * resultAddCart both write back into that row. Rows that scroll into view are batched and handed
 * to BaseApplication.behaviorCollect.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.HomeClassify;
import cn.com.belrofen.dw_check.bean.vo.QuickGoodsResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.adapter.QuickGoodsAdapter;
import cn.com.belrofen.dwcheck.home.contract.QuickContract;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.QuickGoodsListener;
import cn.com.belrofen.dwcheck.home.presenter.QuickPresenter;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.RVItemExposureListener;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.bezier.GoodsView;

import com.alibaba.fastjson.JSON;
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
 * Receives the QuickContract view callbacks that the presenter calls with query results and
 * add-to-cart outcomes.
 */
public class QuickGoodsFragment extends BaseFragment<QuickPresenter> implements QuickContract.View<ApiResponse> {

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.cart_iv) ImageView cartIv;
    @BindView(R.id.cart_number_tv) TextView cartNumberTv;

    /**
     * Group type read from the "data" argument and sent as groupType with every page request.
     */
    private String typeString;
    /**
     * Page to request next: reset to 1 on refresh and incremented before each load-more, so after
     * two load-mores the request carries pageNum 3.
     */
    private int pageNum = 1;
    private QuickGoodsAdapter mQuickGoodsAdapter;
    /**
     * Read by resultQueryGroupFastBuy to choose between replacing and appending; each listener
     * sets it just before sending its request.
     */
    private int state = 0;// 0:刷新，1:加载更多
    private ViewGroup mViewGroup;
    /**
     * Window coordinates of the row last tapped for the cart, filled in cart(); they are the start
     * point of the fly-to-cart animation.
     */
    private int[] goodsPoint;
    private RelativeLayout currentRl;
    /**
     * Measured width of the cart icon, captured once after layout; half of it centres the
     * animation's end point.
     */
    private int mShoppingCartWidth;

    /**
     * Row last sent to the add dialog; together with currentPosition it marks the only row that
     * the result callbacks update.
     */
    private QuickGoodsResult.GoodsList currentBean;
    private int currentPosition;
    private RVItemExposureListener mRVItemExposureListener;// 曝光
    private List<CollectBean> mCollectBeanList;// 曝光
    private Disposable mCollectDisposable;
    /**
     * Backing list handed to the adapter through setData; a refresh clears it and a load-more
     * appends to it.
     */
    private List<QuickGoodsResult.GoodsList> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.quick_goods_fg;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "新品上架/常购清单";
    }

    /**
     * Stores the group type under the "data" key, which initData reads back.
     */
    public static QuickGoodsFragment newInstance(String data) {
        Bundle args = new Bundle();
        args.putString("data", data);
        QuickGoodsFragment fragment = new QuickGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        mydata();
    }

    private ActivityResultLauncher<Intent> launcher;

    /**
     * Registers the launcher during initView, before the fragment starts, as
     * registerForActivityResult requires. On return the badge is always refreshed. If the dialog
     * sent an inputNumber above zero, that value becomes the cart count of the row at
     * currentPosition; an empty or missing value counts as 0 and changes nothing.
     */
    private void mydata(){
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            refreshCartNum();
            if(result.getData() == null){
                return;
            }
            int strResult = TextUtils.isEmpty(result.getData().getStringExtra("inputNumber")) ? 0 : Integer.valueOf(result.getData().getStringExtra("inputNumber"));
            if (strResult > 0 && currentBean!=null) {
                mQuickGoodsAdapter.getList().get(currentPosition).setCartNum(strResult);
                mQuickGoodsAdapter.notifyItemChanged(currentPosition);
            }
        });
    }

    @Override
    protected void initData() {
        // The exposure buffer must exist before the listener created in collectPush adds to it.
        mCollectBeanList = new ArrayList<>();
        refreshCartNum();
        // 加入购物车的动画
        mViewGroup = (ViewGroup) getActivity().getWindow().getDecorView();
        cartIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes this a one-time measurement; without it, every
                // later layout pass would run it again.
                cartIv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mShoppingCartWidth = cartIv.getMeasuredWidth();
            }
        });

        typeString = getArguments().getString("data");

        Map<String, String> requsetMap = new HashMap<>();
        requsetMap.put("groupType",typeString);
        requsetMap.put("pageNum",""+pageNum);
        // The response reaches resultQueryGroupFastBuy while state is still 0, so it replaces
        // dataList.
        presenter.queryGroupFastBuy(requsetMap);

        mQuickGoodsAdapter = new QuickGoodsAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mQuickGoodsAdapter);
        collectPush();
        // Hands the shared dataList, still empty at this point, to the adapter; later responses
        // fill the same list.
        mQuickGoodsAdapter.setData(dataList);
        mQuickGoodsAdapter.setAddSubListener(new AddSubListener() {
            @Override
            public void ItemClick(int goodsId, String activityType) {
                //商品详情页
                Intent intent = new Intent(getActivity(), ProductDetailsNewActivity.class);
                // The goods id is sent to the detail screen as a string extra.
                intent.putExtra("goodsId", "" + goodsId);
                intent.putExtra("activityType", activityType);
                startActivity(intent);
            }
        });

        mQuickGoodsAdapter.setQuickGoodsListener(new QuickGoodsListener() {
            @Override
            public void cart(QuickGoodsResult.GoodsList bean, int position, RelativeLayout rl) {
                // A row whose licence has expired opens the qualification dialog instead of the
                // add dialog; getLicenseExpireType must not return null here, because equals is
                // called on it.
                if (bean.getLicenseExpireType().equals("EXPIRED")) {
                    XmBusinessDialogUtil.qualificationExpired(getContext());
                    return;
                }
                currentPosition = position;
                currentBean = bean;
                goodsPoint = new int[2];
                rl.getLocationInWindow(goodsPoint);
                // The bean is converted through JSON into the CommentBean.GoodsBean the dialog
                // expects, with fields matched by name.
                CartAddDialogActivity.launch(launcher, requireActivity(), JSON.parseObject(JSON.toJSONString(bean), CommentBean.GoodsBean.class));
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting state to 0 before the request makes the response replace the list rather
                // than extend it.
                state = 0;
                pageNum = 1;
                Map<String, String> requsetMap = new HashMap<>();
                requsetMap.put("groupType",typeString);
                requsetMap.put("pageNum",""+pageNum);
                presenter.queryGroupFastBuy(requsetMap);
                // The refresh indicator is closed at once, without waiting for the response.
                refreshLayout.finishRefresh(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                state = 1;
                // pageNum is advanced before the request and stays advanced whatever the response
                // contains.
                pageNum++;
                Map<String, String> requsetMap = new HashMap<>();
                requsetMap.put("groupType",typeString);
                requsetMap.put("pageNum",""+pageNum);
                presenter.queryGroupFastBuy(requsetMap);
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    /**
     * desc: 添加曝光的key 值
     *
     */
    private void collectPush() {
        // Creates the exposure listener only once; later calls keep the existing one.
        if (mRVItemExposureListener == null) {
            mRVItemExposureListener = new RVItemExposureListener(recyclerView, new RVItemExposureListener.IOnExposureListener() {
                @Override
                public void onExposure(int position) {
                    // For each exposed position, builds a CollectBean. An empty traceId becomes
                    // "selfHold", and traceInfo becomes "1" whenever traceId is empty or
                    // "selfHold" or traceInfo itself is empty. For example, traceId "" with
                    // traceInfo "x" gives ("selfHold", "1").
                    if (mQuickGoodsAdapter != null && mQuickGoodsAdapter.getList() != null) {
                        int goodsId = mQuickGoodsAdapter.getList().get(position).getGoodsId();
                        String traceId = StringUtils.isEmpty(mQuickGoodsAdapter.getList().get(position).getTraceId()) ? "selfHold" : mQuickGoodsAdapter.getList().get(position).getTraceId();
                        String traceInfo = (StringUtils.isEmpty(mQuickGoodsAdapter.getList().get(position).getTraceId()) || mQuickGoodsAdapter.getList().get(position).getTraceId().equals("selfHold") || StringUtils.isEmpty(mQuickGoodsAdapter.getList().get(position).getTraceInfo())) ? "1" : mQuickGoodsAdapter.getList().get(position).getTraceInfo();
                        mCollectBeanList.add(new CollectBean(String.valueOf(goodsId), traceId, traceInfo));
                        Log.e("onExposure", "onExposure: " + position);
                    }
                }

                @Override
                public void onExposureAll() {
                    // Sends the batch to BaseApplication.behaviorCollect and then clears it, so
                    // each collected exposure is sent once; an empty batch sends nothing.
                    if (mCollectBeanList.size() > 0) {
                        BaseApplication.getInstance().behaviorCollect(mCollectBeanList);
                        mCollectBeanList.clear();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the subscription, if one is held, when the view is torn down.
        if (mCollectDisposable != null) {
            mCollectDisposable.dispose();
        }
    }

    @Override
    public void resultQueryGroupFastBuy(QuickGoodsResult bean) {
        // A null result or a null goods list is ignored in both modes.
        if(bean!=null){
            List<QuickGoodsResult.GoodsList> list = bean.getGoodsList();
            if(list!=null){
                if (state == 0) {//刷新
                    dataList.clear();
                    dataList.addAll(list);
                    mQuickGoodsAdapter.setData(dataList);
                    // Tells the exposure listener that the list was replaced.
                    if (mRVItemExposureListener != null) mRVItemExposureListener.setUpdList(true);
                } else if (state == 1) {//加载更多
                    // An empty page during load-more only shows a toast, and pageNum keeps its
                    // advanced value.
                    if(list.size() == 0){
                        ToastUtil.showL(getActivity(), "已经加载到最后一页");
                    }else if(list.size() > 0){
                        dataList.addAll(list);
                        mQuickGoodsAdapter.setData(dataList);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshCartNum();
    }

    /**
     * The "cartnum" entry may be stored either as an int or as a string; a ClassCastException from
     * getInt falls back to parsing the string. A count of 0 or less hides the badge.
     */
    public void refreshCartNum() {
        int cartNum = 0;
        try {
            cartNum = SPUtils.getInstance().getInt("cartnum");
        } catch (ClassCastException e) {
            cartNum = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
        }
        if (cartNum > 0) {
            cartNumberTv.setVisibility(View.VISIBLE);
            cartNumberTv.setText(cartNum + "");
        } else {
            cartNumberTv.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the shopping cart screen, passing returnType 1.
     */
    @OnClick(R.id.cart_iv)
    public void onClick() {
        Intent intent = new Intent(getActivity(), ShoppingCartActivity.class);
        intent.putExtra("returnType", 1);
        startActivity(intent);
    }

    @Override
    public void resultQueryGroupById(HomeClassify bean) {

    }

    /**
     * Plays the fly-to-cart animation from goodsPoint to the top centre of the cart icon, then
     * updates the badge and the tapped row from the response.
     */
    @Override
    public void resultAddCart(ShoppingCartResultNew bean) {
        int[] location = new int[2];
        cartIv.getLocationInWindow(location);

        //没有贝塞尔曲线的开始坐标时不播放动画。
        if (goodsPoint[0] == 0 && goodsPoint[1] == 0) {
            // When both coordinates are zero, the method returns here, so none of the badge or row
            // updates below run either.
            return;
        }

        //购物车动画引用。
        GoodsView goodsView = new GoodsView(getActivity());
        goodsView.setCircleStartPoint(goodsPoint[0], goodsPoint[1]);
        // The end x is the icon's left edge plus half its width; for example, an icon at x 900
        // with width 60 gives 930.
        goodsView.setCircleEndPoint(location[0] + mShoppingCartWidth / 2, location[1]);
        mViewGroup.addView(goodsView);
        //开始动画
        goodsView.startAnimation();

        int cartNum = 0;
        try {
            // A parsable cartCount above zero is saved and shown; a count of zero or less hides
            // the badge without saving it.
            cartNum = Integer.valueOf(bean.getCartCount());
            if (cartNum > 0) {
                SPUtils.getInstance().put("cartnum", cartNum);
                cartNumberTv.setVisibility(View.VISIBLE);
                cartNumberTv.setText(cartNum + "");
            } else {
                cartNumberTv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // If cartCount is missing or cannot be parsed, the stored count is read (as an int or
            // a string), raised by one (for example 4 becomes 5), then saved and shown.
            int cartnum = 0;
            try {
                cartnum = SPUtils.getInstance().getInt("cartnum", 0);
            } catch (Exception e1) {
                cartnum = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
            }
            cartnum++;
            SPUtils.getInstance().put("cartnum", cartnum);
            cartNumberTv.setVisibility(View.VISIBLE);
            cartNumberTv.setText(cartnum + "");
        }

        if (mQuickGoodsAdapter != null) {
            List<QuickGoodsResult.GoodsList> goodsLists = mQuickGoodsAdapter.getList();
            if (goodsLists != null && goodsLists.size() > 0) {
                for (QuickGoodsResult.GoodsList goodsBean : goodsLists) {
                    // Matches rows by goodsId against currentBean, but notifies the adapter at
                    // currentPosition rather than at the matched index.
                    if (goodsBean.getGoodsId() == currentBean.getGoodsId()) {
                        if (bean != null) {
                            // Looks for the goods in the first valid cart group and copies its
                            // cart count onto the row.
                            List<GoodNewBean> list = bean.getValidCartList().get(0).getGoodsList();
                            for (GoodNewBean goodNewBean : list) {
                                if (goodNewBean.getGoodsId().equals(currentBean.getGoodsId() + "")) {
                                    goodsBean.setCartNum(Integer.valueOf(goodNewBean.getCartNum()));
                                    break;
                                }
                            }
                        } else {
                            // With no response bean, the row's middle package size is used as its
                            // cart count.
                            goodsBean.setCartNum(Integer.valueOf(goodsBean.getMiddlePackage()));//中包装
                        }
                        mQuickGoodsAdapter.notifyItemChanged(currentPosition);
                    }
                }
            }
        }
    }

    @Override
    public void resultOtherResult(OtherResult bean) {
        // A non-null result shows the add-to-cart failure message.
        if (bean != null) {
            showMessage(getResources().getString(R.string.failed_cart_goods));
        }
    }

    @Override
    public void addCartErr(String result) {
        // Shows a dialog whose confirm button leads to the receipt list.
        showCustomDialog("",
                "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。",
                "去上传", "取消", result);
    }

    public void showCustomDialog(String title, String content, String tvOk, String tvCancel, String result) {
        // The positive button opens ReceiptListActivity and the negative button only closes the
        // dialog; both dismiss it.
        CustomDialog.Builder normalDialog = new CustomDialog.Builder(context);
        normalDialog.setMessage(content);
        normalDialog.setTitle(title);
        normalDialog.setPositiveButton(tvOk,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ReceiptListActivity.jumpTo(context);
                        dialog.dismiss();
                    }
                });
        normalDialog.setNegativeButton(tvCancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        CustomDialog dialog = normalDialog.create();
        dialog.show();
    }

    /**
     * Shows a custom dialog about expired qualifications, with one button that opens the
     * qualifications screen and one that closes the dialog.
     */
    public void qualificationExpired(Context context) {
        AlertDialog myDialog = new AlertDialog.Builder(context).create();
        // The dialog is shown before its content is replaced, because AlertDialog builds its own
        // content on show, and that would overwrite a view set earlier.
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialog = inflater.inflate(R.layout.dialog_item_zizhi_expired, null);
        TextView tvExpired = dialog.findViewById(R.id.tv_expired);
        // Html.fromHtml renders the font tag, so the inserted status text appears in colour, and
        // the br tag adds a line break.
        tvExpired.setText(Html.fromHtml(String.format("( 您的相关资质<font color='#F65069'>%s</font>，<br/>请尽快邮寄，以免影响您的采购计划。)", "已过期")));
        TextView cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        TextView viewDetails = (TextView) dialog.findViewById(R.id.tv_view_details);
        viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QualificationsActivity.jumpToSimple(context);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        // An empty BitmapDrawable removes the default window background, so only the inflated
        // layout is visible.
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(dialog);
    }
}
