/*
 * Shows three coupon-status tabs, each backed by a MyCouponFragment that is created with the
 * status code tabMap gives for the tab's label. initData builds the tabs and fragments in tabAry
 * order and shares them through one MyFragmentPagerAdapter with the ViewPager and TabLayout. The
 * back view closes the screen with a custom transition, and the coupon button opens
 * CouponRedemptionCentreActivity.
 */
package cn.com.belrofen.dwcheck.coupon.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.base.adapter.MyFragmentPagerAdapter;
import cn.com.belrofen.dwcheck.coupon.fragment.MyCouponFragment;
import cn.com.belrofen.dwcheck.utils.BarUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 我的优惠劵
 * @类名：MyCouponActivity
 */
public class MyCouponActivity extends BaseActivity {

    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.title_tv)
    TextView title_tv;


    String[] tabAry = {"未使用", "已使用", "已过期"};
    private List<Fragment> fragments;
    /**
     * Maps each tabAry label to the code passed to its fragment; a label missing here would make
     * newInstance get null.
     */
    Map<String, String> tabMap = new HashMap<String, String>() {
        {
            put("未使用", "UN_USE");
            put("已使用", "USED");
            put("已过期", "EXPIRED");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycoupon;
    }

    @Override
    protected void injectPresenter() {

    }

    @Override
    public String getTitleName() {
        return "我的优惠券";
    }

    @Override
    protected void initView() {
        BarUtils.StatusBarLightMode(this);
        title_tv.setText(getTitleName());
    }

    @Override
    protected void initData() {
        mTabLayout.removeAllTabs();
        List<String> tabTitles = new ArrayList<>(Arrays.asList(tabAry));
        fragments = new ArrayList<>();
        for (int i = 0; i < tabAry.length; i++) {
            // These tabs are replaced when setupWithViewPager runs below, because it recreates the
            // tabs from the adapter's titles.
            TabLayout.Tab tab = mTabLayout.newTab().setText(tabAry[i]);
            mTabLayout.addTab(tab);
            // For example, the first label maps to "UN_USE", so the first page is built for that
            // status.
            MyCouponFragment myCouponFragment = MyCouponFragment.newInstance(tabMap.get(tabAry[i]));
            fragments.add(myCouponFragment);
        }

        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mTabLayout.setTabMode(tabAry.length > 4 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        // The limit equals the page count (3), so no page is destroyed when switching tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(myFragmentPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick({R.id.back_rl, R.id.fl_bt_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.fl_bt_coupon:
                startActivity(new Intent(this,CouponRedemptionCentreActivity.class));
                break;
        }
    }

    @Override
    public void finish() {
        // Overriding finish applies this transition to every way the screen closes, including the
        // back view's click.
        overridePendingTransition(R.anim.push_bottom_out,
                R.anim.push_bottom_in);
        super.finish();
    }
}
