/*
 * Shows the items of one repayment, chosen by the "repaymentNumber" intent extra, and lets the
 * user narrow them by an order number typed in the search box. initView builds the vertical list
 * and its adapter. initData reads the extra, wires up the search box and pull-to-refresh, and
 * makes the first request. Every reload goes through getData, which hides the keyboard, builds the
 * query map and hands it to the presenter. Results come back through
 * seeAccountPeriodRepaymentRecordItem, which replaces the adapter's whole list. Load-more is
 * turned off, so each request reloads everything at once.
 */
package cn.com.belrofen.dwcheck.repayment.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.view.CustomClearEditText;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.repayment.adapter.RepaymentDetailAdapter;
import cn.com.belrofen.dwcheck.repayment.bean.RepaymentDetailBean;
import cn.com.belrofen.dwcheck.repayment.bean.RepaymentDetailDetail;
import cn.com.belrofen.dwcheck.repayment.contract.RepaymentContract;
import cn.com.belrofen.dwcheck.repayment.presenter.RepaymentPresenter;
import cn.com.belrofen.dwcheck.utils.BarUtils;
import cn.com.belrofen.dwcheck.utils.InputMethodUtil;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepaymentDetailDetailActivity extends BaseActivity<RepaymentPresenter> implements RepaymentContract.View<ApiResponse> {

    @BindView(R.id.rv_repayment)
    RecyclerView rv_repayment;
    /**
     * Created in initView so that it already exists when a result from initData's first request
     * arrives.
     */
    RepaymentDetailAdapter repaymentDetailAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.et_search)
    CustomClearEditText  et_search;
    /**
     * Read once from the intent and sent with every request. If the extra is absent it stays null,
     * and null is put into the query map.
     */
    private String repaymentNumber;


    @Override
    protected void injectPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getTitleName() {
        return "还款明细";
    }


    @Override
    protected void initView() {
        title_tv.setText(getTitleName());
        BarUtils.StatusBarLightMode(this);
        repaymentDetailAdapter = new RepaymentDetailAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_repayment.setLayoutManager(layoutManager);
        rv_repayment.setAdapter(repaymentDetailAdapter);

    }

    @Override
    protected void initData() {
        // Must be read before getData is called below so that the first request carries it.
        repaymentNumber = getIntent().getStringExtra("repaymentNumber");
        refreshLayout.setEnableLoadMore(false);
        setupRefreshListener();
        getData();
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action reloads. Returning true consumes that action;
                // any other action returns false and gets the default handling.
                if(i == EditorInfo.IME_ACTION_SEARCH){
                    getData();
                    return true;
                }
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the box, for example with its clear button, reloads the unfiltered list
                // at once. Typing non-empty text does not query until search is pressed.
                if(editable == null || editable.length() == 0){
                    getData();
                }
            }
        });
    }


    private void setupRefreshListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator is closed right away rather than when the request
                // finishes, so it does not show whether loading succeeded.
                refreshLayout.finishRefresh();
                getData();
            }
        });

    }

    @OnClick({R.id.back_rl})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.back_rl){
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repayment_detail_detail;
    }

    @Override
    public void infoIncAccountPeriod(InfoIncAccountPeriodBean infoIncAccountPeriodBean) {

    }

    @Override
    public void queryAccountRepaymentList(BasePageEntity<RepaymentDetailBean> basePageEntityBasePageEntity) {
    }

    @Override
    public void seeAccountPeriodRepaymentRecordItem(List<RepaymentDetailDetail> basePageEntityBasePageEntity) {
        // An empty result is passed as null so the adapter drops the rows from the previous search
        // instead of keeping them.
        if(!basePageEntityBasePageEntity.isEmpty()){
            repaymentDetailAdapter.setNewData(basePageEntityBasePageEntity);
        }else{
            repaymentDetailAdapter.setNewData(null);
        }
    }

    private void getData() {
        InputMethodUtil.hideKeyboard(this);
        Map<String,Object> param = new HashMap<>();
        param.put("repaymentNumber",repaymentNumber);
        // orderNumber is added only for non-empty text. For example, "" sends just
        // repaymentNumber, while "A1" sends both keys.
        if(!TextUtils.isEmpty(et_search.getText().toString())){
            param.put("orderNumber",et_search.getText().toString());
        }
        presenter.seeAccountPeriodRepaymentRecordItem(param);

    }
}
