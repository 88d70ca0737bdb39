/*
 * Defines the presenter and view pair for the order detail screen. The presenter sends one request
 * per action: tracking, settlement, detail query, cancel, reorder, accept, receipt check, special
 * pay verify and account period. The view receives each result in a callback for the same purpose.
 * Cancel, reorder and accept return only a result message string.
 */
package cn.com.belrofen.dwcheck.order.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.PayResult;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.order.bean.CheckBean;
import cn.com.belrofen.dwcheck.order.bean.LogisticsV2Bean;
import cn.com.belrofen.dwcheck.order.bean.OrderInfoDetailBean;

import java.util.List;
import java.util.Map;

/**
 * 订单详情 view P M
 */
public class OrderDetailContract {

    public interface View<K> extends BaseView{

        void resultExpressInfo(List<LogisticsV2Bean.ExpressBean> logistics);

        void addSettleOrder(PayResult payResult);

        void queryOrderDetailsById(OrderInfoDetailBean resultBean);

        void cancelOrder(String resultMsg);

        void onceAgainOrder(String resultMsg);

        void acceptOrder(String resultMsg);

        /**
         * Receives an index alongside the result, and Presenter.orderReceiptCheck also takes an
         * index, so the view can match an answer to the item that asked for it.
         */
        void orderReceiptCheck(CheckBean checkBean, int index);

        void specialPayVerify(boolean verifyResult);

        void infoIncAccountPeriod(InfoIncAccountPeriodBean resultBean);
    }

    public interface Presenter extends BasePresenter<View> {

        void getExpressInfo(Map<String, String> requestBody);

        void addSettleOrder(Map<String, String> postParams);

        /**
         * Unlike the other requests here, the detail query takes Object values in its parameter
         * map.
         */
        void queryOrderDetailsById(Map<String, Object> postParams);

        void cancelOrder(Map<String, String> postParam);

        void onceAgainOrder(Map<String, String> postParam);

        void acceptOrder(Map<String, String> postParam);

        void orderReceiptCheck(Map<String, String> postParam, int index);

        void specialPayVerify();

        void infoIncAccountPeriod(Map<String, String> postParam);
    }
}
