/*
 * Groups two lists of Good items, one for reduced-price goods and one for gifts, with display
 * strings for a head image, a price note, a licence-box note and in- and out-of-province freight
 * amounts. It implements Serializable, and every getter returns its stored field unchanged.
 */
package cn.com.belrofen.dwcheck.home.bean;

import java.io.Serializable;
import java.util.List;

public class ReduceGood implements Serializable {

    private List<Good> reduceGoodsList;
    private List<Good> giftGoodsList;
    private String headImage;
    private String priceTips;
    /**
     * Freight amounts are strings, so any arithmetic needs parsing by the caller; both are null
     * until set.
     */
    private String inProvinceFreighAmount;
    private String licenseBoxTips;

    private String outProvinceFreighAmount;

    public String getOutProvinceFreighAmount() {
        return outProvinceFreighAmount;
    }

    public void setOutProvinceFreighAmount(String outProvinceFreighAmount) {
        this.outProvinceFreighAmount = outProvinceFreighAmount;
    }

    public String getLicenseBoxTips() {
        return licenseBoxTips;
    }

    public void setLicenseBoxTips(String licenseBoxTips) {
        this.licenseBoxTips = licenseBoxTips;
    }

    public String getInProvinceFreighAmount() {
        return inProvinceFreighAmount;
    }

    public void setInProvinceFreighAmount(String inProvinceFreighAmount) {
        this.inProvinceFreighAmount = inProvinceFreighAmount;
    }

    public String getPriceTips() {
        return priceTips;
    }

    public void setPriceTips(String priceTips) {
        this.priceTips = priceTips;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public List<Good> getReduceGoodsList() {
        return reduceGoodsList;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getReduceGoodsList.
     */
    public void setReduceGoodsList(List<Good> goodsList) {
        this.reduceGoodsList = goodsList;
    }

    public List<Good> getGiftGoodsList() {
        return giftGoodsList;
    }

    public void setGiftGoodsList(List<Good> giftGoodsList) {
        this.giftGoodsList = giftGoodsList;
    }
}
