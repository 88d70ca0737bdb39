/*
 * Presents a full-width screen anchored to the bottom of the window, with two tabs of coupons for
 * a goods id passed in the intent. initData asks the presenter for that goods' coupons grouped by
 * whether they have been received. resultFindByGoodsIdGroupByReceive then builds one
 * CouponGotedFragment per tab and connects the pager to the tab layout. Tapping rl_top finishes
 * the screen, and finish plays the same bottom slide animations used on opening.
 */
package cn.com.belrofen.dwcheck.coupon.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.base.adapter.MyFragmentPagerAdapter;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.coupon.bean.GoodCouponBean;
import cn.com.belrofen.dwcheck.coupon.contract.CouponGotedDialogActivityContract;
import cn.com.belrofen.dwcheck.coupon.fragment.CouponGotedFragment;
import cn.com.belrofen.dwcheck.coupon.presenter.CouponGotedDialogActivityPresenter;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponGotedDialogActivity extends BaseActivity<CouponGotedDialogActivityPresenter> implements CouponGotedDialogActivityContract.View<ApiResponse> {

    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private List<Fragment> fragments;
    private String goodsId;

    /**
     * These are the tab keys for available coupons and received coupons. The result callback
     * switches on these exact strings to decide which list each fragment gets.
     */
    String[] tabAry = new String[]{"可领优惠券", "已领优惠券"};

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_coupon;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(CouponGotedDialogActivity.this);
    }

    @Override
    public String getTitleName() {
        return "";
    }

    @Override
    protected void initView() {
        // Slides in from the bottom on open, and finish uses the same pair to slide back out.
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);

        Window window = getWindow();
        // 窗口显示在底部
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        // 设置窗口宽度为充满全屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 设置窗口高度为包裹内容
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(wl);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, so the bottom UI is hidden again after the user returns to
        // this screen.
        StatusBarUtil.hideBottomUIMenu(CouponGotedDialogActivity.this);
    }

    @Override
    protected void initData() {
        goodsId = getIntent().getStringExtra("goodsId");

        // With an empty or missing goodsId no request is made, so the tabs stay empty.
        if (!TextUtils.isEmpty(goodsId)) {
            Map<String, String> map = new HashMap<>();
            map.put("goodsId", goodsId);
            presenter.findByGoodsIdGroupByReceive(map);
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
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
    }

    @Override
    public void resultFindByGoodsIdGroupByReceive(GoodCouponBean goodCouponBean) {
        if (goodCouponBean == null) return;

        // Existing tabs are removed first so that a repeated result does not add a second set.
        mTabLayout.removeAllTabs();

        // This local list shadows the tabAry field and holds titles with counts, for example
        // 可领优惠券(3) when getUnReceivedNum returns 3. The field keeps the plain keys.
        List<String> tabAry = new ArrayList<>();
        //创建2个Fragment对象
        fragments = new ArrayList<>();
        for (int i = 0; i < this.tabAry.length; i++) {
            // These tabs are temporary, because setupWithViewPager below rebuilds the tabs from
            // the adapter's titles, which carry the counts.
            mTabLayout.addTab(mTabLayout.newTab().setText(this.tabAry[i]));

            CouponGotedFragment fragment = null;
            switch (this.tabAry[i]) {
                case "可领优惠券":
                    tabAry.add(this.tabAry[i] + "(" + goodCouponBean.getUnReceivedNum() + ")");
                    fragment = CouponGotedFragment.newInstance(goodsId, this.tabAry[i], goodCouponBean.getUnReceivedList());
                    break;
                case "已领优惠券":
                    tabAry.add(this.tabAry[i] + "(" + goodCouponBean.getReceivedNum() + ")");
                    fragment = CouponGotedFragment.newInstance(goodsId, this.tabAry[i], goodCouponBean.getReceivedList());
                    break;
            }

            fragments.add(fragment);
        }

        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabAry);

        // With two entries in tabAry this always picks MODE_FIXED.
        mTabLayout.setTabMode(this.tabAry.length <= 4 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
        // A limit equal to the page count keeps both fragments alive when the user switches tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
