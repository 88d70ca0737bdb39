/*
 * Hosts two tabs in a ViewPager, company information and qualification information, each backed by
 * a fragment filled with shop details. initData picks the data source. When the isRequest extra
 * equals "true", it asks the presenter for shop info and builds the tabs in resultQueryShopInfo.
 * Otherwise it builds them at once from intent extras. initAdapter packs the values into two
 * argument bundles: the info fragment gets eleven values, and the upload fragment gets only
 * reason, status, shopType and shopId. Leaving by the back button or the back key sets RESULT_OK
 * for the caller.
 */
package cn.com.belrofen.dwcheck.qualifications.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.base.adapter.MyFragmentPagerAdapter;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.mine.bean.ShopInfoBean;
import cn.com.belrofen.dwcheck.qualifications.contract.QualificationsContract;
import cn.com.belrofen.dwcheck.qualifications.fragment.QualificationsInfoFragment;
import cn.com.belrofen.dwcheck.qualifications.fragment.QualificationsUploadFragment;
import cn.com.belrofen.dwcheck.qualifications.presenter.QualificationsPresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 资质管理
 */
public class QualificationsActivity extends BaseActivity<QualificationsPresenter> implements QualificationsContract.View<ApiResponse> {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<String> titles;
    private List<Fragment> fragments;
    /**
     * Both fragments are created in initAdapter and stay null until it has run once.
     */
    private QualificationsInfoFragment mQualificationsInfoFragment;
    private QualificationsUploadFragment mQualificationsUploadFragment;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    private static final int REQUEST_CODE_PERMISSION = 17;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qualifications_aty;
    }

    @Override
    protected void initData() {
        BarUtils.StatusBarLightMode(this);
        String isRequest = getIntent().getStringExtra("isRequest");
        // The emptiness check comes first, so a missing extra takes the intent path instead of
        // calling equals on null.
        if (!StringUtils.isEmpty(isRequest) && isRequest.equals("true")) {
            presenter.queryShopInfo();
        } else {
            // shopName arrives as shoptypename and memberName as legalPerson; initAdapter stores
            // them back under their original keys.
            initAdapter(getIntent().getStringExtra("reason"), getIntent().getStringExtra("shopName"), getIntent().getStringExtra("memberName"),
                    getIntent().getStringExtra("shopAddress"), getIntent().getStringExtra("shopProvince"), getIntent().getStringExtra("shopCity"),
                    getIntent().getStringExtra("shopArea"), getIntent().getStringExtra("shopType"), getIntent().getStringExtra("status"),
                    getIntent().getStringExtra("shopId"), getIntent().getStringExtra("contactPerson"));
        }
    }

    /**
     * Each call builds new titles, fragments, argument bundles and pager adapter, then links the
     * TabLayout to the pager. status has equals called on it, so it needs a non-null value.
     */
    private void initAdapter(String reason, String shoptypename, String legalPerson, String registeraddress, String shopProvince, String shopCity, String shopArea, String shopType, String status, String shopId, String contactPerson) {
        if (status.equals("PASSING")) {
            getString(R.string.passing);
        } else if (status.equals("PASSED")) {
            getString(R.string.pass_success);
        } else {
            getString(R.string.pass_fail);
        }
        titleTv.setText(getTitleName());
        titles = new ArrayList<>();
        titles.add("企业信息");
        titles.add("资质信息");
        // Fragments and titles are added in matching order, so tab 0 is the info fragment and tab
        // 1 the upload fragment. resultQueryShopInfo depends on this order when it selects index
        // 1.
        fragments = new ArrayList<>();
        mQualificationsInfoFragment = new QualificationsInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("reason", reason);
        bundle.putString("status", status);
        bundle.putString("shopName", shoptypename);
        bundle.putString("memberName", legalPerson);
        bundle.putString("contactPerson", contactPerson);
        bundle.putString("shopAddress", registeraddress);
        bundle.putString("province", shopProvince);
        bundle.putString("city", shopCity);
        bundle.putString("area", shopArea);
        bundle.putString("shopType", shopType);
        bundle.putString("shopId", shopId);
        mQualificationsInfoFragment.setArguments(bundle);
        mQualificationsUploadFragment = new QualificationsUploadFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("reason", reason);
        bundle1.putString("status", status);
        bundle1.putString("shopType", shopType);
        bundle1.putString("shopId", shopId);
        mQualificationsUploadFragment.setArguments(bundle1);
        fragments.add(mQualificationsInfoFragment);
        fragments.add(mQualificationsUploadFragment);
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(myFragmentPagerAdapter);
        // setupWithViewPager creates the tabs from the adapter's titles and keeps tab and page
        // selection in step; the listener added after it does nothing on any event.
        tab.setupWithViewPager(viewPager);
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 17 is handled. An empty grantResults array, as when the request is
        // cancelled, is logged as denied; either way the result is only a log line.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i("CMCC", "权限被允许");
            } else {
                Log.i("CMCC", "权限被拒绝");
            }
        }
    }


    @Override
    public String getTitleName() {
        return "资质管理";
    }

    @Override
    public void resultQueryShopInfo(ShopInfoBean shopInfoBean) {
        if (shopInfoBean != null) {
            // memberName and shopType are turned into strings by appending "", so a null value
            // becomes the text "null".
            initAdapter(shopInfoBean.getConfirmRejectReason(), shopInfoBean.getShopName(), shopInfoBean.getMemberName() + "",
                    shopInfoBean.getRegisterAddress(), shopInfoBean.getShopProvince(), shopInfoBean.getShopCity(),
                    shopInfoBean.getShopArea(), shopInfoBean.getShopType() + "", shopInfoBean.getStatus(),
                    shopInfoBean.getShopId().toString(), shopInfoBean.getContactPerson());
        }
        //账户跳转指定tab页
        if (shopInfoBean != null && !StringUtils.isEmpty(getIntent().getStringExtra("type_two"))) {
            // Index 1 is the upload tab. For example, jumpToSimple(context) stores "type_two"
            // under the key "type_two", so a successful query opens the screen on that tab.
            tab.getTabAt(1).select();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife searches the window's decor view, so the layout must be in place once
        // super.onCreate returns.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_rl})
    public void onViewClicked() {
        // Both this button and the hardware back key report RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the result is set here; returning super.onKeyDown keeps the inherited back
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }

    public void changeShopType(String type) {
        // Valid only after initAdapter has created the upload fragment.
        mQualificationsUploadFragment.changeShopType(type);
    }

    /**
     * Always sets isRequest to "true", so the opened screen fetches shop info instead of reading
     * shop extras. type_two is added only when type is non-empty.
     */
    public static void jumpToSimple(Context context, String type) {
        Intent intent = new Intent(context, QualificationsActivity.class);
        if (!TextUtils.isEmpty(type)) {
            intent.putExtra("type_two", type);
        }
        intent.putExtra("isRequest", "true");
        context.startActivity(intent);
    }

    public static void jumpToSimple(Context context) {
        // Passes "type_two" as the value, so the screen opens on the upload tab once shop info
        // arrives.
        jumpToSimple(context, "type_two");
    }
}
