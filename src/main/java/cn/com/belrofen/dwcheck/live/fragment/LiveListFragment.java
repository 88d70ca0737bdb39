/*
 * Shows the general live-show list screen, with a title bar, a rule link, a shopping-cart entry
 * and a "more" menu. initData sets the header by whether a pageType argument was given, asks the
 * presenter for the zone config and for page 1, and wires item clicks, refresh and load-more.
 * onResume reloads page 1 each time the screen comes back. Presenter answers return through the
 * LiveContract.View callbacks: findConfig sets the title and rule text, liveListData and
 * liveListDataErr fill or page the list, and findVideoUrl opens the broadcast room for the row
 * saved in mPosition. pageNum is the paging state shared by the listeners and those callbacks.
 */
package cn.com.belrofen.dwcheck.live.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.live.BroadcastRoomActivity;
import cn.com.belrofen.dwcheck.live.activity.MeWinRecordActivity;
import cn.com.belrofen.dwcheck.live.adapter.LiveListAdapter;
import cn.com.belrofen.dwcheck.live.bean.LiveBean;
import cn.com.belrofen.dwcheck.live.bean.LiveConfigBean;
import cn.com.belrofen.dwcheck.live.contract.LiveContract;
import cn.com.belrofen.dwcheck.live.dialog.LiveBtDialog;
import cn.com.belrofen.dwcheck.live.listener.LotteryClickListener;
import cn.com.belrofen.dwcheck.live.presenter.LiveListPresenter;
import cn.com.belrofen.dwcheck.utils.StatusBarUtil;
import cn.com.belrofen.dwcheck.view.dialog.LiveRuleDialog;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 直播列表
 */
public class LiveListFragment extends BaseFragment<LiveListPresenter> implements LiveContract.View<ApiResponse> {


    @BindView(R.id.rv_live)
    RecyclerView mRvLive;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSR;
    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;
    @BindView(R.id.back_rl)
    RelativeLayout mRlBack;
    @BindView(R.id.title_tv)
    TextView mTvTitle;
    @BindView(R.id.tv_shop_num)
    TextView mTvShopNum;
    @BindView(R.id.img_test)
    ImageView img_test;

    private List<LiveBean> mLiveDataList;
    private LiveListAdapter mLiveListAdapter;

    private int mPosition; //当前点击的列表项
    /**
     * Set only by findConfig and null until then; onClick treats null and empty alike as "no
     * rules".
     */
    private String explain;//规则
    /**
     * 1-based page index. Refresh and onResume reset it to 1, load-more raises it, and an empty or
     * failed later page lowers it again.
     */
    private int pageNum = 1;
    /**
     * Kept so the lottery click listener can close the menu it opened; each showLiveBtDialog call
     * replaces it.
     */
    private LiveBtDialog mLiveBtDialog; //弹框更多


    private static final String TAG = "LiveListActivity";
    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    /**
     * A non-empty pageType makes initData show the back button and hide the fake status-bar
     * spacer.
     */
    public static LiveListFragment getInstance(String fromType) {
        LiveListFragment fragment = new LiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pageType", fromType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_list;
    }

    @Override
    public String getTitleName() {
        return "直播列表";
    }

    @Override
    protected void initView(View view) {
        StatusBarUtil.setLightMode(getActivity());
    }

