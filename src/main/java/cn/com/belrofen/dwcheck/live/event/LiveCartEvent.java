/*
 * A plain mutable data carrier for cart changes in a live room: it holds a type code, the goods
 * bean, goods and cart ids, a valid group, freight popup tips, a near-expiry flag and a result
 * bean. Each field is written through its setter and read back through its getter. No field
 * depends on another, and no call order is needed.
 */
package cn.com.belrofen.dwcheck.live.event;

import cn.com.belrofen.dwcheck.live.bean.LiveCartPrentBean;
import cn.com.belrofen.dwcheck.live.bean.LiveRoomGoodsBean;
import cn.com.belrofen.dwcheck.live.bean.LiveValidGroupBean;

import java.util.List;

public class LiveCartEvent {
    /**
     * Stays -1 until setType is called, so -1 marks a type that was never set.
     */
    private int type = -1;
    private LiveRoomGoodsBean bean;
    private Long goodsId;
    private Long cartId;
    private LiveValidGroupBean validGroup;
    private List<String> freightPopupTips;
    /**
     * 标识  那么是否是近效期商品
     */
    private Boolean isItNearEffect = false;
    private LiveCartPrentBean resultNew;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * The field is a boxed Boolean that starts as false, but it returns null if
     * setItNearEffect(null) was called.
     */
    public Boolean getItNearEffect() {
        return isItNearEffect;
    }

    public void setItNearEffect(Boolean itNearEffect) {
        isItNearEffect = itNearEffect;
    }

    public Long getCartId() {
        return cartId;
    }

    public void setCartId(Long cartId) {
        this.cartId = cartId;
    }

    public LiveRoomGoodsBean getBean() {
        return bean;
    }

    public void setBean(LiveRoomGoodsBean bean) {
        this.bean = bean;
    }

    public LiveValidGroupBean getValidGroup() {
        return validGroup;
    }

    public void setValidGroup(LiveValidGroupBean validGroup) {
        this.validGroup = validGroup;
    }

    public List<String> getFreightPopupTips() {
        return freightPopupTips;
    }

    public void setFreightPopupTips(List<String> freightPopupTips) {
        this.freightPopupTips = freightPopupTips;
    }

    public LiveCartPrentBean getResultNew() {
        return resultNew;
    }

    public void setResultNew(LiveCartPrentBean resultNew) {
        this.resultNew = resultNew;
    }
}
