/*
 * View callbacks for paged lists, told whether a page came from a refresh or a load-more, or that
 * either request failed.
 */
package cn.com.belrofen.dw_check.base;

import cn.com.belrofen.dw_check.bean.vo.PageInfo;

public interface BaseRefreshLoadMoreView<T> extends BaseView {

    /**
     * 刷新成功
     *
     * @param data
     */
    void refreshSuccess(PageInfo<T> data);

    /**
     * 加载更多成功
     *
     * @param data
     */
    void loadMoreSuccess(PageInfo<T> data);

    /**
     * 加载失败
     */
    void loadFailed();

}
