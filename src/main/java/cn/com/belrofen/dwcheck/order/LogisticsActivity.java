/*
 * Shows delivery tracking for one order. initData reads orderTime, orderId and orderNumber from
 * the launching Intent and asks the presenter for express data keyed by orderId. The presenter
 * answers through getExpressInfo with one ExpressBean per parcel. When there is more than one
 * parcel, a horizontal strip lists them, and tapping a tab re-renders the page through
 * logisticsData for that index. logisticsData fills the carrier, tracking and driver rows, picks
 * the status banner and rebuilds the LogisticsAdapter for the selected parcel's events, so
 * mExpressBeanList must already be set when it runs.
 */
package cn.com.belrofen.dwcheck.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.home.adapter.ParcelAdapter;
import cn.com.belrofen.dwcheck.order.adapter.LogisticsAdapter;
import cn.com.belrofen.dwcheck.order.bean.LogisticsV2Bean;
import cn.com.belrofen.dwcheck.mine.bean.ShopInfoBean;
import cn.com.belrofen.dwcheck.order.contract.LogisticsContract;
import cn.com.belrofen.dwcheck.order.presenter.LogisticPresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.CenterLayoutManager;
import cn.com.belrofen.dwcheck.utils.CopyButtonLibrary;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物流详情
 */
public class LogisticsActivity extends BaseActivity<LogisticPresenter> implements LogisticsContract.View<ApiResponse> {

    @BindView(R.id.title_tv)
    TextView tvTitle;

