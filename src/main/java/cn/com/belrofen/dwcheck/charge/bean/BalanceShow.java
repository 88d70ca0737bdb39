/*
 * A three-string holder with getters and setters. The amounts are text, so the "0" check on
 * rebateMoney is a string comparison, and any arithmetic needs parsing.
 */
package cn.com.belrofen.dwcheck.charge.bean;

/**
 * 一个预设充值档位：money 充值金额，rebate 返利说明，rebateMoney 返利金额（"0" 时不显示返利）。
 */
public class BalanceShow {

    private String money;
    private String rebate;
    private String rebateMoney;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRebate() {
        return rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    public String getRebateMoney() {
        return rebateMoney;
    }

    public void setRebateMoney(String rebateMoney) {
        this.rebateMoney = rebateMoney;
    }
}