    @Override
    protected void initData() {
        // With no arguments or an empty pageType, the back button is hidden and the status-bar
        // spacer is shown instead.
        if (getArguments()!=null && !StringUtils.isEmpty(getArguments().getString("pageType"))){
            mRlBack.setVisibility(View.VISIBLE);
            mFakeStatusBar.setVisibility(View.GONE);
        }else {
            mRlBack.setVisibility(View.GONE);
            mFakeStatusBar.setVisibility(View.VISIBLE);
        }
        // Default title until findConfig replaces it with the zone name.
        mTvTitle.setText("边看边逛");
        presenter.findConfig();

        mLiveDataList = new ArrayList<>();
        mLiveListAdapter = new LiveListAdapter();
        mRvLive.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvLive.setAdapter(mLiveListAdapter);
        // First request, made while pageNum is still 1, so the answer replaces the rows.
        presenter.findLmsLiveShowList(pageNum, 10);  //获取直播列表

        mLiveListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                // ONGOING waits for a stream address through findVideoUrl. FINISHED and PREPARING
                // open the room directly without one; any other status only shows a toast.
                if (mLiveListAdapter.getData().get(mPosition).getLiveStatus().equals("ONGOING")) {
                    presenter.findVideoUrl(mLiveListAdapter.getData().get(position).getLiveShowId());
                }else if (mLiveListAdapter.getData().get(mPosition).getLiveStatus().equals("FINISHED")||mLiveListAdapter.getData().get(mPosition).getLiveStatus().equals("PREPARING")){
                    Intent intent = new Intent(getActivity(), BroadcastRoomActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("liveShowId", mLiveListAdapter.getData().get(mPosition).getLiveShowId());
                    bundle.putString("LIVE_SHOW_TYPE", mLiveListAdapter.getData().get(mPosition).getLiveStatus());
                    bundle.putString("LIVE_SHOW_FM", mLiveListAdapter.getData().get(mPosition).getLiveMobileCover());
                    bundle.putString("LIVE_SHOW_BG", mLiveListAdapter.getData().get(mPosition).getLiveMobileBackground());
                    bundle.putString("LIVE_PLAN_START_TIME", mLiveListAdapter.getData().get(mPosition).getPlanStartTime());
                    intent.putExtra("LIVE_SHOW_DATA", bundle);
                    startActivity(intent);
                }else {
                    ToastUtils.showShort("当前直播未开播不能进入房间");
                }

            }
        });

        mSR.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 again so the answer replaces the rows. The spinner closes as soon as the
                // request call returns.
                pageNum = 1;
                presenter.findLmsLiveShowList(pageNum, 10);  //获取直播列表
                mSR.finishRefresh();
            }
        });
        mSR.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so liveListData appends the answer. It is lowered
                // again if that page is empty or fails.
                pageNum++;
                presenter.findLmsLiveShowList(pageNum, 10);  //获取直播列表
                mSR.finishLoadMore();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts again from page 1, so rows added by load-more give way to the first
        // page.
        pageNum = 1;
        presenter.findLmsLiveShowList(pageNum, 10);  //获取直播列表
    }

    @OnClick({R.id.back_rl, R.id.tv_gz, R.id.rl_shopping, R.id.rl_more})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl://返回
                getActivity().finish();
                break;
            case R.id.tv_gz://规则
                // isEmpty covers both the null held before findConfig answers and the empty string
                // findConfig stores when no explanation is given.
                if (StringUtils.isEmpty(explain)) {
                    ToastUtils.showShort("暂无规则");
                } else {
                    // The rule text is set after show(). The window is then centred, its padding
                    // removed and its width stretched to the screen.
                    LiveRuleDialog dialog = new LiveRuleDialog(getActivity());
                    dialog.show();
                    dialog.setData(explain);
                    dialog.setUiBeforShow();
                    Window window = dialog.getWindow();
                    //         此处可以设置dialog显示的位置为居中
                    window.setGravity(Gravity.CENTER);
                    //         消除边距
                    window.getDecorView().setPadding(0, 0, 0, 0);
                    //         设置dialog大小
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(layoutParams);
                }
                break;
            case R.id.rl_shopping:
                startActivity(new Intent(getActivity(), ShoppingCartActivity.class));
                break;
            case R.id.rl_more:
                showLiveBtDialog();
                break;
        }
    }


    /**
     * 更新购物车数量
     */
    public void refreshCartNum() {
        // Reads the count stored under "cartnum". If it was saved as a string, getInt throws
        // ClassCastException and the string is parsed instead, so a stored 3 or "3" both give 3.
        int cartnum;
        try {
            cartnum = SPUtils.getInstance().getInt("cartnum");
        } catch (ClassCastException e) {
            cartnum = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
        }
        // The badge is left alone when the view is not bound. A count of 0 or less hides it; a
        // count of 5 shows "5".
        if (mTvShopNum != null) {
            if (cartnum > 0) {
                mTvShopNum.setVisibility(View.VISIBLE);
                mTvShopNum.setText(cartnum + "");
            } else {
                mTvShopNum.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void findConfigErr(String err) {
        // On a config failure only the default title is set; explain keeps whatever it held.
        mTvTitle.setText("边看边逛");
    }

    @Override
    public void findConfig(LiveConfigBean data) {
        // A null or empty zone name falls back to the default title.
        if (StringUtils.isEmpty(data.getZoneName())) {
            mTvTitle.setText("边看边逛");
        } else {
            mTvTitle.setText(data.getZoneName());
        }

        // A null explanation is stored as "" so onClick shows the "no rules" toast.
        explain = data.getExplain() == null ? "" : data.getExplain();
    }

    @Override
    public void liveListData(List<LiveBean> mLiveList) {

        // A null list clears the rows and shows the empty layout on any page. It returns before
        // pageNum can be stepped back.
        if (mLiveList==null){
            mLiveListAdapter.setNewData(null);
            mLiveListAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.item_live_empty, mRvLive, false));
            return;
        }
        this.mLiveDataList = mLiveList;


        // Page 1 replaces the rows, or shows the empty layout when the page has none; later pages
        // are appended.
        if (pageNum == 1) {
            if (mLiveDataList.size() > 0) {
                mLiveListAdapter.setNewData(mLiveDataList);
            } else {
                mLiveListAdapter.setNewData(null);
                mLiveListAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.item_live_empty, mRvLive, false));
            }
        } else {
            if (mLiveDataList.size() > 0) {
                mLiveListAdapter.addData(mLiveDataList);
            } else {
                // Example: pageNum went from 3 to 4 and page 4 is empty, so it drops back to 3 and
                // the next load-more asks for page 4 again.
                if (pageNum > 1) {
                    pageNum = pageNum - 1;
                }
                ToastUtils.showShort("已加载全部");
            }
        }
    }

    @Override
    public void liveListDataErr(String err) {
        // Only a page-1 failure clears the list; on later pages the rows stay and pageNum is
        // stepped back so the failed page is requested again.
        if (pageNum==1) {
            mLiveListAdapter.setNewData(null);
            mLiveListAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.item_live_empty, mRvLive, false));
        } else if (pageNum > 1) {
            pageNum = pageNum - 1;
        }
    }

    /**
     * This screen acts on no show-status result, so both status callbacks are empty.
     */
    @Override
    public void findLiveShowStatus(String status) {
    }

    @Override
    public void findLiveShowStatusErr() {
    }

    //获取地址跳转
    @Override
    public void findVideoUrl(String liveUrl) {
        // Uses the row saved in mPosition by the last item click. Besides the fields the direct
        // path sends, the bundle carries the stream address and coupon count.
        Log.e(TAG, "liveUrl: "+liveUrl );
        Intent intent = new Intent(getActivity(), BroadcastRoomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("liveShowId", mLiveListAdapter.getData().get(mPosition).getLiveShowId());
        bundle.putInt("live_coupon_num", mLiveListAdapter.getData().get(mPosition).getCouponNum());
        bundle.putString("LIVE_SHOW_TYPE", mLiveListAdapter.getData().get(mPosition).getLiveStatus());
        bundle.putString("LIVE_SHOW_URL", liveUrl);
        bundle.putString("LIVE_SHOW_FM", mLiveListAdapter.getData().get(mPosition).getLiveMobileCover());
        bundle.putString("LIVE_SHOW_BG", mLiveListAdapter.getData().get(mPosition).getLiveMobileBackground());
        bundle.putString("LIVE_PLAN_START_TIME", mLiveListAdapter.getData().get(mPosition).getPlanStartTime());
        intent.putExtra("LIVE_SHOW_DATA", bundle);
        startActivity(intent);
    }

    @Override
    public void findVideoUrlErr(String err) {
        // Every failure to get a stream address is shown as the room having ended, whatever err
        // holds.
        ToastUtils.showShort("直播间已结束");
    }

    /**
     * Cart-count answers are ignored here; only refreshCartNum sets the badge, reading stored
     * preferences.
     */
    @Override
    public void resultQueryCartCount(int cartNum) {
    }

    /**
     * Builds a new bottom menu on each call and shows it. It then places the window at the bottom,
     * removes its padding and stretches it to full width.
     */
    public void showLiveBtDialog() {
        mLiveBtDialog = new LiveBtDialog(getActivity(), clickListener);
        mLiveBtDialog.setUiBeforShow();
        mLiveBtDialog.show();
        Window window = mLiveBtDialog.getWindow();
        //         此处可以设置dialog显示的位置为底部
        window.setGravity(Gravity.BOTTOM);
        //         消除边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        //         设置dialog大小
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    private LotteryClickListener clickListener = new LotteryClickListener() {
        @Override
        public void click(String type, String value, int livePosition, int position) {
            // Only the "draw" action is handled: the menu is closed if it is showing, then the win
            // record screen opens. value and both positions are not used, and other types do
            // nothing.
            if (type.equals("draw")) {
                if (mLiveBtDialog != null && mLiveBtDialog.isShowing()) {
                    mLiveBtDialog.dismiss();
                }
                startActivity(new Intent(getActivity(), MeWinRecordActivity.class));
            }
        }
    };
}
