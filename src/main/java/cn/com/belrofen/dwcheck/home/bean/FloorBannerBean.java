/*
 * Describes one home-page floor whose children are banners. It holds display flags, the page and
 * floor type, a data-source marker, a sort position and a list of BannerBean entries. It is plain
 * state with getters and setters and no logic, and unlike ExchangeGoodsBean it does not implement
 * Serializable.
 */
package cn.com.belrofen.dwcheck.home.bean;

import java.util.List;

public class FloorBannerBean {
    /**
     * storeyShow : 1
     * imgShow : 0
     * pageType : 1
     * storeyType : BANNER
     * storeyTypeDesc : null
     * dataType : AUTO
     * sort : 8
     */
    private String storeyShow;
    private String storeyImg;
    private String imgShow;
    private String storeyLink;
    private String pageType;
    private String storeyType;
    /**
     * Typed as Object, so readers must check its runtime type before using it. The sample above
     * shows it as null.
     */
    private Object storeyTypeDesc;
    private String dataType;
    /**
     * Boxed Integer, so an unset sort reads as null, and unboxing that to int throws
     * NullPointerException.
     */
    private Integer sort;
    /**
     * Banner entries of this floor. The getter returns the stored list itself, not a copy.
     */
    private List<BannerBean> childList;

    public String getStoreyShow() {
        return storeyShow;
    }

    public void setStoreyShow(String storeyShow) {
        this.storeyShow = storeyShow;
    }

    public String getStoreyImg() {
        return storeyImg;
    }

    public void setStoreyImg(String storeyImg) {
        this.storeyImg = storeyImg;
    }

    public String getImgShow() {
        return imgShow;
    }

    public void setImgShow(String imgShow) {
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

    public Object getStoreyTypeDesc() {
        return storeyTypeDesc;
    }

    public void setStoreyTypeDesc(Object storeyTypeDesc) {
        this.storeyTypeDesc = storeyTypeDesc;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public List<BannerBean> getChildList() {
        return childList;
    }

    public void setChildList(List<BannerBean> childList) {
        this.childList = childList;
    }
}
