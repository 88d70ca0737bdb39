/*
 * Declares the contract for confirming and placing a live-room order. confirmOrder answers with a
 * ConfirmOrderBean, addOrder with an OrderResult, the two street lookups with lists of
 * OrderStreetBean, and the three coupon checks each with their own callback. The View's only error
 * callback is onErrorDialog, which takes an int code and a message.
 */
package cn.com.belrofen.dwcheck.live.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.OrderResult;
import cn.com.belrofen.dwcheck.cart.bean.ConfirmOrderBean;
import cn.com.belrofen.dwcheck.coupon.bean.CheckCouponResult;
import cn.com.belrofen.dwcheck.live.bean.LiveCheckCouponBean;
import cn.com.belrofen.dwcheck.order.bean.OrderStreetBean;

import java.util.List;
import java.util.Map;

public class LiveConfirmOrderContract {

    public interface View<K> extends BaseView {

        void resultConfirmOrder(ConfirmOrderBean confirmOrderBean);

        void resultAddOrder(OrderResult orderResult);

        void findFreightTemplateByStreetCode(List<OrderStreetBean> list);

        void findStreetByAreaCode(List<OrderStreetBean> list);

        void reusltCheckCoupon(CheckCouponResult result);
        void reusltCheckCouponV2(CheckCouponResult result);

        void onErrorDialog(int code, String msg);

        void liveCheckCoupon(LiveCheckCouponBean bean);

    }

    public interface Presenter extends BasePresenter<LiveConfirmOrderContract.View> {

        void confirmOrder(final Map<String, Object> params);
        void addOrder(final Map<String, Object> params);
        void findFreightTemplateByStreetCode(final Map<String, Object> params);
        void findStreetByAreaCode(final Map<String, Object> params);
        /**
         * checkCoupon takes String-valued params, while checkCouponV2 and liveCheckCoupon take
         * Object-valued ones. The first two answer with a CheckCouponResult and the last with a
         * LiveCheckCouponBean.
         */
        void checkCoupon(final Map<String, String> params);
        void checkCouponV2(final Map<String, Object> params);
        void liveCheckCoupon(final Map<String, Object> params);

    }

}
