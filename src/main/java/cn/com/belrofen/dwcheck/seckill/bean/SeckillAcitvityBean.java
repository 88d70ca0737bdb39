/*
 * Serializable container for a list of flash-sale promotion entries, each holding display text, an
 * image reference, start and end times, a status, a countdown and two numbers. The list stays null
 * until it is set.
 */
package cn.com.belrofen.dwcheck.seckill.bean;

import java.io.Serializable;
import java.util.List;

public class SeckillAcitvityBean implements Serializable{

    /**
     * Null until setPageInfo runs, so callers must check for null before iterating.
     */
    private List<SekillListBean> pageInfo;

    public List<SekillListBean> getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(List<SekillListBean> pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Nested so it serializes along with the outer bean. It also implements Serializable, because
     * serializing the outer list needs each element to be serializable.
     */
    public static class SekillListBean implements Serializable{
        private String promotionId;
        private String pageTitle;
        private String headImage;
        /**
         * Start and end times are each stored twice, as a string and as a timestamp. Nothing here
         * keeps the two forms in step.
         */
        private String startTime;
        /**
         * The boxed Long lets a missing value stay null instead of zero. Unboxing it to long while
         * null throws a NullPointerException.
         */
        private Long startTimeStamp;
        private String endTime;
        private Long endTimeStamp;
        private String promotionStatus;
        /**
         * Stored as a String, so any arithmetic on it needs parsing first.
         */
        private String countdown;
        /**
         * Boxed like the timestamps, so an absent value stays null and auto-unboxing into an int
         * throws.
         */
        private Integer index;
        /**
         * Also a nullable Integer, so check for null before using it as a number.
         */
        private Integer percentage;


        public String getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        public String getPageTitle() {
            return pageTitle;
        }

        public void setPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public Long getStartTimeStamp() {
            return startTimeStamp;
        }

        public void setStartTimeStamp(Long startTimeStamp) {
            this.startTimeStamp = startTimeStamp;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public Long getEndTimeStamp() {
            return endTimeStamp;
        }

        public void setEndTimeStamp(Long endTimeStamp) {
            this.endTimeStamp = endTimeStamp;
        }

        public String getPromotionStatus() {
            return promotionStatus;
        }

        public void setPromotionStatus(String promotionStatus) {
            this.promotionStatus = promotionStatus;
        }

        public String getCountdown() {
            return countdown;
        }

        public void setCountdown(String countdown) {
            this.countdown = countdown;
        }

        public Integer getIndex() {
            return index;
        }

        public void setIndex(Integer index) {
            this.index = index;
        }

        public Integer getPercentage() {
            return percentage;
        }

        public void setPercentage(Integer percentage) {
            this.percentage = percentage;
        }
    }



}
