/*
 * Runs a login screen with two modes: username plus password, or mobile number plus SMS code,
 * switched through the type field and the visibility of four layout rows. Clicks are validated in
 * onViewClicked, and passing input becomes a request map, with device identifiers added, that is
 * handed to the presenter. Results come back through the LoginContract.View callbacks, which save
 * session values into the MMKV store and then open the home page, a shop chooser, a verification
 * screen or a contact dialog. Text watchers on the four inputs keep the delete icons and button
 * colours in step with what has been typed. Leaving by back clears the stored shopId, and every
 * pause posts a sticky refresh event.
 */
package cn.com.belrofen.dwcheck.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.YZMLoginBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.home.activity.WebViewActivity;
import cn.com.belrofen.dwcheck.login.adapter.CompanyProfileAdapter;
import cn.com.belrofen.dwcheck.login.bean.CompanyProfileBean;
import cn.com.belrofen.dwcheck.login.bean.ContactPersonBean;
import cn.com.belrofen.dwcheck.login.bean.LoginBean;
import cn.com.belrofen.dwcheck.login.contract.LoginContract;
import cn.com.belrofen.dwcheck.login.presenter.LoginPresenter;
import cn.com.belrofen.dwcheck.main.HomePageActivity;
import cn.com.belrofen.dwcheck.main.activity.NewSelectCustomerActivity;
import cn.com.belrofen.dwcheck.mine.activity.PrivacyActivity;
import cn.com.belrofen.dwcheck.register.RegisterActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.CountDownTimerUtils;
import cn.com.belrofen.dwcheck.utils.GsonUtil;
import cn.com.belrofen.dwcheck.utils.PhoneUtil;
import cn.com.belrofen.dwcheck.utils.device.DvUtils;
import cn.com.belrofen.dwcheck.view.dialog.ContactBusinessDialog;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter comes from injectPresenter through the activity component, and the fields marked
 * with BindView are Butter Knife view references for the layout named in getLayoutId.
 */
public class AccountLoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View<ApiResponse> {

