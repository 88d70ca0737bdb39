/*
 * Carries the reply to a special-wallet request, delivered through
 * ChoiceContract.View.specialWallet.
 */
package cn.com.belrofen.dwcheck.charge.bean;

public class SpecialWalletBean {

    private String merOrderId;

    private String balanceNumber;
    /**
     * A boxed Boolean that can be null. Testing it with if (getResult()) unboxes it and throws on
     * null, so Boolean.TRUE.equals is the null-tolerant check.
     */
    private Boolean result;

    public String getMerOrderId() {
        return merOrderId;
    }

    public void setMerOrderId(String merOrderId) {
        this.merOrderId = merOrderId;
    }

    public String getBalanceNumber() {
        return balanceNumber;
    }

    public void setBalanceNumber(String balanceNumber) {
        this.balanceNumber = balanceNumber;
    }

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }
}
