/*
 * Holds one page of goods for an exchange listing as a nested data tree. ExchangeGoodsBean carries
 * a header image, a tips message and a PageInfo. PageInfo wraps a list of GoodBean entries, and
 * each GoodBean can carry LabelList entries, which in turn can hold GiftBean gifts. Every type is
 * plain state with getters and setters and no logic, so values are stored and handed back
 * unchanged. The three nested types are inner (non-static) classes, so creating any of them needs
 * an enclosing ExchangeGoodsBean instance.
 */
package cn.com.belrofen.dwcheck.home.bean;

import cn.com.belrofen.dwcheck.cart.bean.GiftBean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level node of the tree. Its fields start null and are filled only through the setters;
 * nothing here derives one field from another or checks a value.
 */
public class ExchangeGoodsBean implements Serializable {
    /**
     * The header image and the tips message are plain page-level text, kept exactly as set with no
     * formatting or validation.
     */
    private String headImage;
    private String messageTips;

    /**
     * Wraps the goods list one level down, so readers go through getPageInfo().getList(), and
     * either level can be null until it is set.
     */
    private PageInfo pageInfo;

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
     * An inner class rather than a static nested one. Each instance keeps a reference to the
     * ExchangeGoodsBean that created it and cannot be constructed without one. When it is
     * serialized, that enclosing object is written along with it.
     */
    public class PageInfo implements Serializable{
        /**
         * Null until setList is called. The getter hands back this same list object, so changes
         * made through it show up here.
         */
        private List<GoodBean> list;

        public List<GoodBean> getList() {
            return list;
        }

        public void setList(List<GoodBean> list) {
            this.list = list;
        }
    }

    /**
     * One goods entry. Every field is a String, including prices, stock and counts, so any
     * comparison or arithmetic needs the caller to parse it first. A field that was never set
     * reads as null rather than zero. Like PageInfo, it needs an enclosing ExchangeGoodsBean to be
     * created.
     */
    public class GoodBean implements Serializable{

        private String approvalNumber;  //批准文号
        private String attrName;    //计量单位
        private String cartNum; //购物车数量
        private String categoryId;  //商品分类ID
        private String coupon;  //优惠券价格
        /**
         * Several price fields sit side by side: crossed, retail, sale, promotion and coupon. This
         * class does not choose between them or compute one from another, so whoever reads the
         * bean decides which one applies.
         */
        private String crossedPrice;    //划线价
        private String discountStatus;  //优惠状态
        private String dosage;  //剂型
        private String erpCode; //ERP商品编码
        private String expireTime;  //过期时间
        private String goodsCode;   //商品编码
        private String goodsId; //商品ID
        private String goodsImage;  //商品图片URL
        private String goodsName;   //商品名称
        private String goodsStatus; //商品状态
        private String instructions;    //商品描述
        /**
         * Each label can carry its own promotion ID and gift list, separate from this entry's
         * promotionId. The two are not linked or compared anywhere in this class.
         */
        private List<LabelList> labelList;  //标签
        private String middlePackage;   //中包装
        private String mnemonicCode;    //助记码
        private String packageNum;  //最小包装量
        private String packageUnit; //基本单位
        private String productionName;  //生产厂商
        private String promotionId; //促销ID
        private String promotionPrice;  //促销价格
        private String promotionStatus; //促销状态
        private String retailPrice; //原零售价
        private String saleNum; //已销量
        private String salePrice;   //零售价
        private String scopeId; //经营范围
        private String showStatus;  //是否显示
        private String stockNum;    //库存
        private String timeNearExpired; //保质期剩余
        /**
         * The field name begins with an upper-case letter, while its accessors are
         * getShowCouponTips and setShowCouponTips.
         */
        private String ShowCouponTips;  //优惠券提示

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



        /**
         * Returns the stored list itself, not a copy, and null if none was set.
         */
        public List<LabelList> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<LabelList> labelList) {
            this.labelList = labelList;
        }

        public String getCartNum() {
            return cartNum;
        }

        public void setCartNum(String cartNum) {
            this.cartNum = cartNum;
        }

        public String getShowCouponTips() {
            return ShowCouponTips;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, so the
         * assignment needs no this qualifier to reach the field.
         */
        public void setShowCouponTips(String showCouponTips) {
            ShowCouponTips = showCouponTips;
        }
    }

    /**
     * One label attached to a goods entry. It is also an inner class that needs an enclosing
     * ExchangeGoodsBean, and its times, rule values and flags are Strings, just like the goods
     * fields.
     */
    public class LabelList implements Serializable {
        /**
         * Repeats the goods ID at label level, so a label can be matched to its entry without
         * walking back up the tree. Nothing here checks that the two IDs agree.
         */
        private String goodsId;
        private String labelType; //标签类型
        private String labelName;   //标签名称
        private String labelDesc;  //标签备注
        private String showMerge;  //标签是否可以合并显示
        private String promotionRule;   //优惠规则
        private String endTime; //结束时间
        private String nowToEndTime;    //距离结束时间
        private String ruleId;  //规则ID
        private String ruleValue;   //当前规则对应的价格
        private String promotionId; //促销ID

        /**
         * Typed by GiftBean from the cart package, and null until setGiftList is called.
         */
        private List<GiftBean> giftList;//赠品列表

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

        /**
         * Gives back the stored list itself, so callers that edit it change this label's gifts.
         */
        public List<GiftBean> getGiftList() {
            return giftList;
        }

        public void setGiftList(List<GiftBean> giftList) {
            this.giftList = giftList;
        }
    }
}
