/*
 * Describes one purchasable spec of a goods item: ids and codes, name, prices, stock, cart count,
 * purchase minimums, middle-package settings, activity data, images and ladder prices. It only
 * stores and returns values and applies no price or quantity rule, so callers choose which minimum
 * and which price apply.
 */
package cn.com.belrofen.dwcheck.cart.bean;

import java.util.List;

public class GoodsSpecBean {
    /**
     * activityMinimumBuyNum is a boxed Integer that may be null, while minPurchaseNum is a
     * primitive int that defaults to 0 when never set.
     */
    private Integer activityMinimumBuyNum;
    private int minPurchaseNum;//最小起买量
    /**
     * isMiddlePackage is the on/off flag and middlePackage is the count; the two are independent
     * fields.
     */
    private Boolean isMiddlePackage;
    private Integer middlePackage;
    private Integer cartNum;//商品数量
    private Integer stockNum;//库存
    private Integer goodsId;
    private String goodsName;
    private String goodsCode;
    private String erpCode;
    private String activityType;
    private Double merchandiseDiscount;//省额
    private String expireTime;//有效期
    private String breakageImage;//效期标识
    /**
     * salePrice holds the number and salePriceStr a text form of a price; the class does not
     * derive one from the other.
     */
    private Double salePrice;//销售价格
    private Double goodsPrice;//市场价格
    private  String activityName;//活动名称
    private Boolean show;//是否秒杀
    private List<String> imagesList;//图片
    /**
     * Each ladder rule pairs a minimum buy number with an activity price; the list keeps whatever
     * order the setter was given.
     */
    private List<LadderRuleBean> ladderRuleList;//阶梯价
    private String salePriceStr;//商品价格
    private String magicKey;

    public Double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(Double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public Integer getCartNum() {
        return cartNum;
    }

    public void setCartNum(Integer cartNum) {
        this.cartNum = cartNum;
    }

    public String getSalePriceStr() {
        return salePriceStr;
    }

    public void setSalePriceStr(String salePriceStr) {
        this.salePriceStr = salePriceStr;
    }

    public String getMagicKey() {
        return magicKey;
    }

    public void setMagicKey(String magicKey) {
        this.magicKey = magicKey;
    }

    public Integer getActivityMinimumBuyNum() {
        return activityMinimumBuyNum;
    }

    public void setActivityMinimumBuyNum(Integer activityMinimumBuyNum) {
        this.activityMinimumBuyNum = activityMinimumBuyNum;
    }

    public int getMinPurchaseNum() {
        return minPurchaseNum;
    }

    public void setMinPurchaseNum(int minPurchaseNum) {
        this.minPurchaseNum = minPurchaseNum;
    }

    /**
     * Despite its name, this Boolean overload writes the isMiddlePackage flag, not the
     * middlePackage count. A bare null argument does not compile here, because it matches both
     * setMiddlePackage overloads.
     */
    public void setMiddlePackage(Boolean middlePackage) {
        isMiddlePackage = middlePackage;
    }

    public Boolean getIsMiddlePackage() {
        return isMiddlePackage;
    }

    /**
     * Has the same effect as setMiddlePackage(Boolean); both write the flag.
     */
    public void setIsMiddlePackage(Boolean middlePackage) {
        isMiddlePackage = middlePackage;
    }

    /**
     * Returns the count field, which only the Integer overload of setMiddlePackage sets.
     */
    public Integer getMiddlePackage() {
        return middlePackage;
    }

    public Integer getGoodsId() {
        return goodsId;
    }
    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public String getErpCode() {
        return erpCode;
    }

    public void setErpCode(String erpCode) {
        this.erpCode = erpCode;
    }

    public Integer getStockNum() {
        return stockNum;
    }

    public void setStockNum(Integer stockNum) {
        this.stockNum = stockNum;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public Double getMerchandiseDiscount() {
        return merchandiseDiscount;
    }

    public void setMerchandiseDiscount(Double merchandiseDiscount) {
        this.merchandiseDiscount = merchandiseDiscount;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getBreakageImage() {
        return breakageImage;
    }

    public void setBreakageImage(String breakageImage) {
        this.breakageImage = breakageImage;
    }

    public Double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Double salePrice) {
        this.salePrice = salePrice;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean.
     */
    public List<String> getImagesList() {
        return imagesList;
    }

    public void setImagesList(List<String> imagesList) {
        this.imagesList = imagesList;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    /**
     * The only writer of middlePackage; an int argument boxes to Integer and resolves to this
     * overload.
     */
    public void setMiddlePackage(Integer middlePackage) {
        this.middlePackage = middlePackage;
    }

    public List<LadderRuleBean> getLadderRuleList() {
        return ladderRuleList;
    }

    public void setLadderRuleList(List<LadderRuleBean> ladderRuleList) {
        this.ladderRuleList = ladderRuleList;
    }
}
