/*
 * Represents one goods entry as a flat record of identity codes, prices, stock and purchase
 * limits, cart count, promotion and bargain labels, and some page-level display data. It has no
 * logic: each field has one getter and one setter that store and return the value unchanged.
 * Almost all values are strings. cartNum is the only numeric-typed field, and the lists, using
 * LabelV2 and BarginLabel from the product-detail package, are the only structured ones.
 */
package cn.com.belrofen.dwcheck.home.bean;

import cn.com.belrofen.dwcheck.productdetail.bean.BarginLabel;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;

import java.io.Serializable;
import java.util.List;

/**
 * 自定义楼层商品列表
 */

public class NearlyGoodsTable  implements Serializable{

    /**
     * goodsId, scopeId, goodsCode, erpCode, checkCode and approvalNumber are text identifiers;
     * lookups keyed on them compare exact strings, including any leading zeros or spaces.
     */
    private String goodsId;
    private String scopeId;
    private String goodsImage;
    private String goodsName;
    private String goodsCode;
    private String salePrice;                 //促销价 或者 整盒的采购价格
    private String crossedPrice;//划线价格
    /**
     * expireTime and timeNearExpired are stored separately; nothing here derives one from the
     * other.
     */
    private String expireTime;
    private String middlePackage;             //拆零系数
    private String productionName;
    private String attrName;
    /**
     * promotionLabel and promotionIdList are independent string lists; nothing here ties their
     * lengths or order together, so position i in one need not match position i in the other.
     */
    private List<String> promotionLabel;
    private String labelNotes;
    /**
     * showStyle, headImage and pageTitle are stored on each item rather than on a container, so
     * every item in a list carries its own copy of whatever values it was given.
     */
    private String showStyle;
    private List<String> promotionIdList;
    private String categoryId;
    private String brandId;
    private String headImage;
    private String pageTitle;
    private String erpCode;
    /**
     * stockNum, limitNum and packageNum are strings; Integer.parseInt on null, empty or
     * non-numeric text throws NumberFormatException, so limit and stock checks need a guard before
     * comparing.
     */
    private String stockNum;
    private String limitNum;
    /**
     * limitRule is opaque text here; no code in this class reads or applies it.
     */
    private String limitRule;
    private String packageNum;
    /**
     * The only boxed numeric field: it is null when not supplied, and unboxing it (for example
     * cartNum + 1) throws NullPointerException in that case.
     */
    private Integer cartNum;
    private String coupon;
    private String retailPrice;
    private String discountStatus;
    private String checkCode;
    /**
     * labelList and bargainLabelList hold LabelV2 and BarginLabel items; both are null until set
     * and are returned as stored, not copied.
     */
    private List<LabelV2> labelList;
    private String timeNearExpired;           // 剩余保质期时间
    /**
     * Counts such as totalSaleNum and favoriteNum are text, so sorting by them as strings puts "9"
     * after "10".
     */
    private String totalSaleNum;
    private String favoriteNum;
    private String approvalNumber;
    private List<BarginLabel> bargainLabelList;

    /**
     * packageUnit and rowNum are declared apart from the other fields but behave the same way:
     * plain stored strings with a getter and setter.
     */
    private String packageUnit;
    private String rowNum;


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

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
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

    public List<String> getPromotionLabel() {
        return promotionLabel;
    }

    public void setPromotionLabel(List<String> promotionLabel) {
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

    public List<String> getPromotionIdList() {
        return promotionIdList;
    }

    public void setPromotionIdList(List<String> promotionIdList) {
        this.promotionIdList = promotionIdList;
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

    public String getLimitRule() {
        return limitRule;
    }

    public void setLimitRule(String limitRule) {
        this.limitRule = limitRule;
    }

    public String getPackageNum() {
        return packageNum;
    }

    public void setPackageNum(String packageNum) {
        this.packageNum = packageNum;
    }

    public Integer getCartNum() {
        return cartNum;
    }

    /**
     * Accepts null, which returns the count to its unset state.
     */
    public void setCartNum(Integer cartNum) {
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

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getDiscountStatus() {
        return discountStatus;
    }

    public void setDiscountStatus(String discountStatus) {
        this.discountStatus = discountStatus;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public List<LabelV2> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<LabelV2> labelList) {
        this.labelList = labelList;
    }

    public String getTotalSaleNum() {
        return totalSaleNum;
    }

    public void setTotalSaleNum(String totalSaleNum) {
        this.totalSaleNum = totalSaleNum;
    }

    public String getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(String favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public String getApprovalNumber() {
        return approvalNumber;
    }

    public void setApprovalNumber(String approvalNumber) {
        this.approvalNumber = approvalNumber;
    }

    public String getPackageUnit() {
        return packageUnit;
    }

    public void setPackageUnit(String packageUnit) {
        this.packageUnit = packageUnit;
    }

    public String getRowNum() {
        return rowNum;
    }

    public void setRowNum(String rowNum) {
        this.rowNum = rowNum;
    }

    public String getTimeNearExpired() {
        return timeNearExpired;
    }

    public void setTimeNearExpired(String timeNearExpired) {
        this.timeNearExpired = timeNearExpired;
    }

    /**
     * Field and accessors both use the name bargainLabelList, so mapping by field or by bean
     * property sees the same name.
     */
    public List<BarginLabel> getBargainLabelList() {
        return bargainLabelList;
    }

    public void setBargainLabelList(List<BarginLabel> bargainLabelList) {
        this.bargainLabelList = bargainLabelList;
    }
}
