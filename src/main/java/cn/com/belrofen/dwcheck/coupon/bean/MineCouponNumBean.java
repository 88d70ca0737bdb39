/*
 * Carries three coupon counts, unused, used and expired, as strings set and read through plain
 * accessors; callers parse them to numbers, and each stays null until its setter is called.
 */
package cn.com.belrofen.dwcheck.coupon.bean;

import java.io.Serializable;

public class MineCouponNumBean implements Serializable {

    private String unUseNum;
    private String usedNum;
    private String expiredNum;

    public String getUnUseNum() {
        return unUseNum;
    }

    public void setUnUseNum(String unUseNum) {
        this.unUseNum = unUseNum;
    }

    public String getUsedNum() {
        return usedNum;
    }

    public void setUsedNum(String usedNum) {
        this.usedNum = usedNum;
    }

    public String getExpiredNum() {
        return expiredNum;
    }

    public void setExpiredNum(String expiredNum) {
        this.expiredNum = expiredNum;
    }
}
