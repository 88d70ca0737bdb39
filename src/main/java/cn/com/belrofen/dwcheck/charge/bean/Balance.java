/*
 * Holds a balance configuration made of two lists, rule entries and display entries; each getter
 * returns the stored list itself and gives null until its setter runs.
 */
package cn.com.belrofen.dwcheck.charge.bean;

import java.util.List;

public class Balance {

    private List<BalanceRule> balanceRule;
    private List<BalanceShow> balanceShow;

    public List<BalanceRule> getBalanceRule() {
        return balanceRule;
    }

    public void setBalanceRule(List<BalanceRule> balanceRule) {
        this.balanceRule = balanceRule;
    }

    public List<BalanceShow> getBalanceShow() {
        return balanceShow;
    }

    public void setBalanceShow(List<BalanceShow> balanceShow) {
        this.balanceShow = balanceShow;
    }

}
