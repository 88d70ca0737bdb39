/*
 * Carries a type code, a goods id and a time string. Its three constructors fill none of these,
 * the last two, or all three.
 */
package cn.com.belrofen.dwcheck.live.bean;

public class XuanfuBean {
    private int type;
    private Integer goodsId;
    private String timeNearExpired;//剩余时间

    public XuanfuBean() {
    }

    /**
     * Leaves type at 0, so an object built this way cannot be told apart from one given type 0
     * explicitly.
     */
    public XuanfuBean(Integer goodsId, String timeNearExpired) {
        this.goodsId = goodsId;
        this.timeNearExpired = timeNearExpired;
    }

    public XuanfuBean(int type, Integer goodsId, String timeNearExpired) {
        this.type = type;
        this.goodsId = goodsId;
        this.timeNearExpired = timeNearExpired;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public String getTimeNearExpired() {
        return timeNearExpired;
    }

    public void setTimeNearExpired(String timeNearExpired) {
        this.timeNearExpired = timeNearExpired;
    }

}
