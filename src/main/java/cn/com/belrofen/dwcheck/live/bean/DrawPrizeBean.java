/*
 * Describes one prize in a draw activity: its ids, name, image, level, stock counts, rate, value,
 * validity, two money amounts and an optional nested coupon. The object holds data only, and every
 * setter stores its argument without validation. No rule links the fields to each other: the
 * remaining count may exceed the total, the rate has no range check, and a value held as text is
 * never parsed here.
 */
package cn.com.belrofen.dwcheck.live.bean;

import cn.com.belrofen.dwcheck.coupon.bean.CouponBean;

public class DrawPrizeBean {
    //活动奖品编码
    private Integer drawPrizeId;
    //活动奖品所属店铺
    private Integer drawWinningShopId;
    //活动编码
    private Integer drawDefId;
    //活动奖品名称
    private String drawPrizeName;
    //活动奖品图片路径（图片对象存储地址）
    private String drawPrizeImage;
    //活动奖品奖级
    private String drawLevel;
    //奖品数量
    private Integer drawPrizeCount;
    //活动奖品剩余量
    private Integer drawPrizeRemainingCount;
    //中奖率
    private Double drawRate;
    //奖品类型
    private String drawPrizeType;
    //每份奖品所占价值
    private String drawPrizeMaterialValue;
    //奖品排序
    private Integer drawPrizeSort;
    //创建时间
    private String createTime;
    //创建人
    private Integer createUser;
    //奖品有效期
    private String prizeValidity;
    //满足条件的最低类目值
    private String limitLeastCategory;
    //实际奖金
    private Double firstPrice;
    //微信转账最低金额
    private Double secondPrice;
    //券对象
    private CouponBean couponVo;

    /**
     * The ids are boxed Integers, so an unset id is null rather than 0.
     */
    public Integer getDrawPrizeId() {
        return drawPrizeId;
    }

    public void setDrawPrizeId(Integer drawPrizeId) {
        this.drawPrizeId = drawPrizeId;
    }

    public Integer getDrawWinningShopId() {
        return drawWinningShopId;
    }

    public void setDrawWinningShopId(Integer drawWinningShopId) {
        this.drawWinningShopId = drawWinningShopId;
    }

    public Integer getDrawDefId() {
        return drawDefId;
    }

    public void setDrawDefId(Integer drawDefId) {
        this.drawDefId = drawDefId;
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

    /**
     * The stored value is not compared with getDrawPrizeCount; any relation between the two
     * depends on whoever fills the object.
     */
    public Integer getDrawPrizeRemainingCount() {
        return drawPrizeRemainingCount;
    }

    public void setDrawPrizeRemainingCount(Integer drawPrizeRemainingCount) {
        this.drawPrizeRemainingCount = drawPrizeRemainingCount;
    }

    /**
     * The rate is a nullable Double with no range enforced, so values outside 0 to 1 or above 100
     * pass through unchanged.
     */
    public Double getDrawRate() {
        return drawRate;
    }

    public void setDrawRate(Double drawRate) {
        this.drawRate = drawRate;
    }

    public String getDrawPrizeType() {
        return drawPrizeType;
    }

    public void setDrawPrizeType(String drawPrizeType) {
        this.drawPrizeType = drawPrizeType;
    }

    /**
     * The value is kept as text, not a number, so any arithmetic needs the caller to parse it
     * first.
     */
    public String getDrawPrizeMaterialValue() {
        return drawPrizeMaterialValue;
    }

    public void setDrawPrizeMaterialValue(String drawPrizeMaterialValue) {
        this.drawPrizeMaterialValue = drawPrizeMaterialValue;
    }

    public Integer getDrawPrizeSort() {
        return drawPrizeSort;
    }

    public void setDrawPrizeSort(Integer drawPrizeSort) {
        this.drawPrizeSort = drawPrizeSort;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getCreateUser() {
        return createUser;
    }

    public void setCreateUser(Integer createUser) {
        this.createUser = createUser;
    }

    /**
     * The validity is a free-form string; no date parsing happens here.
     */
    public String getPrizeValidity() {
        return prizeValidity;
    }

    public void setPrizeValidity(String prizeValidity) {
        this.prizeValidity = prizeValidity;
    }

    /**
     * Both money amounts are nullable Doubles stored exactly as given, so no rounding or ordering
     * between the first and second amount is applied.
     */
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

    public String getLimitLeastCategory() {
        return limitLeastCategory;
    }

    public void setLimitLeastCategory(String limitLeastCategory) {
        this.limitLeastCategory = limitLeastCategory;
    }

    /**
     * The getter and setter pass the CouponBean reference as is; changes made through it affect
     * this prize's coupon.
     */
    public CouponBean getCouponVo() {
        return couponVo;
    }

    public void setCouponVo(CouponBean couponVo) {
        this.couponVo = couponVo;
    }
}
