package cn.com.belrofen.dwcheck.main.bean;

import java.util.LinkedHashMap;

/**
 * Result of the pay request: the payment data handed to the pay SDK, or an error message.
 */
public class PayBean {

    private String errMsg;
    private AppPayRequest appPayRequest;

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public AppPayRequest getAppPayRequest() {
        return appPayRequest;
    }

    public void setAppPayRequest(AppPayRequest appPayRequest) {
        this.appPayRequest = appPayRequest;
    }

    /**
     * Payment data as the server sends it; it is handed whole (as JSON) to the pay SDK. tn is the
     * UnionPay transaction number.
     */
    public static class AppPayRequest extends LinkedHashMap<String, Object> {
        public String getTn() {
            Object tn = get("tn");
            return tn == null ? null : String.valueOf(tn);
        }
    }
}
