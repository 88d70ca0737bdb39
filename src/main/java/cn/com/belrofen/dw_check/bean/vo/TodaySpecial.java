/*
 * Describes one product in a special-offer listing. It holds identifiers, names and images, prices
 * and crossed prices as text, packing, stock and limit counts, promotion and bargain labels,
 * coupon text, and a flag for the hidden-price display. It is a flat Serializable bean: each field
 * is stored and returned as given, with no validation or copying. TodaySpecialResult.PageInfo
 * holds a list of these.
 */
package cn.com.belrofen.dw_check.bean.vo;

import cn.com.belrofen.dwcheck.home.bean.Label;
import cn.com.belrofen.dwcheck.productdetail.bean.BarginLabel;

import java.io.Serializable;
import java.util.List;

public class TodaySpecial implements Serializable {
    /**
     * Text that is null when unset.
     */
    private String attrName;
    /**
     * Same element type as the bargain list in SearchGoods.GoodsList, so such a list can be reused
     * between the two.
     */
    private List<BarginLabel> bargainLabelList;
    /**
     * 品牌id
     */
    private String brandId;
    /**
     * Primitive int, so 0 when unset.
     */
    private int cartNum;
    /***
     * 分类id
     */
    private String categoryId;
    private String coupon;
    /**
     * crossedPrice and expireTime are plain text and are not parsed here.
     */
    private String crossedPrice;
    private String expireTime;
    /**
     * A third identifier beside the int goodsId and the int internalCode, each with its own type,
     * so they are not interchangeable.
     */
    private String goodsCode;

    /**
     * 商品id
     */
    private int goodsId;
    /**
     * 商品图片
     */
    private String goodsImage;
    /**
     * 商品名
     */
    private String goodsName;
    /**
     * 头部图片
     */
    private String headImage;
    private List<String> imageList;
    /**
     * An int here but a String in SearchGoods.GoodsList. Copying between them needs String.valueOf
     * or Integer.parseInt, and the latter throws NumberFormatException on non-numeric text.
     */
    private int internalCode;
    /**
     * Uses the Label type from the home bean package, unlike the LabelV2 list in
     * SearchGoods.GoodsList.
     */
    private List<Label> labelList;
    private String labelNotes;
    /**
     * Primitive int, so 0 when unset.
     */
    private int limitNum;
    private int middlePackage;
    private int packageNum;
    private String pageTitle;
    private String productionName;
    /**
     * 营销表主键
     */
    private String promotionId;
    /**
     * 标签(当展示样式为1时,展示促销标签)（只获取展示状态为00的）
     */
    private List<String> promotionLabel;
    private String retailPrice;
    /**
     * Prices here are text, so any arithmetic needs parsing first. A null price makes new
     * BigDecimal(salePrice) throw NullPointerException.
     */
    private String salePrice;
    /**
     * 规则ID
     */
    private String scopeId;
    private String showCouponTips;
    /**
     * 展示样式 1 商品图片下方：展示原价+超级套餐  2 商品图片下方：只展示原价3 展示原价+赠品
     */
    private String showStyle;
    /**
     * Primitive int, unlike the boxed Integer stock in SearchGoods.GoodsList, so it reads 0 rather
     * than null when unset.
     */
    private int stockNum;
    private String timeNearExpired;
    /**
     * A boxed Boolean, so it has a third state, null. Writing if (getHasHiddenPrice()) throws
     * NullPointerException in that case, while Boolean.TRUE.equals(getHasHiddenPrice()) treats
     * null as false.
     */
    private Boolean hasHiddenPrice;//true 展示会员来看 false 不展示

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

    public int getInternalCode() {
        return internalCode;
    }

    public void setInternalCode(int internalCode) {
        this.internalCode = internalCode;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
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

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getShowCouponTips() {
        return showCouponTips;
    }

    public void setShowCouponTips(String showCouponTips) {
        this.showCouponTips = showCouponTips;
    }

    public List<Label> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<Label> labelList) {
        this.labelList = labelList;
    }

    public List<BarginLabel> getBargainLabelList() {
        return bargainLabelList;
    }

    public void setBargainLabelList(List<BarginLabel> bargainLabelList) {
        this.bargainLabelList = bargainLabelList;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public String getTimeNearExpired() {
        return timeNearExpired;
    }

    public void setTimeNearExpired(String timeNearExpired) {
        this.timeNearExpired = timeNearExpired;
    }

    public Boolean getHasHiddenPrice() {
        return hasHiddenPrice;
    }

    public void setHasHiddenPrice(Boolean hasHiddenPrice) {
        this.hasHiddenPrice = hasHiddenPrice;
    }
}
