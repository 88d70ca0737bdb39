/*
 * Models a page of activity content: tips text, one head image and a list of head images, and a
 * PageInfo that holds a page of CommentBean.GoodsBean items with a next-page marker. It also
 * declares GoodBean, a wide record of one product's price, package, promotion and label fields,
 * and LabelList, the label entries a GoodBean carries. All three nested types are non-static inner
 * classes, so each instance holds a hidden reference to an enclosing SingleActivityBean and must
 * be created from one. Every method is a plain getter or setter with no checks.
 */
package cn.com.belrofen.dwcheck.home.bean;

import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.cart.bean.GiftBean;
import cn.com.belrofen.dwcheck.productdetail.bean.BarginLabel;

import java.io.Serializable;
import java.util.List;

public class SingleActivityBean implements Serializable {

    private String messageTips;
    private PageInfo pageInfo;

    /**
     * headImage and headImageList are independent fields: setting one neither fills nor clears the
     * other.
     */
    private String headImage;
    private List<String> headImageList;

    public List<String> getHeadImageList() {
        return headImageList;
    }

    public void setHeadImageList(List<String> headImageList) {
        this.headImageList = headImageList;
    }

    public String getMessageTips() {
        return messageTips;
    }

    public void setMessageTips(String messageTips) {
        this.messageTips = messageTips;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Because this is a Serializable inner class, serializing it also writes the enclosing
     * SingleActivityBean through the hidden outer reference. That works because the outer class is
     * Serializable as well.
     */
    public class PageInfo implements Serializable {
        /**
         * hasNextPage is a String, not a boolean, so callers must compare its text themselves; it
         * is null until set.
         */
        private String hasNextPage;
        /**
         * Holds CommentBean.GoodsBean items, not this file's GoodBean, so the two types cannot be
         * swapped in this list.
         */
        private List<CommentBean.GoodsBean> list;

        public List<CommentBean.GoodsBean> getList() {
            return list;
        }

        public void setList(List<CommentBean.GoodsBean> list) {
            this.list = list;
        }

        public String getHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(String hasNextPage) {
            this.hasNextPage = hasNextPage;
        }
    }

    /**
     * Each value is stored as given. Most numbers, such as prices, stock and sale counts, are
     * strings; only salePrice is a double and cartNum an Integer. The Boolean wrapper fields can
     * be null, which is distinct from false, while hasLimitPromotion is a primitive that defaults
     * to false.
     */
    public class GoodBean implements Serializable {
        private String traceId;
        private String traceInfo;
        private String goodsId;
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
         * salePrice defaults to 0.0 when never set. salePriceStr is a separate field, and neither
         * setter updates the other.
         */
        private double salePrice;
        /**
         * middlePackage (a String) and isMiddlePackage (a Boolean) are two separate fields despite
         * the similar names; the overloaded setters below choose between them by argument type.
         */
        private String middlePackage;
        private String stockNum;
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
        private List<LabelList> labelList;
        private Integer cartNum;
        private String showCouponTips;
        private List<BarginLabel> bargainLabelList;
        private String limitTips;
        private String maxDiscountPrice;
        private String maxPromotionPrice;
        /**
         * These are Boolean wrappers, so unboxing a null one into a boolean, for example in an if
         * test, throws NullPointerException.
         */
        private Boolean hasSpecialPromotion;
        private Boolean isTrialSale;
        private Boolean isSpecial;
        private Boolean hasHiddenPrice;
        private Boolean isMiddlePackage;
        private String licenseExpireType;
        /**
         * Primitive, so it reads false when never set, unlike the wrapper flags beside it.
         */
        private boolean hasLimitPromotion;
        private LiveShowTipBean liveShowTips;
        private String salePriceStr;
        private Boolean isChineseMedicine;
        private String secondaryName;
        private String medicineType;
        private String medicineLevel;

        /**
         * magicKey is stored and returned unchanged, and nothing in this class reads it.
         */
        private String magicKey;

        /**
         * Uses the is-prefix form because the field is a primitive boolean, unlike the wrapper
         * flags that use get.
         */
        public boolean isHasLimitPromotion() {
            return hasLimitPromotion;
        }

        public void setHasLimitPromotion(boolean hasLimitPromotion) {
            this.hasLimitPromotion = hasLimitPromotion;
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

        /**
         * Writes the Boolean field isMiddlePackage, not the String middlePackage. It overloads
         * setMiddlePackage(String), so a call with a bare null literal is ambiguous and will not
         * compile without a cast to pick one overload.
         */
        public void setMiddlePackage(Boolean middlePackage) {
            isMiddlePackage = middlePackage;
        }

        public LiveShowTipBean getLiveShowTips() {
            return liveShowTips;
        }

        public void setLiveShowTips(LiveShowTipBean liveShowTips) {
            this.liveShowTips = liveShowTips;
        }

        /**
         * getSpecial/setSpecial and getIsSpecial/setIsSpecial both read and write the same
         * isSpecial field, so a value set through either pair shows through the other.
         */
        public Boolean getSpecial() {
            return isSpecial;
        }

        public void setSpecial(Boolean special) {
            isSpecial = special;
        }

        /**
         * Reads the same isTrialSale field as getIsTrialSale, and setTrialSale writes it just as
         * setIsTrialSale does.
         */
        public Boolean getTrialSale() {
            return isTrialSale;
        }

        public void setTrialSale(Boolean trialSale) {
            isTrialSale = trialSale;
        }

        public String getTraceId() {
            return traceId;
        }

        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }

        public String getTraceInfo() {
            return traceInfo;
        }

        public void setTraceInfo(String traceInfo) {
            this.traceInfo = traceInfo;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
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

        /**
         * Returns 0.0 for an unset price, which cannot be told apart from a real zero price.
         */
        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        /**
         * Returns the String field. The Boolean isMiddlePackage is read only through
         * getIsMiddlePackage.
         */
        public String getMiddlePackage() {
            return middlePackage;
        }

        /**
         * Writes the String field middlePackage. Passing a Boolean instead selects the other
         * overload and changes isMiddlePackage.
         */
        public void setMiddlePackage(String middlePackage) {
            this.middlePackage = middlePackage;
        }

        public String getStockNum() {
            return stockNum;
        }

        public void setStockNum(String stockNum) {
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

        public String getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        /**
         * Returns the stored list reference, so a caller that modifies it changes this bean's
         * labels directly; it is null when never set.
         */
        public List<LabelList> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<LabelList> labelList) {
            this.labelList = labelList;
        }

        /**
         * An Integer, so an unset cart count is null rather than 0, and unboxing it without a
         * check throws.
         */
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

        public List<BarginLabel> getBargainLabelList() {
            return bargainLabelList;
        }

        public void setBargainLabelList(List<BarginLabel> bargainLabelList) {
            this.bargainLabelList = bargainLabelList;
        }

        public String getLimitTips() {
            return limitTips;
        }

        public void setLimitTips(String limitTips) {
            this.limitTips = limitTips;
        }

        /**
         * A second accessor pair over isSpecial, with the same effect as getSpecial and
         * setSpecial.
         */
        public Boolean getIsSpecial() {
            return isSpecial;
        }

        public void setIsSpecial(Boolean special) {
            isSpecial = special;
        }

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

        public String getLicenseExpireType() {
            return licenseExpireType;
        }

        public void setLicenseExpireType(String licenseExpireType) {
            this.licenseExpireType = licenseExpireType;
        }

        public Boolean getHasSpecialPromotion() {
            return hasSpecialPromotion;
        }

        public void setHasSpecialPromotion(Boolean hasSpecialPromotion) {
            this.hasSpecialPromotion = hasSpecialPromotion;
        }

        public Boolean getIsTrialSale() {
            return isTrialSale;
        }

        public void setIsTrialSale(Boolean trialSale) {
            isTrialSale = trialSale;
        }

        public Boolean getHasHiddenPrice() {
            return hasHiddenPrice;
        }

        public void setHasHiddenPrice(Boolean hasHiddenPrice) {
            this.hasHiddenPrice = hasHiddenPrice;
        }

        /**
         * Same effect as setMiddlePackage(Boolean): both assign isMiddlePackage.
         */
        public void setIsMiddlePackage(Boolean middlePackage) {
            isMiddlePackage = middlePackage;
        }

        public Boolean getIsMiddlePackage() {
            return isMiddlePackage;
        }

        /**
         * Returns the Boolean wrapper, so null means the flag was never set.
         */
        public Boolean getChineseMedicine() {
            return isChineseMedicine;
        }

        public void setChineseMedicine(Boolean chineseMedicine) {
            isChineseMedicine = chineseMedicine;
        }

        public String getSecondaryName() {
            return secondaryName;
        }

        public void setSecondaryName(String secondaryName) {
            this.secondaryName = secondaryName;
        }

        public String getMedicineType() {
            return medicineType;
        }

        public void setMedicineType(String medicineType) {
            this.medicineType = medicineType;
        }

        public String getMedicineLevel() {
            return medicineLevel;
        }

        public void setMedicineLevel(String medicineLevel) {
            this.medicineLevel = medicineLevel;
        }
    }

    /**
     * One label entry attached to a GoodBean through its labelList. Every field except giftList is
     * a string, so end times and rule values are not parsed here. The goodsId and promotionId here
     * are separate from the same-named fields on GoodBean, and nothing keeps them in step.
     */
    public class LabelList implements Serializable {

        private String goodsId;
        private String labelType;
        private String labelName;
        private String labelDesc;
        private String promotionRule;
        private String endTime;
        private String nowToEndTime;
        private String ruleId;
        private String ruleValue;
        private String promotionId;
        private String showMerge;
        /**
         * A list of cart GiftBean entries, stored by reference and null until set.
         */
        private List<GiftBean> giftList;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getLabelType() {
            return labelType;
        }

        public void setLabelType(String labelType) {
            this.labelType = labelType;
        }

        public String getLabelName() {
            return labelName;
        }

        public void setLabelName(String labelName) {
            this.labelName = labelName;
        }

        public String getLabelDesc() {
            return labelDesc;
        }

        public void setLabelDesc(String labelDesc) {
            this.labelDesc = labelDesc;
        }

        public String getPromotionRule() {
            return promotionRule;
        }

        public void setPromotionRule(String promotionRule) {
            this.promotionRule = promotionRule;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getNowToEndTime() {
            return nowToEndTime;
        }

        public void setNowToEndTime(String nowToEndTime) {
            this.nowToEndTime = nowToEndTime;
        }

        public String getRuleId() {
            return ruleId;
        }

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }

        public String getRuleValue() {
            return ruleValue;
        }

        public void setRuleValue(String ruleValue) {
            this.ruleValue = ruleValue;
        }

        public String getPromotionId() {
            return promotionId;
        }

        public void setPromotionId(String promotionId) {
            this.promotionId = promotionId;
        }

        public String getShowMerge() {
            return showMerge;
        }

        public void setShowMerge(String showMerge) {
            this.showMerge = showMerge;
        }

        public List<GiftBean> getGiftList() {
            return giftList;
        }

        /**
         * Keeps the caller's list itself, so later changes to it show through getGiftList.
         */
        public void setGiftList(List<GiftBean> giftList) {
            this.giftList = giftList;
        }
    }
}
