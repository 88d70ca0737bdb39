/*
 * Carries a return address: a contact name, a mobile number and one address line. All three are
 * plain strings that stay null until they are set or filled from a response.
 */
package cn.com.belrofen.dwcheck.after.bean;

import java.io.Serializable;

/**
 * 退货地址 (bc/base/findRefundAddress).
 */
public class RefundAddressEntity implements Serializable {
    private String name;
    private String mobile;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
