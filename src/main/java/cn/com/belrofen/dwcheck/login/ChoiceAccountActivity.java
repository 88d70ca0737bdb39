/*
 * Shows the shops that a message-code login returned and logs in to the one the user taps.
 * initData reads the shop list from the "data" intent extra and hands it to a
 * ChoiceAccountAdapter. A tap sends the shop's id to presenter.queryLoginCheckedShop. When the
 * presenter answers through resultQueryLoginCheckedShop, the home page opens. The bound view
 * fields are filled by ChoiceAccountActivity_ViewBinding, and the presenter comes from the
 * activity component in injectPresenter.
 */
package cn.com.belrofen.dwcheck.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.YZMLoginBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.login.adapter.ChoiceAccountAdapter;
import cn.com.belrofen.dwcheck.login.contract.ChoiceAccountContract;
import cn.com.belrofen.dwcheck.login.listener.ChoiceItemListener;
import cn.com.belrofen.dwcheck.login.presenter.ChoiceAccountPresenter;
import cn.com.belrofen.dwcheck.main.HomePageActivity;
import cn.com.belrofen.dwcheck.utils.BarUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 验证码登录后选择要登录的门店（extra "data"：List&lt;YZMLoginBean.ShopListBean&gt;）
 */
public class ChoiceAccountActivity extends BaseActivity<ChoiceAccountPresenter> implements ChoiceAccountContract.View<ApiResponse> {

    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.choice_account_aty;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "选择门店";
    }

    @Override
    protected void initView() {

    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        titleTv.setText(getTitleName());
        BarUtils.StatusBarLightMode(this);
        // The extra arrives as a Serializable and is cast without a check. If "data" is absent,
        // shopList is null, and the adapter then reports zero rows instead of failing.
        List<YZMLoginBean.ShopListBean> shopList = (List<YZMLoginBean.ShopListBean>) getIntent().getSerializableExtra("data");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The listener runs once for each tap, so tapping two rows in a row sends two separate
        // queryLoginCheckedShop requests.
        recyclerView.setAdapter(new ChoiceAccountAdapter(shopList, new ChoiceItemListener() {
            @Override
            public void click(YZMLoginBean.ShopListBean bean) {
                Map<String, String> map = new HashMap<>();
                // The request map holds only strings, so the numeric id is turned into text; for
                // example, shopId 42 is sent as "42".
                map.put("shopId", String.valueOf(bean.getShopId()));
                presenter.queryLoginCheckedShop(map);
            }
        }));
    }

    @Override
    public void resultQueryLoginCheckedShop() {
        // This path does not call finish(), unlike the back button.
        HomePageActivity.launcher(context);
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked(View view) {
        finish();
    }
}
