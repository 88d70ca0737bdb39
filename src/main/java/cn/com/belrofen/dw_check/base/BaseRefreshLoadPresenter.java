/*
 * Pages through a list endpoint supplied by subclasses, tracking the next page number and routing
 * each page to the view's refresh or load-more callback.
 */
package cn.com.belrofen.dw_check.base;

import cn.com.belrofen.dw_check.bean.Optional;
import cn.com.belrofen.dw_check.bean.vo.PageInfo;
import cn.com.belrofen.dw_check.model.network.response.ApiResponse;
import cn.com.belrofen.dw_check.utils.RxUtils;

import io.reactivex.Flowable;

import java.util.Map;

public abstract class BaseRefreshLoadPresenter<T extends BaseRefreshLoadMoreView, K> extends BaseRxPresenter<T> {
    /**
     * Null until the first refresh, so calling loadData(false) before any refresh would fail when
     * unboxing it.
     */
    protected Integer pageNo; //第一次请求PageNo为1
    final int pageSize = 30;

    /**
     * 刷新或加载更多的逻辑
     *
     */
    public void loadData(boolean isRefresh, Map<String, String> map) {
        if (isRefresh)
            pageNo = 1;
        // Writes into the caller's map, so the paging keys replace any entries of the same name.
        map.put("pageNo", Integer.toString(pageNo));
        map.put("pageSize", Integer.toString(pageSize));
        addSubscribe(getQueryFlow(map)
                .compose(RxUtils.applyScheduler())
                .compose(RxUtils.handlerResult())
                .subscribeWith(new BaseObserver<Optional<PageInfo<K>>>(mView) {
                    @Override
                    protected void onSuccess(Optional<PageInfo<K>> data) {
                        // Advanced only on success, so a failed load-more retries the same page: a
                        // refresh sends 1 and leaves 2, and the next load-more sends 2 and leaves
                        // 3.
                        pageNo++;
                        if (isRefresh) {
                            mView.refreshSuccess(data.getIncludeNull());
                        } else {
                            mView.loadMoreSuccess(data.getIncludeNull());
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                        mView.loadFailed();
                    }
                }));
    }

    protected abstract Flowable<ApiResponse<PageInfo<K>>> getQueryFlow(Map<String, String> map);

}
