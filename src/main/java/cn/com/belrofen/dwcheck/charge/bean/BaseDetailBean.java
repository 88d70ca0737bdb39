/*
 * A flat, serializable record of a single balance movement. It holds identifiers (order and
 * balance numbers), descriptive text, amounts, payment and refund codes, and timestamps. Every
 * field starts out null and is filled only through its setter. No field is derived from another,
 * so keeping a total consistent with its parts is up to whoever fills the record.
 */
package cn.com.belrofen.dwcheck.charge.bean;

import java.io.Serializable;

public class BaseDetailBean implements Serializable {

    private String orderNumber;
    private String title;
    /**
     * Amounts use boxed Double and may be null, so unboxing with a call such as doubleValue, or
     * adding with +, throws NullPointerException when a value is missing.
     */
    private Double balanceAmount;
    private String exchangeReason;
    private String payStatus;
    private Double totalAmount;
    /**
     * Kept as an opaque string. Code that chooses a sign or a colour from it has to compare the
     * exact value.
     */
    private String addReduce;
    private Double orderTotalAmount;
    private Double cashAmount;
    private Double accountAmount;
    /**
     * A raw code. Where it is shown through Constants.paymentMethod, a code missing from that map
     * gives null from get.
     */
    private String cashPayType;
    private Double offlineAmount;
    private String goodsGroupName;
    /**
     * These two amounts are strings, unlike the Double amounts above, so mixing them in a sum
     * needs parsing first. An empty or non-numeric value makes Double.parseDouble throw.
     */
    private String totalGoodsRefundAmount;
    private String freightAmount;
    private String refundType;
    /**
     * When balanceType or payType is looked up in Constants.balanceTypeMap or payTypeMap, matching
     * is exact and case-sensitive, and an unknown code returns null.
     */
    private String balanceType;
    /**
     * Both times are plain strings with no parsing or time-zone handling, so sorting them compares
     * text, not instants.
     */
    private String createTime;
    private String payTime;
    private String payType;
    private String balanceNumber;


    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getBalanceNumber() {
        return balanceNumber;
    }

    public void setBalanceNumber(String balanceNumber) {
        this.balanceNumber = balanceNumber;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Double getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(Double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public String getExchangeReason() {
        return exchangeReason;
    }

    public void setExchangeReason(String exchangeReason) {
        this.exchangeReason = exchangeReason;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getAddReduce() {
        return addReduce;
    }

    public void setAddReduce(String addReduce) {
        this.addReduce = addReduce;
    }

    public Double getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public void setOrderTotalAmount(Double orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public Double getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(Double cashAmount) {
        this.cashAmount = cashAmount;
    }

    public Double getAccountAmount() {
        return accountAmount;
    }

    public void setAccountAmount(Double accountAmount) {
        this.accountAmount = accountAmount;
    }

    public String getCashPayType() {
        return cashPayType;
    }

    public void setCashPayType(String cashPayType) {
        this.cashPayType = cashPayType;
    }

    public Double getOfflineAmount() {
        return offlineAmount;
    }

    public void setOfflineAmount(Double offlineAmount) {
        this.offlineAmount = offlineAmount;
    }

    public String getGoodsGroupName() {
        return goodsGroupName;
    }

    public void setGoodsGroupName(String goodsGroupName) {
        this.goodsGroupName = goodsGroupName;
    }

    public String getTotalGoodsRefundAmount() {
        return totalGoodsRefundAmount;
    }

    public void setTotalGoodsRefundAmount(String totalGoodsRefundAmount) {
        this.totalGoodsRefundAmount = totalGoodsRefundAmount;
    }

    public String getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(String freightAmount) {
        this.freightAmount = freightAmount;
    }
}
