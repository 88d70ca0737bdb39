/*
 * Wraps a list of license records under one property, YES, whose element type is the inner class
 * of the same name. Each record holds a license id, name, requiredLicense, image, expiry time,
 * status and status text, all Strings except the int id. Every method only reads or writes one
 * field.
 */
package cn.com.belrofen.dw_check.bean.vo;

import java.util.List;

public class QualificationsBean {

    /**
     * The field and the nested type share the name YES. Java keeps field and type names in
     * separate namespaces, so List<YES> refers to the class.
     */
    private List<YES> YES;

    public void setYES(List<YES> YES) {
        this.YES = YES;
    }

    public List<YES> getYES() {
        return YES;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing QualificationsBean, created as
     * bean.new YES().
     */
    public class YES {
        /**
         * Primitive int, so an unset id reads 0 rather than null.
         */
        private int licenseId;
        private String licenseName;

        private String requiredLicense;
        private String licenseImage;
        private String expireTime;
        /**
         * licenseStatus and licenseStatusText are set separately, and nothing here derives the
         * text from the status.
         */
        private String licenseStatus;
        private String licenseStatusText;


        public void setLicenseId(int licenseId) {
            this.licenseId = licenseId;
        }
        public int getLicenseId() {
            return licenseId;
        }

        public void setLicenseName(String licenseName) {
            this.licenseName = licenseName;
        }
        public String getLicenseName() {
            return licenseName;
        }

        public void setRequiredLicense(String requiredLicense) {
            this.requiredLicense = requiredLicense;
        }
        public String getRequiredLicense() {
            return requiredLicense;
        }

        public void setLicenseImage(String licenseImage) {
            this.licenseImage = licenseImage;
        }
        public String getLicenseImage() {
            return licenseImage;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }
        public String getExpireTime() {
            return expireTime;
        }

        public void setLicenseStatus(String licenseStatus) {
            this.licenseStatus = licenseStatus;
        }
        public String getLicenseStatus() {
            return licenseStatus;
        }

        public void setLicenseStatusText(String licenseStatusText) {
            this.licenseStatusText = licenseStatusText;
        }
        public String getLicenseStatusText() {
            return licenseStatusText;
        }

    }

}
