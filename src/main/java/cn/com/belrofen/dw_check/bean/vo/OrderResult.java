/*
 * Serializable so it can be put into an Intent extra. orderId is boxed and null when unset.
 */
package cn.com.belrofen.dw_check.bean.vo;

import java.io.Serializable;

/**
 * 下单结果，传给支付页
 */
public class OrderResult implements Serializable {

    private Integer orderId;

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }
}
