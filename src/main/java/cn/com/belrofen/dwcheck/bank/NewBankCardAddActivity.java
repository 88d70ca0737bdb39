/*
 * Collects the cardholder, either the legal person or the enterprise head, and an ID number for
 * binding a bank card. It then runs face recognition through UmsFaceSdk and, on success, passes
 * the filled BankInfoBean to BankCardAddNextActivity. initData starts the SDK asynchronously and
 * asks the presenter for the shop's people; findShopInfoPerson fills mLegalMap by type, and the
 * switch button toggles between the "legal" and "head" entries. Confirm validates the name and ID,
 * requests the camera permission, and only then copies the form into mBankInfoData and starts
 * recognition.
 */
package cn.com.belrofen.dwcheck.bank;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.RegexUtils;
import cn.com.belrofen.dwcheck.view.dialog.interceptor.CustomIpermissionInterceptor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.chinaums.face.sdk.UmsFaceSdk;
import com.chinaums.face.sdk.callback.RecResultCallback;
import com.chinaums.face.sdk.config.Common;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加银行卡
 */
public class NewBankCardAddActivity extends BaseActivity<NewBankCardInfoPresenter> implements NewBankCardInfoContract.View<ApiResponse> {
    private static final String TAG = "BankCardAddActivity";
    @BindView(R.id.img_clear)
    ImageView img_clear;
    @BindView(R.id.img_clear_id_card)
    ImageView img_clear_id_card;
    @BindView(R.id.et_bank_card)
    EditText et_bank_card;
    @BindView(R.id.et_id_card_content)
    EditText et_id_card_content;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_bank_card_type)
    TextView tv_bank_card_type;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_switch_type)
    TextView tv_switch_type;
    /**
     * Set by the card-lookup callbacks; it is true only when a lookup returned a non-empty card
     * name. bankCardStatus uses it to choose the label text, color and confirm background.
     */
    private boolean isRealBankCard;
    /**
     * Replaced by each successful lookup and reset to an empty bean by clearBankCardInfo. Confirm
     * adds the holder fields to it, so any lookup details travel with them to the next screen.
     */
    private BankInfoBean mBankInfoData;
    /**
     * True selects the "legal" entry of mLegalMap and false the "head" entry; it is also sent as
     * the cardholder type.
     */
    private boolean isLegalPerson;
    /**
     * Maps person type to name from findShopInfoPerson; a later entry with the same type
     * overwrites an earlier one.
     */
    private Map<String, String> mLegalMap;
    private Map<String, Object> hashMap;
    /**
     * Stays false until the SDK init callback reports code "0000".
     */
    public boolean isInitFaceSdk;


    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_bank_card_add;
    }

    @Override
    public String getTitleName() {
        return "添加银行卡";
    }

    @Override
    protected void initView() {
        BaseApplication.mClearActivityList.add(this);
        setTitleBarNoBg(getTitleName());
    }

    @Override
    protected void initData() {
        // The init result arrives later through the callback; any code other than "0000" leaves
        // isInitFaceSdk false.
        UmsFaceSdk.getInstance().init(this, "YOUR_FACE_SDK_APP_ID", "YOUR_FACE_SDK_APP_KEY", "PROD", "YOUR_FACE_SDK_SOURCE", 2, Common.Level.NORMAL, (code, message) -> {
            isInitFaceSdk = "0000".equals(code);
        });
        mLegalMap = new HashMap<>();
        mBankInfoData = new BankInfoBean();
        presenter.findShopInfoPerson(new HashMap<>());
        // Html.fromHtml renders the font tag, so only the middle of the tip takes that color.
        tv_tip.setText(Html.fromHtml("药监局规定，采购药品中如<font color='#FF0D0F'>含有特殊管控药品，需实名认证法人或企业负责人银行卡</font>后进行支付。"));
        et_id_card_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The clear icon is visible only while the ID field is focused and non-empty;
                // losing focus always hides it.
                if (hasFocus) {
                    if (TextUtils.isEmpty(et_id_card_content.getText().toString())) {
                        img_clear_id_card.setVisibility(View.GONE);
                    } else {
                        img_clear_id_card.setVisibility(View.VISIBLE);
                    }
                } else {
                    img_clear_id_card.setVisibility(View.GONE);
                }
            }
        });
        et_id_card_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The confirm background reflects only whether the ID field is empty.
                // bankCardStatus also sets this background, so whichever runs last wins, and the
                // button stays clickable either way.
                tv_confirm.setBackground(ContextCompat.getDrawable(NewBankCardAddActivity.this, !TextUtils.isEmpty(s.toString()) ? R.drawable.bg_radius40_17b970 : R.drawable.bg_radius40_5017b970));
                img_clear_id_card.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void findCardNameByCardMark(BankInfoBean bankInfoBean) {
        Log.e(TAG, "findCardNameByCardMark: " + bankInfoBean.toString());
        mBankInfoData = bankInfoBean;
        // A non-empty card name marks the card as real and shows the name; an empty name is
        // treated like no match and clears the card info.
        if (!TextUtils.isEmpty(bankInfoBean.getCardName())) {
            isRealBankCard = true;
            bankCardStatus(bankInfoBean.getCardName());
        } else {
            isRealBankCard = false;
            clearBankCardInfo();
        }
    }

    @Override
    public void findCardNameByCardMarkErr() {
        isRealBankCard = false;
        // With more than 16 characters typed, the error text is shown; with 16 or fewer, the label
        // is just hidden. For example, 12 characters hide it and 19 show the error.
        if (et_bank_card.getText().toString().length() > 16) {
            bankCardStatus("");
        } else {
            clearBankCardInfo();
        }
    }

    private void clearBankCardInfo() {
        tv_bank_card_type.setText("");
        // Resetting the bean keeps stale card details from an earlier lookup out of the confirm
        // step.
        mBankInfoData = new BankInfoBean();
        tv_bank_card_type.setVisibility(View.GONE);
    }

    private void bankCardStatus(String cardName) {
        tv_bank_card_type.setVisibility(View.VISIBLE);
        // One color is used for a recognised card name and another for the error message.
        tv_bank_card_type.setTextColor(isRealBankCard ? 0xFF666666 : 0xFFFF0D0F);
        tv_bank_card_type.setText(!isRealBankCard ? "卡号错误或系统不支持，请检查后重试" : cardName);
        tv_confirm.setBackground(ContextCompat.getDrawable(NewBankCardAddActivity.this, isRealBankCard ? R.drawable.bg_radius40_17b970 : R.drawable.bg_radius40_5017b970));
    }

    @Override
    public void findShopInfoPerson(List<CorporateBean> corporateBeans) {
        // The switch button appears only when two or more people are returned; 0 or 1 person hides
        // it.
        tv_switch_type.setVisibility(corporateBeans.isEmpty() || corporateBeans.size() < 2 ? View.GONE : View.VISIBLE);
        for (int i = 0; i < corporateBeans.size(); i++) {
            mLegalMap.put(corporateBeans.get(i).getType(), corporateBeans.get(i).getName());
        }
        // The legal person is preferred. For example, {legal: "", head: "A"} selects the head,
        // because an empty legal name counts as missing.
        isLegalPerson = !TextUtils.isEmpty(mLegalMap.get("legal"));
        String name = !isLegalPerson ? mLegalMap.get("head") : mLegalMap.get("legal");
        // A missing name is shown as empty text, which confirm then rejects.
        tv_name.setText(String.format("%s", name == null ? "" : name));
        tv_type.setText(String.format("%s", isLegalPerson ? "法人" : "企业负责人"));
    }

    @Override
    public void createFaceRecognitionUrl(SignedBankBean signedBankBean) {
    }

    @Override
    public void signBankCard(SignedBankBean signedBankBean) {
    }

    @OnClick({R.id.img_clear, R.id.img_clear_id_card, R.id.back_rl, R.id.tv_switch_type, R.id.tv_confirm})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                et_bank_card.setText("");
                break;

            case R.id.img_clear_id_card:
                et_id_card_content.setText("");
                break;

            case R.id.back_rl:
                finishDialog();
                break;

            case R.id.tv_switch_type:
                // tv_type shows the current role and tv_switch_type offers the other one. A role
                // missing from the map shows an empty name.
                isLegalPerson = !isLegalPerson;
                tv_type.setText(isLegalPerson ? "法人" : "企业负责人");
                tv_switch_type.setText(isLegalPerson ? "企业负责人" : "法人");
                String name = isLegalPerson ? mLegalMap.get("legal") : mLegalMap.get("head");
                tv_name.setText(String.format("%s", name == null ? "" : name));
                break;

            case R.id.tv_confirm:
                // Checks run in order, first a non-empty name and then the ID format; the first
                // failure shows a toast and stops the click.
                if (TextUtils.isEmpty(tv_name.getText().toString())) {
                    ToastUtils.showShort("法人/负责人不能为空");
                    return;
                }
                if (!RegexUtils.isIDCard(et_id_card_content.getText().toString())) {
                    ToastUtils.showShort("身份证号格式错误");
                    return;
                }
                // A failed SDK init only shows a warning; the flow still goes on to the permission
                // request and startFaceRec.
                if (!isInitFaceSdk) {
                    ToastUtils.showShort("人脸识别初始化失败");
                }
                XXPermissions.with(this)
                        // 申请单个权限
                        .permission(Permission.CAMERA)
                        .interceptor(new CustomIpermissionInterceptor(1, 6))
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Recognition starts only when every requested permission is
                                // granted; a partial grant does nothing here.
                                if (all) {
                                    mBankInfoData.setUserName(tv_name.getText().toString());
                                    mBankInfoData.setIdCard(et_id_card_content.getText().toString());
                                    // The holder type uses the same strings as the mLegalMap keys.
                                    mBankInfoData.setCardholderType(isLegalPerson ? "legal" : "head");
                                    doFaceComparison2(mBankInfoData);
                                }
                            }
                        });
                break;

            default:
                break;
        }
    }

    private void doFaceComparison2(BankInfoBean bankInfoBean) {
        // The request JSON carries the ID number, the real name and identifyType 1 for
        // startFaceRec.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("idCardNo", bankInfoBean.getIdCard());
        jsonObject.put("realName", bankInfoBean.getUserName());
        jsonObject.put("identifyType", 1);
        String param = JSON.toJSONString(jsonObject);
        UmsFaceSdk.getInstance().startFaceRec(this, param, new RecResultCallback() {
            @Override
            public void onResult(String result) {
                JSONObject json = JSONObject.parseObject(result);
                String respCode = json.getString("respCode");
                String respInfo = json.getString("respInfo");

                // Only respCode "0000" counts as a successful recognition; any other code shows
                // respInfo, or a fallback text when respInfo is empty.
                if (respCode.equals("0000")) {
                    Intent intent = new Intent(NewBankCardAddActivity.this, BankCardAddNextActivity.class);
                    Bundle bundle = new Bundle();
                    // The bean is wrapped in a Bundle stored under "bank_info", so the next screen
                    // must read that Bundle first and then the Parcelable inside it under the same
                    // key.
                    bundle.putParcelable("bank_info", bankInfoBean);
                    intent.putExtra("bank_info", bundle);
                    startActivity(intent);
                } else {
                    Toast.makeText(NewBankCardAddActivity.this, TextUtils.isEmpty(respInfo) ? "人脸识别失败" : respInfo, Toast.LENGTH_SHORT).show();
                }

                Log.e(TAG, "respCode:" + respCode + " respInfo:" + respInfo);

            }
        });
    }

    private void finishDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage("是否放弃绑定银行卡？");
        builder.setMessageBold(true);
        // The positive button ("否") only closes the dialog; the negative button ("是") closes it
        // and finishes the activity.
        builder.setPositiveButton("否", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.setNegativeButton("是", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.create().show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key on ACTION_DOWN and returning true stops the default back handling
        // from finishing the screen without confirmation; other keys go to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            //手机返回键
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                finishDialog();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
