/*
 * Carries the expiry text to show for one goods item: nearExpireTime and normalExpireTime hold the
 * two alternative strings, and show is a flag read alongside them; nothing here chooses between
 * them.
 */
package cn.com.belrofen.dwcheck.productdetail.bean;

import java.io.Serializable;

public class ExpireTimeInfoBean implements Serializable {
    private Integer goodsId;
    private String nearExpireTime;      //近效期显示有效期
    private String normalExpireTime;     //不是近效期时显示有效期
    /**
     * Boxed Boolean that stays null until set, so testing getShow() directly in an if would throw
     * when it is unset.
     */
    private Boolean show;

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public String getNormalExpireTime() {
        return normalExpireTime;
    }

    public void setNormalExpireTime(String normalExpireTime) {
        this.normalExpireTime = normalExpireTime;
    }

    public String getNearExpireTime() {
        return nearExpireTime;
    }

    public void setNearExpireTime(String nearExpireTime) {
        this.nearExpireTime = nearExpireTime;
    }
}
