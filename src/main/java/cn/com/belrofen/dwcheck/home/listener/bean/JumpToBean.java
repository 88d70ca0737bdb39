/*
 * Mutable holder for the values a jump request carries, such as content id, shop type, activity
 * data, title, link value, type lists, page type and storey id. MedicalInsuranceGoServiceImpl
 * reads the storey id from it. Every field starts out null. Only the medical-insurance coverage
 * getter replaces null with a default; each other getter returns exactly what was stored.
 */
package cn.com.belrofen.dwcheck.home.listener.bean;

import java.util.List;

public class JumpToBean {

    private String contentId;
    private String contentShopType;
    /**
     * Stored as a nullable Integer so that an unset value stays distinguishable in the field, even
     * though the getter hides that.
     */
    private Integer hasMedicalInsuranceCoverage;
    private String activityContent;
    private String activityType;
    private String title;
    private String linkValue;
    /**
     * Both lists are stored and returned by reference, so changes the caller makes to the list
     * afterwards show through this bean.
     */
    private List<String> Types;
    private List<String> killTypes;
    private String mPageType;
    /**
     * Unlike hasMedicalInsuranceCoverage, this has no fallback, and callers must handle null.
     */
    private Integer storeyId;

    public String getContentShopType() {
        return contentShopType;
    }

    public void setContentShopType(String contentShopType) {
        this.contentShopType = contentShopType;
    }

    /**
     * Maps null to 0, so a bean whose coverage was never set reads as 0. A bean set to 1 reads as
     * 1.
     */
    public Integer getHasMedicalInsuranceCoverage() {
        return hasMedicalInsuranceCoverage == null ? 0 : hasMedicalInsuranceCoverage;
    }

    public void setHasMedicalInsuranceCoverage(Integer hasMedicalInsuranceCoverage) {
        this.hasMedicalInsuranceCoverage = hasMedicalInsuranceCoverage;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLinkValue() {
        return linkValue;
    }

    public void setLinkValue(String linkValue) {
        this.linkValue = linkValue;
    }

    public List<String> getTypes() {
        return Types;
    }

    public void setTypes(List<String> types) {
        Types = types;
    }

    public List<String> getKillTypes() {
        return killTypes;
    }

    public void setKillTypes(List<String> killTypes) {
        this.killTypes = killTypes;
    }

    public String getmPageType() {
        return mPageType;
    }

    public void setmPageType(String mPageType) {
        this.mPageType = mPageType;
    }

    public Integer getStoreyId() {
        return storeyId;
    }

    public void setStoreyId(Integer storeyId) {
        this.storeyId = storeyId;
    }
}
