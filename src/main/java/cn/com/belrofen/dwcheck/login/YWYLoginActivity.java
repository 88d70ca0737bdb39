/*
 * Runs the salesman login screen, where the user types a phone number and an SMS code and submits
 * them. Every bound click goes through onViewClicked, which checks the input and passes a
 * parameter map to the presenter. The presenter reports a successful code login through
 * resultCodeLogin. That method wipes the stored session keys in MMKV through clearLoginInfo, saves
 * the salesman flag and token from the response, opens customer selection and finishes. A toggle
 * swaps which pair of input layouts is visible, text watchers show each clear icon only while its
 * field has text, and Back, by key or button, opens the home page.
 */
package cn.com.belrofen.dwcheck.login;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.home.activity.WebViewActivity;
import cn.com.belrofen.dwcheck.live.util.InteractionManager;
import cn.com.belrofen.dwcheck.login.contract.YWYLoginContract;
import cn.com.belrofen.dwcheck.login.presenter.YWYLoginPresenter;
import cn.com.belrofen.dwcheck.main.HomePageActivity;
import cn.com.belrofen.dwcheck.main.activity.NewSelectCustomerActivity;
import cn.com.belrofen.dwcheck.main.bean.agent.AgentBean;
import cn.com.belrofen.dwcheck.mine.activity.PrivacyActivity;
import cn.com.belrofen.dwcheck.register.RegisterActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.CountDownTimerUtils;
import cn.com.belrofen.dwcheck.utils.device.DvUtils;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

/**
 * 业务员登录界面
 */

