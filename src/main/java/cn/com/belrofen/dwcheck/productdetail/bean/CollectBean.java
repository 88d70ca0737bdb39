/*
 * A value holder for one exposure record, set either all at once through the three-argument
 * constructor or field by field through the setters.
 */
package cn.com.belrofen.dwcheck.productdetail.bean;

/**
 * One exposed goods item for the exposure statistics (BaseApplication.behaviorCollect).
 */
public class CollectBean {
    private String resourceId;
    private String traceId;
    private String traceInfo;

    /**
     * Lets an instance be created empty and filled later through the setters; all three fields
     * start as null.
     */
    public CollectBean() {
    }

    /**
     * Stores the three values as given, with no null or empty checks.
     */
    public CollectBean(String resourceId, String traceId, String traceInfo) {
        this.resourceId = resourceId;
        this.traceId = traceId;
        this.traceInfo = traceInfo;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getTraceInfo() {
        return traceInfo;
    }

    public void setTraceInfo(String traceInfo) {
        this.traceInfo = traceInfo;
    }
}
