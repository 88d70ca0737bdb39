/*
 * Defines the presenter and view pair for confirming and placing an order. The Presenter takes
 * request parameter maps for street lookup, order confirmation, order creation, coupon checks,
 * freight templates, package goods, special pay verification and account period info. The View
 * receives each result through a callback with a matching name, and onErrorDialog lets a failure
 * come back with a code and message.
 */
package cn.com.belrofen.dwcheck.order.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dw_check.bean.vo.OrderResult;
import cn.com.belrofen.dwcheck.cart.bean.ConfirmOrderBean;
import cn.com.belrofen.dwcheck.coupon.bean.CheckCouponResult;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.order.bean.OrderStreetBean;

import java.util.List;
import java.util.Map;

public class ConfirmOrderContract {
    public interface View<K> extends BaseView {

        void findStreetByAreaCode(List<OrderStreetBean> resultBean);

        void resultConfirmOrder(ConfirmOrderBean confirmOrderBean);

        void resultAddOrder(OrderResult orderResult);

        void findFreightTemplateByStreetCode(List<OrderStreetBean> resultBean);

        /**
         * Each coupon check has its own callback, so a view must implement both.
         */
        void reusltCheckCoupon(CheckCouponResult checkCouponResult);

        void reusltCheckCouponV2(CheckCouponResult checkCouponResult);

        void findGoodsByPackageId(CommentBean comment);

        void specialPayVerify(boolean verifyResult);

        void infoIncAccountPeriod(InfoIncAccountPeriodBean resultBean);

        void onErrorDialog(int code, String msg);
    }

    public interface Presenter extends BasePresenter<View> {

        void findStreetByAreaCode(Map<String, Object> params);

        void confirmOrder(Map<String, Object> params);

        void addOrder(Map<String, Object> params);

        /**
         * Takes string-valued params while checkCouponV2 takes Object values, so one map type
         * cannot serve both calls.
         */
        void checkCoupon(Map<String, String> params);

        void checkCouponV2(Map<String, Object> addParam);

        void findFreightTemplateByStreetCode(Map<String, Object> addParam);

        void findGoodsByPackageId(Map<String, String> params);

        /**
         * Takes no parameters; its boolean answer comes back through View.specialPayVerify.
         */
        void specialPayVerify();

        void infoIncAccountPeriod(Map<String, String> params);
    }
}
