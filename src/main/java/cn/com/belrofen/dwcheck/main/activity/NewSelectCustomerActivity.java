/*
 * Lets the user search a list of customer shops and log into one of them. The injected presenter
 * loads the list through customerList(map), with an empty map for all shops or a "shopName" entry
 * for a search. Replies arrive through customerList(List), customerList() for no data, or
 * customerErr. Tapping a row sends that shop's shopId to businessLoginCustomerAccount. The
 * LoginBean that comes back is written into the MMKV store, its user name is added to a stored
 * JSON list, and MainNewActivity is started again.
 */
package cn.com.belrofen.dwcheck.main.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.live.util.InteractionManager;
import cn.com.belrofen.dwcheck.login.YWYLoginActivity;
import cn.com.belrofen.dwcheck.login.bean.LoginBean;
import cn.com.belrofen.dwcheck.main.MainNewActivity;
import cn.com.belrofen.dwcheck.main.adapter.SelectCustomerAdapter;
import cn.com.belrofen.dwcheck.main.bean.agent.AgentShopListBean;
import cn.com.belrofen.dwcheck.main.contract.SelectCustomerContract;
import cn.com.belrofen.dwcheck.main.presenter.SelectCustomerPresenter;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewSelectCustomerActivity extends BaseActivity<SelectCustomerPresenter> implements SelectCustomerContract.View<ApiResponse> {

    private SelectCustomerAdapter mSelectCustomerAdapter;
    /**
     * Holds the last non-empty result; item clicks index into it by adapter position, so it must
     * match the adapter's data. An empty result does not replace it.
     */
    private List<AgentShopListBean> mSourceDateList;

    @OnClick({R.id.delete_one, R.id.tv_search, R.id.mImageView_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Empty text asks for all shops; otherwise the text is sent as "shopName", the
                // same rule the keyboard action uses below.
                if (StringUtils.isEmpty(mTextView_name.getText().toString())) {
                    presenter.customerList(new HashMap<>());
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("shopName", mTextView_name.getText().toString());
                    presenter.customerList(map);
                }
                break;
            case R.id.mImageView_back:
                finish();
                break;
            case R.id.delete_one://清空输入框
                // Setting empty text fires onTextChanged, which hides this button and reloads the
                // full list.
                mTextView_name.setText("");
                break;
            default:
                break;
        }
    }

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;//用来显示排序列表
    @BindView(R.id.mTextView_name)
    EditText mTextView_name;//搜索框
    @BindView(R.id.delete_one)
    ImageView delete_one;//清除搜索框内容按钮
    @BindView(R.id.ll_no_list)
    LinearLayout ll_no_list;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_select_customer;
    }

    @Override
    public String getTitleName() {
        return "选择客户";
    }

    @Override
    protected void initView() {
        mSourceDateList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSelectCustomerAdapter = new SelectCustomerAdapter();
        mRecyclerView.setAdapter(mSelectCustomerAdapter);
        // 搜索框文字变化监听
        mTextView_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Each time the text becomes empty the full list is requested again. Non-empty
                // text only shows the clear button; the search waits for tv_search or the keyboard
                // action.
                if(StringUtils.isEmpty(s.toString())){
                    delete_one.setVisibility(View.GONE);
                    presenter.customerList(new HashMap<>());
                }else {
                    delete_one.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mTextView_name.setOnEditorActionListener((v, actionId, event) -> {
            // 3 is EditorInfo.IME_ACTION_SEARCH. Returning true consumes the action, and other
            // actions return false so default handling still runs.
            if (actionId == 3) {
                if (StringUtils.isEmpty(mTextView_name.getText().toString())) {
                    presenter.customerList(new HashMap<>());
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("shopName", mTextView_name.getText().toString());
                    presenter.customerList(map);
                }
                return true;
            }
            return false;
        });
        mSelectCustomerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks are ignored while no list has been stored.
                if (null != mSourceDateList && mSourceDateList.size() > 0) {
                    Map map = new HashMap();
                    // The shopId is sent as a String by appending "".
                    map.put("shopId", mSourceDateList.get(position).getShopId() + "");
                    presenter.businessLoginCustomerAccount(map);
                }
            }
        });
    }

    @Override
    protected void initData() {
        presenter.customerList(new HashMap<>());
    }

    @Override
    public void customerList(List<AgentShopListBean> data) {
        if (data.size() > 0) {
            ll_no_list.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // Storing the same list given to the adapter keeps click positions aligned with the
            // rows shown.
            mSourceDateList = data;
            mSelectCustomerAdapter.setNewData(mSourceDateList);
        } else {
            // Only the visibility changes here; the adapter and mSourceDateList keep the previous
            // rows.
            mRecyclerView.setVisibility(View.GONE);
            ll_no_list.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void customerList() {
        mRecyclerView.setVisibility(View.GONE);
        ll_no_list.setVisibility(View.VISIBLE);
    }

    @Override
    public void customerErr() {
        // Dropping the token and role flags before opening the login screen keeps the stale login
        // from being reused.
        BaseApplication.getKV().remove("Authorization");
        BaseApplication.getKV().remove("isSalesman");
        BaseApplication.getKV().remove("isSelectedSalesman");
        Intent intent = new Intent(this, YWYLoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void businessLoginCustomerAccount(LoginBean data) {
        // A null reply does nothing, so the screen stays open.
        if (data != null) {
            MMKV mmkv = BaseApplication.getKV();
            mmkv.encode("username", data.getUserName());
            mmkv.encode("currentUserName", data.getUserName());
            mmkv.encode("shopType", data.getBaseInfo().getShopType());
            mmkv.encode("Authorization", data.getShopToken().getToken());
            mmkv.encode("SHOP_CODE", data.getShopCode());
            mmkv.encode("priceTips", data.getBaseInfo().getPriceTips());
            mmkv.encode("LicenseBoxTips", data.getBaseInfo().getLicenseBoxTips());
            mmkv.encode("shopId", data.getShopId());
            mmkv.encode("isVip", data.getIsVip());
            mmkv.encode("shopName", data.getShopName());
            mmkv.encode("DKKeyserct", data.getDkkeySecret());
            mmkv.encode("isSelectedSalesman", true);
            // 清理之前的IM登录状态
            InteractionManager manager = InteractionManager.instance();
            if (manager != null) {
                manager.remove();
            }
            if (!StringUtils.isEmpty(data.getMobile())) {
                mmkv.encode("phone", data.getMobile());
            }
            if (!StringUtils.isEmpty(data.getAreaCode())) {
                mmkv.encode("areaCode", data.getAreaCode());
            }
            // The stored value is a JSON array of names; for example, ["a"] with a new user "b"
            // becomes ["a","b"], while logging in as "a" again writes nothing.
            String userNameList = BaseApplication.getKV().decodeString("userNameList");
            List<String> userNameArray = null;
            if (!TextUtils.isEmpty(userNameList)) {
                userNameArray = new Gson().fromJson(userNameList, new TypeToken<List<String>>() {
                }.getType());
            }
            boolean isExist = false;
            if (userNameArray != null) {
                for (String userName : userNameArray) {
                    if (userName.equals(data.getUserName())) {
                        isExist = true;
                        break;
                    }
                }
            } else {
                userNameArray = new ArrayList<>();
            }
            if (!isExist) {
                // String.valueOf turns a null user name into the text "null" in the list.
                userNameArray.add(String.valueOf(data.getUserName()));
                BaseApplication.getKV().encode("userNameList", new Gson().toJson(userNameArray));
            }
            ToastUtil.showS(this, data.getSuccess() + "");
            // An open MainNewActivity is finished first, and a new one is started so it reads the
            // values just written.
            BaseApplication.getInstance().finishActivity(MainNewActivity.class);
            Intent intent = new Intent(this, MainNewActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
