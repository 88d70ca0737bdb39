/*
 * Lets the user edit the delivery details of a prize record: receiver name, phone,
 * province/city/area and street address. initData reads the record id from the "drawWinningShopId"
 * intent extra and asks the presenter to load it, and findDrawWinningInfoById fills the form from
 * the result. The region comes from a bottom dialog. Save validates the fields, puts them in map
 * and sends them through the presenter. On success, updateDrawWinningInfoById rebuilds an
 * AddressEvent from that same map, posts it on EventBus and closes the screen.
 */
package cn.com.belrofen.dwcheck.live.activity;

import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.live.bean.USDrawPrizeBean;
import cn.com.belrofen.dwcheck.live.contract.UpdateAddressContract;
import cn.com.belrofen.dwcheck.live.event.AddressEvent;
import cn.com.belrofen.dwcheck.live.presenter.UpdateAddressPresenter;
import cn.com.belrofen.dwcheck.live.view.ClearEditText;
import cn.com.belrofen.dwcheck.live.view.address.AddressSelectorClickListener;
import cn.com.belrofen.dwcheck.live.view.address.UpdateAddressBaseDialog;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UpdateAddressActivity extends BaseActivity<UpdateAddressPresenter> implements UpdateAddressContract.View<ApiResponse> {
    @BindView(R.id.clear_text)
    ClearEditText clear_text;
    @BindView(R.id.clear_text_number)
    ClearEditText clear_text_number;
    @BindView(R.id.tv_address_text)
    TextView tv_address_text;
    @BindView(R.id.clear_text_address)
    ClearEditText clear_text_address;

    /**
     * The three region parts are kept separately because the form shows them joined in one label;
     * they are set either by the loaded record or by the dialog.
     */
    private String acceptProvince, acceptCity, acceptArea;
    /**
     * Set only when saving; the success callback reads from it, so it must hold the last request
     * sent.
     */
    private Map<String, Object> map;
    /**
     * Stays -1 when the intent has no id; only getOrderDetails checks for that value.
     */
    private int mOrderId = -1;

    @Override
    protected void injectPresenter() {
        // The activity component injects the presenter used by getOrderDetails and
        // UpdateOrderInfo.
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return  "地址修改";
    }


    @Override
    protected void initView() {

    }
    @Override
    protected void initData() {
        mOrderId = getIntent().getIntExtra("drawWinningShopId", -1);
        getOrderDetails(mOrderId);
    }

    /**
     * The selector's callback overwrites all three region fields at once, so the region parts
     * always come from one selection.
     */
    public void showAddressDialog() {
        UpdateAddressBaseDialog customBaseDialog = new UpdateAddressBaseDialog(this);
        customBaseDialog.setCustomClickListener(new AddressSelectorClickListener() {
            @Override
            public void onClick(String selected, String province, String city, String area) {
                acceptProvince = province;
                acceptCity = city;
                acceptArea = area;
                // Joins the parts with no separator, e.g. "A", "B", "C" becomes "ABC".
                tv_address_text.setText(String.format("%s%s%s", acceptProvince, acceptCity, acceptArea));
                customBaseDialog.dismiss();
            }
        });
        customBaseDialog.setUiBeforShow();
        customBaseDialog.show();
        // The window is adjusted after show: it is pinned to the bottom, drawn edge to edge with
        // no decor padding, spans the full width and has a height of 400dp converted to pixels.
        Window window = customBaseDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = DisplayUtil.dip2px(this, 400);
        window.setAttributes(lp);
    }

    @Override
    public void updateDrawWinningInfoById() {
        ToastUtils.showShort("修改成功");
        // Every value comes from map as filled by UpdateOrderInfo; toString is called on each, so
        // all seven keys must hold non-null values.
        AddressEvent event = new AddressEvent(1, map.get("consigneePerson").toString(), map.get("consigneePhone").toString(), map.get("consigneeProvince").toString(), map.get("consigneeCity").toString(), map.get("consigneeArea").toString(), map.get("consigneeAddress").toString());
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void findDrawWinningInfoById(USDrawPrizeBean bean) {
        // Formatting with %s would turn a null value into the text "null", so null is shown as empty.
        clear_text.setText(String.format("%s",bean.getConsigneePerson() == null ? "" : bean.getConsigneePerson()));
        clear_text_number.setText(String.format("%s",bean.getConsigneePhone() == null ? "" : bean.getConsigneePhone()));
        acceptProvince = bean.getConsigneeProvince();
        acceptCity = bean.getConsigneeCity();
        acceptArea = bean.getConsigneeArea();
        // Unlike the name and phone, null region parts are formatted as they are, so a missing
        // part appears as the text "null".
        tv_address_text.setText(String.format("%s%s%s", acceptProvince, acceptCity, acceptArea));
        // The street address is written only when it is non-empty; otherwise the field keeps its
        // current text.
        if(!StringUtils.isEmpty(bean.getShopAddress()))
            clear_text_address.setText(String.format("%s",bean.getShopAddress()));
    }

    /**
     * 订单详情
     */
    private void getOrderDetails(int orderId) {
        // Without a record id nothing is loaded and the form starts empty.
        if (orderId != -1)
            presenter.findDrawWinningInfoById(orderId);
    }

    /**
     * 修改用户订单信息
     */
    private void UpdateOrderInfo(int orderId, String consigneePerson, String consigneePhone, String province, String city, String area, String address) {
        // A new map is built on every save, and the field keeps it for the success callback.
        map = new ArrayMap<>();
        map.put("drawWinningShopId", orderId);
        map.put("consigneePerson", consigneePerson);
        map.put("consigneePhone", consigneePhone);
        map.put("consigneeProvince", province);
        map.put("consigneeCity", city);
        map.put("consigneeArea", area);
        map.put("consigneeAddress", address);
        presenter.updateDrawWinningInfoById(map);
    }

    @OnClick({R.id.back_rl, R.id.tv_save_consignee, R.id.bt_location, R.id.tv_address_text})
    public void onViewClicked(View v) {
        int i = v.getId();
        if (i == R.id.back_rl) {
            finish();
        } else if (i == R.id.tv_save_consignee) {
            // The checks run in form order, and the first empty value shows its toast and stops
            // the save; isEmpty rejects null or zero length only, so text made only of spaces
            // passes.
            if (StringUtils.isEmpty(clear_text.getText())) {
                ToastUtils.showShort("请输入收货人");
                return;
            }
            if (StringUtils.isEmpty(clear_text_number.getText())) {
                ToastUtils.showShort("请输入收货人电话");
                return;
            }
            // All three region parts must be present, either from the loaded record or from the
            // dialog.
            if (StringUtils.isEmpty(acceptProvince) || StringUtils.isEmpty(acceptCity) || StringUtils.isEmpty(acceptArea)) {
                ToastUtils.showShort("请选择省市区");
                return;
            }
            if (StringUtils.isEmpty(clear_text_address.getText())) {
                ToastUtils.showShort("请输入详细地址");
                return;
            }
            // Field texts are sent as typed, without trimming, together with mOrderId.
            UpdateOrderInfo(mOrderId, clear_text.getText().toString(), clear_text_number.getText().toString(), acceptProvince, acceptCity, acceptArea, clear_text_address.getText().toString());
        } else if (i == R.id.bt_location) {
            // 选择所在地区
            showAddressDialog();
        } else if (i == R.id.tv_address_text) {
            // 选择所在地区
            showAddressDialog();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_address;
    }
}
