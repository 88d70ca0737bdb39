/*
 * Serializable data holder for one goods item in a content listing, with a private field and a
 * plain getter and setter for each. It repeats every field of CategoryGoodsBean by name, without
 * inheriting from it, but promotionLabel becomes a String array. It adds package count, purchase
 * limit rule, cart quantity, coupon, retail price, timeNearExpired and showCouponTips. All other
 * values are text, so callers parse numbers themselves and handle null for any field never set.
 */
package cn.com.belrofen.dwcheck.categorytab.bean;

import java.io.Serializable;

/**
 * Not related to CategoryGoodsBean by type, so one cannot be passed where the other is expected.
 * Values must be copied field by field, converting promotionLabel between a single string and an
 * array.
 */
public class ContentGoodsBean implements Serializable {

    private String goodsId;         //商品Id
    private String scopeId;         //店铺Id
    private String goodsImage;      //商品图片
    private String goodsName;       //商品名称
    private String salePrice;       //商品售价
    private String crossedPrice;    //商品划线价
    private String expireTime;      //有效期
    private String packageNum;      //商品包装数
    private String middlePackage;   //中包装数
    private String productionName;  //生产厂家
    private String attrName;        //功效

    /**
     * An array, so one item can carry several labels; it may also be null or empty, and callers
     * need to check both before indexing.
     */
    private String[] promotionLabel;  //促销标签
    private String labelNotes;      //促销标签说明
    private String showStyle;       //标签样式

    private String promotionId;     //店铺活动id
    private String categoryId;      //商品类目id
    private String brandId;         //商品品牌Id
    private String headImage;       //主题活动页头图
    private String pageTitle;       //title
    private String erpCode;         //ERP代码
    private String stockNum;        //库存
    private String limitNum;        //最低起购量
    private String limitRule;       //限购规则
    /**
     * cartNum is text; adding to it, for example "2" plus one, requires parsing it to a number
     * first.
     */
    private String cartNum;         //购物车数量

    private String coupon;          //满减券
    private String retailPrice;     //零售价

    /**
     * Both this and showCouponTips are plain strings; this class checks no format, so any flag
     * meaning comes from whoever sets and reads them.
     */
    private String timeNearExpired;

    private String showCouponTips;

    public String getShowCouponTips() {
        return showCouponTips;
    }

    public void setShowCouponTips(String showCouponTips) {
        this.showCouponTips = showCouponTips;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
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

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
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

    public String getMiddlePackage() {
        return middlePackage;
    }

    public void setMiddlePackage(String middlePackage) {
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

    /**
     * Returns the stored array itself, not a copy, so changing its elements changes this bean's
     * labels.
     */
    public String[] getPromotionLabel() {
        return promotionLabel;
    }

    /**
     * Keeps the caller's array reference, so later edits to that array show through
     * getPromotionLabel.
     */
    public void setPromotionLabel(String[] promotionLabel) {
        this.promotionLabel = promotionLabel;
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

    public String getErpCode() {
        return erpCode;
    }

    public void setErpCode(String erpCode) {
        this.erpCode = erpCode;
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

    /**
     * The rule is free text; this class neither parses it nor applies it against limitNum or
     * cartNum.
     */
    public String getLimitRule() {
        return limitRule;
    }

    public void setLimitRule(String limitRule) {
        this.limitRule = limitRule;
    }

    /**
     * packageNum sits beside middlePackage as a separate string; nothing here relates the two.
     */
    public String getPackageNum() {
        return packageNum;
    }

    public void setPackageNum(String packageNum) {
        this.packageNum = packageNum;
    }

    public String getCartNum() {
        return cartNum;
    }

    public void setCartNum(String cartNum) {
        this.cartNum = cartNum;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    /**
     * retailPrice is independent of salePrice and crossedPrice; no ordering between the three
     * prices is enforced.
     */
    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getTimeNearExpired() {
        return timeNearExpired;
    }

    public void setTimeNearExpired(String timeNearExpired) {
        this.timeNearExpired = timeNearExpired;
    }
}
