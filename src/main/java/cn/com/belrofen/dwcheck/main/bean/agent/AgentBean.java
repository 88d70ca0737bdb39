/*
 * Plain data holder for an agent result: a message, a salesman flag, a key string and a BusToken.
 * It also keeps a success value, and each field has only a getter and setter with no checks or
 * other logic.
 */
package cn.com.belrofen.dwcheck.main.bean.agent;

public class AgentBean {

    private String msg;
    private boolean isSalesman; //是否业务员
    private String dkkeySecret; //密钥
    private BusToken busToken;
    /**
     * Held as a String, not a boolean, so callers compare its text rather than test it as a flag.
     */
    private String success;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setIsSalesman(boolean isSalesman) {
        this.isSalesman = isSalesman;
    }

    public boolean getIsSalesman() {
        return isSalesman;
    }

    public void setDkkeySecret(String dkkeySecret) {
        this.dkkeySecret = dkkeySecret;
    }

    public String getDkkeySecret() {
        return dkkeySecret;
    }

    public void setBusToken(BusToken busToken) {
        this.busToken = busToken;
    }

    public BusToken getBusToken() {
        return busToken;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getSuccess() {
        return success;
    }
}
