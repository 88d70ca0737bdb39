/*
 * Carries one order's detail: its identity, status codes, time stamps, the total and the split of
 * what each payment channel paid, recipient, delivery choice, refund data and its goods. Goods
 * come both as a flat list and as typed groups. The outer class and its two nested types are plain
 * properties; nothing here computes, checks or links one value to another. Status-like values come
 * as a code paired with a Desc text field, as with orderStatus, payType and groupType. The boxed
 * Double, Integer and Boolean fields are null until set, so each read has to allow for that.
 */
package cn.com.belrofen.dwcheck.order.fragment.bean;

import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import java.io.Serializable;
import java.util.List;

/**
 * 订单详情中的订单信息 (orderInfo of bw/my/order/queryOrderDetailsById).
 * Amounts that the screens test with DecimalUtils.compare are decimal strings; coupon, deduction and
 * discount amounts and the goods payments are numbers.
 */
public class OrderDetailBean implements Serializable {
    private String orderNumber;//订单编号
    /**
     * Code value; orderStatusDesc beside it holds the text sent with it, and only the code is a
     * stable thing to compare against.
     */
    private String orderStatus;//UNPAID 待付款 ...
    private String orderStatusDesc;
    private String orderType;//B2B_LIVE 直播订单 ...
    private String businessOrderType;//BUSINESS_ORDER 业务下单
    private String createOrderBusinessName;//代下单业务员
    private String orderCreateTime;
    private String orderCancelTime;//未支付订单的自动取消时间
    private String cancelTime;
    /**
     * Hour and minute part come as two separate strings; the bean does not join or validate them.
     */
    private String closedHourTime;
    private String closedMinuteTime;
    private String payTime;
    private String payType;
    private String payTypeDesc;
    /**
     * Decimal string, unlike couponAmount below; combining them needs a parse first, for example
     * new BigDecimal("100.50") minus 5.0 from couponAmount gives 95.50.
     */
    private String payAmount;
    private String totalAmount;
    private String freightAmount;
    /**
     * Boxed Double, null until set; unboxing it, as in couponAmount > 0, throws
     * NullPointerException when it is null, so check for null before any arithmetic.
     */
    private Double couponAmount;
    private Double deductionAmount;
    private Double discountAmount;
    /**
     * The four channel amounts and reverseAmount are independent strings; nothing here adds them
     * up or checks them against payAmount.
     */
    private String balanceAmount;//余额支付
    private String specialWalletAmount;//专项钱包支付
    private String accountAmount;//账期支付
    private String cashAmount;//现金支付
    private String reverseAmount;//冲红金额
    /**
     * A string beside the numeric online and offline parts; no code ties them, so a stored 30.0
     * and 20.0 are never checked against a value of "50.00" here.
     */
    private String onlineAndOfflineGoodsPayment;
    private Double onlineGoodsPayment;
    private Double offlineGoodsPayment;
    /**
     * Boxed Integer counts; the same null rule as the Double amounts applies before unboxing, for
     * example in a sum of the two counts.
     */
    private Integer onlineGoodsBuyNum;
    private Integer offlineGoodsBuyNum;
    private String acceptName;
    private String acceptPhone;
    private String acceptAddress;
    private String expressType;
    private String invoicelType;
    /**
     * Boxed Boolean; Boolean.TRUE.equals(getIsSpecial()) reads null as false, while if
     * (getIsSpecial()) would throw NullPointerException on null.
     */
    private Boolean isSpecial;
    /**
     * Refund fields are plain strings that stay null unless set; the bean does not tie them to
     * orderStatus.
     */
    private String refundNumber;
    private String refundAmount;
    private String refundTime;
    private String refundCreateTime;
    /**
     * The outer bean implements Serializable, but OrderGoodsBean declares no interface of its own,
     * so writing this bean out whole also needs CommentBean.GoodsBean to be Serializable.
     */
    private List<OrderGoodsBean> orderDetailsList;
    /**
     * The grouped form of the goods; nothing in the bean keeps it in step with the flat
     * orderDetailsList above, so code that edits items in one list has to handle the other itself.
     */
    private List<orderDetailsGroup> orderDetailsGroupList;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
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

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getBusinessOrderType() {
        return businessOrderType;
    }

