/*
 * Serializable value holder for a cart tip: the shop province, whether to show settle, the tip
 * type and the tip amount.
 */
package cn.com.belrofen.dwcheck.cart.bean;

import java.io.Serializable;

public class CartTipsBean implements Serializable {
    private String shopProvince;
    /**
     * Boxed Boolean and Double stay null until set, so callers that unbox them need a null check
     * first.
     */
    private Boolean showSettle;
    private String tipsType;
    private Double tipsAmount;

    public Boolean getShowSettle() {
        return showSettle;
    }

    public void setShowSettle(Boolean showSettle) {
        this.showSettle = showSettle;
    }

    public String getTipsType() {
        return tipsType;
    }

    public void setTipsType(String tipsType) {
        this.tipsType = tipsType;
    }

    public Double getTipsAmount() {
        return tipsAmount;
    }

    public void setTipsAmount(Double tipsAmount) {
        this.tipsAmount = tipsAmount;
    }

    public String getShopProvince() {
        return shopProvince;
    }

    public void setShopProvince(String shopProvince) {
        this.shopProvince = shopProvince;
    }
}
