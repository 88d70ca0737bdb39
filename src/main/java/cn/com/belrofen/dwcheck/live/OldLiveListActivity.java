/*
 * Shows a paged list of live shows, with a title and rule text taken from a config request, a cart
 * badge and a bottom menu dialog. initData wires the list and refresh controls and sends the first
 * requests to the presenter, which answers through the LiveContract.View callbacks further down;
 * those callbacks fill or extend the adapter. pageNum is shared by refresh, load-more, onResume
 * and the list callbacks: a request moves it first, and a callback steps it back when a later page
 * comes back empty or fails. mPosition carries the tapped row from the click handler to
 * findVideoUrl, which reads that row again to build the room extras.
 */
package cn.com.belrofen.dwcheck.live;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.live.activity.MeWinRecordActivity;
import cn.com.belrofen.dwcheck.live.adapter.LiveListAdapter;
import cn.com.belrofen.dwcheck.live.bean.LiveBean;
import cn.com.belrofen.dwcheck.live.bean.LiveConfigBean;
import cn.com.belrofen.dwcheck.live.contract.LiveContract;
import cn.com.belrofen.dwcheck.live.dialog.LiveBtDialog;
import cn.com.belrofen.dwcheck.live.listener.LotteryClickListener;
import cn.com.belrofen.dwcheck.live.presenter.LiveListPresenter;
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

//直播列表
public class OldLiveListActivity extends BaseActivity<LiveListPresenter> implements LiveContract.View<ApiResponse> {

    private static final String TAG = "LiveListActivity";
    @BindView(R.id.back_rl)
    RelativeLayout mRlBack;
    @BindView(R.id.title_tv)
    TextView mTvTitle;

    @BindView(R.id.tv_shop_num)
    TextView mTvShopNum;

    @BindView(R.id.img_test)
    ImageView img_test;

    @BindView(R.id.rv_live)
    RecyclerView mRvLive;

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSR;

    List<String> list;

    private LiveListAdapter mLiveListAdapter;
    private List<LiveBean>mLiveDataList;
    /**
     * Page number last requested, starting at 1; every list request in this class asks for 10
     * rows.
     */
    private int pageNum = 1;

    private LiveBtDialog mLiveBtDialog;

