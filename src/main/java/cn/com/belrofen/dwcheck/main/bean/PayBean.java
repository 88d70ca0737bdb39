package cn.com.belrofen.dwcheck.main.bean;

/**
 * Result of the pay request: the payment data handed to the pay SDK, or an error message.
 */
public class PayBean {

    private String errCode;
    private String errMsg;
    private AppPayRequest appPayRequest;

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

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
     * Payment data; tn is the UnionPay transaction number.
     */
    public static class AppPayRequest {
        private String tn;

        public String getTn() {
            return tn;
        }

        public void setTn(String tn) {
            this.tn = tn;
        }
    }
}
