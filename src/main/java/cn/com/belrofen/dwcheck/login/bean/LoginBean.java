/*
 * Holds a logged-in shop's session as read by Gson, with JSON keys matching field names except
 * where annotated. It carries the shop's identity, contact and VIP fields, a nested BaseInfo with
 * shop type and tip texts, and a nested ShopToken. Each property has a plain getter and setter
 * with no checks. toString prints only userName, shopId, shopName, shopCode and isVip.
 */
package cn.com.belrofen.dwcheck.login.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Session of a logged-in shop (user/login, loginForTrust, changeShopLogin,
 * businessLoginCustomerAccount). shopId is kept as text, as every reader of "shopId" expects.
 */
public class LoginBean {

    /**
     * success is kept as text, not a boolean, so callers compare strings.
     */
    private String success;
    private String userName;
    /**
     * shopId is stored as text, so code that needs a number must parse it.
     */
    private String shopId;
    private String shopName;
    private String shopCode;
    private String mobile;
    private String areaCode;
    /**
     * The boxed Boolean is null when the key is absent. Unboxing it into a boolean in that case
     * throws NullPointerException.
     */
    private Boolean isVip;
    private String dkkeySecret;
    /**
     * The nested objects are null when their keys are absent, so readers must check before calling
     * through them.
     */
    private BaseInfo baseInfo;
    private ShopToken shopToken;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    /**
     * Gson binds the "isVip" key through the field, so these getter and setter names do not affect
     * parsing.
     */
    public Boolean getIsVip() {
        return isVip;
    }

    public void setIsVip(Boolean isVip) {
        this.isVip = isVip;
    }

    public String getDkkeySecret() {
        return dkkeySecret;
    }

    public void setDkkeySecret(String dkkeySecret) {
        this.dkkeySecret = dkkeySecret;
    }

    public BaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public ShopToken getShopToken() {
        return shopToken;
    }

    public void setShopToken(ShopToken shopToken) {
        this.shopToken = shopToken;
    }

    @Override
    public String toString() {
        // mobile, areaCode, dkkeySecret, baseInfo and shopToken are left out, so logging this
        // object does not print the token or key.
        return "LoginBean{userName='" + userName + "', shopId='" + shopId + "', shopName='" + shopName
                + "', shopCode='" + shopCode + "', isVip=" + isVip + "}";
    }

    /**
     * Shop settings stored with the session: shop type and the two tip texts.
     */
    public static class BaseInfo {
        /**
         * All three are kept as raw strings, and shopType is not mapped to any set of values here.
         */
        private String shopType;
        private String priceTips;
        private String licenseBoxTips;

        public String getShopType() {
            return shopType;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public String getPriceTips() {
            return priceTips;
        }

        public void setPriceTips(String priceTips) {
            this.priceTips = priceTips;
        }

        public String getLicenseBoxTips() {
            return licenseBoxTips;
        }

        public void setLicenseBoxTips(String licenseBoxTips) {
            this.licenseBoxTips = licenseBoxTips;
        }
    }

    /**
     * The shop's token; it goes under "Authorization".
     */
    public static class ShopToken {
        private String token;
        /**
         * Parsing accepts either "tokentype" or "token-type"; serializing always writes
         * "tokentype".
         */
        @SerializedName(value = "tokentype", alternate = {"token-type"})
        private String tokentype;
        /**
         * Parsing accepts either "expiretime" or "expire-time". The value stays a string and is
         * never parsed as a time here.
         */
        @SerializedName(value = "expiretime", alternate = {"expire-time"})
        private String expiretime;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getTokentype() {
            return tokentype;
        }

        public void setTokentype(String tokentype) {
            this.tokentype = tokentype;
        }

        public String getExpiretime() {
            return expiretime;
        }

        public void setExpiretime(String expiretime) {
            this.expiretime = expiretime;
        }
    }
}
