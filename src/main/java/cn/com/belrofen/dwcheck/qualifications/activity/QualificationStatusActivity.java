/*
 * Shows two sections of licence entries, expired and soon to expire, each made of a caption and
 * its own vertical list. A section is hidden when its data is null or empty. Data arrives by three
 * routes, and all are drawn the same way: the intent lists "line" and "line2", LiveData from
 * QualifiViewModel observed in initView, and the presenter's answer to searchType delivered to
 * resultSearchType. Each delivery either hides a section or replaces its adapter with a new one,
 * so whichever arrives last decides what is shown.
 */
package cn.com.belrofen.dwcheck.qualifications.activity;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.bean.vo.OssBean;
import cn.com.belrofen.dw_check.bean.vo.QualificationsPaper;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.qualifications.adapter.QualifiAdapter;
import cn.com.belrofen.dwcheck.qualifications.adapter.QualifiNotAdapter;
import cn.com.belrofen.dwcheck.qualifications.contract.QualificationContract;
import cn.com.belrofen.dwcheck.qualifications.presenter.QualificationPresenter;
import cn.com.belrofen.dwcheck.register.bean.LicenseBean;
import cn.com.belrofen.dwcheck.register.bean.LicenseType;
import cn.com.belrofen.dwcheck.register.bean.childBean;
import cn.com.belrofen.dwcheck.register.model.QualifiViewModel;
import cn.com.belrofen.dwcheck.utils.BarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 资质过期状态页面
 */
