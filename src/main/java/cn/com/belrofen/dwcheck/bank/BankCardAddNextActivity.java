/*
 * Runs the second step of adding a bank card. It reads the holder data passed in the Bundle
 * "bank_info", looks up the card name once the card number reaches 16 characters, and allows
 * submitting only after a name comes back for the number now in the field. On confirm it checks
 * the phone number, copies the fields into mBankInfoData, and sends one map to
 * presenter.signBankCard. The presenter answers through the View callbacks, and a non-null
 * signBankCard result opens FaceWebViewActivity with the contract number. The activity adds itself
 * to BaseApplication.mClearActivityList in initView and removes itself in onDestroy.
 */
package cn.com.belrofen.dwcheck.bank;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.bank.bean.BankInfoBean;
import cn.com.belrofen.dwcheck.bank.bean.CorporateBean;
import cn.com.belrofen.dwcheck.bank.bean.SignedBankBean;
import cn.com.belrofen.dwcheck.bank.contract.NewBankCardInfoContract;
import cn.com.belrofen.dwcheck.bank.presenter.NewBankCardInfoPresenter;
import cn.com.belrofen.dwcheck.utils.RegexUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加银行卡第二步：人脸核验通过后，填写银行卡号（查询卡名）和预留手机号，提交签约；
 * 签约单生成后到 FaceWebViewActivity 打开签约页面。持卡人信息来自上一步的 Bundle "bank_info"。
 */
