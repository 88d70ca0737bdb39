/*
 * Holds the account details for the corporate repayment page: five text fields, each read and
 * written only through its own getter and setter. The class has no logic, validation or defaults,
 * so each field stays null until its setter is called.
 */
package cn.com.belrofen.dwcheck.repayment.bean;

/**
 *appweb对公还款页面
 */
public class AccountInfoBean {

    /**
     * None of these fields is checked or formatted here, so the card account and service phone
     * come back exactly as stored.
     */
    private String openName;
    private String cardAccount;
    private String openBank;
    private String bankLogo;
    private String servicePhone;

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public String getOpenName() {
        return openName;
    }

    public void setOpenName(String openName) {
        this.openName = openName;
    }

    public String getCardAccount() {
        return cardAccount;
    }

    public void setCardAccount(String cardAccount) {
        this.cardAccount = cardAccount;
    }
}
