/*
 * A plain serializable holder for one gift item, where every field is a String with a getter and
 * setter and no checks. Values such as stockNum and salePrice stay as text, so code doing
 * arithmetic must parse them first. A null or non-numeric value makes Integer.parseInt or new
 * BigDecimal throw.
 */
package cn.com.belrofen.dwcheck.home.bean;

import java.io.Serializable;

public class GifGood implements Serializable {

    /**
     * giftId : str
     * fullGiftId : str
     * giftImage : str
     * giftName : str
     * stockNum : str
     * salePrice : str
     * packageUnit : str
     */

    private String giftId;
    /**
     * giftId and fullGiftId are separate fields, and nothing here links one to the other or checks
     * one against the other.
     */
    private String fullGiftId;
    private String giftImage;
    private String giftName;
    private String stockNum;
    private String salePrice;
    private String packageUnit;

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
}