    @BindView(R.id.sendMerchand)
    TextView sendMerchand;
    @BindView(R.id.orderNum)
    TextView orderNum;
    @BindView(R.id.delivery_time)
    TextView delivery_time;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mLinearLayout_no_logistics)
    LinearLayout mLinearLayout_no_logistics;
    @BindView(R.id.ll_tracking_number)
    LinearLayout ll_tracking_number;
    @BindView(R.id.ll_driver_name)
    LinearLayout ll_driver_name;
    @BindView(R.id.tv_driver_name)
    TextView tv_driver_name;
    @BindView(R.id.ll_driver_phone)
    LinearLayout ll_driver_phone;
    @BindView(R.id.tv_driver_phone)
    TextView tv_driver_phone;
    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.estimated_time_delivery)
    LinearLayout estimated_time_delivery;
    @BindView(R.id.ll_order_number)
    LinearLayout ll_order_number;
    @BindView(R.id.ll_peisongshang)
    LinearLayout ll_peisongshang;
    @BindView(R.id.nsc_logistics)
    NestedScrollView nsc_logistics;
    @BindView(R.id.rv_parcel)
    RecyclerView mRvParcel;
    @BindView(R.id.mLinearLayout_status)
    LinearLayout mLinearLayout_status;
    @BindView(R.id.mTextView_status)
    TextView mTextView_status;


    private LogisticsAdapter mLogisticsAdapter;
    /**
     * Events of the parcel shown now; replaced by a one-item placeholder list when that parcel has
     * none.
     */
    private List<LogisticsV2Bean.ExpressInfo> expressInfoList;
    //商户多个包裹
    private List<LogisticsV2Bean.ExpressBean> mExpressBeanList;
    private ParcelAdapter mParcelAdapter;
    private String orderNumber;// 订单号
    /**
     * Used as the time of the placeholder event when a parcel has no tracking events.
     */
    private String orderTime;
    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "物流详情";
    }

    @Override
    protected void initView() {
        tvTitle.setText(getTitleName());
        //状态栏浅色模式
        BarUtils.StatusBarLightMode(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {
        // getStringExtra gives null for a missing extra; a null orderNumber later shows as "-"
        // because the rows test it with StringUtils.isEmpty.
        orderTime = getIntent().getStringExtra("orderTime");
        String orderId = getIntent().getStringExtra("orderId");
        orderNumber = getIntent().getStringExtra("orderNumber");
        Map<String, String> map = new HashMap<>();
        // Only orderId is sent to the presenter; orderNumber and orderTime stay local and are used
        // only for display.
        map.put("orderId",orderId);
        presenter.getExpressInfo(map);
        mParcelAdapter = new ParcelAdapter();
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL,false);
        mRvParcel.setLayoutManager(centerLayoutManager);
        mRvParcel.setAdapter(mParcelAdapter);
        mParcelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap updates the strip's selection, scrolls the strip to the tapped tab, then
                // redraws the whole detail area for the same position.
                mParcelAdapter.isClick(position);
                mRvParcel.smoothScrollToPosition(position);
                logisticsData(position);
            }
        });
    }

    /**
     * Renders the parcel at position. The delivery mode depends on the vehicle number: empty means
     * the merchant delivers, and non-empty means platform delivery with driver rows. The flag
     * given to LogisticsAdapter is 0 for merchant delivery and 1 otherwise, and it is forced to 1
     * when the parcel has no events. For example, an empty vehicle number with an empty event list
     * still ends with status 1.
     */
    private void logisticsData(int position) {
        expressInfoList = mExpressBeanList.get(position).getData();
        String com = mExpressBeanList.get(position).getCom();// 配送商
        String nu = mExpressBeanList.get(position).getNu();// 配送订单号
        String arrivalTime = mExpressBeanList.get(position).getArrivalTime();//最迟到达时间
        boolean hasArrivalTime = mExpressBeanList.get(position).getHasArrivalTime();
        String selfExpressDriverName = mExpressBeanList.get(position).getSelfExpressDriverName();//  配送人员
        String selfExpressDriverPhone = mExpressBeanList.get(position).getSelfExpressDriverPhone();//  配送人员电话
        String selfExpressVehicleNumber = mExpressBeanList.get(position).getSelfExpressVehicleNumber();// 配送车牌,为空则为商家自配送
        // This value and the test at the branch below both read the vehicle number, so the flag
        // and the visible rows always agree on the delivery mode.
        boolean isToMerchant = StringUtils.isEmpty(mExpressBeanList.get(position).getSelfExpressVehicleNumber()); // 商家自配送
        //传给物流列表适配器的标志,非商家自配送时为1
        int status = isToMerchant ? 0 : 1;
        ll_peisongshang.setVisibility(View.VISIBLE);
        // A null or empty carrier shows "-", the same fallback the tracking number, arrival time
        // and order number rows use.
        sendMerchand.setText(StringUtils.isEmpty(com) ? "-" : com);
        if(StringUtils.isEmpty(selfExpressVehicleNumber)){
            //商家自配送,配送人员隐藏
            ll_driver_name.setVisibility(View.GONE);
            //配送人员电话隐藏
            ll_driver_phone.setVisibility(View.GONE);
            //配送商隐藏
            ll_peisongshang.setVisibility(View.GONE);
            //订单号隐藏
            ll_order_number.setVisibility(View.GONE);
            //物流单号
            orderNum.setText(StringUtils.isEmpty(nu) ? "-" : nu);
            //物流单号为空时隐藏复制
            if (StringUtils.isEmpty(nu)) {
                copy.setVisibility(View.GONE);
            } else {
                copy.setVisibility(View.VISIBLE);
            }
            //是否有预计到达时间
            if (!hasArrivalTime) {
                estimated_time_delivery.setVisibility(View.GONE);
            } else {
                estimated_time_delivery.setVisibility(View.VISIBLE);
                delivery_time.setText(StringUtils.isEmpty(arrivalTime) ? "-" : arrivalTime);
            }
        }else {
            //平台配送,配送人员显示
            ll_driver_name.setVisibility(View.VISIBLE);
            //配送人员电话显示
            ll_driver_phone.setVisibility(View.VISIBLE);
            //配送商显示
            ll_peisongshang.setVisibility(View.VISIBLE);
            //订单号显示
            ll_order_number.setVisibility(View.VISIBLE);
            //订单号
            tv_order_number.setText(StringUtils.isEmpty(orderNumber) ? "-" : orderNumber);
            // Driver name and phone are set directly, without the "-" fallback, so an empty value
            // leaves the text blank.
            tv_driver_name.setText(selfExpressDriverName);
            tv_driver_phone.setText(selfExpressDriverPhone);
        }
        if (expressInfoList != null && expressInfoList.size() > 0) {
            // The banner depends on the last event in the list. For example, events with statuses
            // "0" then "3" give "3", which shows 已签收 for a merchant-delivered parcel.
            String isStatus = mExpressBeanList.get(position).getData().get(mExpressBeanList.get(position).getData().size()-1).getStatus();
            if(isToMerchant){
                //商家自配送
                switch (isStatus){
                    case "0":
                        mLinearLayout_status.setVisibility(View.GONE);
                        break;
                    case "3":
                        //已签收
                        mLinearLayout_status.setVisibility(View.VISIBLE);
                        mTextView_status.setText("已签收");
                        break;
                }
            } else {
                // Platform-delivered parcels never show the banner.
                mLinearLayout_status.setVisibility(View.GONE);
            }
        } else {
            mLinearLayout_status.setVisibility(View.GONE);
            //没有物流列表信息时显示一条默认记录
            expressInfoList = new ArrayList<>();
            expressInfoList.add(new LogisticsV2Bean.ExpressInfo("包裹正在作业中", "88", orderTime));
            status = 1;
            ll_order_number.setVisibility(View.VISIBLE);
            tv_order_number.setText(StringUtils.isEmpty(orderNumber) ? "-" : orderNumber);
        }

        // A new adapter is built each time because the status flag is fixed in its constructor and
        // can differ per parcel.
        mLogisticsAdapter = new LogisticsAdapter(this,status);
        recyclerView.setAdapter(mLogisticsAdapter);
        mLogisticsAdapter.setData(expressInfoList);
    }

    @OnClick({R.id.copy, R.id.back_rl})
    void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.copy){
            CopyButtonLibrary copyButtonLibrary;
            copyButtonLibrary = new CopyButtonLibrary(LogisticsActivity.this, orderNum);
            copyButtonLibrary.init();
        }else if (id == R.id.back_rl){
            finish();
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    public void queryShopInfoOrder(ShopInfoBean bean) {

    }

    @Override
    public void getExpressInfo(List<LogisticsV2Bean.ExpressBean> expressBeanList) {
        mExpressBeanList = expressBeanList;
        if (expressBeanList.size() > 1) {
            mExpressBeanList.get(0).setClick(true);
            mRvParcel.setVisibility(View.VISIBLE);
            mParcelAdapter.setNewData(mExpressBeanList);
        }else {
            mRvParcel.setVisibility(View.GONE);
        }
        if (!expressBeanList.isEmpty()) {
            logisticsData(0);
        }
    }
}
