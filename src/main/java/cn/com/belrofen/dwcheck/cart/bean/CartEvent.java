/*
 * Carries one cart action or update as a plain message object, which is filled by setters and
 * posted on the EventBus. The int type tells which action it is. CartGroupItem, for instance,
 * posts type 8 or 9 with only validGroup set when its select box is clicked. The other fields are
 * optional payload and stay at their defaults when a sender does not set them.
 */
package cn.com.belrofen.dwcheck.cart.bean;

import cn.com.belrofen.dw_check.bean.vo.CommentBean;

import java.util.List;

public class CartEvent {

    public CartEvent() {
    }


    /**
     * Stays zero until a sender calls setType.
     */
    private int type = 0;
    private int postion;
    private boolean isSale = false;
    private String mSaleNumber;
    private CommentBean.GoodsBean bean;
    private String goodsId;
    private String activityType;
    /**
     * Boxed, so it is null until set, unlike isSale, which starts false.
     */
    private Boolean activityNormalGoods;
    private String carNum;
    private String cartId;
    /**
     * The cart group the action refers to; the group select-box click sets this.
     */
    private ShoppingCartResultNew.ValidGroup validGroup;
    private List<String> freightPopupTips;
    private ShoppingCartResultNew resultNew;

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public Boolean getActivityNormalGoods() {
        return activityNormalGoods;
    }

    public void setActivityNormalGoods(Boolean activityNormalGoods) {
        this.activityNormalGoods = activityNormalGoods;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Reads and writes the same activityType field as getActivityType and setActivityType, so a
     * call to either setter overwrites the value set through the other.
     */
    public String getItNearEffect() {
        return activityType;
    }

    public void setItNearEffect(String activityType) {
        this.activityType = activityType;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }


    public CommentBean.GoodsBean getBean() {
        return bean;
    }

    public void setBean(CommentBean.GoodsBean bean) {
        this.bean = bean;
    }

    public ShoppingCartResultNew.ValidGroup getValidGroup() {
        return validGroup;
    }

    public void setValidGroup(ShoppingCartResultNew.ValidGroup validGroup) {
        this.validGroup = validGroup;
    }

    public List<String> getFreightPopupTips() {
        return freightPopupTips;
    }

    public void setFreightPopupTips(List<String> freightPopupTips) {
        this.freightPopupTips = freightPopupTips;
    }

    /**
     * The field and its accessors are spelled postion, and callers must use that spelling.
     */
    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public ShoppingCartResultNew getResultNew() {
        return resultNew;
    }

    public void setResultNew(ShoppingCartResultNew resultNew) {
        this.resultNew = resultNew;
    }

    public boolean isSale() {
        return isSale;
    }

    public void setSale(boolean sale) {
        isSale = sale;
    }

    public String getmSaleNumber() {
        return mSaleNumber;
    }

    public void setmSaleNumber(String mSaleNumber) {
        this.mSaleNumber = mSaleNumber;
    }
}
