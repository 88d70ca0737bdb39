/*
 * Holds the per-order breakdown of a repayment: the repayment number, order number, amounts, goods
 * counts, status and creation date. The class only stores values and pairs each setter with its
 * getter. Counts and amounts are primitives that read 0 when never set.
 */
package cn.com.belrofen.dwcheck.repayment.bean;

public class RepaymentDetailDetail {
    /** 还款单号 */
    private String repaymentNumber;
    /**
     * productNum and specialGoodsNum are separate counts, and this class does not relate either
     * one to goodsSpeciaesNum.
     */
    private int productNum;
    /**
     * orderStatus is a String here, but an int in DealersOrderBean.
     */
    private String orderStatus;
    /** 特殊商品种类 */
    private int specialGoodsNum;
    /**
     * enterAmount and orderAmount are doubles, so they carry binary rounding when added or
     * compared.
     */
    private double enterAmount;
    /** 商品种类 */
    private int goodsSpeciaesNum;
    /** 创建时间 */
    private String createDate;
    /** 订单总额 */
    private double orderAmount;
    /** 订单号 */
    private String orderNumber;
    /**
     * The field name keeps its spelling goodsSpeciaesNum, so renaming it would change the accessor
     * names that callers use.
     */
    public void setGoodsSpeciaesNum(int goodsSpeciaesNum) {
        this.goodsSpeciaesNum = goodsSpeciaesNum;
    }
    public int getGoodsSpeciaesNum() {
        return goodsSpeciaesNum;
    }
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
    public String getOrderNumber() {
        return orderNumber;
    }
    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }
    public double getOrderAmount() {
        return orderAmount;
    }
    public void setEnterAmount(double enterAmount) {
        this.enterAmount = enterAmount;
    }
    public double getEnterAmount() {
        return enterAmount;
    }
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
    public String getOrderStatus() {
        return orderStatus;
    }
    public void setRepaymentNumber(String repaymentNumber) {
        this.repaymentNumber = repaymentNumber;
    }
    public String getRepaymentNumber() {
        return repaymentNumber;
    }
    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }
    public int getProductNum() {
        return productNum;
    }
    public void setSpecialGoodsNum(int specialGoodsNum) {
        this.specialGoodsNum = specialGoodsNum;
    }
    public int getSpecialGoodsNum() {
        return specialGoodsNum;
    }
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
    public String getCreateDate() {
        return createDate;
    }
}
