/*
 * Lists the flash-sale purchase records for one goods item and promotion, with pull-to-refresh.
 * initView reads the goods id and promotion id from the intent. initData sends them to the
 * presenter and sets up the list. The presenter's answer comes back through findSeckillUserInfo,
 * which ends the refresh and replaces the adapter data. A pull calls the presenter again with the
 * same three parameters.
 */
package cn.com.belrofen.dwcheck.productdetail.activity;

import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.bean.vo.BeanProduct;
import cn.com.belrofen.dwcheck.productdetail.adapter.AddUpKillAdapter;
import cn.com.belrofen.dwcheck.productdetail.bean.RecordBean;
import cn.com.belrofen.dwcheck.productdetail.contract.KillRecordContract;
import cn.com.belrofen.dwcheck.productdetail.presenter.KillRecordPresenter;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

public class KillRecordActivity extends BaseActivity<KillRecordPresenter> implements KillRecordContract.View<BeanProduct> {

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.gift_recyclerView)
    RecyclerView gift_recyclerView;
    @BindView(R.id.title_tv)
    TextView title_tv;
    AddUpKillAdapter addUpKillAdapter;

    private String goodsId;
    private String promotionId;
    private String saleNum = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kill_record;
    }

    @Override
    protected void injectPresenter() {
        // The presenter field used in initData is only set once this injection has run.
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "秒杀记录";
    }

    @Override
    protected void initView() {
        title_tv.setText(getTitleName());

        // A missing "GoodsID" extra gives -1, so goodsId becomes the string "-1" rather than an
        // empty one.
        goodsId = String.valueOf(getIntent().getIntExtra("GoodsID",-1));
        promotionId = getIntent().getStringExtra("promotionId");
    }

    @Override
    protected void initData() {
        // String.valueOf of an int always gives non-empty text, so the goodsId check always passes
        // and only a null or empty promotionId skips the setup.
        if (!StringUtils.isEmpty(goodsId) && !StringUtils.isEmpty(promotionId)) {
            Map<String, String> params = new ArrayMap<>();
            params.put("promotionId", promotionId);
            params.put("goodsId", goodsId);
            // labelType is fixed to SECKILL for both the first load and every refresh.
            params.put("labelType", "SECKILL");
            presenter.findSeckillUserInfo(params);

            // Load-more is turned off, so each request reloads the whole record list.
            mSmartRefreshLayout.setEnableLoadMore(false);
            // Builds a new map on each pull with the same values as the first request. The ids are
            // read from the fields, so they match what initView stored.
            mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    Map<String, String> params = new ArrayMap<>();
                    params.put("promotionId", promotionId);
                    params.put("goodsId", goodsId);
                    params.put("labelType", "SECKILL");
                    presenter.findSeckillUserInfo(params);
                }
            });

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            gift_recyclerView.setLayoutManager(layoutManager);
            // The adapter is attached here, after the first request is sent; findSeckillUserInfo
            // relies on it being set.
            addUpKillAdapter = new AddUpKillAdapter();
            gift_recyclerView.setAdapter(addUpKillAdapter);
        }
    }

    @Override
    public void findSeckillUserInfo(List<RecordBean> data) {
        // Ends the refresh animation before checking data, so a null result still stops the
        // spinner.
        mSmartRefreshLayout.finishRefresh();
        // A null result leaves the current list as it is; a non-null list, even an empty one,
        // replaces it.
        if (data!=null){
            addUpKillAdapter.setNewData(data);
        }
    }
    @OnClick({R.id.back_rl})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.back_rl:
                finish();
                break;
        }
    }

}
