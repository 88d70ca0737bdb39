/*
 * Holds one discount entry of an order: its id, its label type, its discount and exchange amounts
 * kept as strings, and the goods it covers. It is a plain Serializable bean, filled and read
 * through getters and setters.
 */
package cn.com.belrofen.dwcheck.order.bean;

import cn.com.belrofen.dwcheck.home.bean.Good;

import java.io.Serializable;
import java.util.List;

/**
 * 订单优惠 模型类
 */
public class DiscountDetailBean implements Serializable {

    private String detailsDiscountId;
    private String labelType;
    /**
     * Amounts are strings, so callers must parse them before doing arithmetic; nothing here checks
     * for null or non-numeric text.
     */
    private String discountAmount;
    private String exchangeAmount;
    /**
     * Stays null until set, because no default list is created.
     */
    private List<Good> goodsList;

    public String getDetailsDiscountId() {
        return detailsDiscountId;
    }

    public void setDetailsDiscountId(String detailsDiscountId) {
        this.detailsDiscountId = detailsDiscountId;
    }

    public String getLabelType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getExchangeAmount() {
        return exchangeAmount;
    }

    public void setExchangeAmount(String exchangeAmount) {
        this.exchangeAmount = exchangeAmount;
    }

    public List<Good> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<Good> goodsList) {
        this.goodsList = goodsList;
    }
}
