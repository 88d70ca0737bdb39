/*
 * Shows the paper qualification documents that a shop must mail in, for the shop type passed in
 * the intent. initData fills the fixed contact texts, sends the "shopType" extra to the
 * presenter's getFile request, and picks a heading for that type. The presenter later calls
 * resultFile, which builds the numbered list of document names with PaperAdapter. resultSearchType
 * forwards expiry lists into the activity-scoped QualifiViewModel. The other contract callbacks
 * are empty here.
 */
package cn.com.belrofen.dwcheck.qualifications.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.bean.vo.OssBean;
import cn.com.belrofen.dw_check.bean.vo.QualificationsPaper;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.qualifications.adapter.PaperAdapter;
import cn.com.belrofen.dwcheck.qualifications.contract.QualificationContract;
import cn.com.belrofen.dwcheck.qualifications.presenter.QualificationPresenter;
import cn.com.belrofen.dwcheck.register.bean.LicenseBean;
import cn.com.belrofen.dwcheck.register.bean.childBean;
import cn.com.belrofen.dwcheck.register.model.QualifiViewModel;
import cn.com.belrofen.dwcheck.utils.BarUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QualificationsMailActivity extends BaseActivity<QualificationPresenter> implements QualificationContract.View<ApiResponse> {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created only once resultFile receives a non-empty name list, so it stays null until then.
     */
    private PaperAdapter mPaperAdapter;
    private QualifiViewModel qualifiViewModel;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.accept_person_name_tv)
    TextView accept_person_name_tv;
    @BindView(R.id.mobile_tv)
    TextView mobile_tv;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qualications_mail;
    }

    @Override
    public String getTitleName() {
        return "邮寄资质事项";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The view model is scoped to this activity and must be set before resultSearchType runs,
        // because that callback uses it without a null check.
        qualifiViewModel = ViewModelProviders.of(this).get(QualifiViewModel.class);
    }

    @Override
    protected void initData() {
        titleTv.setText(getTitleName());
        // Recipient name, phone and address come from string resources rather than from the server
        // response.
        accept_person_name_tv.setText(getResources().getString(R.string.delivery_name));
        mobile_tv.setText(getResources().getString(R.string.contact_number));
        address_tv.setText(getResources().getString(R.string.address));
        BarUtils.StatusBarLightMode(this);
        // The extra may be absent, leaving shopType null. The map then carries a null value, and
        // the comparisons below are written constant-first so that null never throws.
        String shopType = getIntent().getStringExtra("shopType");
        Map<String, String> map = new HashMap<>();
        map.put("shopType", shopType);
        presenter.getFile(map);
        // Only these five exact values change the heading. Any other value, including null, keeps
        // the heading text from the layout.
        if ("HOSPITAL".equals(shopType)) {
            titleNameTv.setText(("连锁纸质资质邮寄资料"));
        } else if ("CLINIC".equals(shopType)) {
            titleNameTv.setText(("诊所纸质资质邮寄资料"));
        } else if ("PHARMACY".equals(shopType)) {
            titleNameTv.setText(("药店纸质资质邮寄资料"));
        } else if ("COMPANY".equals(shopType)) {
            titleNameTv.setText(("商业公司纸质资质邮寄资料"));
        } else if ("BLACKLIST".equals(shopType)) {
            titleNameTv.setText(("医院纸质资质邮寄资料"));
        }

    }

    /**
     * Bound to the back button through the click listener wired by the view binding.
     */
    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void upLoadResult(ImageResultBean data) {

    }

    @Override
    public void resultSearchType(childBean childBean) {
        // postValue lets this callback arrive on any thread, and observers receive the value on
        // the main thread. Expired licences and soon-to-expire licences go into two separate live
        // data holders.
        qualifiViewModel.getListMutableLiveData().postValue(childBean.licenseExpire);
        qualifiViewModel.getListMutableLiveDatasoun().postValue(childBean.licenseSoonExpire);
    }

    @Override
    public void resultSearchTypeNew(LicenseBean type) {

    }

    @Override
    public void resultOssKey(OssBean ossBean) {

    }

    @Override
    public void isExpireLicense(Boolean data) {

    }

    @Override
    public void resultFile(QualificationsPaper data) {
        // A null response, or a null or empty name list, leaves the recycler view with no adapter,
        // so nothing is listed.
        if (data != null) {
            List<String> licenseNameList = data.getLicenseNameList();
            if (licenseNameList != null && !licenseNameList.isEmpty()) {
                mPaperAdapter = new PaperAdapter(this);
                LinearLayoutManager mService_Manager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(mService_Manager);
                mPaperAdapter.setData(licenseNameList);
                recyclerView.setAdapter(mPaperAdapter);
            }
        }
    }

    @Override
    public void setData() {

    }
}
