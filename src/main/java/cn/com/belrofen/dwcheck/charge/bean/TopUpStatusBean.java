/*
 * status is a boxed Integer, so unboxing it without a null check throws NullPointerException.
 */
package cn.com.belrofen.dwcheck.charge.bean;

/**
 * 充值开关（字典状态）：status 为整数状态值，可能为 null。
 */
public class TopUpStatusBean {

    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
