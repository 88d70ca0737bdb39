/*
 * Holds the app-pay values of a recharge, one getter and setter per field and no checks, so any
 * value the answer lacks stays null and callers must test for it before use. All fields are
 * Strings, so a filled instance can go into an Intent or Bundle through Serializable without any
 * field breaking serialization.
 */
package cn.com.belrofen.dwcheck.pay.bean;

import java.io.Serializable;

/**
 * App pay data of a recharge (bw/my/balance/payBalance answered untyped): WeChat app-pay fields,
 * the Alipay orderString, outTradeNo as orderNumber and qrCode as orderId.
 */
public class PaysResult implements Serializable {
    private String appId;
    private String nonceStr;
    /**
     * Spelled packages because package is a Java keyword and cannot name a field.
     */
    private String packages;
    private String partnerId;
    private String paySign;
    private String prepayId;
    private String signType;
    /**
     * Kept as a String like every other field here; this class does no parsing or range check, so
     * the value goes on exactly as it was set.
     */
    private String timeStamp;
    /**
     * The WeChat fields above and this Alipay value are independent of each other, so one group
     * may be filled while the other stays null.
     */
    private String orderString;
    private String orderNumber;
    /**
     * orderNumber and orderId are separate fields with separate setters; setting one never changes
     * the other.
     */
    private String orderId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getPackages() {
        return packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPaySign() {
        return paySign;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getOrderString() {
        return orderString;
    }

    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
