/*
 * Drives the screen for binding a bank card to either the shop's legal representative or its
 * person in charge, in two presenter round trips. On start it asks the presenter for the shop's
 * people, and findShopInfoPerson fills mLegalMap and picks whose name is shown. Tapping the code
 * button validates the form and sends the card details through presenter.addBankCard. That reply
 * stores signOrderContractNo and starts a 60-second countdown. Confirming then resends the details
 * plus the SMS code and that number through presenter.confirmSign. The back bar and the back key
 * both open a confirm dialog instead of closing at once.
 */
package cn.com.belrofen.dwcheck.bank;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.bank.bean.BankSigningBean;
import cn.com.belrofen.dwcheck.bank.bean.CorporateBean;
import cn.com.belrofen.dwcheck.bank.bean.SignedBankBean;
import cn.com.belrofen.dwcheck.bank.contract.BankCardInfoContract;
import cn.com.belrofen.dwcheck.bank.presenter.BankCardInfoPresenter;
import cn.com.belrofen.dwcheck.mine.activity.PrivacyActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.EditSpaceUtil;
import cn.com.belrofen.dwcheck.utils.NewCountDownTimerUtils;
import cn.com.belrofen.dwcheck.utils.RegexUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View side of BankCardInfoContract: the presenter calls findShopInfoPerson, addBankCard,
 * confirmSign and findSignStatus back on this class, and the fields below carry state between
 * those callbacks.
 */
@Deprecated
public class BankCardAddActivity extends BaseActivity<BankCardInfoPresenter> implements BankCardInfoContract.View<ApiResponse> {

