/*
 * Holds one goods entry for a live session as plain fields with getters and setters, along with a
 * view type and a popup image. Both constructors require a view type, so every instance has one.
 * Every other field stays at its Java default (0, false or null) until its setter runs. Each of
 * the three boolean flags has two readers, isHasX and getHasX, and both return the same field, so
 * callers can use either form.
 */
package cn.com.belrofen.dwcheck.live.bean;

/**
 * Because only constructors with arguments are declared, the default no-argument constructor does
 * not exist. Any code that builds instances through a no-argument constructor cannot create this
 * class.
 */
public class LiveGoodsBean {
    private String attrName;
    private String couponNum;
    private String createTime;
    private String expireTime;
    private String goodsCode;
    /**
     * The id, count and sort fields are primitive ints, so an unset value reads as 0 rather than
     * null, and a caller cannot tell an absent value from a real zero.
     */
    private int goodsId;
    private String goodsImage;
    private String goodsName;
    private int groupGoodsDetailsId;
    private String groupGoodsName;
    private boolean hasRecommend;
    private boolean hasTop;
    private boolean hasUpDown;
    private int limitNum;
    private int liveBuyConditionNum;
    private int liveGoodsId;
    private int liveGroupGoodsId;
    private int liveId;
    private int livePrice;
    /**
     * liveStock and liveResidueStockNum are stored independently. Nothing here derives one from
     * the other or keeps them in step, so callers must set both.
     */
    private int liveResidueStockNum;
    private int liveSort;
    private int liveStock;
    private int middlePackage;
    private String packageNum;
    private String packageUnit;
    private String productionName;
    /**
     * livePrice is an int while salePrice and promotionPrice are doubles. A fractional price fits
     * only the double fields; putting it into livePrice needs an explicit cast that truncates, so
     * 9.9 becomes 9.
     */
    private double promotionPrice;
    private double salePrice;
    /**
     * viewType and popupImage have no access modifier, so classes in this package can read and
     * write them directly as well as through the accessors.
     */
    int viewType;
    String popupImage;

    public String getPopupImage() {
        return popupImage;
    }

    public void setPopupImage(String popupImage) {
        this.popupImage = popupImage;
    }

    public boolean isHasUpDown() {
        return hasUpDown;
    }

    public boolean isHasTop() {
        return hasTop;
    }

    public boolean isHasRecommend() {
        return hasRecommend;
    }

    /**
     * Sets only the view type and popup image; every goods field keeps its default until set.
     */
    public LiveGoodsBean(int viewType, String popupImage) {
        this.viewType = viewType;
        this.popupImage = popupImage;
    }

    public void setLiveGoodsId(int liveGoodsId) {
        this.liveGoodsId = liveGoodsId;
    }

    public int getLiveGoodsId() {
        return liveGoodsId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public int getLiveId() {
        return liveId;
    }

    public void setLiveGroupGoodsId(int liveGroupGoodsId) {
        this.liveGroupGoodsId = liveGroupGoodsId;
    }

    public int getLiveGroupGoodsId() {
        return liveGroupGoodsId;
    }

    public void setGroupGoodsName(String groupGoodsName) {
        this.groupGoodsName = groupGoodsName;
    }

    public String getGroupGoodsName() {
        return groupGoodsName;
    }

    public void setGroupGoodsDetailsId(int groupGoodsDetailsId) {
        this.groupGoodsDetailsId = groupGoodsDetailsId;
    }

    public int getGroupGoodsDetailsId() {
        return groupGoodsDetailsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setPackageNum(String packageNum) {
        this.packageNum = packageNum;
    }

    public String getPackageNum() {
        return packageNum;
    }

    public void setPackageUnit(String packageUnit) {
        this.packageUnit = packageUnit;
    }

    public String getPackageUnit() {
        return packageUnit;
    }

    public void setProductionName(String productionName) {
        this.productionName = productionName;
    }

    public String getProductionName() {
        return productionName;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setMiddlePackage(int middlePackage) {
        this.middlePackage = middlePackage;
    }

    public int getMiddlePackage() {
        return middlePackage;
    }

    public void setPromotionPrice(double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public void setLivePrice(int livePrice) {
        this.livePrice = livePrice;
    }

    public int getLivePrice() {
        return livePrice;
    }

    public void setLiveSort(int liveSort) {
        this.liveSort = liveSort;
    }

    public int getLiveSort() {
        return liveSort;
    }

    public void setLiveStock(int liveStock) {
        this.liveStock = liveStock;
    }

    public int getLiveStock() {
        return liveStock;
    }

    public void setLiveResidueStockNum(int liveResidueStockNum) {
        this.liveResidueStockNum = liveResidueStockNum;
    }

    public int getLiveResidueStockNum() {
        return liveResidueStockNum;
    }

    public void setLiveBuyConditionNum(int liveBuyConditionNum) {
        this.liveBuyConditionNum = liveBuyConditionNum;
    }

    public int getLiveBuyConditionNum() {
        return liveBuyConditionNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setHasUpDown(boolean hasUpDown) {
        this.hasUpDown = hasUpDown;
    }

    public boolean getHasUpDown() {
        return hasUpDown;
    }

    public void setHasTop(boolean hasTop) {
        this.hasTop = hasTop;
    }

    public boolean getHasTop() {
        return hasTop;
    }

    public void setHasRecommend(boolean hasRecommend) {
        this.hasRecommend = hasRecommend;
    }

    public boolean getHasRecommend() {
        return hasRecommend;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public String getCouponNum() {
        return couponNum;
    }
    /**
     * Leaves popupImage null, in addition to every goods field.
     */
    public LiveGoodsBean(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

}
