/*
 * Shows a paged search of medical-insurance goods, and the integer type passed in the launching
 * Intent decides the query, the layout and how results are handled. initData reads the extras and
 * installs the listeners. For types 0 and 2 it builds a three-column grid backed by
 * MedicalInsuranceExpendItemGoodsAdapter, and for other types a vertical list backed by
 * CommentAdapter; then it calls search. search sends type 2 to the activity-id query and every
 * other type to the keyword/category query. The matching callback replaces rows when pageNum is 1
 * and appends them otherwise. The list path also opens a cart dialog through launcher and applies
 * its result to the row remembered in currentBean and currentPosition.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.view.CustomClearEditText;
import cn.com.belrofen.dwcheck.cart.activity.CartAddDialogActivity;
import cn.com.belrofen.dwcheck.home.adapter.CommentAdapter;
import cn.com.belrofen.dwcheck.home.adapter.MedicalInsuranceExpendItemGoodsAdapter;
import cn.com.belrofen.dwcheck.home.bean.MedicalInsuranceZoneExpendBean;
import cn.com.belrofen.dwcheck.home.contract.MedicalInsuranceContract;
import cn.com.belrofen.dwcheck.home.listener.AddSubListener;
import cn.com.belrofen.dwcheck.home.listener.HomeListener;
import cn.com.belrofen.dwcheck.home.presenter.MedicalInsurancePresenter;
import cn.com.belrofen.dwcheck.mine.activity.MemberRightActivity;
import cn.com.belrofen.dwcheck.productdetail.ProductDetailsNewActivity;
import cn.com.belrofen.dwcheck.search.bean.SearchGoodsV2;
import cn.com.belrofen.dwcheck.utils.XmBusinessDialogUtil;

import com.platform.comm.widget.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 医保展开页  搜索
 */
public class MedicalInsuranceExpendSearchActivity extends BaseActivity<MedicalInsurancePresenter> implements MedicalInsuranceContract.ResultModelView {

    @BindView(R.id.mTextView_title)
    TextView mTextView_title;

    @BindView(R.id.mTextView_name)
    CustomClearEditText mTextView_name;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * One-based page index, shared by search, the refresh and load-more listeners and both result
     * callbacks.
     */
    private int pageNum = 1;

    private int type;//0: 关键字搜索  2: 按活动搜索  其他: 按分类搜索
    /**
     * Holds the 'categorizeId' extra, which is used three ways: it prefills the keyword for type
     * 0, acts as the categoryIds filter for the other types except 2, and serves as activityId for
     * type 2.
     */
    private String categoryIds;

    private CommentAdapter homeAdapter;

    private MedicalInsuranceExpendItemGoodsAdapter itemGoodsAdapter;

    /**
     * Set in the cart callback just before the dialog opens, so the launcher callback knows which
     * row to update.
     */
    private int currentPosition;

    private CommentBean.GoodsBean currentBean;

