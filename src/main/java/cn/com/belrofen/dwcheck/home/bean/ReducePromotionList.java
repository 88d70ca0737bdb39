/*
 * Holds the zone header both as a single image and as a list of images, plus one PageInfoBean per
 * promotion. These fields are independent, and nothing here fills one from another.
 */
package cn.com.belrofen.dwcheck.home.bean;

import java.util.List;

/**
 * Promotions of the full-reduction / full-gift zone: header images and one page per promotion.
 */
public class ReducePromotionList {

    private String headImage;
    private List<String> headImageList;
    /**
     * Null until set; a page list of size n gives n promotion entries, each pairing a title with a
     * promotion id.
     */
    private List<PageInfoBean> pageInfo;

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public List<String> getHeadImageList() {
        return headImageList;
    }

    public void setHeadImageList(List<String> headImageList) {
        this.headImageList = headImageList;
    }

    public List<PageInfoBean> getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(List<PageInfoBean> pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * One promotion tab: its title and id.
     */
    public static class PageInfoBean {

        private String pageTitle;
        /**
         * A String here while LabelBean.promotionId is an Integer, so matching the two needs a
         * conversion.
         */
        private String promotionId;

        public String getPageTitle() {
            return pageTitle;
        }

        public void setPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
        }

        public String getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }
    }
}
