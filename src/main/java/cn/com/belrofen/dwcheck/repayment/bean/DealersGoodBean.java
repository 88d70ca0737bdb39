/*
 * Describes one goods line of a dealer order, used as the element type of the goods list in
 * DealersOderDetailBean. It holds only String fields with plain getters and setters, and computes
 * nothing. In the sample below, the already-returned 27613.20 plus the still-due 3066.80 equals
 * the goods money of 30680.00, but the class does not check that. The order date, channel type and
 * order number fields are declared after their accessors, which Java allows, so field order
 * carries no meaning.
 */
package cn.com.belrofen.dwcheck.repayment.bean;

public class DealersGoodBean {
    /**
     * The order date is plain text and is never parsed here, so its format depends entirely on
     * what is stored.
     */
    private String orderDate;

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * channelType is a String here, while DealersOrderBean keeps it as an int, so code that copies
     * between the two must convert it.
     */
    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    private String channelType;
    private String orderNumber;
    /**
     * djSn : XSD20181214000006
     * goodsMoney : 30680.00
     * alreadyBackMoney : 27613.20
     * futureBackMoney : 3066.80
     * goodsCount : 160
     * unitPrice : 1534.00
     * goodsSaleType : 0
     * goodsSpbh : Cpa5dd77eb054161a42d1348eb6d1563e
     * goodsName : 达利蛋黄派巧克力夾心（整箱）
     * goodsSpecification : 盒
     * goodsOrigin : HZCDPJXSJY
     * packageName : 箱20盒
     * expiryDate : 0
     */

    private String danwbh;
    /**
     * These fields, together with danwbh, are stored and returned unchanged, and no code here
     * reads them.
     */
    private String ywy;
    private String kpman;
    private String djSn;
    /**
     * All money values are text, so they must be parsed before any sum is taken, for example to
     * check that 27613.20 plus 3066.80 gives 30680.00.
     */
    private String goodsMoney;
    private String alreadyBackMoney;
    private String futureBackMoney;
    /**
     * goodsCount is text in this class, while DealersOrderBean and DealersOderDetailBean hold it
     * as an int.
     */
    private String goodsCount;
    private String unitPrice;
    private String goodsSaleType;
    private String goodsSpbh;
    private String goodsName;
    private String goodsSpecification;
    private String goodsOrigin;
    private String packageName;
    /**
     * expiryDate holds the text "0" in the sample, so it cannot be assumed to be a parseable date.
     */
    private String expiryDate;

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

    public String getDjSn() {
        return djSn;
    }

    public void setDjSn(String djSn) {
        this.djSn = djSn;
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

    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getGoodsSaleType() {
        return goodsSaleType;
    }

    public void setGoodsSaleType(String goodsSaleType) {
        this.goodsSaleType = goodsSaleType;
    }

    public String getGoodsSpbh() {
        return goodsSpbh;
    }

    public void setGoodsSpbh(String goodsSpbh) {
        this.goodsSpbh = goodsSpbh;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsSpecification() {
        return goodsSpecification;
    }

    public void setGoodsSpecification(String goodsSpecification) {
        this.goodsSpecification = goodsSpecification;
    }

    public String getGoodsOrigin() {
        return goodsOrigin;
    }

    public void setGoodsOrigin(String goodsOrigin) {
        this.goodsOrigin = goodsOrigin;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }
}
