/*
 * Describes a popup: its type, a target page type and link, an image, a display window given as
 * start and end time strings, and a list of popupContent entries that each carry their own page
 * type, link value, image, activity data and sort key. The outer object and each entry are plain
 * holders; nothing here checks the time window or sorts the entries.
 */
package cn.com.belrofen.dwcheck.home.bean;

import java.util.List;

/**
 * Does not implement Serializable, and neither does its nested entry class.
 */
public class PopupImageBean
{

    private String popupType;

    private String popupPageType;
    private String popupLink;

    private String popupImage;

    /**
     * Field and element type share the name popupContent; as a type it means the nested class
     * below, and the list is null until set.
     */
    private List<popupContent> popupContent;

    /**
     * Start and end times are kept as text, so comparing them with the current time requires
     * parsing first.
     */
    private String popupStartTime;
    private String popupEndTime;


    public String getPopupType() {
        return popupType;
    }

    public void setPopupType(String popupType) {
        this.popupType = popupType;
    }

    public String getPopupPageType() {
        return popupPageType;
    }

    public void setPopupPageType(String popupPageType) {
        this.popupPageType = popupPageType;
    }

    public String getPopupLink() {
        return popupLink;
    }

    public void setPopupLink(String popupLink) {
        this.popupLink = popupLink;
    }

    public String getPopupImage() {
        return popupImage;
    }

    public void setPopupImage(String popupImage) {
        this.popupImage = popupImage;
    }

    public List<popupContent> getPopupContent() {
        return popupContent;
    }

    public void setPopupContent(List<popupContent> popupContent) {
        this.popupContent = popupContent;
    }

    public String getPopupStartTime() {
        return popupStartTime;
    }

    public void setPopupStartTime(String popupStartTime) {
        this.popupStartTime = popupStartTime;
    }

    public String getPopupEndTime() {
        return popupEndTime;
    }

    public void setPopupEndTime(String popupEndTime) {
        this.popupEndTime = popupEndTime;
    }

    /**
     * Non-static inner class, so building one with new needs an enclosing PopupImageBean instance,
     * and each entry keeps a reference to it.
     */
    public class popupContent
    {
        /**
         * Boxed Integer, so it can be absent, but the accessors below take and return int.
         */
        private Integer sort;
        /**
         * popupPageType and popupImage repeat names from the outer class; the entry's values are
         * stored separately and do not fall back to the outer ones.
         */
        private String popupPageType;
        private String linkValue;
        private String popupImage;
        private String activityType;
        private String contentName;
        private String activityContent;

        /**
         * Unboxes the Integer field, so it throws NullPointerException if sort was never set;
         * every entry needs a value before entries are ordered by it.
         */
        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getPopupPageType() {
            return popupPageType;
        }

        public void setPopupPageType(String popupPageType) {
            this.popupPageType = popupPageType;
        }

        public String getLinkValue() {
            return linkValue;
        }

        public void setLinkValue(String linkValue) {
            this.linkValue = linkValue;
        }

        public String getPopupImage() {
            return popupImage;
        }

        public void setPopupImage(String popupImage) {
            this.popupImage = popupImage;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public String getContentName() {
            return contentName;
        }

        public void setContentName(String contentName) {
            this.contentName = contentName;
        }

        public String getActivityContent() {
            return activityContent;
        }

        public void setActivityContent(String activityContent) {
            this.activityContent = activityContent;
        }
    }



}
