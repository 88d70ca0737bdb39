/*
 * A plain holder for two tip strings, read and written only through getters and setters, with no
 * parcelling or other logic.
 */
package cn.com.belrofen.dwcheck.main.bean;

public class ShowPriceTipsBean {
    private String licenseBoxTips;

    private String priceTips;

    public String getLicenseBoxTips() {
        return licenseBoxTips;
    }

    public void setLicenseBoxTips(String licenseBoxTips) {
        this.licenseBoxTips = licenseBoxTips;
    }

    public String getPriceTips() {
        return priceTips;
    }

    public void setPriceTips(String priceTips) {
        this.priceTips = priceTips;
    }
}
