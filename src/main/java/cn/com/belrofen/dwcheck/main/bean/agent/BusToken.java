package cn.com.belrofen.dwcheck.main.bean.agent;

/**
 * Token of a salesman (agent) login; its token goes under "Authorization".
 */
public class BusToken {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
