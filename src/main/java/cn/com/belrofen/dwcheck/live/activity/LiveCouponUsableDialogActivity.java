/*
 * Shows the coupon picker as a full-width panel at the bottom of the window, with two pager tabs,
 * one for coupons that can be used on the order and one for those that cannot. initData reads a
 * serialized coupon list, the current coupon and an exchange list from the launching Intent. When
 * the coupon list is present, it builds one LiveCouponUsableFragment per label in tabAry and
 * places them in a ViewPager that is linked to the TabLayout. When the list is absent, it shows
 * the no-data layout instead. Tapping the rl_top view closes the activity.
 */
package cn.com.belrofen.dwcheck.live.activity;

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
import cn.com.belrofen.dwcheck.live.fragment.LiveCouponUsableFragment;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class LiveCouponUsableDialogActivity extends BaseActivity {

    @BindView(R.id.mLinearLayout_nodata)
    LinearLayout mLinearLayout_nodata;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mTextView_title)
    TextView mTextView_title;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    /**
     * Read from the "couponList" extra; when it is null, initData builds no tabs and shows
     * mLinearLayout_nodata instead.
     */
    ConfirmOrderCouponListBean couponListBean;
    /**
     * Passed only to the first tab's fragment, together with exlist.
     */
    CouponBean couponBean;
    List<String> exlist;

    /**
     * initData switches on these exact strings, so every label here needs a matching case there,
     * and the order here sets the tab order.
     */
    String[] tabAry = {"可用优惠券", "不可用优惠券"};
    private List<Fragment> fragments;

    @Override
    public String getTitleName() {
        return "";
    }

    @Override
    protected void injectPresenter() {

    }

    @Override
    protected void initView() {
        mTextView_title.setText("使用优惠券");

        // Pins the window to the bottom edge at full screen width and the height of its content,
        // so the activity looks like a bottom sheet.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM); //dialog显示在底部
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.hideBottomUIMenu(this);
    }

    @Override
    protected void initData() {
        // The three extras are read independently; couponBean and exlist may be null and are
        // handed to the fragment unchecked.
        couponListBean = (ConfirmOrderCouponListBean) getIntent().getSerializableExtra("couponList");
        couponBean = (CouponBean) getIntent().getSerializableExtra("couponBean");
        exlist = getIntent().getStringArrayListExtra("exchangeCouponList");
        if (couponListBean != null) {
            mLinearLayout_nodata.setVisibility(View.GONE);
            // Clears any existing tabs before setupWithViewPager creates new ones from the
            // adapter's titles.
            mTabLayout.removeAllTabs();
            LiveCouponUsableFragment fragment;
            List<String> titles = new ArrayList<>();
            fragments = new ArrayList<>();
            for (int i = 0; i < tabAry.length; i++) {
                fragment = null;
                switch (tabAry[i]) {
                    case "可用优惠券":
                        // The tab title adds the count in brackets after the label; for example, a
                        // count of 3 gives the label followed by "(3)".
                        titles.add(tabAry[i] + "(" + couponListBean.getCanUseNum() + ")");
                        // Only the first tab receives couponBean and exlist; the second is built
                        // with its coupon list alone.
                        fragment = LiveCouponUsableFragment.newInstance(tabAry[i], couponListBean.getCanUseList(), couponBean, exlist);
                        break;
                    case "不可用优惠券":
                        titles.add(tabAry[i] + "(" + couponListBean.getCanNotUseNum() + ")");
                        fragment = LiveCouponUsableFragment.newInstance(tabAry[i], couponListBean.getCanNotUseList());
                        break;
                }
                fragments.add(fragment);
            }
            MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),
                    fragments, titles);
            // With the two labels defined here, the length test selects MODE_FIXED, so both tabs
            // share the bar width.
            mTabLayout.setTabMode(tabAry.length <= 4 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
            // With the limit set to the number of fragments, both pages stay alive when the user
            // switches tabs.
            mViewPager.setOffscreenPageLimit(fragments.size());
            mViewPager.setAdapter(adapter);
            mTabLayout.setupWithViewPager(mViewPager);
        } else {
            mLinearLayout_nodata.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.rl_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_top:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_coupon;
    }
}
