/*
 * Carries a goods listing result: a message tip, a header image and a PageInfo holding the page's
 * goods. Accessors store and return values as given, with no checks or copying, so lists are
 * shared with the caller. PageInfo's elements are CommentBean.GoodsBean, not the GoodsList class
 * declared here, so GoodsList stands apart as its own per-item record of prices, stock, cart and
 * label fields.
 */
package cn.com.belrofen.dw_check.bean.vo;

import cn.com.belrofen.dwcheck.productdetail.bean.BarginLabel;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;

import java.io.Serializable;
import java.util.List;

public class HomeClassifyGoods implements Serializable {

    /**
     * Null until set; the field sits above the other fields, but declaration order has no effect
     * on behaviour.
     */
    private String messageTips;

    public String getMessageTips() {
        return messageTips;
    }

    public void setMessageTips(String messageTips) {
        this.messageTips = messageTips;
    }

    /**
     * This headImage belongs to the whole result and is separate from GoodsList.headImage; setting
     * one never changes the other.
     */
    private String headImage;
    /**
     * Null until set, so a chained call such as getPageInfo().getList() throws
     * NullPointerException when no PageInfo was stored.
     */
    private PageInfo pageInfo;

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Static nested class, so it can be created without an enclosing HomeClassifyGoods; it
     * implements Serializable like the outer class.
     */
    public static class PageInfo implements Serializable {

        /**
         * The element type is CommentBean.GoodsBean, so GoodsList objects cannot be added to this
         * list.
         */
        private List<CommentBean.GoodsBean> list;

        public List<CommentBean.GoodsBean> getList() {
            return list;
        }

        public void setList(List<CommentBean.GoodsBean> list) {
            this.list = list;
        }
    }


    /**
     * Static and Serializable; it holds one goods item's display, price, stock and label data as
     * independent fields with no derived values.
     */
    public static class GoodsList implements Serializable {

        private int goodsId;
        private String scopeId;
        private String goodsImage;
        private String goodsName;
        /**
         * salePrice is a double, but crossedPrice and retailPrice are Strings, so comparing or
         * subtracting them needs the strings parsed first; an unset salePrice reads as 0.0.
         */
        private double salePrice;
        private String crossedPrice;
        private String productionName;
        private String showStyle;
        private String promotionId;
        private String categoryId;
        private String brandId;
        private String pageTitle;
        private String internalCode;
        /**
         * stockNum and limitNum are Strings while cartNum and packageNum are ints, so checks such
         * as cart quantity against stock need parsing and a null check.
         */
        private String stockNum;
        private String limitNum;
        private int cartNum;
        /**
         * packageNum and middlePackage are separate ints that both default to 0; nothing here
         * relates one to the other.
         */
        private int packageNum;
        private String coupon;
        private String retailPrice;
        private int middlePackage;
        private String attrName;
        private String labelNotes;
        private String timeNearExpired;
        private String headImage;
        private String expireTime;
        /**
         * Both label lists stay null until set and are kept by reference, so callers must check
         * for null before iterating.
         */
        private List<BarginLabel> bargainLabelList;
        private String showCouponTips;
        private List<LabelV2> labelList;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getScopeId() {
            return scopeId;
        }

        public void setScopeId(String scopeId) {
            this.scopeId = scopeId;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        /**
         * Returns a primitive, so a listing whose price was never set reports 0.0 rather than
         * null.
         */
        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public String getCrossedPrice() {
            return crossedPrice;
        }

        public void setCrossedPrice(String crossedPrice) {
            this.crossedPrice = crossedPrice;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public int getMiddlePackage() {
            return middlePackage;
        }

        public void setMiddlePackage(int middlePackage) {
            this.middlePackage = middlePackage;
        }

        public String getProductionName() {
            return productionName;
        }

        public void setProductionName(String productionName) {
            this.productionName = productionName;
        }

        public String getAttrName() {
            return attrName;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public String getLabelNotes() {
            return labelNotes;
        }

        public void setLabelNotes(String labelNotes) {
            this.labelNotes = labelNotes;
        }

        public String getShowStyle() {
            return showStyle;
        }

        public void setShowStyle(String showStyle) {
            this.showStyle = showStyle;
        }

        public String getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getPageTitle() {
            return pageTitle;
        }

        public void setPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
        }

        public String getInternalCode() {
            return internalCode;
        }

        public void setInternalCode(String internalCode) {
            this.internalCode = internalCode;
        }

        public String getStockNum() {
            return stockNum;
        }

        public void setStockNum(String stockNum) {
            this.stockNum = stockNum;
        }

        public String getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(String limitNum) {
            this.limitNum = limitNum;
        }

        public int getCartNum() {
            return cartNum;
        }

        public void setCartNum(int cartNum) {
            this.cartNum = cartNum;
        }

        public int getPackageNum() {
            return packageNum;
        }

        public void setPackageNum(int packageNum) {
            this.packageNum = packageNum;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getShowCouponTips() {
            return showCouponTips;
        }

        public void setShowCouponTips(String showCouponTips) {
            this.showCouponTips = showCouponTips;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(String retailPrice) {
            this.retailPrice = retailPrice;
        }

        public String getTimeNearExpired() {
            return timeNearExpired;
        }

        public void setTimeNearExpired(String timeNearExpired) {
            this.timeNearExpired = timeNearExpired;
        }

        public List<LabelV2> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<LabelV2> labelList) {
            this.labelList = labelList;
        }

        /**
         * Returns the same list object that was stored, not a copy.
         */
        public List<BarginLabel> getBargainLabelList() {
            return bargainLabelList;
        }

        public void setBargainLabelList(List<BarginLabel> bargainLabelList) {
            this.bargainLabelList = bargainLabelList;
        }


    }
}
