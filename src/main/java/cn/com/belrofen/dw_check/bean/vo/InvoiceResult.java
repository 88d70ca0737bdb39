/*
 * Bean holding two invoice profiles in fields named COMMON and SPECIAL, whose types are nested
 * classes of the same names. Java keeps type names and field names apart, so each name resolves by
 * where it appears. The two nested classes share most fields but are unrelated types. SPECIAL
 * lacks mail and adds licenseImage, so code that handles both must touch each class separately.
 * Every value is a plain string with a getter and setter.
 */
package cn.com.belrofen.dw_check.bean.vo;

/**
 * 门店开票信息：普通发票和专用发票
 */
public class InvoiceResult {

    /**
     * In this declaration the first COMMON is the nested type and the second is the field. The
     * same pattern repeats for SPECIAL on the next line.
     */
    private COMMON COMMON;
    private SPECIAL SPECIAL;

    public COMMON getCOMMON() {
        return COMMON;
    }

    /**
     * The parameter name shadows the field, so the assignment needs this.COMMON.
     */
    public void setCOMMON(COMMON COMMON) {
        this.COMMON = COMMON;
    }

    public SPECIAL getSPECIAL() {
        return SPECIAL;
    }

    public void setSPECIAL(SPECIAL SPECIAL) {
        this.SPECIAL = SPECIAL;
    }

    /**
     * The class is static, so it can be created without an enclosing InvoiceResult instance.
     */
    public static class COMMON {
        /**
         * The misspelled name is used as is, and the accessors getInvoicelType and setInvoicelType
         * follow it. Renaming the field also means renaming both accessors.
         */
        private String invoicelType; //COMMON / SPECIAL
        private String companyName;
        private String taxpayerNumber;
        /**
         * Held as text, not a boolean, so checks must compare the strings YES and NO.
         */
        private String electronicInvoice; //是否接受电子发票 YES / NO
        /**
         * Only COMMON has this field; SPECIAL has no mail value.
         */
        private String mail;
        private String openBank;
        private String openAccount;
        private String companyAddress;
        private String companyPhone;

        public String getInvoicelType() {
            return invoicelType;
        }

        public void setInvoicelType(String invoicelType) {
            this.invoicelType = invoicelType;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getTaxpayerNumber() {
            return taxpayerNumber;
        }

        public void setTaxpayerNumber(String taxpayerNumber) {
            this.taxpayerNumber = taxpayerNumber;
        }

        public String getElectronicInvoice() {
            return electronicInvoice;
        }

        public void setElectronicInvoice(String electronicInvoice) {
            this.electronicInvoice = electronicInvoice;
        }

        public String getMail() {
            return mail;
        }

        public void setMail(String mail) {
            this.mail = mail;
        }

        public String getOpenBank() {
            return openBank;
        }

        public void setOpenBank(String openBank) {
            this.openBank = openBank;
        }

        public String getOpenAccount() {
            return openAccount;
        }

        public void setOpenAccount(String openAccount) {
            this.openAccount = openAccount;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getCompanyPhone() {
            return companyPhone;
        }

        public void setCompanyPhone(String companyPhone) {
            this.companyPhone = companyPhone;
        }
    }

    /**
     * Not a subclass of COMMON and no shared interface. Fields with the same name are separate
     * copies, so a change to one class's field does not reach the other.
     */
    public static class SPECIAL {
        private String invoicelType; //COMMON / SPECIAL
        private String companyName;
        private String taxpayerNumber;
        /**
         * A string like its COMMON counterpart; callers compare the text.
         */
        private String electronicInvoice; //是否接受电子发票 YES / NO
        private String openBank;
        private String openAccount;
        private String companyAddress;
        private String companyPhone;
        /**
         * A string kept as received; nothing here loads or checks the image.
         */
        private String licenseImage; //营业执照图片

        public String getInvoicelType() {
            return invoicelType;
        }

        public void setInvoicelType(String invoicelType) {
            this.invoicelType = invoicelType;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getTaxpayerNumber() {
            return taxpayerNumber;
        }

        public void setTaxpayerNumber(String taxpayerNumber) {
            this.taxpayerNumber = taxpayerNumber;
        }

        public String getElectronicInvoice() {
            return electronicInvoice;
        }

        public void setElectronicInvoice(String electronicInvoice) {
            this.electronicInvoice = electronicInvoice;
        }

        public String getOpenBank() {
            return openBank;
        }

        public void setOpenBank(String openBank) {
            this.openBank = openBank;
        }

        public String getOpenAccount() {
            return openAccount;
        }

        public void setOpenAccount(String openAccount) {
            this.openAccount = openAccount;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getCompanyPhone() {
            return companyPhone;
        }

        public void setCompanyPhone(String companyPhone) {
            this.companyPhone = companyPhone;
        }

        public String getLicenseImage() {
            return licenseImage;
        }

        public void setLicenseImage(String licenseImage) {
            this.licenseImage = licenseImage;
        }
    }
}
