package cn.com.belrofen.dwcheck.main.bean.agent;

import com.google.gson.annotations.SerializedName;

/**
 * Token of a salesman (agent) login; its token goes under "Authorization".
 */
public class BusToken {

    private String token;
    @SerializedName("token-type")
    private String tokentype;
    @SerializedName("expire-time")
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
