/*
 * Shows a collapsing app-bar screen whose ViewPager2 holds one tab, built in initData from a
 * one-element title list that both the CouponPagerAdapter and the TabLayoutMediator read. initView
 * watches the app bar and swaps the back icon and title visibility as the bar expands or
 * collapses, and onStart hides the back icon in multi-window mode. Clicks on the back icon finish
 * the screen, and clicks on the coupon button open MyCouponActivity, which links back here the
 * same way.
 */
package cn.com.belrofen.dwcheck.coupon.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dwcheck.coupon.adapter.CouponPagerAdapter;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.platform.comm.split.SplitControllerUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponRedemptionCentreActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.ctb)
    CollapsingToolbarLayout ctb;
    @BindView(R.id.layout_appbar)
    AppBarLayout layout_appbar;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_redemption_centre;
    }

    @Override
    protected void injectPresenter() {

    }

    @Override
    public String getTitleName() {
        return "";
    }


    /**
     * Replaces the base class's status-bar handling with StatusBarUtil.setTranslucentForImageView,
     * passing 0 and null straight through.
     */
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }


    @Override
    protected void initView() {
        layout_appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only the fully expanded state uses the white back icon and hides the title.
                if (state==State.EXPANDED) {
                    ivImage.setImageDrawable(ContextCompat.getDrawable(CouponRedemptionCentreActivity.this,R.drawable.layer_ac_back_white));
                    tvTitle.setVisibility(View.GONE);
                }else if (state==State.COLLAPSED) {
                    ivImage.setImageDrawable(ContextCompat.getDrawable(CouponRedemptionCentreActivity.this,R.drawable.layer_ac_back));
                    tvTitle.setVisibility(View.VISIBLE);
                }else {
                    ivImage.setImageDrawable(ContextCompat.getDrawable(CouponRedemptionCentreActivity.this,R.drawable.layer_ac_back));
                    tvTitle.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Declared final so the anonymous tab strategy can read it; if the adapter reports more
        // pages than this list has titles, titles.get throws IndexOutOfBoundsException.
        final List<String> titles = new ArrayList<>();
        titles.add("平台优惠券");
        CouponPagerAdapter couponPagerAdapter = new CouponPagerAdapter(this,titles);
        viewPager.setAdapter(couponPagerAdapter);
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        }).attach();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every start, not once, so the back icon follows a switch into or out of
        // multi-window mode between starts; INVISIBLE keeps its layout space, so nothing shifts.
        if (SplitControllerUtil.getInstance().isInMultiWindowMode(this)) {
            ivImage.setVisibility(View.INVISIBLE);
        }else {
            ivImage.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ivImage, R.id.fl_bt_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivImage:
                finish();
                break;
            case R.id.fl_bt_coupon:
                startActivity(new Intent(this,MyCouponActivity.class));
                break;
        }
    }
}
