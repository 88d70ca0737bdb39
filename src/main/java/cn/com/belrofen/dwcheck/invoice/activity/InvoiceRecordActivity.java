/*
 * Lists invoice records in two tabs, issued and voided, each backed by a fragment in a ViewPager.
 * initView builds the tabs from titleAry and the pages from two fragments in the same order, then
 * keeps the two in step both ways. Picking a tab moves the pager, and swiping the pager selects
 * the matching tab. No presenter is injected, and the header title is written straight into
 * titleTv instead of coming from getTitleName.
 */
package cn.com.belrofen.dwcheck.invoice.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dwcheck.invoice.fragment.RecordFragment_02;
import cn.com.belrofen.dwcheck.invoice.fragment.RecordFragment_04;
import cn.com.belrofen.dwcheck.order.adapter.MyOrderPagerAdapter;
import cn.com.belrofen.dwcheck.utils.BarUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class InvoiceRecordActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.myViewPager)
    ViewPager mViewPager;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;

    /**
     * Tab i labels fragment i in mFragments, so this order must match the add order below.
     */
    private String[] titleAry = {"已开票", "已作废"};

    @Override
    public String getTitleName() {
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoicerecord;
    }

    @Override
    protected void injectPresenter() {
    }

    @Override
    protected void initView() {
        BarUtils.StatusBarLightMode(this);
        titleTv.setText("开票记录");
        for (String s : titleAry) {
            mTabLayout.addTab(mTabLayout.newTab().setText(s));
        }
        // tabSelectedListener is a field initialised when the activity is constructed, so it
        // already exists when initView runs.
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);

        FragmentManager fm = getSupportFragmentManager();
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new RecordFragment_02());
        mFragments.add(new RecordFragment_04());
        MyOrderPagerAdapter mMyOrderPagerAdapter_02 = new MyOrderPagerAdapter(fm,
                mFragments);
        // Both fragments are created here on every initView call and handed to the pager adapter
        // through the support fragment manager.
        mViewPager.setAdapter(mMyOrderPagerAdapter_02);
        // 设置当前选项卡
        mViewPager.setCurrentItem(0);
        // 注册选项卡结果监听回调事件
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 exist, and each has a tab, so getTabAt does not return
                // null here.
                mTabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Moving the pager fires onPageSelected, which selects this same tab again.
            // Re-selecting an already selected tab goes to onTabReselected, which does nothing, so
            // the two listeners do not loop.
            mViewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

}
