/*
 * Holds one order as the list screen receives it, together with its goods lines in the nested
 * OrderListGoodsBean type, and both types are Serializable so they can be passed around whole.
 * Values are only stored and returned: no method checks or converts them, except that the total
 * and freight getters turn a missing amount into zero. Many counts and amounts are kept as strings
 * exactly as received, while totalAmount and freightAmount are Doubles and each line's salePrice
 * is a primitive double. The isSpecial flag is reachable through two getter and setter pairs that
 * share the one field.
 */
package cn.com.belrofen.dwcheck.order.fragment.bean;

import cn.com.belrofen.dwcheck.home.bean.LiveShowTipBean;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {


    private String businessOrderType;//订单类型 总订单，子订单
    /**
     * Boxed, so an absent value can be null; getTotalAmount maps that null to 0.0, so readers who
     * go through the getter never see null.
     */
    private Double totalAmount;
    /**
     * Follows the same null-to-zero rule as totalAmount, applied in getFreightAmount.
     */
    private Double freightAmount;
    private String varietyNum; //商品数量
    private String orderId;
    private String totalBuyNum;
    private String orderNumber;
    private String createTime;
    private String cancelTime;
    /**
     * Kept as a string, unlike totalAmount, so any arithmetic on it needs the caller to parse it
     * first.
     */
    private String payAmount;
    private String orderStatus;
    private String orderType;//订单类型 1平台，2自营
    /**
     * Stored separately from orderStatus; nothing here derives one from the other, so both must be
     * set for them to agree.
     */
    private String orderStatusDesc;
    /**
     * Read and written by both getSpecial/setSpecial and getIsSpecial/setIsSpecial; either pair
     * changes the value the other pair sees.
     */
    private Boolean isSpecial; //如果是否特殊商品
    private String payType;
    private String verify; //谁审核
    /**
     * Starts as false rather than null, so getHasPackageGoods returns false until a setter
     * overwrites it; passing null to the setter brings null back.
     */
    private Boolean hasPackageGoods = false; //是否含有多包装规格的商品
    /**
     * Starts at 0 rather than null, with the same behaviour as hasPackageGoods if the setter is
     * given null.
     */
    private Integer goodsBreedCount = 0;  //多包装商品数量


    private Boolean hasTrialSale;
    private String containsTrialSaleType;
    private Boolean hasDivineCoupon;
    private Boolean enableRefund; // 订单能否申请退款
    private Boolean hasDraw; // 是否有赠品
    /**
     * Exposed as getBreakage/setBreakage rather than under its field name.
     */
    private Boolean isBreakage; // 是否允许破损

    private String onlineAndOfflineGoodsPayment;
    private Boolean hasOfflineGoods;
    private String hasReverse; // 是否可以逆向： yes 为可退款或退货，no为禁止退款或退货

    /**
     * Tips for the order as a whole; each goods line has its own liveShowTips field, and the two
     * are independent.
     */
    private LiveShowTipBean liveShowTips;

    /**
     * Goods lines of this order; the field stays null until set, so callers that iterate it must
     * check for null.
     */
    private List<OrderListGoodsBean> goodsVoList;

    public String getBusinessOrderType() {
        return businessOrderType;
    }

    public void setBusinessOrderType(String businessOrderType) {
        this.businessOrderType = businessOrderType;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setFreightAmount(Double freightAmount) {
        this.freightAmount = freightAmount;
    }

    public Double getTotalAmount() {
        // Returns 0.0 instead of null when no total was set, so an order read without totalAmount
        // still yields a usable number.
        return totalAmount == null ? 0D : totalAmount;
    }

    public Double getFreightAmount() {
        // Uses the same zero fallback: with a totalAmount of 12.5 and no freight, getTotalAmount()
        // + getFreightAmount() gives 12.5 instead of throwing while unboxing null.
        return freightAmount == null ? 0D : freightAmount;
    }


    public LiveShowTipBean getLiveShowTips() {
        return liveShowTips;
    }

    public void setLiveShowTips(LiveShowTipBean liveShowTips) {
        this.liveShowTips = liveShowTips;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    /**
     * Shares isSpecial with getIsSpecial below; both return the same Boolean, which may be null.
     */
    public Boolean getSpecial() {
        return isSpecial;
    }

    public void setSpecial(Boolean special) {
        isSpecial = special;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTotalBuyNum() {
        return totalBuyNum;
    }

    public void setTotalBuyNum(String totalBuyNum) {
        this.totalBuyNum = totalBuyNum;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public String getVarietyNum() {
        return varietyNum;
    }

    public void setVarietyNum(String varietyNum) {
        this.varietyNum = varietyNum;
    }

    public Boolean getHasPackageGoods() {
        return hasPackageGoods;
    }

    public void setHasPackageGoods(Boolean hasPackageGoods) {
        this.hasPackageGoods = hasPackageGoods;
    }

    public Integer getGoodsBreedCount() {
        return goodsBreedCount;
    }

    public void setGoodsBreedCount(Integer goodsBreedCount) {
        this.goodsBreedCount = goodsBreedCount;
    }

    public List<OrderListGoodsBean> getGoodsVoList() {
        return goodsVoList;
    }

    public void setGoodsVoList(List<OrderListGoodsBean> goodsVoList) {
        this.goodsVoList = goodsVoList;
    }

    /**
     * Second accessor pair for isSpecial, matching the field name; setIsSpecial and setSpecial
     * overwrite each other.
     */
    public Boolean getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(Boolean special) {
        isSpecial = special;
    }


    public Boolean getHasTrialSale() {
        return hasTrialSale;
    }

    public void setHasTrialSale(Boolean hasTrialSale) {
        this.hasTrialSale = hasTrialSale;
    }

    public String getContainsTrialSaleType() {
        return containsTrialSaleType;
    }

    public void setContainsTrialSaleType(String containsTrialSaleType) {
        this.containsTrialSaleType = containsTrialSaleType;
    }


    public Boolean getHasDivineCoupon() {
        return hasDivineCoupon;
    }

    public void setHasDivineCoupon(Boolean hasDivineCoupon) {
        this.hasDivineCoupon = hasDivineCoupon;
    }

    public Boolean getEnableRefund() {
        return enableRefund;
    }

    public void setEnableRefund(Boolean enableRefund) {
        this.enableRefund = enableRefund;
    }

    public Boolean getHasDraw() {
        return hasDraw;
    }

    public void setHasDraw(Boolean hasDraw) {
        this.hasDraw = hasDraw;
    }

    public Boolean getBreakage() {
        return isBreakage;
    }

    public void setBreakage(Boolean breakage) {
        isBreakage = breakage;
    }

    public String getOnlineAndOfflineGoodsPayment() {
        return onlineAndOfflineGoodsPayment;
    }

    public void setOnlineAndOfflineGoodsPayment(String onlineAndOfflineGoodsPayment) {
        this.onlineAndOfflineGoodsPayment = onlineAndOfflineGoodsPayment;
    }

    public Boolean getHasOfflineGoods() {
        return hasOfflineGoods;
    }

    public void setHasOfflineGoods(Boolean hasOfflineGoods) {
        this.hasOfflineGoods = hasOfflineGoods;
    }

    public String getHasReverse() {
        return hasReverse;
    }

    public void setHasReverse(String hasReverse) {
        this.hasReverse = hasReverse;
    }


    /**
     * A non-static inner class, so each instance is tied to an enclosing OrderBean, and creating
     * one directly needs an OrderBean instance; serializing a line also serializes that enclosing
     * order.
     */
    public class OrderListGoodsBean implements Serializable {

        private String goodsId;

        private String goodsName;

        /**
         * Primitive, so a line with no price set reads 0.0, not null, whereas crossedPrice is a
         * string and may be null.
         */
        private double salePrice;

        private String goodsImage;

        /**
         * Quantity kept as a string as received; parse it before doing arithmetic.
         */
        private String buyNum;

        private String productionName;

        private String attrName;

        private String crossedPrice;

        private String expireTime;

        /**
         * Stored as a string; no method here relates it to expireTime.
         */
        private String timeNearExpired;

        private String medicineType;

        private String medicineLevel;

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

        private String packageUnit; //单位

        /**
         * Tips for this line only, separate from the order-level liveShowTips of the enclosing
         * OrderBean.
         */
        private LiveShowTipBean liveShowTips;

        public LiveShowTipBean getLiveShowTips() {
            return liveShowTips;
        }

        public void setLiveShowTips(LiveShowTipBean liveShowTips) {
            this.liveShowTips = liveShowTips;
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

        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public String getCrossedPrice() {
            return crossedPrice;
        }

        public void setCrossedPrice(String crossedPrice) {
            this.crossedPrice = crossedPrice;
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

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(String buyNum) {
            this.buyNum = buyNum;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public String getTimeNearExpired() {
            return timeNearExpired;
        }

        public void setTimeNearExpired(String timeNearExpired) {
            this.timeNearExpired = timeNearExpired;
        }

        public String getPackageUnit() {
            return packageUnit;
        }

        public void setPackageUnit(String packageUnit) {
            this.packageUnit = packageUnit;
        }
    }

}
