/*
 * Declares one presenter request for received and unreceived coupons, keyed by string parameters,
 * whose result reaches the view as a GoodCouponBean through resultFindByGoodsIdGroupByReceive.
 */
package cn.com.belrofen.dwcheck.coupon.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.coupon.bean.GoodCouponBean;

import java.util.Map;

public class CouponGotedDialogActivityContract {

    public interface Presenter extends BasePresenter<View> {
        // 查询已领取and未领取的优惠券列表
        void findByGoodsIdGroupByReceive(Map<String, String> params);
    }

    public interface View<K> extends BaseView {
        // 查询已领取and未领取的优惠券列表
        void resultFindByGoodsIdGroupByReceive(GoodCouponBean result);
    }
}
