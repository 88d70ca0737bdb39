/*
 * Declares a presenter that fetches the pending-repayment list for one order number and the
 * available account periods, with view callbacks of the same names receiving a DealerOderPrentBean
 * and an InfoIncAccountPeriodBean.
 */
package cn.com.belrofen.dwcheck.repayment.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.repayment.bean.DealerOderPrentBean;

import java.util.Map;

public class ShouldRepayItemContract {
    public interface Presenter extends BasePresenter<View> {
        /**
         * 待还款订单列表
         *
         * @param orderNo
         */
        void futureBackMoneyList(String orderNo);

        /**
         * 可用账期
         *
         * @param map
         */
        void infoIncAccountPeriod(Map<String, String> map);
    }

    public interface View<K> extends BaseView {

        void futureBackMoneyList(DealerOderPrentBean dealerOderPrentBean);

        void infoIncAccountPeriod(InfoIncAccountPeriodBean infoIncAccountPeriodBean);
    }
}
