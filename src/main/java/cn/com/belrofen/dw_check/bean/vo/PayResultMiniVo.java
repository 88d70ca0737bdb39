/*
 * Holds the values returned for a mini-program payment. The cmb-prefixed platform order id and app
 * id, the merchant order id, encrypted trade info and order id, transaction time, merchant number
 * and trade type are Strings, each behind a plain getter and setter. Three further public fields,
 * orderNumber, outTradeNo and qrCode, have no accessors and are read and written directly.
 */
package cn.com.belrofen.dw_check.bean.vo;

import java.io.Serializable;

public class PayResultMiniVo implements Serializable {
    //开放平台订单号
    private String cmbOrderId;

    //商户订单号
    private String orderId;

    //交易信息
    private String encryptedTradeInfo;

    //交易时间
    private String txnTime;

    //招行小程序原始Id
    private String cmbMiniAppId;

    //招行商户号
    private String merId;

    //交易类型
    private String tradeType;

    //加密后的平台订单号
    private String encryptedCmbOrderId;


    public String getCmbOrderId() {
        return cmbOrderId;
    }

    public void setCmbOrderId(String cmbOrderId) {
        this.cmbOrderId = cmbOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getEncryptedTradeInfo() {
        return encryptedTradeInfo;
    }

    public void setEncryptedTradeInfo(String encryptedTradeInfo) {
        this.encryptedTradeInfo = encryptedTradeInfo;
    }

    public String getTxnTime() {
        return txnTime;
    }

    public void setTxnTime(String txnTime) {
        this.txnTime = txnTime;
    }

    public String getCmbMiniAppId() {
        return cmbMiniAppId;
    }

    public void setCmbMiniAppId(String cmbMiniAppId) {
        this.cmbMiniAppId = cmbMiniAppId;
    }

    public String getMerId() {
        return merId;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * Stored as given. No method here encrypts cmbOrderId into this value, so the two must be set
     * separately.
     */
    public String getEncryptedCmbOrderId() {
        return encryptedCmbOrderId;
    }

    public void setEncryptedCmbOrderId(String encryptedCmbOrderId) {
        this.encryptedCmbOrderId = encryptedCmbOrderId;
    }

    /**
     * These public fields have no getters or setters. Code uses them directly, and tools that only
     * look at accessors will not see them.
     */
    public String orderNumber;
    public String outTradeNo;
    public String qrCode;
}