    /**
     * Result code 4 shows the membership dialog and skips any update. Otherwise a positive
     * 'inputNumber' extra goes to homeAdapter for the remembered row; a missing or empty extra
     * counts as 0 and changes nothing.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result != null) {
                    if (4 == result.getResultCode()) {
                        blackCardMember();
                        return;
                    }
                    if (null != result.getData()) {
                        // Example: an extra of "3" gives inputNumber 3 and updates the row; a
                        // non-numeric string makes parseInt throw NumberFormatException.
                        int inputNumber = TextUtils.isEmpty(result.getData().getStringExtra("inputNumber")) ? 0 :
                                Integer.parseInt(result.getData().getStringExtra("inputNumber"));
                        if (inputNumber > 0)
                            homeAdapter.onItemChanged(currentBean.getGoodsId(), inputNumber, currentPosition);
                    }
                }
            }
    );

    /**
     * Tapping the top area opens MemberRightActivity and leaves the dialog up; the close icon
     * dismisses it. Showing the AlertDialog installs its default layout, so the custom view is set
     * on the window after show() to replace it. The empty BitmapDrawable background draws nothing,
     * so only the inflated layout is visible.
     */
    public void blackCardMember() {
        AlertDialog myDialog = new AlertDialog.Builder(context).create();
        myDialog.show();
        LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = factory.inflate(R.layout.dialog_item_black_card_member, null);
        ImageView close_box = view.findViewById(R.id.close_box);
        LinearLayout lout_top_view = view.findViewById(R.id.lout_top_view);
        lout_top_view.setOnClickListener(v -> {
            startActivity(new Intent(context, MemberRightActivity.class));
        });

        close_box.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        myDialog.getWindow().setContentView(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The annotated views and the back button must already be in the window here, or the
        // lookups throw.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_insurance_expend_search;
    }

    @Override
    protected void initView() {

    }


    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onErr(String errCode, String message) {

    }

    @Override
    public void resultAddReceiveNotify() {

    }

    @Override
    public String getTitleName() {
        // The title is read from the view, so it reflects the 'titleName' extra only after
        // initData has set it.
        return mTextView_title.getText().toString();
    }

    @Override
    protected void initData() {

        // When the extra is absent, type falls back to 0, which is keyword search.
        type = getIntent().getIntExtra("type", 0);
        mTextView_title.setText(getIntent().getStringExtra("titleName"));
        categoryIds = getIntent().getStringExtra("categorizeId");
        // Only keyword search prefills the box, placing the cursor after the text.
        if(type==0){
            if (!TextUtils.isEmpty(categoryIds)) {
                mTextView_name.setText(categoryIds);
                mTextView_name.setSelection(categoryIds.length());
            }
        }

        mTextView_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action runs search with whatever pageNum currently holds.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });

