/*
 * Pairs a floor description with a list of GoodsBean entries, plus the usual floor display fields.
 * The single constructor sets only storeyTypeDesc and childList, and every other field stays null
 * until its setter runs. There is no no-argument constructor, so the class cannot be created
 * through a plain new without those two values.
 */
package cn.com.belrofen.dwcheck.home.bean;

import java.util.List;

public class FloorMapBean {


    /**
     * storeyShow : 1
     * storeyImg : null
     * imgShow : false
     * storeyLink : null
     * pageType : 2
     * storeyType : 商品分组
     * storeyTypeDesc : 商品分组
     * dataType : AUTO
     * sort : 0
     * childList : null
     * remark : 大家都在搜：
     */

    private String storeyShow;
    /**
     * storeyImg and dataType are typed Object, so callers must check or cast them before use.
     */
    private Object storeyImg;
    private String imgShow;
    private String storeyLink;
    private String pageType;
    private String storeyType;
    private String storeyTypeDesc;
    private Object dataType;
    /**
     * Boxed Integer that reads null when unset; unboxing it to int in that state throws
     * NullPointerException.
     */
    private Integer sort;
    private String remark;
    private List<GoodsBean> childList;

    /**
     * Keeps the passed list itself, not a copy, so later changes the caller makes to that list
     * show through getChildList. Passing null leaves childList null.
     */
    public FloorMapBean(String storeyTypeDesc, List<GoodsBean> childList){
        this.storeyTypeDesc = storeyTypeDesc;
        this.childList = childList;
    }

    public String getStoreyShow() {
        return storeyShow;
    }

    public void setStoreyShow(String storeyShow) {
        this.storeyShow = storeyShow;
    }

    public Object getStoreyImg() {
        return storeyImg;
    }

    public void setStoreyImg(Object storeyImg) {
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

    public String getStoreyTypeDesc() {
        return storeyTypeDesc;
    }

    public void setStoreyTypeDesc(String storeyTypeDesc) {
        this.storeyTypeDesc = storeyTypeDesc;
    }

    public Object getDataType() {
        return dataType;
    }

    public void setDataType(Object dataType) {
        this.dataType = dataType;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<GoodsBean> getChildList() {
        return childList;
    }

    public void setChildList(List<GoodsBean> childList) {
        this.childList = childList;
    }


}
