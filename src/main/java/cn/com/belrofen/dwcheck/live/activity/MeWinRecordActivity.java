/*
 * Shows the user's prize-win records in three tabs on a ViewPager2. WinRecordAdapter receives the
 * tab title list and supplies the pages. A TabLayoutMediator names each tab from the same list by
 * position. The title is set directly on the title view, and the back button closes the screen.
 */
package cn.com.belrofen.dwcheck.live.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dwcheck.live.adapter.WinRecordAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class MeWinRecordActivity extends BaseActivity {
    @BindView(R.id.tab_prize)
    TabLayout tab_prize;
    @BindView(R.id.view_pager_prize)
    ViewPager2 view_pager_prize;
    /**
     * Filled only in initData; both the adapter and the tab labels read this list, so its order
     * defines the pages.
     */
    List<String> tabs = new ArrayList<>();
    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    public String getTitleName() {
        // Returns an empty name; the visible title is set in initView instead.
        return "";
    }

    @Override
    protected void injectPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_win_record;
    }

    @Override
    protected void initView() {
        titleTv.setText("中奖记录");
    }
    @Override
    protected void initData() {
        // The format strings have no specifiers, so each call returns its text unchanged and the
        // empty argument is ignored.
        tabs.add(String.format("未使用",""));
        tabs.add(String.format("已使用",""));
        tabs.add(String.format("已过期",""));
        WinRecordAdapter adapter = new WinRecordAdapter(this, tabs);
        view_pager_prize.setAdapter(adapter);
        // The mediator passes each page position, which is used as an index into tabs, the same
        // list the adapter was built from.
        TabLayoutMediator mediator = new TabLayoutMediator(tab_prize, view_pager_prize, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabs.get(position));
            }
        });
        // attach needs the pager to have an adapter already, so it must come after setAdapter; it
        // then creates one tab per page.
        mediator.attach();
    }

    @OnClick({R.id.back_rl})
    public void onViewClicked(View v) {
        int i = v.getId();
        if (i == R.id.back_rl) {
            finish();
        }
    }

}
