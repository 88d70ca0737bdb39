/*
 * Describes a product with identity, pricing, packaging, stock, production and label details, plus
 * lists of promotion labels and image entries. Each accessor reads or writes one field unchanged.
 * Numeric fields are primitives defaulting to 0, while strings and lists stay null when unset.
 */
package cn.com.belrofen.dw_check.bean.vo;

import java.util.List;

public class BeanProduct {

    /**
     * Primitive int, so an unset id reads as 0.
     */
    private int goodsId;
    private String goodsName;
    private String attrName;
    /**
     * Both prices are binary doubles, so decimal amounts may not be exact; totals built from them
     * can drift by tiny fractions.
     */
    private double salePrice;
    private double crossedPrice;
    private String expireTime;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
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

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getCrossedPrice() {
        return crossedPrice;
    }

    public void setCrossedPrice(double crossedPrice) {
        this.crossedPrice = crossedPrice;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Whole-number package size; packageNum below is kept as a string instead.
     */
    public int getMiddlePackage() {
        return middlePackage;
    }

    public void setMiddlePackage(int middlePackage) {
        this.middlePackage = middlePackage;
    }

    public String getProductionTime() {
        return productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    /**
     * Kept as text, unlike the int packaging and stock counts, so numeric use needs parsing.
     */
    public String getPackageNum() {
        return packageNum;
    }

    public void setPackageNum(String packageNum) {
        this.packageNum = packageNum;
    }

    /**
     * Zero both when the stock is empty and when no value was set.
     */
    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }

    public String getProductionName() {
        return productionName;
    }

    public void setProductionName(String productionName) {
        this.productionName = productionName;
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

    public String getPriceTips() {
        return priceTips;
    }

    public void setPriceTips(String priceTips) {
        this.priceTips = priceTips;
    }

    /**
     * Returns the stored list itself, so caller changes affect this product.
     */
    public List<String> getPromotionLabel() {
        return promotionLabel;
    }

    public void setPromotionLabel(List<String> promotionLabel) {
        this.promotionLabel = promotionLabel;
    }

    /**
     * Returns the stored list itself; null until set.
     */
    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    /**
     * The field declarations follow the accessors; their position has no effect on behaviour.
     */
    private int middlePackage;
    private String productionTime;
    private String packageNum;
    private int stockNum;

    private String productionName;
    private String labelNotes;
    private String approvalNumber;
    private String instructions;

    /**
     * Free text shown alongside the prices, with no link to the numeric price fields.
     */
    private String priceTips;
    private List<String> promotionLabel;

    private List<String> imageList;
}
