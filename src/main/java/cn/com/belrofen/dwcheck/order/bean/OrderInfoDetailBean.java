/*
 * Gathers what the order detail screen gets for one order: the base order record, its discount
 * entries, its refund results, flags for after-sale and a special coupon, and a nested PayInfo
 * with the payment breakdown. Every part implements Serializable, so the whole tree can pass
 * through Java serialization as one object. Each field is a boxed type or a list and stays null
 * until its setter runs.
 */
package cn.com.belrofen.dwcheck.order.bean;

import cn.com.belrofen.dwcheck.after.bean.RefundGoodsListBean;
import cn.com.belrofen.dwcheck.order.fragment.bean.OrderDetailBean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情 模型类
 */
public class OrderInfoDetailBean implements Serializable {

    private OrderDetailBean orderInfo;//订单信息
    private List<DiscountDetailBean> discountDetailsList;//订单优惠信息
    /**
     * A boxed Boolean is null until set, and unboxing a null straight into a boolean throws a
     * NullPointerException, so callers should check for null first.
     */
    private Boolean enableRefund;//判断是否能发起售后
    private Boolean hasDivineCoupon;//判断是否有神券
    private PayInfo payInfo;//订单支付方式组合
    /**
     * Like discountDetailsList, this list is not created here; callers get null, not an empty
     * list, when it was never set.
     */
    private List<RefundGoodsListBean> refundResultList;//退款列表

    public OrderDetailBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderDetailBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public List<DiscountDetailBean> getDiscountDetailsList() {
        return discountDetailsList;
    }

    public void setDiscountDetailsList(List<DiscountDetailBean> discountDetailsList) {
        this.discountDetailsList = discountDetailsList;
    }

    public Boolean getEnableRefund() {
        return enableRefund;
    }

    public void setEnableRefund(Boolean enableRefund) {
        this.enableRefund = enableRefund;
    }

    public PayInfo getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(PayInfo payInfo) {
        this.payInfo = payInfo;
    }

    public List<RefundGoodsListBean> getRefundResultList() {
        return refundResultList;
    }

    public void setRefundResultList(List<RefundGoodsListBean> refundResultList) {
        this.refundResultList = refundResultList;
    }

    public Boolean getHasDivineCoupon() {
        return hasDivineCoupon;
    }

    public void setHasDivineCoupon(Boolean hasDivineCoupon) {
        this.hasDivineCoupon = hasDivineCoupon;
    }

    /**
     * 订单支付信息 模型类
     */
    public static class PayInfo implements Serializable {

        /**
         * Per-channel amounts as boxed Doubles, each null until set; code that adds them must
         * check for null before unboxing.
         */
        private Double wechat;
        private Double alipay;
        private Double balance;
        private Double offline;
        /**
         * payType holds a code and payTypeDesc its display text; they are set separately, so
         * nothing here keeps the two consistent.
         */
        private String payType;
        private String payTypeDesc;

        public Double getOffline() {
            return offline;
        }

        public void setOffline(Double offline) {
            this.offline = offline;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public Double getAlipay() {
            return alipay;
        }

        public void setAlipay(Double alipay) {
            this.alipay = alipay;
        }

        public Double getBalance() {
            return balance;
        }

        public void setBalance(Double balance) {
            this.balance = balance;
        }

        public Double getWechat() {
            return wechat;
        }

        public void setWechat(Double wechat) {
            this.wechat = wechat;
        }

        public String getPayTypeDesc() {
            return payTypeDesc;
        }

        public void setPayTypeDesc(String payTypeDesc) {
            this.payTypeDesc = payTypeDesc;
        }
    }
}
