/*
 * Carries the pay-password flag and the discount figures shown with the secure keypad when a
 * corporate customer pays. The class only stores values and does no arithmetic, so any discount
 * calculation happens wherever these strings are parsed. The field comment below lists sample
 * values, such as a discount amount of 23.46 at a rate of 0.60.
 */
package cn.com.belrofen.dwcheck.repayment.bean;

/**
 *appweb 对公客户支付实体,安全键盘
 */
public class BestOfferBean {
    /**
     * hasPayPassword : true
     * deductionSpecialAmount : 0
     * discountAmount : 23.46
     * discountRate : 0.60
     * maxDiscount : 225
     * discountsDescription : 提前还款两个月
     */

    private Boolean hasPayPassword;
    /**
     * Every amount, rate and cap is kept as a String, so callers must parse it before comparing or
     * adding, and they must handle a null for a value that was never set.
     */
    private String deductionSpecialAmount;
    private String discountAmount;
    private String discountRate;
    private String maxDiscount;
    private String discountsDescription;
    /**
     * payNumber does not appear in the sample values above, so nothing here says what form it
     * takes.
     */
    private String payNumber;

    public String getDeductionSpecialAmount() {
        return deductionSpecialAmount;
    }

    public void setDeductionSpecialAmount(String deductionSpecialAmount) {
        this.deductionSpecialAmount = deductionSpecialAmount;
    }

    public String getPayNumber() {
        return payNumber;
    }

    public void setPayNumber(String payNumber) {
        this.payNumber = payNumber;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }

    public String getMaxDiscount() {
        return maxDiscount;
    }

    public void setMaxDiscount(String maxDiscount) {
        this.maxDiscount = maxDiscount;
    }

    public String getDiscountsDescription() {
        return discountsDescription;
    }

    public void setDiscountsDescription(String discountsDescription) {
        this.discountsDescription = discountsDescription;
    }

    /**
     * This returns a boxed Boolean that starts as null, so a caller that uses it directly in a
     * condition must check for null first or the unboxing throws.
     */
    public Boolean getHasPayPassword() {
        return hasPayPassword;
    }

    public void setHasPayPassword(Boolean hasPayPassword) {
        this.hasPayPassword = hasPayPassword;
    }
}
