/*
 * Plain data holder for one content entry: sixteen private fields, each with a getter and setter
 * that store and return the value unchanged. Every field is a reference type, so each reads as
 * null until set. BannerBean has fields with these same names, but this class does not implement
 * Serializable.
 */
package cn.com.belrofen.dwcheck.home.bean;

public class ContentInfoBean {
    /**
     * The boxed Integer ids and the sort value may be null; unboxing them without a check throws
     * NullPointerException.
     */
    private Integer contentId;
    private String contentName;
    private String assistantName;
    private Integer storeyId;
    /**
     * classifyArea and contentRemark are typed Object, so any value is accepted and callers must
     * check and cast it before use.
     */
    private Object classifyArea;
    private String endpointType;
    private String contentImage;
    private String rgb;
    private String linkType;
    private String linkValue;
    private String linkShow;
    private String contentStatus;
    /**
     * BannerBean declares contentRemark as String, so moving a value from here into it needs a
     * cast or a toString call.
     */
    private Object contentRemark;
    private Integer contentSort;
    /**
     * The time stays a raw String; nothing here parses or validates it.
     */
    private String createTime;
    private Integer createUser;

    public Integer getContentId() {
        return contentId;
    }

    public void setContentId(Integer contentId) {
        this.contentId = contentId;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public String getAssistantName() {
        return assistantName;
    }

    public void setAssistantName(String assistantName) {
        this.assistantName = assistantName;
    }

    public Integer getStoreyId() {
        return storeyId;
    }

    public void setStoreyId(Integer storeyId) {
        this.storeyId = storeyId;
    }

    public Object getClassifyArea() {
        return classifyArea;
    }

    public void setClassifyArea(Object classifyArea) {
        this.classifyArea = classifyArea;
    }

    public String getEndpointType() {
        return endpointType;
    }

    public void setEndpointType(String endpointType) {
        this.endpointType = endpointType;
    }

    public String getContentImage() {
        return contentImage;
    }

    public void setContentImage(String contentImage) {
        this.contentImage = contentImage;
    }

    public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }

    public String getLinkShow() {
        return linkShow;
    }

    public void setLinkShow(String linkShow) {
        this.linkShow = linkShow;
    }

    public String getContentStatus() {
        return contentStatus;
    }

    public void setContentStatus(String contentStatus) {
        this.contentStatus = contentStatus;
    }

    public Object getContentRemark() {
        return contentRemark;
    }

    public void setContentRemark(Object contentRemark) {
        this.contentRemark = contentRemark;
    }

    public Integer getContentSort() {
        return contentSort;
    }

    public void setContentSort(Integer contentSort) {
        this.contentSort = contentSort;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getCreateUser() {
        return createUser;
    }

    public void setCreateUser(Integer createUser) {
        this.createUser = createUser;
    }
}
