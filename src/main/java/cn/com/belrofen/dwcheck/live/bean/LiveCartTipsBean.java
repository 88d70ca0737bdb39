/*
 * Holds cart tip data: whether settling is shown, a tips type and amount, and a province value of
 * open type, all through plain accessors.
 */
package cn.com.belrofen.dwcheck.live.bean;

import java.io.Serializable;

public class LiveCartTipsBean implements Serializable {
    /**
     * shopProvince is a plain Object, so callers must check its runtime type before casting;
     * showSettle is a Boolean that can be null and throws NullPointerException if unboxed.
     */
    private Object shopProvince;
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

    public Object getShopProvince() {
        return shopProvince;
    }

    public void setShopProvince(Object shopProvince) {
        this.shopProvince = shopProvince;
    }
}
