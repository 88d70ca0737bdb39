/*
 * Shows a paged list of single-item gift goods with a cart badge, pull-to-refresh and load-more,
 * talking to SingleFullGiftPresenter through the contract's View callbacks. Requests are string
 * maps (pageNum, pageSize, type GIFT_SINGLE, plus optional searchKey and insurance flag) sent to
 * presenter.singleGiftList, and the answer arrives in singleGiftList, which replaces the list on
 * page 1 and appends on later pages. Tapping an item's cart button records that item, its position
 * and its window point, then opens CartAddDialogActivity with request code 700. onActivityResult
 * adds the entered quantity to that item, while resultAddCart plays a fly-to-cart animation and
 * updates the badge. An exposure listener gathers seen items and sends them in batches, setting
 * isRe so that updata stops reloading page one.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.cart.bean.GoodNewBean;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter;
import cn.com.belrofen.dwcheck.home.bean.SingleActivityBean;
import cn.com.belrofen.dwcheck.home.contract.SingleFullGiftContract;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.GoodsSearchListener;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.home.presenter.SingleFullGiftPresenter;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.RVItemExposureListener;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.RecycleviewLinearLayoutManager;
import cn.com.belrofen.dwcheck.view.bezier.GoodsView;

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

/**
 * 首页单品赠品fragment
 */
public class SingleFullGiftFragment extends BaseFragment<SingleFullGiftPresenter> implements SingleFullGiftContract.View<ApiResponse>, GoodsSearchListener {
    @BindView(R.id.mRecyclerView_reduction)
    RecyclerView mRecyclerView_reduction;
    @BindView(R.id.mImageView_img)
    ImageView mImageView_img;
    @BindView(R.id.cart_iv)
    ImageView mImageView_cart_iv;
    @BindView(R.id.cart_number_tv)
    TextView mTextView_cart_number_tv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRelativeLayout_cart)
    RelativeLayout mRelativeLayout_cart;
    @BindView(R.id.mLinearLayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.mTextView_more)
    TextView mTextView_more;
    /**
     * Exposure tracker on the list; collectPush removes any previous one before attaching a new
     * one.
     */
    private RVItemExposureListener mRVItemExposureListener;
    /**
     * Buffer of exposure records, filled once per exposed item and sent then cleared in
     * onExposureAll.
     */
    private List<CollectBean> mCollectBeanList;
    CommentAdapter reductionAdapter;
    /**
     * List shown by the adapter: replaced by the response list on page 1, appended to on later
     * pages.
     */
    private List<CommentBean.GoodsBean> data;
    /**
     * Window coordinates of the tapped item's layout, set in the cart callback and used by
     * resultAddCart as the animation start point.
     */
    private int[] goodsPoint;
    /**
     * Page counter starting at 1; reset to 1 by refresh, search and updata, and incremented only
     * by load-more when another page exists.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Measured width of the cart icon, taken once after the first layout pass.
     */
    private int mShoppingCartWidth;
    /**
     * hasNextPage text from the last list response; load-more only proceeds when it equals "true",
     * so it stays blocked until a response arrives.
     */
    private String isContinue = "";
    /**
     * Position, bean and layout of the last cart tap; onActivityResult and resultAddCart update
     * the item at this position.
     */
    private int currentPosition;
    private CommentBean.GoodsBean currentBean;
    private RelativeLayout currentRl;
    private ViewGroup mViewGroup;
    private Disposable mCollectDisposable;
    private Disposable disposable;
    private GoodsSearchListener GoodsItemListener;
    /**
     * True after an exposure batch has been sent, false after a refresh or search; while true,
     * updata does nothing.
     */
    private boolean isRe;
    /**
     * Current search text; when empty, queryGoods sends no searchKey.
     */
    String searchKey = "";
    private ViewPager viewPager;
    /**
     * Only the value 1 adds hasMedicalInsuranceCoverage=1 to queryGoods requests.
     */
    private int medicalInsuranceCoverage;

    /**
     * Used when the system recreates the fragment; initView then takes the pager and the insurance
     * flag from the activity.
     */
    public SingleFullGiftFragment() {
    }

    // 重载构造传递viewpager
    public SingleFullGiftFragment(ViewPager viewPager,int medicalInsuranceCoverage) {
        this.viewPager = viewPager;
        // initView looks the pager and flag up from the activity only when this pager is null, so
        // values passed here are kept.
        this.medicalInsuranceCoverage = medicalInsuranceCoverage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gift_fragment;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View view) {
        // A fragment made with the no-argument constructor has no pager, so both values come from
        // the host activity; the intent extra defaults to 0, which means no insurance filter.
        if (viewPager == null) {
            viewPager = requireActivity().findViewById(R.id.viewPager);
            medicalInsuranceCoverage = requireActivity().getIntent().getIntExtra("hasMedicalInsuranceCoverage", 0);
        }
        // The adapter must exist before collectPush and setCartListener run, since both attach
        // listeners to it.
        data = new ArrayList<>();
        mCollectBeanList = new ArrayList<>();
        reductionAdapter = new CommentAdapter(getActivity());
        RecycleviewLinearLayoutManager linearLayoutManager = new RecycleviewLinearLayoutManager(getActivity());
        mRecyclerView_reduction.setLayoutManager(linearLayoutManager);
        mRecyclerView_reduction.setAdapter(reductionAdapter);
        collectPush();
        setCartListener();
        //查看更多
        mTextView_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the host pager to the page at index 1.
                viewPager.setCurrentItem(1);
            }
        });

    }
