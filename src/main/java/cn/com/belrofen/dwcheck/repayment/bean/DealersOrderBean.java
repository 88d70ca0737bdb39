/*
 * Holds one row of the corporate repayment order list, and is the element type of the order list
 * in DealerOderPrentBean. It mixes text money fields with int counts and status, and two Boolean
 * flags; it has no logic. Because the int fields read 0 when never set, a 0 cannot be told apart
 * from a missing value.
 */
package cn.com.belrofen.dwcheck.repayment.bean;

/**
 * appweb 对公 还款列表界面
 */
public class DealersOrderBean {
    private String orderDate;

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * channelType is an int here, but a String in DealersGoodBean.
     */
    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    private int channelType;
    private String orderNumber;
    private String danwbh;
    private String ywy;
    private String kpman;
    /**
     * The three money fields are text and must be parsed before any arithmetic.
     */
    private String goodsMoney;
    private String alreadyBackMoney;
    private String futureBackMoney;
    private int goodsCount;
    private int orderStatus;
    /**
     * Both flags are boxed Booleans that start as null, so they must be checked for null before
     * they are unboxed.
     */
    private Boolean isOverdue;
    private Boolean isSpecialGoods;

    public String getDanwbh() {
        return danwbh;
    }

    public void setDanwbh(String danwbh) {
        this.danwbh = danwbh;
    }

    public String getYwy() {
        return ywy;
    }

    public void setYwy(String ywy) {
        this.ywy = ywy;
    }

    public String getKpman() {
        return kpman;
    }

    public void setKpman(String kpman) {
        this.kpman = kpman;
    }

    public String getGoodsMoney() {
        return goodsMoney;
    }

    public void setGoodsMoney(String goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public String getAlreadyBackMoney() {
        return alreadyBackMoney;
    }

    public void setAlreadyBackMoney(String alreadyBackMoney) {
        this.alreadyBackMoney = alreadyBackMoney;
    }

    public String getFutureBackMoney() {
        return futureBackMoney;
    }

    public void setFutureBackMoney(String futureBackMoney) {
        this.futureBackMoney = futureBackMoney;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * The name IsOverdue starts with neither get nor is, so JavaBeans introspection does not treat
     * it as the getter for the overdue property.
     */
    public Boolean IsOverdue() {
        return isOverdue;
    }

    /**
     * Under JavaBeans naming, this setter and getSpecialGoods define properties named overdue and
     * specialGoods, not names taken from the fields.
     */
    public void setOverdue(Boolean overdue) {
        isOverdue = overdue;
    }

    public Boolean getSpecialGoods() {
        return isSpecialGoods;
    }

    public void setSpecialGoods(Boolean specialGoods) {
        isSpecialGoods = specialGoods;
    }
}
