/*
 * Shows a bottom-docked, full-width screen that lists coupons in two tabs, fed by a
 * ConfirmOrderCouponListBean, a CouponBean and a string list passed as Intent extras. initData
 * reads those extras and builds one CouponUsableFragment for each entry of tabAry, with a count in
 * each tab title. It then hands the fragments and titles to a MyFragmentPagerAdapter that the
 * ViewPager and TabLayout share. If the list bean is absent, only the no-data layout is shown.
 * Tapping the top area closes the screen.
 */
package cn.com.belrofen.dwcheck.coupon.activity;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.base.adapter.MyFragmentPagerAdapter;
import cn.com.belrofen.dwcheck.coupon.bean.ConfirmOrderCouponListBean;
import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;
import cn.com.belrofen.dwcheck.coupon.fragment.CouponUsableFragment;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @类名：CouponUsableDialogActivity
 */
public class CouponUsableDialogActivity extends BaseActivity {

    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mTextView_title)
    TextView mTextView_title;
    @BindView(R.id.mLinearLayout_nodata)
    LinearLayout mLinearLayout_nodata;
    CouponBean couponBean;
    ConfirmOrderCouponListBean couponListBean;
    List<String> exlist;
    /**
     * The order sets the tab order, and each entry must equal one of the case labels in initData's
     * switch, which matches on these exact strings.
     */
    String[] tabAry = {"可用优惠券", "不可用优惠券"};
    private List<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_coupon;
    }

    @Override
    protected void injectPresenter() {

    }

    @Override
    public String getTitleName() {
        return "";
    }


    @Override
    protected void initView() {
        mTextView_title.setText("使用优惠券");
        Window window = getWindow();
        // Bottom gravity together with MATCH_PARENT width and WRAP_CONTENT height docks the window
        // along the bottom edge at its content's height.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, not only at creation, so the bottom UI is hidden again each time
        // the screen comes back to the foreground.
        StatusBarUtil.hideBottomUIMenu(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != exlist) {
            exlist = null;
        }
    }

    @Override
    protected void initData() {
        // Extras are read under the keys "couponList", "couponBean" and "exchangeCouponList"; only
        // the first decides between the tabs and the no-data view.
        couponListBean = (ConfirmOrderCouponListBean) getIntent().getSerializableExtra("couponList");
        couponBean = (CouponBean) getIntent().getSerializableExtra("couponBean");
        exlist = getIntent().getStringArrayListExtra("exchangeCouponList");
        if (null != couponListBean) {

            mLinearLayout_nodata.setVisibility(View.GONE);
            // Existing tabs are cleared because setupWithViewPager rebuilds them from the
            // adapter's titles.
            mTabLayout.removeAllTabs();

            List<String> tabTitles = new ArrayList<>();
            fragments = new ArrayList<>();
            for (int i = 0; i < tabAry.length; i++) {
                Fragment fragment = null;
                switch (tabAry[i]) {
                    case "可用优惠券":
                        // Each title is the tab name followed by the bean's count in parentheses,
                        // so a count of 3 appends "(3)".
                        tabTitles.add(tabAry[i] + "(" + couponListBean.getCanUseNum() + ")");
                        // Only the usable tab receives couponBean and exlist; the other tab is
                        // built with the two-argument factory.
                        fragment = CouponUsableFragment.newInstance(tabAry[i], couponListBean.getCanUseList(), couponBean, exlist);
                        break;
                    case "不可用优惠券":
                        tabTitles.add(tabAry[i] + "(" + couponListBean.getCanNotUseNum() + ")");
                        fragment = CouponUsableFragment.newInstance(tabAry[i], couponListBean.getCanNotUseList());
                        break;
                }
                fragments.add(fragment);
            }
            MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
            // With two entries the length test is false, so the tabs are fixed; scrolling would
            // start only with more than four.
            mTabLayout.setTabMode(tabAry.length > 4 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
            // The limit equals the page count (2), so neither list is destroyed and rebuilt when
            // switching tabs.
            mViewPager.setOffscreenPageLimit(fragments.size());
            mViewPager.setAdapter(myFragmentPagerAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
        } else {
            mLinearLayout_nodata.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.rl_top)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_top:
                finish();
                break;
        }
    }
}
