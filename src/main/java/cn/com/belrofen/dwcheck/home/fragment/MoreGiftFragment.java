/*
 * Shows a paged list of gift-package goods for one promotion, asking the presenter for pages and
 * rendering each reply in moreGiftList. initData builds the adapter and the exposure tracker and
 * then requests page 1; LoadMore and setGoods request further or filtered pages through the shared
 * pageNum, promotionId and searchKey fields. Tapping the cart on a row stores that item and its
 * position and opens the add-to-cart screen; onActivityResult later uses that stored pair to
 * update the row and posts a refresh event. Items scrolled into view are buffered and handed to
 * the application's behavior collector in batches.
 */
package cn.com.belrofen.dwcheck.home.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import cn.com.belrofen.dwcheck.home.dialog.FullGiftDialog;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.GoodsSearchListener;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.home.presenter.MoreFullGiftPresenter;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.productdetail.bean.CollectBean;
import cn.com.belrofen.dwcheck.qualifications.activity.QualificationsActivity;
import cn.com.belrofen.dwcheck.receipt.activity.ReceiptListActivity;
import cn.com.belrofen.dwcheck.utils.CustomDialog;
import cn.com.belrofen.dwcheck.utils.RVItemExposureListener;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;
import cn.com.belrofen.dwcheck.view.AutoHeightViewPager;
import cn.com.belrofen.dwcheck.view.RecycleviewLinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MoreGiftFragment extends BaseFragment<MoreFullGiftPresenter> implements MoreFullGiftContract.View<ApiResponse>, GoodsSearchListener {

    private String promotionId;
    /**
     * Page to request next. A reply that arrives while this is 1 replaces the list, and any larger
     * value appends to it. setGoods resets it to 1 and LoadMore increments it.
     */
    private int pageNum = 1;
    @BindView(R.id.mRecyclerView_reduction_item)
    RecyclerView mRecyclerView_reduction_item;
    private CommentAdapter commentAdapter;
    @BindView(R.id.mTextView_lookMore)
    TextView mTextView_lookMore;
    @BindView(R.id.mTextView_1)
    TextView mTextView_1;
    @BindView(R.id.mTextView_2)
    TextView mTextView_2;
    @BindView(R.id.mLinearLayout_nodata)
    LinearLayout mLinearLayout_nodata;

    /**
     * Backing list handed to the adapter through setData, so pages accumulate here. It is cleared
     * when page 1 arrives with items, and when setGoods receives a non-empty key.
     */
    private List<CommentBean.GoodsBean> data = new ArrayList<>();
    /**
     * Sent only by LoadMore and by the non-empty branch of setGoods; the page-1 request in
     * initData omits it.
     */
    String searchKey = "";

    private int currentCommendPosition; //当前购物车商品 position
    private CommentBean.GoodsBean currentCommentBean;  //当前购物车商品实体
    /**
     * Set only through the one-argument constructor, so it is null after the no-argument
     * constructor.
     */
    private AutoHeightViewPager viewPager;
    private RVItemExposureListener mRVItemExposureListener;
    private Disposable mCollectDisposable;
    /**
     * Exposures collected between flushes; created in initData before the exposure listener can
     * add to it.
     */
    private List<CollectBean> mCollectBeanList;
    private GoodsSearchListener GoodsItemListener;

    public MoreGiftFragment() {
    }

    /**
     * The pager is not kept when the system recreates the fragment; initView then skips it.
     */
    public MoreGiftFragment(AutoHeightViewPager viewpager) {
        this.viewPager = viewpager;
    }

    /**
     * The arguments survive fragment recreation, unlike the pager: initView reads "number" and
     * initData reads "promotionId".
     */
    public static MoreGiftFragment newInstance(AutoHeightViewPager viewpager, String promotionId, int number) {
        Bundle args = new Bundle();
        args.putString("promotionId", promotionId);
        args.putInt("number", number);
        MoreGiftFragment fragment = new MoreGiftFragment(viewpager);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectPresenter() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.more_gift_fragment;
    }

    @Override
    protected void initView(View view) {
        if (viewPager != null) {
            // Registers this fragment's root view with the pager under its page index, so the
            // pager can measure that page.
            viewPager.setViewForPosition(rootView, getArguments().getInt("number"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        mCollectBeanList = new ArrayList<>();
        commentAdapter = new CommentAdapter(getContext());
        RecycleviewLinearLayoutManager llm = new RecycleviewLinearLayoutManager(getActivity());
        mRecyclerView_reduction_item.setLayoutManager(llm);
        mRecyclerView_reduction_item.setAdapter(commentAdapter);
        // Runs after the adapter is set, because the exposure callback reads items from the
        // adapter's list.
        collectPush();
        promotionId = getArguments().getString("promotionId");
        // With a null or empty promotion id no request is sent and the list stays empty.
        if (!TextUtils.isEmpty(promotionId)) {
            Map<String, String> map = new HashMap<>();
            map.put("pageNum", pageNum + "");
            map.put("type", "GIFT_PACKAGE");
            map.put("promotionId", promotionId);
            presenter.moreGiftList(map);
        }
        mRecyclerView_reduction_item.setNestedScrollingEnabled(false);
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
            public void cart(CommentBean.GoodsBean currentCommentBean, int currentCommendPosition, RelativeLayout relativeLayout) {
                // An item whose licence type is "EXPIRED" gets the qualification dialog instead of
                // the cart screen; the type must be non-null here.
                if (currentCommentBean.getLicenseExpireType().equals("EXPIRED")) {
                    XmBusinessDialogUtil.qualificationExpired(getContext());
                } else {
                    // Saved because onActivityResult receives only a count and needs to know which
                    // row and goods id that count belongs to.
                    MoreGiftFragment.this.currentCommendPosition = currentCommendPosition;
                    MoreGiftFragment.this.currentCommentBean = currentCommentBean;

                    CartAddDialogActivity.startForProductDetail(requireActivity(), currentCommentBean, 1);
                }
            }

            @Override
            public void addReceiveNotify(CommentBean.GoodsBean goodsBean) {
                Map<String, String> params = new HashMap<>();
                params.put("goodsId", goodsBean.getGoodsId() + "");
                presenter.addReceiveNotify(params);
            }
        });
    }

    @Override
    public void moreGiftList(CommentBean result) {
        // First page: a reply with at least one item replaces the data and marks the exposure list
        // as updated; a null reply, missing page info or empty list shows the no-data view.
        if (pageNum <= 1) {
            if (result != null && result.getPageInfo() != null && result.getPageInfo() != null && result.getPageInfo().getList() != null && result.getPageInfo().getList().size() > 0) {
                mLinearLayout_nodata.setVisibility(View.GONE);
                mRecyclerView_reduction_item.setVisibility(View.VISIBLE);
                data.clear();
                data.addAll(result.getPageInfo().getList());
                commentAdapter.setData(data);
                if (null != mRVItemExposureListener) {
                    mRVItemExposureListener.setUpdList(true);
                }
            } else {
                mLinearLayout_nodata.setVisibility(View.VISIBLE);
                mRecyclerView_reduction_item.setVisibility(View.GONE);
            }
        } else {
            // Later pages append when the adapter already holds items.
            if (commentAdapter.getList() != null && commentAdapter.getList().size() > 0) {
                mLinearLayout_nodata.setVisibility(View.GONE);
                mRecyclerView_reduction_item.setVisibility(View.VISIBLE);
                if (result != null && result.getPageInfo() != null && result.getPageInfo() != null && result.getPageInfo().getList() != null && result.getPageInfo().getList().size() >= 0) {
                    data.addAll(result.getPageInfo().getList());
                    commentAdapter.setData(data);
                }
            } else {
                // If the adapter was empty, the no-data view is shown first and then swapped for
                // the list whenever the reply carries a list.
                mLinearLayout_nodata.setVisibility(View.VISIBLE);
                mRecyclerView_reduction_item.setVisibility(View.GONE);
                if (result != null && result.getPageInfo() != null && result.getPageInfo() != null && result.getPageInfo().getList() != null && result.getPageInfo().getList().size() >= 0) {
                    mLinearLayout_nodata.setVisibility(View.GONE);
                    mRecyclerView_reduction_item.setVisibility(View.VISIBLE);
                    data.addAll(result.getPageInfo().getList());
                    commentAdapter.setData(data);
                }
            }

        }

        try {
            // The first label of the first item holds comma-separated gift texts. For "A,B,C", the
            // views show A and B and "look more" appears because there are three entries. A null
            // reply, an empty list, a missing label or a single entry throws into the catch, which
            // only hides "look more", so earlier texts stay.
            String[] giftNums = result.getPageInfo().getList().get(0).getLabelList().get(0).getLabelDesc().split(",");
            mTextView_1.setText(giftNums[0]);
            mTextView_2.setText(giftNums[1]);
            // The dialog receives the whole array, so it lists every entry while the two views
            // show only the first two.
            mTextView_lookMore.setOnClickListener(v -> new FullGiftDialog(getContext(), giftNums).show());
            if (giftNums.length > 2) {
                mTextView_lookMore.setVisibility(View.VISIBLE);
            } else {
                mTextView_lookMore.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            mTextView_lookMore.setVisibility(View.GONE);
        }
    }

    private void collectPush() {
        // The null check creates the listener once per fragment instance.
        if (mRVItemExposureListener == null) {
            mRVItemExposureListener = new RVItemExposureListener(mRecyclerView_reduction_item, new RVItemExposureListener.IOnExposureListener() {
                @Override
                public void onExposure(int position) {
                    //还是要做个判断 避免因为数据的监听而导致的异常
                    if (commentAdapter != null && commentAdapter.getList() != null) {
                        // The position indexes the adapter's list, and the cast expects every
                        // entry to be a goods bean.
                        CommentBean.GoodsBean goodsBean = (CommentBean.GoodsBean) commentAdapter.getList().get(position);
                        // A missing goods id is reported as -1 and a missing trace id as
                        // "selfHold".
                        int goodsId = goodsBean.getGoodsId() != null ? goodsBean.getGoodsId() : -1;
                        String traceId = !StringUtils.isEmpty(goodsBean.getTraceId()) ? goodsBean.getTraceId() : "selfHold";
                        String traceInfo;
                        // Trace info is kept only when the trace id is non-empty, is not
                        // "selfHold", and the info itself is non-empty; otherwise "1" is sent.
                        if (!StringUtils.isEmpty(goodsBean.getTraceId()) && !goodsBean.getTraceId().equals("selfHold") && !StringUtils.isEmpty(goodsBean.getTraceInfo())) {
                            traceInfo = goodsBean.getTraceInfo();
                        } else {
                            traceInfo = "1";
                        }
                        mCollectBeanList.add(new CollectBean(String.valueOf(goodsId), traceId, traceInfo));
                        Log.e("onExposure", "onExposure: " + position);
                    }
                }

                @Override
                public void onExposureAll() {
                    // Sends the buffer only when it holds something, then clears it so the next
                    // batch starts empty.
                    if (mCollectBeanList.size() > 0) {
                        BaseApplication.getInstance().behaviorCollect(mCollectBeanList);
                        mCollectBeanList.clear();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCollectDisposable != null) {
            mCollectDisposable.dispose();
        }
    }

    @Override
    public void resultAddReceiveNotify() {
        ToastUtil.showS(context, "该商品上架后会发短信到您的收货人手机");
    }

    public void LoadMore() {
        // Incremented before the request, so the reply sees a pageNum above 1 and is appended. For
        // example, after page 1 the next call asks for page 2.
        pageNum++;
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("type", "GIFT_PACKAGE");
        map.put("promotionId", promotionId);
        map.put("searchKey", searchKey);

        presenter.moreGiftList(map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent acData) {
        super.onActivityResult(requestCode, resultCode, acData);

        // A null result intent skips both the row update and the refresh event.
        if (acData == null) {
            return;
        }
        int num = 0;
        // A missing or empty "inputNumber" counts as 0; a non-numeric value makes Integer.valueOf
        // throw.
        if (TextUtils.isEmpty(acData.getStringExtra("inputNumber"))) {
            num = 0;
        } else {
            num = Integer.valueOf(acData.getStringExtra("inputNumber"));
        }
        // The row is updated only for a positive count, using the item and position saved in the
        // cart callback. The refresh event is posted for any non-null result.
        if (num > 0) {
            commentAdapter.onItemChanged(currentCommentBean.getGoodsId(), num, currentCommendPosition);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("refresh", true);
        // Subscribers that receive a Map see "refresh" set to true.
        EventBus.getDefault().post(map);
    }

    @Override
    public void addCartErr(String goodsId) {
        // The positive button of this dialog opens the receipt list.
        showCustomDialog("", "您的历史采购订单中存在含特订单，未上传回执单或者上传回执单还未审核通过，无法进行二次采购。", "去上传", "取消", goodsId);
    }


    @Override
    public void giftPromotionList(ReducePromotionList data) {

    }

    @Override
    public void setGoods(String key) {
        // An empty key resets the page and the search key but keeps the data; the page-1 reply
        // replaces it only if it has items.
        if (StringUtils.isEmpty(key)) {
            searchKey = "";
            pageNum = 1;
            Map<String, String> map = new HashMap<>();
            map.put("pageNum", pageNum + "");
            map.put("type", "GIFT_PACKAGE");
            map.put("promotionId", promotionId);
            presenter.moreGiftList(map);
        } else {
            searchKey = key;
            // A new key clears the data before the request, so filtered results never mix with
            // earlier pages.
            data.clear();
            pageNum = 1;
            Map<String, String> map = new HashMap<>();
            map.put("pageNum", pageNum + "");
            map.put("type", "GIFT_PACKAGE");
            map.put("promotionId", promotionId);
            map.put("searchKey", key);
            presenter.moreGiftList(map);
        }

    }

    @Override
    public void resultAddCart(ShoppingCartResultNew data) {

    }

    @Override
    public void resultOtherResult(OtherResult data) {

    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Each attached child replaces the previously stored one, and the cast requires the child
        // to implement GoodsSearchListener.
        GoodsItemListener = (GoodsSearchListener) childFragment;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The left text labels the positive button, which opens the receipt list; the right text
     * labels the negative button, which only dismisses.
     */
    public void showCustomDialog(String title, String content, String leftText, String rightText, String extra) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(content);
        builder.setTitle(title);
        builder.setPositiveButton(leftText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ReceiptListActivity.jumpTo(context);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(rightText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    public void qualificationExpired(Context context) {
        // The dialog is shown before its window background and content are replaced, so the
        // inflated layout is placed into an already created window.
        AlertDialog myDialog = new AlertDialog.Builder(context).create();
        myDialog.show();
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.dialog_item_zizhi_expired, null);
        TextView tv_expired = view.findViewById(R.id.tv_expired);
        // Html.fromHtml renders the font tag and the line break, so the inserted status word
        // appears in the given colour on the first line.
        tv_expired.setText(Html.fromHtml(String.format("( 您的相关资质<font color='#F65069'>%s</font>，<br/>请尽快邮寄，以免影响您的采购计划。)", "已过期")));
        TextView mTextView_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_view_details = view.findViewById(R.id.tv_view_details);
        // The details button opens the qualification list without dismissing this dialog; only the
        // cancel button dismisses it.
        tv_view_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到资质列表页
                QualificationsActivity.jumpToSimple(context);
            }
        });
        mTextView_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(view);
    }
}
