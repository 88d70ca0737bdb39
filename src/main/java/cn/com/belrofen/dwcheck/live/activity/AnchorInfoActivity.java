/*
 * Shows an anchor's profile screen. It reads the account id and show id from the launching Intent,
 * builds a two-tab pager of LiveItemFragment pages, and asks the presenter for the show info. The
 * findLiveShowInfo callback fills in the avatar, name and fan count and stores the follow flag.
 * Tapping the follow button sends a follow or unfollow request, chosen by that flag. The
 * presenter's success callbacks set the flag, post a FollowEvent on the default EventBus and fetch
 * the show info again.
 */
package cn.com.belrofen.dwcheck.live.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.base.adapter.MyFragmentPagerAdapter;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.live.bean.FollowEvent;
import cn.com.belrofen.dwcheck.live.bean.LiveBean;
import cn.com.belrofen.dwcheck.live.contract.AnchorInfoContract;
import cn.com.belrofen.dwcheck.live.fragment.LiveItemFragment;
import cn.com.belrofen.dwcheck.live.presenter.AnchorInfoPresenter;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AnchorInfoActivity extends BaseActivity<AnchorInfoPresenter> implements AnchorInfoContract.View<ApiResponse> {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.roundedImageView2)
    RoundedImageView roundedImageView2;
    @BindView(R.id.tv_vender_name)
    TextView tv_vender_name;
    @BindView(R.id.tv_fans)
    TextView tv_fans;
    @BindView(R.id.checkedTextView2)
    CheckedTextView checkedTextView2;

    private int liveShowId;
    private String liveAccountId;
    /**
     * Follow state shared by the callbacks and the click handler: 0 means not followed, any other
     * value means followed; it decides which request the next tap sends.
     */
    private int isFollow;
    private String mUserName;

    @Override
    protected void initView() {
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anchor_info;
    }

    @Override
    public String getTitleName() {
        return "主播详情";
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    protected void initData() {

        liveAccountId = getIntent().getStringExtra("liveAccountId");
        // Falls back to 0 when the extra is absent, and that 0 is then sent to the presenter as
        // the show id.
        liveShowId = getIntent().getIntExtra("liveShowId", 0);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(LiveItemFragment.newInstance("state", liveAccountId));
        fragments.add(LiveItemFragment.newInstance("history", liveAccountId));
        List<String> list_Title = new ArrayList<>();
        list_Title.add("动态");
        list_Title.add("历史直播");
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, list_Title);

        viewPager.setAdapter(adapter);
        // A limit equal to the page count (2) keeps both fragments alive, so switching tabs does
        // not recreate them.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);

        // The result comes back through findLiveShowInfo(LiveBean), which sets isFollow and
        // mUserName before any follow tap can use them.
        presenter.findLiveShowInfo(liveShowId);

        checkedTextView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the tap when isFastClick(300) reports a rapid repeat, so one double tap
                // does not send two requests.
                if (ClickDoubleIntercept.isFastClick(300)) {
                    return;
                }
                // Passing false makes the request carry liveStatus "ONGOING".
                userAttention(false);
            }
        });
    }

    @OnClick({R.id.img_return})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_return:
                AnchorInfoActivity.this.finish();
                break;
        }
    }

    @Override
    public void findLiveShowInfo(LiveBean data) {
        GlideEngine.defaultImg(roundedImageView2, data.getHostPhoto());
        tv_vender_name.setText(String.format("%s", data.getHostNickName()));
        tv_fans.setText(String.format("粉丝:%s", data.getFansNum()));
        // The server's value replaces any local flag, so after each refetch the button matches the
        // server.
        isFollow = data.getHasFans();
        mUserName = data.getUserNickName();
        updateFollow(isFollow);
    }

    @Override
    public void userAttention(String data) {
        checkedTextView2.setChecked(true);
        isFollow = 1;
        updateFollow(1);
        EventBus.getDefault().post(new FollowEvent(isFollow));
        // Refetches so the fan count and the follow flag come from the server after the change.
        presenter.findLiveShowInfo(liveShowId);
    }

    @Override
    public void userNoAttention(String data) {
        checkedTextView2.setChecked(true);
        isFollow = 0;
        updateFollow(0);
        EventBus.getDefault().post(new FollowEvent(isFollow));
        // The refetch can overwrite the isFollow value of 0 set just above.
        presenter.findLiveShowInfo(liveShowId);
    }

    /**
     * The checked state is the inverse of following: a checked view with the follow label means
     * not followed, and an unchecked view means followed.
     */
    public void updateFollow(int isFollow) {
        if (isFollow == 0) {
            checkedTextView2.setChecked(true);
            checkedTextView2.setText("关注");
        } else {
            checkedTextView2.setChecked(false);
            checkedTextView2.setText("已关注");
        }
    }

    /**
     * 关注或取消关注
     */
    private void userAttention(boolean isEnd) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", "");
        params.put("liveShowId", liveShowId + "");
        params.put("liveAccountId", liveAccountId);
        params.put("liveStatus", isEnd ? "FINISHED" : "ONGOING");
        // With isFollow 0 a follow request is sent, which also carries the stored nickname; with
        // any other value, such as 1, an unfollow request is sent with only the shared fields.
        if (isFollow == 0) {
            params.put("userHeadImg", "");
            params.put("userNickName", mUserName);
            presenter.userAttention(params);
        } else {
            presenter.userNoAttention(params);
        }
    }
}
