/*
 * Second step of password recovery. On start it reads a token and a mobile number from the
 * launching intent, asks the presenter for the shops tied to that mobile, and lists them; tapping
 * a shop records its id. On submit it checks the new password and its confirmation locally and
 * requires a shop to be picked. It then sends the password pair, the token and the shop id through
 * the presenter, and result() confirms the change and closes the screen. The field choice is the
 * state shared between the list callback and the submit handler.
 */
package cn.com.belrofen.dwcheck.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.ForgetItemBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.login.adapter.ForgetListAdapter;
import cn.com.belrofen.dwcheck.login.contract.ForgetPasswordOneContract;
import cn.com.belrofen.dwcheck.login.listener.ForgetItemListener;
import cn.com.belrofen.dwcheck.login.presenter.ForgetPasswordOnePresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.FilterUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForgetPasswordOneActivity extends BaseActivity<ForgetPasswordOnePresenter> implements ForgetPasswordOneContract.View<ApiResponse> {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.new_et)
    EditText newEt;
    @BindView(R.id.sure_et)
    EditText sureEt;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the shop id picked from the list. The value -1 means nothing is picked yet, and submit
     * refuses to send while it holds that value.
     */
    private int choice = -1;
    /**
     * The token from the intent. It is not used locally; it is only passed back in the submit
     * request.
     */
    private String token;
    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    public String getTitleName() {
        // initData writes this text into the header's title view.
        return "找回密码";
    }

    @Override
    protected void initData() {
        titleTv.setText(getTitleName());
        BarUtils.StatusBarLightMode(this);
        // The mobile and the token that ForgetPasswordActivity verified: the mobile's shops to choose from.
        token = getIntent().getStringExtra("token");
        // The shop query is keyed only by the mobile number; the token is kept back for the submit
        // step.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", getIntent().getStringExtra("mobile"));
        presenter.queryShopByMobileList(map);
    }

    @Override
    public void result() {
        ToastUtil.showS(this, "修改密码成功");
        finish();
    }

    @Override
    public void resultQueryShop(List<ForgetItemBean> forgetItemBeans) {
        // A null list leaves the RecyclerView without an adapter. No shop can then be picked, so
        // choice stays -1 and submit stays blocked.
        if (forgetItemBeans != null) {
            ForgetListAdapter adapter = new ForgetListAdapter(forgetItemBeans, new ForgetItemListener() {
                @Override
                public void click(ForgetItemBean forgetItemBean) {
                    // This callback only records the tapped shop's id; a later tap overwrites an
                    // earlier one.
                    choice = forgetItemBean.getShopId();
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of the current layout.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forget_password_one_aty;
    }

    @OnClick({R.id.back_rl, R.id.submit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.submit:
                String new_et = newEt.getText().toString();
                String sure_et = sureEt.getText().toString();
                // The checks run in order and stop at the first failure: empty password, under 8
                // characters, rejected by FilterUtil, empty confirmation, then no shop picked. For
                // example, a 7-character password shows the length message even when the
                // confirmation is empty too.
                if (TextUtils.isEmpty(new_et)){
                    ToastUtil.showS(this, "请输入新密码");
                }else if (new_et.length()<8){
                    ToastUtil.showS(this, "密码少于8个字符，请重新输入");
                }else if (!FilterUtil.isInputPasswordFormat(new_et)){
                    ToastUtil.showS(this, "输入密码格式有误，请重新输入");
                }else if (TextUtils.isEmpty(sure_et)){
                    ToastUtil.showS(this, "请输入确认密码");
                }else if (choice == -1){
                    ToastUtil.showS(this, "请选择门店");
                }else {
                    // Equality is tested last, so a mismatch is reported only after every other
                    // check has passed.
                    if (new_et.equals(sure_et)){
                        Map<String ,String> maps = new HashMap<>();
                        maps.put("newPassword",new_et);
                        maps.put("confirmPassword",sure_et);
                        maps.put("token", token);
                        // The map holds only strings, so the shop id is converted; for example, id
                        // 12 is sent as "12".
                        maps.put("choice", String.valueOf(choice));
                        presenter.forgetPasswordOne(maps);
                    }else {
                        ToastUtil.showS(this, "新密码和确认密码不一致");
                    }
                }



                break;
        }
    }
}
