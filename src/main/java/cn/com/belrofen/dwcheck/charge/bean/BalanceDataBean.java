/*
 * Carries two balance figures as strings, so any parsing, formatting or arithmetic on them is left
 * to the caller. Both stay null until set.
 */
package cn.com.belrofen.dwcheck.charge.bean;

public class BalanceDataBean {

    private String balanceAmount;
    private String specialWalletBalance;

    public String getSpecialWalletBalance() {
        return specialWalletBalance;
    }

    public void setSpecialWalletBalance(String specialWalletBalance) {
        this.specialWalletBalance = specialWalletBalance;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }
}
