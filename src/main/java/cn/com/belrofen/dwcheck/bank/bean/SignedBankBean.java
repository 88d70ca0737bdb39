/*
 * Carries the string results of the bank-signing and face-recognition steps.
 * NewBankCardInfoContract.View receives it from createFaceRecognitionUrl and signBankCard, and
 * BankCardInfoContract.View receives it from addBankCard. Every field has a getter and a setter
 * and stays null until set. Four fields have package-private access instead of private, so other
 * classes in the bean package can reach them directly as well as through their accessors.
 */
package cn.com.belrofen.dwcheck.bank.bean;

public class SignedBankBean {

    private String applyReqSeq;
    private String applyReqTime;
    private String applyId;
    private String agreementNo;
    private String bankCode;
    private String bankName;
    private String cardType;
    /**
     * actionUrl and values are stored as given; nothing in this class parses them or combines
     * them.
     */
    private String actionUrl;
    private String values;
    /**
     * These four fields have no private modifier, so code in cn.com.belrofen.dwcheck.bank.bean can
     * read and assign them without going through the accessors below.
     */
    String requestTimestamp;
    String contractNo;
    String contractUrl;
    String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public void setContractUrl(String contractUrl) {
        this.contractUrl = contractUrl;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getRequestTimestamp() {
        return requestTimestamp;
    }

    public void setRequestTimestamp(String requestTimestamp) {
        this.requestTimestamp = requestTimestamp;
    }

    /**
     * signStat is declared here, among the accessors, but it is private like the fields above and
     * is changed only through setSignStat.
     */
    private String signStat;


    public void setApplyReqSeq(String applyReqSeq) {
        this.applyReqSeq = applyReqSeq;
    }

    public String getApplyReqSeq() {
        return applyReqSeq;
    }

    public void setApplyReqTime(String applyReqTime) {
        this.applyReqTime = applyReqTime;
    }

    public String getApplyReqTime() {
        return applyReqTime;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setValues(String values) {
        this.values = values;
    }

    public String getValues() {
        return values;
    }

    public void setSignStat(String signStat) {
        this.signStat = signStat;
    }

    public String getSignStat() {
        return signStat;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardType() {
        return cardType;
    }
}
