/*
 * Holds one shop's invoice details as eight plain strings, filled and read only through the getter
 * and setter pairs below. No value is checked, trimmed or defaulted, so any field the source
 * leaves out stays null and every reader has to cope with that. infoType is compared as text, so
 * its spelling and case must match the codes named in the class comment.
 */
package cn.com.belrofen.dwcheck.invoice.bean;

/**
 * 店铺（总店 HEAD_SHOP / 分店 BRANCH_SHOP，见 infoType）的开票资料。
 */
public class RankInfoBean {

    private String infoType;
    private String shopName;
    private String taxNumber;
    private String openBank;
    private String bankAccount;
    private String registerAddress;
    private String addressMobile;
    private String mobile;

    /**
     * Each accessor pair stores and returns the reference as given, with no copy and no
     * conversion.
     */
    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getAddressMobile() {
        return addressMobile;
    }

    public void setAddressMobile(String addressMobile) {
        this.addressMobile = addressMobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
