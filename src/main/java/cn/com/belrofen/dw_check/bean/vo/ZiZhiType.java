/*
 * Plain holder for one entry in ZiZhi.LicenseList's YES or NO lists. It has an id, a name, an
 * image, an expiry, and a status with its display text. Apart from the id, every value stays a
 * String, and nothing here parses, validates or converts them.
 */
package cn.com.belrofen.dw_check.bean.vo;

/**
 * 资质
 */
public class ZiZhiType {
    /**
     * A primitive int, so an entry whose id was never set reads as 0.
     */
    private int licenseId;
    private String licenseName;
    /**
     * Kept as a String rather than a boolean, so its accepted values depend on whatever fills it.
     */
    private String requiredLicense;
    private String licenseImage;
    /**
     * Stored as text with no date parsing, so comparing or formatting it is left to callers.
     */
    private String expireTime;
    private String licenseStatus;
    private String licenseStatusText;

    public int getLicenseId() {
        return licenseId;
    }

    public void setLicenseId(int licenseId) {
        this.licenseId = licenseId;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public String getRequiredLicense() {
        return requiredLicense;
    }

    public void setRequiredLicense(String requiredLicense) {
        this.requiredLicense = requiredLicense;
    }

    public String getLicenseImage() {
        return licenseImage;
    }

    public void setLicenseImage(String licenseImage) {
        this.licenseImage = licenseImage;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getLicenseStatus() {
        return licenseStatus;
    }

    public void setLicenseStatus(String licenseStatus) {
        this.licenseStatus = licenseStatus;
    }

    public String getLicenseStatusText() {
        return licenseStatusText;
    }

    public void setLicenseStatusText(String licenseStatusText) {
        this.licenseStatusText = licenseStatusText;
    }
}
