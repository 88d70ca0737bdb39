/*
 * Declares a presenter that fetches pending-repayment order lists, one by shop code and order type
 * and one by shop code alone, plus the available account periods, each with a view callback of the
 * same name. Both list requests deliver a DealerOderPrentBean, so the view tells their results
 * apart only by which callback fires.
 */
package cn.com.belrofen.dwcheck.repayment.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.repayment.bean.DealerOderPrentBean;

import java.util.Map;

public class FullRepayItemContract {
    public interface Presenter extends BasePresenter<View> {
        /**
         * 待还款订单列表,orderType是否全部账期
         *
         * @param shopCode
         * @param orderType
         */
        void futureBackMoneyList(String shopCode, String orderType);
        /**
         * 待还款订单列表
         *
         * @param shopCode
         */
        void allfutureBackMoneyList(String shopCode);
        /**
         * 可用账期
         *
         * @param map
         */
        void infoIncAccountPeriod(Map<String, String> map);
    }

    public interface View<K> extends BaseView {

        void futureBackMoneyList(DealerOderPrentBean dealerOderPrentBean);
        void allfutureBackMoneyList(DealerOderPrentBean dealerOderPrentBean);
        void infoIncAccountPeriod(InfoIncAccountPeriodBean infoIncAccountPeriodBean);
    }
}
