/*
 * Describes one home-page floor (storey) and orders a list of them by the sort field. sortData
 * passes the shared static comparator to Collections.sort, which reorders the caller's list in
 * place. Every element must have a non-null sort before that call. Each floor carries its content
 * entries as a list of the nested StoreyContentExtVos, along with several Object-typed fields that
 * callers must cast themselves.
 */
package cn.com.belrofen.dwcheck.home.bean;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * @description 楼层数据
 */

public class FloorNewBean implements Serializable {

    /**
     * One shared comparator gives ascending order by sort, so floors with sort 3, 1, 2 come out as
     * 1, 2, 3. It holds no state, so one instance serves every call.
     */
    static Comparator<FloorNewBean> comparator = new Comparator<FloorNewBean>() {
        @Override
        public int compare(FloorNewBean o1, FloorNewBean o2) {
            // intValue() unboxes sort, so a null sort on either floor throws NullPointerException
            // and the whole sort fails.
            if (o1.sort.intValue() < o2.sort.intValue()) {
                return -1;
            } else if (o1.sort.intValue() > o2.sort.intValue()) {
                return 1;
            } else {
                // Equal sort values compare as 0, and Collections.sort is stable, so such floors
                // keep the order they had in the input list.
                return 0;
            }
        }
    };

    /**
     * Sorts the given list in place and returns nothing. A null or empty list is left as it is.
     * The list must allow elements to be replaced, or Collections.sort throws
     * UnsupportedOperationException.
     */
    public static void sortData(List<FloorNewBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        Collections.sort(list, comparator);//sort排序
    }

    /**
     * 楼层背景色
     */
    private String rgb;
    /**
     * // 排序
     */
    private Integer sort;
    /**
     * // 楼层id
     */
    private Integer storeyId;
    /**
     * 楼层内容
     */
    private List<StoreyContentExtVos> storeyContentExtVos;
    /**
     * 楼层名称
     */
    private String storeyTypeDesc;
    /**
     * 是否在首页显示楼层的标题
     */
    private Boolean storeyShow;
    /**
     * 楼层标签
     */
    private String storeyType;
    /**
     * // 楼层内容备注
     */
    private Object childList;
    /**
     * // 楼层内容备注
     */
    private Object childStoreyList;
    /**
     * 楼层标签对应的图片示例
     */
    private Object storeyImg;
    /**
     * 跳转
     */
    private Object storeyLink;
    /**
     * 页面类型
     */
    private Object pageType;

    /**
     * 是否低加载楼层图片
     */
    private Boolean imgShow;

    public Boolean getStoreyShow() {
        return storeyShow;
    }

    public void setStoreyShow(Boolean storeyShow) {
        this.storeyShow = storeyShow;
    }

    public Object getStoreyImg() {
        return storeyImg;
    }

    public void setStoreyImg(Object storeyImg) {
        this.storeyImg = storeyImg;
    }

    public Boolean getImgShow() {
        return imgShow;
    }

    public void setImgShow(Boolean imgShow) {
        this.imgShow = imgShow;
    }

    public Object getStoreyLink() {
        return storeyLink;
    }

    public void setStoreyLink(Object storeyLink) {
        this.storeyLink = storeyLink;
    }

    public Object getPageType() {
        return pageType;
    }

    public void setPageType(Object pageType) {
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

    /**
     * This may be null when unset, and sortData unboxes it, so every floor in a list to be sorted
     * needs a value here.
     */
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

    public Object getChildList() {
        return childList;
    }

    public void setChildList(Object childList) {
        this.childList = childList;
    }

    public Object getChildStoreyList() {
        return childStoreyList;
    }

    public void setChildStoreyList(Object childStoreyList) {
        this.childStoreyList = childStoreyList;
    }

    public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this floor.
     */
    public List<StoreyContentExtVos> getStoreyContentExtVos() {
        return storeyContentExtVos;
    }

    public void setStoreyContentExtVos(List<StoreyContentExtVos> storeyContentExtVos) {
        this.storeyContentExtVos = storeyContentExtVos;
    }

    /**
     * One content entry of a floor. Its two int fields read 0 until set, so a stored 0 cannot be
     * told apart from a value that was never set.
     */
    public static class StoreyContentExtVos {

        String moduleCode;
        int contentId;
        String mobileZoneCode;
        String mobileStyleCode;
        int bigDataStyleConfigId;

        public String getModuleCode() {
            return moduleCode;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public int getContentId() {
            return contentId;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public String getMobileZoneCode() {
            return mobileZoneCode;
        }

        public void setMobileZoneCode(String mobileZoneCode) {
            this.mobileZoneCode = mobileZoneCode;
        }

        public String getMobileStyleCode() {
            return mobileStyleCode;
        }

        public void setMobileStyleCode(String mobileStyleCode) {
            this.mobileStyleCode = mobileStyleCode;
        }

        public int getBigDataStyleConfigId() {
            return bigDataStyleConfigId;
        }

        public void setBigDataStyleConfigId(int bigDataStyleConfigId) {
            this.bigDataStyleConfigId = bigDataStyleConfigId;
        }

    }

}
