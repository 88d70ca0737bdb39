/*
 * Serializable bean for one shipping address, so it can be put into an Intent extra or a Bundle.
 * Province, city, area and street are kept as separate strings, and nothing here joins them into
 * one line. id and defaultFlag are primitives, so missing values read as 0, not null.
 */
package cn.com.belrofen.dw_check.bean.vo;

import java.io.Serializable;

/**
 * 收货地址
 */
public class AddressResult implements Serializable {

    /**
     * Defaults to 0 when unset, so 0 cannot be told apart from an id that was never set.
     */
    private int id;
    private String consigneePerson;
    private String consigneePhone;
    private String consigneeProvince;
    private String consigneeCity;
    private String consigneeArea;
    private String consigneeAddress;
    /**
     * Nothing here checks the value; callers decide what counts as the default by comparing with
     * 1.
     */
    private int defaultFlag; //1 为默认地址

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getConsigneePerson() {
        return consigneePerson;
    }

    public void setConsigneePerson(String consigneePerson) {
        this.consigneePerson = consigneePerson;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public String getConsigneeProvince() {
        return consigneeProvince;
    }

    public void setConsigneeProvince(String consigneeProvince) {
        this.consigneeProvince = consigneeProvince;
    }

    public String getConsigneeCity() {
        return consigneeCity;
    }

    public void setConsigneeCity(String consigneeCity) {
        this.consigneeCity = consigneeCity;
    }

    public String getConsigneeArea() {
        return consigneeArea;
    }

    public void setConsigneeArea(String consigneeArea) {
        this.consigneeArea = consigneeArea;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }
}
