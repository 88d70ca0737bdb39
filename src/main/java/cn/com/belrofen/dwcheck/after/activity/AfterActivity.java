/*
 * Refund and after-sale list screen. initData builds a ViewPager holding one AfterAllFragment for
 * the "COMPLETED" state, keeps it in step with a hidden TabLayout in both directions, and asks the
 * presenter for the shop's assigned service contacts. Those contacts come back through
 * findAffairsByShopId(List), which fills the phone and name labels and the list that the call
 * icon's dialog needs. Every view used here is a field filled by ButterKnife.bind in onCreate, so
 * binding has to happen before initData touches them.
 */
package cn.com.belrofen.dwcheck.after.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.after.contract.AfterContract;
import cn.com.belrofen.dwcheck.after.fragment.AfterAllFragment;
import cn.com.belrofen.dwcheck.after.presenter.AfterPresenter;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;
import cn.com.belrofen.dwcheck.home.dialog.CustomerDialog;
import cn.com.belrofen.dwcheck.order.adapter.MyOrderPagerAdapter;
import cn.com.belrofen.dwcheck.utils.BarUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AfterActivity extends BaseActivity<AfterPresenter> implements AfterContract.View<ApiResponse> {
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.phone_call_tv)
    ImageView phoneCallTv;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.myViewPager)
    ViewPager mViewPager;
    /**
     * Pages handed to the pager adapter; a new list is made in initData and can be swapped through
     * the setter.
     */
    private ArrayList<Fragment> fragments;
    /**
     * One tab title per page; its single entry matches the single fragment added in initData.
     */
    private String[] titleAry = {"已完成",};

    /**
     * Contacts with user type "SW" collected from the presenter's reply; the call icon opens a
     * dialog only once this holds at least one entry.
     */
    private List<AffairsBean> mAffairsBeanList;
    private CustomerDialog customerDialog;

    public ArrayList<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "退款/售后";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.after_aty;
    }

    @Override
    protected void initView() {
        // Bumps the static counter on BaseApplication each time this screen initialises its views.
        BaseApplication.num++;
    }

    @Override
    protected void initData() {
        titleTv.setText(getTitleName());
        BarUtils.StatusBarLightMode(this);
        FragmentManager mFragmentManager = getSupportFragmentManager();
        fragments = new ArrayList<>();
        //获取专属客服
        mAffairsBeanList = new ArrayList<>();
        // Only page: completed requests, at index 0, which is the item selected at the end of
        // initData.
        fragments.add(AfterAllFragment.newInstance("COMPLETED"));
        mViewPager.setAdapter(new MyOrderPagerAdapter(mFragmentManager, fragments));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change posts a map with "refresh" set to true on the default
                // EventBus, so any subscriber can reload, and then selects the matching tab so tab
                // and page agree.
                Map<String, Object> map = new HashMap<>();
                map.put("refresh", true);
                EventBus.getDefault().post(map);
                mTabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        for (String name : titleAry) {
            mTabLayout.addTab(mTabLayout.newTab().setText(name));
        }
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);
        // The tab strip stays hidden because only one tab exists, but its listener still drives
        // the pager.
        mTabLayout.setVisibility(View.GONE);
        // Tapping the call icon before any "SW" contact has arrived does nothing.
        phoneCallTv.setOnClickListener(view -> {
            if (!mAffairsBeanList.isEmpty()) {
                customerDialog = new CustomerDialog(this, mAffairsBeanList, false);
                customerDialog.show();
            }
        });

        // The contacts are delivered to findAffairsByShopId(List) below.
        presenter.findAffairsByShopId();

        mViewPager.setCurrentItem(0);
    }

    /**
     * Moves the pager when a tab is picked. Picking the tab that is already selected reaches
     * onTabReselected instead, so this listener and onPageSelected do not keep calling each other.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            mViewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * Keeps only entries whose user type is "SW". Each one is appended to mAffairsBeanList and
     * overwrites the phone and name labels, so with two SW entries the second one's number is
     * shown. Null or empty data only shows a toast saying no dedicated agent is assigned. A
     * non-empty reply with no SW entry changes nothing.
     */
    @Override
    public void findAffairsByShopId(List<AffairsBean> data) {
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getUserType().equals("SW")) {
                    phoneTv.setText(data.get(i).getPhoneNumber());
                    tv1.setText("专属开票-" + data.get(i).getNickName());
                    mAffairsBeanList.add(data.get(i));
                }
            }
        } else {
            ToastUtils.showShort("您暂未分配专属客服");
        }
    }

    /**
     * Opens the dialer prefilled with whatever number phoneTv currently shows; the user still
     * places the call.
     */
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneTv.getText().toString()));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the back-row click through
        // AfterActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * The back row closes this screen.
     */
    @OnClick(R.id.back_rl)
    public void onViewClicked() {
        finish();
    }
}
