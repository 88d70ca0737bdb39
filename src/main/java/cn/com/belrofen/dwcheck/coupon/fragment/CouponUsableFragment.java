/*
 * Shows a list of coupons passed in through fragment arguments, lets the user reorder it by
 * default order, end time or price, and returns the checked coupons to the hosting activity.
 * newInstance packs the list, a label string and optional earlier selections into a Bundle.
 * initView unpacks them, splits the list by coupon type for price sorting, re-checks earlier
 * selections and picks the empty-state text. onClick switches sort modes through mCurrentPriceType
 * and hands the resulting ordering to the adapter, then initTopSelected restyles the three sort
 * headers to match. On confirm the checked items are grouped into one coupon, exchange ids and
 * live promotion ids, and sent back with result code 1001.
 */
package cn.com.belrofen.dwcheck.coupon.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.HomeClassify;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.coupon.adapter.DialogUsableAdapter;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.home.contract.ClinicContract;
import cn.com.belrofen.dwcheck.home.listener.GoodsSearchListener;
import cn.com.belrofen.dwcheck.home.presenter.ClinicPresenter;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;
import cn.com.belrofen.dwcheck.utils.ResUtils;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Of the presenter and listener callbacks implemented here, only resultOtherResult and addCartErr
 * do anything; the rest have empty bodies.
 */
public class CouponUsableFragment extends BaseFragment<ClinicPresenter> implements ClinicContract.View<ApiResponse>,GoodsSearchListener {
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

    @BindView(R.id.tv_time_sort)
    TextView tv_time_sort;

    @BindView(R.id.mConstraintLayout_filter)
    ConstraintLayout mConstraintLayout_filter;

    private DialogUsableAdapter adapter;

    /**
     * Coupon ids from an earlier confirm, used in initView to re-check those items; null when the
     * short newInstance was used.
     */
    private List<String> exList;

    /**
     * Single coupon chosen earlier, read from the arguments; on confirm it is reset and then
     * refilled from the checked items.
     */
    private CouponBean currentCouponBean;

    /**
     * List from the arguments and the list the adapter shows at start; time sorting reorders this
     * same list in place.
     */
    private List<CouponBean> couponBeanList;

    /**
     * Copy of the original order taken before any sorting, shown again when the default header is
     * tapped.
     */
    private List<CouponBean> couponDefaultList;

    /**
     * Rebuilt on each price tap as the non-DISCOUNT group followed by the DISCOUNT group.
     */
    private List<CouponBean> couponBeanPriceList;

    /**
     * Coupons whose type is not DISCOUNT, DEDUCT included; sorted or reversed in place across
     * price taps.
     */
    private List<CouponBean> couponBeanPriceList1;

    /**
     * DISCOUNT coupons, kept apart so that in price mode they come after the other group.
     */
    private List<CouponBean> couponBeanPriceList2;

