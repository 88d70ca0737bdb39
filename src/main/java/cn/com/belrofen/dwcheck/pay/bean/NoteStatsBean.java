/*
 * Holds one set of loan details with getters and setters only and no logic. The credit rate,
 * interest, limit and status are text, the amount is a Double and the time is a Long. Four further
 * values are typed Object, and the two order numbers are Strings.
 */
package cn.com.belrofen.dwcheck.pay.bean;

public class NoteStatsBean {

    /**
     * Typed Object, so channelTradeNo, plans, refundStatus and serviceCharge accept any value, and
     * callers must check its type before casting.
     */
    private Object channelTradeNo;
    private String creditRate;
    private String interest;
    /**
     * The boxed Double and the boxed Long below can be null; unboxing a null into double or long
     * throws NullPointerException.
     */
    private Double loanAmount;
    private String loanLimit;
    private String loanStatus;
    private Long loanTime;
    private Object plans;
    private Object refundStatus;
    private Object serviceCharge;
    private String thirdOrderNo;
    private String xydLoanNo;

    public Object getChannelTradeNo() {
        return channelTradeNo;
    }

    public void setChannelTradeNo(Object channelTradeNo) {
        this.channelTradeNo = channelTradeNo;
    }

    public String getCreditRate() {
        return creditRate;
    }

    public void setCreditRate(String creditRate) {
        this.creditRate = creditRate;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public Double getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(Double loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getLoanLimit() {
        return loanLimit;
    }

    public void setLoanLimit(String loanLimit) {
        this.loanLimit = loanLimit;
    }

    public String getLoanStatus() {
        return loanStatus;
    }

    public void setLoanStatus(String loanStatus) {
        this.loanStatus = loanStatus;
    }

    public Long getLoanTime() {
        return loanTime;
    }

    public void setLoanTime(Long loanTime) {
        this.loanTime = loanTime;
    }

    public Object getPlans() {
        return plans;
    }

    public void setPlans(Object plans) {
        this.plans = plans;
    }

    public Object getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(Object refundStatus) {
        this.refundStatus = refundStatus;
    }

    public Object getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(Object serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getThirdOrderNo() {
        return thirdOrderNo;
    }

    public void setThirdOrderNo(String thirdOrderNo) {
        this.thirdOrderNo = thirdOrderNo;
    }

    public String getXydLoanNo() {
        return xydLoanNo;
    }

    public void setXydLoanNo(String xydLoanNo) {
        this.xydLoanNo = xydLoanNo;
    }

}
