/*
 * Pairs a coupon center presenter with its view: each presenter call takes string parameters and
 * returns nothing, and its answer arrives through the matching view callback.
 */
package cn.com.belrofen.dwcheck.coupon.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.coupon.bean.GoodCouponBean;
import cn.com.belrofen.dwcheck.coupon.bean.ReceiveCouponResult;

import java.util.Map;

public class CouponCenterListActivityContract {

    public interface Presenter extends BasePresenter<View> {
        // 优惠券中心 优惠券列表
        void couponList(Map<String, String> params);

        // 优惠券 领取
        void receiveCoupon(Map<String, String> params);

        // 查询已领取and未领取的优惠券列表
        void findByGoodsIdGroupByReceive(Map<String, String> params);
    }

    /**
     * Receiving a coupon reports success and failure through two callbacks without arguments, so
     * the view gets no message or coupon data from either.
     */
    public interface View<K> extends BaseView {
        // 优惠券中心 优惠券列表
        void resultCouponList(ReceiveCouponResult result);

        // 领取优惠券
        void resultReceiveCoupon();

        // 领取优惠券 失败
        void resultFailCoupon();

        // 查询已领取and未领取的优惠券列表
        void resultFindByGoodsIdGroupByReceive(GoodCouponBean result);
    }
}
