/*
 * Serializable data holder for one banner or content entry, with one private field per value and a
 * plain getter and setter for each. No method validates, converts or derives anything. Fields are
 * declared between the accessors rather than grouped, so find a field through its accessor name.
 * Only the four-argument constructor sets several fields at once, and toString reports just those
 * four.
 */
package cn.com.belrofen.dwcheck.home.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it, and instances serialized before the change then fail to
 * deserialize.
 */
public class BannerBean implements Serializable {
    private String colorFlag;
    private String moduleCode;

    public String getColorFlag() {
        return colorFlag;
    }

    public void setColorFlag(String colorFlag) {
        this.colorFlag = colorFlag;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getMobileStyleCode() {
        return mobileStyleCode;
    }

    public void setMobileStyleCode(String mobileStyleCode) {
        this.mobileStyleCode = mobileStyleCode;
    }

    public String getMobileZoneCode() {
        return mobileZoneCode;
    }

    public void setMobileZoneCode(String mobileZoneCode) {
        this.mobileZoneCode = mobileZoneCode;
    }

    private String mobileStyleCode;
    private String mobileZoneCode;

    public Integer getBigDataStyleConfigId() {
        return bigDataStyleConfigId;
    }

    public void setBigDataStyleConfigId(Integer bigDataStyleConfigId) {
        this.bigDataStyleConfigId = bigDataStyleConfigId;
    }

    /**
     * Boxed Integer, null until set; a caller that unboxes it to int without a null check throws
     * NullPointerException.
     */
    private Integer bigDataStyleConfigId;
    /**
     * categoryId is a primitive int, so an unset value reads as 0 rather than null, unlike
     * contentId and storeyId next to it.
     */
    private int categoryId;
    private Integer contentId;
    private Integer  storeyId;

    public Boolean getContentNameShow() {
        return contentNameShow;
    }

    public void setContentNameShow(Boolean contentNameShow) {
        this.contentNameShow = contentNameShow;
    }

    /**
     * Boolean object with three states, null when unset, so test it with Boolean.TRUE.equals
     * rather than by unboxing.
     */
    private Boolean contentNameShow;

    private String  assistantRgb;

    public String getAssistantName() {
        return assistantName;
    }

    public void setAssistantName(String assistantName) {
        this.assistantName = assistantName;
    }

    private String assistantName;
    private String    contentName;

    public String getMobileBackgroundImage() {
        return mobileBackgroundImage;
    }

    public void setMobileBackgroundImage(String mobileBackgroundImage) {
        this.mobileBackgroundImage = mobileBackgroundImage;
    }

    private String mobileBackgroundImage;
    private String    contentType;
    private String imageJumpStoreyType;

    public String getImageJumpStoreyType() {
        return imageJumpStoreyType;
    }

    public void setImageJumpStoreyType(String imageJumpStoreyType) {
        this.imageJumpStoreyType = imageJumpStoreyType;
    }

    public String getMobileMainImage() {
        return mobileMainImage;
    }

    public void setMobileMainImage(String mobileMainImage) {
        this.mobileMainImage = mobileMainImage;
    }

    public String getMobileIcon() {
        return mobileIcon;
    }

    public void setMobileIcon(String mobileIcon) {
        this.mobileIcon = mobileIcon;
    }

    private String mobileMainImage;
    private String mobileIcon;



    /**
     * contentType's getter sits further down with the other content accessors; both work on the
     * field declared above.
     */
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    /**
     * parentId, like categoryId, reads as 0 when it was never set.
     */
    private int parentId;
    private String categoryName;
    /**
     * Primitive boolean defaulting to false; its accessors are isClick and setClick, so bean-style
     * tools see the property as click.
     */
    private boolean isClick;

    /**
     * Leaves every field at its default: null for references, 0 for int and false for boolean.
     */
    public BannerBean() {

    }

    /**
     * Sets only the four child fields; every other field keeps its default, for example
     * getCategoryId returns 0 and getContentId returns null.
     */
    public BannerBean(String pageType, String childLink, String childName, String childImg) {
        this.pageType = pageType;
        this.childLink = childLink;
        this.childName = childName;
        this.childImg = childImg;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    private String activityType;

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getActivityStorey() {
        return activityStorey;
    }

    public void setActivityStorey(String activityStorey) {
        this.activityStorey = activityStorey;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }

    private String activityStorey;
    private String activityContent;
    /**
     * These four child fields are the only ones the four-argument constructor fills and the only
     * ones toString prints.
     */
    private String pageType;
    private String childLink;
    private String childName;
    private String childImg;
    private String childMobileImage;

    public String getContentType() {
        return contentType;
    }

    public String getChildMobileImage() {
        return childMobileImage;
    }

    public void setChildMobileImage(String childMobileImage) {
        this.childMobileImage = childMobileImage;
    }

    public String getAssistantRgb() {
        return assistantRgb;
    }

    public void setAssistantRgb(String assistantRgb) {
        this.assistantRgb = assistantRgb;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getChildLink() {
        return childLink;
    }

    public void setChildLink(String childLink) {
        this.childLink = childLink;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getChildImg() {
        return childImg;
    }

    public void setChildImg(String childImg) {
        this.childImg = childImg;
    }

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

    public String getContentRemark() {
        return contentRemark;
    }

    public void setContentRemark(String contentRemark) {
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

    /**
     * These content fields repeat the fields of ContentInfoBean with the same names and, except
     * contentRemark, the same types.
     */
    private String endpointType;
    private String contentImage;
    private String rgb;
    private String linkType;
    private String linkValue;
    private String linkShow;
    private String contentStatus;
    /**
     * contentRemark is a String here but an Object in ContentInfoBean, so copying a value between
     * the two needs a cast or conversion.
     */
    private String contentRemark;
    private Integer contentSort;
    /**
     * Declared as Object, so it accepts any value; when this bean goes through Java serialization,
     * that value must itself be Serializable or writing throws NotSerializableException.
     */
    private Object classifyArea;
    /**
     * createTime is kept as a raw String; nothing here parses it or checks its format.
     */
    private String createTime;
    private Integer createUser;

    public String getContentMainMobileImage() {
        return contentMainMobileImage;
    }

    public void setContentMainMobileImage(String contentMainMobileImage) {
        this.contentMainMobileImage = contentMainMobileImage;
    }

    private String contentMainMobileImage;
    /**
     * Prints only the four child values, so two beans that differ in any other field produce the
     * same text.
     */
    @Override
    public String toString() {
        // The class does not override equals or hashCode, so comparisons and hash lookups use
        // object identity.
        return "BannerBean{" +
                "pageType='" + pageType + '\'' +
                ", childLink='" + childLink + '\'' +
                ", childName='" + childName + '\'' +
                ", childImg='" + childImg + '\'' +
                '}';
    }
}
