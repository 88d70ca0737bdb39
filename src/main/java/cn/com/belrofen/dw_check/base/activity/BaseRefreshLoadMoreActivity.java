/*
 * A paged list screen built on BaseActivity. The fixed layout supplies a refresh layout and a
 * RecyclerView; initView wires in the subclass's adapter and layout manager, and initData starts
 * the first load after 500 ms. Pull-to-refresh and load-more both call presenter.loadData with the
 * subclass's query params: true means a refresh, false the next page. The presenter replies
 * through refreshSuccess, loadMoreSuccess or loadFailed. Each calls onComplete to stop the spinner
 * and then sets the adapter's footer state.
 */
package cn.com.belrofen.dw_check.base.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.belrofen.R;
import cn.com.belrofen.dw_check.base.BaseRefreshLoadMoreView;
import cn.com.belrofen.dw_check.base.BaseRefreshLoadPresenter;
import cn.com.belrofen.dw_check.base.adapter.BaseRecyclerAdapter;
import cn.com.belrofen.dw_check.bean.vo.PageInfo;
import cn.com.belrofen.dw_check.widget.RecyclerRefreshLayout;

import com.blankj.utilcode.util.NetworkUtils;

import java.util.Map;

/**
 *
 * desc   : 列表刷新和加载更多 activity
 */

public abstract class BaseRefreshLoadMoreActivity<T extends BaseRefreshLoadPresenter, K> extends BaseActivity<T>
        implements BaseRecyclerAdapter.OnItemClickListener, RecyclerRefreshLayout.SuperRefreshLayoutListener, BaseRefreshLoadMoreView<K> {

    /**
     * Bound by ButterKnife during BaseActivity.onCreate. Both ids must exist in
     * act_base_refresh_load_more, the layout that getLayoutId fixes.
     */
    @BindView(R.id.fresh_layout)
    RecyclerRefreshLayout refreshLayout;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    /**
     * Set by onRefreshing and cleared by onComplete.
     */
    protected boolean isRefreshing;
    protected BaseRecyclerAdapter<K> adapter;


    /**
     * Runs after view binding. getAdapter must return an adapter, because it is used at once.
     */
    @Override
    protected void initView() {

        adapter = getAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setAdapter(adapter);
        refreshLayout.setColorSchemeResources(R.color.refresh_color1,
                R.color.refresh_color2, R.color.refresh_color3, R.color.refresh_color4);
        refreshLayout.setSuperRefreshLayoutListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_base_refresh_load_more;
    }

    /**
     * After 500 ms, shows the spinner and loads the first page as a refresh. This needs an
     * injected presenter. isRefreshing stays false during this first load.
     */
    @Override
    protected void initData() {
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                presenter.loadData(true, createQueryParams());
            }
        }, 500);
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }


    @Override
    public void onItemClick(int position, long itemId) {

    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefreshing() {
        // While this flag is set, onLoadMore uses STATE_HIDE instead of STATE_LOADING.
        isRefreshing = true;
        // Turns load-more back on, since a short page may have disabled it, and hides the footer.
        refreshLayout.setCanLoadMore(true);
        adapter.setState(BaseRecyclerAdapter.STATE_HIDE, true);
        presenter.loadData(true, createQueryParams());
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore() {
        int status = isRefreshing ? BaseRecyclerAdapter.STATE_HIDE : BaseRecyclerAdapter.STATE_LOADING;
        adapter.setState(status, true);
        presenter.loadData(false, createQueryParams());
    }

    /**
     * Pages hold 30 items. Fewer means the last page, for example 12 items: STATE_NO_MORE and
     * load-more is turned off. A full page of 30 keeps load-more on, and a later empty page sets
     * STATE_NO_MORE in onComplete.
     */
    @Override
    public void refreshSuccess(PageInfo<K> pageInfo) {
        // The list is cleared before onComplete, so an empty result leaves an empty list with the
        // no-more footer.
        adapter.clear();
        onComplete(pageInfo);

        if(pageInfo != null && pageInfo.getList()!= null && pageInfo.getList().size() > 0){
            adapter.addAll(pageInfo.getList());
            if(pageInfo.getList().size() < 30){
                adapter.setState(BaseRecyclerAdapter.STATE_NO_MORE,true);
                refreshLayout.setCanLoadMore(false);
            }
        }

    }

    @Override
    public void loadMoreSuccess(PageInfo<K> pageInfo) {
        // Appends to the current items and applies the same 30-item rule as refreshSuccess.
        onComplete(pageInfo);
        if(pageInfo != null && pageInfo.getList()!= null && pageInfo.getList().size() > 0){

            adapter.addAll(pageInfo.getList());
            if(pageInfo.getList().size() < 30){
                adapter.setState(BaseRecyclerAdapter.STATE_NO_MORE,true);
                refreshLayout.setCanLoadMore(false);
            }
        }

    }

    protected void onComplete(PageInfo<K> pageInfo) {
        refreshLayout.onComplete();
        isRefreshing = false;
        // Null info or an empty list sets STATE_NO_MORE. Info whose list is null sets no state.
        if(pageInfo == null || (pageInfo != null && pageInfo.getList()!= null && pageInfo.getList().size() == 0)){
            adapter.setState(BaseRecyclerAdapter.STATE_NO_MORE, true);
        }
    }

    /**
     * STATE_LOAD_ERROR is used when the network is connected, STATE_INVALID_NETWORK when offline.
     */
    @Override
    public void loadFailed() {
        // onComplete(null) first sets STATE_NO_MORE, which the error or no-network state below
        // then replaces.
        onComplete(null);
        if (NetworkUtils.isConnected()) {
            adapter.setState(BaseRecyclerAdapter.STATE_LOAD_ERROR, true);
        } else {
            adapter.setState(BaseRecyclerAdapter.STATE_INVALID_NETWORK, true);
        }
    }

    /**
     * Called for every load, both refresh and next page; the map goes unchanged to
     * presenter.loadData.
     */
    protected abstract Map<String, String> createQueryParams();

    protected abstract BaseRecyclerAdapter<K> getAdapter();
}
