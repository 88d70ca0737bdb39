/*
 * Holds one credit-and-loan record as a plain mutable bean: a credit limit, the part of it still
 * available, a loan amount, and credit status, settlement status and failure time kept as raw
 * strings. PandaNotePresenter.loanInfo hands one to the view through resultsLoanInfo.
 */
package cn.com.belrofen.dwcheck.blank_note.bean;

public class PandaNoteBean {

    /**
     * The amount fields are boxed Double, so any value never set stays null, and unboxing such a
     * value into a double throws NullPointerException.
     */
    private Double creditAmount;
    private Double availableCreditAmount;
    private String creditStatus;
    /**
     * Kept as text; nothing here parses or checks it as a time.
     */
    private String failureTime;
    private Double loanAmount;
    private String settleStatus;

    public Double getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(Double creditAmount) {
        this.creditAmount = creditAmount;
    }

    public Double getAvailableCreditAmount() {
        return availableCreditAmount;
    }

    public void setAvailableCreditAmount(Double availableCreditAmount) {
        this.availableCreditAmount = availableCreditAmount;
    }

    public String getCreditStatus() {
        return creditStatus;
    }

    public void setCreditStatus(String creditStatus) {
        this.creditStatus = creditStatus;
    }

    public String getFailureTime() {
        return failureTime;
    }

    public void setFailureTime(String failureTime) {
        this.failureTime = failureTime;
    }

    public Double getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(Double loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(String settleStatus) {
        this.settleStatus = settleStatus;
    }
}
