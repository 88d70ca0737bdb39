/*
 * A Serializable holder for one balance entry, so it can travel in an Intent extra or a Bundle.
 * All five fields, the amount and time included, are plain strings, and nothing here parses or
 * checks them.
 */
package cn.com.belrofen.dwcheck.charge.bean;

import java.io.Serializable;

/**
 * 余额明细的一条记录：balanceType 见 Constants.payTypeMap，addReduce 为 "ADD" 时是收入，否则是支出。
 */
public class PageitmeBean implements Serializable {

    private String balanceId;
    private String balanceType;
    /**
     * Kept as text; how it is formatted or signed is left to the caller.
     */
    private String balanceAmount;
    /**
     * Compared with "ADD" as text, so any other value, null included, counts as expense.
     */
    private String addReduce;
    private String createTime;

    public String getBalanceId() {
        return balanceId;
    }

    public void setBalanceId(String balanceId) {
        this.balanceId = balanceId;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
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
