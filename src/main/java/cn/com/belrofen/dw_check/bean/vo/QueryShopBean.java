/*
 * Carries one storey of a shop query as mutable JavaBean data: the outer object holds storey-level
 * strings and a list of ChildList entries, and each ChildList holds both child link fields and a
 * full goods record with prices, stock, promotion, image and label data. No method computes
 * anything. Every getter returns its field as last set, and every setter stores the given value or
 * reference unchanged, so an unset field stays null. Both classes implement Serializable, so Java
 * serialization of a QueryShopBean walks into each ChildList and its nested objects.
 */
package cn.com.belrofen.dw_check.bean.vo;

import cn.com.belrofen.dwcheck.home.bean.LiveShowTipBean;
import cn.com.belrofen.dwcheck.productdetail.bean.BarginLabel;
import cn.com.belrofen.dwcheck.productdetail.bean.LabelV2;

import java.io.Serializable;
import java.util.List;

public class QueryShopBean implements Serializable {

    /**
     * All storey-level values are raw strings with no parsing or checks, so callers comparing them
     * must compare contents, for example with equals rather than ==.
     */
    private String storeyShow;
    private String storeyImg;
    private String imgShow;
    private String storeyLink;
    /**
     * ChildList declares its own pageType; the two are separate fields, so setting one leaves the
     * other unchanged.
     */
    private String pageType;
    private String storeyType;
    private String dataType;
    /**
     * Stored by reference: setChildList keeps the caller's list and getChildList hands back that
     * same object, so changes made through either side show in both.
     */
    private List<ChildList> childList;

    public String getStoreyShow() {
        return storeyShow;
    }

    public void setStoreyShow(String storeyShow) {
        this.storeyShow = storeyShow;
    }

    public String getStoreyImg() {
        return storeyImg;
    }

    public void setStoreyImg(String storeyImg) {
        this.storeyImg = storeyImg;
    }

    public String getImgShow() {
        return imgShow;
    }

    public void setImgShow(String imgShow) {
        this.imgShow = imgShow;
    }

    public String getStoreyLink() {
        return storeyLink;
    }

