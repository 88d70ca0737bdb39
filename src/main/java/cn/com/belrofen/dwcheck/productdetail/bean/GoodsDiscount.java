/*
 * Groups a sale price with its discount lines: discountInfoList holds the amount and description
 * of each discount, while the sale price and the largest discount and promotion prices stay
 * strings. Nothing here sums the list or checks it against those totals.
 */
package cn.com.belrofen.dwcheck.productdetail.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsDiscount implements Serializable {
    private List<DiscountInfo> discountInfoList;
    //售价
    private String salePrice;
    //最大优惠价
    private String maxDiscountPrice;
    //最大促销价
    private String maxPromotionPrice;

    public List<DiscountInfo> getDiscountInfoList() {
        return discountInfoList;
    }

    public void setDiscountInfoList(List<DiscountInfo> discountInfoList) {
        this.discountInfoList = discountInfoList;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getMaxDiscountPrice() {
        return maxDiscountPrice;
    }

    public void setMaxDiscountPrice(String maxDiscountPrice) {
        this.maxDiscountPrice = maxDiscountPrice;
    }

    public String getMaxPromotionPrice() {
        return maxPromotionPrice;
    }

    public void setMaxPromotionPrice(String maxPromotionPrice) {
        this.maxPromotionPrice = maxPromotionPrice;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing GoodsDiscount to be built
     * (goodsDiscount.new DiscountInfo()) and holds a hidden reference to it, which Java
     * serialization also writes.
     */
    public class DiscountInfo implements Serializable {
        //减去的金额
        private double discountAmount;
        //描述
        private String discountDesc;

        public double getDiscountAmount() {
            return discountAmount;
        }

        /**
         * Primitive double, so an unset amount reads as 0.0.
         */
        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getDiscountDesc() {
            return discountDesc;
        }

        public void setDiscountDesc(String discountDesc) {
            this.discountDesc = discountDesc;
        }
    }
}
