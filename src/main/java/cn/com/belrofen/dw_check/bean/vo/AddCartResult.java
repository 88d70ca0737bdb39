/*
 * Holds the result of an add-to-cart request, with almost every value kept as a string and only
 * the cart number as a boxed Integer. Each getter and setter reads or writes one field directly,
 * with no conversion or checks.
 */
package cn.com.belrofen.dw_check.bean.vo;

public class AddCartResult {

    public String getOutProvinceAmount() {
        return outProvinceAmount;
    }

    public void setOutProvinceAmount(String outProvinceAmount) {
        this.outProvinceAmount = outProvinceAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getShowSettle() {
        return showSettle;
    }

    public void setShowSettle(String showSettle) {
        this.showSettle = showSettle;
    }

    public String getTipsType() {
        return tipsType;
    }

    public void setTipsType(String tipsType) {
        this.tipsType = tipsType;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getTipsAmount() {
        return tipsAmount;
    }

    public void setTipsAmount(String tipsAmount) {
        this.tipsAmount = tipsAmount;
    }

    public String getInProvinceAmount() {
        return inProvinceAmount;
    }

    public void setInProvinceAmount(String inProvinceAmount) {
        this.inProvinceAmount = inProvinceAmount;
    }

    public String getCartCount() {
        return cartCount;
    }

    public void setCartCount(String cartCount) {
        this.cartCount = cartCount;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    /**
     * May return null when the value was never set; unboxing it into an int then throws
     * NullPointerException.
     */
    public Integer getCartNum() {
        return cartNum;
    }

    public void setCartNum(Integer cartNum) {
        this.cartNum = cartNum;
    }

    /**
     * Amounts and counts are stored as raw text, so any arithmetic on them needs parsing first.
     */
    private String outProvinceAmount,totalAmount,showSettle,tipsType,success,tipsAmount,inProvinceAmount,cartCount,goodsNum;
    /**
     * Being boxed, this stays null when unset instead of defaulting to 0.
     */
    private Integer cartNum;

}
