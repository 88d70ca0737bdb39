/*
 * Shows three SearchDrugsFragment pages in a ViewPager, with three TextView tabs above it that
 * switch pages and show the selected state. Tab styling follows the page whether the change comes
 * from a swipe (onPageSelected) or a tab tap (onViewClick); both apply the same rule. Counts
 * arrive as String maps on the default EventBus, and onEvent appends them to the tab labels. Views
 * come from the @BindView and @OnClick bindings, initView registers the EventBus subscriber and
 * sets the title, and initData builds the pages and wires the image view to open DrugsActivity.
 */
package cn.com.belrofen.dwcheck.drugs.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.base.adapter.MyFragmentPagerAdapter;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.drugs.bean.DrugsList;
import cn.com.belrofen.dwcheck.drugs.contract.DrugsListContract;
import cn.com.belrofen.dwcheck.drugs.fragment.SearchDrugsFragment;
import cn.com.belrofen.dwcheck.drugs.presenter.DrugsListPresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the list contract, but resultQueryGoodsFindById below does nothing, so no presenter
 * data reaches this screen.
 */
public class DrugsListActivity extends BaseActivity<DrugsListPresenter> implements DrugsListContract.View<ApiResponse> {

    /**
     * The bound views are filled in by DrugsListActivity_ViewBinding and become null after it
     * unbinds.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_unreplay)
    TextView tv_unreplay;
    @BindView(R.id.tv_replay)
    TextView tv_replay;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.back_rl)
    RelativeLayout back_rl;
    @BindView(R.id.mImageView)
    ImageView mImageView;
    /**
     * Holds one fragment per title, and its index is the page position and the tab number.
     */
    private List<Fragment> fragments;

    @Override
    public String getTitleName() {
        // initView shows this in title_tv.
        return "发布寻药";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drugs_list;
    }

    @Override
    protected void initView() {
        // The check stops a repeated initView from registering twice, because EventBus rejects
        // registering the same subscriber a second time.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        BarUtils.StatusBarLightMode(this);
        title_tv.setText(getTitleName());
    }

