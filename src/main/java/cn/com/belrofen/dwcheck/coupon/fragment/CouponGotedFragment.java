/*
 * Shows one goods item's coupons in a RecyclerView, with an empty-state panel. The list, goods id
 * and a title all arrive through the arguments bundle built by newInstance. The title's prefix
 * ("已领优惠券" or "可领优惠券") picks the empty-state text and, on pull-to-refresh, whether the received or
 * the unreceived list from the presenter replaces the rows. Tapping a "领取" button sends a receive
 * request, and the view callbacks resultReceiveCoupon or resultFailCoupon then handle the outcome,
 * using the position stored at the tap. The shared LoadingDialog is shown before that request and
 * hidden by both callbacks and when the view is destroyed.
 */
package cn.com.belrofen.dwcheck.coupon.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.coupon.adapter.DialogGotedAdapter;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.coupon.bean.GoodCouponBean;
import cn.com.belrofen.dwcheck.coupon.bean.ReceiveCouponResult;
import cn.com.belrofen.dwcheck.coupon.contract.CouponCenterListActivityContract;
import cn.com.belrofen.dwcheck.coupon.presenter.CouponCenterListPresenter;
import cn.com.belrofen.dwcheck.home.listener.GoodsSearchListener;
import cn.com.belrofen.dwcheck.view.dialog.LoadingDialog;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponGotedFragment extends BaseFragment<CouponCenterListPresenter> implements CouponCenterListActivityContract.View<ApiResponse>, GoodsSearchListener {


    /**
     * Rows currently shown: it starts as the "dataList" argument and is replaced by each non-null
     * refresh result whose title prefix matches.
     */
    private List<CouponBean> mCouponBeanList;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private DialogGotedAdapter adapter;

    /**
     * Set on every button tap and read by resultReceiveCoupon, so a second tap before the first
     * result arrives moves which row gets marked.
     */
    private int currentPosition;
    private CouponBean currentCouponBean;
    /**
     * Holds the "data" argument, and its prefix drives both the empty-state text and the list
     * chosen on refresh.
     */
    private String title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mLinearLayout_nodata)
    LinearLayout mLinearLayout_nodata;
    @BindView(R.id.mTextView_nodata)
    TextView mTextView_nodata;
    /**
     * When null or empty, pull-to-refresh sends no request and only stops the spinner.
     */
    private String goodsId;

    public CouponGotedFragment() {
        // Required empty public constructor
    }

    /**
     * data is stored through String.valueOf, so a null value becomes the text "null". The list is
     * cast to Serializable, so a list type that is not serializable fails here with
     * ClassCastException.
     */
    public static CouponGotedFragment newInstance(String goodsId, Object data, List<CouponBean> dataList) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        bundle.putString("data", String.valueOf(data));
        bundle.putSerializable("dataList", (Serializable) dataList);
        CouponGotedFragment fragment = new CouponGotedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTitleName() {
        return "领券中心";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.coupon_goted_dialog;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View view) {
        Bundle arguments = getArguments();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Unchecked cast back from the bundle; a null list leads to the empty-state branch below.
        mCouponBeanList = (List<CouponBean>) arguments.getSerializable("dataList");
        title = arguments.getString("data");
        goodsId = arguments.getString("goodsId");
        adapter = new DialogGotedAdapter(getActivity(), title);
        adapter.setData(mCouponBeanList);
        mRecyclerView.setAdapter(adapter);
        // If the list is empty and the title matches neither prefix, the panel shows with whatever
        // text the layout gives it.
        if (mCouponBeanList == null || mCouponBeanList.size() == 0) {
            mLinearLayout_nodata.setVisibility(View.VISIBLE);
            if (title.startsWith("已领优惠券")) {
                mTextView_nodata.setText("您还没有领取优惠券哦~");
            } else if (title.startsWith("可领优惠券")) {
                mTextView_nodata.setText("您还没有可领取的优惠券哦~");
            }
        } else {
            mLinearLayout_nodata.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Only refresh reloads data, because this screen has no paging.
        refreshLayout.setEnableLoadMore(false);
        // 领取优惠券
        adapter.setOnItemClickListener(new DialogGotedAdapter.OnItemClickListener() {
            @Override
            public void onClickButton(CouponBean couponBean, String status, int position) {
                currentCouponBean = couponBean;
                currentPosition = position;
                // Status strings come from the adapter, and any other status does nothing. The
                // dialog is shown before the request so it covers the network call.
                if ("领取".equals(status)) {
                    LoadingDialog.getInstance(context).show();
                    Map<String, String> params = new HashMap<>();
                    params.put("couponPromotionId", couponBean.getCouponPromotionId());
                    presenter.receiveCoupon(params);

                } else if ("已领取".equals(status)) {
                    ToastUtil.showS(context, "已领取");
                }
            }
        });

        // 下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                if (!TextUtils.isEmpty(goodsId)) {
                    Map<String, String> params = new HashMap<>();
                    params.put("goodsId", goodsId);
                    presenter.findByGoodsIdGroupByReceive(params);
                }
                // The spinner stops as soon as the request is sent, not when the result arrives.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void setGoods(String data) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void resultReceiveCoupon() {
        ((CouponBean) adapter.getData().get(currentPosition)).setCouponStatus("UN_USE");
        adapter.notifyItemChanged(currentPosition);
        showMessage("领取成功");
        LoadingDialog.getInstance(context).hide();
    }

    @Override
    public void resultFailCoupon() {
        // The row stays unchanged on failure, so the button can be tapped again.
        LoadingDialog.getInstance(context).hide();
    }

    @Override
    public void resultCouponList(ReceiveCouponResult resultCouponList) {

    }

    @Override
    public void resultFindByGoodsIdGroupByReceive(GoodCouponBean goodCouponBean) {

        // A null result keeps the rows already shown.
        if (goodCouponBean == null) {
            return;
        }

        Log.e("TAG", "resultFindByGoodsIdGroupByReceive: " + title);

        // A title matching neither prefix leaves mCouponBeanList as it was, so the old rows are
        // set again.
        if (title.startsWith("已领优惠券")) {
            mCouponBeanList = goodCouponBean.getReceivedList();
        } else if (title.startsWith("可领优惠券")) {
            mCouponBeanList = goodCouponBean.getUnReceivedList();
        }

        // Only the panel's visibility is updated here; its text keeps what initView set.
        if (mCouponBeanList == null || mCouponBeanList.size() == 0) {
            mLinearLayout_nodata.setVisibility(View.VISIBLE);
        } else {
            mLinearLayout_nodata.setVisibility(View.GONE);
        }
        adapter.setData(mCouponBeanList);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the dialog and resets the shared instance to null, so a later getInstance call is
        // not tied to this fragment's context.
        LoadingDialog.getInstance(context).hide();
        LoadingDialog.setInstance(null);
    }
}
