/*
 * Deprecated screen that lists an order's parcels from a serialized ExpressBean list passed in the
 * Intent under "expressBeanList". initData shows that list with a parcel count. When the list is
 * absent or empty, it hides the count row and shows the empty view instead. resultExpressInfo can
 * later replace the list with a result from the presenter.
 */
package cn.com.belrofen.dwcheck.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.order.adapter.LogisticsListAdapter;
import cn.com.belrofen.dwcheck.order.bean.LogisticsV2Bean;
import cn.com.belrofen.dwcheck.order.contract.LogisticsListContract;
import cn.com.belrofen.dwcheck.order.presenter.LogisticListPresenter;

import java.util.List;

@Deprecated
public class LogisticsListActivity extends BaseActivity<LogisticListPresenter> implements LogisticsListContract.View<ApiResponse> {

    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mLinearLayout_packageNum)
    LinearLayout mLinearLayout_packageNum;
    @BindView(R.id.mTextView_package)
    TextView mTextView_package;
    @BindView(R.id.no_good_ll)
    LinearLayout no_good_ll;



    LogisticsListAdapter adapter;

    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "物流详情";
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();

    }

    @Override
    protected void initView() {
        tvTitle.setText(getTitleName());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

    }

    @Override
    protected void initData() {
        adapter = new LogisticsListAdapter(this);
        recyclerView.setAdapter(adapter);

        // The cast is unchecked; whatever list was stored under this key is used as it is.
        List<LogisticsV2Bean.ExpressBean> expressBeanList = (List<LogisticsV2Bean.ExpressBean>) getIntent().getSerializableExtra("expressBeanList");
        if (expressBeanList!=null && expressBeanList.size()>0) {
            // The label is the list size followed by 个包裹; for example, three parcels give "3个包裹".
            mTextView_package.setText(expressBeanList.size()+"个包裹");
            adapter.setData(expressBeanList);
        }else {
            // Only this branch hides the count row and reveals the empty view; nothing here
            // reverses it.
            mLinearLayout_packageNum.setVisibility(View.GONE);
            no_good_ll.setVisibility(View.VISIBLE);
        }
    }

    protected String getPageTitle() {
        return "物流详情";
    }

    @OnClick({R.id.back_rl})
    void onClickView(View view) {
        if (view.getId() == R.id.back_rl) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics_list;
    }


    @Override
    public void resultExpressInfo(List<LogisticsV2Bean.ExpressBean> expressBeanList) {
        // A null result returns early and keeps what initData showed. A non-null list, even an
        // empty one, updates the count (for example "0个包裹") and the adapter without touching the
        // empty view.
        if (expressBeanList == null) {
            return;
        }
        mTextView_package.setText(expressBeanList.size()+"个包裹");
        adapter.setData(expressBeanList);
    }
}
