/*
 * Shows whether this device is the shop's main device and lets the user switch that setting after
 * entering a verification code. initData reads the shop id from BaseApplication.getKV() and asks
 * the presenter for the main state, which comes back through getMain to set the switch and the
 * device-list row. A tap on the switch requests a code with codeType OPEN or CLOSE. The
 * presenter's code callback opens a dialog whose entered code is sent through changeMainMsgCode,
 * and that callback asks for the main state again.
 */
package cn.com.belrofen.dwcheck.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.mine.bean.DBean;
import cn.com.belrofen.dwcheck.mine.bean.DGUtils;
import cn.com.belrofen.dwcheck.mine.contract.EMContract;
import cn.com.belrofen.dwcheck.mine.listener.CompleteListener;
import cn.com.belrofen.dwcheck.mine.presenter.EMPresenter;
import cn.com.belrofen.dwcheck.utils.device.DvUtils;
import cn.com.belrofen.dwcheck.view.NotClickableSwitch;
import cn.com.belrofen.dwcheck.view.dialog.VerifyBaseDialog;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class DeviceManagementActivity extends BaseActivity<EMPresenter> implements EMContract.View<ApiResponse> {


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sw_bt)
    NotClickableSwitch sw_bt;
    @BindView(R.id.rl_zx_sb)
    RelativeLayout rl_zx_sb;
    @BindView(R.id.tv_zxsb)
    TextView tv_zxsb;
    @BindView(R.id.iv_black)
    ImageView iv_black;

    private VerifyBaseDialog verifyBaseDialog;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_management;
    }

    @Override
    public String getTitleName() {
        return "设备管理";
    }

    @Override
    protected void initView() {

    }

    /**
     * Set on each switch tap. The dialog's submit and resend callbacks read it later, so both send
     * the action chosen by the latest tap.
     */
    private String codeType;
    private String shopid;

    @Override
    protected void initData() {
        titleTv.setText(getTitleName());

        // The action is chosen from the switch's state at tap time: checked sends CLOSE and
        // unchecked sends OPEN. Both branches build the same request apart from codeType.
        sw_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sw_bt.isChecked()) {
                    codeType = "CLOSE";
                    Map<String, Object> map = new HashMap<>();
                    map.put("shopId", shopid);
                    map.put("equipmentId", DvUtils.getAndroidID());
                    map.put("codeType", codeType);
                    presenter.code(map);
                } else {
                    codeType = "OPEN";
                    Map<String, Object> map = new HashMap<>();
                    map.put("shopId", shopid);
                    map.put("equipmentId", DvUtils.getAndroidID());
                    map.put("codeType", codeType);
                    presenter.code(map);
                }
            }
        });

        // Defaults to null when no shop id is stored. In that case no main-state request is made,
        // and the switch and row keep their layout state.
        shopid = BaseApplication.getKV().getString("shopId", null);
        if (!StringUtils.isEmpty(shopid)) {
            Map<String, String> map1 = new HashMap<>();
            map1.put("shopId", shopid);
            map1.put("equipmentId", DvUtils.getAndroidID());
            presenter.getMain(map1);
        }

    }

    @OnClick({R.id.back_rl,R.id.rl_zx_sb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            // Once getMain has disabled this row, the disabled view delivers no clicks, so the
            // device list opens only for a main device.
            case R.id.rl_zx_sb:
                Intent intent=new Intent(this,DeviceListActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void changeMainMsgCode() {
        // Called back after the changeMainMsgCode request. It repeats the initData query so the
        // switch and row are redrawn from a fresh getMain result rather than from the tap.
        if (!StringUtils.isEmpty(shopid)) {
            Map<String, String> map1 = new HashMap<>();
            map1.put("shopId", shopid);
            map1.put("equipmentId", DvUtils.getAndroidID());
            presenter.getMain(map1);
        }
    }

    @Override
    public void code(String phone) {
        // A new dialog is built only when none exists or the previous one is no longer showing. A
        // code callback that arrives while a dialog is open, such as after a resend, leaves that
        // dialog as it is.
        if (verifyBaseDialog == null || verifyBaseDialog != null && !verifyBaseDialog.isShowing()) {
            verifyBaseDialog = new VerifyBaseDialog(this, true);
            verifyBaseDialog.onCreateView();
            verifyBaseDialog.setUiBeforShow();
            verifyBaseDialog.showAtLocation(Gravity.CENTER, 0, -100);
            verifyBaseDialog.setData(phone);
            verifyBaseDialog.setCustomClickListener(new CompleteListener() {
                @Override
                public void onComplete(String code) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("shopId",shopid);
                    map.put("msgCode",code);
                    map.put("codeType",codeType);
                    map.put("equipmentId", DvUtils.getAndroidID());
                    presenter.changeMainMsgCode(map);
                }

                @Override
                public void onCodeRegain() {
                    Map<String, Object> map = new HashMap<>();
                    map.put("shopId", shopid);
                    map.put("equipmentId", DvUtils.getAndroidID());
                    map.put("codeType", codeType);
                    presenter.code(map);
                    verifyBaseDialog.setCodeRegain();
                }
            });
        }
    }

    @Override
    public void getMain(DBean dBean) {
        // Only a main result is stored in DGUtils, which DeviceListActivity reads. A non-main
        // result leaves whatever DGUtils held before.
        if (dBean.isIsMain()) {
            sw_bt.setChecked(true);
            rl_zx_sb.setEnabled(true);
            tv_zxsb.setTextColor(Color.parseColor("#111111"));
            iv_black.setImageResource(R.drawable.icon_arrow_1);
            DGUtils.getInstance().setData(dBean);
        } else {
            sw_bt.setChecked(false);
            rl_zx_sb.setEnabled(false);
            tv_zxsb.setTextColor(Color.parseColor("#CCCCCC"));
            iv_black.setImageResource(R.drawable.icon_arrow_h);
        }
    }
}
