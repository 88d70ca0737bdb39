/*
 * Holds one prize-draw winning record: the winning shop and draw details, the prize, a consignee's
 * delivery details, shipping data and an attached coupon. Every field is a reference type, so each
 * getter returns null until its setter runs, and callers must null-check before unboxing Integer,
 * Double or Boolean values. Each field has a getter and a setter that pass the value through
 * unchanged. The exception is the address pair, which is exposed as getShopAddress and
 * setShopAddress but stores consigneeAddress.
 */
package cn.com.belrofen.dwcheck.live.bean;

import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;

/**
 * This class does not implement Serializable, unlike the cart beans in this package, so writing it
 * through Java object serialization throws NotSerializableException.
 */
public class USDrawPrizeBean {

    /**
     * drawWinningShopId and shopId are separate fields; neither is filled from the other.
     */
    private Integer drawWinningShopId;
    private String shopName;
    private String drawLevel;
    private Integer drawPrizeCount;
    /**
     * drawWinningTime, prizeValidity, prizeExpire and useTime are kept as raw strings. This class
     * does no parsing or format checks, so any date comparison needs parsing first.
     */
    private String drawWinningTime;
    /**
     * drawStatus, drawLevel and drawPrizeType are free strings; this class enforces no fixed set
     * of values for them.
     */
    private String drawStatus;
    private String prizeValidity;
    private String prizeExpire;
    private String drawPrizeName;
    private String drawPrizeImage;
    private String consigneePerson;
    private String consigneePhone;
    private String consigneeProvince;
    private String consigneeCity;
    private String consigneeArea;
    /**
     * Read and written only through getShopAddress and setShopAddress; no accessor carries the
     * name consigneeAddress.
     */
    private String consigneeAddress;
    /**
     * expressType, expressNumber, drawCouponId and consignor are typed as Object, so they accept
     * any value and their getters return Object. Callers must check the runtime type with
     * instanceof before casting, or a ClassCastException follows.
     */
    private Object expressType;
    private Object expressNumber;
    /**
     * hasGrant is a boxed Boolean, so a test such as if (getHasGrant()) throws
     * NullPointerException while it is unset.
     */
    private Boolean hasGrant;
    private Integer shopId;
    private Integer drawPrizeId;
    private Object drawCouponId;
    private Object consignor;
    private String drawPrizeType;
    /**
     * firstPrice and secondPrice are stored separately, with no ordering or relation enforced
     * between them.
     */
    private Double firstPrice;
    private Double secondPrice;
    private String useTime;
    private Integer liveId;
    private String limitLeastCategory;
    /**
     * setCouponVo stores the CouponBean reference it is given, so later changes made through that
     * reference show up here.
     */
    private CouponBean couponVo;

    public Integer getDrawWinningShopId() {
        return drawWinningShopId;
    }

    public void setDrawWinningShopId(Integer drawWinningShopId) {
        this.drawWinningShopId = drawWinningShopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getDrawLevel() {
        return drawLevel;
    }

    public void setDrawLevel(String drawLevel) {
        this.drawLevel = drawLevel;
    }

    public Integer getDrawPrizeCount() {
        return drawPrizeCount;
    }

    public void setDrawPrizeCount(Integer drawPrizeCount) {
        this.drawPrizeCount = drawPrizeCount;
    }

    public String getDrawWinningTime() {
        return drawWinningTime;
    }

    public void setDrawWinningTime(String drawWinningTime) {
        this.drawWinningTime = drawWinningTime;
    }

    public String getDrawStatus() {
        return drawStatus;
    }

    public void setDrawStatus(String drawStatus) {
        this.drawStatus = drawStatus;
    }

    public String getPrizeValidity() {
        return prizeValidity;
    }

    public void setPrizeValidity(String prizeValidity) {
        this.prizeValidity = prizeValidity;
    }

    public String getPrizeExpire() {
        return prizeExpire;
    }

    public void setPrizeExpire(String prizeExpire) {
        this.prizeExpire = prizeExpire;
    }

    public String getDrawPrizeName() {
        return drawPrizeName;
    }

    public void setDrawPrizeName(String drawPrizeName) {
        this.drawPrizeName = drawPrizeName;
    }

    public String getDrawPrizeImage() {
        return drawPrizeImage;
    }

    public void setDrawPrizeImage(String drawPrizeImage) {
        this.drawPrizeImage = drawPrizeImage;
    }

    public String getConsigneePerson() {
        return consigneePerson;
    }

    public void setConsigneePerson(String consigneePerson) {
        this.consigneePerson = consigneePerson;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public String getConsigneeProvince() {
        return consigneeProvince;
    }

    public void setConsigneeProvince(String consigneeProvince) {
        this.consigneeProvince = consigneeProvince;
    }

    public String getConsigneeCity() {
        return consigneeCity;
    }

    public void setConsigneeCity(String consigneeCity) {
        this.consigneeCity = consigneeCity;
    }

    public String getConsigneeArea() {
        return consigneeArea;
    }

    public void setConsigneeArea(String consigneeArea) {
        this.consigneeArea = consigneeArea;
    }

    /**
     * Returns consigneeAddress, the same value that setShopAddress stores.
     */
    public String getShopAddress() {
        return consigneeAddress;
    }

    public void setShopAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public Object getExpressType() {
        return expressType;
    }

    public void setExpressType(Object expressType) {
        this.expressType = expressType;
    }

    public Object getExpressNumber() {
        return expressNumber;
    }

    public void setExpressNumber(Object expressNumber) {
        this.expressNumber = expressNumber;
    }

    public Boolean getHasGrant() {
        return hasGrant;
    }

    public void setHasGrant(Boolean hasGrant) {
        this.hasGrant = hasGrant;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public Integer getDrawPrizeId() {
        return drawPrizeId;
    }

    public void setDrawPrizeId(Integer drawPrizeId) {
        this.drawPrizeId = drawPrizeId;
    }

    public Object getDrawCouponId() {
        return drawCouponId;
    }

    public void setDrawCouponId(Object drawCouponId) {
        this.drawCouponId = drawCouponId;
    }

    public Object getConsignor() {
        return consignor;
    }

    public void setConsignor(Object consignor) {
        this.consignor = consignor;
    }

    public String getDrawPrizeType() {
        return drawPrizeType;
    }

    public void setDrawPrizeType(String drawPrizeType) {
        this.drawPrizeType = drawPrizeType;
    }

    public Double getFirstPrice() {
        return firstPrice;
    }

    public void setFirstPrice(Double firstPrice) {
        this.firstPrice = firstPrice;
    }

    public Double getSecondPrice() {
        return secondPrice;
    }

    public void setSecondPrice(Double secondPrice) {
        this.secondPrice = secondPrice;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public Integer getLiveId() {
        return liveId;
    }

    public void setLiveId(Integer liveId) {
        this.liveId = liveId;
    }

    public String getLimitLeastCategory() {
        return limitLeastCategory;
    }

    public void setLimitLeastCategory(String limitLeastCategory) {
        this.limitLeastCategory = limitLeastCategory;
    }

    public CouponBean getCouponVo() {
        return couponVo;
    }

    public void setCouponVo(CouponBean couponVo) {
        this.couponVo = couponVo;
    }
}
