/*
 * Represents one home-page floor and tells a multi-type list adapter which layout to use for it.
 * Its fields hold the floor's display flags, type string, title texts and child data. getItemType
 * maps the storeyType string onto one of the int constants declared at the top. Child data comes
 * in several shapes: an untyped childList and childStoreyList, a list of BrandModeBean and a list
 * of DoubleElevenGroupBean.GroupChildListBean, each filled only through its setter.
 */
package cn.com.belrofen.dwcheck.home.bean;

import cn.com.belrofen.dwcheck.brandzone.bean.BrandModeBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Implements MultiItemEntity from BaseRecyclerViewAdapterHelper, whose multi-type adapters call
 * getItemType to pick a view layout for each item.
 */
public class FloorBean implements MultiItemEntity {
    /**
     * View-type codes returned by getItemType. They run from 0 to 7, and getItemType also returns
     * a bare 8 that has no constant here.
     */
    public static final int SECKILL = 0;
    public static final int DOUBLE11_GROUP = 1;
    public static final int BARGAIN = 2; //优惠
    public static final int FULL_REDUCE = 3; //满减
    public static final int EXCHANGE = 4; //积分专区
    public static final int GOODS_GROUP = 5; //商品分组
    public static final int BRAND_GOODS = 6;
    public static final int FULL_GIFT = 7;

    /**
     * storeyShow : 0
     * storeyImg : null
     * imgShow : 0
     * storeyLink : null
     * pageType : 2
     * storeyType : GOODS_GROUP_SMALL
     * storeyTypeDesc : 营养保健
     * dataType : AUTO
     * sort : 13
     * childList : null
     * childStoreyList : []
     * remark : 公告提示
     */

    private String storeyShow;
    /**
     * Several fields are typed Object (storeyImg, storeyLink, dataType, childList and
     * childStoreyList), so callers must check or cast them at runtime.
     */
    private Object storeyImg;
    private String imgShow;
    private Object storeyLink;
    private String pageType;
    private String storeyType;
    private String storeyTypeDesc;
    private Object dataType;
    private Integer sort;
    private Object childList;
    /**
     * Two title strings that have accessors only; nothing in this class reads them.
     */
    private String areaTitle;
    private String areaTitle1;

    private List<BrandModeBean> brandModeBeans;

    public String getAreaTitle() {
        return areaTitle;
    }

    public void setAreaTitle(String areaTitle) {
        this.areaTitle = areaTitle;
    }

    public String getAreaTitle1() {
        return areaTitle1;
    }

    public void setAreaTitle1(String areaTitle1) {
        this.areaTitle1 = areaTitle1;
    }

    private Object childStoreyList;
    private String remark;
    private List<DoubleElevenGroupBean.GroupChildListBean> groupChildListBeans;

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

    public Object getStoreyLink() {
        return storeyLink;
    }

    public void setStoreyLink(Object storeyLink) {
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

    public Object getChildList() {
        return childList;
    }

    public void setChildList(Object childList) {
        this.childList = childList;
    }

    public List<BrandModeBean> getBrandModeBeans() {
        return brandModeBeans;
    }

    public void setBrandModeBeans(List<BrandModeBean> brandModeBeans) {
        this.brandModeBeans = brandModeBeans;
    }

    public Object getChildStoreyList() {
        return childStoreyList;
    }

    public void setChildStoreyList(Object childStoreyList) {
        this.childStoreyList = childStoreyList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<DoubleElevenGroupBean.GroupChildListBean> getGroupChildListBeans() {
        return groupChildListBeans;
    }

    public void setGroupChildListBeans(List<DoubleElevenGroupBean.GroupChildListBean> groupChildListBeans) {
        this.groupChildListBeans = groupChildListBeans;
    }

    @Override
    public int getItemType() {
        // Each branch checks storeyType for null before calling equals, so a null type falls
        // through every branch to the final return. Matching is exact and case-sensitive.
        // GOODS_GROUP gives 5, but GOODS_GROUP_SMALL from the sample above matches nothing and
        // also ends at the final return. INJECTION_GROUP gives 8.
        if (this.storeyType != null && this.storeyType.equals("SECKILL")) {
            return SECKILL;
        } else if (this.storeyType != null && this.storeyType.equals("DOUBLE11_GROUP")) {
            return DOUBLE11_GROUP;
        } else if (this.storeyType != null && this.storeyType.equals("BARGAIN")) {
            return BARGAIN;
        } else if (this.storeyType != null && this.storeyType.equals("FULL_REDUCE")) {
            return FULL_REDUCE;
        }else if (this.storeyType != null && this.storeyType.equals("EXCHANGE")) {
            return EXCHANGE;
        }else if (this.storeyType != null && this.storeyType.equals("GOODS_GROUP")) {
            return GOODS_GROUP;
        }else if(this.storeyType != null && this.storeyType.equals("BRAND_GOODS")){
            return BRAND_GOODS;
        }else if(this.storeyType != null && this.storeyType.equals("FULL_GIFT"))//满额礼品专区
            return FULL_GIFT;
        else if(this.storeyType != null && this.storeyType.equals("INJECTION_GROUP"))
            return 8;
        // The fallback for a null or unmatched type returns the same code as SECKILL, so such
        // floors cannot be told apart from SECKILL floors by item type alone.
        return SECKILL;
    }
}
