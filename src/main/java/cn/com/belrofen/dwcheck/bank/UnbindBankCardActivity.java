/*
 * Shows one saved bank card passed in by intent and lets the user unbind it after confirming.
 * initData reads the card bean and a list index, picks one of four gradient backgrounds, and fills
 * in the bank name, the card type and the last four digits. Tapping the unbind row opens a
 * confirmation dialog, and confirming sends the card's contract number to the presenter. The
 * presenter answers through signDiscard(boolean): success returns result code 1000 and closes the
 * screen, and failure shows a toast.
 */
package cn.com.belrofen.dwcheck.bank;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.bank.bean.MyBankBean;
import cn.com.belrofen.dwcheck.bank.contract.UnbindBankCardContract;
import cn.com.belrofen.dwcheck.bank.presenter.UnbindBankCardPresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.CustomDialog;

import java.util.HashMap;
import java.util.Map;

public class UnbindBankCardActivity extends BaseActivity<UnbindBankCardPresenter>
    implements UnbindBankCardContract.View<ApiResponse> {

  private static final String TAG = "UnbindBankCardActivity";

  /**
   * Card backgrounds chosen by list position modulo 4; for example, index 5 gives 5 % 4 = 1, the
   * second gradient.
   */
  private static final int[] bankBg = new int[] {
    R.drawable.bg_radius8_start_02bcaa_end_0095b9,
    R.drawable.bg_radius8_start_2c8cd7_end_2e63d1,
    R.drawable.bg_radius8_start_fe7566_end_fe5262,
    R.drawable.bg_radius8_start_ffb455_end_ff9020
  };

  @BindView(R.id.rl_title) RelativeLayout rl_title;
  @BindView(R.id.title_tv) TextView title_tv;

  @BindView(R.id.tv_bank_title) TextView tv_bank_title;
  @BindView(R.id.tv_card_type) TextView tv_card_type;
  @BindView(R.id.tv_bank_num) TextView tv_bank_num;
  @BindView(R.id.cl_bank) ConstraintLayout cl_bank;

  /**
   * Filled from the intent in initData and read again when the user confirms the unbind.
   */
  private MyBankBean bankBean;

  @Override
  protected void injectPresenter() {
    getActivityComponent().inject(this);
  }

  @Override
  public String getTitleName() {
    return "我的银行卡";
  }

  @Override
  protected void initView() {
    // mutate gives this view its own drawable state, so setting alpha to 0 does not change other
    // views that share the same background.
    rl_title.getBackground().mutate().setAlpha(0);
    BarUtils.transparencyBar(this);
    BarUtils.StatusBarLightMode(this);

    title_tv.setText(getTitleName());
  }

  @Override
  protected void initData() {
    bankBean = getIntent().getParcelableExtra("bank_info");
    int index = getIntent().getIntExtra("index", 0);
    // With no index extra this defaults to 0, the first gradient.
    cl_bank.setBackgroundResource(bankBg[index % 4]);
    if (bankBean != null) {
      if (!TextUtils.isEmpty(bankBean.getIssHeadName())) {
        tv_bank_title.setText(bankBean.getIssHeadName());
      }
      if (!TextUtils.isEmpty(bankBean.getCardType())) {
        // Type "01" is shown as a debit card ("储蓄卡"); any other non-empty type is shown as a
        // credit card ("信用卡").
        tv_card_type.setText(bankBean.getCardType().equals("01") ? "储蓄卡" : "信用卡");
      }
      if (!TextUtils.isEmpty(bankBean.getMaskedCardNo())) {
        // Only numbers longer than four characters are cut; for example, "6222****1234" shows
        // "1234", and a four-character value leaves the layout's text unchanged.
        if (bankBean.getMaskedCardNo().length() > 4) {
          tv_bank_num.setText(bankBean.getMaskedCardNo().substring(bankBean.getMaskedCardNo().length() - 4));
        }
      }
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_unbind_blank_card;
  }

  @OnClick({R.id.back_rl, R.id.ll_unbind})
  void onClick(View view) {
    int id = view.getId();
    if (id == R.id.back_rl) {
      this.finish();
    } else if (id == R.id.ll_unbind) {
      finishDialog();
    }
  }

  private void finishDialog() {
    CustomDialog.Builder builder = new CustomDialog.Builder(context);
    builder.setMessage("您的银行卡确定执行解绑操作？");
    builder.setMessageBold(true);
    // The positive button is labelled cancel ("取消") and only closes the dialog; the negative
    // button, labelled unbind ("解绑"), sends the request.
    builder.setPositiveButton("取消", (dialog, which) -> {
      dialog.dismiss();
    });
    builder.setNegativeButton("解绑", (dialog, which) -> {
      Map<String, Object> map = new HashMap<>();
      // The request carries a single key, contractNo, taken from the bound card's sign contract
      // number.
      map.put("contractNo", bankBean.getSignContractNo());
      presenter.signDiscard(map);
      dialog.dismiss();
    });
    builder.create().show();
  }

  @Override
  public void signDiscard(boolean isSuccess) {
    if (isSuccess){
      // Result code 1000 tells the calling screen that the card was removed.
      setResult(1000);
      finish();
    }else {
      Toast.makeText(this, "解绑失败", Toast.LENGTH_SHORT).show();
    }
  }
}
