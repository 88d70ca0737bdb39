/*
 * Bean of five strings shown after a transfer payment, each with a plain getter and setter, all
 * stored as received. Nothing here validates or formats them. The account number as text keeps
 * leading zeros and digit counts beyond the range of long. bankLogo is only a string; nothing here
 * loads it.
 */
package cn.com.belrofen.dw_check.bean.vo;

/**
 * 对公转账支付成功后显示的收款账户信息
 */
public class PaySuccessResult {

    private String openName;
    private String openBank;
    /**
     * Text, so format or mask it for display without numeric conversion.
     */
    private String cardAccount;
    private String servicePhone;
    private String bankLogo;

    public String getOpenName() {
        return openName;
    }

    public void setOpenName(String openName) {
        this.openName = openName;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getCardAccount() {
        return cardAccount;
    }

    public void setCardAccount(String cardAccount) {
        this.cardAccount = cardAccount;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }
}
