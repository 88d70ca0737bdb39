/*
 * Pairs a view callback interface with a presenter interface for an order list screen. Each
 * presenter method takes its request parameters as a string map, and on success the implementation
 * calls the view method of the same name with the result. The exception is getExpressInfo, which
 * reports through resultExpressInfo. Replies that carry no data reach the view as a status code
 * string.
 */
package cn.com.belrofen.dwcheck.order.fragment.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.PayResult;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.order.bean.CheckBean;
import cn.com.belrofen.dwcheck.order.bean.LogisticsV2Bean;
import cn.com.belrofen.dwcheck.order.fragment.bean.OrderBean;

import java.util.List;
import java.util.Map;

public class AllOrderContract {
    public interface View<K> extends BaseView {
        void queryOrderList(List<OrderBean> orderBeanList); // 订单列表

        void addSettleOrder(PayResult payResult);

        void cancelOrder(String code);

        void acceptOrder(String code);

        /**
         * Receives a single verdict; AllOrderPresenter sends false when the request errors, so the
         * view hears back on both the success and error paths.
         */
        void specialPayVerify(boolean isCheck);

        void onceAgainOrder(String code);

        void resultExpressInfo(List<LogisticsV2Bean.ExpressBean> expressBeans);

        /**
         * code and orderId are the values the caller passed to Presenter.orderReceiptCheck, handed
         * back unchanged so the view can tell which order the check belongs to.
         */
        void orderReceiptCheck(CheckBean checkBean,int code,String orderId);

        void infoIncAccountPeriod(InfoIncAccountPeriodBean infoIncAccountPeriodBean);
    }

    /**
     * Bound to the raw View type, so View's type parameter is not fixed here.
     */
    public interface Presenter extends BasePresenter<View> {

        void queryOrderList(Map<String,String> params);

        void addSettleOrder(Map<String,String> params); //结算生产订单

        void cancelOrder(Map<String,String> params);

        void acceptOrder(Map<String,String> params);

        void specialPayVerify();

        void onceAgainOrder(Map<String,String> params);

        void getExpressInfo(Map<String,String> params);

        void orderReceiptCheck(Map<String,String> params,int code,String orderId);

        void infoIncAccountPeriod(Map<String,String> params);
    }
}