public class BankCardAddNextActivity extends BaseActivity<NewBankCardInfoPresenter> implements NewBankCardInfoContract.View<ApiResponse> {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.et_bank_card)
    EditText et_bank_card;
    @BindView(R.id.img_clear)
    ImageView img_clear;
    @BindView(R.id.tv_bank_card_type)
    TextView tv_bank_card_type;
    @BindView(R.id.et_phone_content)
    EditText et_phone_content;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    private BankInfoBean mBankInfoData;
    /**
     * 只有卡号查到了卡名才能提交。
     */
    private boolean isRealBankCard;
    /**
     * 最近一次查询卡名所用的卡号，卡号不足 16 位时为 null。
     */
    private String mQueryCardMark;

    /**
     * afterTextChanged sets mQueryCardMark to the field text whenever it has 16 or more characters
     * and to null otherwise. This is therefore false when the number was shortened below 16 after
     * a query, and that late reply is dropped.
     */
    private boolean isCurrentQuery() {
        return mQueryCardMark != null && mQueryCardMark.equals(et_bank_card.getText().toString());
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_add_next;
    }

    @Override
    public String getTitleName() {
        return "添加银行卡";
    }

    @Override
    protected void initView() {
        // The activity stays in this shared list until onDestroy removes it.
        BaseApplication.mClearActivityList.add(this);
        setTitleBar(getTitleName());
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getBundleExtra("bank_info");
        // When the Bundle or its parcel is missing, an empty BankInfoBean is used so the getters
        // below don't hit a null bean. Name, ID number and holder type are then null and are sent
        // that way.
        mBankInfoData = bundle == null ? null : bundle.getParcelable("bank_info");
        if (mBankInfoData == null) {
            mBankInfoData = new BankInfoBean();
        }
        // A null name shows as "持卡人：" with nothing after it.
        tv_name.setText(String.format("持卡人：%s", mBankInfoData.getUserName() == null ? "" : mBankInfoData.getUserName()));
        et_bank_card.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the field has text.
                img_clear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 卡号满 16 位起查询卡名，不足时清掉上次的结果
                isRealBankCard = false;
                // Any edit makes the card unconfirmed and dims the button until a fresh card name
                // arrives.
                tv_confirm.setBackground(ContextCompat.getDrawable(BankCardAddNextActivity.this, R.drawable.bg_radius40_5017b970));
                // For example, at 15 characters the label hides and nothing is sent; at 16 a query
                // goes out, and each further keystroke sends another one.
                if (s.length() >= 16) {
                    mQueryCardMark = s.toString();
                    Map<String, Object> map = new HashMap<>();
                    map.put("cardMark", s.toString());
                    presenter.findCardNameByCardMark(map);
                } else {
                    mQueryCardMark = null;
                    tv_bank_card_type.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void findCardNameByCardMarkErr() {
        if (!isCurrentQuery()) {
            return;
        }
        // A failed or empty lookup leaves submit blocked and shows the error in red.
        isRealBankCard = false;
        tv_bank_card_type.setVisibility(View.VISIBLE);
        tv_bank_card_type.setTextColor(0xFFFF0D0F);
        tv_bank_card_type.setText("卡号错误或系统不支持，请检查后重试");
    }

    @Override
    public void findCardNameByCardMark(BankInfoBean bankInfo) {
        if (!isCurrentQuery()) {
            return;
        }
        // A reply without a card name counts as a failure and goes through the same error path.
        if (TextUtils.isEmpty(bankInfo.getCardName())) {
            findCardNameByCardMarkErr();
            return;
        }
        isRealBankCard = true;
        // cardType and bankCode are kept for the sign request below. cardName is only shown to the
        // user, not sent.
        mBankInfoData.setCardName(bankInfo.getCardName());
        mBankInfoData.setCardType(bankInfo.getCardType());
        mBankInfoData.setBankCode(bankInfo.getBankCode());
        tv_bank_card_type.setVisibility(View.VISIBLE);
        tv_bank_card_type.setTextColor(0xFF666666);
        tv_bank_card_type.setText(bankInfo.getCardName());
        // The full-colour background marks the button as ready, and it is the opposite of the dim
        // one set on each edit.
        tv_confirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_radius40_17b970));
    }

    @Override
    public void findShopInfoPerson(List<CorporateBean> list) {
    }

    @Override
    public void createFaceRecognitionUrl(SignedBankBean platformSign) {
    }

    /**
     * null 表示签约失败（错误已由 BaseObserver 提示）；成功后带签约单号去签约页面。
     */
    @Override
    public void signBankCard(SignedBankBean signedBankBean) {
        if (signedBankBean == null) {
            return;
        }
        Intent intent = new Intent(this, FaceWebViewActivity.class);
        intent.putExtra("signOrderContractNo", signedBankBean.getContractNo());
        startActivity(intent);
    }

    @OnClick({R.id.img_clear, R.id.tv_confirm})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                // Clearing the field runs the text watcher, which nulls mQueryCardMark, hides the
                // card label and the clear icon, and blocks submit.
                et_bank_card.setText("");
                break;
            case R.id.tv_confirm:
                // The card check comes before the phone check, so a bad card is reported even when
                // the phone number is also wrong.
                if (!isRealBankCard) {
                    ToastUtils.showShort("请输入正确的银行卡号");
                    return;
                }
                if (!RegexUtils.isPhoneNumber(et_phone_content.getText().toString())) {
                    ToastUtils.showShort("手机号格式错误");
                    return;
                }
                mBankInfoData.setBankCardNo(et_bank_card.getText().toString());
                mBankInfoData.setMobile(et_phone_content.getText().toString());
                Map<String, Object> map = new HashMap<>();
                map.put("bankCardNo", mBankInfoData.getBankCardNo());
                map.put("mobile", mBankInfoData.getMobile());
                // certNo, name and type come from the previous step's data, and they are null when
                // that Bundle was missing.
                map.put("certNo", mBankInfoData.getIdCard());
                map.put("name", mBankInfoData.getUserName());
                map.put("type", mBankInfoData.getCardholderType());
                map.put("cardType", mBankInfoData.getCardType());
                map.put("bankCode", mBankInfoData.getBankCode());
                presenter.signBankCard(map);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This removal pairs with the add in initView, so the list holds no destroyed activity.
        BaseApplication.mClearActivityList.remove(this);
    }
}
