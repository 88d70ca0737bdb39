/*
 * Shows the outcome of a completed recharge from values passed in the intent: the amount, the
 * payment type, the transaction number and, for large member recharges, a member-specific message.
 * initData displays those values. When the amount or order number is present, it also asks the
 * presenter for the rebate on the amount and whether a prize-draw popup applies. The answers come
 * back in queryRebate and findDrawPopupResult. The buttons in onClick close earlier screens of the
 * recharge flow through BaseApplication before opening the next screen and finishing this one.
 */
package cn.com.belrofen.dwcheck.charge.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.charge.contract.RebateContract;
import cn.com.belrofen.dwcheck.charge.presenter.RebatePresenter;
import cn.com.belrofen.dwcheck.home.activity.BlackCardActivity;
import cn.com.belrofen.dwcheck.mine.activity.MemberRightActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.view.dialog.CustomPrizeBaseDialog;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class PaySuccessActivity extends BaseActivity<RebatePresenter> implements RebateContract.View<ApiResponse> {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_charge)
    TextView tv_charge;
    @BindView(R.id.tv_rebate)
    TextView tv_rebate;
    @BindView(R.id.mTv_recharge)
    TextView mTv_recharge;
    @BindView(R.id.mTv_balance)
    TextView mTv_balance;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        // Also used as the visible title in initData.
        return "充值成功";
    }

    @Override
    protected void initView() {
        BarUtils.StatusBarLightMode(this);
    }

    @Override
    protected void initData() {
        title_tv.setText(getTitleName());

        // Any of these extras may be absent; each is checked for empty before use, so a missing
        // value leaves the layout's default text.
        String price = getIntent().getStringExtra("price");
        String payType = getIntent().getStringExtra("payType");
        String from = getIntent().getStringExtra("from");
        String orderNumber = getIntent().getStringExtra("orderNumber");
        String merOrderId=getIntent().getStringExtra("merOrderId");

        if (!TextUtils.isEmpty(payType)) {
            tv_pay_type.setText(payType);
        }
        if (!TextUtils.isEmpty(merOrderId)){
            tv_liushui_num.setText(merOrderId);
        }

        // The rebate lookup needs the amount, so it is requested only when a price was passed; the
        // response is handled in queryRebate.
        if (!TextUtils.isEmpty(price)) {
            tv_charge.setText("¥" + price);

            Map<String, String> map = new HashMap<>();
            map.put("money", price);
            presenter.queryRebate(map);
        }

        // The order number is sent as the prize source; findDrawPopupResult decides whether a
        // dialog appears.
        if (!StringUtils.isEmpty(orderNumber)) {
            Map<String, String> map1 = new HashMap<>();
            map1.put("prizeSourceValue", orderNumber);
            presenter.findDrawPopup(map1);
        }

        if (!TextUtils.isEmpty(from)){
            if (from.equals("MEMBER")){
                // Starts at 0 so a missing or non-integer price counts as below the threshold:
                // "19999", or "20000.00" (which Integer.parseInt rejects), returns with the
                // ordinary success layout, while "20000" continues.
                int mPrice = 0;
                try {
                    mPrice = Integer.parseInt(price);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (mPrice<20000){
                    // The early return skips only the member display, because this block is the
                    // last step of initData.
                    return;
                }

                // 充值金额达到20000，显示会员相关
                Boolean isVip = getIntent().getBooleanExtra("isVip", false);
                // isVip defaults to false when the extra is missing, which selects the new-member
                // text.
                if (isVip) {
                    // 判断是不是会员，是
                   mSuccessDescTv.setText("充值成功");
                } else {
                    // 否
                   mSuccessDescTv.setText("您已成为熊猫云仓联盟会员");
                }
               mSuccessTitleTv.setText("恭喜您");
                // For qualifying member recharges, the balance and recharge-again buttons are
                // replaced by the single member button.
                mTv_balance.setVisibility(View.GONE);
                mTv_recharge.setVisibility(View.GONE);
                mTv_member.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void queryRebate(String rebate) {
        // The rebate row is shown only for a positive number: "12.5" shows ¥12.5, while "0", a
        // negative value, an empty string or unparseable text such as "abc" (caught below) hide
        // it.
        try {
            if (!TextUtils.isEmpty(rebate)) {
                if ((Double.parseDouble(rebate)) > 0) {
                    mLinear_rebate.setVisibility(View.VISIBLE);
                    tv_rebate.setText("¥" + rebate);
                } else {
                    // 0不展示
                    mLinear_rebate.setVisibility(View.GONE);
                }
            }else {
                mLinear_rebate.setVisibility(View.GONE);
            }
        }catch (NumberFormatException e){
            mLinear_rebate.setVisibility(View.GONE);
        }

    }

    @Override
    public void findDrawPopupResult(Boolean result) {
        // Null and false both leave the screen without a dialog.
        if (result != null) {
            if (result) {
                CustomPrizeBaseDialog customPrizeBaseDialog = new CustomPrizeBaseDialog(PaySuccessActivity.this);
                // The dialog's content is prepared before it is displayed.
                customPrizeBaseDialog.setUiBeforShow();
                customPrizeBaseDialog.show();
            }
        }
    }

    /**
     * These fields are bound in the same way as those at the top of the class; where they are
     * declared does not affect binding.
     */
    @BindView(R.id.mLinear_rebate)
    LinearLayout mLinear_rebate;
    @BindView(R.id.success_desc_tv)
    TextView mSuccessDescTv;
    @BindView(R.id.tv_liushui_num)
    TextView tv_liushui_num;
    @BindView(R.id.success_title_tv)
    TextView mSuccessTitleTv;
    @BindView(R.id.mTv_member)
    TextView mTv_member;

    /**
     * Each button closes a different set of recharge-flow screens: recharge-again closes only
     * ChoiceActivity and this screen; balance also closes RechargeActivity and opens
     * ReleaseActivity; member also closes MemberRightActivity and opens BlackCardActivity.
     */
    @OnClick({R.id.back_rl, R.id.mTv_recharge, R.id.mTv_balance, R.id.mTv_member})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.mTv_recharge:
                BaseApplication.getInstance().finishActivity(ChoiceActivity.class);
                finish();
                break;
            case R.id.mTv_balance:
                BaseApplication.getInstance().finishActivity(ChoiceActivity.class);
                BaseApplication.getInstance().finishActivity(RechargeActivity.class);
                // The next screen is started before finish so that it takes the place of this one.
                startActivity(new Intent(this, ReleaseActivity.class));
                finish();
                break;
            case R.id.mTv_member:
                BaseApplication.getInstance().finishActivity(ChoiceActivity.class);
                BaseApplication.getInstance().finishActivity(RechargeActivity.class);
                BaseApplication.getInstance().finishActivity(MemberRightActivity.class);
                startActivity(new Intent(this, BlackCardActivity.class));
                finish();
                break;
        }
    }
}
