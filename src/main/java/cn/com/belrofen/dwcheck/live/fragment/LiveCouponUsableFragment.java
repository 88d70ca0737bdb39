/*
 * Shows a list of live-room coupons that arrive through the fragment arguments and marks the ones
 * already chosen. On confirm it returns the checked coupons to the host activity. newInstance
 * packs the list, the label string, the current coupon and the exchange promotion ids into a
 * Bundle. initView reads them, fills the adapter, pre-checks rows and picks between the list, the
 * empty state and the note. Each click updates mCurrentPriceType and then initTopSelected redraws
 * the sort header. Of the presenter view callbacks, only resultOtherResult and addCartErr do
 * anything: they show a message or a dialog.
 */
package cn.com.belrofen.dwcheck.live.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.home.contract.ClinicContract;
import cn.com.belrofen.dwcheck.home.listener.GoodsSearchListener;
import cn.com.belrofen.dwcheck.home.presenter.ClinicPresenter;
import cn.com.belrofen.dwcheck.live.adapter.LiveDialogUsableAdapter;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @描述：优惠券可用
 */
public class LiveCouponUsableFragment extends BaseFragment<ClinicPresenter>
        implements ClinicContract.View<ApiResponse>, GoodsSearchListener {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mLinearLayout_nodata)
    LinearLayout mLinearLayout_nodata;
    @BindView(R.id.mTextView_nodata)
    TextView mTextView_nodata;
    @BindView(R.id.mButton_confirm)
    Button mButton_confirm;
    @BindView(R.id.note_tv)
    TextView note_tv;
    @BindView(R.id.default_tv)
    TextView default_tv;
    @BindView(R.id.tv_price_sort)
    TextView tv_price_sort;

    private List<CouponBean> couponBeanList;
    private LiveDialogUsableAdapter adapter;
    /**
     * Sort state: 0 is the default order, and 1 and 2 are the two price directions drawn with
     * icon_jiage_top and icon_jiage_bottom.
     */
    private int mCurrentPriceType = 0;
    /**
     * Holds the preselected coupon from the arguments until confirm clears it and recomputes it
     * from the checked rows.
     */
    private CouponBean currentCouponBean;
    private List<String> exList; //直播间兑换券的promotionId集合


    /**
     * The label is stored as String.valueOf(data), so null data becomes the string "null". The
     * cast to Serializable throws ClassCastException if the list's runtime type is not
     * serializable.
     */
    public static LiveCouponUsableFragment newInstance(Object data,List<CouponBean> couponBeanList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("couponBeanList", (Serializable) couponBeanList);
        bundle.putString("data",String.valueOf(data));
        LiveCouponUsableFragment fragment = new LiveCouponUsableFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This overload also carries the chosen coupon and the exchange promotion ids. The cast
     * requires exchangeCouponList to be an ArrayList or null.
     */
    public static LiveCouponUsableFragment newInstance(Object data, List<CouponBean> couponBeanList, CouponBean couponBean, List<String> exchangeCouponList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("couponBeanList", (Serializable) couponBeanList);
        bundle.putSerializable("couponBean",couponBean);
        bundle.putString("data",String.valueOf(data));
        bundle.putStringArrayList("exchangeCouponList", (ArrayList<String>) exchangeCouponList);
        LiveCouponUsableFragment fragment = new LiveCouponUsableFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTitleName() {
        return "直播间优惠券";
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.coupon_dialog;
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        note_tv.setVisibility(View.GONE);
        Bundle arguments = getArguments();
        // An exact "可用优惠券" label shows the confirm button and any other non-empty label hides it.
        // A null or empty label leaves the layout's default visibility.
        if (!StringUtils.isEmpty(arguments.getString("data"))) {
            if ("可用优惠券".equals(arguments.getString("data"))) {
                mButton_confirm.setVisibility(View.VISIBLE);
            } else {
                mButton_confirm.setVisibility(View.GONE);
                note_tv.setVisibility(View.GONE);
            }
        }

        couponBeanList = (List<CouponBean>) arguments.getSerializable("couponBeanList");
        currentCouponBean = (CouponBean) arguments.getSerializable("couponBean");
        exList = arguments.getStringArrayList("exchangeCouponList");
        String data = arguments.getString("data");

        // The adapter gets the same label, so it knows which list it is showing.
        adapter = new LiveDialogUsableAdapter(getActivity(), data);

        if (null != couponBeanList)
            adapter.setData(couponBeanList);

        mRecyclerView.setAdapter(adapter);

        // Only the first row whose couponId matches is checked, because of the break. Index i
        // addresses adapter.getData(), which assumes that the adapter lists rows in couponBeanList
        // order.
        if (currentCouponBean != null){
            for (int i = 0;i < couponBeanList.size();i++){
                if (couponBeanList.get(i).getCouponId().equals(currentCouponBean.getCouponId())){
                    adapter.getData().get(i).setChecked(1);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }

        // This runs after the coupon pre-check. When exList has entries, every row is reset to 0
        // and ends checked only if its promotion id is in exList. For example, with exList ["p2"],
        // only the row whose promotion id is "p2" stays checked.
        if (couponBeanList != null && couponBeanList.size() > 0){
            for (int i = 0;i < couponBeanList.size();i++){
                CouponBean couponBean = couponBeanList.get(i);
                if (exList != null && exList.size() > 0){
                    adapter.getData().get(i).setChecked(0);
                    for (int j = 0; j < exList.size() ; j++){
                        if (couponBean.getCouponPromotionId().equals(exList.get(j))){
                            adapter.getData().get(i).setChecked(1);
                        }
                    }
                    adapter.notifyItemChanged(i);
                }
            }
        }

        // The empty text is chosen by label prefix. A label that starts with neither prefix keeps
        // the layout's default text.
        if (null == couponBeanList || couponBeanList.size() == 0) {
            mLinearLayout_nodata.setVisibility(View.VISIBLE);
            if (data.startsWith("可用优惠券")) {
                mTextView_nodata.setText("您暂无可使用的优惠券");
            } else if (data.startsWith("不可用优惠券")) {
                mTextView_nodata.setText("您暂无不可使用的优惠券");
            }
        } else {
            if (!StringUtils.isEmpty(arguments.getString("data"))) {
                if ("可用优惠券".equals(arguments.getString("data"))) {
                    // The note appears when at least one coupon in the available list has type
                    // DIVINE_COUPON. The first match stops the scan.
                    for (CouponBean bean : couponBeanList) {
                        if (!StringUtils.isEmpty(bean.getCouponType()) && bean.getCouponType().equals("DIVINE_COUPON")) {
                            note_tv.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
            }
            mLinearLayout_nodata.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // Both gestures are disabled because the whole list comes from the arguments and there is
        // nothing to reload.
        refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(false);
    }

    @OnClick({R.id.default_tv, R.id.tv_price_sort, R.id.mButton_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.default_tv:
                mCurrentPriceType = 0;
                break;
            case R.id.tv_price_sort:
                // Trace: from 0 a tap gives 1, the next tap gives 2, and the next gives 1 again.
                // Tapping default_tv resets the state to 0.
                if (mCurrentPriceType == 0) {
                    mCurrentPriceType = 1;
                } else {
                    mCurrentPriceType = mCurrentPriceType == 1 ? 2 : 1;
                }
                break;
            case R.id.mButton_confirm:
                // A fast repeat returns at once, so initTopSelected is skipped as well.
                if (ClickDoubleIntercept.isFastClick()) return;
                Intent intent = new Intent();
                List<CouponBean> couponBeanList = new ArrayList<>();
                ArrayList<String> exchangeCouponList = new ArrayList<>();
                currentCouponBean = null;
                // A checked row with a liveId adds its promotion id to the exchange list. A
                // checked row without one becomes currentCouponBean, and if there are several, the
                // last one wins.
                for (int i = 0;i < adapter.getData().size(); i++){
                    if (adapter.getData().get(i).getChecked() == 1){
                        if (adapter.getData().get(i).getLiveId() != null){
                            exchangeCouponList.add(adapter.getData().get(i).getCouponPromotionId());
                        }else {
                            currentCouponBean = adapter.getData().get(i);
                        }
                    }
                }
                // The coupon is attached only when it has a non-empty couponId. The caller sees no
                // "couponBean" extra when nothing is selected.
                if (currentCouponBean != null && !StringUtils.isEmpty(currentCouponBean.getCouponId())){
                    intent.putExtra("couponBean", currentCouponBean);
                }

                if (exchangeCouponList.size() > 0){
                    intent.putStringArrayListExtra("exchangeCouponList",exchangeCouponList);
                }
                // RESULT_OK is set even when neither extra was added, so the caller must check
                // which extras exist.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
        }
        // Runs after every click, confirm included, except a fast-click return.
        initTopSelected();
    }

    @Override
    public void setGoods(String brightSpot) {
    }

    /**
     * Price sorting does not compare amounts: each call with a non-zero type reverses
     * couponBeanList in place and resets the adapter data.
     */
    private void initTopSelected() {
        Drawable drawable;
        if (mCurrentPriceType == 0) {
            drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_def_jige);
        } else {
            if (null != couponBeanList) {
                Collections.reverse(couponBeanList);
                adapter.setData(couponBeanList);
                adapter.notifyDataSetChanged();
            }
            drawable = ContextCompat.getDrawable(getActivity(), mCurrentPriceType == 1 ? R.mipmap.icon_jiage_top : R.mipmap.icon_jiage_bottom);
        }
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // Green marks whichever of the two headers is active, and near-black marks the other.
        tv_price_sort.setTextColor(Color.parseColor(mCurrentPriceType == 0 ? "#0F0F0F" : "#17B970"));
        tv_price_sort.setCompoundDrawables(null, null, drawable, null);
        default_tv.setTextColor(Color.parseColor(mCurrentPriceType == 0 ? "#17B970" : "#0F0F0F"));
    }

    @Override
    public void resultQueryGroupById(HomeClassify data) {

    }

    @Override
    public void resultQueryGroupGoodsById(CommentBean data) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void resultAddCart(ShoppingCartResultNew data) {

    }

    @Override
    public void resultOtherResult(OtherResult data) {
        // Null data is ignored, and any non-null result shows the same fixed cart-failure message.
        if (data == null)
            return;
        showMessage(getResources().getString(R.string.failed_cart_goods));
    }

    @Override
    public void resultAddReceiveNotify() {

    }

    @Override
    public void addCartErr(String msg) {
        // The server message goes through as the dialog's tip, beside a fixed receipt-upload text.
        showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消",msg);
    }
    /**
     * Delegates to the application-wide receipt dialog.
     */
    public void showCustomDialog(String mTitleText, String mContentText, String leftText, String rightText,String tip) {
        BaseApplication baseApplication=BaseApplication.getInstance();
        baseApplication.showCustomReceiptDialog(context, mTitleText, mContentText, leftText, rightText,tip);
    }
}
