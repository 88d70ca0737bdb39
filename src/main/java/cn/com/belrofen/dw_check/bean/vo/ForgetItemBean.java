/*
 * Holds only the shop id, a primitive int that reads 0 when unset.
 */
package cn.com.belrofen.dw_check.bean.vo;

/**
 * 找回密码时按手机号查到的门店
 */
public class ForgetItemBean {

    private int shopId;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }
}