public class YWYLoginActivity extends BaseActivity<YWYLoginPresenter> implements
        View.OnClickListener, YWYLoginContract.View<ApiResponse> {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.name_delete)
    ImageView nameDelete;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.login_code_tv)
    TextView loginCodeTv;
    @BindView(R.id.layout1)
    RelativeLayout layout1;
    @BindView(R.id.layout2)
    RelativeLayout layout2;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.layout3)
    RelativeLayout layout3;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.get_code)
    TextView getCode;
    @BindView(R.id.layout4)
    RelativeLayout layout4;
    @BindView(R.id.kefucallTv)
    TextView kefucallTv;
    @BindView(R.id.password_show_iv)
    ImageView passwordShowIv;
    @BindView(R.id.phone_delete)
    ImageView phone_delete;
    @BindView(R.id.checked)
    CheckBox checked;
    /**
     * Login mode: 0 shows layout1 and layout2, 1 shows layout3 and layout4. The login_code_tv
     * click flips between the two values.
     */
    private Integer type = 0;
    private static final String TAG = "AccountLoginActivity";
    /**
     * Static, so the device id read on the first submit is reused by every later instance of this
     * activity in the same process.
     */
    private static String androidID;

    private boolean showPwd = true;//用户密码默认为显示状态

    /**
     * Fills the presenter through the activity component. The submit and get-code clicks call that
     * presenter.
     */
    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ywy_login;
    }

    @Override
    public String getTitleName() {
        return "";
    }

    @Override
    protected void initData() {
        titleTv.setText("业务员登录");
        BarUtils.StatusBarLightMode(this);
        // The checkbox is reset to unchecked whenever initData runs.
        checked.setChecked(false);
    }

    @Override
    protected void initView() {
        // Each watcher gets the clear icon that belongs to its field. afterTextChanged uses that
        // icon's id to decide which icon to show or hide.
        textWatcherLisener(nameEt, nameDelete);
        textWatcherLisener(phoneEt, phone_delete);
    }

    @Override
    public void resultCode() {

    }

    @Override
    public void resultCodeLogin(AgentBean bean) {
        // The wipe must run before the encodes below. clearLoginInfo writes isSalesman as false
        // and removes Authorization, and the next two lines then overwrite them with the values
        // from the response.
        clearLoginInfo();
        //保存登陆信息
        BaseApplication.getKV().encode("isSalesman",bean.getIsSalesman());
        BaseApplication.getKV().encode("Authorization",bean.getBusToken().getToken());
        startActivity(new Intent(this, NewSelectCustomerActivity.class));
        ToastUtil.showS(this, bean.getMsg());
        // Finishing removes this screen from the back stack, so leaving customer selection does
        // not return to the login form.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the Back key press is intercepted. It opens the home page and returns true, which
        // stops the default finish. Every other key goes to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            HomePageActivity.launcher(context);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Receives clicks from the twelve ids below and dispatches on the view id. Ids not handled in
     * the switch, such as call_tv, do nothing.
     */
    @OnClick({R.id.back_rl, R.id.name_delete, R.id.password_show_iv, R.id.phone_delete,
            R.id.forget_tv, R.id.login_submit, R.id.login_code_tv,
            R.id.register, R.id.get_code, R.id.call_tv,R.id.agreement_two_tv,R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                HomePageActivity.launcher(context);
                break;
            case R.id.password_show_iv:
                // showPwd starts as true, so the first tap takes this branch, hides the text and
                // shows the closed-eye image. The next tap reverses both.
                if (showPwd) {
                    showPwd = false;
                    //改变为闭眼图片
                    passwordShowIv.setImageResource(R.mipmap.login_eye_closed);
                    //隐藏登录密码
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    showPwd = true;
                    //改变为睁眼图片
                    passwordShowIv.setImageResource(R.mipmap.login_eye_open);
                    //显示登录密码
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.name_delete://用户名清楚
                // Clearing an already empty field only shows a toast. Setting the text to empty
                // also fires the watcher, which then hides this icon.
                if (TextUtils.isEmpty(nameEt.getText().toString())){
                    ToastUtil.showS(this,"没有要删除的");
                }else {
                    nameEt.setText("");
                }
                break;
            case R.id.phone_delete://手机号清楚
                if (TextUtils.isEmpty(phoneEt.getText().toString())){
                    ToastUtil.showS(this,"没有要删除的");
                }else {
                    phoneEt.setText("");
                }
                break;
            case R.id.forget_tv://忘记密码
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.login_submit://登录
                String phone = phoneEt.getText().toString();
                String code = codeEt.getText().toString();
                // The phone number is checked first, then the code. Only when both are non-empty
                // is a request sent. Unlike get_code, this branch does not check the number's
                // length.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showS(this, "请输入手机号码");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtil.showS(this, "请输入验证码");
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("mobile",phone);
                    map.put("msgCode",code);
                    // The device id is fetched once and cached in the static field. Later submits
                    // and later instances reuse the cached value.
                    if (TextUtils.isEmpty(androidID)){
                        androidID= DvUtils.getAndroidID();
                    }
                    map.put("equipmentId",androidID);
                    map.put("equipmentName",DvUtils.getDeviceName());
                    // On success the presenter calls back into resultCodeLogin.
                    presenter.codeLogin(map);
                }
                break;
            case R.id.login_code_tv://切换登录
                // Each tap flips type and swaps the visible layouts. The button label always names
                // the other mode, the one the next tap will switch to.
                if (type == 0) {
                    type = 1;
                    loginCodeTv.setText("账户密码登录");
                    layout1.setVisibility(View.GONE);
                    layout2.setVisibility(View.GONE);
                    layout3.setVisibility(View.VISIBLE);
                    layout4.setVisibility(View.VISIBLE);
                } else {
                    type = 0;
                    loginCodeTv.setText("手机验证码登录");
                    layout1.setVisibility(View.VISIBLE);
                    layout2.setVisibility(View.VISIBLE);
                    layout3.setVisibility(View.GONE);
                    layout4.setVisibility(View.GONE);
                }
                break;
            case R.id.register://注册
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.call_tv://客服电话，不做处理
                break;
            case R.id.get_code://获取验证码
                String phoneStr = phoneEt.getText().toString();
                if (TextUtils.isEmpty(phoneStr)) {
                    ToastUtil.showS(this, "请输入手机号码");
                } else if (phoneStr.length() == 11) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("mobile",phoneStr);
                    presenter.sendMsgCode(map);
                    //倒计时
                    CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(getCode, 60000, 1000);
                    mCountDownTimerUtils.start();
                } else {
                    ToastUtil.showS(this, "请输入正确的手机号码");
                }
                break;
            case R.id.agreement_two_tv:  //用户服务协议
                Intent dialogIntent = new Intent(this, WebViewActivity.class);
                // Loads the service agreement from a page bundled in the app's assets.
                dialogIntent.putExtra("html", "file:///android_asset/poxy/yhfwxy.html");
                dialogIntent.putExtra("title", "用户服务协议");
                startActivity(dialogIntent);
                break;
            case R.id.tv_privacy:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
        }
    }

    /**
     * 当切换用户时，对私有信息的擦除
     */
    private void clearLoginInfo() {
        // instance() may return null here, so remove() is called only when an instance exists.
        InteractionManager manager = InteractionManager.instance();
        if(manager!=null){
            manager.remove();
        }

        MMKV kv = BaseApplication.getKV();
        // Some keys are removed, so later reads find them absent. Others are reset to visitor
        // defaults: the user name "visitor", the price tip text, and false for the VIP and
        // salesman flags.
        kv.remove("username") ;
        kv.encode("currentUserName", "visitor");
        kv.remove("shopType") ;
        kv.remove("Authorization") ;
        kv.encode("priceTips","登录可见");
        kv.remove("phone") ;
        kv.remove("shopId") ;
        kv.encode("isVip",false);
        kv.encode("isSalesman",false);
        kv.encode("isSelectedSalesman",false);
        BaseApplication.getKV().remove("BRAND");
        BaseApplication.getKV().remove("BARGAIN");
    }



    private void textWatcherLisener(EditText text, View view) {
        //输入框监听
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon is chosen by the id of the view passed in. A view with any other id
                // gets no visibility change.
                if (view.getId() == R.id.name_delete) {
                    if (TextUtils.isEmpty(s.toString())) {
                        nameDelete.setVisibility(View.GONE);
                    } else {
                        nameDelete.setVisibility(View.VISIBLE);
                    }
                }else if (view.getId() == R.id.phone_delete){
                    if (TextUtils.isEmpty(s.toString())) {
                        phone_delete.setVisibility(View.GONE);
                    } else {
                        phone_delete.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    /**
     * Only delegates to the superclass; no extra state is saved on pause.
     */
    @Override
    public void onPause() {
        super.onPause();
    }
}
