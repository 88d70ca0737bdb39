/*
 * Shows the goods of one live show in a bottom sheet with two tabs: the show's own goods and
 * recommended goods, both loaded 20 per page through the presenter and shown by one shared
 * LiveCommentAdapter. Tab clicks, pull-to-refresh, load-more and EventBus LiveBusType events pick
 * the tab and page and call the presenter, and its callbacks fill dataList or dataRecommendList.
 * The isRecommend flag and pageNum are shared by every request path and every callback, so a reply
 * is only applied when it matches the visible tab. Adding to the cart goes through
 * CartAddDialogActivity with request code 500. currentRecommendBean and currentPosition1 remember
 * the tapped item so onActivityResult and resultAddCart can update that row. Item exposures are
 * batched into CollectBean records and handed to the application's behaviour collector.
 */
package cn.com.belrofen.dwcheck.live;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.HomeClassify;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.listener.GoodsSearchListener;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.live.adapter.LiveCommentAdapter;
import cn.com.belrofen.dwcheck.live.bean.LiveBusType;
import cn.com.belrofen.dwcheck.live.bean.XuanfuBean;
import cn.com.belrofen.dwcheck.live.contract.LiveClinicContract;
import cn.com.belrofen.dwcheck.live.presenter.LiveClinicPresenter;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.utils.ClickDoubleIntercept;
import cn.com.belrofen.dwcheck.utils.RVItemExposureListener;
import cn.com.belrofen.dwcheck.utils.ScreenUtils;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements both the presenter's view contract and the goods search listener; several contract
 * callbacks are left empty because this screen has no use for them.
 */
public class LiveGoodsListActivity extends BaseActivity<LiveClinicPresenter> implements LiveClinicContract.View<ApiResponse>, GoodsSearchListener {
    private static final String TAG = "LiveGoodsListActivity";

