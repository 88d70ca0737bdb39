/*
 * Bottom-sheet dialog that lists prize records in three tabs: unused, used and expired, each
 * titled with its count. initView rebuilds the titles from a DrawCountBean, creates a
 * LotteryTabAdapter carrying the listener and liveId, sets it on the ViewPager2, and links the
 * TabLayout to it with TabLayoutMediator. setLiveId has to be called before initView for the
 * adapter to receive the id.
 */
package cn.com.belrofen.dwcheck.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.belrofen.R;
import cn.com.belrofen.dwcheck.live.adapter.LotteryTabAdapter;
import cn.com.belrofen.dwcheck.live.bean.DrawCountBean;
import cn.com.belrofen.dwcheck.live.listener.LotteryClickListener;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class LotteryRecordDialog extends BottomBaseDialog<LotteryRecordDialog> {
    private LotteryClickListener customClickListener;
    /**
     * Stays 0 unless setLiveId is called. It is read only when initView builds the adapter.
     */
    private int liveId = 0;

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    ImageView close_share;
    TabLayout tab_prize;
    ViewPager2 view_pager_prize;
    List<String> tabs = new ArrayList<>();
    private Context context;

    public LotteryRecordDialog(Context context, LotteryClickListener customClickListener) {
        super(context);
        this.context = context;
        this.customClickListener = customClickListener;
    }

    @Override
    public View onCreateView() {
        widthScale(1f);//屏幕宽度比例，范围0~1
        View inflate = View.inflate(context, R.layout.dialog_lottery_record, null);
        close_share = inflate.findViewById(R.id.close_share);
        tab_prize = inflate.findViewById(R.id.tab_prize);
        view_pager_prize = inflate.findViewById(R.id.view_pager_prize);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        if (close_share != null) {
            close_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    public void initView(DrawCountBean drawCountBean) {
        // Clearing first stops repeated initView calls from adding extra tabs. Counts of 2, 1 and
        // 0 give "未使用(2)", "已使用(1)" and "已过期(0)".
        tabs.clear();
        tabs.add(String.format("未使用(%s)", drawCountBean.getUN_USE()));
        tabs.add(String.format("已使用(%s)", drawCountBean.getUSED()));
        tabs.add(String.format("已过期(%s)", drawCountBean.getEXPIRE()));
        // The cast requires the dialog's context to be a FragmentActivity. Any other context
        // throws ClassCastException here.
        LotteryTabAdapter lotteryTabAdapter = new LotteryTabAdapter((FragmentActivity) context, tabs, customClickListener);
        lotteryTabAdapter.setLiveID(liveId);
        view_pager_prize.setAdapter(lotteryTabAdapter);
        // The mediator must be attached after setAdapter, because attach throws when the pager has
        // no adapter. Each tab takes its title from tabs at the same position.
        new TabLayoutMediator(tab_prize, view_pager_prize, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(tabs.get(position));
            }
        }).attach();
    }
}
