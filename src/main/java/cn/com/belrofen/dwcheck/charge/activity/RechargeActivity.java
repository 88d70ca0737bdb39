/*
 * Shows a top-up screen with two RechargeView options and decides whether the first option opens
 * ChoiceActivity or looks up the shop's assigned service contacts. initData sends a dictionary
 * query for the sys_topup_balance type to the presenter and attaches one shared click listener to
 * both options. resultTopUp stores any non-null status it receives in isClose, which steers later
 * taps on rv_zh. The second option ignores that status and always opens ChoiceActivity. Contact
 * results arrive in findAffairsByShopId, which shows them in a CustomerDialog or a toast.
 */
package cn.com.belrofen.dwcheck.charge.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.charge.bean.Balance;
import cn.com.belrofen.dwcheck.charge.bean.TopUpStatusBean;
import cn.com.belrofen.dwcheck.charge.contract.RechargeContract;
import cn.com.belrofen.dwcheck.charge.presenter.RechargePresenter;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;
import cn.com.belrofen.dwcheck.home.dialog.CustomerDialog;
import cn.com.belrofen.dwcheck.view.release.RechargeView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Map;

public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeContract.View<ApiResponse> {

    @BindView(R.id.rv_zh)
    RechargeView rv_zh;
    @BindView(R.id.rv_ts)
    RechargeView rv_ts;

    String rebate;
    String price="0";
    private CustomerDialog customerDialog;
    /**
     * Decides what a tap on rv_zh does: 0 opens ChoiceActivity, and any other value, including
     * this starting 1 kept until a status arrives, asks the presenter for service contacts
     * instead.
     */
    private int isClose = 1;




    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "我要充值";
    }

    @Override
    protected void initView() {
        setTitleBarNoBg(getTitleName());
    }

    @Override
    protected void initData() {
        Map<String,String> args = new ArrayMap<>();
        args.put("dictType","sys_topup_balance");
        presenter.getDictStatusByTypeNoStatus(args);
        rv_zh.setOnClickListener(onClickListent);
        // Both options share one listener, which tells them apart by view id.
        rv_ts.setOnClickListener(onClickListent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }


    @Override
    public void resultQuery(Balance data) {

    }

    @Override
    public void resultTopUp(TopUpStatusBean topUpStatusBean) {
        if(topUpStatusBean == null){
            LogUtils.eTag("rechar","topUpStatusBean is null");
            return;
        }
        LogUtils.dTag("rechar",topUpStatusBean.getStatus());
        // A null status leaves isClose as it was, so the previous decision still holds.
        Integer status = topUpStatusBean.getStatus();
        if(status != null){
            isClose = status;
            // A non-zero status such as 1 starts the contacts lookup right away, so the dialog can
            // appear without any tap.
            if(isClose != 0){
                presenter.findAffairsByShopId();
            }
        }
    }

    @Override
    public void findAffairsByShopId(List<AffairsBean> annotations) {
        // A null or empty list shows a toast instead of opening an empty dialog.
        if(annotations == null || annotations.isEmpty()){
            ToastUtils.showShort("您暂未分配专属客服");
            return;
        }
        // Each call builds a new dialog and replaces the stored reference.
        customerDialog = new CustomerDialog(this,annotations,false);
        customerDialog.show();
    }

    /**
     * Only back_rl is routed here, through the binding class, and it closes the screen.
     */
    @OnClick({R.id.back_rl})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_rl) {
            finish();
        }
    }



    /**
     * 拨打电话（跳转到拨号界面，用户手动点击拨打）
     * @param phoneNum   电话号码
     */
    public void callPhone(String phoneNum) {
        // ACTION_DIAL only fills in the dialer; the user still has to start the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // A null or empty number throws IllegalArgumentException, so no dialer screen opens.
        if (StringUtils.isEmpty(phoneNum)) {
            throw new IllegalArgumentException("Phone number cannot be empty");
        }
        intent.setData(Uri.parse("tel:" + phoneNum));
        // A null context also throws instead of starting the dialer.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        context.startActivity(intent);
    }

    private RechargeView.OnClickOrCheck onClickListent = view -> {
        int id = view.getId();
        if(id == R.id.rv_zh){
            // With isClose at 0 the user goes on to ChoiceActivity with recharge_type 0; with
            // isClose at 1 or another value the same tap only triggers the contacts lookup.
            if(isClose == 0){
                Intent intent = new Intent(this, ChoiceActivity.class);
                intent.putExtra("recharge_type",0);
                String stringExtra = getIntent().getStringExtra("from");
                // The from and isVip extras are passed on only when from is non-empty; isVip falls
                // back to false.
                if (!TextUtils.isEmpty(stringExtra)){
                    intent.putExtra("from",stringExtra);
                    intent.putExtra("isVip",getIntent().getBooleanExtra("isVip",false));
                }
                startActivity(intent);
            }else{
                presenter.findAffairsByShopId();
            }
        }else if(id == R.id.rv_ts){
            // The rv_ts option does not check isClose and always opens ChoiceActivity with
            // recharge_type 1, passing on the same extras rule.
            Intent intent = new Intent(this, ChoiceActivity.class);
            intent.putExtra("recharge_type",1);
            String stringExtra = getIntent().getStringExtra("from");
            if (!TextUtils.isEmpty(stringExtra)){
                intent.putExtra("from",stringExtra);
                intent.putExtra("isVip",getIntent().getBooleanExtra("isVip",false));
            }
            startActivity(intent);

        }
    };

}
