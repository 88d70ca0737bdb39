/*
 * The token sits one level down: read it with getShopToken().getToken(). getShopToken() returns
 * null when never set.
 */
package cn.com.belrofen.dw_check.bean.vo;

/**
 * 选择门店登录的结果
 */
public class LoginBean {

    private ShopToken shopToken;

    public ShopToken getShopToken() {
        return shopToken;
    }

    public void setShopToken(ShopToken shopToken) {
        this.shopToken = shopToken;
    }

    /**
     * Static, so it can be built without an enclosing LoginBean.
     */
    public static class ShopToken {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
