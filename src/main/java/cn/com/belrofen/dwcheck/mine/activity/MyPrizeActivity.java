/*
 * Shows a prize screen with three tabs over a ViewPager2, closed by the back area. The base
 * activity takes its layout and title from getLayoutId and getTitleName. initData fills the shared
 * tabs list, hands it to a TabAdapter and labels each tab from the same list by position.
 */
package cn.com.belrofen.dwcheck.mine.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dwcheck.mine.adapter.TabAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class MyPrizeActivity extends BaseActivity {
    @BindView(R.id.tab_prize)
    TabLayout tab_prize;
    @BindView(R.id.view_pager_prize)
    ViewPager2 view_pager_prize;
    /**
     * Tab labels shared by the adapter and the mediator callback; index i of this list names page
     * i, so both must see the same order.
     */
    List<String> tabs = new ArrayList<>();

    @Override
    protected void injectPresenter() {

    }

    @Override
    public String getTitleName() {
        return "我的奖品";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_prize;

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        tabs.add("未使用");
        tabs.add("已使用");
        tabs.add("已过期");
        TabAdapter adapter = new TabAdapter(this, tabs);
        view_pager_prize.setAdapter(adapter);

        // attach() needs the pager to already have an adapter, which is why setAdapter runs first.
        new TabLayoutMediator(tab_prize, view_pager_prize, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(tabs.get(position));
            }
        }).attach();


    }

    @OnClick(R.id.back_rl)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
        }
    }
}