    @Override
    protected void initData() {
        BarUtils.StatusBarLightMode(this);
        // The order of these titles sets the page order, and the adapter uses them as page titles.
        List<String> titles = new ArrayList<>();
        titles.add("未回复");
        titles.add("已回复");
        titles.add("全部");
        fragments = new ArrayList<>();
        // Each index gets a fixed fragment argument: index 0 gets "2", 1 gets "1" and 2 gets "0".
        // An index past 2 matches no case and adds no fragment, so fragments would end up shorter
        // than titles.
        for (int i = 0; i < titles.size(); i++) {
            switch (i) {
                case 0:
                    SearchDrugsFragment fragment2 = SearchDrugsFragment.newInstance("2");
                    fragments.add(fragment2);
                    break;
                case 1:
                    SearchDrugsFragment fragment3 = SearchDrugsFragment.newInstance("1");
                    fragments.add(fragment3);
                    break;
                case 2:
                    SearchDrugsFragment fragment4 = SearchDrugsFragment.newInstance("0");
                    fragments.add(fragment4);
                    break;
            }
        }
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // A limit of 3 with three pages keeps every page alive, so their fragments are not
        // destroyed and rebuilt when the user swipes between them.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        tv_unreplay.setTextSize(15);
                        tv_unreplay.setBackgroundResource(R.drawable.shape_btn_green_40);
                        tv_unreplay.setTextColor(getResources().getColor(R.color.white));
                        tv_replay.setTextSize(14);
                        tv_replay.setBackgroundResource(R.drawable.shape_bg_white_40);
                        tv_replay.setTextColor(getResources().getColor(R.color.f666666));
                        tv_all.setTextSize(14);
                        tv_all.setBackgroundResource(R.drawable.shape_bg_white_40);
                        tv_all.setTextColor(getResources().getColor(R.color.f666666));
                        break;
                    case 1:
                        tv_replay.setTextSize(15);
                        tv_replay.setBackgroundResource(R.drawable.shape_btn_green_40);
                        tv_replay.setTextColor(getResources().getColor(R.color.white));
                        tv_unreplay.setTextSize(14);
                        tv_unreplay.setBackgroundResource(R.drawable.shape_bg_white_40);
                        tv_unreplay.setTextColor(getResources().getColor(R.color.f666666));
                        tv_all.setTextSize(14);
                        tv_all.setBackgroundResource(R.drawable.shape_bg_white_40);
                        tv_all.setTextColor(getResources().getColor(R.color.f666666));
                        break;
                    case 2:
                        tv_all.setTextSize(15);
                        tv_all.setBackgroundResource(R.drawable.shape_btn_green_40);
                        tv_all.setTextColor(getResources().getColor(R.color.white));
                        tv_unreplay.setTextSize(14);
                        tv_unreplay.setBackgroundResource(R.drawable.shape_bg_white_40);
                        tv_unreplay.setTextColor(getResources().getColor(R.color.f666666));
                        tv_replay.setTextSize(14);
                        tv_replay.setBackgroundResource(R.drawable.shape_bg_white_40);
                        tv_replay.setTextColor(getResources().getColor(R.color.f666666));
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This listener is attached here and not through the bindings, so it is set only once
        // initData has run.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DrugsListActivity.this,DrugsActivity.class));
            }
        });
    }

    @Override
    protected void injectPresenter() {

    }


    /**
     * Receives every Map<String, String> posted on the default bus. The keys "unreplay", "replay"
     * and "all" are each optional, and a missing or empty value leaves that label as it was. For
     * example, {"unreplay":"3"} changes only tv_unreplay, to 未回复(3). The null checks cover events
     * that arrive after the views have been unbound.
     */
    @Subscribe
    public void onEvent(Map<String, String> msg) {
        if (msg != null) {
            if(!TextUtils.isEmpty(msg.get("unreplay"))){
                if (tv_unreplay!=null) {
                    tv_unreplay.setText("未回复(" + msg.get("unreplay") + ")");
                }
            }
            if(!TextUtils.isEmpty(msg.get("replay"))){
                if(tv_replay!=null) {
                    tv_replay.setText("已回复(" + msg.get("replay") + ")");
                }
            }
            // This if has no braces, but its body is the whole inner if block, so it behaves like
            // the two checks above.
            if (!TextUtils.isEmpty(msg.get("all")))
                if (tv_all!=null) {
                    tv_all.setText("全部(" + msg.get("all") + ")");
                }
        }
    }

    /**
     * When setCurrentItem really changes the page, onPageSelected runs as well and applies the
     * same styling. Tapping the tab that is already selected does not change the page, so that
     * case is styled only by this block.
     */
    @OnClick({R.id.tv_all, R.id.tv_replay, R.id.tv_unreplay})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_unreplay://未回复
                viewPager.setCurrentItem(0);
                tv_unreplay.setTextSize(15);
                tv_unreplay.setBackgroundResource(R.drawable.shape_btn_green_40);
                tv_unreplay.setTextColor(getResources().getColor(R.color.white));
                tv_replay.setTextSize(14);
                tv_replay.setBackgroundResource(R.drawable.shape_bg_white_40);
                tv_replay.setTextColor(getResources().getColor(R.color.f666666));
                tv_all.setTextSize(14);
                tv_all.setBackgroundResource(R.drawable.shape_bg_white_40);
                tv_all.setTextColor(getResources().getColor(R.color.f666666));
                break;
            case R.id.tv_replay://已回复
                viewPager.setCurrentItem(1);
                tv_replay.setTextSize(15);
                tv_replay.setBackgroundResource(R.drawable.shape_btn_green_40);
                tv_replay.setTextColor(getResources().getColor(R.color.white));
                tv_unreplay.setTextSize(14);
                tv_unreplay.setBackgroundResource(R.drawable.shape_bg_white_40);
                tv_unreplay.setTextColor(getResources().getColor(R.color.f666666));
                tv_all.setTextSize(14);
                tv_all.setBackgroundResource(R.drawable.shape_bg_white_40);
                tv_all.setTextColor(getResources().getColor(R.color.f666666));
                break;
            case R.id.tv_all://全部
                viewPager.setCurrentItem(2);
                tv_all.setTextSize(15);
                tv_all.setBackgroundResource(R.drawable.shape_btn_green_40);
                tv_all.setTextColor(getResources().getColor(R.color.white));
                tv_unreplay.setTextSize(14);
                tv_unreplay.setBackgroundResource(R.drawable.shape_bg_white_40);
                tv_unreplay.setTextColor(getResources().getColor(R.color.f666666));
                tv_replay.setTextSize(14);
                tv_replay.setBackgroundResource(R.drawable.shape_bg_white_40);
                tv_replay.setTextColor(getResources().getColor(R.color.f666666));
                break;
        }
    }

    @Override
    public void resultQueryGoodsFindById(DrugsList data) {

    }

    /**
     * Only back_rl is routed here, and it closes this screen.
     */
    @OnClick({R.id.back_rl})
    void viewClick(View v) {
        switch (v.getId()) {
            case R.id.back_rl:
                finish();
                break;
        }
    }
}
