/*
 * Holds one refund reason: its id, type, describing text, responsible party, status, delete flag,
 * creation time and an upload-images flag. The empty constructor leaves every field for the
 * setters to fill. The two-argument one sets only the reason type and its description.
 */
package cn.com.belrofen.dwcheck.after.bean;

public class RefundReasonBean {

    /**
     * Wrapper types can be null, unlike the primitive hasUploadImages, which defaults to false.
     */
    private Integer refundReasonId;
    private String refundType;
    private String refundReasonType;
    private String refundReasonDescribe;
    private String responsibleParty;
    private String refundReasonStatus;
    private Boolean refundReasonHasDelete;
    private String createTime;

    public RefundReasonBean() {
    }

    /**
     * The id, refund type, party, status, delete flag and time stay null.
     */
    public RefundReasonBean(String refundReasonType, String refundReasonDescribe) {
        this.refundReasonType = refundReasonType;
        this.refundReasonDescribe = refundReasonDescribe;
    }

    /**
     * Declared after the constructors but still starts false before either constructor body runs.
     */
    private boolean hasUploadImages;

    /**
     * Uses a get prefix rather than is for this boolean.
     */
    public boolean getHasUploadImages() {
        return hasUploadImages;
    }

    public void setHasUploadImages(boolean hasUploadImages) {
        this.hasUploadImages = hasUploadImages;
    }

    public Integer getRefundReasonId() {
        return refundReasonId;
    }

    public void setRefundReasonId(Integer refundReasonId) {
        this.refundReasonId = refundReasonId;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getRefundReasonType() {
        return refundReasonType;
    }

    public void setRefundReasonType(String refundReasonType) {
        this.refundReasonType = refundReasonType;
    }

    public String getRefundReasonDescribe() {
        return refundReasonDescribe;
    }

    public void setRefundReasonDescribe(String refundReasonDescribe) {
        this.refundReasonDescribe = refundReasonDescribe;
    }

    public String getResponsibleParty() {
        return responsibleParty;
    }

    public void setResponsibleParty(String responsibleParty) {
        this.responsibleParty = responsibleParty;
    }

    public String getRefundReasonStatus() {
        return refundReasonStatus;
    }

    public void setRefundReasonStatus(String refundReasonStatus) {
        this.refundReasonStatus = refundReasonStatus;
    }

    /**
     * Can return null, which is neither true nor false.
     */
    public Boolean getRefundReasonHasDelete() {
        return refundReasonHasDelete;
    }

    public void setRefundReasonHasDelete(Boolean refundReasonHasDelete) {
        this.refundReasonHasDelete = refundReasonHasDelete;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
