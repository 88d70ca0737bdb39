/*
 * Fragment for the in-progress refund tab that supplies the shared fragment_after layout and has
 * the fragment component inject its AfterFragmentPresenter. Only the recycler view is bound, and
 * its setup and presenter callbacks have empty bodies, so it sends no requests and fills no list.
 */
package cn.com.belrofen.dwcheck.after.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.after.adapter.AfterAdapter;
import cn.com.belrofen.dwcheck.after.bean.RefundBean;
import cn.com.belrofen.dwcheck.after.bean.RefundInfoBean;
import cn.com.belrofen.dwcheck.after.contract.AfterFragmentContract;
import cn.com.belrofen.dwcheck.after.presenter.AfterFragmentPresenter;

/**
 * 售后 处理中Fragment
 */
public class AfterProgressFragment extends BaseFragment<AfterFragmentPresenter> implements AfterFragmentContract.View<ApiResponse> {

    @BindView(R.id.mRecyclerView_after)
    RecyclerView mRecyclerView_after;

    private int pageNum = 1;
    private AfterAdapter afterAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_after;
    }

    @Override
    protected void injectPresenter() {
        // Fills the presenter field inherited from BaseFragment through the fragment's dependency
        // component.
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void queryRefundList(RefundBean result) {

    }

    @Override
    public void findRefundList(RefundInfoBean result) {

    }
}