    private static final String TAG = "BankCardAddActivity";
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_authorization)
    TextView tv_authorization;
    @BindView(R.id.title_tv)
    TextView title_tv; //标题

    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.tv_switch_type)
    TextView tv_switch_type;

    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.view_line5)
    View view_line5;
    @BindView(R.id.tv_card_type)
    TextView tv_card_type;
    @BindView(R.id.tv_card_type1)
    TextView tv_card_type1;

    @BindView(R.id.img_agreement)
    CheckBox img_agreement;
    @BindView(R.id.img_clear_id_card)
    ImageView img_clear_id_card;
    @BindView(R.id.img_bank_card_clear)
    ImageView img_bank_card_clear;
    @BindView(R.id.img_phone_clear)
    ImageView img_phone_clear;
    /**
     * 输入框部分：
     */

    @BindView(R.id.et_id_card_content)
    EditText et_id_card_content;  //身份证号
    @BindView(R.id.et_bank_card)
    EditText et_bank_card;     //银行卡
    @BindView(R.id.et_phone_content)
    EditText et_phone_content;    //预留手机号
    @BindView(R.id.et_phone_code)
    EditText et_phone_code; //手机号验证码

    /**
     * Holds the code string of the latest confirmSign or findSignStatus reply, which both methods
     * switch on.
     */
    private String signState; //签约状态
    /**
     * Selects which mLegalMap entry, "legal" or "head", is shown in tv_name and sent as the "type"
     * request value.
     */
    private boolean isLegalPerson; //true 表示是法人 反之则是负责人
    private Map<String, String> mLegalMap; //用于存储法人负责人信息
    /**
     * Stays null until an addBankCard reply arrives; confirmInfo refuses to submit while it is
     * empty, so a code must be requested first.
     */
    private String signOrderContractNo;//短信验证码接口返回流水号
    private boolean isRealBankCard;
    /**
     * Rebuilt as a new map for every request, so keys from an earlier request never carry over.
     */
    private Map<String, Object> hashMap;


    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_add;
    }

    @Override
    public String getTitleName() {
        return "添加银行卡";
    }

    @Override
    protected void initView() {
        // mutate() gives this view its own drawable state, so setting alpha 0 does not fade other
        // views that share the same background resource.
        rl_title.getBackground().mutate().setAlpha(0);
        BarUtils.transparencyBar(this);
        BarUtils.StatusBarLightMode(this);
        title_tv.setText(getTitleName());
    }

    private void initLegalMap() {
        mLegalMap = new HashMap<>();
    }

    /**
     * The request carries an empty map; the reply arrives in findShopInfoPerson.
     */
    private void setShopInfoPerson() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        presenter.findShopInfoPerson(stringObjectMap);
    }

    private void setTipText() {
        tv_tip.setText(Html.fromHtml(String.format("药监局规定，采购药品中如<font color='#17B970'>含有特殊管控药品，需实名认证法人或企业负责人银行卡</font>后进行支付。")));
    }

    @Override
    protected void initData() {

        // The map must exist before the shop-person request goes out, because its reply writes
        // into mLegalMap.
        initLegalMap();
        setShopInfoPerson();
        setTipText();
        updateTextColor();
        setEditTextListeners();
        setAgreementCheckListener();
    }

    private void setEditTextListeners() {
        setEditTextListener(et_id_card_content, img_clear_id_card);
        setEditTextListener(et_bank_card, img_bank_card_clear);
        setEditTextListener(et_phone_content, img_phone_clear);
        // The card field is handed to EditSpaceUtil; every later read strips spaces with
        // replaceAll(" *", "") before length checks and requests.
        EditSpaceUtil.bankCardInput(et_bank_card);
    }

    /**
     * Shows the clear icon only while the field has focus and holds text. Losing focus always
     * hides it, and a text change shows it whenever the new text is non-empty.
     */
    private void setEditTextListener(EditText editText, final ImageView clearImg) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (TextUtils.isEmpty(editText.getText().toString())) {
                        clearImg.setVisibility(View.GONE);
                    } else {
                        clearImg.setVisibility(View.VISIBLE);
                    }

                } else {
                    clearImg.setVisibility(View.GONE);
                }
            }
        });

        //文本改变的时候就(隐藏/不隐藏)
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    clearImg.setVisibility(View.GONE);
                } else {
                    clearImg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Re-tints the confirm button on every toggle; confirmInfo still checks the box itself,
     * because the button stays clickable either way.
     */
    private void setAgreementCheckListener() {
        img_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setConfirmBackground();
            }
        });
    }

    void setConfirmBackground() {
        boolean isSelected = img_agreement.isChecked();
        // Checked gives the solid green background; unchecked gives the faded variant.
        tv_confirm.setBackground(ContextCompat.getDrawable(this, isSelected ? R.drawable.bg_radius40_17b970 : R.drawable.bg_radius40_5017b970));
    }

    private void updateTextColor() {
        // The prefix "我已阅读并同意" is 7 characters and the title is 12, so the span runs from 7 to 19
        // and makes only the bracketed title clickable.
        SpannableString ss = new SpannableString(String.format("我已阅读并同意%s", "《快捷支付服务三方协议》"));
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(BankCardAddActivity.this, PrivacyActivity.class);
                intent.putExtra("title", "快捷支付服务三方协议");
                intent.putExtra("linkUrl", "https://static.pharmacy.example/protocol/deductionAgreement.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Recolours the link text and removes the default underline that ClickableSpan
                // would draw.
                ds.setColor(ContextCompat.getColor(BankCardAddActivity.this, R.color.green00));
                ds.setUnderlineText(false);
            }
        }, 7, 7 + "《快捷支付服务三方协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_authorization.setText(ss);
        // Without LinkMovementMethod the TextView would not dispatch taps to the ClickableSpan.
        tv_authorization.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public void findShopInfoPerson(List<CorporateBean> corporateBeans) {


        // With no people returned, tv_name is never filled, so validateForm later blocks both
        // requests.
        if (corporateBeans == null || corporateBeans.isEmpty()) {
            tv_switch_type.setVisibility(View.GONE);
            return;
        }

        // Switching only makes sense with two or more people, so a single entry hides the switch
        // button.
        if (corporateBeans.size() < 2) {
            tv_switch_type.setVisibility(View.GONE);
        } else {
            tv_switch_type.setVisibility(View.VISIBLE);
        }

        // Entries are keyed by type, so a repeated type overwrites the earlier name, and null or
        // empty names are stored as "".
        for (int i = 0; i < corporateBeans.size(); i++) {
            mLegalMap.put(corporateBeans.get(i).getType(), StringUtils.isEmpty(corporateBeans.get(i).getName()) ? "" : corporateBeans.get(i).getName());
        }
        //有法人时默认显示法人，否则显示负责人
        isLegalPerson = !TextUtils.isEmpty(mLegalMap.get("legal"));
        tv_name.setText(String.format("%s", !isLegalPerson ? mLegalMap.get("head") : mLegalMap.get("legal")));
    }


    @Override
    public void addBankCard(SignedBankBean addBankCardBean) {
        // A null reply starts no countdown and leaves signOrderContractNo unchanged.
        if (addBankCardBean == null)
            return;

        //倒计时
        new NewCountDownTimerUtils(tv_get_code, 60 * 1000, 1000).start();

        //保存签约流水号
        signOrderContractNo = addBankCardBean.getApplyReqSeq();

        if (!TextUtils.isEmpty(addBankCardBean.getBankName())) {
            tv_card_type1.setText(addBankCardBean.getBankName());
        }
        // The bank-name label, its value and the divider appear together only when the reply
        // carries a non-empty bank name.
        tv_card_type.setVisibility(TextUtils.isEmpty(addBankCardBean.getBankName()) ? View.GONE : View.VISIBLE);
        tv_card_type1.setVisibility(TextUtils.isEmpty(addBankCardBean.getBankName()) ? View.GONE : View.VISIBLE);
        view_line5.setVisibility(TextUtils.isEmpty(addBankCardBean.getBankName()) ? View.GONE : View.VISIBLE);
    }


    @Override
    public void confirmSign(BankSigningBean constractApiBean) {
        signState = constractApiBean.getCode();
        // Only "200" counts as success and closes the screen; any other code shows the server
        // message and keeps the form for another try.
        switch (signState) {
            case "200":
                Toast.makeText(this, "签约成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            default:
                Toast.makeText(this, constractApiBean.getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }

    }

    @Override
    public void findSignStatus(BankSigningBean constractApiBean) {
        signState = constractApiBean.getCode();
        // Codes "-1" and "-2" immediately query again with the stored contract number. This
        // repeats until another code comes back. "200" and "1" finish as success, and anything
        // else asks the user to request a new code.
        switch (signState) {
            case "-1": //默认查询中状态
            case "-2":
                hashMap = new HashMap<>();
                hashMap.put("signOrderContractNo", signOrderContractNo);
                presenter.findSignStatus(hashMap);
                break;
            case "200":
            case "1":
                Toast.makeText(this, "签约成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            default:

                Toast.makeText(this, "签约失败,请重新获取验证码", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    void clearIdCard() {
        et_id_card_content.setText("");
    }

    void clearBankCard() {
        et_bank_card.setText("");
    }

    void clearPhone() {
        et_phone_content.setText("");
    }

    /**
     * Flips the identity and labels the button with the one it would switch to. For example, after
     * switching to the legal representative, the button reads "企业负责人" and tv_name shows the
     * "legal" name.
     */
    void switchIdentity() {
        isLegalPerson = !isLegalPerson;
        //按钮显示可切换到的另一身份
        tv_switch_type.setText(isLegalPerson ? "企业负责人" : "法人");
        tv_name.setText(String.format("%s", !isLegalPerson ? mLegalMap.get("head") : mLegalMap.get("legal")));

    }

    /**
     * Handles clicks for all seven views wired by the binding class, with back_rl sharing the same
     * dialog as the back key.
     */
    @OnClick({R.id.img_clear_id_card, R.id.tv_confirm, R.id.tv_switch_type, R.id.img_bank_card_clear, R.id.tv_get_code, R.id.back_rl, R.id.img_phone_clear})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_clear_id_card:
                clearIdCard();
                break;
            case R.id.img_bank_card_clear:
                clearBankCard();
                break;
            case R.id.img_phone_clear:
                clearPhone();
                break;
            case R.id.back_rl:
                finishDialog();
                break;
            case R.id.tv_switch_type:
                switchIdentity();
                break;
            case R.id.tv_get_code:
                getVerificationCode();

                break;
            case R.id.tv_confirm:
                confirmInfo();
                break;
        }
    }

    void getVerificationCode() {

        if (!validateForm()) {
            return;
        }
        // Sends mode 1, which only requests the SMS code; the reply lands in addBankCard.
        qianyueMap(et_bank_card.getText().toString().replaceAll(" *", ""), 1);
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false. For the card,
     * "6222 0212 3456 7890" strips to 16 characters and passes, while 15 characters fail; digits
     * themselves are not checked here.
     */
    private boolean validateForm() {
        if (TextUtils.isEmpty(tv_name.getText().toString())) {
            ToastUtils.showShort("法人/负责人不能为空");
            return false;
        } else if (!RegexUtils.isIDCard(et_id_card_content.getText().toString())) {
            ToastUtils.showShort("身份证号格式错误");
            return false;
        }

        String s = et_bank_card.getText().toString().replaceAll(" *", "");
        if (TextUtils.isEmpty(s) || s.length() < 16) {
            ToastUtils.showShort("银行卡号格式错误");
            return false;
        }

        if (TextUtils.isEmpty(et_phone_content.getText().toString()) || !RegexUtils.isPhoneNumber(et_phone_content.getText().toString())) {
            ToastUtils.showShort("银行预留手机号有误，请您核对");
            return false;
        }
        return true;
    }

    void confirmInfo() {
        // The agreement check comes first, so an unchecked box is reported before any field error.
        if (!img_agreement.isChecked()) {
            ToastUtils.showShort("请先同意授权书");
            return;
        }

        if (!validateForm()) {
            return;
        }
        // Requires a code of at least 6 characters and a contract number from a prior addBankCard
        // reply; otherwise it reports one combined error.
        if (TextUtils.isEmpty(et_phone_code.getText().toString()) || et_phone_code.getText().toString().length() < 6 || TextUtils.isEmpty(signOrderContractNo)) {
            ToastUtils.showShort("短信验证码错误，请稍后重试");
            return;
        }
        qianyueMap(et_bank_card.getText().toString().replaceAll(" *", ""), 2);

    }


    /**
     * Builds the shared keys bankCardNo, type, mobile and certNo. A code of 1 goes to addBankCard;
     * any other value also adds smsCode and signOrderContractNo and goes to confirmSign.
     */
    private void qianyueMap(String bankCardNo, int code) {
        hashMap = new HashMap<>();
        hashMap.put("bankCardNo", bankCardNo);
        hashMap.put("type", isLegalPerson ? "legal" : "head"); //法人/负责人
        hashMap.put("mobile", et_phone_content.getText().toString());
        hashMap.put("certNo", et_id_card_content.getText().toString());
        if (code == 1) //获取验证码
            presenter.addBankCard(hashMap);
        else { //确认签约
            hashMap.put("smsCode", et_phone_code.getText().toString());
            hashMap.put("signOrderContractNo", signOrderContractNo);
            presenter.confirmSign(hashMap);
        }

    }



    /**
     * "否" is wired as the positive button and only dismisses; "是" is the negative button and
     * closes the screen.
     */
    private void finishDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage("是否放弃绑定银行卡？");
        builder.setMessageBold(true);
        builder.setPositiveButton("否",
                (dialog, which) -> dialog.dismiss());
        builder.setNegativeButton("是",
                (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                });
        builder.create().show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key press is consumed and turned into the dialog; every other key goes to
        // the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                finishDialog();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
