/*
 * Serializable contact record of the shop with a role code, name, phone number and QR-code URL,
 * all plain strings with getters and setters.
 */
package cn.com.belrofen.dwcheck.home.bean;

import java.io.Serializable;

/**
 * A contact person of the shop (findAffairsByShopId): userType SW 开票, BD 业务, DF 客服, JL 经理.
 */
public class AffairsBean implements Serializable {

    /**
     * Nothing here checks the value against the four codes.
     */
    private String userType;
    private String nickName;
    /**
     * Stored as text, so leading zeros and separators survive.
     */
    private String phoneNumber;
    private String qrCodeUrl;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }
}
