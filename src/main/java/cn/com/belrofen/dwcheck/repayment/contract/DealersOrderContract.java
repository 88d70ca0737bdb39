/*
 * Pairs a presenter that requests the pending-repayment order list for a shop code and order type
 * with a view that receives the result as a DealerOderPrentBean.
 */
package cn.com.belrofen.dwcheck.repayment.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.repayment.bean.DealerOderPrentBean;

public class DealersOrderContract {
    public interface Presenter extends BasePresenter<View> {
        /**
         * 待还款订单列表
         *
         * @param shopCode
         * @param orderType
         */
        void futureBackMoneyList(String shopCode, String orderType);

    }

    public interface View<K> extends BaseView {
        void futureBackMoneyList(DealerOderPrentBean dealerOderPrentBean);
    }
}
