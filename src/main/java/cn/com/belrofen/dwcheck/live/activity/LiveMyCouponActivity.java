/*
 * Shows the user's live-room coupons in three swipeable tabs: unused, used and expired. initData
 * creates one tab and one LiveMyCouponFragment per title in tabAry, passing each fragment the
 * status code that tabMap gives for that title. It then hands the fragments and titles to a pager
 * adapter and links the TabLayout to the ViewPager. initView sets a light status bar and the
 * screen title, and the back button closes the screen.
 */
package cn.com.belrofen.dwcheck.live.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.base.adapter.MyFragmentPagerAdapter;
import cn.com.belrofen.dwcheck.live.fragment.LiveMyCouponFragment;
import cn.com.belrofen.dwcheck.utils.BarUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveMyCouponActivity extends BaseActivity {
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.title_tv)
    TextView title_tv;
    //Tab的标题
    String[] tabAry = {"未使用","已使用", "已过期"};
    //Tab标题对应的优惠券状态
    Map<String, String> tabMap = new HashMap<String, String>() {
        {
            // The keys must match the tabAry titles character for character; a title missing from
            // this map would give newInstance a null status.
            put("未使用", "UN_USE");
            put("已使用", "USED");
            put("已过期", "EXPIRED");
        }
    };
    //viewPager 的页面
    private List<Fragment>fragments;
    @Override
    public String getTitleName() {
        return "直播间优惠券";
    }

    @Override
    protected void initView() {
        BarUtils.StatusBarLightMode(this);
        title_tv.setText(getTitleName());
    }
    @Override
    protected void initData() {
        // Clears any tabs already present so that running initData again does not add a second
        // set.
        mTabLayout.removeAllTabs();
        // A mutable copy of the titles, passed to the adapter in the same order as the fragments.
        List<String> lis = new ArrayList<>(Arrays.asList(tabAry));
        //实例化Fragment集合
        fragments = new ArrayList<Fragment>();
        //初始化Tab
        for (int i =0 ; i< tabAry.length;i++){
            mTabLayout.addTab(mTabLayout.newTab().setText(tabAry[i]));
            // Fragment i, tab i and title i all describe the same status, so the three lists must
            // stay in step.
            LiveMyCouponFragment team = LiveMyCouponFragment.newInstance(tabMap.get(tabAry[i]));
            fragments.add(team);
        }
        //ViewPager适配器初始化
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),fragments, lis);
        // With the three titles here, 3 > 4 is false, so the tabs use MODE_FIXED and share the
        // width; a fifth title would make them scroll.
        mTabLayout.setTabMode(tabAry.length > 4 ? TabLayout.MODE_SCROLLABLE : TabLayout
                .MODE_FIXED);
        //给ViewPager设置适配器
        mViewPager.setOffscreenPageLimit(fragments.size());
        // The adapter must be set before setupWithViewPager below, which rebuilds the tab strip
        // from the adapter's pages.
        mViewPager.setAdapter(myFragmentPagerAdapter);
        //TabLayout 指示器
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick({R.id.back_rl})
    public void onViewClicked(View v) {
        int i = v.getId();
        // back_rl is the only view bound to this handler.
        if (i == R.id.back_rl) {
            finish();
        }
    }

    @Override
    public void finish() {
        // Does nothing beyond the default finish.
        super.finish();
    }

    @Override
    protected void injectPresenter() {
        
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycoupon;
    }
}
