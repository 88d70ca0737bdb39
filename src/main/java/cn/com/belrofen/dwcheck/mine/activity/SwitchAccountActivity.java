/*
 * Lists the shops the signed-in user can act for and switches the session to the one tapped.
 * initData asks the presenter for the shop list and installs an adapter whose click callback sends
 * a changeShopLogin request for a shop other than the current one. The presenter answers through
 * resultChangeShopLogin, notVr or AddressNotSelected. A successful switch rewrites the session
 * keys in the app-wide MMKV store, records the user name in a JSON list of past accounts, and
 * posts a message to a static handler that restarts MainNewActivity and closes this screen. Every
 * pause posts a sticky refresh event.
 */
package cn.com.belrofen.dwcheck.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.AccountResult;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.live.util.InteractionManager;
import cn.com.belrofen.dwcheck.login.VerificationCodeActivity;
import cn.com.belrofen.dwcheck.login.bean.ContactPersonBean;
import cn.com.belrofen.dwcheck.login.bean.LoginBean;
import cn.com.belrofen.dwcheck.main.MainNewActivity;
import cn.com.belrofen.dwcheck.mine.adapter.SwitchAccountAdapter;
import cn.com.belrofen.dwcheck.mine.contract.SwitchAccountContract;
import cn.com.belrofen.dwcheck.mine.listener.SwitchAccountListener;
import cn.com.belrofen.dwcheck.mine.presenter.SwitchAccountPresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.GsonUtil;
import cn.com.belrofen.dwcheck.view.dialog.ContactBusinessDialog;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SwitchAccountActivity extends BaseActivity<SwitchAccountPresenter> implements SwitchAccountContract.View<ApiResponse> {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SwitchAccountAdapter mSwitchAccountAdapter;

    /**
     * Shop id of the last tapped account, kept so notVr can pass it to the verification screen. It
     * stays null until a tap sends a request.
     */
    private String shopId;

    /**
     * Created in initData and released in onDestroy; it holds this activity only through a weak
     * reference.
     */
    private MyHandler mHandler;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    public String getTitleName() {
        return "切换账户";
    }

    @Override
    public void resultQueryShopList(List<AccountResult> result) {
        // A null or empty list leaves the adapter's current data unchanged.
        if (result != null && !result.isEmpty()) mSwitchAccountAdapter.setData(result);
    }

    @Override
    public void notVr(String call) {
        // Hands the switch over to VerificationCodeActivity with type "switch", the received call
        // value, and the pending shopId.
        Intent intent = new Intent(this, VerificationCodeActivity.class);
        intent.putExtra("call", call);
        intent.putExtra("type", "switch");
        intent.putExtra("shopId", shopId);
        startActivity(intent);
    }

    @Override
    public void AddressNotSelected(String data) {
        // An empty payload shows nothing; otherwise the JSON is parsed into a ContactPersonBean
        // for the dialog.
        if (!StringUtils.isEmpty(data)) {
            ContactPersonBean contactPersonBean = GsonUtil.simpleJsonToObj(data, ContactPersonBean.class);
            ContactBusinessDialog contactBusinessDialog = new ContactBusinessDialog(this, contactPersonBean);
            contactBusinessDialog.setUiBeforShow();
            contactBusinessDialog.show();
            // The window attributes are changed after show(), making the dialog full width and
            // content height, centered, with no decor padding.
            Window dialogWindow = contactBusinessDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);

        }
    }

    @Override
    public void resultChangeShopLogin(LoginBean result) {
        if (result != null) {
            // Session keys are written first, and any live InteractionManager is then detached.
            MMKV mmkv = getMmkv(result);
            InteractionManager interactionManager = InteractionManager.instance();
            if (interactionManager != null) {
                interactionManager.remove();
            }

            String name = "AGENCY_USER_" + result.getShopId();

            // Phone and area code are written only when present, so a blank value keeps whatever
            // the previous account stored.
            if (!StringUtils.isEmpty(result.getMobile()))
                mmkv.encode("phone", result.getMobile());
            if (!StringUtils.isEmpty(result.getAreaCode()))
                mmkv.encode("areaCode", result.getAreaCode());

            //将切换账号存起来
            String users = BaseApplication.getKV().decodeString("userNameList");
            List<String> list = null;
            boolean isHave = false;
            if (!TextUtils.isEmpty(users)) {
                list = new Gson().fromJson(users, new TypeToken<List<String>>() {
                }.getType());
            }
            if (list != null) {
                for (String userName : list) {
                    if (userName.equals(result.getUserName())) {
                        isHave = true;
                        break;
                    }
                }
            } else {
                list = new ArrayList<>();
            }

            //如果没有，往这里添加数据
            if (!isHave) {
                list.add(String.valueOf(result.getUserName()));
                String jsonStr2 = new Gson().toJson(list);
                BaseApplication.getKV().encode("userNameList", jsonStr2);
            }
            ToastUtil.showS(SwitchAccountActivity.this, result.getSuccess() + "");
            // The restart is posted instead of run inline, so it happens after this callback
            // returns, and onDestroy can still cancel it.
            Message msg = new Message();
            msg.arg1 = 1;
            mHandler.sendMessage(msg);

        }
    }

    /**
     * Writes the new account's user name, shop data, token and flags into the app-wide MMKV
     * instance and returns that same instance. isVip is unboxed before it is stored.
     */
    private static MMKV getMmkv(LoginBean result) {
        MMKV mmkv = BaseApplication.getKV();
        mmkv.encode("username", result.getUserName());
        mmkv.encode("currentUserName", result.getUserName());
        mmkv.encode("shopType", result.getBaseInfo().getShopType());
        mmkv.encode("Authorization", result.getShopToken().getToken());
        mmkv.encode("SHOP_CODE", result.getShopCode());
        mmkv.encode("priceTips", result.getBaseInfo().getPriceTips());
        mmkv.encode("LicenseBoxTips", result.getBaseInfo().getLicenseBoxTips());
        mmkv.encode("shopId", result.getShopId());
        mmkv.encode("isVip", result.getIsVip().booleanValue());
        mmkv.encode("shopName", result.getShopName());
        mmkv.encode("DKKeyserct", result.getDkkeySecret());
        return mmkv;
    }

    @Override
    protected void initData() {
        titleTv.setText("切换账户");
        BarUtils.StatusBarLightMode(this);
        mHandler = new MyHandler(this);

        presenter.queryShopList();
        mSwitchAccountAdapter = new SwitchAccountAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mSwitchAccountAdapter);

        mSwitchAccountAdapter.setSwitchAccountListener(new SwitchAccountListener<AccountResult>() {
            @Override
            public void click(AccountResult accountResult) {
                // The stored current name decides whether a switch is needed. When it is empty or
                // equal to the tapped name, only the "already current account" toast shows.
                String currentUserName = BaseApplication.getKV().getString("currentUserName", null);
                if (!StringUtils.isEmpty(currentUserName) && !currentUserName.equals(accountResult.getUserName())) {
                    // The BRAND and BARGAIN keys are removed before the request is sent, so they
                    // are gone whatever the request's outcome.
                    BaseApplication.getKV().remove("BRAND");
                    BaseApplication.getKV().remove("BARGAIN");
                    // Saved for notVr, which the presenter may call in answer to this request.
                    shopId = accountResult.getShopId() + "";//获得需要使用shopId登录的商家ID

                    Map<String, String> params = new HashMap<>();
                    params.put("shopId", accountResult.getShopId() + "");
                    presenter.changeShopLogin(params);
                } else {
                    ToastUtils.showShort("已是当前账号");
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        Map<String, Boolean> map = new HashMap<>();
        map.put("refresh", true);
        // EventBus keeps the last sticky event of each type, so a subscriber that registers later
        // still receives this refresh=true map.
        EventBus.getDefault().postSticky(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages are dropped, so a switch that completes during teardown no longer
        // restarts the main screen afterwards.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    /**
     * The handler is static and holds the activity weakly, so queued messages do not keep a
     * finished activity alive.
     */
    private static class MyHandler extends Handler {
        WeakReference<SwitchAccountActivity> mainActivityWeakReference;

        public MyHandler(SwitchAccountActivity activity) {
            this.mainActivityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // arg1 of 1 is the only message handled. Any running MainNewActivity is finished, a
            // new one is started from this activity's context with returnType 3, and this screen
            // closes.
            if (msg.arg1 == 1) {
                SwitchAccountActivity activity = mainActivityWeakReference.get();
                BaseApplication.getInstance().finishActivity(MainNewActivity.class);
                Intent intent = new Intent(activity.context, MainNewActivity.class);
                intent.putExtra("returnType", 3);

                activity.finish();
                activity.context.startActivity(intent);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.switch_account_aty;
    }
}
