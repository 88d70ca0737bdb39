/*
 * Shows a paged list of platform coupons, lets the user claim one or open the goods for it, and
 * shows a coupon rules dialog. initData loads page one through the presenter and registers the
 * tap, pull-to-refresh and load-more handlers. Each request is a map of pageNum and pageSize
 * strings. The presenter answers through the View callbacks, and resultCouponList reads the shared
 * pageNum field to decide whether the answer replaces the list or is appended, so pageNum must be
 * set before each couponList call. A successful claim resets pageNum and reloads page one.
 */
package cn.com.belrofen.dwcheck.coupon.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.coupon.activity.ActiveGoodsActivity;
import cn.com.belrofen.dwcheck.coupon.adapter.CouponListAdapter;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.coupon.bean.GoodCouponBean;
import cn.com.belrofen.dwcheck.coupon.bean.ReceiveCouponResult;
import cn.com.belrofen.dwcheck.coupon.contract.CouponCenterListActivityContract;
import cn.com.belrofen.dwcheck.coupon.presenter.CouponCenterListPresenter;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;
import cn.com.belrofen.dwcheck.view.dialog.CouponRuleDialog;
import cn.com.belrofen.dwcheck.view.dialog.LoadingDialog;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class CouponRedeFragment extends BaseFragment<CouponCenterListPresenter> implements CouponCenterListActivityContract.View<ApiResponse> {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    @BindView(R.id.mRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mLinearLayout_nodata)
    LinearLayout mLinearLayout_nodata;
    @BindView(R.id.mTextView_nodata)
    TextView mTextView_nodata;

    CouponListAdapter adapter;
    int currentPosition;

    /**
     * Page last requested, starting at 1. Refresh and a successful claim reset it, load-more
     * increments it before asking, and resultCouponList reads it to choose between replace and
     * append.
     */
    int pageNum = 1;
    /**
     * Rows per page, sent as the string "10" with every list request.
     */
    int pageSize = 10;

    /**
     * Stores both strings in the argument bundle so onCreate can read them back, including after
     * the system recreates the fragment.
     */
    public static CouponRedeFragment newInstance(String param1, String param2) {
        CouponRedeFragment fragment = new CouponRedeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitleName() {
        return "平台优惠券";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built without newInstance; both fields then
        // stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_rede;
    }

    @Override
    protected void initView(View rootView) {
        StatusBarUtil.setLightMode(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData() {

        adapter = new CouponListAdapter(context);
        recyclerView.setAdapter(adapter);

        Map<String, String> map = new HashMap<>();
        // The first load asks for page 1, which matches pageNum's starting value, so
        // resultCouponList treats the answer as a full replace.
        map.put("pageNum", "1");
        map.put("pageSize", pageSize+"");
        presenter.couponList(map);

        adapter.setOnItemClickListener(new CouponListAdapter.OnItemClickListener() {
            @Override
            public void onClickButton(CouponBean couponBean, String buttonText, int position) {
                //防止重复点击
                if (ClickDoubleIntercept.isFastClick()) {
                    return;
                }
                // Only taps that pass the fast-click check get here, and the position is stored
                // before any request is sent.
                currentPosition = position;
                // Only these two labels act; any other button text does nothing. A claim shows the
                // loading dialog, and resultReceiveCoupon or resultFailCoupon hides it when the
                // presenter answers.
                if ("立即领取".equals(buttonText)) {
                    //领取优惠券
                    LoadingDialog.getInstance(context).show();
                    Map<String, String> mapReceive = new HashMap<>();
                    mapReceive.put("couponPromotionId", couponBean.getCouponPromotionId());
                    presenter.receiveCoupon(mapReceive);
                } else if("去使用".equals(buttonText)){
                    //去使用优惠券
                    if(!TextUtils.isEmpty(couponBean.getCouponPromotionId())){
                        // A null or empty promotion id shows an error message instead, so the
                        // goods screen only opens with a non-empty id.
                        Intent intent = new Intent(context, ActiveGoodsActivity.class);
                        intent.putExtra("promotionId",couponBean.getCouponPromotionId());
                        startActivity(intent);
                    }else{
                        showMessage("数据异常，请选择其他选项");
                    }
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh resets to page 1 so the answer replaces the whole list.
                pageNum = 1;
                Map<String, String> map = new HashMap<>();
                map.put("pageNum", pageNum+"");
                map.put("pageSize", pageSize+"");
                presenter.couponList(map);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. With pageNum at 2, the next load-more asks for
                // page 3, and its rows are appended.
                pageNum++;
                Map<String, String> map = new HashMap<>();
                map.put("pageNum", pageNum+"");
                map.put("pageSize", pageSize+"");
                presenter.couponList(map);
            }
        });
    }

    @Override
    public void resultCouponList(ReceiveCouponResult result) {
        // Load-more is switched off when the server reports no next page and back on otherwise, so
        // a refresh that finds more pages enables it again.
        if(!result.getHasNextPage()){
            refreshLayout.setEnableLoadMore(false);
        }else{
            refreshLayout.setEnableLoadMore(true);
        }
        // Page 1 replaces the adapter data. An empty or null list shows the no-data panel and
        // hides the list instead, leaving the old adapter rows untouched.
        if(pageNum==1){
            if(result.getList()!=null&&result.getList().size()>0){
                adapter.setData(result.getList());
                mLinearLayout_nodata.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }else{
                mLinearLayout_nodata.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            refreshLayout.finishRefresh();
        }else{
            // Later pages append only non-empty lists; the load-more spinner is finished either
            // way.
            if(result.getList()!=null&&result.getList().size()>0){
                adapter.addData(result.getList());
            }
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void resultReceiveCoupon() {
        // After a claim, the list is reloaded from page 1 so the claimed coupon shows its new
        // state. The loading dialog is hidden right after the request is sent, not when it
        // returns.
        pageNum = 1;
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum+"");
        map.put("pageSize", pageSize+"");
        presenter.couponList(map);
        LoadingDialog.getInstance(context).hide();
    }

    @Override
    public void resultFailCoupon() {
        // On failure only the loading dialog is hidden; the list stays as it was.
        LoadingDialog.getInstance(context).hide();
    }

    @Override
    public void resultFindByGoodsIdGroupByReceive(GoodCouponBean goodCouponBean) {

    }

    @OnClick({R.id.cl_coupon_rule})
    public void onViewClicked(View view) {
        // Only the rules row is bound to this handler, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.cl_coupon_rule:
                // The rules text holds HTML whose last sentence is coloured red through a font
                // tag. The dialog is attached to the child fragment manager.
                CouponRuleDialog.newInstance("立减券:满足使用条件，直接抵扣券面上的优惠金额\\n" +
                        "满减券:满足使用条件，满足条件按照券面上的金额进行抵扣。\\n" +
                        "折扣券:满足使用条件，满足条件按照券面上的折扣进行折算。\\n" +
                        "不同类型券使用说明:<font color='#FFFF303A'>单笔订单不能同时享用多个优惠券。</font>").show(getChildFragmentManager(), "");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides a dialog left open by a pending claim, then clears the shared LoadingDialog
        // instance through setInstance(null).
        LoadingDialog.getInstance(context).hide();
        LoadingDialog.setInstance(null);
    }
}
