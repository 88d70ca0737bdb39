/*
 * Plain holder for one shared good: image, name, specification, maker, price, unit, short link, a
 * put string, an event name and a badge flag. Each field has a getter and a setter that do no
 * checks. Every field starts as null or false until it is set.
 */
package cn.com.belrofen.dwcheck.share.bean;

public class GoodShareBean {
    private String mGoodImg;//药品图片
    private String mGoodName;//药品名称
    private String mGoodSpecification;//药品规格
    private String mGoodManufacturers;//药品厂家
    /**
     * No rule applies to this value here. It is stored and returned exactly as given, through
     * setPut or GoodSBuilder.addPut.
     */
    private String put;
    /**
     * The price is kept as text, so this class does no rounding or number checks.
     */
    private String mGoodPrice;//优惠价
    private String mGoodUnit;
    private String mGoodUrl;//短连接

    private String mGoodEventName;//活动名称
    /**
     * Defaults to false, so the badge stays off unless setEvent(true) is called.
     */
    private boolean isEvent;//是否显示活动角标

    public String getGoodImg() {
        return mGoodImg;
    }

    public void setGoodImg(String mGoodImg) {
        this.mGoodImg = mGoodImg;
    }

    public String getGoodName() {
        return mGoodName;
    }

    public void setGoodName(String mGoodName) {
        this.mGoodName = mGoodName;
    }

    public String getGoodSpecification() {
        return mGoodSpecification;
    }

    public void setGoodSpecification(String mGoodSpecification) {
        this.mGoodSpecification = mGoodSpecification;
    }

    public String getGoodManufacturers() {
        return mGoodManufacturers;
    }

    public void setGoodManufacturers(String mGoodManufacturers) {
        this.mGoodManufacturers = mGoodManufacturers;
    }

    public String getPut() {
        return put;
    }

    public void setPut(String put) {
        this.put = put;
    }

    public String getGoodPrice() {
        return mGoodPrice;
    }

    public void setGoodPrice(String mGoodPrice) {
        this.mGoodPrice = mGoodPrice;
    }

    public String getGoodUnit() {
        return mGoodUnit;
    }

    public void setGoodUnit(String mGoodUnit) {
        this.mGoodUnit = mGoodUnit;
    }

    public String getGoodUrl() {
        return mGoodUrl;
    }

    public void setGoodUrl(String mGoodUrl) {
        this.mGoodUrl = mGoodUrl;
    }

    /**
     * The boolean follows the bean pattern isEvent/setEvent, so bean tools see a property named
     * event, not isEvent.
     */
    public boolean isEvent() {
        return isEvent;
    }

    public void setEvent(boolean event) {
        isEvent = event;
    }

    public String getGoodEventName() {
        return mGoodEventName;
    }

    public void setGoodEventName(String mGoodEventName) {
        this.mGoodEventName = mGoodEventName;
    }
}
