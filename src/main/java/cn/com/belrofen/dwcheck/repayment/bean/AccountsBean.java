/*
 * One record of period account detail, held as five Strings with a getter and setter each and no
 * checks, so a value the answer omits stays null.
 */
package cn.com.belrofen.dwcheck.repayment.bean;

/**
 * 账期明细的一条记录：accountType 见 charge Constants.payTypeMap，addReduce 为 "ADD" 时是增加。
 */
public class AccountsBean {

    private String accountId;
    private String accountType;
    /**
     * The amount is a String and is not parsed in this class; it is shown or converted elsewhere.
     */
    private String accountAmount;
    private String addReduce;
    /**
     * createTime is kept as the text that was received; this class does not parse or validate any
     * date format.
     */
    private String createTime;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountAmount() {
        return accountAmount;
    }

    public void setAccountAmount(String accountAmount) {
        this.accountAmount = accountAmount;
    }

    public String getAddReduce() {
        return addReduce;
    }

    public void setAddReduce(String addReduce) {
        this.addReduce = addReduce;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
