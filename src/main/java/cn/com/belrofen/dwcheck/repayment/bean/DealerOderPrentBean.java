/*
 * Holds the data returned for the corporate order list query: counts, money totals held as
 * strings, and the list of orders as DealersOrderBean items. The class only stores values and
 * computes nothing. In the sample above, the delivery total of 5000.00 plus the special-delivery
 * total of 1000.00 gives the 6000.00 overall total, but no code here enforces that relation. The
 * order count is an int and the special deduction is a double, so both read as 0 when never set,
 * while the String fields read as null.
 */
package cn.com.belrofen.dwcheck.repayment.bean;

import java.util.List;

/**
 * appweb 对公 查询列表返回数据
 */
public class DealerOderPrentBean {

    /**
     * futureBackOrderCount : 2
     * futureBackMoneyAll : 188.00
     * deliveryFutureBackMoneyAll : 5000.00
     * specialDeliveryFutureBackMoneyAll : 1000.00
     * allFutureBackMoneyAll : 6000.00
     */

    /**订单数量*/
    private int futureBackOrderCount;

    /**商品数量*/
    private String goodsCount;

    /**商品总金额*/
    private String goodsSumAmount;

    /**
     * goodsList is typed as Object, so it holds whatever is assigned and callers must cast it
     * before they can use it.
     */
    private Object goodsList;

    /**
     * These four totals are text, so adding or comparing them needs parsing first.
     */
    private String futureBackMoneyAll;
    private String deliveryFutureBackMoneyAll;
    private String specialDeliveryFutureBackMoneyAll;
    private String allFutureBackMoneyAll;
    /**
     * Each entry is one order row of type DealersOrderBean.
     */
    private List<DealersOrderBean> orderList;
    /**
     * Unlike the String deductionSpecialAmount in BestOfferBean, this one is a double, so it
     * defaults to 0.0 instead of null.
     */
    private double deductionSpecialAmount;

    public double getDeductionSpecialAmount() {
        return deductionSpecialAmount;
    }

    public void setDeductionSpecialAmount(double deductionSpecialAmount) {
        this.deductionSpecialAmount = deductionSpecialAmount;
    }

    public String getAllFutureBackMoneyAll() {
        return allFutureBackMoneyAll;
    }

    public void setAllFutureBackMoneyAll(String allFutureBackMoneyAll) {
        this.allFutureBackMoneyAll = allFutureBackMoneyAll;
    }

    public String getDeliveryFutureBackMoneyAll() {
        return deliveryFutureBackMoneyAll;
    }

    public void setDeliveryFutureBackMoneyAll(String deliveryFutureBackMoneyAll) {
        this.deliveryFutureBackMoneyAll = deliveryFutureBackMoneyAll;
    }

    public String getSpecialDeliveryFutureBackMoneyAll() {
        return specialDeliveryFutureBackMoneyAll;
    }

    public void setSpecialDeliveryFutureBackMoneyAll(String specialDeliveryFutureBackMoneyAll) {
        this.specialDeliveryFutureBackMoneyAll = specialDeliveryFutureBackMoneyAll;
    }

    public int getFutureBackOrderCount() {
        return futureBackOrderCount;
    }

    public void setFutureBackOrderCount(int futureBackOrderCount) {
        this.futureBackOrderCount = futureBackOrderCount;
    }

    public String getFutureBackMoneyAll() {
        return futureBackMoneyAll;
    }

    public void setFutureBackMoneyAll(String futureBackMoneyAll) {
        this.futureBackMoneyAll = futureBackMoneyAll;
    }

    public List<DealersOrderBean> getOrderList() {
        return orderList;
    }

    /**
     * The list reference is stored as given, not copied, so later changes to the caller's list
     * show through getOrderList.
     */
    public void setOrderList(List<DealersOrderBean> orderList) {
        this.orderList = orderList;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getGoodsSumAmount() {
        return goodsSumAmount;
    }

    public void setGoodsSumAmount(String goodsSumAmount) {
        this.goodsSumAmount = goodsSumAmount;
    }

    public Object getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(Object goodsList) {
        this.goodsList = goodsList;
    }
}
