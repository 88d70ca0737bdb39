/*
 * Pairs a total discount amount with the list of DiscountInfo entries; nothing here computes the
 * total from the list, so the two are set independently.
 */
package cn.com.belrofen.dwcheck.cart.bean;

import java.io.Serializable;
import java.util.List;

public class DiscountInfoBean implements Serializable {
    private Double totalDiscountAmount;
    private List<DiscountInfo> discountList;

    public Double getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public void setTotalDiscountAmount(Double totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

    public List<DiscountInfo> getDiscountList() {
        return discountList;
    }

    public void setDiscountList(List<DiscountInfo> discountList) {
        this.discountList = discountList;
    }
}
