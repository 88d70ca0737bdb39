/*
 * Shows a paged, refreshable list of drug-search entries filtered by the string passed in through
 * newInstance, and posts reply counts for other listeners. Requests go through the presenter with
 * pageNum, pageSize and goodsFind. The presenter answers through resultQueryGoodsFindById, which
 * reads the current pageNum to decide whether to replace or append the adapter data. pageNum is
 * shared by pull-to-refresh, load-more, onResume and the result callback. A button opens
 * DrugsActivity.
 */
package cn.com.belrofen.dwcheck.drugs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.fragment.BaseFragment;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dwcheck.drugs.activity.DrugsActivity;
import cn.com.belrofen.dwcheck.drugs.adapter.SearchDrugsAdapter;
import cn.com.belrofen.dwcheck.drugs.bean.DrugsList;
import cn.com.belrofen.dwcheck.drugs.contract.DrugsListContract;
import cn.com.belrofen.dwcheck.drugs.presenter.DrugsListPresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SearchDrugsFragment extends BaseFragment<DrugsListPresenter> implements DrugsListContract.View<ApiResponse> {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mLinearLayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.mTextView_button)
    TextView mTextView_button;
    /**
     * pageNum starts at 1 and is set back to 1 by refresh and onResume. pageSize stays 10 for
     * every request.
     */
    private int pageNum=1;
    private int pageSize=10;

    private List<DrugsList.goodsList.DrugsInfo> dataList=new ArrayList<>();
    /**
     * Holds the last non-empty page received. It stays null until such a page arrives, and the
     * empty-view logic depends on that.
     */
    private List<DrugsList.goodsList.DrugsInfo> listInfo;
    private SearchDrugsAdapter searchDrugsAdapter;

    /**
     * The argument is read back under the key "data" in both initData and onResume, so the key
     * here must match.
     */
    public static SearchDrugsFragment newInstance(String data) {
        Bundle args = new Bundle();
        args.putString("data", data);
        SearchDrugsFragment fragment = new SearchDrugsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String typeString;
    @Override
    protected void injectPresenter() {
        // The presenter is supplied by injection through the fragment component, not created here.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_drags_fg;
    }

    @Override
    public String getTitleName() {
        return "发布寻药";
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        // getArguments() is expected to be non-null, which holds when the fragment was built with
        // newInstance.
        typeString=getArguments().getString("data");
        Map<String, String> map=new HashMap<>();
        map.put("pageNum",pageNum+"");
        map.put("pageSize",pageSize+"");
        map.put("goodsFind",typeString);
        presenter.queryGoodsFindById(map);

        searchDrugsAdapter=new SearchDrugsAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(searchDrugsAdapter);

        // The adapter starts with an empty list, so the view has data before the first response
        // arrives.
        searchDrugsAdapter.setData(dataList);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum=1;
                Map<String, String> map=new HashMap<>();
                map.put("pageNum",pageNum+"");
                map.put("pageSize",pageSize+"");
                map.put("goodsFind",typeString);
                presenter.queryGoodsFindById(map);
                // The refresh indicator is ended right after the request is sent, without waiting
                // for the response.
                refreshLayout.finishRefresh(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after page 1 this asks for page 2 with size 10. Because pageNum is
                // then 2, the result is appended with addData.
                pageNum++;
                Map<String, String> map=new HashMap<>();
                map.put("pageNum",pageNum+"");
                map.put("pageSize",pageSize+"");
                map.put("goodsFind",typeString);
                presenter.queryGoodsFindById(map);
                refreshLayout.finishLoadMore(true);
            }
        });

        mTextView_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, DrugsActivity.class));
            }
        });

    }

    @Override
    public void resultQueryGoodsFindById(DrugsList list) {
        if (list!=null){
            List<DrugsList.goodsList.DrugsInfo> listInfo=list.getGoodsList().getList();

            if (pageNum==1){
                searchDrugsAdapter.setData(listInfo);
            }else {
                searchDrugsAdapter.addData(listInfo);
            }

            if (!listInfo.isEmpty()){
                mLinearLayout.setVisibility(View.GONE);
                this.listInfo=list.getGoodsList().getList();
            }else {
                // Keep the empty view hidden if an earlier page already returned items
                try {
                    // If no earlier page has set this.listInfo, the field is still null when
                    // pageNum is above 1. The exception then goes to the catch, which shows the
                    // empty view. On page 1 the check stops before reaching the field.
                    if (pageNum>1 && !this.listInfo.isEmpty()){
                        mLinearLayout.setVisibility(View.GONE);
                    }else {
                        mLinearLayout.setVisibility(View.VISIBLE);
                    }
                }catch (Exception ex){
                    mLinearLayout.setVisibility(View.VISIBLE);
                }

            }

            // The reply counts are posted as a map keyed unreplay, replay and all on every
            // non-null response, empty pages included.
            Map<String, Object> map=new HashMap<>();
            map.put("unreplay",list.getUnReply());
            map.put("replay",list.getReply());
            map.put("all",list.getTotal());

            EventBus.getDefault().post(map);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests page 1 again, so the result replaces the list through setData.
        pageNum=1;
        typeString=getArguments().getString("data");
        Map<String, String> map=new HashMap<>();
        map.put("pageNum",pageNum+"");
        map.put("pageSize",pageSize+"");
        map.put("goodsFind",typeString);
        presenter.queryGoodsFindById(map);
    }
}
