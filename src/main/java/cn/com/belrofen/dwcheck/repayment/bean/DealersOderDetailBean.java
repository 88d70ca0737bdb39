/*
 * Holds the response for loading the full preselected order detail list: a goods count, a goods
 * total and a list of DealersGoodBean lines. The class only stores values.
 */
package cn.com.belrofen.dwcheck.repayment.bean;

import java.util.List;

/**
 * appweb 查订单详情预选 加载全部数据列表
 */
public class DealersOderDetailBean {

    /**
     * futureBackOrderCount : null
     * futureBackMoneyAll : null
     * orderList : null
     * goodsCount : 150
     * goodsSumAmount : 24300
     * goodsList : []
     */

    private Object futureBackOrderCount;
    /**
     * Fields typed as Object take any value without a cast; the sample shows them as null in this
     * response.
     */
    private Object futureBackMoneyAll;
    private Object orderList;
    /**
     * goodsCount is an int, so it reads 0 rather than null when never set; the sample gives 150.
     */
    private int goodsCount;
    private String goodsSumAmount;
    /**
     * The sample shows an empty list here, which is different from null, so callers should handle
     * both before iterating.
     */
    private List<DealersGoodBean> goodsList;

    public Object getFutureBackOrderCount() {
        return futureBackOrderCount;
    }

    public void setFutureBackOrderCount(Object futureBackOrderCount) {
        this.futureBackOrderCount = futureBackOrderCount;
    }

    public Object getFutureBackMoneyAll() {
        return futureBackMoneyAll;
    }

    public void setFutureBackMoneyAll(Object futureBackMoneyAll) {
        this.futureBackMoneyAll = futureBackMoneyAll;
    }

    public Object getOrderList() {
        return orderList;
    }

    public void setOrderList(Object orderList) {
        this.orderList = orderList;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getGoodsSumAmount() {
        return goodsSumAmount;
    }

    public void setGoodsSumAmount(String goodsSumAmount) {
        this.goodsSumAmount = goodsSumAmount;
    }

    public List<DealersGoodBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<DealersGoodBean> goodsList) {
        this.goodsList = goodsList;
    }
}
