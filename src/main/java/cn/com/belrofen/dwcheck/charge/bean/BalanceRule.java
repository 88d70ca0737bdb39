/*
 * A single-field holder with a getter and setter; rule stays null until set.
 */
package cn.com.belrofen.dwcheck.charge.bean;

/**
 * 充值政策的一条说明文字。
 */
public class BalanceRule {

    private String rule;

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
