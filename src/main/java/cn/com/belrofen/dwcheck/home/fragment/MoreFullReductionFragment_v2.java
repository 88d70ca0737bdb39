/*
 * Shows goods for multi-item full-reduction promotions: it asks the presenter for the promotion
 * list, adds one tab per promotion entry, and loads a paged goods list for the selected promotion
 * into a RecyclerView inside a pull-to-refresh layout. The fields promotionId, searchKey, pageNum
 * and contentShopType make up every goods request. getGoodsData resets to page one while load-more
 * increments pageNum, and moreReduceList replaces or appends rows depending on that page number.
 * Search keywords arrive through EventBus. Cart additions open a dialog activity whose result
 * updates the tapped row's quantity in the adapter.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.hemp.activity.ReceiptDetailsActivity;
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter;
import cn.com.belrofen.dwcheck.home.bean.FullEventBus;
import cn.com.belrofen.dwcheck.home.bean.FullRightTopBgBean;
import cn.com.belrofen.dwcheck.home.bean.ReducePromotionList;
import cn.com.belrofen.dwcheck.home.contract.MoreFullReductionContract;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.GoodsSearchListener;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.home.presenter.MoreFullReductionPresenter;
import cn.com.belrofen.dwcheck.mine.activity.MemberRightActivity;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.RVItemExposureListener;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.RecycleviewLinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MoreFullReductionFragment_v2 extends BaseFragment<MoreFullReductionPresenter> implements MoreFullReductionContract.View<ApiResponse> {
    private static final String TAG = "MoreFull";
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView_reduction_item)
    RecyclerView mRecyclerView_reduction_item;
    @BindView(R.id.mLinearLayout_nodata)
    LinearLayout mLinearLayout_nodata;
    private GoodsSearchListener goodsItemListener;
    private CommentAdapter commentAdapter;
    /**
     * One-based page of the current goods query; getGoodsData resets it to 1, load-more increments
     * it, and moreReduceList reads it to decide between replacing and appending.
     */
    private int pageNum = 1;
    /**
     * Promotion whose goods are listed, taken from the first entry and then from the selected tab;
     * while it is empty, refresh, updata and search load nothing.
     */
    private String promotionId;
    private List<CommentBean.GoodsBean> moreActivityBeanList;
    private Disposable mCollectDisposable;
    private List<CollectBean> mCollectBeanList;
    private List<Fragment> fragments;
    /**
     * Only ever set to false in this class; updata reloads only while it is false.
     */
    private boolean isRe;
    /**
     * Keyword sent with every goods request; it is replaced by the search event and turned into
     * the empty string before sending.
     */
    String searchKey = "";
    private RVItemExposureListener mRVItemExposureListener;
    private boolean isVisible;
    /**
     * Adapter position of the last row whose cart button opened the add dialog; the launcher
     * callback uses it together with currentCommentBean.
     */
    private int currentCommendPosition;
    // 当前需要操作的商品
    private CommentBean.GoodsBean currentCommentBean;

    /**
     * Stores contentShopType in the arguments so initData can read it back, also after the
     * fragment is recreated.
     */
    public static MoreFullReductionFragment_v2 newInstance(String contentShopType) {
        MoreFullReductionFragment_v2 fragment = new MoreFullReductionFragment_v2();
        Bundle args = new Bundle();
        args.putString("contentShopType", contentShopType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.reduction_more_fragment;
    }

    @Override
    public String getTitleName() {
        return "多品满减专区";
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    /**
     * Empty until initData reads it; it is added to goods requests only when it is non-empty.
     */
    private String contentShopType = "";

    @Override
    protected void initView(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Registers for EventBus, asks for the promotion list (whose answer triggers the first goods
     * load), and wires the adapter and refresh callbacks.
     */
    @Override
    protected void initData() {
        moreActivityBeanList = new ArrayList<>();
        // Paired with the guarded unregister in onDestroy. A recreated view runs this again while
        // the fragment is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // getArguments is null unless the fragment was created with arguments, so this line relies
        // on newInstance having been used.
        contentShopType = getArguments().getString("contentShopType");
        // The presenter answers through reducePromotionList, which sets promotionId and requests
        // page one.
        presenter.reducePromotionList();
        mCollectBeanList = new ArrayList<>();
        commentAdapter = new CommentAdapter(getContext());
        RecycleviewLinearLayoutManager layoutManager = new RecycleviewLinearLayoutManager(getActivity());
        mRecyclerView_reduction_item.setLayoutManager(layoutManager);
        mRecyclerView_reduction_item.setAdapter(commentAdapter);
        commentAdapter.setAddSubListener(new AddSubListener() {
            @Override
            public void ItemClick(int goodsId, String activityType) {
                Intent Intent = new Intent(getActivity(), ProductDetailsNewActivity.class);
                Intent.putExtra("goodsId", goodsId);
                // Product details always receive an activity type: an empty or null one is sent as
                // NORMAL.
                Intent.putExtra("activityType", TextUtils.isEmpty(activityType) ? "NORMAL" : activityType);
                startActivity(Intent);
            }
        });
        commentAdapter.setHomeListener(new HomeListener() {
            @Override
            public void cart(CommentBean.GoodsBean home, int p, RelativeLayout rel_add) {
                // An expired licence stops here with a dialog, so the remembered position and
                // goods keep their previous values.
                if (home.getLicenseExpireType().equals("EXPIRED")) {
                    XmBusinessDialogUtil.qualificationExpired(getContext());
                    return;
                }
                // Remembered so the launcher callback knows which row to update when the add
                // dialog returns.
                currentCommendPosition = p;
                currentCommentBean = home;
                CartAddDialogActivity.launch(mActivityLauncher, requireActivity(), home);
            }

            @Override
            public void addReceiveNotify(CommentBean.GoodsBean bean) {
                Map<String, String> map = new HashMap<>();
                // The numeric goods id is sent as a string, for example 123 becomes "123"; success
                // comes back through resultAddReceiveNotify.
                map.put("goodsId", bean.getGoodsId() + "");
                presenter.addReceiveNotify(map);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads page one of the current promotion; the spinner is finished at once
                // rather than when the response arrives.
                isRe = false;
                if (!StringUtils.isEmpty(promotionId)) {
                    getGoodsData();
                }
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before sending, so after page 1 the next request asks for page 2;
                // apart from the page number the request matches getGoodsData, and the loader is
                // finished right away.
                pageNum++;
                if (StringUtils.isEmpty(searchKey)) {
                    searchKey = "";
                }
                Map<String, String> map = new HashMap<>();
                map.put("pageNum", pageNum + "");
                map.put("type", "REDUCE_PACKAGE");
                map.put("promotionId", promotionId);
                map.put("searchKey", searchKey);
                if (!StringUtils.isEmpty(contentShopType)) {
                    map.put("contentShopType", contentShopType);
                }
                presenter.moreReduceList(map);
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Reloads page one of the current promotion when one is known and isRe is false.
     */
    public void updata() {
        if (!isRe) {
            if (StringUtils.isEmpty(promotionId)) {
                return;
            }
            getGoodsData();
        }
    }

    @Override
    public void reducePromotionList(ReducePromotionList reducePromotionList) {
        if (reducePromotionList != null && reducePromotionList.getPageInfo() != null && reducePromotionList.getPageInfo().size() > 0) {
            promotionId = reducePromotionList.getPageInfo().get(0).getPromotionId();
            if (!TextUtils.isEmpty(promotionId)) {
                getGoodsData();
            }
            EventBus.getDefault().post(new FullRightTopBgBean(reducePromotionList.getHeadImage(),reducePromotionList.getHeadImageList()));
            tab.setVisibility(View.VISIBLE);

            // Tabs are added in entry order, so a tab's position is also the index of its entry in
            // getPageInfo.
            for (int i = 0; i < reducePromotionList.getPageInfo().size(); i++) {
                tab.addTab(tab.newTab().
                        setText(reducePromotionList.getPageInfo().get(i).getPageTitle()));
            }
            // More than four tabs scroll: five entries give MODE_SCROLLABLE, four give MODE_FIXED.
            tab.setTabMode(tab.getTabCount() > 4 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
            // Added after the tabs, so the automatic selection of the first added tab does not
            // reach this listener; the first promotion is loaded by the explicit call above
            // instead.
            tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    isRe = false;
                    View tabView = tab.getCustomView();
                    if (tabView instanceof TextView) {
                        TextView tabTextView = (TextView) tabView;
                        tabTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                        tabTextView.setTextSize(2.1311662E09F);
                        tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                    // Switches to the tapped promotion by position, and getGoodsData then restarts
                    // at page one.
                    promotionId = reducePromotionList.getPageInfo().get(tab.getPosition()).getPromotionId();
                    getGoodsData();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View tabView = tab.getCustomView();
                    if (tabView instanceof TextView) {
                        TextView tabTextView = (TextView) tabView;
                        tabTextView.setTextSize(2.1311662E09F);
                        tabTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } else {
            refreshLayout.setNoMoreData(true);
        }
    }

    /**
     * 接收搜索关键字并重新加载商品
     *
     * @param bean
     */
    @Subscribe
    public void FullLeftBg(FullEventBus bean) {
        newSetGoods(bean.getContent());
    }

    /**
     * A new keyword always restarts at page one; before any promotion is known the keyword is only
     * stored and then used by the first load.
     */
    public void newSetGoods(String goodsName) {
        isRe = false;
        searchKey = goodsName;
        if (!TextUtils.isEmpty(promotionId)) {
            getGoodsData();
        }
    }

    @Override
    public void moreReduceList(CommentBean commentBean) {
        mRecyclerView_reduction_item.setVisibility(View.VISIBLE);
        mLinearLayout_nodata.setVisibility(View.GONE);
        if (commentBean != null && commentBean.getPageInfo() != null && commentBean.getPageInfo().getList() != null && !commentBean.getPageInfo().getList().isEmpty()) {
            if (pageNum == 1) {
                refreshLayout.setNoMoreData(false);
                // The header text comes from the first label of the first goods item, split on
                // commas, so "a,b" gives two parts; that item must have at least one label.
                String labelDesc = commentBean.getPageInfo().getList().get(0).getLabelList().get(0).getLabelDesc();
                String[] labelDescSplit = labelDesc.split(",");
                moreActivityBeanList = commentBean.getPageInfo().getList();
                // The header is inserted at index 0 of the response list, so every goods row sits
                // one position below its index in the response.
                moreActivityBeanList.add(0, new CommentBean.GoodsBean(true, labelDescSplit, 1));
                commentAdapter.setData(moreActivityBeanList);
                return;
            } else {
                commentAdapter.addData(commentBean.getPageInfo().getList());
            }
        } else {
            refreshLayout.setNoMoreData(true);
            if (pageNum == 1) {
                mLinearLayout_nodata.setVisibility(View.VISIBLE);
                mRecyclerView_reduction_item.setVisibility(View.GONE);
                commentAdapter.setData(null);
            } else {
                mLinearLayout_nodata.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void resultOtherResult(OtherResult otherResult) {

    }

    @Override
    public void resultAddCart(ShoppingCartResultNew shoppingCartResult) {

    }

    @Override
    public void resultAddReceiveNotify() {
        ToastUtils.showShort("该商品上架后会发短信到您的收货人手机");
    }

    /**
     * Always asks for page one with type REDUCE_PACKAGE; for promotion 7, no search and no shop
     * type it sends pageNum=1, type, promotionId=7 and an empty searchKey.
     */
    public void getGoodsData() {
        pageNum = 1;
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("type", "REDUCE_PACKAGE");
        map.put("promotionId", promotionId);
        if (StringUtils.isEmpty(searchKey)) {
            searchKey = "";
        }
        map.put("searchKey", searchKey);
        if (!StringUtils.isEmpty(contentShopType)) {
            map.put("contentShopType", contentShopType);
        }
        presenter.moreReduceList(map);
    }

    @Override
    public void addCartErr(int code, String msg) {
        // Code 1088 opens the black card membership dialog; any other code opens the receipt
        // upload prompt and passes msg on as the order id.
        if (code == 1088) {
            blackCardMember();
            return;
        }
        String tName = "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。";
        showCustomDialog("", tName, "去上传", "取消", msg);
    }

    /**
     * The custom layout is set on the window after show, replacing the dialog's own content; the
     * top area opens MemberRightActivity and dismisses, and the close icon only dismisses.
     */
    public void blackCardMember() {
        final AlertDialog myDialog = new AlertDialog.Builder(context).create();
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_item_black_card_member, null);
        ImageView clo_box = view.findViewById(R.id.close_box);
        LinearLayout lout_top_view = view.findViewById(R.id.lout_top_view);
        lout_top_view.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MemberRightActivity.class));
            myDialog.dismiss();
        });
        clo_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.getWindow().setContentView(view);
    }

    /**
     * message2 is never displayed; the positive button passes it as the orderId extra to
     * ReceiptDetailsActivity.
     */
    public void showCustomDialog(String title, String message, String positivebuttonText, String negativebuttonText, String message2) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);
        //点击事件
        builder.setPositiveButton(positivebuttonText,
                (dialog, which) -> {
                    Intent intent = new Intent(context, ReceiptDetailsActivity.class);
                    intent.putExtra("orderId", message2);
                    startActivity(intent);
                    dialog.dismiss();
                });
        builder.setNegativeButton(negativebuttonText,
                (dialog, which) -> dialog.dismiss());
        //显示dialog
        builder.create().show();
    }

    /**
     * Built like blackCardMember, with the status word wrapped in a coloured font tag; the details
     * button opens QualificationsActivity without dismissing, and only cancel closes the dialog.
     */
    public void qualificationExpired(Context context) {
        final AlertDialog myDialog = new AlertDialog.Builder(context).create();
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_item_zizhi_expired, null);
        TextView tv_expired = view.findViewById(R.id.tv_expired);
        tv_expired.setText(Html.fromHtml(String.format("( 您的相关资质<font color='#F65069'>%s</font>，<br/>请尽快邮寄，以免影响您的采购计划。)", "已过期")));
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_view_details = view.findViewById(R.id.tv_view_details);
        tv_view_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QualificationsActivity.class);
                intent.putExtra("type_two", "type_two");
                intent.putExtra("isRequest", "true");
                startActivity(intent);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.getWindow().setContentView(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the collect subscription together with the view, if one exists.
        if (mCollectDisposable != null) {
            mCollectDisposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The launcher is registered as a field while the fragment is constructed, as
        // registerForActivityResult requires. It is released here with the fragment, as the view
        // may be created again.
        mActivityLauncher.unregister();
    }

    /**
     * Result code 4 asks for the black card dialog. Code 3 carries the entered quantity in the
     * inputNumber extra: "5" updates the remembered row to 5 in the adapter, while an empty or
     * zero value leaves it unchanged.
     */
    private final ActivityResultLauncher<Intent> mActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            Log.e(TAG, "onActivityResult: " + result.getResultCode());
            if (result.getResultCode() == 4) {
                // 显示开通黑卡
                blackCardMember();
                return;
            }
            if (result.getResultCode() == 3) {
                if (result.getData() == null) {
                    return;
                }
                int number = TextUtils.isEmpty(result.getData().getStringExtra("inputNumber")) ? 0 : Integer.valueOf(result.getData().getStringExtra("inputNumber"));
                if (number > 0) {
                    commentAdapter.onItemChanged(currentCommentBean.getGoodsId(), number, currentCommendPosition);
                }
            }
        }
    });
}