    @BindView(R.id.no_good_ll)
    LinearLayout noGoodLl;
    @BindView(R.id.no_goods)
    ImageView noGoods;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_live_goods_title)
    TextView tv_live_goods_title;
    @BindView(R.id.tv_live_recommend_title)
    TextView tv_live_recommend_title;
    @BindView(R.id.tv_shop_num)
    TextView mTvShopNum;

    private Disposable mCollectDisposable;
    private List<CollectBean> mCollectBeanList;
    private RVItemExposureListener mRVItemExposureListener;

    private LiveCommentAdapter mGoodsRecommendAdapter;


    private Intent intent;

    private Map<String, String> map;
    /**
     * Decides which list a load, refresh or presenter reply belongs to, and whether a cart result
     * also sends a live-room message.
     */
    private boolean isRecommend;//true为推荐,false为商品
    /**
     * Adapter position of the item whose add-to-cart dialog was opened last; resultAddCart
     * refreshes this row.
     */
    private int currentPosition1;
    /**
     * Goods item whose add-to-cart dialog was opened last. It is set only in the cart callback and
     * read when the dialog result or the cart reply comes back.
     */
    private CommentBean.GoodsBean currentRecommendBean;
    private List<CommentBean.GoodsBean> dataList;//商品集合
    private List<CommentBean.GoodsBean> dataRecommendList;//推荐商品集合
    /**
     * One-based page index shared by both tabs; it is reset to 1 on refresh, tab switch and bus
     * events, and raised by one on load-more.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Stays 0 unless the starting intent carries a liveShowId of 0 or more.
     */
    private int liveShowId;//直播间id
    private String searchKey = "";
    /**
     * Default show state, replaced by the intent extra when one is given; the value "ONGOING"
     * changes what the cart button does.
     */
    private String liveShowType = "UP_DOWN ";//直播状态

    private Window win;


    @Override
    public void setGoods(String s) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_goods_list;
    }

    /**
     * 初始化依赖注入库
     */
    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(LiveGoodsListActivity.this);
    }

    @Override
    public String getTitleName() {
        return "直播间商品列表";
    }


    @Override

    protected void initView() {
        // Registers for LiveBusType events handled by updData; onDestroy unregisters.
        EventBus.getDefault().register(this);



        //获取虚拟按键的高度
        if (ScreenUtils.isNavBarHide(LiveGoodsListActivity.this) == 0) {
            win = getWindow();
            win.getDecorView().setPadding(0, 0, 0, ScreenUtils.getNavigationBarHeight(LiveGoodsListActivity.this));
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            lp.gravity = Gravity.BOTTOM; // 显示位置
            win.setAttributes(lp);

        } else {
            win = getWindow();
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
            lp.gravity = Gravity.BOTTOM; // 显示位置
            win.setAttributes(lp);
        }

        // setLayout writes the window width and height again, so only the bottom gravity and the
        // padding from the branch above are left by the earlier attribute change.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);

        // initData gives dataList to the adapter, so both lists must exist before it runs.
        dataList = new ArrayList<>();
        dataRecommendList = new ArrayList<>();

    }

    /**
     * Handles LiveBusType events from elsewhere in the app. "UP_DOWN" reloads page 1 of the show's
     * goods and "RECOMMEND" reloads page 1 of the recommendations. isRecommend is not changed, so
     * a reload for the tab that is not shown reaches a callback that drops it. "FINISH" closes the
     * screen.
     */
    @Subscribe
    public void updData(LiveBusType info) {
        pageNum = 1;
        if (info.getType().equals("UP_DOWN")) {
            presenter.findLiveGoods(liveShowId, pageNum, pageSize, liveShowType);
        } else if (info.getType().equals("RECOMMEND")) {
            presenter.findRecommendGoodsByLiveShowId(liveShowId, pageNum, pageSize, liveShowType);
        } else if (info.getType().equals("FINISH")) {
            finish();
        }
    }

    /**
     * Sets up the adapter and exposure tracking, reads the show id and state from the intent,
     * loads page 1 of the live goods, and wires the item, cart, refresh and load-more callbacks.
     */
    @Override
    protected void initData() {
        mCollectBeanList = new ArrayList<>();

        mGoodsRecommendAdapter = new LiveCommentAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mGoodsRecommendAdapter);
        collectPush();

        mGoodsRecommendAdapter.setData(dataList);


        if (getIntent().getStringExtra("liveShowType") != null) {
            liveShowType = getIntent().getStringExtra("liveShowType");
        }
        // getIntExtra returns -1 when the extra is missing, so the check keeps the field's default
        // of 0 in that case; an extra of 0 is accepted.
        if (getIntent().getIntExtra("liveShowId", -1) > -1) {
            liveShowId = getIntent().getIntExtra("liveShowId", -1);
        }
        presenter.findLiveGoods(liveShowId, pageNum, pageSize, liveShowType);
        // The second argument of the adapter callback is ignored; only the goods id is passed on,
        // as a string, to the product detail screen.
        mGoodsRecommendAdapter.setAddSubListener((goodsId, value) -> {
            Intent intent = new Intent(this, ProductDetailsNewActivity.class);
            intent.putExtra("goodsId", goodsId + "");
            intent.putExtra("activityType", "NORMAL");
            startActivity(intent);
        });

        mGoodsRecommendAdapter.setHomeListener(new HomeListener() {
            @Override
            public void cart(CommentBean.GoodsBean goodsBean, int position, RelativeLayout buyDif) {
                // Blocks the cart for any non-empty licence state other than "NO_EXPIRE" and
                // "SOON_EXPIRED". Only "EXPIRED" shows the qualification dialog, and any other
                // such value returns silently. A null or empty state lets the item through.
                if (!StringUtils.isEmpty(goodsBean.getLicenseExpireType()) && !goodsBean.getLicenseExpireType().equals("NO_EXPIRE") && !goodsBean.getLicenseExpireType().equals("SOON_EXPIRED")) {
                    if (goodsBean.getLicenseExpireType().equals("EXPIRED")) {
                        XmBusinessDialogUtil.qualificationExpired(LiveGoodsListActivity.this);
                    }
                    return;
                }
                // Saved here because onActivityResult and resultAddCart arrive later and need the
                // item and its row.
                currentRecommendBean = goodsBean;
                currentPosition1 = position;
                CartAddDialogActivity.startForProductDetail(LiveGoodsListActivity.this, goodsBean, 500);

            }

            @Override
            public void addReceiveNotify(CommentBean.GoodsBean goodsBean) {
                // Local map passed to the presenter, holding only the goods id as a string, to ask
                // for a notice when the item is back on sale.
                Map<String, String> map = new HashMap<>();
                map.put("goodsId", goodsBean.getGoodsId() + "");
                presenter.addReceiveNotify(map);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 of whichever tab is shown; the reply's pageNum
                // == 1 branch then replaces the list.
                pageNum = 1;
                if (isRecommend) {
                    presenter.findRecommendGoodsByLiveShowId(liveShowId, pageNum, pageSize, liveShowType);
                } else {
                    presenter.findLiveGoods(liveShowId, pageNum, pageSize, liveShowType);
                }
                // The spinner is closed right after the request is sent, not when the reply
                // arrives.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, pageNum 1 becomes 2, and the reply is appended through addData. An
                // empty reply leaves pageNum raised, so the next load-more asks for page 3.
                pageNum++;
                if (isRecommend) {
                    presenter.findRecommendGoodsByLiveShowId(liveShowId, pageNum, pageSize, liveShowType);
                } else {
                    presenter.findLiveGoods(liveShowId, pageNum, pageSize, liveShowType);
                }
                refreshLayout.finishLoadMore(true);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The badge count is read again on each resume because the cart may have changed on
        // another screen.
        refreshCartNum();
    }


    @OnClick({R.id.tv_top, R.id.tv_live_goods_title, R.id.tv_live_recommend_title, R.id.rl_shopping, R.id.tv_shop_num, R.id.tv_shop_words})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_shopping: {
                if (ClickDoubleIntercept.isFastClick()) return;
                // While the show is "ONGOING", the screen posts a XuanfuBean and closes instead of
                // opening the cart screen itself.
                if (liveShowType.equals("ONGOING")) {
                    EventBus.getDefault().post(new XuanfuBean(1, 0, ""));
                    finish();
                } else {
                    startActivity(new Intent(this, ShoppingCartActivity.class));
                }
            }
            break;
            case R.id.tv_top: {
                finish();
            }
            break;
            case R.id.tv_live_goods_title: {
                // Clearing the adapter first stops the old tab's rows from showing while the other
                // tab's list is swapped in. pageNum and isRecommend are set before the request so
                // the reply passes the tab check and replaces page 1.
                mGoodsRecommendAdapter.setData(null);
                pageNum = 1;
                isRecommend = false;
                recyclerView.setAdapter(mGoodsRecommendAdapter);
                mGoodsRecommendAdapter.setData(dataList);
                presenter.findLiveGoods(liveShowId, pageNum, pageSize, liveShowType);
                tv_live_goods_title.setTextColor(ContextCompat.getColor(this, R.color.black));
                tv_live_recommend_title.setTextColor(ContextCompat.getColor(this, R.color.gray999999));
            }
            break;
            case R.id.tv_live_recommend_title: {
                mGoodsRecommendAdapter.setData(null);
                pageNum = 1;
                isRecommend = true;
                recyclerView.setAdapter(mGoodsRecommendAdapter);
                mGoodsRecommendAdapter.setData(dataRecommendList);
                presenter.findRecommendGoodsByLiveShowId(liveShowId, pageNum, pageSize, liveShowType);
                tv_live_goods_title.setTextColor(ContextCompat.getColor(this, R.color.gray999999));
                tv_live_recommend_title.setTextColor(ContextCompat.getColor(this, R.color.black));
            }
            break;
            default:
                break;
        }
    }


    /**
     * Replaces any earlier exposure listener with a new one on recyclerView. Each exposed position
     * adds one CollectBean to mCollectBeanList, and onExposureAll sends the whole batch at once
     * and empties it.
     */
    private void collectPush() {
        if (mRVItemExposureListener != null) {
            mRVItemExposureListener.removeExposureListener();
            mRVItemExposureListener = null;
        }
        if (recyclerView != null) {
            mRVItemExposureListener = new RVItemExposureListener(recyclerView, new RVItemExposureListener.IOnExposureListener() {
                @Override
                public void onExposure(int pos) {
                    if (mGoodsRecommendAdapter != null) {
                        if (mGoodsRecommendAdapter.getList() != null) {
                            // A null goods id is recorded as "-1" rather than skipping the item.
                            int goodsId = -1;
                            if (mGoodsRecommendAdapter.getList().get(pos).getGoodsId() != null) {
                                goodsId = mGoodsRecommendAdapter.getList().get(pos).getGoodsId();
                            }
                            // The trace id falls back to "selfHold" when the item has none. The
                            // type stays "1" unless the item has a trace id other than "selfHold"
                            // and a non-empty traceInfo. For example, traceId "t9" with traceInfo
                            // "2" records ("id", "t9", "2"), while an empty traceId records ("id",
                            // "selfHold", "1").
                            String recommendGoodsTraceId = "selfHold";
                            if (!StringUtils.isEmpty(mGoodsRecommendAdapter.getList().get(pos).getTraceId())) {
                                recommendGoodsTraceId = mGoodsRecommendAdapter.getList().get(pos).getTraceId();
                            }
                            String type = "1";
                            if (!StringUtils.isEmpty(mGoodsRecommendAdapter.getList().get(pos).getTraceId()) && !mGoodsRecommendAdapter.getList().get(pos).getTraceId().equals("selfHold") && !StringUtils.isEmpty(mGoodsRecommendAdapter.getList().get(pos).getTraceInfo())) {
                                type = mGoodsRecommendAdapter.getList().get(pos).getTraceInfo();
                            }
                            mCollectBeanList.add(new CollectBean(String.valueOf(goodsId), recommendGoodsTraceId, type));
                            Log.e("onExposure", "onExposure: " + pos);
                        }

                    }
                }

                @Override
                public void onExposureAll() {
                    // Nothing is sent for an empty batch; clearing after sending keeps items from
                    // being reported twice.
                    if (mCollectBeanList.size() > 0) {
                        BaseApplication.getInstance().behaviorCollect(mCollectBeanList);
                        mCollectBeanList.clear();
                        Log.e("onExposure", "onExposureAll: ");
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 500 is the add-to-cart dialog started from the cart callback; result code 3
        // makes the cart badge count be read again.
        if (requestCode == 500) {
            if (resultCode == 3) {
                refreshCartNum();
            }
        }
        if (data == null) {
            return;
        }
        // An "inputNumber" that is missing or empty counts as 0 and changes nothing. This part
        // runs for any request code whenever a result intent is returned.
        int inputNumber = TextUtils.isEmpty(data.getStringExtra("inputNumber")) ? 0 : Integer.valueOf(data.getStringExtra("inputNumber"));
        if (inputNumber > 0) {
            // Both tabs update the tapped row with the chosen quantity. Only the live-goods tab
            // also sends the goods name and show id to the presenter as a live-room message.
            if (isRecommend) {
                mGoodsRecommendAdapter.onItemChanged(currentRecommendBean.getGoodsId(), inputNumber, currentPosition1);
            } else {
                mGoodsRecommendAdapter.onItemChanged(currentRecommendBean.getGoodsId(), inputNumber, currentPosition1);
                Map<String, Object> mMsgMap = new HashMap<>();
                mMsgMap.put("goodsName", currentRecommendBean.getGoodsName());
                mMsgMap.put("liveId", liveShowId + "");
                presenter.liveAddGoodsSendMsg(mMsgMap);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCollectDisposable != null) {
            mCollectDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        // The animations passed here are the reverse of those given in initView.
        overridePendingTransition(R.anim.push_bottom_out, R.anim.push_bottom_in);
    }

    @Override
    public void resultAddCart(ShoppingCartResultNew shoppingCartResult) {
        if (mGoodsRecommendAdapter != null) {
            List<CommentBean.GoodsBean> mList = mGoodsRecommendAdapter.getList();
            if (mList != null && mList.size() > 0) {

                for (CommentBean.GoodsBean datum : mList) {
                    if (Objects.equals(datum.getGoodsId(), currentRecommendBean.getGoodsId())) {

                        if (shoppingCartResult != null) {
                            for (GoodNewBean goodNewBean : shoppingCartResult.getValidCartList().get(0).getGoodsList()) {
                                if (goodNewBean.getGoodsId().equals(currentRecommendBean.getGoodsId() + "")) {
                                    datum.setCartNum(goodNewBean.getCartNum());
                                    break;
                                }
                            }
                        } else {
                            datum.setCartNum(datum.getMiddlePackage());
                        }

                        mGoodsRecommendAdapter.notifyItemChanged(currentPosition1);
                    }
                }

            }
        }
    }


    @Override
    public void resultOtherResult(OtherResult otherResult) {
        if (otherResult != null) {
            showMessage(getResources().getString(R.string.failed_cart_goods));
        }
    }

    @Override
    public void resultQueryGroupById(HomeClassify homeClassify) {

    }

    @Override
    public void resultQueryGroupGoodsById(CommentBean commentBean) {

    }

    @Override
    public void resultQueryCartCount(int cartCount) {

    }

    @Override
    public void resultAddReceiveNotify() {
        ToastUtil.showS(context, "该商品上架后会发短信到您的收货人手机");
    }

    @Override
    public void addCartErr(String e) {
        // The error text from the presenter is passed through as the dialog's last argument.
        showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消", e);
    }

    @Override
    public void findGoodsWithoutTopGoods(CommentBean.PageInfo pageInfo) {
        Log.e(TAG, "findGoodsWithoutTopGoods: ");

        if (pageInfo != null && pageInfo.getList() != null && pageInfo.getList().size() > 0) {
            tv_live_goods_title.setText("直播商品(" + pageInfo.getTotal() + ")");
            noGoodLl.setVisibility(View.GONE);
            if (pageNum == 1) {
                dataList.clear();
                dataList.addAll(pageInfo.getList());
            }
        } else {
            if (pageNum == 1) {
                noGoodLl.setVisibility(View.VISIBLE);
                dataList.clear();
            }
        }
    }

    @Override
    public void liveAddGoodsSendMsg(String result) {

    }

    @Override
    public void findLiveGoods(CommentBean.PageInfo pageInfo) {
        // The title shows the server total. Page 1 replaces dataList and later pages are appended
        // through the adapter. An empty page 1 shows the placeholder, and an empty later page
        // leaves the list as it is. A reply that arrives while the recommend tab is shown is
        // dropped, as switching back reloads page 1.
        if (isRecommend) {
            return;
        }
        if (pageInfo != null && pageInfo.getList() != null && pageInfo.getList().size() > 0) {
            // The count in brackets is the server's total for all pages, not the number of rows
            // loaded so far.
            tv_live_goods_title.setText("直播商品(" + pageInfo.getTotal() + ")");
            noGoodLl.setVisibility(View.GONE);
            if (pageNum == 1) {
                dataList.clear();
                dataList.addAll(pageInfo.getList());
                mGoodsRecommendAdapter.setData(dataList);
            } else {
                mGoodsRecommendAdapter.addData(pageInfo.getList());
            }
        } else {
            if (pageNum == 1) {
                noGoodLl.setVisibility(View.VISIBLE);
                dataList.clear();
                mGoodsRecommendAdapter.setData(dataList);
            }
        }
    }

    @Override
    public void findGoodsWithoutTopGoodsErr() {
        Log.e(TAG, "findGoodsWithoutTopGoodsErr: ");
    }

    @Override
    public void findRecommendGoodsByLiveShowId(List<CommentBean.GoodsBean> list) {
        // Unlike findLiveGoods, this callback takes a plain list with no total, so the recommend
        // tab title carries no count.
        Log.e(TAG, "findRecommendGoodsByLiveShowId: " + list.size());
        // A reply that arrives while the live-goods tab is shown is dropped, as switching back
        // reloads page 1.
        if (!isRecommend) {
            return;
        }

        if (list.size() > 0) {
            noGoodLl.setVisibility(View.GONE);
            if (pageNum == 1) {
                dataRecommendList.clear();
                dataRecommendList.addAll(list);
                mGoodsRecommendAdapter.setData(dataRecommendList);
            } else {
                mGoodsRecommendAdapter.addData(list);
            }
        } else {
            if (pageNum == 1) {
                noGoodLl.setVisibility(View.VISIBLE);
                dataRecommendList.clear();
                mGoodsRecommendAdapter.setData(dataRecommendList);
            }
        }
    }

    @Override
    public void findRecommendGoodsByLiveShowIdErr() {
        Log.e(TAG, "findRecommendGoodsByLiveShowIdErr: ");
    }


    /**
     * 刷新购物车数量
     */
    public void refreshCartNum() {
        int cartNum;
        // "cartnum" may be stored as an int or as a string. Reading it as an int throws
        // ClassCastException for a string, and that case parses the stored text instead.
        try {
            cartNum = SPUtils.getInstance().getInt("cartnum");
        } catch (ClassCastException e) {
            cartNum = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
        }
        // A count of 0 or less, including the library's -1 default for a missing key, hides the
        // badge.
        if (cartNum > 0) {
            mTvShopNum.setVisibility(View.VISIBLE);
            mTvShopNum.setText(cartNum + "");
        } else {
            mTvShopNum.setVisibility(View.GONE);
        }
    }


    /**
     * 显示回执单提示弹窗
     *
     * @param content 显示内容
     */
    public void showCustomDialog(String title, String content, String positiveContent, String negativeContent, String content1) {
        // Hands the dialog off to the application object, with this activity's context and all
        // five values unchanged.
        BaseApplication.getInstance().showCustomReceiptDialog(context, title, content, positiveContent, negativeContent, content1);
    }
}
