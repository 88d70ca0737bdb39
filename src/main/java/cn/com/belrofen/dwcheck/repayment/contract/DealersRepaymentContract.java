/*
 * Declares the presenter requests and matching view callbacks for a dealer repayment screen:
 * account period lookup, a special-payment check, repayment info for one order number, and
 * launching a repayment. Each presenter request has a view callback of the same name that receives
 * its result. specialPayVerify takes no input and is answered with a boolean.
 */
package cn.com.belrofen.dwcheck.repayment.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.pay.bean.RechargeResult;
import cn.com.belrofen.dwcheck.repayment.bean.RepayBean;

import java.util.Map;

public class DealersRepaymentContract {
    public interface Presenter extends BasePresenter<View> {
        /**
         * 账期
         */
        void infoIncAccountPeriod(Map<String, String> map);


        /**
         * 特殊支付,传递参数判断
         */
        void specialPayVerify();

        /**
         * 接口返回数据
         */
        void futureBackMoneyinfo(String orderNo);


        /**
         * 还款
         */
        void payLaunch(Map<String, Object> map);

    }

    public interface View<K> extends BaseView {

        /**
        * 接口返回数据
        */
        void futureBackMoneyinfo(RepayBean repayBean);

        /**
         * 账期返回数据
         */
        void infoIncAccountPeriod(InfoIncAccountPeriodBean infoIncAccountPeriodBean);

        /**
         * 特殊支付返回判断
         */
        void specialPayVerify(boolean isOpen);


        /**
         * 还款返回数据
         */
        void payLaunch(RechargeResult rechargeResult);
    }
}
