/*
 * Lists receipts for the current shop, with one tab per receipt status. Selecting a tab, or
 * resuming the page, queries the presenter using the selected tab's position as the status.
 * resultList then switches between the empty view and the list and hands the rows to the adapter.
 * Tapping a row opens ReceiptDetailActivity with that row's bean.
 */
package cn.com.belrofen.dwcheck.receipt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.ImageResultBean;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.receipt.adapter.ReceiptListAdapter;
import cn.com.belrofen.dwcheck.receipt.bean.ReceiptDataBean;
import cn.com.belrofen.dwcheck.receipt.contract.ReceiptListContract;
import cn.com.belrofen.dwcheck.receipt.presenter.ReceiptListPresenter;
import cn.com.belrofen.dwcheck.utils.DisplayUtil;
import cn.com.belrofen.dwcheck.utils.SharedPreferencesUtils;
import cn.com.belrofen.dwcheck.utils.recycle.CommonItemDecoration;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiptListActivity extends BaseActivity<ReceiptListPresenter> implements ReceiptListContract.View<ApiResponse> {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    RelativeLayout ll_empty;
    private ReceiptListAdapter receiptListAdapter;

    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, ReceiptListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "回执单管理";
    }

    @Override
    protected void initView() {
        titleTv.setText(getTitleName());
    }

    @Override
    protected void initData() {
        //注册数据适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        int left = DisplayUtil.dip2px(context, 0);
        int leftFooter = DisplayUtil.dip2px(context, 8);
        int rightFooter = DisplayUtil.dip2px(context, 8);
        int bottom = DisplayUtil.dip2px(context, 8);
        int top = DisplayUtil.dip2px(context, 8);
        // The second argument is a raw value and is not converted from dp like the others.
        recyclerView.addItemDecoration(new CommonItemDecoration(left, 18, leftFooter, rightFooter, bottom, top));
        receiptListAdapter = new ReceiptListAdapter();
        recyclerView.setAdapter(receiptListAdapter);
        // Only the row position is used to pick the bean from the adapter's list, and
        // groupPosition is ignored.
        receiptListAdapter.setOnReceiptClickListener((groupPosition, position) -> {
            ReceiptDetailActivity.jumpTo(context, receiptListAdapter.getList().get(position));
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position is sent as the receipt status, so tab order must match the server's
                // status codes.
                query(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Builds the body with the shop code under erpDwbh and asks the presenter for one status's
     * list. If the shop code is empty it returns without a request, and the list keeps its old
     * contents.
     */
    private void query(int receiptStatus) {
        Map<String, String> requestBody = new HashMap<>();
        String shopCode;
        // on the test host a fixed shop code is used
        if ("http://192.168.83.140:8007/".equals(SharedPreferencesUtils.getString("app_host", "https://api.host.example/"))) {
            shopCode = "DWI00004419";
        } else {
            shopCode = BaseApplication.getKV().decodeString("SHOP_CODE");
        }
        if (StringUtils.isEmpty(shopCode))
            return;
        requestBody.put("erpDwbh", shopCode);
        presenter.receiptList(receiptStatus, requestBody);
    }

    @Override
    public void commitReceiptListResult(Object list) {

    }

    @Override
    public void upLoadResult(ImageResultBean result, File file) {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Adding the tab listener does not report the tab already selected, so the first load
        // comes from here. Returning from the detail page also refreshes the list, which shows a
        // submitted receipt's new state.
        query(tabLayout.getSelectedTabPosition());
    }

    @Override
    public void resultList(List<ReceiptDataBean.ListDTO> list) {
        // A null or empty result shows the empty view, but it is still passed to the adapter
        // below.
        if (list == null || list.isEmpty()) {
            ll_empty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // The selected tab is passed along, so the adapter knows which status the rows belong to.
        receiptListAdapter.setList(tabLayout.getSelectedTabPosition(), list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receipt_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定
        ButterKnife.bind(this);

    }

    @OnClick(R.id.back_rl)
    public void onClick() {
        finish();
    }
}
