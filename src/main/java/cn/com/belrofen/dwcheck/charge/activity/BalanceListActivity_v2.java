/*
 * Shows the account's balance history in three swipeable pages (all, income, spending) under a
 * header that holds the current balance. initData runs initReleaseType, initTabLayout and
 * initViewPager in that order, then asks the presenter for the balance, which comes back through
 * balance(). The ReleaseType intent extra is read once into mReleaseType. It decides both the
 * header label and which balance field is shown, and it is copied into each page fragment's
 * arguments. The TabLayout and ViewPager are kept in step by two listeners, one for each
 * direction.
 */
package cn.com.belrofen.dwcheck.charge.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.charge.bean.BalanceDataBean;
import cn.com.belrofen.dwcheck.charge.bean.BalanceDetailBean;
import cn.com.belrofen.dwcheck.charge.bean.BalanceListBean;
import cn.com.belrofen.dwcheck.charge.contract.BalanceListContract;
import cn.com.belrofen.dwcheck.charge.fragment.BalanceListFragment;
import cn.com.belrofen.dwcheck.charge.presenter.BalanceListPresenter;
import cn.com.belrofen.dwcheck.order.adapter.MyOrderPagerAdapter;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.DecimalUtils;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 余额明细
 *
 */
public class BalanceListActivity_v2 extends BaseActivity<BalanceListPresenter> implements BalanceListContract.View<ApiResponse> {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.back_rl)
    RelativeLayout back_rl;
    @BindView(R.id.mTextView_balance)
    TextView mTextView_balance;

    /**
     * Tab titles, in the same order as the fragments added in initViewPager (ALL, ADD, REDUCE), so
     * index i of each refers to the same page.
     */
    private String[] titleAry = new String[]{"全部", "收入记录", "支出记录"};
    /**
     * Created in initTabLayout and filled in initViewPager; the same list is handed to the pager
     * adapter and returned by getFragments.
     */
    private ArrayList<Fragment> fragments;

    /**
     * Null or empty when the extra is absent; only the exact value SPECIAL_WALLET switches to the
     * special-wallet label and balance.
     */
    private String mReleaseType;
    @BindView(R.id.mTextView_01)
    TextView mTextView_01;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_list_v2;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "";
    }

    @Override
    protected void initView() {
        title_tv.setText("余额明细");

        BarUtils.StatusBarLightMode(this);
    }

    @Override
    protected void initData() {
        // Order matters: mReleaseType must be set before the fragments copy it into their
        // arguments, and initTabLayout creates the fragments list that initViewPager appends to,
        // so swapping these calls would throw a NullPointerException.
        initReleaseType();
        initTabLayout();
        initViewPager();

        // The result arrives later in balance(BalanceDataBean).
        presenter.balance();
    }

    private void initReleaseType() {
        mReleaseType = getIntent().getStringExtra("ReleaseType");

        // Any value other than SPECIAL_WALLET, including null or empty, falls back to the ordinary
        // account label.
        if (StringUtils.isEmpty(mReleaseType)) {
            mTextView_01.setText("账号余额(元)");
        } else {
            if (mReleaseType.equals("SPECIAL_WALLET")) {
                mTextView_01.setText("特殊钱包余额(元)");
            } else {
                mTextView_01.setText("账号余额(元)");
            }
        }
    }

    /**
     * tabLayout
     */
    private void initTabLayout() {
        getSupportFragmentManager();
        fragments = new ArrayList<>();
        for (String title : titleAry) {
            tab.addTab(tab.newTab().setText(title));
        }
        // Selecting a tab moves the pager to the same position; see tabSelectedListener.
        tab.addOnTabSelectedListener(tabSelectedListener);
    }

    private void initViewPager() {
        initBalanceListFragment("ALL");
        initBalanceListFragment("ADD");
        initBalanceListFragment("REDUCE");

        // The pager shows fragments in list order, so page 1 is the ADD list and matches tab title
        // 1.
        viewPager.setAdapter(new MyOrderPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors swipes back onto the tab bar; requireNonNull fails fast if the pager
                // ever has more pages than tabs.
                Objects.requireNonNull(tab.getTabAt(position)).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Selects the first tab explicitly so the tab bar and the pager both start on the ALL
        // page.
        tab.getTabAt(0).select();
    }

    public ArrayList<Fragment> getFragments() {
        return fragments;
    }

    /**
     * Each page gets its own fragment whose arguments carry the record filter type and the wallet
     * kind read in initReleaseType; the bundle is attached before the fragment is added to the
     * list.
     */
    private void initBalanceListFragment(String type) {
        BalanceListFragment fragment = new BalanceListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("ReleaseType", mReleaseType);
        fragment.setArguments(bundle);
        fragments.add(fragment);
    }

    /**
     * Assigned at construction, so it is already non-null when initTabLayout registers it.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tabName) {
            viewPager.setCurrentItem(tabName.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public void balance(BalanceDataBean bean) {
        // Follows the same rule as initReleaseType so the label and the figure agree: ReleaseType
        // SPECIAL_WALLET formats the special wallet balance, and an absent or any other value
        // formats the ordinary balance amount.
        if (StringUtils.isEmpty(mReleaseType)) {
            mTextView_balance.setText(DecimalUtils.formatToNumber(bean.getBalanceAmount()));
        } else {
            if (mReleaseType.equals("SPECIAL_WALLET")) {
                mTextView_balance.setText(DecimalUtils.formatToNumber(bean.getSpecialWalletBalance()));
            } else {
                mTextView_balance.setText(DecimalUtils.formatToNumber(bean.getBalanceAmount()));
            }
        }

    }

    @Override
    public void queryBalanceList(BalanceListBean bean) {

    }

    @Override
    public void queryBalanceDetail(BalanceDetailBean bean) {

    }

    @OnClick({R.id.back_rl})
    public void onClick(View v) {
        // Only the back area is wired to this handler, and it just closes the screen.
        switch (v.getId()) {
            case R.id.back_rl:
                finish();
                break;
        }
    }
}