    private static final String TAG = "AccountLoginActivity";
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    @BindView(R.id.layout4)
    LinearLayout layout4;
    @BindView(R.id.xieyiLayout)
    LinearLayout xieyiLayout;
    @BindView(R.id.kefucallTv)
    TextView kefucallTv;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.password_show_iv)
    ImageView passwordShowIv;
    @BindView(R.id.login_code_tv)
    TextView loginCodeTv;
    @BindView(R.id.forget_tv)
    TextView forget_tv;
    @BindView(R.id.v_line_pwd)
    View v_line_pwd;
    @BindView(R.id.login_submit)
    TextView login_submit;
    @BindView(R.id.checked)
    CheckBox checked;
    @BindView(R.id.phone_delete)
    ImageView phone_delete;
    @BindView(R.id.name_delete)
    ImageView nameDelete;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.ll_qiehuan)
    LinearLayout ll_qiehuan;
    @BindView(R.id.tv_qie)
    TextView tv_qie;
    /**
     * False means the password field uses the masked input type; it is flipped only by the
     * password_show_iv click.
     */
    private boolean showPwd;
    @BindView(R.id.get_code)
    TextView getCode;
    /**
     * Login mode: 0 is username and password, 1 is mobile and SMS code. Only a login_code_tv click
     * changes it, and login_submit and butColor branch on it.
     */
    private Integer type = 0;
    /**
     * True means the next tv_qie click expands ll_qiehuan; it is inverted after every click, so
     * the arrow icon and visibility alternate.
     */
    private boolean isQiehuan=true;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_login;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "";
    }

    @Override
    protected void initData() {
        BarUtils.transparencyBar(AccountLoginActivity.this);
        BarUtils.StatusBarLightMode(AccountLoginActivity.this);
        titleTv.setText("登录");
        // The banner pages are four title and text pairs, the text taken from string resources.
        // The lifecycle observer ties the banner to this activity's lifecycle.
        List companyProfileBeanList = new ArrayList<>();
        companyProfileBeanList.add(new CompanyProfileBean("企业介绍", getResources().getString(R.string.home_desc_one)));
        companyProfileBeanList.add(new CompanyProfileBean("战略定位", getResources().getString(R.string.home_desc_two)));
        companyProfileBeanList.add(new CompanyProfileBean("主营商品", getResources().getString(R.string.home_desc_three)));
        companyProfileBeanList.add(new CompanyProfileBean("服务理念", getResources().getString(R.string.home_desc_four)));
        mBanner.setAdapter(new CompanyProfileAdapter(companyProfileBeanList))
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this));
    }

    @Override
    protected void initView() {
        // The password and code fields have no delete icon, so null is passed. Their watchers
        // still call butColor, so the button colours follow every field.
        textWatcherLisener(nameEt, nameDelete);
        textWatcherLisener(passwordEt, null);
        textWatcherLisener(phoneEt, phone_delete);
        textWatcherLisener(codeEt, null);

    }

    @Override
    public void resultCode() {

    }

    @Override
    public void resultLogin(LoginBean bean) {
        // A null result is ignored: nothing is stored and the screen stays open.
        if (bean != null) {
            ToastUtil.showS(AccountLoginActivity.this,bean.getSuccess()+"");
            Log.e(TAG, "resultLogin: "+bean.toString());
            // Values are stored under these exact string keys, so renaming a key breaks any lookup
            // that uses the old spelling. getBaseInfo, getShopToken and getIsVip are dereferenced
            // or unboxed without checks, so the result must carry all three.
            MMKV instance = BaseApplication.getKV();
            instance.encode("username", bean.getUserName());
            instance.encode("currentUserName", bean.getUserName());
            instance.encode("shopType", bean.getBaseInfo().getShopType());
            instance.encode("Authorization", bean.getShopToken().getToken());
            instance.encode("SHOP_CODE", bean.getShopCode());
            instance.encode("priceTips", bean.getBaseInfo().getPriceTips());
            instance.encode("LicenseBoxTips", bean.getBaseInfo().getLicenseBoxTips());
            instance.encode("shopId", bean.getShopId());
            instance.encode("isVip", bean.getIsVip().booleanValue());
            instance.encode("shopName", bean.getShopName());
            instance.encode("DKKeyserct", bean.getDkkeySecret());
            // Mobile and area code are written only when non-empty, so a value already in the
            // store is kept rather than replaced with an empty one.
            if (!StringUtils.isEmpty(bean.getMobile())) {
                instance.encode("phone", bean.getMobile());
            }
            if (!StringUtils.isEmpty(bean.getAreaCode())) {
                instance.encode("areaCode", bean.getAreaCode());
            }
            HomePageActivity.launcher(context);

        }
    }

    @Override
    public void resultCodeLogin(YZMLoginBean bean) {
        // With zero or one shop the user goes straight home. With two or more, the list is passed
        // to ChoiceAccountActivity as a Serializable extra, and the cast needs the runtime list to
        // be serializable. The bean itself must not be null.
        List<YZMLoginBean.ShopListBean> shopList = bean.getShopList();
        if (shopList==null||shopList.isEmpty()){
            HomePageActivity.launcher(context);
        }else if (shopList.size()==1){
            HomePageActivity.launcher(context);
        }else {
            Intent intent = new Intent(AccountLoginActivity.this, ChoiceAccountActivity.class);
            intent.putExtra("data", (Serializable) shopList);
            startActivity(intent);
        }
        // The number saved is what is in the phone field now, not a value from the response.
        // finish then removes the login screen from the back stack.
        BaseApplication.getKV().encode("phone", phoneEt.getText().toString());
        ToastUtil.showS(AccountLoginActivity.this, bean.getMsg());
        finish();
    }

    @Override
    public void notVr(String call) {
        // Opens VerificationCodeActivity in "Login" mode with the value call and the username and
        // password as typed, so that screen gets the same credentials that were submitted.
        Intent intent = new Intent(AccountLoginActivity.this, VerificationCodeActivity.class);
        intent.putExtra("type", "Login");
        intent.putExtra("call", call);
        intent.putExtra("username", nameEt.getText().toString());
        intent.putExtra("password", passwordEt.getText().toString());
        startActivity(intent);
    }

    @Override
    public void AddressNotSelected(String json) {
        // A null or empty JSON string shows nothing. Otherwise the parsed contact is shown in a
        // dialog whose window is then centred, its padding removed and its width set to fill the
        // screen.
        if (!StringUtils.isEmpty(json)) {
            ContactPersonBean contactPersonBean = GsonUtil.simpleJsonToObj(json, ContactPersonBean.class);
            ContactBusinessDialog mBuilder = new ContactBusinessDialog(AccountLoginActivity.this, contactPersonBean);
            mBuilder.setUiBeforShow();
            mBuilder.show();

            //弹出框位置
            Window dialogWindow = mBuilder.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            //获得window窗口的属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            //设置窗口宽度为充满全屏
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            //设置窗口高度为包裹内容
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //将属性设置给窗口
            dialogWindow.setAttributes(lp);

        }
    }

    // Back key leaves the shop selection and returns to the home page
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of the back key is handled here. Returning true skips the default
        // back handling, and every other key goes to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            BaseApplication.getKV().remove("shopId");
            HomePageActivity.launcher(context);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.back_rl, R.id.password_show_iv, R.id.name_delete, R.id.forget_tv, R.id.login_submit, R.id.login_code_tv,
            R.id.register, R.id.call_tv, R.id.get_code, R.id.agreement_two_tv, R.id.tv_privacy,R.id.tv_nichengxiugai,R.id.tv_yewu,R.id.tv_qie,R.id.phone_delete,R.id.tv_changjia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // setCompoundDrawables draws with the bounds the drawable already has, so setBounds to
            // its minimum size is needed or the arrow would not appear at its own size.
            case R.id.tv_qie: {
                Drawable drawable;
                if (isQiehuan){
                    drawable  = getResources().getDrawable(R.mipmap.up_green,null);
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    ll_qiehuan.setVisibility(View.VISIBLE);
                }else {
                    drawable  = getResources().getDrawable(R.mipmap.down_green,null);
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    ll_qiehuan.setVisibility(View.GONE);
                }
                tv_qie.setCompoundDrawables(null,null,drawable,null);
                isQiehuan=!isQiehuan;
                break;
            }
            case R.id.tv_changjia:{
                // Opens an activity through a custom-scheme URI. setPackage keeps resolution
                // inside this app's own package, and loginType 1 goes along as an extra.
                Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("ladan://yyt:8888/SplashScreenActivity"));
                intent.setPackage(getPackageName());
                intent.putExtra("loginType",1);
                startActivity(intent);
                break;
            }
            case R.id.tv_yewu:{
                // decodeBool returns false when the key was never written, so without a stored
                // flag the user goes to YWYLoginActivity. The login screen finishes on either
                // path.
                boolean decodeBool = BaseApplication.getKV().decodeBool("isSalesman");
                if (decodeBool){
                    Intent intent=new Intent(this, NewSelectCustomerActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent=new Intent(this, YWYLoginActivity.class);
                    startActivity(intent);
                }
                finish();
                break;
            }
            case R.id.back_rl:
                // Does the same as the back key: clears the stored shopId and opens the home page,
                // without calling finish.
                BaseApplication.getKV().remove("shopId");
                HomePageActivity.launcher(context);
                break;
            case R.id.password_show_iv:
                // Both input types keep TYPE_CLASS_TEXT because the password variations apply only
                // within the text class. The eye icon is switched along with the mode.
                if (showPwd) {
                    showPwd = false;
                    passwordShowIv.setImageResource(R.mipmap.login_eye_closed);
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    showPwd = true;
                    passwordShowIv.setImageResource(R.mipmap.login_eye_open);
                    passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }

                break;
            case R.id.name_delete:
                // Clearing with setText("") fires afterTextChanged, which hides this delete icon
                // and runs butColor again.
                if (TextUtils.isEmpty(nameEt.getText().toString())) {
                    ToastUtil.showS(AccountLoginActivity.this, "没有要删除的");
                } else {
                    nameEt.setText("");
                }
                break;
            case R.id.phone_delete:
                if (TextUtils.isEmpty(phoneEt.getText().toString())) {
                    ToastUtil.showS(AccountLoginActivity.this, "没有要删除的");
                } else {
                    phoneEt.setText("");
                }
                break;
            case R.id.forget_tv:
                Intent password = new Intent(AccountLoginActivity.this, ForgetPasswordActivity.class);
                startActivity(password);
                break;
            case R.id.login_submit:
                // Checks run in order: username, password, then the agreement checkbox. The first
                // one that fails shows its toast and stops. With username "u1" and password "p",
                // the map sent holds password, username, equipmentId and equipmentName.
                if (type == 0) {
                    String passwordString = passwordEt.getText().toString();
                    String nameString = nameEt.getText().toString();
                    if (TextUtils.isEmpty(nameString)) {
                        ToastUtil.showS(AccountLoginActivity.this, "请输入用户名");
                    } else {
                        if (TextUtils.isEmpty(passwordString)) {
                            ToastUtil.showS(AccountLoginActivity.this, "请输入密码");
                        } else {
                            if (!checked.isChecked()) {
                                ToastUtil.showS(AccountLoginActivity.this, "请阅读并勾选协议");
                            } else {
                                presenter.login(getStringStringMap("password", passwordString, "username", nameString));
                            }
                        }

                    }
                } else if (type == 1) {
                    // In code mode the local named passwordString holds the phone number. Both
                    // modes call the same presenter.login, and only the map keys differ: here
                    // mobile and msgCode.
                    String passwordString = phoneEt.getText().toString();
                    String codeString = codeEt.getText().toString();
                    if (TextUtils.isEmpty(passwordString)) {
                        ToastUtil.showS(AccountLoginActivity.this, "请输入手机号码");
                    } else {
                        if (TextUtils.isEmpty(codeString)) {
                            ToastUtil.showS(AccountLoginActivity.this, "请输入验证码");
                        } else {
                            if (!checked.isChecked()) {
                                ToastUtil.showS(AccountLoginActivity.this, "请阅读并勾选协议");
                            } else {
                                presenter.login(getStringStringMap("mobile", passwordString, "msgCode", codeString));
                            }
                        }

                    }

                }
                break;
            case R.id.login_code_tv:
                // Each click flips 0 to 1 or 1 to 0. The label names the mode the next click would
                // switch to. butColor runs here because the watchers fire only on text changes, so
                // without it the colours would still reflect the old mode.
                type = type == 0 ? 1 : 0;
                loginCodeTv.setText(type == 1 ? "账户密码登录" : "验证码登录");
                butColor();
                v_line_pwd.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
                forget_tv.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
                layout1.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
                layout2.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
                layout3.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
                layout4.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
                break;
            case R.id.register:
                Intent intent = new Intent(AccountLoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.call_tv:
                PhoneUtil.call(AccountLoginActivity.this, getString(R.string.contact_number3));
                break;
            case R.id.get_code:
                // The only check is a length of exactly 11 characters: "13800000000" is sent, a
                // 10-character entry gets the error toast. The 60000 ms countdown with 1000 ms
                // ticks on getCode starts right after the request, whatever its outcome.
                String phone = phoneEt.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showS(AccountLoginActivity.this, "请输入手机号码");
                } else {
                    if (phone.length() == 11) {
                        Map<String, String> map = new HashMap<>();
                        map.put("mobile", phone);
                        presenter.sendMsgCode(map);
                        new CountDownTimerUtils(getCode, 60000, 1000).start();
                    } else {
                        ToastUtil.showS(AccountLoginActivity.this, "请输入正确的手机号码");
                    }
                }
                break;
            case R.id.agreement_two_tv: {
                // The user agreement is a local HTML asset shown in WebViewActivity with a fixed
                // title.
                Intent intentXieyi = new Intent(AccountLoginActivity.this, WebViewActivity.class);
                intentXieyi.putExtra("html", "file:///android_asset/poxy/yhfwxy.html");
                intentXieyi.putExtra("title", "用户服务协议");
                startActivity(intentXieyi);
            }
            break;
            case R.id.tv_privacy: {
                Intent intentXieyi = new Intent(AccountLoginActivity.this, PrivacyActivity.class);
                startActivity(intentXieyi);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Picks the submit background for the current mode: one drawable while input is incomplete and
     * another once both required fields are filled. The two conditions are exact opposites, so
     * exactly one is applied. Only in code mode is the get_code colour changed, for example phone
     * "1" and empty code gives get_code green00 and the incomplete background.
     */
    private void butColor() {
        if (type == 0) {
            if (TextUtils.isEmpty(nameEt.getText().toString()) || TextUtils.isEmpty(passwordEt.getText().toString())) {
                login_submit.setBackgroundResource(R.drawable.bg_radius8_start_5017b970_end_5033d071);
            }
            if (!TextUtils.isEmpty(nameEt.getText().toString()) && !TextUtils.isEmpty(passwordEt.getText().toString())) {

                login_submit.setBackgroundResource(R.drawable.bg_radius8_start_17b970_end_33d071);
            }
        } else {

            if (TextUtils.isEmpty(phoneEt.getText().toString())) {
                getCode.setTextColor(getResources().getColor(R.color.c_9));

            } else {
                getCode.setTextColor(getResources().getColor(R.color.green00));
            }
            if (TextUtils.isEmpty(phoneEt.getText().toString()) || TextUtils.isEmpty(codeEt.getText().toString())) {
                login_submit.setBackgroundResource(R.drawable.bg_radius8_start_5017b970_end_5033d071);
            }
            if (!TextUtils.isEmpty(phoneEt.getText().toString()) && !TextUtils.isEmpty(codeEt.getText().toString())) {
                getCode.setTextColor(getResources().getColor(R.color.green00));
                login_submit.setBackgroundResource(R.drawable.bg_radius8_start_17b970_end_33d071);
            }
        }
    }

    /**
     * Cached for the life of the process and shared by all instances. It is read on the first
     * request and read again whenever the cached value is empty.
     */
    private static String androidID ;

    /**
     * Puts in the two given pairs and then the device id and device name. A caller key named
     * equipmentId or equipmentName would therefore be overwritten. The device name is not cached
     * and is read on each call.
     */
    private static Map<String, String> getStringStringMap(String key,String value,String key1,String value1) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        map.put(key1, value1);
        if (TextUtils.isEmpty(androidID)) {
            androidID = DvUtils.getAndroidID();
        }
        map.put("equipmentId", androidID);
        map.put("equipmentName", DvUtils.getDeviceName());
        return map;
    }


    /**
     * Adds one watcher per field. The view argument picks which delete icon to toggle by comparing
     * its id with the two delete icon ids. A null view skips the icon step, but butColor still
     * runs after every change.
     */
    private void textWatcherLisener(final EditText editText, final View view) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (view != null) {
                    if (view.getId() == R.id.name_delete) {
                        if (TextUtils.isEmpty(s.toString())) {
                            nameDelete.setVisibility(View.GONE);
                        } else {
                            nameDelete.setVisibility(View.VISIBLE);
                        }
                    }else if(view.getId() == R.id.phone_delete){
                        if (TextUtils.isEmpty(s.toString())) {
                            phone_delete.setVisibility(View.GONE);
                        } else {
                            phone_delete.setVisibility(View.VISIBLE);
                        }
                    }
                }
                butColor();

            }
        });
    }
    /**
     * Runs on every pause, including when this screen opens another activity. A sticky post keeps
     * the latest map event so subscribers that register later still get it, and each new post
     * replaces the one before.
     */
    @Override
    public void onPause() {
        super.onPause();
        Map map = new HashMap<String, Object>();
        map.put("refresh", true);
        EventBus.getDefault().postSticky(map);
    }
}
