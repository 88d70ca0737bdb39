/*
 * Holds one group of batch entries as a list of BatchNumberBean, which BatchNumberListBean in turn
 * nests in its own list.
 */
package com.fennenix.customer.data;

import java.util.List;

/**
批号列表主数据
 **/
public class BatchMainBean {

    private List<BatchNumberBean> batchStockList;

    public List<BatchNumberBean> getBatchStockList() {
        return batchStockList;
    }

    public void setBatchStockList(List<BatchNumberBean> batchStockList) {
        this.batchStockList = batchStockList;
    }
}
