/*
 * Shows the shop's basic profile as labelled text lines. initData asks the presenter for the shop
 * info, and the presenter answers through resultQueryShopInfo, which fills the six text views.
 * Every value passes through text(), so a missing field prints as an empty string after its label.
 */
package cn.com.belrofen.dwcheck.mine.activity;

import android.widget.TextView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.mine.bean.ShopInfoBean;
import cn.com.belrofen.dwcheck.mine.contract.BaseMessageContract;
import cn.com.belrofen.dwcheck.mine.presenter.BaseMessagePresenter;

/**
 * 基本信息：展示店铺名称、法人、联系人、手机号、地址和认证状态（user/shop/info）。
 */
public class BaseMessageActivity extends BaseActivity<BaseMessagePresenter> implements BaseMessageContract.View<ApiResponse> {
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_contact_person)
    TextView tvContactPerson;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "基本信息";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_message;
    }

    @Override
    protected void initView() {
        setTitleBar(getTitleName());
    }

    @Override
    protected void initData() {
        // The views keep their layout text until the presenter calls back.
        presenter.queryShopInfo();
    }

    @Override
    public void resultQueryShopInfo(ShopInfoBean shopInfoBean) {
        // shopInfoBean is used without a null check, so the callback needs a non-null bean.
        tvShopName.setText(String.format("店铺名称：%s", text(shopInfoBean.getShopName())));
        tvMemberName.setText(String.format("法人：%s", text(shopInfoBean.getMemberName())));
        tvContactPerson.setText(String.format("联系人：%s", text(shopInfoBean.getContactPerson())));
        tvMobile.setText(String.format("手机号：%s", text(shopInfoBean.getMobile())));
        // Province, city, area and registered address are joined with no separator, so parts A, B,
        // C and D print as ABCD; a null part just drops out.
        tvAddress.setText(String.format("地址：%s%s%s%s", text(shopInfoBean.getShopProvince()), text(shopInfoBean.getShopCity()),
                text(shopInfoBean.getShopArea()), text(shopInfoBean.getRegisterAddress())));
        tvStatus.setText(String.format("认证状态：%s", text(shopInfoBean.getStatusDesc())));
    }

    /**
     * Maps null to an empty string so String.format never prints the word null.
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }
}
