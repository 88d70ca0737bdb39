/*
 * Plain holder of a payment launch answer, with one getter and setter per field and no checks, so
 * every value the server leaves out stays null. Only one channel's data is expected per answer, so
 * callers test each field for null to pick the path. PayResultBean extends this class and adds its
 * own cmbPayResultVo. The three nested types are static and Serializable; a field of a
 * non-serializable type would make writing the whole object fail with NotSerializableException.
 */
package cn.com.belrofen.dwcheck.pay.bean;

import cn.com.belrofen.dw_check.bean.vo.PayResultMiniVo;
import java.io.Serializable;

/**
 * Answer of a payment launch (recharge bw/my/balance/payBalance, repayment payLaunch): the payment
 * number to poll and the data for the channel the server uses (excuteTempPayLogic): syb mini-program
 * parameters, ChinaUMS appPayRequest, CMB mini-program data, or a pay URL (codeUrl, eyPay.codeUrl).
 */
public class RechargeResult implements Serializable {
    /**
     * Stays null when the answer omits it; nothing here checks that the value is set before it is
     * polled.
     */
    private String payNumber;
    /**
     * Separate from eyPay.codeUrl on EyPay; a caller looking for a pay URL has to check both,
     * since either one may be the one that is set.
     */
    private String codeUrl;
    private AppPayRequest appPayRequest;
    /**
     * Same type as PayResultBean.cmbPayResultVo, so the same handling can serve either value.
     */
    private PayResultMiniVo cmbUpgradePayResult;
    private EyPay eyPay;
    /**
     * The nested object is kept whole; its fields are handed on as they are, with no change made
     * in this class.
     */
    private SybPayminiappResultVo sybPayminiappResultVo;

    public String getPayNumber() {
        return payNumber;
    }

    public void setPayNumber(String payNumber) {
        this.payNumber = payNumber;
    }

    public String getCodeUrl() {
        return codeUrl;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public AppPayRequest getAppPayRequest() {
        return appPayRequest;
    }

    public void setAppPayRequest(AppPayRequest appPayRequest) {
        this.appPayRequest = appPayRequest;
    }

    public PayResultMiniVo getCmbUpgradePayResult() {
        return cmbUpgradePayResult;
    }

    public void setCmbUpgradePayResult(PayResultMiniVo cmbUpgradePayResult) {
        this.cmbUpgradePayResult = cmbUpgradePayResult;
    }

    public EyPay getEyPay() {
        return eyPay;
    }

    public void setEyPay(EyPay eyPay) {
        this.eyPay = eyPay;
    }

    public SybPayminiappResultVo getSybPayminiappResultVo() {
        return sybPayminiappResultVo;
    }

    public void setSybPayminiappResultVo(SybPayminiappResultVo sybPayminiappResultVo) {
        this.sybPayminiappResultVo = sybPayminiappResultVo;
    }

    /**
     * ChinaUMS pay data, handed as JSON to the pay plugin; pingan sends a launchPayUrl instead.
     */
    public static class AppPayRequest implements Serializable {
        /**
         * Read and written only through getQrCode and setQrCode.
         */
        private String qrCode;
        /**
         * Public and without accessors, unlike qrCode, so code reads and writes it directly as a
         * field; it stays null when the answer carries a qrCode instead.
         */
        public String launchPayUrl;

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }
    }

    /**
     * 易生支付: H5 pay URL
     */
    public static class EyPay implements Serializable {
        /**
         * Holds only the URL; when eyPay itself is null, calling getEyPay().getCodeUrl() throws a
         * NullPointerException, so callers test the outer value first.
         */
        private String codeUrl;

        public String getCodeUrl() {
            return codeUrl;
        }

        public void setCodeUrl(String codeUrl) {
            this.codeUrl = codeUrl;
        }
    }

    /**
     * 通联收银宝 mini-program pay parameters, passed on as they are.
     */
    public static class SybPayminiappResultVo implements Serializable {
        /**
         * Field names are kept as they stand, in lowercase and with underscores; renaming one
         * changes the name seen by anything that maps by field name.
         */
        private String cusid;
        private String appid;
        private String orgid;
        private String version;
        private String trxamt;
        private String reqsn;
        private String body;
        private String remark;
        private String validtime;
        /**
         * The getter and setter keep the underscore of the field name as well.
         */
        private String notify_url;
        private String limit_pay;
        private String randomstr;
        private String paytype;
        private String signtype;
        /**
         * sign and signtype come from the answer as they are; nothing here computes or checks the
         * signature.
         */
        private String sign;

        public String getCusid() {
            return cusid;
        }

        public void setCusid(String cusid) {
            this.cusid = cusid;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getOrgid() {
            return orgid;
        }

        public void setOrgid(String orgid) {
            this.orgid = orgid;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getTrxamt() {
            return trxamt;
        }

        public void setTrxamt(String trxamt) {
            this.trxamt = trxamt;
        }

        public String getReqsn() {
            return reqsn;
        }

        public void setReqsn(String reqsn) {
            this.reqsn = reqsn;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getValidtime() {
            return validtime;
        }

        public void setValidtime(String validtime) {
            this.validtime = validtime;
        }

        public String getNotify_url() {
            return notify_url;
        }

        public void setNotify_url(String notify_url) {
            this.notify_url = notify_url;
        }

        public String getLimit_pay() {
            return limit_pay;
        }

        public void setLimit_pay(String limit_pay) {
            this.limit_pay = limit_pay;
        }

        public String getRandomstr() {
            return randomstr;
        }

        public void setRandomstr(String randomstr) {
            this.randomstr = randomstr;
        }

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public String getSigntype() {
            return signtype;
        }

        public void setSigntype(String signtype) {
            this.signtype = signtype;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
