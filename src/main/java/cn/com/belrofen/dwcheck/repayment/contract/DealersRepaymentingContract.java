/*
 * Declares presenter requests for account periods, balance and repayment launch, with view
 * callbacks receiving an InfoIncAccountPeriodBean, a BalanceDataBean and a RechargeResult.
 */
package cn.com.belrofen.dwcheck.repayment.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.charge.bean.BalanceDataBean;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.pay.bean.RechargeResult;

import java.util.Map;

public class DealersRepaymentingContract {
    public interface Presenter extends BasePresenter<View> {
        void infoIncAccountPeriod(Map<String, String> map);

        void balance();

        void payLaunch(Map<String, Object> map);

        /**
         * Unlike the other three requests, payLaunchPC has no view callback of the same name.
         */
        void payLaunchPC(Map<String, Object> map);
    }

    public interface View<K> extends BaseView {
        void infoIncAccountPeriod(InfoIncAccountPeriodBean infoIncAccountPeriodBean);

        void balance(BalanceDataBean balanceDataBean);

        void payLaunch(RechargeResult rechargeResult);
    }
}
