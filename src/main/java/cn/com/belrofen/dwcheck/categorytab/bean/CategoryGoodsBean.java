/*
 * Serializable data holder for one goods item shown in a category, with a private String field and
 * a plain getter and setter for each. Every value is kept as text, prices and counts included, so
 * callers must parse before comparing or computing. Callers must also handle null for any field
 * that was never set. Setters store the given value without checking it.
 */
package cn.com.belrofen.dwcheck.categorytab.bean;

import java.io.Serializable;

/**
 * With only String fields and no custom hooks, all of them go into default Java serialization.
 */
public class CategoryGoodsBean implements Serializable {

    /**
     * Fields start null; nothing here fills them, so their values depend entirely on whoever
     * populates the bean.
     */
    private String goodsId;         //商品Id
    private String scopeId;         //店铺Id
    private String goodsImage;      //商品图片
    private String goodsName;       //商品名称
    /**
     * Both prices are strings, so a value such as "12.50" must be parsed before it can be compared
     * with crossedPrice.
     */
    private String salePrice;       //商品售价
    private String crossedPrice;    //商品划线价
    private String expireTime;      //有效期
    private String middlePackage;   //中包装数
    private String productionName;  //生产厂家
    private String attrName;        //功效

    /**
     * The label, its notes and its style are three independent strings; nothing here keeps them
     * consistent.
     */
    private String promotionLabel;  //促销标签
    private String labelNotes;      //促销标签说明
    private String showStyle;       //标签样式

    /**
     * Identifiers are held as strings, so equality checks must use equals rather than ==.
     */
    private String promotionId;     //店铺活动id
    private String categoryId;      //商品类目id
    private String brandId;         //商品品牌Id
    private String headImage;       //主题活动页头图
    private String pageTitle;       //title
    private String erpCode;         //ERP代码
    /**
     * stockNum and limitNum are text, so comparing available stock with the minimum needs both
     * parsed as numbers first.
     */
    private String stockNum;        //库存
    private String limitNum;        //最低起购量

    /**
     * Getters return the stored reference as is, which may be null.
     */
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

    /**
     * No format is enforced; whatever text is stored here is exactly what getSalePrice returns.
     */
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

    public String getPromotionLabel() {
        return promotionLabel;
    }

    public void setPromotionLabel(String promotionLabel) {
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

    /**
     * Like every setter here, accepts null or any text, including non-numeric values for
     * numeric-looking fields.
     */
    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }
}
