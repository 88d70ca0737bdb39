/*
 * Holds the detail data of one goods item for a product page as a flat serializable record of
 * independent fields, each with a plain getter and setter and no validation. Prices, stock,
 * counts, limits and flags are all strings, so any arithmetic or comparison needs the caller to
 * parse them and to handle null or non-numeric text. The array and list fields are stored and
 * returned as the same references, so changing a returned collection changes the bean.
 */
package cn.com.belrofen.dwcheck.productdetail.bean;

import cn.com.belrofen.dwcheck.home.bean.Label;

import java.io.Serializable;
import java.util.List;

/**
 * Every field is null until set, including promotionLabel, imageList and labelList, so readers
 * must check for null before iterating or parsing.
 */
public class GoodsDetailBean implements Serializable {
    //商品编号
    private String goodsId;
    //商品名字
    private String goodsName;
    //商品规格
    private String attrName;
    //售价
    private String salePrice;
    //划线价格
    private String crossedPrice;
    //是否近效期
    private String timeNearExpired;
    //有效期
    private String expireTime;
    //中包装
    private String middlePackage;
    //生产日期
    private String productionTime;
    //库存
    private String stockNum;
    //生产商
    private String productionName;
    //标签
    private String[]  promotionLabel;
    //标签描述
    private String labelNotes;
    //批准文号
    private String approvalNumber;
    //产品说明书
    private String instructions;
    //图片列表
    private List<String> imageList;
    //商品价格提示
    private String priceTips;
    // 最小起购提示语
    private String licenseBoxTips;

    //添加购物车数量
    private String cartCount;
    //客服电话
    private String businessAffairsPhone;
    //区域限购
    private String areaLimit;
    //购物车数量
    private String cartNum;
    //优惠券
    private String coupon;
    //大包装
    private String packageNum;
    //零售价
    private String retailPrice;
    //毛利率
    private String grossMargin;
    //限购
    private String limitNum;
    //限购提示
    private String limitTips;
    //促销结束时间
    private String promotionEndTime;
    //是否显示优惠券提示
    private String showCouponTips;
    //大包装件数单位
    private String packageUnit;
    //mtag新标签
    private List<Label> labelList;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    /**
     * Returns the price text as stored; to compare it with crossedPrice or retailPrice, a caller
     * must first parse both, since nothing here keeps them consistent.
     */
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

    public String getProductionTime() {
        return productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    /**
     * Kept apart from packageUnit, so showing a count with its unit means reading both getters.
     */
    public String getPackageNum() {
        return packageNum;
    }

    public void setPackageNum(String packageNum) {
        this.packageNum = packageNum;
    }

    /**
     * Stock is text, not a number, so a check such as stock greater than zero needs parsing and a
     * fallback for null or empty values.
     */
    public String getStockNum() {
        return stockNum;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    public String getProductionName() {
        return productionName;
    }

    public void setProductionName(String productionName) {
        this.productionName = productionName;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it, for example
     * getPromotionLabel()[0] = "x", alters this bean.
     */
    public String[] getPromotionLabel() {
        return promotionLabel;
    }

    /**
     * Keeps the caller's array by reference, so later changes to that array show through this
     * bean.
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

    public String getApprovalNumber() {
        return approvalNumber;
    }

    public void setApprovalNumber(String approvalNumber) {
        this.approvalNumber = approvalNumber;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    /**
     * Returns the same list object that was set, so adding or removing images through it changes
     * this bean.
     */
    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public String getPriceTips() {
        return priceTips;
    }

    public void setPriceTips(String priceTips) {
        this.priceTips = priceTips;
    }

    public String getLicenseBoxTips() {
        return licenseBoxTips;
    }

    public void setLicenseBoxTips(String licenseBoxTips) {
        this.licenseBoxTips = licenseBoxTips;
    }

    /**
     * Limit count as text, the same type BarginLabel uses for its limitNum; limitTips is held
     * separately and is not derived from it.
     */
    public String getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    /**
     * cartCount and cartNum are separate fields; setting one leaves the other untouched.
     */
    public String getCartCount() {
        return cartCount;
    }

    public void setCartCount(String cartCount) {
        this.cartCount = cartCount;
    }

    public String getBusinessAffairsPhone() {
        return businessAffairsPhone;
    }

    public void setBusinessAffairsPhone(String businessAffairsPhone) {
        this.businessAffairsPhone = businessAffairsPhone;
    }

    public String getAreaLimit() {
        return areaLimit;
    }

    public void setAreaLimit(String areaLimit) {
        this.areaLimit = areaLimit;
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

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getGrossMargin() {
        return grossMargin;
    }

    public void setGrossMargin(String grossMargin) {
        this.grossMargin = grossMargin;
    }

    public String getPromotionEndTime() {
        return promotionEndTime;
    }

    public void setPromotionEndTime(String promotionEndTime) {
        this.promotionEndTime = promotionEndTime;
    }

    /**
     * Returns the near-expiry flag as raw text; which values count as true is left to whoever
     * fills and reads it.
     */
    public String getTimeNearExpired() {
        return timeNearExpired;
    }

    public void setTimeNearExpired(String timeNearExpired) {
        this.timeNearExpired = timeNearExpired;
    }


    /**
     * Flag kept as a String rather than a boolean, so checking it means comparing text, and a null
     * value must be handled.
     */
    public String getShowCouponTips() {
        return showCouponTips;
    }

    public void setShowCouponTips(String showCouponTips) {
        this.showCouponTips = showCouponTips;
    }

    public String getPackageUnit() {
        return packageUnit;
    }

    public void setPackageUnit(String packageUnit) {
        this.packageUnit = packageUnit;
    }

    public String getLimitTips() {
        return limitTips;
    }

    public void setLimitTips(String limitTips) {
        this.limitTips = limitTips;
    }

    /**
     * Returns the stored list reference, the same object passed to setLabelList.
     */
    public List<Label> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<Label> labelList) {
        this.labelList = labelList;
    }
}
