/*
 * Shows one group's goods in a horizontally paged grid of four items per page, with a page
 * indicator, and lets items be added to the cart. initData asks the presenter for the first page
 * only when a non-zero group id came in the arguments. groupGoodsList then either builds the
 * pager, adapter and click handlers or shows the empty layout. An item tap stores the item's
 * position and view, then requests add-to-cart; resultAddCart reads that stored state to fly a
 * GoodsView to the cart tab, broadcast the cart count and update the row. setGropId, updGoods and
 * the EventBus handler UpDataEvent report the loaded goods as CollectBean entries to
 * BaseApplication.behaviorCollect when the requested group id equals this fragment's.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.adapter.HomeSingleDouAdapter;
import cn.com.belrofen.dwcheck.home.bean.GoodsBean;
import cn.com.belrofen.dwcheck.home.contract.DoubleElevenContract;
import cn.com.belrofen.dwcheck.home.listener.GoodsAddCartListener;
import cn.com.belrofen.dwcheck.home.presenter.DoubleElevenPresenter;
import cn.com.belrofen.dwcheck.main.MainNewActivity;
import cn.com.belrofen.dwcheck.pageclass.activity.PageClassifactionActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.Indicator.IndicatorView;
import cn.com.belrofen.dwcheck.view.bezier.GoodsView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gcssloop.widget.PagerConfig;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoubleElevenFragment extends BaseFragment<DoubleElevenPresenter> implements
        DoubleElevenContract.View<ApiResponse>{

    /**
     * Packs both values into the arguments that onCreate reads back. groupId is auto-unboxed here,
     * so passing a null Integer throws NullPointerException.
     */
    public static DoubleElevenFragment newInstance(Integer groupId, String linkUrl) {
        DoubleElevenFragment fragment = new DoubleElevenFragment();
        Bundle args = new Bundle();
        args.putInt("groupId", groupId);
        args.putString("linkUrl", linkUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.indicator)
    IndicatorView indicator;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.data_layout)
    LinearLayout data_layout;
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;


    /**
     * Stays 0 when there are no arguments, and initData makes no request in that case.
     */
    private int groupId;
    private String linkUrl;

    private HomeSingleDouAdapter homeSingleAdapter;
    /**
     * Index into the adapter's data of the item last sent to add-to-cart; resultAddCart updates
     * the cart number of that row.
     */
    private int postion = 0;

    private int[] goodsPoint;
    /**
     * The item view tapped last; resultAddCart reads its window position as the animation start
     * point.
     */
    private View mRelativeLayout;
    /**
     * Window decor view set in initView; the flying GoodsView is added to it so the animation can
     * cross the whole screen.
     */
    private ViewGroup mViewGroup;

    /**
     * Last non-empty list response, or null until one arrives; setGropId uses the null case to
     * defer reporting.
     */
    private CommentBean goodsBean;

    /**
     * 用于更新商品信息
     */
    private List<CollectBean> mCollectBeanList;
    /**
     * Group id last passed to setGropId, 0 until then.
     */
    private int UpDataGroupId;
    /**
     * Set true once updGoods has reported; groupGoodsList reports only while it is false and the
     * ids match.
     */
    private boolean isUpData = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_double_eleven;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            groupId = getArguments().getInt("groupId",0);
            linkUrl = getArguments().getString("linkUrl");
        }
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View view) {
        mViewGroup = (ViewGroup) requireActivity().getWindow().getDecorView();

    }

    @Override
    protected void initData() {
        // Created before the group id check so that updGoods and UpDataEvent can always clear it,
        // even when no request is made.
        mCollectBeanList = new ArrayList<>();
        if (groupId == 0) return;
        Map<String, Object> map = new ArrayMap<>();
        map.put("areaId", groupId);
        // Requests the first page of 12 goods, which with four per pager page fills up to three
        // pages.
        map.put("pageNum", "1");
        map.put("pageSize", "12");

        presenter.groupGoodsList(map);
    }

    @Override
    public void addCartErr(int code, String msg) {

    }

    @Override
    public void groupGoodsList(CommentBean result) {
        if (result != null
                && result.getPageInfo() != null
                && result.getPageInfo().getList() != null
                && result.getPageInfo().getList().size() > 0
        ) {
            empty_layout.setVisibility(View.GONE);
            data_layout.setVisibility(View.VISIBLE);
            goodsBean = result;
            // Pages needed at four goods each; the 1.0 forces floating division, so 9 goods give
            // ceil(2.25) = 3 indicator dots, where integer division would give 2.
            int maxPager = (int) Math.ceil(result.getPageInfo().getList().size() * 1.0 / 4);

            // One row by four columns, paging horizontally, which matches the divisor used for
            // maxPager.
            PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(
                    1, 4, PagerGridLayoutManager.HORIZONTAL);
            homeSingleAdapter = new HomeSingleDouAdapter(100);
            recycle_view.setLayoutManager(layoutManager);
            recycle_view.setAdapter(homeSingleAdapter);
            PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
            // groupGoodsList can run more than once on the same RecyclerView, so a fling listener
            // left by an earlier call is cleared before the new snap helper is attached.
            recycle_view.setOnFlingListener(null);
            pageSnapHelper.attachToRecyclerView(recycle_view);
            PagerConfig.setShowLog(true);
            PagerConfig.setMillisecondsPreInch(60);
            indicator.setIndicatorCount(maxPager);
            indicator.setCurrentIndicator(0);

            // Keeps the indicator on the page the grid has snapped to.
            layoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
                @Override
                public void onPageSelect(int pageIndex) {
                    indicator.setCurrentIndicator(pageIndex);
                }

                @Override
                public void onPageSizeChanged(int pageSize) {

                }
            });


            homeSingleAdapter.setGoodsAddCartListener(new GoodsAddCartListener() {
                @Override
                public void onClickItemListener(GoodsBean goodsBean, int postion, View mRelativeLayout, int tag) {
                }

                @Override
                public void onClickItemDouListener(CommentBean.GoodsBean bean, int position, View mRelativeLayout, int tag) {

                    // An expired licence opens a dialog and stops here, so postion and
                    // mRelativeLayout keep the values from the previous tap.
                    if ("EXPIRED".equals(bean.getLicenseExpireType())) {
                        XmBusinessDialogUtil.qualificationExpired(getContext());
                        return;
                    }

                    postion = position;
                    Map<String, String> map = new HashMap<>();
                    map.put("goodsId", String.valueOf(bean.getGoodsId()));
                    // Sends "false" when the near-expiry time is null or empty, otherwise the time
                    // string itself.
                    map.put("isExpired", StringUtils.isEmpty(bean.getTimeNearExpired()) ? "false" : bean.getTimeNearExpired());

                    presenter.addCart(map);

                    // resultAddCart reads this view and postion, so both must be set by the time
                    // the add-to-cart result arrives.
                    DoubleElevenFragment.this.mRelativeLayout = mRelativeLayout;
                    goodsPoint = new int[2];
                    DoubleElevenFragment.this.mRelativeLayout.getLocationInWindow(goodsPoint);
                }

                @Override
                public void onClickImgListener(int tag) {
                    // An image tap opens the classification screen for this fragment's group id.
                    Intent intent = new Intent(getActivity(), PageClassifactionActivity.class);
                    intent.putExtra("arepostion", groupId);
                    startActivity(intent);
                }
            });

            // The adapter's data list is what resultAddCart later indexes with postion.
            homeSingleAdapter.setNewData(result.getPageInfo().getList());

            //更新一下对应的商品数据
            if (!isUpData && UpDataGroupId == groupId) {
                updGoods();
            }
        } else {
            empty_layout.setVisibility(View.VISIBLE);
            data_layout.setVisibility(View.GONE);
        }


    }

    @Override
    public void resultAddCart(ShoppingCartResultNew result) {
        // The start point is read again when the result arrives, so it reflects where the tapped
        // view is now.
        int[] goodsLocation = new int[2];
        mRelativeLayout.getLocationInWindow(goodsLocation);
        //获取到底部导航栏条目的view
        int[] cartLocation = new int[2];
        ((MainNewActivity) requireActivity()).getTab().getmTabViews().get(2)
                .getLocationInWindow(cartLocation);

        // A zero on either axis skips the animation.
        if (goodsLocation[0] != 0 && goodsLocation[1] != 0) {
            GoodsView goodsView = new GoodsView(getActivity());
            goodsView.setCircleStartPoint(goodsLocation[0], goodsLocation[1]);
            // Aims at the horizontal centre of the cart tab: for example, a tab at x = 600 with a
            // cart width of 120 gives an end x of 660.
            goodsView.setCircleEndPoint(cartLocation[0] + ((MainNewActivity) requireActivity()).getmShoppingCartWidth() / 2,
                    cartLocation[1]);
            mViewGroup.addView(goodsView);
            goodsView.startAnimation();
        }

            //发送广播更新购物车个数
            Intent intent = new Intent();
            // Other receivers of this action update the cart badge from the "number" extra.
            intent.setAction("com.message.broadcast");
            try {
                // Uses the server's cart count. If that throws, the stored count plus one is used:
                // a stored 5 broadcasts "6" and stores "6" as a string. The inner fallback parses
                // a string for when an earlier fallback stored it that way.
                intent.putExtra("number", result.getCartCount());
                SPUtils.getInstance().put("cartnum", result.getCartCount());
            } catch (Exception e) {
                int num = 0;
                try {
                    num = SPUtils.getInstance().getInt("cartnum", 0);
                } catch (Exception e1) {
                    num = Integer.parseInt(SPUtils.getInstance().getString("cartnum"));
                }
                intent.putExtra("number", String.valueOf(++num));
                SPUtils.getInstance().put("cartnum", String.valueOf(num));
            }

            requireActivity().sendBroadcast(intent);

        //更新一下数量
        int middlePackage = 1;
        if (homeSingleAdapter.getData().get(postion).getMiddlePackage() != null)
            middlePackage = homeSingleAdapter.getData().get(postion).getMiddlePackage();
        if (result != null) {
            // Scans only the first valid cart group and matches ids as strings, stopping at the
            // first match. A null or zero cart number shows the middle package instead, for
            // example 10. With no match, the row keeps its old number.
            for (GoodNewBean goodsBean : result.getValidCartList().get(0).getGoodsList()
            ) {
                if (goodsBean.getGoodsId().equals(String.valueOf(homeSingleAdapter.getData().get(postion).getGoodsId()))) {
                    if (goodsBean.getCartNum() == null || goodsBean.getCartNum() == 0) {
                        homeSingleAdapter.getData().get(postion).setCartNum(middlePackage);
                    } else {
                        homeSingleAdapter.getData().get(postion).setCartNum(Integer.valueOf(goodsBean.getCartNum()));
                    }
                    break;
                }
            }
        } else {
            homeSingleAdapter.getData().get(postion).setCartNum(middlePackage);
        }

        // A full refresh redraws every row, not just the one whose cart number changed.
        homeSingleAdapter.notifyDataSetChanged();

    }

    /**
     * Records the requested group. For this fragment's group, null goods mean the list has not
     * arrived yet, so reporting waits for groupGoodsList.
     */
    public void setGropId(Integer groupId) {
        this.UpDataGroupId = groupId;
        if(this.groupId == UpDataGroupId){
            if (goodsBean == null) {
                //这里说明服务器还没返回数据加载到适配器
                isUpData = false;
            } else {
                updGoods();
            }
        }
    }

    /**
     * Builds one CollectBean per loaded item. An empty trace id becomes "selfHold", and empty or
     * "selfHold" traces get trace info "1", otherwise the item's own trace info. An empty list is
     * still passed to behaviorCollect, and isUpData is set afterwards.
     */
    private void updGoods(){
        mCollectBeanList.clear();
        if (goodsBean != null
                && goodsBean.getPageInfo() != null
                && goodsBean.getPageInfo().getList() != null
                && goodsBean.getPageInfo().getList().size() > 0) {
            for (int i = 0; i < goodsBean.getPageInfo().getList().size(); i++) {
                CollectBean collectBean = new CollectBean();
                collectBean.setResourceId(goodsBean.getPageInfo().getList().get(i).getGoodsId().toString());
                collectBean.setTraceId(StringUtils.isEmpty(goodsBean.getPageInfo().getList().get(i).getTraceId()) ? "selfHold" : goodsBean.getPageInfo().getList().get(i).getTraceId());
                if (StringUtils.isEmpty(goodsBean.getPageInfo().getList().get(i).getTraceId()) || goodsBean.getPageInfo().getList().get(i).getTraceId().equals("selfHold")) {
                    collectBean.setTraceInfo("1");
                } else {
                    collectBean.setTraceInfo(goodsBean.getPageInfo().getList().get(i).getTraceInfo());
                }
                mCollectBeanList.add(collectBean);
            }
        }
        BaseApplication.getInstance().behaviorCollect(mCollectBeanList);
        isUpData = true;
    }

    /**
     * Delivered on the main thread for any posted Map. It acts only when the "UpDataGroupId" entry
     * equals this fragment's group id, and that Integer is unboxed for the comparison. It repeats
     * updGoods' conversion but leaves isUpData unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpDataEvent(Map<String, Integer> groupId) {
        if (groupId.get("UpDataGroupId") != null
                && this.groupId == groupId.get("UpDataGroupId")) {
            mCollectBeanList.clear();
            if (goodsBean != null
                    && goodsBean.getPageInfo() != null
                    && goodsBean.getPageInfo().getList() != null
                    && goodsBean.getPageInfo().getList().size() > 0) {
                for (int i = 0; i < goodsBean.getPageInfo().getList().size(); i++) {
                    CollectBean collectBean = new CollectBean();
                    collectBean.setResourceId(goodsBean.getPageInfo().getList().get(i).getGoodsId().toString());
                    collectBean.setTraceId(StringUtils.isEmpty(goodsBean.getPageInfo().getList().get(i).getTraceId()) ? "selfHold" : goodsBean.getPageInfo().getList().get(i).getTraceId());
                    if (StringUtils.isEmpty(goodsBean.getPageInfo().getList().get(i).getTraceId()) || goodsBean.getPageInfo().getList().get(i).getTraceId().equals("selfHold")) {
                        collectBean.setTraceInfo("1");
                    } else {
                        collectBean.setTraceInfo(goodsBean.getPageInfo().getList().get(i).getTraceInfo());
                    }
                    mCollectBeanList.add(collectBean);
                }
            }
            Log.e("ActiveCenterFragment", "onSuccess: \u795e\u52b5\u4e13\u533a" + this.groupId);
            BaseApplication.getInstance().behaviorCollect(mCollectBeanList);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
