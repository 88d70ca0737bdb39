/*
 * Holds one repayment record for the repayment detail view: ids and numbers, an amount, status
 * codes, pay type and provider fields, and a discount. The class only stores values. Numeric
 * fields read 0 when never set, while String fields read null. The sample field list below shows
 * the shape of one record.
 */
package cn.com.belrofen.dwcheck.repayment.bean;

/**
 *appweb 还款详情
 */
public class RepaymentDetailBean {

    /**
     * accountRepaymentId : d8b9d91a78d048e0bd3d6a63b4aeebf4
     * repaymentAmount : 10032.7
     * repaymentNumber : BKHZLPD2018020500000005
     * repaymentStatus : 0
     * shopId : 94
     * createTime : 2018-02-05 10:07:01
     * sourceType : 1
     * payType : 7
     * remark : 测试
     * payStatus : 0
     * thirdOrderId : BKHZLPD2018020500000005
     * qrCodeId : 2136327
     * provider : 3
     */

    private String accountRepaymentId;
    /**
     * The amount is a double, for example 10032.7, so binary rounding applies to any sums built
     * from it.
     */
    private double repaymentAmount;
    private String repaymentNumber;
    /**
     * repaymentStatus and payStatus are int codes. Both are 0 in the sample, and nothing here
     * defines their meaning.
     */
    private int repaymentStatus;
    private int shopId;
    /**
     * createTime is kept as text and never parsed here.
     */
    private String createTime;
    /**
     * sourceType and payType hold numeric-looking values in the sample but are typed as String, so
     * comparisons must use text, not numbers.
     */
    private String sourceType;
    private String payType;
    private String remark;
    private int payStatus;
    /**
     * In the sample, thirdOrderId holds the same value as repaymentNumber, but no code here keeps
     * the two in step.
     */
    private String thirdOrderId;
    private String qrCodeId;
    private String provider;
    /**
     * merId and discountAmount are not in the sample above. discountAmount is text, whereas
     * repaymentAmount is a double.
     */
    private String merId;
    private String discountAmount;

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getAccountRepaymentId() {
        return accountRepaymentId;
    }

    public void setAccountRepaymentId(String accountRepaymentId) {
        this.accountRepaymentId = accountRepaymentId;
    }

    public double getRepaymentAmount() {
        return repaymentAmount;
    }

    public void setRepaymentAmount(double repaymentAmount) {
        this.repaymentAmount = repaymentAmount;
    }

    public String getRepaymentNumber() {
        return repaymentNumber;
    }

    public void setRepaymentNumber(String repaymentNumber) {
        this.repaymentNumber = repaymentNumber;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getQrCodeId() {
        return qrCodeId;
    }

    public void setQrCodeId(String qrCodeId) {
        this.qrCodeId = qrCodeId;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getMerId() {
        return merId;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    public int getRepaymentStatus() {
        return repaymentStatus;
    }

    public void setRepaymentStatus(int repaymentStatus) {
        this.repaymentStatus = repaymentStatus;
    }

    public String getThirdOrderId() {
        return thirdOrderId;
    }

    public void setThirdOrderId(String thirdOrderId) {
        this.thirdOrderId = thirdOrderId;
    }
}
