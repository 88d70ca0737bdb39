/*
 * Holds one floor of home-page content for a multi-type list. It carries display flags, the floor
 * type and description, a sort order, and several content lists: goods, banners, carousel goods,
 * classify names and slideshow images. Unlike FloorBean, its view type is not derived from
 * storeyType but stored in itemType, which starts at 1 and changes only through setItemType. The
 * nested SlideShoListBean is a static class, so it can be built on its own, for example from a
 * single image URL.
 */
package cn.com.belrofen.dwcheck.home.bean;

import cn.com.belrofen.dw_check.bean.vo.CommentBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class FloorInfoBean implements Serializable,MultiItemEntity {
    /**
     * Returned unchanged by getItemType, and left at 1 unless setItemType is called.
     */
    private int itemType = 1;
    private Integer storeyId;
    /**
     * storeyShow : 1
     * imgShow : true
     * storeyLink : 0
     * pageType : 1
     * storeyType : GOODS_GROUP_BIG
     * storeyTypeDesc : 最新期刊
     * dataType : AUTO
     * sort : 4
     */

    private boolean storeyShow;
    private String storeyImg;
    /**
     * Boxed Boolean, unlike the primitive storeyShow. An unset imgShow is null, while storeyShow
     * defaults to false.
     */
    private Boolean imgShow;
    private String storeyLink;
    private String pageType;
    private String storeyType;
    private String storeyTypeDesc;
    private Integer sort;
    private List<CommentBean.GoodsBean> childList;
    /**
     * The only public field, so it can be read or replaced directly as well as through its
     * accessors.
     */
    public List<BannerBean> contentList;
    private String rgb;
    private List<String> classifyNames;
    private String assistantName;
    /**
     * This list and assistantName have getters only. No method here assigns them, so they stay
     * null unless set by other means.
     */
    private List<CommentBean.GoodsBean> dataCarouselList;
    /**
     * 幻灯 健康分享 焦点图片数组
     */
    private List<SlideShoListBean> slideshoList;

    public List<SlideShoListBean> getSlideshoList() {
        return slideshoList;
    }

    public void setSlideshoList(List<SlideShoListBean> slideshoList) {
        this.slideshoList = slideshoList;
    }

    public static class SlideShoListBean implements Serializable {
        public SlideShoListBean() {

        }

        /**
         * Stores the URL as swiperMobileImage only, leaving exchangeId at 0 and slideshow null.
         */
        public SlideShoListBean(String url) {
            this.swiperMobileImage = url;
        }

        /**
         * exchangeId : 11
         * slideshow : 9喜欢开水
         */

        private int exchangeId;
        private String slideshow;
        private String swiperMobileImage;

        public int getExchangeId() {
            return exchangeId;
        }

        public void setExchangeId(int exchangeId) {
            this.exchangeId = exchangeId;
        }

        public String getSlideshow() {
            return slideshow;
        }

        public void setSlideshow(String slideshow) {
            this.slideshow = slideshow;
        }

        public String getSwiperMobileImage() {
            return swiperMobileImage;
        }

        public void setSwiperMobileImage(String swiperMobileImage) {
            this.swiperMobileImage = swiperMobileImage;
        }
    }


    public List<CommentBean.GoodsBean> getDataCarouselList() {
        return dataCarouselList;
    }

    public String getAssistantName() {
        return assistantName;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean getStoreyShow() {
        return storeyShow;
    }

    public void setStoreyShow(boolean storeyShow) {
        this.storeyShow = storeyShow;
    }

    /**
     * Returns the String field typed as Object, so callers need a cast to use it as text.
     */
    public Object getStoreyImg() {
        return storeyImg;
    }

    public void setStoreyImg(String storeyImg) {
        this.storeyImg = storeyImg;
    }

    public Boolean getImgShow() {
        return imgShow;
    }

    public void setImgShow(Boolean imgShow) {
        this.imgShow = imgShow;
    }

    public String getStoreyLink() {
        return storeyLink;
    }

    public void setStoreyLink(String storeyLink) {
        this.storeyLink = storeyLink;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getStoreyType() {
        return storeyType;
    }

    public void setStoreyType(String storeyType) {
        this.storeyType = storeyType;
    }

    public String getStoreyTypeDesc() {
        return storeyTypeDesc;
    }

    public void setStoreyTypeDesc(String storeyTypeDesc) {
        this.storeyTypeDesc = storeyTypeDesc;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getStoreyId() {
        return storeyId;
    }

    public void setStoreyId(Integer storeyId) {
        this.storeyId = storeyId;
    }

    public List<CommentBean.GoodsBean> getChildList() {
        return childList;
    }

    public void setChildList(List<CommentBean.GoodsBean> childList) {
        this.childList = childList;
    }

    public List<BannerBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<BannerBean> contentList) {
        this.contentList = contentList;
    }

    public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    /**
     * The accessor names are singular while the field is classifyNames. Both methods read and
     * write that same list object without copying.
     */
    public List<String> getClassifyName() {
        return classifyNames;
    }

    public void setClassifyName(List<String> classifyNameList) {
        this.classifyNames = classifyNameList;
    }
}