    /**
     * Rule text from the config request; it stays null until findConfig runs, so the rule button
     * shows the no-rules toast until then.
     */
    private String explain;
    /**
     * Adapter index of the last tapped row; findVideoUrl reads the row at this index when the
     * stream URL arrives.
     */
    private int mPosition;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_list;
    }

    @Override
    protected void injectPresenter() {
    }

    @Override
    public String getTitleName() {
        return "";
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // The default title is set before the config request so the header is not blank;
        // findConfig or findConfigErr may replace it.
        mTvTitle.setText("边看边逛");
        presenter.findConfig();

        mLiveDataList = new ArrayList<>();
        mLiveListAdapter = new LiveListAdapter();
        mRvLive.setLayoutManager(new LinearLayoutManager(this));
        mRvLive.setAdapter(mLiveListAdapter);
        // Requests the first page of 10 rows; the answer arrives in liveListData or
        // liveListDataErr.
        presenter.findLmsLiveShowList(pageNum,10);
        mLiveListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                // Only an ongoing show needs a stream URL first, so the room is opened later in
                // findVideoUrl, not here.
                if (mLiveListAdapter.getData().get(mPosition).getLiveStatus().equals("ONGOING")){
                    presenter.findVideoUrl(mLiveListAdapter.getData().get(position).getLiveShowId());
                    //进入
                }else if(mLiveListAdapter.getData().get(mPosition).getLiveStatus().equals("FINISHED")||
                        mLiveListAdapter.getData().get(mPosition).getLiveStatus().equals("PREPARING")){
                    // Finished and preparing shows open the room directly, and their extras carry
                    // no stream URL and no coupon count.
                    Intent intent = new Intent(OldLiveListActivity.this, BroadcastRoomActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("liveShowId", mLiveListAdapter.getData().get(mPosition).getLiveShowId());
                    bundle.putString("LIVE_SHOW_TYPE",mLiveListAdapter.getData().get(mPosition).getLiveStatus());
                    bundle.putString("LIVE_SHOW_FM",mLiveListAdapter.getData().get(mPosition).getLiveMobileCover());
                    bundle.putString("LIVE_SHOW_BG",mLiveListAdapter.getData().get(mPosition).getLiveMobileBackground());
                    bundle.putString("LIVE_PLAN_START_TIME",mLiveListAdapter.getData().get(mPosition).getPlanStartTime());
                    intent.putExtra("LIVE_SHOW_DATA", bundle);
                    startActivity(intent);
                }else{
                    // Any status other than ONGOING, FINISHED or PREPARING only shows a toast.
                    ToastUtils.showShort("当前直播未开播不能进入房间");
                }
            }
        });

        mSR.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
               // Pull-to-refresh restarts at page 1 so that liveListData replaces the adapter data
               // instead of appending to it.
               pageNum = 1;
                presenter.findLmsLiveShowList(pageNum,10);
                // The spinner is closed as soon as the request is sent, without waiting for the
                // response.
                mSR.finishRefresh();
            }
        });
        mSR.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page, for example going from 2 to 3; if page 3 comes
                // back empty or fails, the callbacks set pageNum back to 2.
                pageNum = pageNum+1;
                presenter.findLmsLiveShowList(pageNum,10);
                mSR.finishLoadMore();
            }
        });
    }
    /**
     * Handles actions reported by the menu dialog. Only type "draw" is acted on: the dialog is
     * closed if it is showing and the win record screen opens. Other types are ignored.
     */
    private LotteryClickListener clickListener = new LotteryClickListener() {
        @Override
        public void click(String type, String data, int liveId, int lotteryId) {
            if (type.equals("draw")) {
                if (mLiveBtDialog != null && mLiveBtDialog.isShowing()) {
                    mLiveBtDialog.dismiss();
                }
                startActivity(new Intent(OldLiveListActivity.this, MeWinRecordActivity.class));
            }
        }
    };
    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the screen reloads from page 1, which replaces any pages that were
        // appended.
        pageNum = 1;
        presenter.findLmsLiveShowList(pageNum,10);
    }


    @OnClick({R.id.back_rl, R.id.tv_gz, R.id.rl_shopping,R.id.rl_more})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
           case  R.id.tv_gz:
               // explain is null before the config arrives and empty when the config has no rule;
               // isEmpty catches both cases.
               if (!StringUtils.isEmpty(explain)){
                   LiveRuleDialog dialog = new LiveRuleDialog(this);
                   dialog.show();
                   dialog.setData(explain);
                   dialog.setUiBeforShow();

                   //设置弹出框的宽高
                   Window dialogWindow = dialog.getWindow();
                   dialogWindow.setGravity(Gravity.CENTER);
                   dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                   WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                   lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                   lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                   dialogWindow.setAttributes(lp);
               }else{
                   ToastUtils.showShort(("暂无规则"));
               }

               break;
            case R.id.rl_shopping:
                startActivity(new Intent(this, ShoppingCartActivity.class));
                break;
            case R.id.rl_more:
                // A new menu dialog is built on each tap.
                showLiveBtDialog();
                break;
        }
    }
    @Override
    public void resultQueryCartCount(int count) {
    }
    //刷新购物车
    public void refreshCartNum() {

        int num = 0;
        try {//数量也可能以字符串形式保存
            num = SPUtils.getInstance().getInt("cartnum");
        } catch (ClassCastException e) {
            // For example, if "cartnum" was saved as the string "3", getInt throws
            // ClassCastException and this branch parses the value to 3.
            num = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
        }

        // This guard skips the badge once unbind has cleared the view field.
        if (mTvShopNum != null) {
            // A count of zero or less hides the badge.
            if (num > 0) {
                mTvShopNum.setVisibility(View.VISIBLE);
                mTvShopNum.setText(num + "");
            } else {
                mTvShopNum.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void findConfigErr(String message) {
        mTvTitle.setText("边看边逛");
    }

    @Override
    public void findConfig(LiveConfigBean data) {

        if (StringUtils.isEmpty(data.getZoneName())){
            mTvTitle.setText("边看边逛");
        }else{
            mTvTitle.setText(data.getZoneName());
        }
        // A null rule is stored as an empty string, so the rule button falls through to the
        // no-rules toast.
        explain = data.getExplain() == null ? "" : data.getExplain();


    }

    @Override
    public void liveListData(List<LiveBean> mLiveDataList) {

        // A null list, on any page, clears every row in the adapter and shows the empty layout.
        if (mLiveDataList==null){//没有数据
            mLiveListAdapter.setNewData(null);
            mLiveListAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.item_live_empty, mRvLive, false));

        }else{
            // This keeps only the page just received; the adapter holds all the accumulated rows.
            this.mLiveDataList = mLiveDataList;
            if (pageNum == 1) {
                if (mLiveDataList.size() > 0) {
                    mLiveListAdapter.setNewData(this.mLiveDataList);
                } else {
                    mLiveListAdapter.setNewData(null);
                    mLiveListAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.item_live_empty, mRvLive, false));
                }

            } else {
                if (mLiveDataList.size() > 0) {
                    mLiveListAdapter.addData(this.mLiveDataList);
                } else {
                    // An empty later page means there is no more data. pageNum steps back so the
                    // next load-more repeats the same page number: page 4 empty sets pageNum to 3,
                    // and the next load-more asks for 4 again.
                    if (pageNum > 1)
                        pageNum = pageNum - 1;
                    ToastUtils.showShort("已加载全部");
                }
            }
        }



    }

    @Override
    public void liveListDataErr(String message) {
        // A failed later page leaves the loaded rows in place, and pageNum is lowered again so
        // the next load-more asks for the same page.
        if (pageNum == 1) {
            // A failed first page clears the rows and shows the empty layout.
            mLiveListAdapter.setNewData(null);
            mLiveListAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.item_live_empty, mRvLive, false));
        } else {
            pageNum = pageNum - 1;
        }

    }

    @Override
    public void findVideoUrl(String url) {

        Log.e(TAG, "liveUrl: "+url );
        Intent intent = new Intent(OldLiveListActivity.this, BroadcastRoomActivity.class);
        Bundle bundle = new Bundle();
        // The row is read at mPosition when the URL arrives. These extras add the coupon count and
        // the stream URL, which the direct path in the click handler leaves out.
        bundle.putInt("liveShowId",mLiveListAdapter.getData().get(mPosition).getLiveShowId());
        bundle.putInt("live_coupon_num",mLiveListAdapter.getData().get(mPosition).getCouponNum());
        bundle.putString("LIVE_SHOW_TYPE",mLiveListAdapter.getData().get(mPosition).getLiveStatus());
        bundle.putString("LIVE_SHOW_URL",url);
        bundle.putString("LIVE_SHOW_FM",mLiveListAdapter.getData().get(mPosition).getLiveMobileCover());
        bundle.putString("LIVE_SHOW_BG",mLiveListAdapter.getData().get(mPosition).getLiveMobileBackground());
        bundle.putString("LIVE_PLAN_START_TIME",mLiveListAdapter.getData().get(mPosition).getPlanStartTime());
        intent.putExtra("LIVE_SHOW_DATA", bundle);
        startActivity(intent);
    }

    @Override
    public void findVideoUrlErr(String message) {
        // The same toast is shown for any failure of the URL lookup.
        ToastUtils.showShort("直播间已结束");
    }

    @Override
    public void findLiveShowStatus(String data) {
    }

    @Override
    public void findLiveShowStatusErr() {

    }

    public void showLiveBtDialog() {
        // The dialog reports its actions to clickListener. The field is replaced on each call, so
        // clickListener only dismisses the latest dialog.
        mLiveBtDialog = new LiveBtDialog(this, clickListener);

        mLiveBtDialog.setUiBeforShow();

        mLiveBtDialog.show();
        //设置弹出框的宽高
        Window dialogWindow = mLiveBtDialog.getWindow();
        // Set after show: the menu sits at the bottom of the screen, full width and as tall as its
        // content.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }
}
