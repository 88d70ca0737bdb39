/*
 * Mutable payload for a cart event: an int type code plus optional context such as goods and cart
 * ids, the goods bean, its group, the whole cart result, freight popup tips, a sale flag and
 * number, and a position. The fields are independent; a receiver reads only the ones its type
 * uses.
 */
package cn.com.belrofen.dwcheck.cart.bean;

import java.util.List;

public class CartMinEvent {
    /**
     * Starts at -1, so an event whose type was never set can be told apart from any type a sender
     * assigns.
     */
    private int type = -1;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * The ids are kept as strings, and a null value means the sender did not set that field.
     */
    private String goodsId;
    private String itNearEffect;
    private String cartId;
    private GoodNewBean bean;
    private ShoppingCartResultNew.ValidGroup validGroup;

    /**
     * Holds the list reference as given, with no copy in either the setter or the getter.
     */
    private List<String> freightPopupTips;
    private ShoppingCartResultNew resultNew;

    /**
     * Sale flag and number match the fields that initChild sets on goods; the number is a string
     * and stays null until set.
     */
    private boolean isSale = false;
    private String mSaleNumber;
    /**
     * Plain int position, which is 0 until it is set.
     */
    private int postion;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getItNearEffect() {
        return itNearEffect;
    }

    public void setItNearEffect(String itNearEffect) {
        this.itNearEffect = itNearEffect;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public GoodNewBean getBean() {
        return bean;
    }

    public void setBean(GoodNewBean bean) {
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

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }
}