public class QualificationStatusActivity extends BaseActivity<QualificationPresenter> implements QualificationContract.View<ApiResponse> {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_has_expired)
    TextView tv_has_expired;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    /**
     * Both adapters are recreated on every delivery rather than reused, so no old rows carry over.
     */
    private QualifiAdapter qualifiAdapter;
    private QualifiNotAdapter qualifiNotAdapter;
    private QualifiViewModel qualifiViewModel;
    @BindView(R.id.tv_about_expire)
    TextView tv_about_expire;
    private String shopId;


    /**
     * These empty lists are replaced in initView by the intent extras. An absent extra gives null
     * there, and every check below treats null like empty.
     */
    private List<LicenseType> licenseTypes = new ArrayList<>();
    private List<LicenseType> licenseTypesnot= new ArrayList<>();


    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qualification_status;
    }

    @Override
    protected void initView() {
        BarUtils.StatusBarLightMode(this);
        title_tv.setText(getTitleName());
        shopId = getIntent().getStringExtra("shopId");
        licenseTypes = getIntent().getParcelableArrayListExtra("line");
        licenseTypesnot = getIntent().getParcelableArrayListExtra("line2");
        // Both lists stop acting as nested-scrolling children, so they do not pass nested scroll
        // events to a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView1.setNestedScrollingEnabled(false);
        // Scoped to this activity, so the observers below, registered with this activity as owner,
        // stop receiving updates once it is destroyed.
        qualifiViewModel = ViewModelProviders.of(this).get(QualifiViewModel.class);
        //过期
        qualifiViewModel.getListMutableLiveData().observe(this, new Observer<List<LicenseType>>() {
            @Override
            public void onChanged(List<LicenseType> licenseBeans) {
                // A null or empty list hides the "expired" caption and its list. Otherwise a new
                // QualifiAdapter and LinearLayoutManager replace whatever the list showed before.
                if (licenseBeans == null||licenseBeans.isEmpty()){
                    tv_has_expired.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }else{
                    tv_has_expired.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    qualifiAdapter = new QualifiAdapter();
                    LinearLayoutManager layout = new LinearLayoutManager(QualificationStatusActivity.this);
                    recyclerView.setLayoutManager(layout);
                    qualifiAdapter.setNewData(licenseBeans);
                    recyclerView.setAdapter(qualifiAdapter);
                }
            }
        });
        //即将过期
        qualifiViewModel.getListMutableLiveDatasoun().observe(this, new Observer<List<LicenseType>>() {
            @Override
            public void onChanged(List<LicenseType> licenseBeans) {
                // The soon-to-expire section follows the same null-or-empty rule, but it uses
                // QualifiNotAdapter.
                if (licenseBeans == null||licenseBeans.isEmpty()){
                    tv_about_expire.setVisibility(View.GONE);
                    recyclerView1.setVisibility(View.GONE);
                }else{
                    tv_about_expire.setVisibility(View.VISIBLE);
                    recyclerView1.setVisibility(View.VISIBLE);
                    qualifiNotAdapter = new QualifiNotAdapter();
                    LinearLayoutManager layout = new LinearLayoutManager(QualificationStatusActivity.this);
                    recyclerView1.setLayoutManager(layout);
                    qualifiNotAdapter.setNewData(licenseBeans);
                    recyclerView1.setAdapter(qualifiNotAdapter);
                }
            }
        });
        //过期
        if (licenseTypes == null||licenseTypes.isEmpty()){
            // The intent lists are drawn at once, before any ViewModel or presenter update. For
            // example, a missing "line" extra leaves licenseTypes null and hides this section
            // until a later delivery brings data.
            tv_has_expired.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }else{
            tv_has_expired.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            qualifiAdapter = new QualifiAdapter();
            LinearLayoutManager layout = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layout);
            qualifiAdapter.setNewData(licenseTypes);
            recyclerView.setAdapter(qualifiAdapter);
        }
        //即将过期
        if (licenseTypesnot == null||licenseTypesnot.isEmpty()){
            // The "line2" extra feeds the soon-to-expire section under the same rule.
            tv_about_expire.setVisibility(View.GONE);
            recyclerView1.setVisibility(View.GONE);
        }else{
            tv_about_expire.setVisibility(View.VISIBLE);
            recyclerView1.setVisibility(View.VISIBLE);
            qualifiNotAdapter = new QualifiNotAdapter();
            LinearLayoutManager layout = new LinearLayoutManager(this);
            recyclerView1.setLayoutManager(layout);
            qualifiNotAdapter.setNewData(licenseTypesnot);
            recyclerView1.setAdapter(qualifiNotAdapter);
        }
    }

    /**
     * Asks the server (user/licenseFromData) for the shop's expired and soon-expiring licences;
     * resultSearchType draws them.
     */
    @Override
    protected void initData() {
        presenter.searchType();
    }

    /**
     * Left empty: the contract declares this callback, but this screen does nothing with a
     * LicenseBean.
     */
    @Override
    public void resultSearchTypeNew(LicenseBean licenseBean) {

    }

    @Override
    public void resultSearchType(childBean alllineList) {
        // licenseExpire feeds the expired section and licenseSoonExpire feeds the other. Each is
        // checked separately, so one section can be hidden while the other shows, for example an
        // empty licenseExpire with a two-item licenseSoonExpire.
        if (alllineList.licenseExpire == null||alllineList.licenseExpire.isEmpty()){
            tv_has_expired.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }else{
            tv_has_expired.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            qualifiAdapter = new QualifiAdapter();
            LinearLayoutManager layout = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layout);
            qualifiAdapter.setNewData(alllineList.licenseExpire);
            recyclerView.setAdapter(qualifiAdapter);
        }
        if (alllineList.licenseSoonExpire == null||alllineList.licenseSoonExpire.isEmpty()){
            tv_about_expire.setVisibility(View.GONE);
            recyclerView1.setVisibility(View.GONE);
        }else{
            tv_about_expire.setVisibility(View.VISIBLE);
            recyclerView1.setVisibility(View.VISIBLE);
            qualifiNotAdapter = new QualifiNotAdapter();
            LinearLayoutManager layout = new LinearLayoutManager(this);
            recyclerView1.setLayoutManager(layout);
            qualifiNotAdapter.setNewData(alllineList.licenseSoonExpire);
            recyclerView1.setAdapter(qualifiNotAdapter);
        }
    }

    /**
     * This and the empty callbacks below are contract methods this screen has no use for.
     */
    @Override
    public void isExpireLicense(Boolean aBoolean) {

    }

    @Override
    public String getTitleName() {
        return "邮寄资质事项";
    }

    @Override
    public void resultFile(QualificationsPaper qualificationsPaper) {

    }

    @Override
    public void resultOssKey(OssBean ossBean) {

    }

    @Override
    public void upLoadResult(ImageResultBean uploadResultBean) {

    }

    @Override
    public void setData() {

    }

    @OnClick({R.id.back_rl})
    public void onViewClicked(View view) {
        // Only back_rl is wired to this method, so the check passes for every click the binding
        // delivers.
        if (view.getId() == R.id.back_rl) {
            finish();
        }
    }
}
