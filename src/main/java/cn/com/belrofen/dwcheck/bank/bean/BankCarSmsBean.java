/*
 * Holds six string fields with a getter and setter each and no checks or defaults, so every unset
 * field is null; VerificationContract.View.smsApply receives it as the response to an SMS apply
 * request.
 */
package cn.com.belrofen.dwcheck.bank.bean;

public class BankCarSmsBean {

    private String srcReserve;
    private String responseTimestamp;
    /**
     * errCode and errMsg are stored exactly as received; nothing in this class interprets them, so
     * callers decide what counts as an error.
     */
    private String errCode;
    private String errMsg;
    private String msgId;
    private String orderCrtTime;

    public void setSrcReserve(String srcReserve) {
        this.srcReserve = srcReserve;
    }

    public String getSrcReserve() {
        return srcReserve;
    }

    public void setResponseTimestamp(String responseTimestamp) {
        this.responseTimestamp = responseTimestamp;
    }

    public String getResponseTimestamp() {
        return responseTimestamp;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setOrderCrtTime(String orderCrtTime) {
        this.orderCrtTime = orderCrtTime;
    }

    public String getOrderCrtTime() {
        return orderCrtTime;
    }
}
