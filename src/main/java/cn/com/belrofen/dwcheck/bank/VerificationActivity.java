/*
 * Collects an SMS verification code for a card payment. initData reads the amount, card tail, pay
 * source and contract number from the intent, shows the card tail, starts a 120-second countdown
 * on tv_code and asks the presenter to send the SMS. The presenter answers through
 * smsApply(BankCarSmsBean); on SUCCESS it restarts the countdown and stores msgId. When
 * VerifyCodeView reports full input, the screen returns the contract number, the entered code and
 * msgId with result code 1000. Tapping tv_code requests a new SMS, and onDestroy stops the timer.
 */
package cn.com.belrofen.dwcheck.bank;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.bank.bean.BankCarSmsBean;
import cn.com.belrofen.dwcheck.bank.contract.VerificationContract;
import cn.com.belrofen.dwcheck.bank.presenter.VerificationPresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.NewCountDownTimerUtils;
import cn.com.belrofen.dwcheck.view.VerifyCodeView;

import java.util.HashMap;
import java.util.Map;

public class VerificationActivity extends BaseActivity<VerificationPresenter>
    implements VerificationContract.View<ApiResponse> {

  @BindView(R.id.tv_code) TextView tv_code;
  @BindView(R.id.tv_phone) TextView tv_phone;
  @BindView(R.id.verify_code_view) VerifyCodeView verify_code_view;

  /**
   * Empty until a send succeeds, and cleared again on every resend, so an older id is never
   * returned with a newer code.
   */
  private String msgId;
  private String price,paySource;
  private String signOrderContractNo;
  private NewCountDownTimerUtils countDownTimer;

  @Override
  protected void injectPresenter() {
    getActivityComponent().inject(this);
  }

  @Override
  public String getTitleName() {
    return "支付验证码";
  }

  @Override
  protected void initView() {
    BarUtils.StatusBarLightMode(this);
  }

  @Override
  protected void initData() {
    price = getIntent().getStringExtra("price");
    String cardNum = getIntent().getStringExtra("cardNum");
    paySource = getIntent().getStringExtra("paySource");
    signOrderContractNo = getIntent().getStringExtra("signOrderContractNo");
    if (!TextUtils.isEmpty(cardNum)) {
      // Html.fromHtml is used to colour the card tail green inside the sentence.
      tv_phone.setText(Html.fromHtml(String.format("验证码已发送至 您银行卡尾号 <font color='#17B970'>%s</font> 在银行预留的手机号", cardNum)));
    }
    //倒计时120s
    countDownTimer = new NewCountDownTimerUtils(tv_code, 2 * 60000, 1000);
    // 2 * 60000 ms = 120 000 ms with a 1000 ms tick, which gives 120 ticks; the countdown starts
    // before the SMS reply arrives.
    countDownTimer.start();
    Map<String,Object> map = new HashMap<>();
    map.put("payAmount",price);
    map.put("paySource",paySource);
    map.put("signOrderContractNo",signOrderContractNo);
    presenter.smsApply(map);
    verify_code_view.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
      @Override
      public void inputComplete() {
        // If no send has succeeded yet, or a resend is still pending, a complete code is refused.
        if (TextUtils.isEmpty(msgId)){
          Toast.makeText(context, "未获取验证码", Toast.LENGTH_SHORT).show();
          return;
        }
        Intent intent = new Intent();
        intent.putExtra("signOrderContractNo",signOrderContractNo);
        intent.putExtra("code",verify_code_view.getEditContent());
        intent.putExtra("msgId",msgId);
        // The caller uses code 1000 and the three extras to finish the payment.
        setResult(1000,intent);
        finish();
      }

      @Override
      public void invalidContent() {
      }
    });
  }

  @Override
  public void smsApply(BankCarSmsBean data) {
    // Only the exact string "SUCCESS" counts as sent; any other code shows the failure toast and
    // leaves msgId as it was.
    if (data.getErrCode().equals("SUCCESS")){
      if (countDownTimer != null) {
        // Cancelling the old timer first stops two countdowns from writing to tv_code at the same
        // time.
        countDownTimer.cancel();
      }
      countDownTimer = new NewCountDownTimerUtils(tv_code, 2 * 60000, 1000);
      countDownTimer.start();
      msgId = data.getMsgId();
      Toast.makeText(context, "发送成功", Toast.LENGTH_SHORT).show();
    }else {
      Toast.makeText(context, "发送失败", Toast.LENGTH_SHORT).show();

    }
  }

  @OnClick({R.id.tv_code, R.id.back_rl})
  public void OnClick(View view) {
    int id = view.getId();
    if (id == R.id.tv_code) {
      // Clearing msgId blocks submission until the new send succeeds.
      msgId = "";
      Map<String,Object> map = new HashMap<>();
      map.put("payAmount",price);
      map.put("paySource",paySource);
      map.put("signOrderContractNo",signOrderContractNo);
      presenter.smsApply(map);
    } else if (id == R.id.back_rl) {
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    // Cancelling here stops the countdown from touching tv_code after the screen is gone.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
    super.onDestroy();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_verification;
  }
}
