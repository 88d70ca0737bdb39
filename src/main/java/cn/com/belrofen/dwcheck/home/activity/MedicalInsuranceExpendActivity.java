/*
 * Shows the medical-insurance zone as a single RecyclerView list. Its adapter is filled by three
 * presenter requests: banners, zone activities with their goods, and 12-item pages of insured
 * goods. Pull-to-refresh reloads all three from page 1, load-more fetches the next goods page, and
 * onErr steps the page back when a load fails. Searching with text opens
 * MedicalInsuranceExpendSearchActivity, and a result code of 100 from it closes this screen. When
 * scrolling settles with row 1 on screen, the adapter refreshes its zone row.
 */
package cn.com.belrofen.dwcheck.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.view.CustomClearEditText;
import cn.com.belrofen.dwcheck.home.adapter.MedicalInsuranceExpendAdapter;
import cn.com.belrofen.dwcheck.home.bean.MedicalInsuranceBannerBean;
import cn.com.belrofen.dwcheck.home.bean.MedicalInsuranceZoneBean;
import cn.com.belrofen.dwcheck.home.contract.MedicalInsuranceContract;
import cn.com.belrofen.dwcheck.home.presenter.MedicalInsurancePresenter;
import cn.com.belrofen.dwcheck.search.bean.SearchGoodsV2;

import com.platform.comm.widget.RecycleViewDivide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MedicalInsuranceExpendActivity extends BaseActivity<MedicalInsurancePresenter> implements MedicalInsuranceContract.ResultModelView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.mTextView_name)
    CustomClearEditText mTextView_name;
    @BindView(R.id.mTextView_title)
    TextView mTextView_title;
    private MedicalInsuranceExpendAdapter adapter;
    /**
     * Read from the "storeyId" extra, defaulting to 0, and passed to the adapter.
     */
    private int storeyId;
    /**
     * One-based: page 1 replaces the recommended list and any later page is appended to it.
     */
    private int pageNum = 1;
    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity starts. Only result code 100 closes this screen; other results, including a cancel,
     * are ignored.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result != null) {
                    if (100 == result.getResultCode()) {
                        finish();
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }


    @Override
    public String getTitleName() {
        return "医保专区";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        storeyId = getIntent().getIntExtra("storeyId", 0);
        mTextView_title.setText(getTitleName());
        mTextView_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank input scrolls to the last row instead of opening the search screen.
                    if (TextUtils.isEmpty(mTextView_name.getText().toString().trim())) {
                        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
                    } else {
                        Intent intent = new Intent(textView.getContext(), MedicalInsuranceExpendSearchActivity.class);
                        intent.putExtra("titleName", "医保");
                        intent.putExtra("type", 0);
                        // The search text travels in the "categorizeId" extra, together with type
                        // 0.
                        intent.putExtra("categorizeId", mTextView_name.getText().toString().trim());
                        // The edit text is the shared element, with the transition name "search",
                        // for the animation into the search screen.
                        launcher.launch(intent, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) textView.getContext(), textView, "search"));
                        // Cleared after launch so the box is empty when the user comes back.
                        mTextView_name.setText("");
                    }
                    return true;
                }
                return false;
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        int dp10 = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        recyclerView.addItemDecoration(new RecycleViewDivide(this, LinearLayoutManager.VERTICAL, dp10));
        adapter = new MedicalInsuranceExpendAdapter(storeyId);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //newState的状态有三种：0，1，2状态
                //0代表列表滑动已经停止了，1代表正在被手指拖动，2代表手指抬起来了惯性滑动还在继续
                switch (newState) {
                    case 0:
                        Log.e("TAG", "onScrollStateChanged" + linearLayoutManager.findFirstVisibleItemPosition() + "," + linearLayoutManager.findLastVisibleItemPosition());
                        int start = linearLayoutManager.findFirstVisibleItemPosition();
                        int end = linearLayoutManager.findLastVisibleItemPosition();

                        // The refresh happens when the scroll settles with the zone row (position
                        // 1) within the visible rows, from the first to the last.
                        if (start <= 1 && end >= 1) {
                            adapter.refreshZone();
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the goods response replace the list instead of
                // appending to it.
                pageNum = 1;
                // The refresh indicator closes at once, before any data arrives.
                refreshLayout.finishRefresh(true);
                queryFloorData();
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number advances before the request; a failed load steps it back in
                // onErr.
                pageNum += 1;
                // The footer closes at once; the new page is appended when the response arrives.
                refreshLayout.finishLoadMore(true);
                queryAllGoods();
            }
        });
        queryFloorData();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * The three requests are independent and may answer in any order; each response fills only its
     * own part of the adapter.
     */
    private void queryFloorData() {
        Map<String, Object> params = new HashMap<>();
        presenter.findMobileConfigList(params);
        Map<String, Object> params2 = new HashMap<>();
        presenter.findMedicalInsuranceActivityListAndGoods(params2);
        queryAllGoods();
    }

    @OnClick(R.id.mImageView_back)
    public void onViewClicked() {
        finish();
    }

    private void queryAllGoods() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum + "");
        // Twelve items per page, so page 3 covers items 25 to 36.
        params.put("pageSize", "12");
        params.put("isMedicalInsurance", "true");
        presenter.queryGoodsListForSearch(params);
    }

    @Override
    public void queryGoodsListForSearch(SearchGoodsV2 result) {
        // Uses pageNum as it is when the response arrives; for example, after one load-more
        // pageNum is 2, so the items are appended.
        if (pageNum == 1) {
            adapter.setRecommendList(result.getPageInfo().getPageable().getList());
        } else {
            adapter.addRecommendList(result.getPageInfo().getPageable().getList());
        }
    }

    @Override
    public void findMedicalInsuranceActivityListAndGoods(List<MedicalInsuranceZoneBean> list) {
        // The contract's default implementation runs before the list is filtered.
        MedicalInsuranceContract.ResultModelView.super.findMedicalInsuranceActivityListAndGoods(list);
        if (list != null && !list.isEmpty()) {
            // Removes zones with null or empty child lists in place; for example, [A with 3
            // children, B with none] becomes [A]. A null or empty list is passed to the adapter
            // unchanged.
            Iterator<MedicalInsuranceZoneBean> iterator = list.iterator();
            while (iterator.hasNext()){
                MedicalInsuranceZoneBean item=iterator.next();
                if (item.getChildList() == null || item.getChildList().isEmpty()) {
                    iterator.remove();
                }
            }
        }
        adapter.setZoneList(list);
    }

    @Override
    public void findMobileConfigList(List<MedicalInsuranceBannerBean> list) {
        MedicalInsuranceContract.ResultModelView.super.findMobileConfigList(list);
        adapter.setBannerList(list);
    }

    @Override
    public void onErr(String code, String msg) {
        // Never goes below 1. An error from any request, including the banner or zone requests,
        // steps back a page above 1.
        if (pageNum > 1) {
            pageNum -= 1;
        }
    }

    public static void JumpTo(Context context, int storeyId) {
        Intent intent = new Intent(context, MedicalInsuranceExpendActivity.class);
        intent.putExtra("storeyId", storeyId);
        // The storeyId extra is read back in initData.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the launcher so its callback is not kept after the activity is destroyed.
        launcher.unregister();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medical_insurance_expend;
    }
}
