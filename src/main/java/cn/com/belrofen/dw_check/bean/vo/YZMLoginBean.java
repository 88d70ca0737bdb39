/*
 * Models a login response. Gson fills it from JSON, which the @SerializedName import and
 * annotations show. The top level holds a message, a salesman flag, one ShopTokenBean and a list
 * of ShopListBean. The nested types are static, so Gson or any caller can create them without an
 * outer instance. Each field is filled only when its JSON key matches a field name or its
 * @SerializedName value; otherwise it keeps its default: null, false or 0.
 */
package cn.com.belrofen.dw_check.bean.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class YZMLoginBean {

    private String msg;
    /**
     * The accessors are isSalesman and setSalesman, but Gson binds by field name, so the JSON key
     * must be isSalesman. A missing key leaves it false.
     */
    private boolean isSalesman;
    private ShopTokenBean shopToken;
    private List<ShopListBean> shopList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSalesman() {
        return isSalesman;
    }

    public void setSalesman(boolean salesman) {
        isSalesman = salesman;
    }

    public ShopTokenBean getShopToken() {
        return shopToken;
    }

    public void setShopToken(ShopTokenBean shopToken) {
        this.shopToken = shopToken;
    }

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopListBean> shopList) {
        this.shopList = shopList;
    }

    /**
     * Holds the token part of the response. All three values stay as raw strings, and nothing here
     * parses or checks the expiry.
     */
    public static class ShopTokenBean {
        @SerializedName("expire-time")
        private String expiretime;
        private String token;

        @SerializedName("token-type")
        private String tokentype;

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

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }

    /**
     * Serializable, so one entry can be put into an Intent or Bundle as a single object. The
     * enclosing YZMLoginBean and ShopTokenBean do not implement it.
     */
    public static class ShopListBean implements Serializable {

        /**
         * A primitive int, so a shop with no shopId in the JSON reads as 0, not null.
         */
        private int shopId;
        /**
         * Typed as Object, so Gson picks the runtime type from the JSON value: a string gives
         * String, a number gives Double, an object gives a map, and null gives null. Callers must
         * check the type before casting. The same holds for every Object field below.
         */
        private Object headImage;
        private Object userName;
        private String shopName;
        private Object mobile;
        private Object memberName;
        private Object shopAddress;
        private Object balanceAmount;
        private Object status;
        private Object shopType;

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public Object getHeadImage() {
            return headImage;
        }

        public void setHeadImage(Object headImage) {
            this.headImage = headImage;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public Object getMobile() {
            return mobile;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        public Object getMemberName() {
            return memberName;
        }

        public void setMemberName(Object memberName) {
            this.memberName = memberName;
        }

        public Object getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(Object shopAddress) {
            this.shopAddress = shopAddress;
        }

        public Object getBalanceAmount() {
            return balanceAmount;
        }

        public void setBalanceAmount(Object balanceAmount) {
            this.balanceAmount = balanceAmount;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getShopType() {
            return shopType;
        }

        public void setShopType(Object shopType) {
            this.shopType =shopType;
        }
    }
}
