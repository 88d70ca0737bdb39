/*
 * Serializable holder for one page of coupons: a list plus a flag saying whether another page
 * follows.
 */
package cn.com.belrofen.dwcheck.coupon.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一页优惠券（领券中心 couponList / 我的优惠券 myCouponList）：list 为本页优惠券，hasNextPage 表示是否还有下一页。
 */
public class ReceiveCouponResult implements Serializable {

    /**
     * Primitive, so it reads false until set and is never null.
     */
    private boolean hasNextPage;
    private List<CouponBean> list;

    public boolean getHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<CouponBean> getList() {
        return list;
    }

    public void setList(List<CouponBean> list) {
        this.list = list;
    }
}
