/*
 * Pairs a presenter that requests the user's coupon list with a view that gets the result as a
 * ReceiveCouponResult, or an err callback carrying no message.
 */
package cn.com.belrofen.dwcheck.coupon.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.coupon.bean.ReceiveCouponResult;

import java.util.Map;

public class MyCouponFragmentContract {

    public interface Presenter extends BasePresenter<View> {
        // 我的优惠券列表
        void myCouponList(Map<String, String> params);
    }

    public interface View<K> extends BaseView {
        // 我的优惠券列表
        void resultMyCouponList(ReceiveCouponResult result);
        void err();
    }
}