    public void setStoreyLink(String storeyLink) {
        this.storeyLink = storeyLink;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getStoreyType() {
        return storeyType;
    }

    public void setStoreyType(String storeyType) {
        this.storeyType = storeyType;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    /**
     * Returns null until setChildList is called, so a caller must check for that before iterating.
     */
    public List<ChildList> getChildList() {
        return childList;
    }

    public void setChildList(List<ChildList> childList) {
        this.childList = childList;
    }

    /**
     * Static nested, so a ChildList can be built with new QueryShopBean.ChildList() without an
     * outer instance and holds no hidden reference to one; serializing it does not pull in a
     * QueryShopBean.
     */
    public static class ChildList implements Serializable{
        /**
         * pageType, childLink, childName and childImg sit in the same object as the goods fields
         * declared further down; nothing ties the two groups together, and whichever are not set
         * stay null.
         */
        private String pageType;
        private String childLink;
        private String childName;
        private String childImg;


        public String getPageType() {
            return pageType;
        }

        public void setPageType(String pageType) {
            this.pageType = pageType;
        }

        public String getChildLink() {
            return childLink;
        }

        public void setChildLink(String childLink) {
            this.childLink = childLink;
        }

        public String getChildName() {
            return childName;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }

        public String getChildImg() {
            return childImg;
        }

        public void setChildImg(String childImg) {
            this.childImg = childImg;
        }

        /**
         * goodsId, stockNum and cartNum are boxed Integer, so they can be null; auto-unboxing a
         * null, for example int n = child.getStockNum(), throws NullPointerException.
         */
        private Integer goodsId;
        private String goodsName;
        private String categoryId;
        private String goodsStatus;
        private String scopeId;
        private String attrName;
        private String packageUnit;
        private String dosage;
        private String approvalNumber;
        private String expireTime;
        private String packageNum;
        /**
         * Prices here are strings, so arithmetic needs a parse first, for example new
         * BigDecimal(salePrice); a null or non-numeric value makes that parse throw.
         */
        private String salePrice;
        /**
         * Kept as String here, while QuickGoodsResult.GoodsList declares middlePackage as int, so
         * copying between the two beans needs a conversion.
         */
        private String middlePackage;
        private Integer stockNum;
        private String productionName;
        private String promotionPrice;
        private String promotionStatus;
        private String goodsImage;
        private String goodsCode;
        private String mnemonicCode;
        private String erpCode;
        private String instructions;
        private String showStatus;
        private String retailPrice;
        private String discountStatus;
        private String saleNum;
        private String crossedPrice;
        private String coupon;
        private String timeNearExpired;
        private String promotionId;
        private Integer cartNum;
        private String showCouponTips;
        /**
         * Serializing a ChildList also serializes this object and the label lists below when they
         * are non-null, so Java serialization succeeds only if LiveShowTipBean, LabelV2,
         * BarginLabel and the list implementations are serializable too.
         */
        private LiveShowTipBean liveShowTips;

        public LiveShowTipBean getLiveShowTips() {
            return liveShowTips;
        }

        public void setLiveShowTips(LiveShowTipBean liveShowTips) {
            this.liveShowTips = liveShowTips;
        }

        public String getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        public Integer getCartNum() {
            return cartNum;
        }

        public void setCartNum(Integer cartNum) {
            this.cartNum = cartNum;
        }

        public String getShowCouponTips() {
            return showCouponTips;
        }

        public void setShowCouponTips(String showCouponTips) {
            this.showCouponTips = showCouponTips;
        }

        /**
         * Reads ChildList's own storeyLink, declared below; as a static nested class, ChildList
         * cannot see the outer QueryShopBean's storeyLink, so the two values are independent.
         */
        public String getStoreyLink() {
            return storeyLink;
        }

        public void setStoreyLink(String storeyLink) {
            this.storeyLink = storeyLink;
        }

        public String getChildStoreyType() {
            return childStoreyType;
        }

        public void setChildStoreyType(String childStoreyType) {
            this.childStoreyType = childStoreyType;
        }

        public String getStoreyTypeDesc() {
            return storeyTypeDesc;
        }

        public void setStoreyTypeDesc(String storeyTypeDesc) {
            this.storeyTypeDesc = storeyTypeDesc;
        }

        /**
         * storeyLink, childStoreyType and storeyTypeDesc are declared after their accessors; Java
         * resolves fields regardless of source order, so moving them changes nothing.
         */
        private String storeyLink;
        private String childStoreyType;
        private String storeyTypeDesc;
        private String maxDiscountPrice;
        private String maxPromotionPrice;
        /**
         * Holds LabelV2 items, whereas QuickGoodsResult.GoodsList.labelList holds Label, so the
         * two lists cannot be assigned to each other.
         */
        private List<LabelV2> labelList;
        private List<BarginLabel> bargainLabelList;      //限时秒杀、限时折扣、限时促销等活动标签
        private List<String> imageList;  //商品图片集合
        private String licenseExpireType; //证照效期
        /**
         * Boxed Boolean, so it has three states; if (child.getHasSpecialPromotion()) throws
         * NullPointerException when unset, while
         * Boolean.TRUE.equals(child.getHasSpecialPromotion()) treats unset as false.
         */
        private Boolean hasSpecialPromotion;  //中药材是否含有质量等级不同的促销品

        public String getMaxDiscountPrice() {
            return maxDiscountPrice;
        }

        public void setMaxDiscountPrice(String maxDiscountPrice) {
            this.maxDiscountPrice = maxDiscountPrice;
        }

        public String getMaxPromotionPrice() {
            return maxPromotionPrice;
        }

        public void setMaxPromotionPrice(String maxPromotionPrice) {
            this.maxPromotionPrice = maxPromotionPrice;
        }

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

        public List<String> getImageList() {
            return imageList;
        }

        /**
         * Stores the caller's list itself, so later edits to that list show through getImageList.
         */
        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        public String getLicenseExpireType() {
            return licenseExpireType;
        }

        public void setLicenseExpireType(String licenseExpireType) {
            this.licenseExpireType = licenseExpireType;
        }

        /**
         * Uses the get prefix because the type is boxed Boolean; JavaBeans introspection
         * recognises is-prefixed getters only for primitive boolean, so renaming this to
         * isHasSpecialPromotion would hide the property from it.
         */
        public Boolean getHasSpecialPromotion() {
            return hasSpecialPromotion;
        }

        public void setHasSpecialPromotion(Boolean hasSpecialPromotion) {
            this.hasSpecialPromotion = hasSpecialPromotion;
        }

        public Integer getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(Integer goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(String goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public String getScopeId() {
            return scopeId;
        }

        public void setScopeId(String scopeId) {
            this.scopeId = scopeId;
        }

        public String getAttrName() {
            return attrName;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public String getPackageUnit() {
            return packageUnit;
        }

        public void setPackageUnit(String packageUnit) {
            this.packageUnit = packageUnit;
        }

        public String getDosage() {
            return dosage;
        }

        public void setDosage(String dosage) {
            this.dosage = dosage;
        }

        public String getApprovalNumber() {
            return approvalNumber;
        }

        public void setApprovalNumber(String approvalNumber) {
            this.approvalNumber = approvalNumber;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getPackageNum() {
            return packageNum;
        }

        public void setPackageNum(String packageNum) {
            this.packageNum = packageNum;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getMiddlePackage() {
            return middlePackage;
        }

        public void setMiddlePackage(String middlePackage) {
            this.middlePackage = middlePackage;
        }

        public Integer getStockNum() {
            return stockNum;
        }

        public void setStockNum(Integer stockNum) {
            this.stockNum = stockNum;
        }

        public String getProductionName() {
            return productionName;
        }

        public void setProductionName(String productionName) {
            this.productionName = productionName;
        }

        public String getPromotionPrice() {
            return promotionPrice;
        }

        public void setPromotionPrice(String promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public String getPromotionStatus() {
            return promotionStatus;
        }

        public void setPromotionStatus(String promotionStatus) {
            this.promotionStatus = promotionStatus;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getMnemonicCode() {
            return mnemonicCode;
        }

        public void setMnemonicCode(String mnemonicCode) {
            this.mnemonicCode = mnemonicCode;
        }

        public String getErpCode() {
            return erpCode;
        }

        public void setErpCode(String erpCode) {
            this.erpCode = erpCode;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public String getShowStatus() {
            return showStatus;
        }

        public void setShowStatus(String showStatus) {
            this.showStatus = showStatus;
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

        public String getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(String saleNum) {
            this.saleNum = saleNum;
        }

        public String getCrossedPrice() {
            return crossedPrice;
        }

        public void setCrossedPrice(String crossedPrice) {
            this.crossedPrice = crossedPrice;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getTimeNearExpired() {
            return timeNearExpired;
        }

        public void setTimeNearExpired(String timeNearExpired) {
            this.timeNearExpired = timeNearExpired;
        }
    }
}
