/*
 * Shows a paged, searchable list of frequently bought goods. Search, pull-to-refresh, load-more
 * and clearing the search box set pageNum and call offtenBuy, which sends the page number and
 * search key to the presenter. The presenter's oftenBuyList callback replaces the list for page 1
 * and appends any later page. Tapping an item opens product details, and tapping its cart control
 * opens a quantity dialog with request code 200; the tapped goods and position are remembered so
 * onActivityResult can update that row. The cart badge is redrawn from the stored cart count on
 * each resume and after a successful dialog.
 */
package cn.com.belrofen.dwcheck.oftenBuy.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.cart.activity.ShoppingCartActivity;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.oftenBuy.adapter.OftenBuyAdapter;
import cn.com.belrofen.dwcheck.oftenBuy.contract.OftenBuyContract;
import cn.com.belrofen.dwcheck.oftenBuy.presenter.OftenBuyPresenter;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 常购清单
 */
public class OftenBuyActivity extends BaseActivity<OftenBuyPresenter> implements OftenBuyContract.View<ApiResponse> {

    @BindView(R.id.mTextView_title)
    TextView mTextView_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cart_iv)
    ImageView cartIv;
    @BindView(R.id.cart_number_tv)
    TextView cartNumberTv;
    @BindView(R.id.tv_search_bt)
    TextView tv_search_bt;
    @BindView(R.id.mTextView_name)
    EditText mTextView_name;
    @BindView(R.id.prompt_no_ll)
    LinearLayout prompt_no_ll;
    @BindView(R.id.delete_one)
    ImageView delete_one;
    /**
     * The adapter starts out holding dataList, and oftenBuyList later replaces or extends the
     * adapter's data.
     */
    private OftenBuyAdapter mCommentAdapter;
    /**
     * Page sent by the next offtenBuy call; 1 (or less) makes oftenBuyList replace the list, and
     * anything higher makes it append.
     */
    private int pageNum = 1;
    private String typeString;
    private int state = 0;
    private List<CommentBean.GoodsBean> dataList = new ArrayList<>();

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_often_buy;
    }

    @Override
    protected void initView() {

    }

    @Override
    public String getTitleName() {
        return "常购清单";
    }

    @Override
    protected void initData() {
        // Initial request: page 1 with an empty search key, so the unfiltered list is loaded.
        offtenBuy("");
        mCommentAdapter = new OftenBuyAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mCommentAdapter);
        mCommentAdapter.setData(dataList);
        mCommentAdapter.setAddSubListener(new AddSubListener() {
            @Override
            public void ItemClick(int goodsId, String activityType) {
                Intent intent = new Intent(OftenBuyActivity.this, ProductDetailsNewActivity.class);
                // goodsId is passed as a String extra, e.g. 42 becomes "42".
                intent.putExtra("goodsId", "" + goodsId);
                intent.putExtra("activityType", activityType);
                startActivity(intent);
            }
        });
        mCommentAdapter.setHomeListener(new HomeListener() {
            @Override
            public void cart(CommentBean.GoodsBean bean, final int position, RelativeLayout relativeLayout) {
                // Goods whose license expiry type is "EXPIRED" only show the qualification dialog
                // and never reach the quantity dialog.
                if (bean.getLicenseExpireType().equals("EXPIRED")) {
                    XmBusinessDialogUtil.qualificationExpired(context);
                    return;
                }
                // Remembered so onActivityResult knows which goods and row to update when the
                // dialog returns.
                currentCommentBean = bean;
                currentPosition = position;
                // Request code 200 is the one onActivityResult matches.
                CartAddDialogActivity.startForProductDetail(OftenBuyActivity.this, bean, 200);

            }

            @Override
            public void addReceiveNotify(CommentBean.GoodsBean currentCommentBean) {
            }

        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the response replace the list instead of appending to
                // it.
                state = 0;
                pageNum = 1;
                offtenBuy(mTextView_name.getText().toString());
                refreshLayout.finishRefresh(true);//传入false表示刷新失败
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                state = 1;
                // Moves to the next page, e.g. 1 to 2, so oftenBuyList appends; the current search
                // text is kept as the key.
                pageNum++;
                offtenBuy(mTextView_name.getText().toString());
                refreshLayout.finishLoadMore(true);//传入false表示刷新失败
            }
        });
        mTextView_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new page-1 query; returning false for
                // other actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    state = 0;
                    pageNum = 1;
                    offtenBuy(mTextView_name.getText().toString());
                    return true;
                }
                return false;
            }

        });
        mTextView_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When the text becomes empty, by typing or via the clear icon, the icon hides and
                // page 1 reloads with an empty key, restoring the unfiltered list.
                if (StringUtils.isEmpty(editable.toString())) {
                    delete_one.setVisibility(View.GONE);
                    state = 0;
                    pageNum = 1;
                    offtenBuy(mTextView_name.getText().toString());
                } else {
                    delete_one.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading the stored count here keeps the badge current after coming back from other
        // screens.
        refreshCartNum();
    }

    @OnClick({R.id.mImageView_back, R.id.cart_iv, R.id.tv_search_bt, R.id.delete_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mImageView_back:
                finish();
                break;
            case R.id.cart_iv:
                //进入购物车
                toShoppingCart();
                break;
            case R.id.tv_search_bt:  //搜索
                // An empty search box is rejected with a toast and no request is sent.
                if (StringUtils.isEmpty(mTextView_name.getText().toString())) {
                    ToastUtils.showShort("请输入药品名/助记码/厂家");
                    return;
                }
                state = 1;
                pageNum = 1;
                offtenBuy(mTextView_name.getText().toString());
                break;
            case R.id.delete_one:   //删除内容
                if (mTextView_name != null) {
                    // Clearing the text triggers afterTextChanged, which reloads the unfiltered
                    // first page.
                    mTextView_name.getText().clear();
                }
                break;
        }
    }

    private void toShoppingCart() {
        Intent intent = new Intent(OftenBuyActivity.this, ShoppingCartActivity.class);
        intent.putExtra("returnType", 1);
        startActivity(intent);
    }


    /**
     * Parameters are sent as strings and use the current pageNum, so callers set pageNum before
     * calling.
     */
    private void offtenBuy(String searchKey) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("searchKey", searchKey);
        presenter.oftenBuyList(map);
    }

    @Override
    public void oftenBuyList(CommentBean data) {
        // Page 1 or below replaces the adapter's data and updates the empty prompt; higher pages
        // are appended.
        if (pageNum <= 1) {
            mCommentAdapter.setData(data.getPageInfo().getList());
            // If the page info or its list is null, the size check throws and the empty prompt is
            // shown instead.
            try {
                if (data.getPageInfo().getList().size() > 0) {
                    prompt_no_ll.setVisibility(View.GONE);
                } else {
                    prompt_no_ll.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                prompt_no_ll.setVisibility(View.VISIBLE);
            }
        } else {
            mCommentAdapter.addData(data.getPageInfo().getList());
            refreshLayout.finishLoadMore(true);//传入false表示刷新失败
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 3 for request 200 counts; the badge is refreshed even when no data
        // intent comes back.
        if (requestCode == 200 && resultCode == 3) {
            refreshCartNum();
            if (data == null) {
                return;
            }
            int inputNumber = 0;
            // A missing or empty inputNumber counts as 0; e.g. "3" becomes 3.
            if (TextUtils.isEmpty(data.getStringExtra("inputNumber"))) {
                inputNumber = 0;
            } else {
                inputNumber = Integer.valueOf(data.getStringExtra("inputNumber"));
            }
            // A zero quantity, or no remembered goods, leaves the list untouched.
            if (inputNumber > 0 && currentCommentBean != null) {
                mCommentAdapter.onItemChanged(currentCommentBean.getGoodsId(), inputNumber, currentPosition);
            }
        }
    }

    /**
     * 刷新购物车数量
     */
    public void refreshCartNum() {
        int num = 0;
        // cartnum may be stored as an int or a string; reading a string as an int throws
        // ClassCastException, and the string is then parsed, e.g. "5" gives 5.
        try {
            num = SPUtils.getInstance().getInt("cartnum");
        } catch (ClassCastException e) {
            num = Integer.valueOf(SPUtils.getInstance().getString("cartnum"));
        }
        // The badge shows only for a positive count.
        if (num > 0) {
            cartNumberTv.setVisibility(View.VISIBLE);
            cartNumberTv.setText(num + "");
        } else {
            cartNumberTv.setVisibility(View.GONE);
        }
    }

    /**
     * Set by the cart callback before the quantity dialog opens and read in onActivityResult.
     */
    private CommentBean.GoodsBean currentCommentBean;
    private int currentPosition;


}
