/*
 * Shows a fixed list of company certificate entries in a vertical list, each pairing a display
 * name with an image path under certificate/. initData builds the list through getQList first,
 * then attaches a new EnQualificationAdapter to the RecyclerView and passes it the list. Three
 * entries are always present, and three more are added only when the stored Authorization value is
 * non-empty.
 */
package cn.com.belrofen.dwcheck.qualifications.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dwcheck.qualifications.adapter.EnQualificationAdapter;
import cn.com.belrofen.dwcheck.qualifications.bean.EnQualificationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业资质
 */
public class EnterpriseQualificationActivity extends BaseActivity{


    @BindView(R.id.rv_qualification)
    RecyclerView rv_qualification;
    private EnQualificationAdapter mEnQualificationAdapter;
    /**
     * Rebuilt by each getQList call: it holds 3 entries without a stored Authorization and 6 with
     * one.
     */
    private List<EnQualificationBean> qualificationList;

    /**
     * Left empty, so no presenter is injected for this screen.
     */
    @Override
    protected void injectPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_qualification;
    }

    @Override
    protected void initView() {
        setTitleBar(getTitleName());
    }

    @Override
    public String getTitleName() {
        return "企业资质";
    }

    @Override
    protected void initData() {
        // Must run before setNewData below, which reads the list this call creates.
        getQList();
        mEnQualificationAdapter = new EnQualificationAdapter();
        rv_qualification.setLayoutManager(new LinearLayoutManager(this));
        rv_qualification.setAdapter(mEnQualificationAdapter);
        mEnQualificationAdapter.setNewData(qualificationList);
    }

    private void getQList() {
        qualificationList = new ArrayList<>();
        qualificationList.add(new EnQualificationBean("营业执照", "certificate/营业执照.jpg"));
        qualificationList.add(new EnQualificationBean("药品经营许可证", "certificate/药品经营许可证.jpg"));
        qualificationList.add(new EnQualificationBean("互联网药品信息服务资格证", "certificate/信息服务资质证书.jpg"));
        // 已登录时才显示以下证书
        if (!TextUtils.isEmpty(BaseApplication.getKV().getString("Authorization", ""))) {
            // Authorization is read with "" as the default, so a missing key and an empty value
            // both skip these three entries.
            qualificationList.add(new EnQualificationBean("医疗器械经营许可证", "certificate/医疗器械经营许可证.jpg"));
            qualificationList.add(new EnQualificationBean("仅销售预包装食品经营者备案", "certificate/食品经营备案号.jpg"));
            qualificationList.add(new EnQualificationBean("第二类医疗器械经营备案凭证", "certificate/第二类医疗器械经营备案凭证.jpg"));
        }
    }

    @OnClick(R.id.back_rl)
    public void onViewClicked(View view) {
        // Only back_rl is routed to this handler, so any click that arrives here closes the
        // screen.
        if (view.getId() == R.id.back_rl) {
            finish();
        }
    }
}
