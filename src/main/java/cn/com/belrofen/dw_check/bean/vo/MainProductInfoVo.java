/*
 * Serializable bean for one promoted product, so it can be put into an Intent extra or a Bundle.
 * goodsId is a boxed Integer and is null when unset; unboxing it to int then throws
 * NullPointerException. Every other field is a free-form string stored as received, and nothing
 * here formats, splits or validates it. Each field has a plain getter and setter.
 */
package cn.com.belrofen.dw_check.bean.vo;

import java.io.Serializable;

/**
 * 主推（爆品）商品信息
 */
public class MainProductInfoVo implements Serializable {

    /**
     * Compare it with equals rather than ==, because Integer identity only holds for small cached
     * values.
     */
    private Integer goodsId;
    private String goodsName;
    /**
     * No fixed set of labels is enforced here; any string is accepted.
     */
    private String promotionLabel;
    private String coreAdvantage;
    private String sellingPoint;
    private String channelFeature;
    private String mainFunction;
    private String ingredient;
    private String department;

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPromotionLabel() {
        return promotionLabel;
    }

    public void setPromotionLabel(String promotionLabel) {
        this.promotionLabel = promotionLabel;
    }

    public String getCoreAdvantage() {
        return coreAdvantage;
    }

    public void setCoreAdvantage(String coreAdvantage) {
        this.coreAdvantage = coreAdvantage;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public String getChannelFeature() {
        return channelFeature;
    }

    public void setChannelFeature(String channelFeature) {
        this.channelFeature = channelFeature;
    }

    public String getMainFunction() {
        return mainFunction;
    }

    public void setMainFunction(String mainFunction) {
        this.mainFunction = mainFunction;
    }

    public String getIngredient() {
        return ingredient;
    }

    public void setIngredient(String ingredient) {
        this.ingredient = ingredient;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }
}
