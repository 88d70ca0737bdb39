/*
 * Holds five text values: a total amount, a total fee, a count, an each-amount and an each-fee,
 * with plain getters and setters and no checks.
 */
package cn.com.belrofen.dwcheck.pay.bean;

import java.io.Serializable;

/**
 * Being Serializable, instances can be written with Java serialization, for example into an Intent
 * extra; all fields are Strings, so callers must parse the numbers themselves.
 */
public class HbTagingBean implements Serializable {

    private String totalAmount ;

    private String totalFee;

    private String count;

    private String eachAmount;

    private String eachFee;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getEachAmount() {
        return eachAmount;
    }

    public void setEachAmount(String eachAmount) {
        this.eachAmount = eachAmount;
    }

    public String getEachFee() {
        return eachFee;
    }

    public void setEachFee(String eachFee) {
        this.eachFee = eachFee;
    }
}
