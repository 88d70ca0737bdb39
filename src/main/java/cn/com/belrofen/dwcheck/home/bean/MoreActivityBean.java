/*
 * Models a nested activity page. The outer object carries a tip message, a head image and a list
 * of pages; each PageInfo pairs a list of GoodBean items with one GoodsLabel, and each GoodsLabel
 * can carry a list of GiftBean gifts. Data is reached top-down through these lists, and every
 * level is a getter/setter holder with no logic. The three nested classes are non-static inner
 * classes, so each of their instances is tied to an enclosing MoreActivityBean. Nearly every
 * scalar value is kept as a String, so callers parse numbers, prices and flags themselves.
 */
package cn.com.belrofen.dwcheck.home.bean;

import cn.com.belrofen.dwcheck.cart.bean.GiftBean;

import java.io.Serializable;
import java.util.List;

public class MoreActivityBean implements Serializable{

    /**
     * Null until set, like every reference field in this file; nothing here supplies defaults.
     */
    private String messageTips;
    private String headImage;
    /**
     * Top-level list of pages; it may be null or empty when not supplied.
     */
    private List<MoreActivityBean.PageInfo> list;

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

    public List<MoreActivityBean.PageInfo> getList() {
        return list;
    }

    public void setList(List<MoreActivityBean.PageInfo> list) {
        this.list = list;
    }

    /**
     * Non-static inner class: creating one with new needs an outer instance (outer.new
     * PageInfo()), each instance keeps a hidden reference to it, and Java serialization of a
     * PageInfo writes that enclosing MoreActivityBean as well.
     */
    public class PageInfo implements Serializable{
        /**
         * Goods listed under this page's label; may be null or empty, so check before iterating.
         */
        private List<MoreActivityBean.GoodBean> goodsList;
        /**
         * One label per page, not one per item in goodsList.
         */
        private MoreActivityBean.GoodsLabel goodsLabel;

        public List<MoreActivityBean.GoodBean> getGoodsList() {
            return goodsList;
        }

        /**
         * Stores the given list as is; later changes the caller makes to it show through
         * getGoodsList.
         */
        public void setGoodsList(List<MoreActivityBean.GoodBean> goodsList) {
            this.goodsList = goodsList;
        }

        public MoreActivityBean.GoodsLabel getGoodsLabel() {
            return goodsLabel;
        }

        public void setGoodsLabel(MoreActivityBean.GoodsLabel goodsLabel) {
            this.goodsLabel = goodsLabel;
        }
    }

    /**
     * Also a non-static inner class, so the same outer-instance rule as PageInfo applies when
     * building one by hand.
     */
    public class GoodBean implements Serializable{

        /**
         * Identifiers and codes are kept as text, so matching is string equality: "7" and "07" do
         * not match even though they parse to the same number.
         */
        private String goodsId;
        /**
         * Name, category, scope and other descriptive values pass through untouched; these
         * accessors do no trimming or null handling.
         */
        private String goodsName;
        private String categoryId;
        private String goodsStatus;
        private String scopeId;
        private String attrName;
        private String packageUnit;
        private String dosage;
        private String approvalNumber;
        /**
         * expireTime and timeNearExpired are separate strings; neither is derived from the other
         * here.
         */
        private String expireTime;
        /**
         * Counts such as packageNum, cartNum, stockNum and saleNum are strings too;
         * Integer.parseInt throws NumberFormatException on null, empty or non-numeric text, so any
         * arithmetic needs a guard.
         */
        private String packageNum;
        private String cartNum;
        /**
         * Price fields (salePrice, promotionPrice, retailPrice, crossedPrice) are also text;
         * parsing them into BigDecimal keeps the decimal digits exact, so "12.30" minus "0.10"
         * gives 12.20.
         */
        private String salePrice;
        private String middlePackage;
        private String stockNum;
        private String productionName;
        private String promotionPrice;
        /**
         * Status values such as promotionStatus, showStatus and discountStatus arrive as strings,
         * so checks against them compare text, not ints.
         */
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
        /**
         * promotionId appears both here and on GoodsLabel; the two are set independently and
         * nothing keeps them equal.
         */
        private String promotionId;
        /**
         * Uses the LabelList type nested in SingleActivityBean from this package, not a type
         * declared in this class.
         */
        private List<SingleActivityBean.LabelList> labelList;
        private String showCouponTips;
        private String limitTips;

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

        public String getCartNum() {
            return cartNum;
        }

        public void setCartNum(String cartNum) {
            this.cartNum = cartNum;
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

        public List<SingleActivityBean.LabelList> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<SingleActivityBean.LabelList> labelList) {
            this.labelList = labelList;
        }

        public String getShowCouponTips() {
            return showCouponTips;
        }

        public void setShowCouponTips(String showCouponTips) {
            this.showCouponTips = showCouponTips;
        }

        public String getLimitTips() {
            return limitTips;
        }

        public void setLimitTips(String limitTips) {
            this.limitTips = limitTips;
        }
    }

    /**
     * Non-static inner class like the other two; one instance hangs off each PageInfo.
     */
    public class GoodsLabel implements Serializable{
        /**
         * goodsId : 30102
         * labelType : 6
         * labelName : 新年价
         * labelDesc : 5折
         * promotionRule : true
         * endTime : 2020-01-01
         * nowToEndTime : 0
         * ruleId : 0
         * ruleValue : 0
         * promotionId : 0
         * showMerge : 1
         */

        private String goodsId;
        /**
         * Every field here is a String, including the ones the sample above shows as numbers or
         * true, so promotionRule is compared against the text "true" rather than tested as a
         * boolean.
         */
        private String labelType;
        private String labelName;
        private String labelDesc;
        private String promotionRule;
        private String endTime;
        /**
         * nowToEndTime and endTime are both kept as text; nothing here relates one to the other or
         * keeps them in step.
         */
        private String nowToEndTime;
        private String ruleId;
        private String ruleValue;
        private String promotionId;
        private String showMerge;
        /**
         * Gift list for this label, typed with GiftBean from the cart package; null until set, and
         * the getter returns the stored list itself.
         */
        private List<GiftBean> giftList;

        /**
         * goodsId is held on the label as well as on each GoodBean; the values are stored
         * separately, so a mismatch is not detected here.
         */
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

        public void setGiftList(List<GiftBean> giftList) {
            this.giftList = giftList;
        }
    }
}
