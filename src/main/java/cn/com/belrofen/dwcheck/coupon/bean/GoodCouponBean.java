/*
 * Splits the coupons tied to some goods into received and unreceived lists, each with its own
 * count string. The counts are stored separately and are never derived from the list sizes, so
 * both must be set together to stay in step. Fields are null until set and the accessors do no
 * checking.
 */
package cn.com.belrofen.dwcheck.coupon.bean;

import java.io.Serializable;
import java.util.List;

public class GoodCouponBean implements Serializable {

    private String receivedNum;
    private String unReceivedNum;
    private List<CouponBean> receivedList;
    private List<CouponBean> unReceivedList;

    public String getReceivedNum() {
        return receivedNum;
    }

    public void setReceivedNum(String receivedNum) {
        this.receivedNum = receivedNum;
    }

    public List<CouponBean> getReceivedList() {
        return receivedList;
    }

    public void setReceivedList(List<CouponBean> receivedList) {
        this.receivedList = receivedList;
    }

    public String getUnReceivedNum() {
        return unReceivedNum;
    }

    public void setUnReceivedNum(String unReceivedNum) {
        this.unReceivedNum = unReceivedNum;
    }

    public List<CouponBean> getUnReceivedList() {
        return unReceivedList;
    }

    public void setUnReceivedList(List<CouponBean> unReceivedList) {
        this.unReceivedList = unReceivedList;
    }
}
