/*
 * Describes one balance record: its amount, type, number and creation time.
 */
package cn.com.belrofen.dw_check.bean.vo;

public class BalanceDetailResult {
    /**
     * All four values stay as raw strings; nothing here parses the amount or formats the time.
     */
    private String balanceAmount,balanceType,balanceNumber,createTime;

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public String getBalanceNumber() {
        return balanceNumber;
    }

    public void setBalanceNumber(String balanceNumber) {
        this.balanceNumber = balanceNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
