/*
 * Holds a cart check result with typed values: counts as ints, amounts as doubles and the settle
 * flag as a boolean. Each accessor passes one field through with no conversion. Primitive fields
 * read as 0 or false when unset, and only tipsType can be null.
 */
package cn.com.belrofen.dw_check.bean.vo;

public class CheckResult {

    public int getOutProvinceAmount() {
        return outProvinceAmount;
    }

    public void setOutProvinceAmount(int outProvinceAmount) {
        this.outProvinceAmount = outProvinceAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Boolean getters use the is prefix, so the property name is showSettle.
     */
    public boolean isShowSettle() {
        return showSettle;
    }

    public void setShowSettle(boolean showSettle) {
        this.showSettle = showSettle;
    }

    public String getTipsType() {
        return tipsType;
    }

    public void setTipsType(String tipsType) {
        this.tipsType = tipsType;
    }

    public double getTipsAmount() {
        return tipsAmount;
    }

    public void setTipsAmount(double tipsAmount) {
        this.tipsAmount = tipsAmount;
    }

    public int getInProvinceAmount() {
        return inProvinceAmount;
    }

    public void setInProvinceAmount(int inProvinceAmount) {
        this.inProvinceAmount = inProvinceAmount;
    }

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    /**
     * The province amounts are ints while the total and tips amounts are doubles, so sums across
     * them mix integer and floating-point values.
     */
    private int outProvinceAmount;
    private double totalAmount;
    private boolean showSettle;
    private String tipsType;
    private double tipsAmount;
    private int inProvinceAmount;
    private int cartCount;

}
