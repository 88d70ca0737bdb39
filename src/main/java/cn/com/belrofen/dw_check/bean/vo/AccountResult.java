/*
 * Mutable bean with a getter and a setter for each field. shopId and middlePackage are boxed
 * Integers, so they are null when unset, and unboxing them to int then throws
 * NullPointerException. loginStatus is a primitive and reads false when unset. The name, address
 * and consignee fields are plain strings kept as received.
 */
package cn.com.belrofen.dw_check.bean.vo;

/**
 * 可切换的门店账号（切换账号、选择门店下单）
 */
public class AccountResult {

    private String userName;
    /**
     * Compare it with equals, not ==, because Integer identity only holds for small cached values.
     */
    private Integer shopId;
    private String shopName;
    private String consigneePerson;
    private String consigneePhone;
    private String shopAddress;
    private boolean loginStatus; //是否为当前登录的门店
    /**
     * Null when unset, so check before using it in arithmetic.
     */
    private Integer middlePackage; //选择门店加购时的中包装数量

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getShopId() {
        return shopId;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public boolean isLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(boolean loginStatus) {
        this.loginStatus = loginStatus;
    }

    public Integer getMiddlePackage() {
        return middlePackage;
    }

    public void setMiddlePackage(Integer middlePackage) {
        this.middlePackage = middlePackage;
    }
}