        mTextView_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For keyword search, emptying the box closes the screen; other types stay open
                // and search with an empty keyword.
                if (s == null ||s.length()==0) {
                    if(type==0){
                        finish();
                    }
                }
            }
        });

        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the callback replace the list. The spinner closes at
                // once, not when results arrive.
                pageNum = 1;
                refreshLayout.finishRefresh(true);
                search();
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advancing the page makes the callback append; for example, after two load-mores
                // pageNum is 3.
                pageNum++;
                refreshLayout.finishLoadMore(true);
                search();
            }
        });



        // itemGoodsAdapter is created only in this branch and homeAdapter only in the else branch,
        // so each callback must touch only the adapter that matches type.
        if (type == 0 || type == 2) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            int space = getResources().getDimensionPixelOffset(R.dimen.dp_5);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(this, 3, space, false));

            itemGoodsAdapter = new MedicalInsuranceExpendItemGoodsAdapter();
            recyclerView.setAdapter(itemGoodsAdapter);
            itemGoodsAdapter.setListener((view, position) -> {
                // Rows without a goods id do not open the detail screen.
                CommentBean.GoodsBean entity = itemGoodsAdapter.getList().get(position);
                if (entity.getGoodsId() != null) {
                    ProductDetailsNewActivity.goDetailAction(view, String.valueOf(entity.getGoodsId()));
                }
            });

        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            homeAdapter = new CommentAdapter(this);
            //慢病
            homeAdapter.setHasSupportsChronicDiseaseReimbursement(true);
            recyclerView.setAdapter(homeAdapter);
            setShopCarClickListener();
        }

        mTextView_name.postDelayed(() -> {
            mTextView_name.requestFocus();
        }, 1000);

        // Initial load of page 1.
        search();
    }

    @OnClick({R.id.mImageView_back})
    public void onViewClicked() {
        // Only keyword search reports result code 100 to its caller; other types finish without
        // setting a result.
        if(type==0)
            setResult(100);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Focus is cleared before the back press is handled; type 0 again reports result code 100.
        mTextView_name.clearFocus();

        if(type==0)
            setResult(100);
        super.onBackPressed();
    }

    /**
     * Each call builds one request from pageNum, a fixed page size of 12 and the trimmed box text.
     */
    private void search() {
        if (type == 2) {
            searchZone();
        }else {
            Map map = new HashMap<>();
            map.put("pageNum", pageNum + "");
            map.put("pageSize", "12");
            // categoryIds is sent only for category types and only when non-empty; for type 0 the
            // prefilled text travels as keyWord instead.
            if (type != 0 && !TextUtils.isEmpty(categoryIds)) {
                map.put("categoryIds", categoryIds);
            }
            map.put("keyWord", mTextView_name.getText().toString().trim());
            map.put("isMedicalInsurance", "true");
            presenter.queryGoodsListForSearch(map);
        }
    }

    /**
     * categoryIds is sent as activityId even when null or empty, and the box text goes under
     * searchKey.
     */
    private void searchZone() {
        Map map = new HashMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize",  "12");
        map.put("activityId", categoryIds);
        map.put("searchKey", mTextView_name.getText().toString().trim());
        presenter.findPageMedicalInsuranceGoodsByActivityId(map);
    }


    @Override
    public void queryGoodsListForSearch(SearchGoodsV2 searchGoods) {
        // Type 0 fills the grid, and every other type reaching this callback fills homeAdapter;
        // type 2 requests go through searchZone instead.
        if (type == 0) {
            if (pageNum == 1) {
                itemGoodsAdapter.setList(searchGoods.getPageInfo().getPageable().getList());
            } else {
                itemGoodsAdapter.addList(searchGoods.getPageInfo().getPageable().getList());
            }
        } else {
            if (pageNum == 1) {
                homeAdapter.setData(searchGoods.getPageInfo().getPageable().getList());
            } else {
                homeAdapter.addData(searchGoods.getPageInfo().getPageable().getList());
            }
        }
    }

    @Override
    public void findPageMedicalInsuranceGoodsByActivityId(MedicalInsuranceZoneExpendBean medicalInsuranceZoneBeans) {
        // The interface's default implementation runs before the grid is filled.
        MedicalInsuranceContract.ResultModelView.super.findPageMedicalInsuranceGoodsByActivityId(medicalInsuranceZoneBeans);
        if (pageNum == 1) {
            itemGoodsAdapter.setList(medicalInsuranceZoneBeans.getList());
        } else {
            itemGoodsAdapter.addList(medicalInsuranceZoneBeans.getList());
        }
    }


    /**
     * 设置购物车点击事件，跳转弹框
     */
    private void setShopCarClickListener() {
        // The int this callback receives is sent as the 'goodsId' extra, as a string, together
        // with the activity type.
        homeAdapter.setAddSubListener(new AddSubListener() {
            @Override
            public void ItemClick(int position, String activityType) {
                Intent intent = new Intent(context, ProductDetailsNewActivity.class);
                intent.putExtra("goodsId", position + "");
                intent.putExtra("activityType", activityType);
                context.startActivity(intent);
            }
        });
        homeAdapter.setHomeListener(new HomeListener() {
            @Override
            public void cart(CommentBean.GoodsBean bean, int currentPosition, RelativeLayout animLayout) {
                // Goods whose licence status is "EXPIRED" show the expired-qualification dialog
                // and never reach the cart; the status must be non-null because equals is called
                // on it.
                if(bean.getLicenseExpireType().equals("EXPIRED")) {
                    XmBusinessDialogUtil.qualificationExpired(context);
                    return;
                }
                // Stored before launching, so the launcher callback updates this row.
                MedicalInsuranceExpendSearchActivity.this.currentPosition = currentPosition;
                currentBean = bean;
                CartAddDialogActivity.launch(launcher, context, bean);
            }

            @Override
            public void addReceiveNotify(CommentBean.GoodsBean data) {
                // Only the goods id is sent, as a string.
                Map map = new HashMap<>();
                map.put("goodsId", data.getGoodsId() + "");
                presenter.addReceiveNotify(map);
            }

        });

    }

    /**
     * Starts this screen with the three extras that initData reads, animating from view through
     * the shared element named "search". view.getContext() must be an Activity, since it is cast
     * to build the transition options.
     */
    public static void jumpTo(View view, String titleName, String categorizeId, int type) {
        Intent intent = new Intent(view.getContext(), MedicalInsuranceExpendSearchActivity.class);
        intent.putExtra("titleName", titleName);
        intent.putExtra("categorizeId", categorizeId);
        intent.putExtra("type", type);
        view.getContext().startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(((Activity) view.getContext()), view, "search").toBundle());
    }

}
