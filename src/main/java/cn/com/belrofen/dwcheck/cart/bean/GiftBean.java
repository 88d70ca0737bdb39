/*
 * Carries one gift or exchange-purchase item: its ids, names, image, stock, price, unit, chosen
 * count, spec name, total count, prompt text, expiry and total amount. Each accessor only stores
 * or returns its field.
 */
package cn.com.belrofen.dwcheck.cart.bean;

import java.io.Serializable;

/**
 * Every field is a String, Integer or Double, and all of these are serializable themselves.
 */
public class GiftBean implements Serializable {

    /**
     * giftId and fullGiftId are separate ids; setting one leaves the other unchanged.
     */
    private String giftId;//赠品id

    private String fullGiftId;//满赠赠品id

    private String productionName;//商品通用名

    private String erpCode;//erpCode

    private String giftName;//商品名称

    private String giftImage;//商品头图

    /**
     * stockNum, salePrice and cartNum are stored as strings even though they hold numbers. A
     * caller must parse them and handle null or non-numeric text: Integer.parseInt("12") gives 12,
     * but Integer.parseInt(null) throws NumberFormatException.
     */
    private String stockNum;//库存数量

    private String salePrice;//商品价格

    private String packageUnit;//包装单位

    private String cartNum;//已选数量

    private String attrName;//规格名称

    /**
     * Unlike the string counts above, saleNum is a boxed Integer and totalAmount is a boxed
     * Double, and either one may be null.
     */
    private Integer saleNum;//总数量

    private String exchangeGiftMessage;//换购商品提示

    /**
     * expireTime is kept as plain text; no date parsing is done here.
     */
    private String expireTime;//有效期

    private Double totalAmount;//总金额

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getFullGiftId() {
        return fullGiftId;
    }

    public void setFullGiftId(String fullGiftId) {
        this.fullGiftId = fullGiftId;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getStockNum() {
        return stockNum;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getPackageUnit() {
        return packageUnit;
    }

    public void setPackageUnit(String packageUnit) {
        this.packageUnit = packageUnit;
    }

    public String getCartNum() {
        return cartNum;
    }

    public void setCartNum(String cartNum) {
        this.cartNum = cartNum;
    }

    public String getErpCode() {
        return erpCode;
    }

    public void setErpCode(String erpCode) {
        this.erpCode = erpCode;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public String getProductionName() {
        return productionName;
    }

    public void setProductionName(String productionName) {
        this.productionName = productionName;
    }

    public Integer getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(Integer saleNum) {
        this.saleNum = saleNum;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getExchangeGiftMessage() {
        return exchangeGiftMessage;
    }

    public void setExchangeGiftMessage(String exchangeGiftMessage) {
        this.exchangeGiftMessage = exchangeGiftMessage;
    }
}
