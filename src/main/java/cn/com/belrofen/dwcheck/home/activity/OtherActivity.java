/*
 * Shows a title and a back button. The title comes from the BannerBean extra "data" during
 * initData, and the back icon finishes the screen. The activity is typed against ControlPresenter
 * and its view contract, so the activity component injects that presenter.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.HomeClassify;
import cn.com.belrofen.dw_check.bean.vo.HomeClassifyGoods;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.bean.BannerBean;
import cn.com.belrofen.dwcheck.home.contract.ControlContract;
import cn.com.belrofen.dwcheck.home.presenter.ControlPresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;

import java.util.List;

/**
 * 敬请期待（COMING_SOON、POINTS_MALL 及未知类型）：标题取 extra "data"（BannerBean）的 childName
 */
public class OtherActivity extends BaseActivity<ControlPresenter> implements ControlContract.View<ApiResponse> {

    @BindView(R.id.mTextView_title)
    TextView mTextView_title;

    @Override
    protected int getLayoutId() {
        return R.layout.other_aty;
    }

    @Override
    protected void injectPresenter() {
        // Hands this activity to the activity component for injection; the presenter type here is
        // ControlPresenter.
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        // Returns the title currently on screen, so before initData runs it is whatever the layout
        // sets.
        return mTextView_title.getText().toString();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        BarUtils.StatusBarLightMode(this);
        // getSerializableExtra returns null when the extra is missing, and the cast throws
        // ClassCastException if the extra holds another type.
        BannerBean data = (BannerBean) getIntent().getSerializableExtra("data");
        // Without the extra, the layout's default title stays.
        if (data != null) {
            mTextView_title.setText(data.getChildName());
        }
    }

    @OnClick(R.id.mImageView_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void resultQueryGroupById(HomeClassify res) {

    }

    @Override
    public void resultQueryGroupGoodsById(List<HomeClassifyGoods> res) {

    }

    @Override
    public void resultAddCart(ShoppingCartResultNew shoppingCartResultNew) {

    }

    @Override
    public void resultOtherResult(OtherResult res) {

    }

    @Override
    public void addCartErr(String msg) {

    }
}
