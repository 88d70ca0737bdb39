/*
 * Shows a paged list of won lottery prizes, filtered by a status picked from the fragment's
 * integer argument, and starts prize redemption from it. Pull-to-refresh, load-more, onResume and
 * a successful exchange each reset or advance pageNum and call netPrize, which asks the presenter
 * for ten items. findWinningShopList then replaces or appends the adapter data, depending on
 * whether pageNum is 1. One click listener, shared by the adapter and the exchange dialog, sends
 * "ex", "save" and "update" actions to the goods screen, presenter calls or the address editor.
 * Subscribing to EventBus in initView lets address events fill the open dialog's city; onDestroy
 * unsubscribes.
 */
package cn.com.belrofen.dwcheck.live.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.coupon.activity.ActiveGoodsActivity;
import cn.com.belrofen.dwcheck.live.BroadcastRoomActivity;
import cn.com.belrofen.dwcheck.live.activity.UpdateAddressActivity;
import cn.com.belrofen.dwcheck.live.adapter.LotteryItemAdapter;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.live.bean.LiveBean;
import cn.com.belrofen.dwcheck.live.bean.USDrawPrizeBean;
import cn.com.belrofen.dwcheck.live.contract.WinRecordContract;
import cn.com.belrofen.dwcheck.live.dialog.LotteryExchangeDialog;
import cn.com.belrofen.dwcheck.live.event.AddressEvent;
import cn.com.belrofen.dwcheck.live.listener.LotteryClickListener;
import cn.com.belrofen.dwcheck.live.presenter.WinRecordPresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WinRecordFragment extends BaseFragment<WinRecordPresenter> implements WinRecordContract.View<ApiResponse> {

    private static final String PRIZE_TYPE = "prize_type";
    /**
     * Read from the arguments in initView, where 0, 1 and 2 map to UN_USE, USED and EXPIRE; any
     * other value leaves type at its default of UN_USE.
     */
    private int mPrizeType = 0;
    @BindView(R.id.recycle_view_prize)
    RecyclerView recycle_view_prize;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.not_rl_view)
    RelativeLayout not_rl_view;
    LotteryItemAdapter prizeItemAdapter;
    private LotteryExchangeDialog exchangeDialog;

    /**
     * One-based page index; while it is 1 the next response replaces the list, and at 2 or more it
     * is appended.
     */
    private int pageNum = 1;
    private String type = "UN_USE";

    /**
     * Stored on a coupon click so findLiveShowInfo can later open the goods screen for the same
     * promotion.
     */
    private int promotionId;

    /**
     * Set only by findLiveShowInfo and cleared on a coupon click; findVideoUrl opens the broadcast
     * room only while it is non-null.
     */
    private LiveBean liveBean;

    private LotteryClickListener clickListener = new LotteryClickListener() {
        @Override
        public void click(String action, String type, int position, int promotionId) {
            if (action.equals("ex")) {
                if ("COUPON_TYPE".equals(type)) {
                    liveBean = null;
                    WinRecordFragment.this.promotionId = promotionId;
                    Intent intent = new Intent(context, ActiveGoodsActivity.class);
                    intent.putExtra("promotionId", WinRecordFragment.this.promotionId);
                    startActivity(intent);
                } else if ("MATERIAL_OBJECT".equals(type)) {
                    presenter.findDrawWinningInfoById(promotionId);
                }
            } else if (action.equals("save")) {
                // The list is not reloaded here; that happens in the ackExchangeDrawGoods callback
                // once the presenter reports success.
                presenter.ackExchangeDrawGoods(promotionId);
                if (exchangeDialog != null && exchangeDialog.isShowing()) {
                    exchangeDialog.dismiss();
                }
            } else if (action.equals("update")) {
                Intent intent = new Intent(context, UpdateAddressActivity.class);
                // For "update" the integer argument is sent under the key drawWinningShopId rather
                // than promotionId.
                intent.putExtra("drawWinningShopId", promotionId);
                startActivity(intent);
            }
        }
    };

    /**
     * 注意实例化方式
     */
    public static WinRecordFragment newInstance(int prizeType) {
        // The prize type travels in the arguments Bundle and is read back in initView, not set as
        // a field.
        WinRecordFragment fragment = new WinRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PRIZE_TYPE, prizeType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_show_lottery;
    }

    @Override
    public String getTitleName() {
        return "中奖记录";
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            mPrizeType = getArguments().getInt(PRIZE_TYPE);
        }
        // Needed so AddressEvent below receives events; onDestroy pairs this with an unregister.
        EventBus.getDefault().register(this);
        if (mPrizeType == 0) {
            type = "UN_USE";
        } else if (mPrizeType == 1) {
            type = "USED";
        } else if (mPrizeType == 2) {
            type = "EXPIRE";
        }

    }

    @Override
    protected void initData() {
        recycle_view_prize.setLayoutManager(new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh( RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so the response replaces the adapter
                // contents.
                pageNum = 1;
                netPrize();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener((refreshLayout -> {
            // The page is advanced before the request, for example from 1 to 2, so
            // findWinningShopList takes the append branch.
            pageNum++;
            netPrize();
        }));
        prizeItemAdapter = new LotteryItemAdapter(clickListener);
        recycle_view_prize.setAdapter(prizeItemAdapter);
    }


    public void showlotteryinfoDialog(USDrawPrizeBean bean) {
        // A new dialog is built on every call, and the field points to the newest one, which
        // "save" dismisses and AddressEvent updates.
        exchangeDialog = new LotteryExchangeDialog(context);
        exchangeDialog.setUiBeforShow();
        exchangeDialog.setClickListener(clickListener);
        exchangeDialog.show();
        exchangeDialog.initView(bean);//初始化view


        // Bottom gravity, zero decor padding and a MATCH_PARENT width make the dialog span the
        // full screen width along the bottom edge.
        Window window = exchangeDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        View decor = window.getDecorView();
        decor.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading page 1 on every resume shows the list again after returning from the goods
        // screen or the address editor.
        pageNum = 1;
        netPrize();
    }

    private void netPrize() {

        // All values are strings; with pageSize fixed at 10, page 3 asks for items 21 to 30 with
        // the current status filter.
        Map map = new ArrayMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "10");
        map.put("drawStatus", type);
        ((WinRecordPresenter) presenter).findWinningShopList(map);
    }

    @Override
    public void findWinningShopList(BasePageEntity<USDrawPrizeBean> data) {
        // A null, empty or list-less first page hides the list and shows the empty view instead.
        if (pageNum == 1) {
            mSmartRefreshLayout.finishRefresh();
            if (data != null && data.getList() != null && data.getList().size() > 0) {
                mSmartRefreshLayout.setVisibility(View.VISIBLE);
                not_rl_view.setVisibility(View.GONE);
                prizeItemAdapter.setNewData(data.getList());
            } else {
                mSmartRefreshLayout.setVisibility(View.GONE);
                not_rl_view.setVisibility(View.VISIBLE);
            }
        } else {
            mSmartRefreshLayout.finishLoadMore();
            // An empty later page only ends the load-more animation and leaves the existing items
            // unchanged.
            if (data != null && data.getList() != null && data.getList().size() > 0) {

                prizeItemAdapter.addData(data.getList());
            }
        }
    }

    @Override
    public void ackExchangeDrawGoods() {
        ToastUtils.showShort("兑换成功");
        pageNum = 1;
        netPrize();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AddressEvent(AddressEvent name) {
        // Only type 1 events are applied, and only once a dialog has been created.
        if (name.getType() == 1 && exchangeDialog != null) {
            exchangeDialog.intiCity(name);
        }
    }

    @Override
    public void findDrawWinningInfoById(USDrawPrizeBean bean) {
        showlotteryinfoDialog(bean);
    }

    @Override
    public void findLiveShowInfo(LiveBean liveBean) {
        this.liveBean = liveBean;
        // An ONGOING show fetches its video URL, and findVideoUrl continues from there; every
        // other status opens the goods screen with the stored promotionId.
        if (liveBean.getLiveStatus().equals("ONGOING")) {
            presenter.findVideoUrl(liveBean.getLiveShowId());
        } else if (liveBean.getLiveStatus().equals("FINISHED") || liveBean.getLiveStatus().equals("PREPARING")) {
            Intent intent = new Intent(context, ActiveGoodsActivity.class);
            intent.putExtra("promotionId", promotionId);
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, ActiveGoodsActivity.class);
            intent.putExtra("promotionId", promotionId);
            startActivity(intent);
        }
    }

    @Override
    public void findVideoUrl(String url) {
        if (liveBean != null) {
            // The show's data goes into a nested Bundle under LIVE_SHOW_DATA rather than into the
            // intent's own extras.
            Intent intent = new Intent(context, BroadcastRoomActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("liveShowId", liveBean.getLiveShowId());
            bundle.putString("LIVE_SHOW_TYPE", liveBean.getLiveStatus());
            bundle.putString("LIVE_SHOW_URL", url);
            bundle.putString("LIVE_SHOW_FM", liveBean.getLiveMobileCover());
            bundle.putString("LIVE_SHOW_BG", liveBean.getLiveMobileBackground());
            bundle.putInt("live_coupon_num", liveBean.getCouponNum());
            bundle.putString("LIVE_PLAN_START_TIME",liveBean.getPlanStartTime());
            intent.putExtra("LIVE_SHOW_DATA", bundle);
            startActivity(intent);

        }
    }

    @Override
    public void findVideoUrlErr(String str) {
        ToastUtils.showShort("直播间已结束");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checking registration first prevents the unregister call from failing when the subscribe
        // in initView did not run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
