/*
 * Shows the goods of a gift-package promotion. The presenter first returns the promotion's pages,
 * which become the header image and one tab each, and the first page's promotion id starts a paged
 * goods query. promotionId, searchKey, pageNum and the insurance flag are shared state that
 * queryGoods sends to the presenter; moreGiftList then either replaces the list (page 1, with a
 * label header row put first) or appends to it. Row callbacks open product details or a cart-add
 * dialog, whose result updates that row and the cart badge. An exposure listener on the list
 * buffers viewed goods and reports them in batches, setting isRe so that updata skips a reload.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.ToastUtil;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.bean.OtherResult;
import cn.com.belrofen.dwcheck.cart.bean.ShoppingCartResultNew;
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter;
import cn.com.belrofen.dwcheck.home.bean.ReducePromotionList;
import cn.com.belrofen.dwcheck.home.contract.MoreFullGiftContract;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.GoodsSearchListener;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.home.presenter.MoreFullGiftPresenter;
import cn.com.belrofen.dwcheck.main.MainNewActivity;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.Engine.GlideEngine;
import cn.com.belrofen.dwcheck.utils.RVItemExposureListener;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.RecycleviewLinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MoreFullGiftDataFragment extends BaseFragment<MoreFullGiftPresenter> implements MoreFullGiftContract.View<ApiResponse>, GoodsSearchListener {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.mImageView_img)
    ImageView mImageView_img;
    @BindView(R.id.mTextView_sing)
    TextView mTextView_sing;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.cart_number_tv)
    TextView mTextView_cart_number_tv;

    @BindView(R.id.mRecyclerView_reduction_item)
    RecyclerView mRecyclerView_reduction_item;


    @BindView(R.id.mLinearLayout_nodata)
    LinearLayout mLinearLayout_nodata;

    /**
     * Promotion id of the selected tab. It stays null until giftPromotionList receives at least
     * one page, and while it is empty, updata and setGoods send no query.
     */
    private String promotionId;
    private Disposable disposable;

    private Disposable mCollectDisposable;
    /**
     * Filled by onExposure and emptied by onExposureAll; initData creates it before collectPush
     * attaches the listener that uses it.
     */
    private List<CollectBean> mCollectBeanList; // 收集
    private static final String TAG = "MoreFullGift";

    private RVItemExposureListener mRVItemExposureListener;
    private ViewPager viewPagers;

    private CommentAdapter commentAdapter;
    /**
     * One-based page index. getGoodsData resets it to 1 and LoadMore increments it, and
     * moreGiftList reads it to choose between replacing and appending.
     */
    private int pageNum = 1;
    /**
     * Row position and goods of the last cart dialog opened by cart(), read back in
     * onActivityResult.
     */
    private int currentCommendPosition;
    private GoodsSearchListener GoodsItemListener;
    private CommentBean.GoodsBean currentCommentBean;
    /**
     * List shared with the adapter. On page 1 it becomes the response's own list with a header row
     * at index 0, and later pages are appended to it.
     */
    private List<CommentBean.GoodsBean> data = new ArrayList<>();

    /**
     * True once a batch of exposures has been reported, which makes updata skip its reload;
     * setGoods and tab selection set it back to false.
     */
    private boolean isRe;
    /**
     * When this equals 1, every goods query adds the hasMedicalInsuranceCoverage filter.
     */
    private int medicalInsuranceCoverage;

    /**
     * Used when the system recreates the fragment; initView then takes the pager and the insurance
     * flag from the activity.
     */
    public MoreFullGiftDataFragment() {
    }

    /**
     * Keeps the pager that the header text switches to page 0, and the insurance flag; initView
     * fills both when the fragment was built without them.
     */
    public MoreFullGiftDataFragment(ViewPager viewPagers, int medicalInsuranceCoverage) {
        this.viewPagers = viewPagers;
        this.medicalInsuranceCoverage = medicalInsuranceCoverage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gift_more_fragment;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View view) {
        // Only load-more is used, so pull-to-refresh is turned off.
        refreshLayout.setEnableRefresh(false);
        // viewPagers is null only after the no-argument constructor. In that case the pager and
        // the flag come from the hosting activity, and a missing flag defaults to 0, which adds no
        // filter.
        if (viewPagers == null) {
            viewPagers = requireActivity().findViewById(R.id.viewPager);
            medicalInsuranceCoverage = requireActivity().getIntent().getIntExtra("hasMedicalInsuranceCoverage", 0);
        }
        mTextView_sing.setOnClickListener(v -> viewPagers.setCurrentItem(0));
    }


    /**
     * Reads the cart count through SPUtils. If the count was stored as a string, getInt throws
     * ClassCastException and the string is parsed instead. A count of 0 or less hides the badge,
     * and 3 shows "3". The null check covers calls made before binding or after unbind.
     */
    public void refreshCartNum() {
        int cartNum;
        try {
            cartNum = SPUtils.getInstance().getInt("cartnum");
        } catch (ClassCastException e) {
            Log.e("ReduFragment==>CartNum", e.getMessage());
            cartNum = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
        }
        if (mTextView_cart_number_tv != null) {
            if (cartNum > 0) {
                mTextView_cart_number_tv.setVisibility(View.VISIBLE);
                mTextView_cart_number_tv.setText(cartNum + "");
            } else {
                mTextView_cart_number_tv.setVisibility(View.GONE);
            }
        }

    }


    @Override
    protected void initData() {

        // The promotion request goes out first. The adapter and the exposure buffer are set up
        // before collectPush, because collectPush needs a non-null RecyclerView and its callbacks
        // read the adapter and the buffer.
        presenter.giftPromotionList();
        refreshCartNum();
        mCollectBeanList = new ArrayList<>();

        commentAdapter = new CommentAdapter(getContext());
        mRecyclerView_reduction_item.setLayoutManager(new RecycleviewLinearLayoutManager(getActivity()));
        mRecyclerView_reduction_item.setAdapter(commentAdapter);
        collectPush();
        commentAdapter.setAddSubListener(new AddSubListener() {
            @Override
            public void ItemClick(int goodsId, String activityType) {
                Intent intent = new Intent(context, ProductDetailsNewActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("activityType", activityType);
                startActivity(intent);

            }
        });

        commentAdapter.setHomeListener(new HomeListener() {
            @Override
            public void cart(CommentBean.GoodsBean goodsBean, int position, RelativeLayout mRelativeLayout_add_to_cart) {

                // 资质到期
                if (goodsBean.getLicenseExpireType().equals("EXPIRED")) {
                    XmBusinessDialogUtil.qualificationExpired(getContext());
                } else {
                    // Saved so that onActivityResult can update this row once the dialog returns a
                    // quantity.
                    currentCommendPosition = position;
                    currentCommentBean = goodsBean;
                    CartAddDialogActivity.startForProductDetail(requireActivity(), goodsBean, 1);
                }
            }


            @Override
            public void addReceiveNotify(CommentBean.GoodsBean goodsBean) {
                // Only the goods id is sent; the presenter answers through resultAddReceiveNotify.
                Map<String, String> map = new HashMap<>();
                map.put("goodsId", goodsBean.getGoodsId() + "");
                presenter.addReceiveNotify(map);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reloads page 1 of the current tab, unless an exposure batch was just reported (isRe) or no
     * promotion is known yet.
     */
    public void updata() {
        Log.e(TAG, "updata: " + isRe);
        if (!isRe) {
            if (!StringUtils.isEmpty(promotionId)) {
                getGoodsData();
            }
        }
    }

    String searchKey = "";

    /**
     * Stores the search key used by every later query, clears isRe and restarts from page 1 if a
     * promotion is known. If none is known yet, the key is used by the first query in
     * giftPromotionList.
     */
    @Override
    public void setGoods(String searchKey) {
        isRe = false;
        this.searchKey = searchKey;
        if (!StringUtils.isEmpty(promotionId)) {
            getGoodsData();
        }
    }

    @Override
    public void giftPromotionList(ReducePromotionList reducePromotionList) {
        // At least one page is needed. With none, load-more is disabled and no tabs or goods are
        // loaded.
        if (reducePromotionList != null && reducePromotionList.getPageInfo() != null && reducePromotionList.getPageInfo().size() > 0) {

            GlideEngine.defaultImg(mImageView_img, reducePromotionList.getHeadImage());

            // Tabs are added in page order, so a tab's position indexes getPageInfo() in
            // onTabSelected.
            for (int i = 0; i < reducePromotionList.getPageInfo().size(); i++) {
                tab.addTab(tab.newTab().setText(reducePromotionList.getPageInfo().get(i).getPageTitle()));
            }
            // The listener is added after the tabs, so the first page's goods are loaded here and
            // not through onTabSelected.
            promotionId = reducePromotionList.getPageInfo().get(0).getPromotionId();
            if (!TextUtils.isEmpty(promotionId)) {
                getGoodsData();
            }

            // 标签不超过 4 个时固定排列，否则可横向滚动
            tab.setTabMode(tab.getTabCount() <= 4 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
            tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Clears isRe and styles a TextView custom view. It then switches promotionId
                    // by tab position and reloads from page 1, which drops the previous tab's
                    // list.
                    isRe = false;
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        if (customView instanceof TextView) {
                            TextView textView = (TextView) customView;
                            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white_c));
                            textView.setTextSize(2.1311662E09F);
                            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        }
                    }
                    promotionId = reducePromotionList.getPageInfo().get(tab.getPosition()).getPromotionId();

                    getGoodsData();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        if (customView instanceof TextView) {
                            TextView textView = (TextView) customView;
                            textView.setTextSize(2.1311662E09F);
                            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white_c));
                        }
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // Each load-more asks for the next page and marks loading as finished at once, without
            // waiting for the response.
            refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
                LoadMore();

                refreshLayout1.finishLoadMore(true);
            });
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @OnClick(R.id.mRelativeLayout_cart)
    void onviewClick(View view) {
        if (view.getId() == R.id.mRelativeLayout_cart) {
            Intent intent = new Intent(getActivity(), MainNewActivity.class);
            intent.putExtra("returnType", 2);
            startActivity(intent);
        }
    }

    @Override
    public void resultAddCart(ShoppingCartResultNew shoppingCartResultNew) {

    }

    @Override
    public void resultOtherResult(OtherResult otherResult) {

    }

    @Override
    public void moreGiftList(CommentBean commentBean) {


        // Page 1 replaces the list and shows the no-data view when the response is empty. Later
        // pages append to the list.
        if (pageNum == 1) {
            if (commentBean != null && commentBean.getPageInfo() != null && commentBean.getPageInfo().getList() != null && commentBean.getPageInfo().getList().size() > 0) {
                mLinearLayout_nodata.setVisibility(View.GONE);
                mRecyclerView_reduction_item.setVisibility(View.VISIBLE);

                //附加促销标签
                CommentBean.GoodsBean firstGoods = (CommentBean.GoodsBean) commentBean.getPageInfo().getList().get(0);
                // Comma-separated text of the first goods' first label, or "" if it has no labels.
                // For example, "A,B" splits into two entries, and "" splits into one empty entry.
                String s = firstGoods.getLabelList() != null && !firstGoods.getLabelList().isEmpty() ? firstGoods.getLabelList().get(0).getLabelDesc() : "";
                String[] split = s.split(",");
                // data is the response list itself, so inserting the header at index 0 changes
                // that list and moves the first goods to index 1.
                data = commentBean.getPageInfo().getList();
                data.add(0, new CommentBean.GoodsBean(true, split, 2));

                commentAdapter.setData(data);
                Log.e(TAG, "moreGiftList: " + isRe);
            } else {
                mLinearLayout_nodata.setVisibility(View.VISIBLE);
                mRecyclerView_reduction_item.setVisibility(View.GONE);

            }
        } else {

            // Appending requires rows already on screen. The size check passes for any non-null
            // list, so an empty page still calls setData.
            if (commentAdapter.getList() != null && commentAdapter.getList().size() > 0) {
                mLinearLayout_nodata.setVisibility(View.GONE);
                mRecyclerView_reduction_item.setVisibility(View.VISIBLE);
                if (commentBean != null && commentBean.getPageInfo() != null && commentBean.getPageInfo().getList() != null && commentBean.getPageInfo().getList().size() >= 0) {

                    data.addAll(commentBean.getPageInfo().getList());

                    commentAdapter.setData(data);
                }
            } else {
                // With an empty adapter the no-data view is shown first, then hidden again if the
                // response carries any non-null list.
                mLinearLayout_nodata.setVisibility(View.VISIBLE);
                mRecyclerView_reduction_item.setVisibility(View.GONE);
                if (commentBean != null && commentBean.getPageInfo() != null && commentBean.getPageInfo().getList() != null && commentBean.getPageInfo().getList().size() >= 0) {
                    mLinearLayout_nodata.setVisibility(View.GONE);
                    mRecyclerView_reduction_item.setVisibility(View.VISIBLE);

                    data.addAll(commentBean.getPageInfo().getList());

                    commentAdapter.setData(data);
                }
            }
        }


    }

    /**
     * Removes any earlier exposure listener so that only one stays attached. onExposure adds a
     * record for each exposed row that has a goods id; onExposureAll reports a non-empty buffer to
     * BaseApplication, empties it and sets isRe.
     */
    private void collectPush() {
        Log.e(TAG, "collectPush: ");
        if (mRVItemExposureListener != null) {
            mRVItemExposureListener.removeExposureListener();
            mRVItemExposureListener = null;
        }
        if (mRecyclerView_reduction_item != null) {
            mRVItemExposureListener = new RVItemExposureListener(mRecyclerView_reduction_item, new RVItemExposureListener.IOnExposureListener() {


                @Override
                public void onExposure(int position) {
                    if (commentAdapter != null && commentAdapter.getList() != null) {
                        if (commentAdapter.getList().get(position).getGoodsId() == null) {
                            return;
                        }
                        int goodsId = commentAdapter.getList().get(position).getGoodsId() != null ? commentAdapter.getList().get(position).getGoodsId() : -1;
                        // traceId defaults to "selfHold". traceInfo is "1" unless the row has a
                        // non-empty traceId other than "selfHold" and a non-empty traceInfo.
                        String traceId = !StringUtils.isEmpty(commentAdapter.getList().get(position).getTraceId()) ? commentAdapter.getList().get(position).getTraceId() : "selfHold";
                        // 埋点
                        String traceInfo = !StringUtils.isEmpty(commentAdapter.getList().get(position).getTraceId()) && !commentAdapter.getList().get(position).getTraceId().equals("selfHold") && !StringUtils.isEmpty(commentAdapter.getList().get(position).getTraceInfo()) ? commentAdapter.getList().get(position).getTraceInfo() : "1";

                        mCollectBeanList.add(new CollectBean(String.valueOf(goodsId), traceId, traceInfo));
                        Log.e("onExposure", goodsId + "onExposure: " + position);
                    }

                }

                @Override
                public void onExposureAll() {
                    if (mCollectBeanList.size() > 0) {
                        BaseApplication.getInstance().behaviorCollect(mCollectBeanList);
                        mCollectBeanList.clear();
                        isRe = true;
                        Log.e(TAG, "onExposureAll: " + getUserVisibleHint());
                    }
                }

            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each subscription is disposed only if it was set.
        if (disposable != null) {
            disposable.dispose();
        }
        if (mCollectDisposable != null) {
            mCollectDisposable.dispose();
        }
    }

    @Override
    public void resultAddReceiveNotify() {
        ToastUtil.showS(context, "该商品上架后会发短信到您的收货人手机");
    }

    /**
     * Asks for the next page with the current promotion and search key.
     */
    public void LoadMore() {
        pageNum++;
        queryGoods();
    }


    /**
     * Builds the request from the shared state. For example, page 2 with search key "x" and
     * coverage 1 sends pageNum=2, type=GIFT_PACKAGE, promotionId, searchKey=x and
     * hasMedicalInsuranceCoverage=1. An empty key, or any coverage value other than 1, is left
     * out.
     */
    private void queryGoods() {
        Map<String, String> maps = new HashMap<>();
        maps.put("pageNum", pageNum + "");
        maps.put("type", "GIFT_PACKAGE");
        maps.put("promotionId", promotionId);
        if (!StringUtils.isEmpty(searchKey)) {
            maps.put("searchKey", searchKey);
        }
        if (this.medicalInsuranceCoverage == 1) {
            maps.put("hasMedicalInsuranceCoverage", "1");
        }
        presenter.moreGiftList(maps);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        int tag = TextUtils.isEmpty(data.getStringExtra("inputNumber")) ? 0 : Integer.valueOf(data.getStringExtra("inputNumber"));

        if (tag > 0) {
            commentAdapter.onItemChanged(currentCommentBean.getGoodsId(), tag, currentCommendPosition);
        }

        refreshCartNum();
    }


    /**
     * Starts the current promotion again from page 1.
     */
    public void getGoodsData() {
        pageNum = 1;
        queryGoods();
    }

    @Override
    public void addCartErr(String errMsg) {
        showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消", errMsg);
    }


    /**
     * Confirm opens the receipt list and then dismisses the dialog; cancel only dismisses it.
     */
    public void showCustomDialog(String title, String msg, String confirm, String cancle, String errMsg) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitle(title);
        builder.setPositiveButton(confirm, (dialog, which) -> {

            ReceiptListActivity.jumpTo(context);
            dialog.dismiss();
        });

        builder.setNegativeButton(cancle, (dialog, which) -> dialog.dismiss());

        builder.create().show();
    }

    /**
     * Shows the dialog first, then replaces its window content with the inflated layout over an
     * empty drawable background. The details button opens the qualifications screen without
     * dismissing the dialog; cancel dismisses it.
     */
    public void qualificationExpired(Context context) {
        final AlertDialog myDialog = new AlertDialog.Builder(context).create();
        myDialog.show();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_item_zizhi_expired, null);
        TextView tv_expired = (TextView) view.findViewById(R.id.tv_expired);
        // Html.fromHtml renders the highlighted word in the given font colour, with a line break
        // inside the text.
        tv_expired.setText(Html.fromHtml(String.format("( 您的相关资质<font color='#F65069'>%s</font>，<br/>请尽快邮寄，以免影响您的采购计划。)", "已过期")));
        View tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_view_details = (TextView) view.findViewById(R.id.tv_view_details);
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
        Window window = myDialog.getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setContentView(view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment from the default EventBus when the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }


}