    public void setBusinessOrderType(String businessOrderType) {
        this.businessOrderType = businessOrderType;
    }

    public String getCreateOrderBusinessName() {
        return createOrderBusinessName;
    }

    public void setCreateOrderBusinessName(String createOrderBusinessName) {
        this.createOrderBusinessName = createOrderBusinessName;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getOrderCancelTime() {
        return orderCancelTime;
    }

    public void setOrderCancelTime(String orderCancelTime) {
        this.orderCancelTime = orderCancelTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getClosedHourTime() {
        return closedHourTime;
    }

    public void setClosedHourTime(String closedHourTime) {
        this.closedHourTime = closedHourTime;
    }

    public String getClosedMinuteTime() {
        return closedMinuteTime;
    }

    public void setClosedMinuteTime(String closedMinuteTime) {
        this.closedMinuteTime = closedMinuteTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayTypeDesc() {
        return payTypeDesc;
    }

    public void setPayTypeDesc(String payTypeDesc) {
        this.payTypeDesc = payTypeDesc;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getFreightAmount() {
        return freightAmount;
    }

    public void setFreightAmount(String freightAmount) {
        this.freightAmount = freightAmount;
    }

    public Double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(Double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public Double getDeductionAmount() {
        return deductionAmount;
    }

    public void setDeductionAmount(Double deductionAmount) {
        this.deductionAmount = deductionAmount;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public String getSpecialWalletAmount() {
        return specialWalletAmount;
    }

    public void setSpecialWalletAmount(String specialWalletAmount) {
        this.specialWalletAmount = specialWalletAmount;
    }

    public String getAccountAmount() {
        return accountAmount;
    }

    public void setAccountAmount(String accountAmount) {
        this.accountAmount = accountAmount;
    }

    public String getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(String cashAmount) {
        this.cashAmount = cashAmount;
    }

    public String getReverseAmount() {
        return reverseAmount;
    }

    public void setReverseAmount(String reverseAmount) {
        this.reverseAmount = reverseAmount;
    }

    public String getOnlineAndOfflineGoodsPayment() {
        return onlineAndOfflineGoodsPayment;
    }

    public void setOnlineAndOfflineGoodsPayment(String onlineAndOfflineGoodsPayment) {
        this.onlineAndOfflineGoodsPayment = onlineAndOfflineGoodsPayment;
    }

    public Double getOnlineGoodsPayment() {
        return onlineGoodsPayment;
    }

    public void setOnlineGoodsPayment(Double onlineGoodsPayment) {
        this.onlineGoodsPayment = onlineGoodsPayment;
    }

    public Double getOfflineGoodsPayment() {
        return offlineGoodsPayment;
    }

    public void setOfflineGoodsPayment(Double offlineGoodsPayment) {
        this.offlineGoodsPayment = offlineGoodsPayment;
    }

    public Integer getOnlineGoodsBuyNum() {
        return onlineGoodsBuyNum;
    }

    public void setOnlineGoodsBuyNum(Integer onlineGoodsBuyNum) {
        this.onlineGoodsBuyNum = onlineGoodsBuyNum;
    }

    public Integer getOfflineGoodsBuyNum() {
        return offlineGoodsBuyNum;
    }

    public void setOfflineGoodsBuyNum(Integer offlineGoodsBuyNum) {
        this.offlineGoodsBuyNum = offlineGoodsBuyNum;
    }

    public String getAcceptName() {
        return acceptName;
    }

    public void setAcceptName(String acceptName) {
        this.acceptName = acceptName;
    }

    public String getAcceptPhone() {
        return acceptPhone;
    }

    public void setAcceptPhone(String acceptPhone) {
        this.acceptPhone = acceptPhone;
    }

    public String getAcceptAddress() {
        return acceptAddress;
    }

    public void setAcceptAddress(String acceptAddress) {
        this.acceptAddress = acceptAddress;
    }

    public String getExpressType() {
        return expressType;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    public String getInvoicelType() {
        return invoicelType;
    }

    public void setInvoicelType(String invoicelType) {
        this.invoicelType = invoicelType;
    }

    /**
     * Named getIsSpecial rather than isSpecial because the field is a Boolean object; under
     * JavaBeans naming the property is then "isSpecial".
     */
    public Boolean getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(Boolean isSpecial) {
        this.isSpecial = isSpecial;
    }

    public String getRefundNumber() {
        return refundNumber;
    }

    public void setRefundNumber(String refundNumber) {
        this.refundNumber = refundNumber;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getRefundCreateTime() {
        return refundCreateTime;
    }

    public void setRefundCreateTime(String refundCreateTime) {
        this.refundCreateTime = refundCreateTime;
    }

    public List<OrderGoodsBean> getOrderDetailsList() {
        return orderDetailsList;
    }

    public void setOrderDetailsList(List<OrderGoodsBean> orderDetailsList) {
        this.orderDetailsList = orderDetailsList;
    }

    public List<orderDetailsGroup> getOrderDetailsGroupList() {
        return orderDetailsGroupList;
    }

    public void setOrderDetailsGroupList(List<orderDetailsGroup> orderDetailsGroupList) {
        this.orderDetailsGroupList = orderDetailsGroupList;
    }

    /**
     * 订单商品; the goods fields shared with other lists come from CommentBean.GoodsBean.
     */
    public static class OrderGoodsBean extends CommentBean.GoodsBean {
        /**
         * The bought count is a string while afterNum is an Integer, so a check of an after-sales
         * request needs a parse first, for example Integer.parseInt("3") gives 3, which is then
         * compared with afterNum 2.
         */
        private String buyNum;
        private Integer afterNum;//申请售后数量, set by the after-sales screen
        /**
         * Refunded and reversed counts are also strings and need the same parse before any
         * comparison with buyNum or afterNum.
         */
        private String refundNum;
        private String refundStatusTest;
        private String reverseNum;
        private String reverseStatus;//YES 退款成功

        public String getBuyNum() {
            return buyNum;
        }

        public void setBuyNum(String buyNum) {
            this.buyNum = buyNum;
        }

        public Integer getAfterNum() {
            return afterNum;
        }

        public void setAfterNum(Integer afterNum) {
            this.afterNum = afterNum;
        }

        public String getRefundNum() {
            return refundNum;
        }

        public void setRefundNum(String refundNum) {
            this.refundNum = refundNum;
        }

        public String getRefundStatusTest() {
            return refundStatusTest;
        }

        public void setRefundStatusTest(String refundStatusTest) {
            this.refundStatusTest = refundStatusTest;
        }

        public String getReverseNum() {
            return reverseNum;
        }

        public void setReverseNum(String reverseNum) {
            this.reverseNum = reverseNum;
        }

        public String getReverseStatus() {
            return reverseStatus;
        }

        public void setReverseStatus(String reverseStatus) {
            this.reverseStatus = reverseStatus;
        }
    }

    /**
     * 订单商品分组 (groupType OTHER_MEDICINE, CHINESE_MEDICINE, SPECIAL, COLD ...)
     */
    public static class orderDetailsGroup implements Serializable {
        /**
         * Group code; groupTypeDesc below holds the text sent with it, so branch on this field and
         * show the other.
         */
        private String groupType;
        private String groupTypeDesc;
        /**
         * Same OrderGoodsBean type as the flat list on the outer bean; null until set, so a loop
         * over the groups needs a null check on each group's list as well.
         */
        private List<OrderGoodsBean> orderDetailsList;

        public String getGroupType() {
            return groupType;
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public String getGroupTypeDesc() {
            return groupTypeDesc;
        }

        public void setGroupTypeDesc(String groupTypeDesc) {
            this.groupTypeDesc = groupTypeDesc;
        }

        public List<OrderGoodsBean> getOrderDetailsList() {
            return orderDetailsList;
        }

        public void setOrderDetailsList(List<OrderGoodsBean> orderDetailsList) {
            this.orderDetailsList = orderDetailsList;
        }
    }
}
