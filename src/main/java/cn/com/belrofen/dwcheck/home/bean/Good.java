/*
 * Holds one product's data as a serializable bean. Most fields are Strings, including counts,
 * prices and flags, and three lists hold labels, bargain labels and images. Every getter returns
 * the field as stored, and every setter stores its argument without checking it, so null, empty or
 * non-numeric values pass straight through. The doc comment lists a sample of the fields.
 * promotionId, promotionLabel, labelNotes, the lists and the fields after them are not in it.
 */
package cn.com.belrofen.dwcheck.home.bean;

import cn.com.belrofen.dwcheck.productdetail.bean.BarginLabel;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;

import java.io.Serializable;
import java.util.List;

public class Good implements Serializable {
    /**
     * goodsId : str
     * scopeId : str
     * goodsImage : str
     * goodsName : str
     * goodsCode : str
     * salePrice : str
     * crossedPrice : str
     * expireTime : str
     * middlePackage : str
     * productionName : str
     * attrName : str
     * showStyle : 1
     * categoryId : str
     * brandId : str
     * headImage : str
     * pageTitle : str
     * erpCode : str
     * stockNum : 0
     * limitNum : 0
     * limitRule : str
     * packageNum : 0
     * cartNum : 0
     * coupon : str
     * showCouponTips : str
     * retailPrice : str
     * discountStatus : 0
     * checkCode : str
     * packageUnit : str
     */

    private String goodsId;
    /**
     * Kept as text with no format checks, and nothing in this class ties scopeId to goodsId or
     * promotionId.
     */
    private String scopeId;
    private String promotionId;
    private String goodsImage;
    private String goodsName;
    private String goodsCode;
    /**
     * salePrice, crossedPrice and retailPrice are Strings, so comparing or adding them needs
     * parsing first. Comparing the text itself would put "10" before "9".
     */
    private String salePrice;
    private String crossedPrice;
    /**
     * expireTime is a plain String, and this class does not parse or validate any date format.
     */
    private String expireTime;
    private String middlePackage;
    private String productionName;
    private String attrName;
    /**
     * Compared as text, so a test must match the string "2", not the number 2.
     */
    private String promotionLabel; //商品特殊标签展示1-发货时效；2-生产日期；（促销形式为特价时优先展示保质期标签,目前暂时只需要生产日期）
    private String labelNotes;//商品特殊标签展示备注
    /**
     * The sample shows showStyle as 1, yet the field is a String, so code reading it compares text
     * such as "1".
     */
    private String showStyle;
    private String categoryId;
    private String brandId;
    private String headImage;
    private String pageTitle;
    private String erpCode;
    /**
     * stockNum, limitNum, packageNum and cartNum show as 0 in the sample but are Strings. A null
     * or empty value must be handled before Integer.parseInt, which throws NumberFormatException
     * on both.
     */
    private String stockNum;
    private String limitNum;
    private String limitRule;
    private String packageNum;
    private String cartNum;
    private String coupon;
    private String showCouponTips;
    private String retailPrice;
    /**
     * discountStatus shows as 0 in the sample, but as a String its values must be matched as text.
     */
    private String discountStatus;
    /**
     * checkCode is only stored and returned; no check is computed or applied here.
     */
    private String checkCode;
    private String packageUnit;//运营描述
    /**
     * The three lists start null and are stored by reference. Their getters hand back the same
     * list, so changes made through them alter this product.
     */
    private List<LabelV2> labelList;//商品主图标签
    private List<BarginLabel> bargainLabelList;
    private List<String> imageList;
    /**
     * buyNum is not in the sample list, and like the counts above it is text.
     */
    private String buyNum;
    private String discountAmount;//赠品行满减个数?
    private String exchangeAmount;//换购个数
    /**
     * Held as text, so a day count read from it needs parsing, and this class does not treat an
     * empty value as zero.
     */
    private String timeNearExpired;//效期预警天数
    /**
     * Only stored and returned; nothing here limits it to the two values the note gives.
     */
    private String couponStatus;//1可领0不可领

    public String getGoodsId() {
        return goodsId;
    }

    /**
     * goodsId is kept as text, so an id such as "007" keeps its leading zeros.
     */
    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getScopeId() {
        return scopeId;
    }

    public void setScopeId(String scopeId) {
        this.scopeId = scopeId;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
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

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getCrossedPrice() {
        return crossedPrice;
    }

    public void setCrossedPrice(String crossedPrice) {
        this.crossedPrice = crossedPrice;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getMiddlePackage() {
        return middlePackage;
    }

    public void setMiddlePackage(String middlePackage) {
        this.middlePackage = middlePackage;
    }

    public String getProductionName() {
        return productionName;
    }

    public void setProductionName(String productionName) {
        this.productionName = productionName;
    }

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public String getPromotionLabel() {
        return promotionLabel;
    }

    public void setPromotionLabel(String promotionLabel) {
        this.promotionLabel = promotionLabel;
    }

    public String getLabelNotes() {
        return labelNotes;
    }

    public void setLabelNotes(String labelNotes) {
        this.labelNotes = labelNotes;
    }

    public String getShowStyle() {
        return showStyle;
    }

    public void setShowStyle(String showStyle) {
        this.showStyle = showStyle;
    }

    /**
     * The promotionId accessors sit after the showStyle accessors rather than in field order, and
     * they behave like every other pair.
     */
    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getErpCode() {
        return erpCode;
    }

    public void setErpCode(String erpCode) {
        this.erpCode = erpCode;
    }

    public String getStockNum() {
        return stockNum;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    public String getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(String limitNum) {
        this.limitNum = limitNum;
    }

    public String getLimitRule() {
        return limitRule;
    }

    public void setLimitRule(String limitRule) {
        this.limitRule = limitRule;
    }

    public String getPackageNum() {
        return packageNum;
    }

    public void setPackageNum(String packageNum) {
        this.packageNum = packageNum;
    }

    public String getCartNum() {
        return cartNum;
    }

    public void setCartNum(String cartNum) {
        this.cartNum = cartNum;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getShowCouponTips() {
        return showCouponTips;
    }

    public void setShowCouponTips(String showCouponTips) {
        this.showCouponTips = showCouponTips;
    }

    public String getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(String retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getDiscountStatus() {
        return discountStatus;
    }

    public void setDiscountStatus(String discountStatus) {
        this.discountStatus = discountStatus;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public String getPackageUnit() {
        return packageUnit;
    }

    public void setPackageUnit(String packageUnit) {
        this.packageUnit = packageUnit;
    }

    /**
     * The element types LabelV2 and BarginLabel come from the productdetail package, and this
     * class only stores the lists.
     */
    public List<LabelV2> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<LabelV2> labelList) {
        this.labelList = labelList;
    }

    public List<BarginLabel> getBargainLabelList() {
        return bargainLabelList;
    }

    public void setBargainLabelList(List<BarginLabel> bargainLabelList) {
        this.bargainLabelList = bargainLabelList;
    }

    /**
     * Returns null if the field was never set, so callers that iterate it need a null check.
     */
    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getExchangeAmount() {
        return exchangeAmount;
    }

    public void setExchangeAmount(String exchangeAmount) {
        this.exchangeAmount = exchangeAmount;
    }

    public String getTimeNearExpired() {
        return timeNearExpired;
    }

    public void setTimeNearExpired(String timeNearExpired) {
        this.timeNearExpired = timeNearExpired;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

}
