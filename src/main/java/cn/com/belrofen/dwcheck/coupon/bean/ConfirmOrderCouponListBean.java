/*
 * Groups a user's coupons into those that can and cannot be used, each list paired with a count.
 * The counts are separate strings, not derived from the lists, so a caller that changes a list
 * must set the matching count itself.
 */
package cn.com.belrofen.dwcheck.coupon.bean;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrderCouponListBean implements Serializable {

    private String canUseNum;
    private String canNotUseNum;
    /**
     * Lists are stored as given and are null until set.
     */
    private List<CouponBean> canUseList;
    private List<CouponBean> canNotUseList;

    public String getCanUseNum() {
        return canUseNum;
    }

    public void setCanUseNum(String canUseNum) {
        this.canUseNum = canUseNum;
    }

    public String getCanNotUseNum() {
        return canNotUseNum;
    }

    public void setCanNotUseNum(String canNotUseNum) {
        this.canNotUseNum = canNotUseNum;
    }

    public List<CouponBean> getCanUseList() {
        return canUseList;
    }

    public void setCanUseList(List<CouponBean> canUseList) {
        this.canUseList = canUseList;
    }

    public List<CouponBean> getCanNotUseList() {
        return canNotUseList;
    }

    public void setCanNotUseList(List<CouponBean> canNotUseList) {
        this.canNotUseList = canNotUseList;
    }
}