//刷新购物车数据
    public void refreshCartNum() {
        int cartnum;
        try {
            // If cartnum was stored as a string, getInt throws ClassCastException and the stored
            // text is parsed instead, e.g. "3" gives 3.
            cartnum = SPUtils.getInstance().getInt("cartnum");
        } catch (ClassCastException e) {
            Log.e("ReduFragment==>CartNum", e.getMessage());
            cartnum = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
        }
        // Skipped when the badge field is null, as it is after the bindings are cleared; a count
        // of 0 or less hides the badge.
        if (mTextView_cart_number_tv != null) {
            if (cartnum > 0) {
                mTextView_cart_number_tv.setVisibility(View.VISIBLE);
                mTextView_cart_number_tv.setText(cartnum + "");
            } else {
                mTextView_cart_number_tv.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void initData() {
        refreshCartNum();
        // The window's decor view is where resultAddCart adds the animation balls, so they can fly
        // across the whole screen.
        mViewGroup = (ViewGroup) getActivity().getWindow().getDecorView();
        // 为了拿到购物车的宽度
        ViewTreeObserver observer = mImageView_cart_iv.getViewTreeObserver();
        ViewTreeObserver.OnGlobalLayoutListener gl = new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the width is measured only once.
                mImageView_cart_iv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mShoppingCartWidth = mImageView_cart_iv.getMeasuredWidth();
            }

        };
        observer.addOnGlobalLayoutListener(gl);
        // 下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh clears the search and isRe and asks for page 1 with only pageNum,
                // pageSize and type; finishRefresh is called at once, not when the response
                // arrives.
                searchKey = "";
                pageNum = 1;
                isRe = false;
                Map map = new HashMap<>();
                map.put("pageNum", "" + pageNum);
                map.put("pageSize", "" + pageSize);
                map.put("type", "GIFT_SINGLE");
                presenter.singleGiftList(map);
                refreshLayout.finishRefresh(true);

            }
        });
        // 上拉更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loads the next page only when the last response reported one; finishLoadMore
                // runs either way so the footer always closes.
                if (isContinue.equals("true")) {
                    pageNum++;
                    queryGoods();
                }
                refreshLayout.finishLoadMore(true);

            }
        });
        queryGoods();
    }
    // 查询商品
    private void queryGoods() {
        Map map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);
        map.put("type", "GIFT_SINGLE");
        // searchKey is added only for a non-empty search.
        if (!TextUtils.isEmpty(searchKey)) {
            map.put("searchKey", searchKey);
        }
        if (medicalInsuranceCoverage == 1) {
            map.put("hasMedicalInsuranceCoverage", "1");
        }
        presenter.singleGiftList(map);
    }

    /**
     * Reloads page 1 with only the paging and type keys, unless an exposure batch has been sent
     * since the last refresh or search.
     */
    public void updata() {
        if (!isRe) {
            pageNum = 1;
            Map map = new HashMap<>();
            map.put("pageNum", "" + pageNum);
            map.put("pageSize", "" + pageSize);
            map.put("type", "GIFT_SINGLE");
            presenter.singleGiftList(map);// 加载赋值商品
        }
    }

    /***
     * 行为收集
     */
    private void collectPush() {
        // 取消暴光监听
        if (mRVItemExposureListener != null) {
            // The old listener is detached first so exposures are not reported twice.
            mRVItemExposureListener.removeExposureListener();
            mRVItemExposureListener = null;
        }
        if (mRecyclerView_reduction == null) return;
        // 添加曝光监听
        mRVItemExposureListener = new RVItemExposureListener(mRecyclerView_reduction, new RVItemExposureListener.IOnExposureListener() {
            @Override
            public void onExposure(int position) {
                // position indexes the adapter's list; relateid stays -1 when the item has no
                // goodsId.
                if (reductionAdapter == null || reductionAdapter.getList() == null) {
                    return;
                }
                Integer relateid = -1;
                if (reductionAdapter.getList().get(position).getGoodsId() != null) {
                    relateid = reductionAdapter.getList().get(position).getGoodsId();
                }
                //不为空直接采购算法ID
                String traceId = !StringUtils.isEmpty(reductionAdapter.getList().get(position).getTraceId()) ? reductionAdapter.getList().get(position).getTraceId() : "selfHold";
                String traceInfo;
                if (!StringUtils.isEmpty(reductionAdapter.getList().get(position).getTraceId()) && !reductionAdapter.getList().get(position).getTraceId().equals("selfHold")
                        && !StringUtils.isEmpty(reductionAdapter.getList().get(position).getTraceInfo())) {
                    traceInfo = reductionAdapter.getList().get(position).getTraceInfo();
                } else {
                    traceInfo = "1";
                }
                mCollectBeanList.add(new CollectBean(String.valueOf(relateid), traceId, traceInfo));
                Log.e("onExposure", relateid + "onExposure: " + position);

            }

            @Override
            public void onExposureAll() {
                // Sends only a non-empty batch, then clears the buffer and sets isRe.
                if (mCollectBeanList.size() > 0) {
                    BaseApplication.getInstance().behaviorCollect(mCollectBeanList);
                    mCollectBeanList.clear();
                    isRe = true;
                    Log.e("onExposure", "onExposureAll: " + getUserVisibleHint());
                }
            }


        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposable != null) {
            disposable.dispose();
        }
        if (mCollectDisposable != null) {
            mCollectDisposable.dispose();
        }


    }

    @Override
    public void singleGiftList(SingleActivityBean bean) {
        // A null or empty tip becomes "", so the comparison below cannot fail on null.
        String isShow = "";
        if (!TextUtils.isEmpty(bean.getMessageTips())) {
            isShow = bean.getMessageTips();
        }
        // When the tip equals this exact text, the placeholder layout is shown and the list
        // hidden, and the paging state and data are left untouched.
        if (isShow.equals("活动即将开始，敬请期待")) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mRecyclerView_reduction.setVisibility(View.GONE);
        } else {
            mRecyclerView_reduction.setVisibility(View.VISIBLE);
            isContinue = bean.getPageInfo().getHasNextPage();
            GlideEngine.defaultImg(mImageView_img, bean.getHeadImage());
            mLinearLayout.setVisibility(View.GONE);
            // Page 1 replaces the list, and later pages append to it, e.g. page 2 with 10 items
            // after 10 earlier ones gives 20.
            if (pageNum == 1) {
                data = bean.getPageInfo().getList();
            } else {
                data.addAll(bean.getPageInfo().getList());
            }
            reductionAdapter.setData(data);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void resultAddCart(ShoppingCartResultNew result) {
        //---------设置商品飞入购物车动画--------
        int[] cartIcon = new int[2];
        // The cart icon's window position gives the animation's end point.
        mImageView_cart_iv.getLocationInWindow(cartIcon);
        // If either start coordinate is 0, the animation, badge and item updates are all skipped.
        if (goodsPoint[0] != 0 && goodsPoint[1] != 0) {
            // 每次调用创建一次加入购物车动画
            GoodsView addGoods = new GoodsView(getActivity());

            // 设置动画起点
            addGoods.setCircleStartPoint(goodsPoint[0], goodsPoint[1]);

            // 设置动画终点，购物车角标的位置
            addGoods.setCircleEndPoint(cartIcon[0] + mShoppingCartWidth / 2, cartIcon[1]);

            // 获取角标父布局，用于添加动画小球
            mViewGroup.addView(addGoods);

            // 执行动画
            addGoods.startAnimation();
            try {
                // 更新购物车角标
                int cartnum = Integer.valueOf(result.getCartCount());
                if (cartnum > 0) {
                    SPUtils.getInstance().put("cartnum", cartnum);
                    mTextView_cart_number_tv.setVisibility(View.VISIBLE);
                    mTextView_cart_number_tv.setText(cartnum + "");
                } else {
                    mTextView_cart_number_tv.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                int cartnum;
                try {
                    cartnum = SPUtils.getInstance().getInt("cartnum", 0);
                } catch (Exception ex) {
                    cartnum = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
                }
                SPUtils.getInstance().put("cartnum", cartnum + 1);
                mTextView_cart_number_tv.setVisibility(View.VISIBLE);
                mTextView_cart_number_tv.setText((cartnum + 1) + "");
            }
            // Finds items with the tapped goodsId and copies cartNum from the first valid cart
            // group's matching goods, comparing ids as strings; a null result uses the middle
            // package size instead, and any exception for an item is logged and skipped.
            if (reductionAdapter != null) {
                List<CommentBean.GoodsBean> currentData = reductionAdapter.getList();
                if (currentData != null && currentData.size() > 0) {
                    for (CommentBean.GoodsBean cur : currentData) {
                        try {
                            if (Objects.equals(cur.getGoodsId(), currentBean.getGoodsId())) {
                                if (result != null) {
                                    List<GoodNewBean> good = result.getValidCartList().get(0).getGoodsList();
                                    for (GoodNewBean bean : good) {
                                        if (bean.getGoodsId().equals("" + currentBean.getGoodsId())) {
                                            cur.setCartNum(bean.getCartNum());
                                            break;
                                        }
                                    }
                                } else {
                                    cur.setCartNum(cur.getMiddlePackage());
                                }
                                reductionAdapter.notifyItemChanged(currentPosition);
                            }
                        } catch (Exception e) {
                            Log.e("SingleFullGiftFragment", e.getMessage());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void resultOtherResult(OtherResult result) {
        // The failure message is shown only for a non-null result.
        if (result != null) {
            showMessage(getResources().getString(R.string.failed_cart_goods));
        }
    }
    private void setCartListener() {
        reductionAdapter.setAddSubListener(new AddSubListener() {
            @Override
            public void ItemClick(int position, String keyWords) {
                Intent intent = new Intent(requireActivity(), ProductDetailsNewActivity.class);
                // The int passed as position is sent as the goodsId extra, in string form.
                intent.putExtra("goodsId", "" + position);
                startActivity(intent);
            }
        });
        reductionAdapter.setHomeListener(new HomeListener() {
            @Override
            public void cart(CommentBean.GoodsBean bean, int position, RelativeLayout relativeLayout) {
                // An expired license shows the qualification dialog and stops, so no tap state is
                // recorded.
                if (bean.getLicenseExpireType().equals("EXPIRED")) {
                    XmBusinessDialogUtil.qualificationExpired(getContext());
                    return;
                }
                currentPosition = position;
                currentBean = bean;
                currentRl = relativeLayout;
                //---------设置商品飞入购物车动画--------
                goodsPoint = new int[2];
                currentRl.getLocationInWindow(goodsPoint);
                // Request code 700 is the one matched in onActivityResult.
                CartAddDialogActivity.startForProductDetail(requireActivity(), bean, 700);
            }
            @Override
            public void addReceiveNotify(CommentBean.GoodsBean goodsBean) {
            }
        });
    }

    @OnClick({R.id.mRelativeLayout_cart})
    void onViewClick(View view) {
        // Only the cart layout is handled; returnType 1 is passed to the cart screen.
        switch (view.getId()) {
            // 购物车
            case R.id.mRelativeLayout_cart:
                Intent intent = new Intent(getActivity(), ShoppingCartActivity.class);
                intent.putExtra("returnType", 1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
    @Override
    public void setGoods(String goods) {
        // Both branches restart at page 1 and clear isRe; an empty value also clears the search.
        isRe = false;
        if (StringUtils.isEmpty(goods)) {
            searchKey = "";
            pageNum = 1;
            queryGoods();
        } else {
            searchKey = goods;
            pageNum = 1;
            queryGoods();
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // The child fragment is cast to GoodsSearchListener, so a child that does not implement it
        // throws ClassCastException.
        GoodsItemListener = (GoodsSearchListener) childFragment;

    }

    @Override
    public void addCartErr(String msg) {
        // msg is passed on as the serial id of the receipt dialog.
        showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消", msg);
    }

    public void showCustomDialog(String title, String msg, String confirmMsg, String cancleMsg, String serialId) {
        BaseApplication.getInstance().showCustomReceiptDialog(context, title, msg, confirmMsg, cancleMsg, serialId);

    }
    public void qualificationExpired(Context context) {
        // The dialog is shown before its content is set; the window content is then replaced by
        // the inflated layout.
        final AlertDialog myDialog = new AlertDialog.Builder(context).create();
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_item_zizhi_expired, null);
        TextView tv = view.findViewById(R.id.tv_expired);
        // The placeholder is filled with the fixed text and rendered as HTML, so that word appears
        // in the given color.
        tv.setText(Html.fromHtml(String.format("( 您的相关资质<font color='#F65069'>%s</font>，<br/>请尽快邮寄，以免影响您的采购计划。)", "已过期")));
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_view_details = view.findViewById(R.id.tv_view_details);
        tv_view_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QualificationsActivity.jumpToSimple(context);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        // An empty BitmapDrawable replaces the default dialog background, so only the inflated
        // layout is drawn.
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the cart dialog's request 700 is handled, and null data returns without refreshing
        // the badge.
        if (requestCode == 700) {
            if (data == null) {
                return;
            }
            // An empty inputNumber counts as 0; otherwise it is parsed as an int.
            int count = TextUtils.isEmpty(data.getStringExtra("inputNumber")) ? 0 : Integer.valueOf(data.getStringExtra("inputNumber"));
            if (count > 0) {
                // Adds the entered quantity to the item's current count, with null taken as 0,
                // e.g. 2 in the cart plus 3 entered gives 5.
                int num = currentBean.getCartNum() != null ? currentBean.getCartNum() : 0;
                reductionAdapter.getList().get(currentPosition).setCartNum(num + count);
                reductionAdapter.notifyItemChanged(currentPosition);
            }
            // The badge is reread from storage even when nothing was added.
            refreshCartNum();
        }

    }
}