    /**
     * The list must be Serializable for the cast to succeed, and String.valueOf turns a null data
     * into the text "null".
     */
    public static CouponUsableFragment newInstance(Object data, List<CouponBean> couponBeanList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("couponBeanList", (Serializable) couponBeanList);
        bundle.putString("data", String.valueOf(data));

        CouponUsableFragment fragment = new CouponUsableFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Also carries the earlier single pick and exchange ids; exchangeCouponList must be an
     * ArrayList or null for its cast to succeed.
     */
    public static CouponUsableFragment newInstance(Object data, List<CouponBean> couponBeanList, CouponBean couponBean,
                                                   List<String> exchangeCouponList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("couponBeanList", (Serializable) couponBeanList);
        bundle.putSerializable("couponBean", couponBean);
        bundle.putString("data", String.valueOf(data));
        bundle.putStringArrayList("exchangeCouponList", (ArrayList<String>) exchangeCouponList);

        CouponUsableFragment fragment = new CouponUsableFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTitleName() {
        return "使用优惠券";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.coupon_dialog;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View view) {
        mConstraintLayout_filter.setVisibility(View.VISIBLE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        note_tv.setVisibility(View.GONE);
        // Arguments are expected to be present, since both newInstance factories set them.
        Bundle bundle = getArguments();
        // The confirm button is shown only when data equals the usable-coupon label; any other
        // non-empty label hides it.
        if (!StringUtils.isEmpty(bundle.getString("data"))) {
            if ("可用优惠券".equals(bundle.getString("data"))) {
                mButton_confirm.setVisibility(View.VISIBLE);
            } else {
                mButton_confirm.setVisibility(View.GONE);
                note_tv.setVisibility(View.GONE);
            }
        }

        couponDefaultList = new ArrayList<>();
        couponBeanPriceList = new ArrayList<>();
        couponBeanPriceList1 = new ArrayList<>();
        couponBeanPriceList2 = new ArrayList<>();

        // Each coupon goes to exactly one group: DISCOUNT into list2 and every other type into
        // list1, so that price sorting can order each group separately.
        couponBeanList = (List<CouponBean>) bundle.getSerializable("couponBeanList");
        if (couponBeanList != null) {
            couponDefaultList.addAll(couponBeanList);
            for (int i = 0; i < couponBeanList.size(); i++) {
                if (couponBeanList.get(i).getCouponType().equals("DISCOUNT")) {
                    couponBeanPriceList2.add(couponBeanList.get(i));
                } else {
                    couponBeanPriceList1.add(couponBeanList.get(i));
                }
            }
        }
        currentCouponBean = (CouponBean) bundle.getSerializable("couponBean");
        exList = bundle.getStringArrayList("exchangeCouponList");
        String data = bundle.getString("data");

        // The loops below address adapter.getData() by positions taken from couponBeanList, so
        // they rely on the adapter keeping the order it was given.
        adapter = new DialogUsableAdapter(getActivity(), data);
        if (couponBeanList != null) {
            adapter.setData(couponBeanList);
        }
        mRecyclerView.setAdapter(adapter);

        // Re-checks the coupon chosen last time, matched by couponId; only the first match is
        // marked.
        if (currentCouponBean != null) {
            for (int i = 0; i < couponBeanList.size(); i++) {
                String couponId = couponBeanList.get(i).getCouponId();
                if (couponId.equals(currentCouponBean.getCouponId())) {
                    adapter.getData().get(i).setChecked(1);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }

        // This runs only when earlier exchange ids exist. Each DEDUCT item is cleared first, then
        // any item whose id is in exList is checked. Example: exList [A] with DEDUCT coupons A and
        // B leaves A checked and B unchecked.
        if (couponBeanList != null && couponBeanList.size() > 0) {
            for (int i = 0; i < couponBeanList.size(); i++) {
                CouponBean couponBean = couponBeanList.get(i);
                if (exList != null && exList.size() > 0) {
                    if (couponBean.getCouponType().equals("DEDUCT")) {
                        adapter.getData().get(i).setChecked(0);
                    }

                    for (int j = 0; j < exList.size(); j++) {
                        if (couponBean.getCouponId().equals(exList.get(j))) {
                            adapter.getData().get(i).setChecked(1);
                        }
                    }

                    adapter.notifyItemChanged(i);
                }
            }
        }

        // For a non-empty list the empty view is hidden, and note_tv appears only under the usable
        // label when at least one coupon has type DIVINE_COUPON.
        if (couponBeanList != null && couponBeanList.size() != 0) {
            mLinearLayout_nodata.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(bundle.getString("data"))) {
                if ("可用优惠券".equals(bundle.getString("data"))) {
                    for (CouponBean coupon : couponBeanList) {
                        if (!StringUtils.isEmpty(coupon.getCouponType())
                                && coupon.getCouponType().equals("DIVINE_COUPON")) {
                            note_tv.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }
            }
        } else {
            // For an empty or missing list the message depends on the label prefix in data; any
            // other label leaves the text as it is.
            mLinearLayout_nodata.setVisibility(View.VISIBLE);
            if (data.startsWith("可用优惠券")) {
                mTextView_nodata.setText("您暂无可使用的优惠券");
            } else if (data.startsWith("不可用优惠券")) {
                mTextView_nodata.setText("您暂无不可使用的优惠券");
            }
        }
    }

    @Override
    protected void initData() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    @OnClick({R.id.mButton_confirm, R.id.default_tv, R.id.tv_price_sort, R.id.tv_time_sort})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.default_tv:
                // Shows the untouched copy but leaves couponBeanList and the price groups in
                // whatever order they currently have.
                mCurrentPriceType = 0;
                adapter.setData(couponDefaultList);
                break;

            case R.id.tv_time_sort:
                // Coming from any other mode sorts by end time, earliest first (state 1). Each
                // further tap only reverses the list, toggling between 1 and 2.
                if (mCurrentPriceType == 0 || mCurrentPriceType == 3 || mCurrentPriceType == 4) {
                    mCurrentPriceType = 1;
                    if (couponBeanList != null) {
                        ListSort(couponBeanList);
                    }
                } else {
                    mCurrentPriceType = 1 == mCurrentPriceType ? 2 : 1;
                    if (couponBeanList != null) {
                        Collections.reverse(couponBeanList);
                    }
                }

                if (couponBeanList != null) {
                    adapter.setData(couponBeanList);
                }
                break;

            case R.id.tv_price_sort:
                // A new list is built on each tap, so the adapter gets list1 followed by list2 in
                // their current order.
                couponBeanPriceList = new ArrayList<>();
                // Coming from any other mode sorts both groups (state 3); further taps reverse
                // both. Example: from 3 a tap gives 4 with both groups reversed, and another tap
                // gives 3 again.
                if (mCurrentPriceType == 0 || mCurrentPriceType == 1 || mCurrentPriceType == 2) {
                    mCurrentPriceType = 3;
                    ListPriceSort(couponBeanPriceList1);
                    ListPriceSort(couponBeanPriceList2);
                } else {
                    mCurrentPriceType = 3 == mCurrentPriceType ? 4 : 3;
                    Collections.reverse(couponBeanPriceList1);
                    Collections.reverse(couponBeanPriceList2);
                }
                couponBeanPriceList.addAll(couponBeanPriceList1);
                couponBeanPriceList.addAll(couponBeanPriceList2);

                adapter.setData(couponBeanPriceList);
                break;

            case R.id.mButton_confirm:
                // A rejected fast tap returns before any result is set and before initTopSelected
                // runs.
                if (ClickDoubleIntercept.isFastClick())
                    return;

                Intent intent = new Intent();

                List<String> exchangeCouponList = new ArrayList<>();
                List<String> liveCouponList = new ArrayList<>();
                // Cleared first, so that no couponBean extra is sent when no single coupon is
                // checked.
                currentCouponBean = null;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    // Checked items are split three ways. DEDUCT items add their couponId to the
                    // exchange list, items with a liveId add their promotion id, and any other
                    // checked item becomes currentCouponBean; if several qualify, the last one in
                    // adapter order wins.
                    if (adapter.getData().get(i).getChecked() == 1) {

                        if ("DEDUCT".equals(adapter.getData().get(i).getCouponType())) {
                            exchangeCouponList.add(adapter.getData().get(i).getCouponId());
                        } else {
                            if (adapter.getData().get(i).getLiveId()!=null){
                                liveCouponList.add(adapter.getData().get(i).getCouponPromotionId());
                            }else {
                                currentCouponBean = adapter.getData().get(i);
                            }

                        }
                    }
                }

                // Each extra is added only when it has content, so the caller sees a missing key
                // rather than an empty list.
                if (currentCouponBean != null && !StringUtils.isEmpty(currentCouponBean.getCouponId())) {
                    intent.putExtra("couponBean", currentCouponBean);
                }
                if (exchangeCouponList.size() > 0) {
                    intent.putStringArrayListExtra("exchangeCouponList", (ArrayList<String>) exchangeCouponList);
                }

                if (liveCouponList.size() > 0) {
                    intent.putStringArrayListExtra("liveCouponList", (ArrayList<String>) liveCouponList);
                }

                // The caller has to check for result code 1001 before reading these extras.
                getActivity().setResult(1001, intent);
                getActivity().finish();
                break;

        }

        initTopSelected();
    }

    /**
     * Sort state: 0 is default order, 1 is end time ascending, 2 is that order reversed, 3 is
     * price sorted, and 4 is price reversed.
     */
    private int mCurrentPriceType = 0;

    private void initTopSelected() {
        Log.e("initTopSelected", "initTopSelected: " + mCurrentPriceType);
        Drawable normal = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_def_jige);
        // States 1 and 3, a fresh sort, use icon_jiage_bottom; states 2 and 4 use icon_jiage_top.
        Drawable top = ContextCompat.getDrawable(getActivity(), (mCurrentPriceType == 1 || mCurrentPriceType == 3) ?
                R.mipmap.icon_jiage_bottom : R.mipmap.icon_jiage_top);

        normal.setBounds(0, 0, normal.getMinimumWidth(), normal.getMinimumHeight());
        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());

        // The active header gets the theme colour and the direction icon, and the other two get
        // the subtitle colour. The default header gets a colour but never an icon.
        if (mCurrentPriceType == 1 || mCurrentPriceType == 2) {
            tv_time_sort.setTextColor(ResUtils.getColor(R.color.wy_theme));
            tv_time_sort.setCompoundDrawables(null, null, top, null);

            tv_price_sort.setTextColor(ResUtils.getColor(R.color.wy_subTitle));
            tv_price_sort.setCompoundDrawables(null, null, normal, null);

            default_tv.setTextColor(ResUtils.getColor(R.color.wy_subTitle));
        } else if (mCurrentPriceType == 3 || mCurrentPriceType == 4) {
            tv_price_sort.setTextColor(ResUtils.getColor(R.color.wy_theme));
            tv_price_sort.setCompoundDrawables(null, null, top, null);

            tv_time_sort.setTextColor(ResUtils.getColor(R.color.wy_subTitle));
            tv_time_sort.setCompoundDrawables(null, null, normal, null);

            default_tv.setTextColor(ResUtils.getColor(R.color.wy_subTitle));
        } else {
            default_tv.setTextColor(ResUtils.getColor(R.color.wy_theme));

            tv_time_sort.setTextColor(ResUtils.getColor(R.color.wy_subTitle));
            tv_time_sort.setCompoundDrawables(null, null, normal, null);

            tv_price_sort.setTextColor(ResUtils.getColor(R.color.wy_subTitle));
            tv_price_sort.setCompoundDrawables(null, null, normal, null);
        }

    }

    /**
     * Orders coupons by end time, earliest first, parsing "yyyy-MM-dd HH:mm:ss" on each
     * comparison; a pair where either string fails to parse compares as equal. Example: end times
     * one hour apart differ by 3,600,000 ms, so the earlier one returns -1.
     */
    private void ListSort(List<CouponBean> list) {
        Collections.sort(list, new Comparator<CouponBean>() {
            @Override
            public int compare(CouponBean o1, CouponBean o2) {

                Date dt1 = null;
                Date dt2 = null;
                Long result = null;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {

                    dt1 = sdf.parse(o1.getEndTime());
                    dt2 = sdf.parse(o2.getEndTime());
                    result = Long.valueOf(dt1.getTime() - dt2.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                    return 0;
                }
                // The long difference is reduced to its sign rather than cast to int, which could
                // overflow for large gaps.
                if (result > 0) {
                    return 1;
                }
                return result < 0 ? -1 : 0;
            }
        });
    }

    /**
     * Each call gets one type group, so within a group the sign comes from compareDoubleSub alone,
     * and the mapping is opposite between groups. For non-DISCOUNT coupons a true result gives -1,
     * while for DISCOUNT coupons it gives 1.
     */
    private void ListPriceSort(List<CouponBean> list) {
        Collections.sort(list, new Comparator<CouponBean>() {
            @Override
            public int compare(CouponBean o1, CouponBean o2) {
                try {
                    boolean compareDoubleSub = DecimalUtils.compareDoubleSub(o1.getCouponValue(), o2.getCouponValue());
                    // unparseable values end up in the catch and compare as equal
                    Double.valueOf(o1.getCouponValue()).doubleValue();
                    Double.valueOf(o2.getCouponValue()).doubleValue();

                    // Equal numeric value and the same type compare as 0, so ties keep their
                    // relative order in the stable sort.
                    if (Double.compare(Double.valueOf(o1.getCouponValue()), Double.valueOf(o2.getCouponValue())) == 0
                            && o1.getCouponType().equals(o2.getCouponType())) {
                        return 0;
                    }
                    if (compareDoubleSub) {
                        return o1.getCouponType().equals("DISCOUNT") ? 1 : -1;
                    } else {
                        return !o1.getCouponType().equals("DISCOUNT") ? 1 : -1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return 0;
                }
                //返回 负数 表示o1 小于o2
                //返回 0 表示o1和o2相等
                //返回 正数 表示o1 大于o2
            }
        });
    }


    @Override
    public void resultQueryGroupById(HomeClassify byId) {

    }

    @Override
    public void resultAddCart(ShoppingCartResultNew shoppingCartResult) {

    }

    @Override
    public void resultQueryGroupGoodsById(CommentBean bean) {

    }

    @Override
    public void resultAddReceiveNotify() {

    }

    @Override
    public void resultOtherResult(OtherResult result) {
        // Any non-null result shows the failed-cart message; its contents are not inspected.
        if (result != null) {
            showMessage(getResources().getString(R.string.failed_cart_goods));
        }
    }

    @Override
    public void addCartErr(String str) {
        // The dialog has an empty title, and its positive button leads to the receipt list.
        showCustomDialog(
                "",
                "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。",
                "去上传",
                "取消",
                str);
    }


    /**
     * Builds the dialog on the fragment's context. The positive action opens ReceiptListActivity
     * and then dismisses; the negative action only dismisses.
     */
    public void showCustomDialog(String title, String content, String positive, String negative, String str) {
        //显示Dialog
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(content);
        builder.setTitle(title);
        builder.setPositiveButton(positive, (dialog, which) -> {
            //去上传回执单
            ReceiptListActivity.jumpTo(context);
            dialog.dismiss();
        });
        builder.setNegativeButton(negative, (dialog, which) -> {
            //取消
            dialog.dismiss();
        });
        builder.create().show();

    }

    @Override
    public void setGoods(String pid) {

    }
}
