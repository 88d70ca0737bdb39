/*
 * Holds one brand's data: its id and name, logo URLs for different targets, detail-page fields
 * such as background, banner, slogan and total goods count, and the goods listed under the brand.
 * It also carries a selection flag that is set on the client. Some fields are reached through
 * getters and setters, while others are public, so callers may use either form. It implements
 * Serializable so it can go through Java serialization.
 */
package cn.com.belrofen.dwcheck.brandzone.bean;

import cn.com.belrofen.dwcheck.home.bean.GoodsBean;

import java.io.Serializable;
import java.util.List;

public class BrandModeBean implements Serializable {
    /**
     * brandGoodsList : []
     * logoMainMobile : string
     * brandId : 0 品牌id
     * brandName : string 品牌名称
     * logoPc : string
     * logoMobile : string
     */
    private Integer brandId;//品牌id
    private String brandName;//品牌名称
    private String logoPc;
    private String logoMobile;
    private String logoMainMobile;
    /**
     * This field is public as well as reachable through its accessors, and it stays null until
     * something sets it.
     */
    public List<GoodsBean> brandGoodsList;

    public List<GoodsBean> getBrandGoodsList() {
        return brandGoodsList;
    }

    public void setBrandGoodsList(List<GoodsBean> brandGoodsList) {
        this.brandGoodsList = brandGoodsList;
    }

    public String getLogoMainMobile() {
        return logoMainMobile;
    }

    public void setLogoMainMobile(String logoMainMobile) {
        this.logoMainMobile = logoMainMobile;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getLogoPc() {
        return logoPc;
    }

    public void setLogoPc(String logoPc) {
        this.logoPc = logoPc;
    }

    public String getLogoMobile() {
        return logoMobile;
    }

    public void setLogoMobile(String logoMobile) {
        this.logoMobile = logoMobile;
    }

    public String logoMainPc;
    //背景图
    public String backgroundImage;
    //品牌详情商品总数量
    public int totalGoods;
    //品牌详情商品banner
    public String banner;

    public String slogan;

    /**
     * Defaults to false so a newly built bean counts as unselected. BrandItemAdapter reads this
     * flag through getChoose() and unboxes it, so a null set here makes that read throw.
     */
    private Boolean isChoose = false;

    public Boolean getChoose() {
        return isChoose;
    }

    public void setChoose(Boolean choose) {
        isChoose = choose;
    }

    public BrandModeBean() {
    }
}
