/*
 * Shows one page of goods for a reduction promotion inside a tab of an auto-height view pager,
 * loading them through the presenter and listing them with CommentAdapter. newInstance stores the
 * promotion id and tab position as arguments, initView registers the root view with the pager, and
 * initData wires the list, the exposure tracker and the first page request. Paging, refresh and
 * search all rebuild the same request map and route the reply into moreReduceList, where page one
 * replaces the list and later pages append to it. A cart tap records the row and bean, and
 * onActivityResult reads them back to update that row's count.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter;
import cn.com.belrofen.dwcheck.home.bean.ReducePromotionList;
import cn.com.belrofen.dwcheck.home.contract.MoreFullReductionContract;
import cn.com.belrofen.dwcheck.home.dialog.FullReductionDialog;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.GoodsSearchListener;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.home.presenter.MoreFullReductionPresenter;
import cn.com.belrofen.dwcheck.mine.activity.MemberRightActivity;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.RVItemExposureListener;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.AutoHeightViewPager;
import cn.com.belrofen.dwcheck.view.RecycleviewLinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MoreReductionFragment extends BaseFragment<MoreFullReductionPresenter> implements MoreFullReductionContract.View<ApiResponse>, GoodsSearchListener{
    /**
     * One-based page counter shared by paging, refresh and search; moreReduceList checks it to
     * decide between replacing and appending, so it must be set before each request is sent.
     */
    private int pageNum = 1;
    private CommentAdapter commentAdapter;
    private List<CommentBean.GoodsBean> moreActivityBeanList =new ArrayList<>();
    /**
     * Set by the cart callback together with currentCommendPosition and read in onActivityResult
     * to update the same row after the add-to-cart screen returns.
     */
    private CommentBean.GoodsBean currentCommentBean;
    @BindView(R.id.mRecyclerView_reduction_item)
    RecyclerView mRecyclerView_reduction_item;
    @BindView(R.id.mTextView_1)
    TextView mTextView_1;
    @BindView(R.id.mTextView_2)
    TextView mTextView_2;
    @BindView(R.id.mTextView_lookMore)
    TextView mTextView_lookMore;
    private int currentCommendPosition;
    private String promotionId;
    @BindView(R.id.mLinearLayout_nodata)
    LinearLayout mLinearLayout_nodata;
    /**
     * Included in requests from LoadMore, onRefresh and non-empty searches; the first load and the
     * empty-search reload leave it out of the map.
     */
    String searchKey = "";
    private Disposable mCollectDisposable;
    private RVItemExposureListener mRVItemExposureListener;
    private List<CollectBean> mCollectBeanList;
    private AutoHeightViewPager viewPager;

    public MoreReductionFragment() {
    }

    /**
     * Only reachable through newInstance; when the system recreates the fragment with the
     * no-argument constructor, viewPager stays null and initView skips the registration.
     */
    public MoreReductionFragment(AutoHeightViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public static MoreReductionFragment newInstance(AutoHeightViewPager viewPager, String promotionId, int number) {
        Bundle bundle = new Bundle();
        bundle.putString("promotionId", promotionId);
        bundle.putInt("number",number);
        MoreReductionFragment mChooseGoodsFragment = new MoreReductionFragment(viewPager);      // 传入viewPager
        mChooseGoodsFragment.setArguments(bundle);
        return mChooseGoodsFragment;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.more_reduction_fragment;
    }


    @Override
    protected void initView(View view) {
        if (viewPager != null) {
            // Registers this page's root view at the tab index passed to newInstance so the pager
            // can size itself to this page.
            viewPager.setViewForPosition(rootView, getArguments().getInt("number"));
        }
    }

    @Override
    protected void initData() {
        mCollectBeanList = new ArrayList<>();
        commentAdapter = new CommentAdapter(getContext());
        RecycleviewLinearLayoutManager mRecycleviewLinearLayoutManager = new RecycleviewLinearLayoutManager(getActivity());
        mRecyclerView_reduction_item.setLayoutManager(mRecycleviewLinearLayoutManager);
        mRecyclerView_reduction_item.setAdapter(commentAdapter);
        // Runs after the adapter is set because the exposure listener is built around the
        // RecyclerView, which must already be bound.
        collectPush();
        promotionId = getArguments().getString("promotionId");
        // The first page is requested only when a promotion id was passed; with none, the list
        // stays empty and no request is sent.
        if (!TextUtils.isEmpty(promotionId)){
            Map<String, String> map = new HashMap<>();
            map.put("pageNum", "" + pageNum);
            map.put("type", "REDUCE_PACKAGE");
            map.put("promotionId", promotionId );
            presenter.moreReduceList(map);
        }
        mRecyclerView_reduction_item.setNestedScrollingEnabled(false);
        commentAdapter.setAddSubListener(new AddSubListener() {
            @Override
            public void ItemClick(int goodsId,String activityType) {
                Intent intent = new Intent(context, ProductDetailsNewActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("activityType",activityType);
                startActivity(intent);
            }
        });
        commentAdapter.setHomeListener(new HomeListener() {
            @Override
            public void cart(CommentBean.GoodsBean bean, int position, RelativeLayout mRelativeLayout_cart) {
                // A licence already expired stops the add-to-cart flow and shows the
                // expired-qualification dialog instead; calling equals on the value means
                // getLicenseExpireType must not return null.
                if (bean.getLicenseExpireType().equals("EXPIRED")) {
                    XmBusinessDialogUtil.qualificationExpired(getContext());
                    return;
                }
                // Remembered so onActivityResult can tell which row the returned quantity belongs
                // to.
                currentCommendPosition = position;
                currentCommentBean = bean;
                CartAddDialogActivity.startForProductDetail(requireActivity(), bean, 1);
            }

            @Override
            public void addReceiveNotify(CommentBean.GoodsBean bean) {
                Map<String, String> map = new HashMap<>();
                map.put("goodsId", "" + bean.getGoodsId());
                presenter.addReceiveNotify(map);
            }
        });
        getUserVisibleHint();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            Log.e("TAG", "setUserVisibleHint: " );
        }
    }
    private void collectPush() {
        // Creates the tracker only once, even if collectPush runs again.
        if (mRVItemExposureListener == null && mRecyclerView_reduction_item != null) {
            mRVItemExposureListener = new RVItemExposureListener(mRecyclerView_reduction_item, new RVItemExposureListener.IOnExposureListener() {
                @Override
                public void onExposure(int position) {
                    if (MoreReductionFragment.this.commentAdapter == null || MoreReductionFragment.this.commentAdapter.getList() == null) {
                        return;
                    }
                    // A null goods id is recorded as -1.
                    int goodsId = MoreReductionFragment.this.commentAdapter.getList().get(position).getGoodsId() != null ?
                            MoreReductionFragment.this.commentAdapter.getList().get(position).getGoodsId() : -1;

                    // An empty trace id is recorded as "selfHold"; trace info is kept only when
                    // the trace id is real (non-empty and not "selfHold") and the info itself is
                    // non-empty, otherwise "1" is used, so an item with traceId "" and traceInfo
                    // "x" is logged as ("selfHold", "1").
                    String traceId = !StringUtils.isEmpty(MoreReductionFragment.this.commentAdapter.getList().get(position).getTraceId()) ?
                            MoreReductionFragment.this.commentAdapter.getList().get(position).getTraceId() : "selfHold";
                    String traceInfo = (!StringUtils.isEmpty(MoreReductionFragment.this.commentAdapter.getList().get(position).getTraceId()) &&
                            !MoreReductionFragment.this.commentAdapter.getList().get(position).getTraceId().equals("selfHold")) &&
                            !StringUtils.isEmpty(MoreReductionFragment.this.commentAdapter.getList().get(position).getTraceInfo()) ?
                            MoreReductionFragment.this.commentAdapter.getList().get(position).getTraceInfo() : "1";
                    MoreReductionFragment.this.mCollectBeanList.add(new CollectBean(String.valueOf(goodsId),
                            traceId, traceInfo));
                    Log.e("onExposure", "onExposure: " + position);

                }

                @Override
                public void onExposureAll() {
                    // Sends the collected exposures as one batch and then clears the buffer, so
                    // each exposure is reported once per batch and an empty buffer sends nothing.
                    if (MoreReductionFragment.this.mCollectBeanList.size() > 0) {
                        BaseApplication.getInstance().behaviorCollect(MoreReductionFragment.this.mCollectBeanList);
                        MoreReductionFragment.this.mCollectBeanList.clear();
                    }
                }
            });
        }

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != mCollectDisposable) {
            mCollectDisposable.dispose();
        }
    }


    @Override
    public void reducePromotionList(ReducePromotionList mReducePromotionList) {

    }

    @Override
    public void moreReduceList(CommentBean mCommentBean) {
        // Page one (first load, refresh or new search) replaces the whole list; a missing or empty
        // result shows the no-data view and hides the list.
        if (pageNum <= 1) {
            if (mCommentBean != null && mCommentBean.getPageInfo() != null && mCommentBean.getPageInfo().getList() != null) {
                if (mCommentBean.getPageInfo().getList().size() > 0) {
                    mLinearLayout_nodata.setVisibility(View.GONE);
                    mRecyclerView_reduction_item.setVisibility(View.VISIBLE);
                    moreActivityBeanList.clear();
                    moreActivityBeanList.addAll(mCommentBean.getPageInfo().getList());
                    commentAdapter.setData(moreActivityBeanList);
                    // Tells the exposure tracker that the list was replaced so it can track
                    // exposures for the new items.
                    if (mRVItemExposureListener != null) {
                        mRVItemExposureListener.setUpdList(true);
                    }
                } else {
                    mLinearLayout_nodata.setVisibility(View.VISIBLE);
                    mRecyclerView_reduction_item.setVisibility(View.GONE);
                }
            } else {
                mLinearLayout_nodata.setVisibility(View.VISIBLE);
                mRecyclerView_reduction_item.setVisibility(View.GONE);
            }
        } else {

            // For later pages, results are appended to the list already shown; if the adapter was
            // empty, the no-data view is shown first and swapped back to the list only when the
            // response carries a list.
            if (commentAdapter.getList() != null && commentAdapter.getList().size() > 0) {
                mLinearLayout_nodata.setVisibility(View.GONE);
                mRecyclerView_reduction_item.setVisibility(View.VISIBLE);
                if (mCommentBean != null && mCommentBean.getPageInfo() != null && mCommentBean.getPageInfo().getList() != null) {
                    if (mCommentBean.getPageInfo().getList().size() >= 0) {
                        moreActivityBeanList.addAll(mCommentBean.getPageInfo().getList());
                        commentAdapter.setData(moreActivityBeanList);
                    }
                }
            } else {
                mLinearLayout_nodata.setVisibility(View.VISIBLE);
                mRecyclerView_reduction_item.setVisibility(View.GONE);
                if (mCommentBean != null && mCommentBean.getPageInfo() != null && mCommentBean.getPageInfo().getList() != null) {
                    if (mCommentBean.getPageInfo().getList().size() >= 0) {
                        mLinearLayout_nodata.setVisibility(View.GONE);
                        mRecyclerView_reduction_item.setVisibility(View.VISIBLE);
                        moreActivityBeanList.addAll(mCommentBean.getPageInfo().getList());
                        commentAdapter.setData(moreActivityBeanList);
                    }
                }
            }
        }
        // 取第一个商品的第一个标签描述，按逗号拆分后显示
        try {
            String label = mCommentBean.getPageInfo().getList().get(0).getLabelList().get(0).getLabelDesc();
            String[] strings = label.split(",");
            mTextView_1.setText(strings[0]);
            mTextView_2.setText(strings[1]);
            // The dialog gets every comma-separated part of the label, not only the two shown in
            // the header.
            mTextView_lookMore.setOnClickListener(v -> {
                FullReductionDialog dialog = new FullReductionDialog(getContext(), strings);
                dialog.show();
            });
        }catch (Exception e){

        }
    }

    @Override
    public void resultAddCart(ShoppingCartResultNew mShoppingCartResultNew) {

    }

    @Override
    public void resultAddReceiveNotify() {
        ToastUtil.showS(context, "该商品上架后会发短信到您的收货人手机");
    }

    @Override
    public void resultOtherResult(OtherResult mOtherResult) {

    }

    /**
     * Advances the page before building the request, so the reply arrives with pageNum > 1 and
     * moreReduceList appends it.
     */
    public void LoadMore() {
        pageNum += 1;
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("type", "REDUCE_PACKAGE");
        map.put("promotionId", promotionId );
        map.put("searchKey",searchKey);
        presenter.moreReduceList(map);
    }

    /**
     * Resetting to page one makes the reply replace the current list while the current search key
     * is kept.
     */
    public void onRefresh() {
        pageNum = 1;
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("type", "REDUCE_PACKAGE");
        map.put("promotionId", promotionId );
        map.put("searchKey",searchKey);
        presenter.moreReduceList(map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 4 opens the membership dialog and then continues, so a returned quantity is
        // still applied.
        if(resultCode == 4) {
            blackCardMember();
        }
        if (data == null) {
            return;
        }
        int count = 0;
        if (TextUtils.isEmpty(data.getStringExtra("inputNumber"))) {
            count = 0;
        } else {
            // inputNumber must be a decimal integer string; Integer.valueOf throws on anything
            // else. An empty or missing extra counts as 0.
            count = Integer.valueOf(data.getStringExtra("inputNumber"));
        }
        if (count > 0) {
            // Uses the bean and position saved in the cart callback, so this assumes the cart flow
            // was started from this fragment.
            commentAdapter.onItemChanged(currentCommentBean.getGoodsId(), count, currentCommendPosition);
        }
        // Whenever result data is returned, a map with refresh=true is posted on the default
        // EventBus, whatever the count.
        Map<String, Object> map = new HashMap<>();
        map.put("refresh", true);
        EventBus.getDefault().post(map);
    }

    @Override
    public void setGoods(String string) {
        // An empty search clears the key and reloads page one without a searchKey entry, and only
        // when a promotion id exists; a non-empty search always sends the key even if promotionId
        // is empty.
        if (StringUtils.isEmpty(string)) {
            searchKey = "";
            pageNum = 1;
            if (!TextUtils.isEmpty(promotionId)){
                Map<String, String> map = new HashMap<>();
                map.put("pageNum", "" + pageNum);
                map.put("type", "REDUCE_PACKAGE");
                map.put("promotionId", promotionId );
                presenter.moreReduceList(map);
            }

        } else {
            searchKey = string;
            moreActivityBeanList.clear();
            pageNum = 1;
            Map<String, String> map = new HashMap<>();
            map.put("pageNum", "" + pageNum);
            map.put("type", "REDUCE_PACKAGE");
            map.put("promotionId", promotionId );
            map.put("searchKey", string);
            presenter.moreReduceList(map);
        }
    }

    @Override
    public void addCartErr(int code, String str) {
        // Code 1088 opens the membership dialog; any other error code shows the receipt-upload
        // prompt with a fixed message.
        if (code == 1088) {
            blackCardMember();
        } else {
            showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消", str);
        }
    }

    public void blackCardMember() {
        // The layout is set on the window after show(), once the dialog has been created, so it
        // replaces the standard alert content; the empty BitmapDrawable removes the default window
        // background.
        final AlertDialog myDialog = new AlertDialog.Builder(context).create();
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_item_black_card_member, null);
        ImageView close_box = layout.findViewById(R.id.close_box);
        LinearLayout lout_top_view = layout.findViewById(R.id.lout_top_view);
        // Tapping the top area opens the member rights screen and then dismisses the dialog.
        lout_top_view.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MemberRightActivity.class));
            myDialog.dismiss();
        });
        close_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(layout);
    }

    public void showCustomDialog(String title, String message, String positiveText, String negativeText, String errMsg) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);
        // The positive button opens the receipt list; both buttons dismiss the dialog.
        builder.setPositiveButton(positiveText, (dialog, which) -> {
            ReceiptListActivity.jumpTo(context);
            dialog.dismiss();
        });
        builder.setNegativeButton(negativeText, (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    public void qualificationExpired(Context context) {
        final android.app.AlertDialog myDialog = new android.app.AlertDialog.Builder(context).create();
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_item_zizhi_expired, null);
        TextView tvStr = layout.findViewById(R.id.tv_expired);
        // The %s slot is filled with the expired wording and rendered through Html.fromHtml, so it
        // is shown in the given colour with a line break.
        String html = "( 您的相关资质<font color='#F65069'>%s</font>，<br/>请尽快邮寄，以免影响您的采购计划。)";
        tvStr.setText(Html.fromHtml(String.format(html, "已过期")));
        TextView tv_cancel = layout.findViewById(R.id.tv_cancel);
        TextView tv_view_details = layout.findViewById(R.id.tv_view_details);
        // Opening the qualifications screen does not dismiss the dialog; only the cancel button
        // does.
        tv_view_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QualificationsActivity.jumpToSimple(context);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(layout);
    }

}
