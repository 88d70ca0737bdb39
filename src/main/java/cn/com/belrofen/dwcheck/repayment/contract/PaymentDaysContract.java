/*
 * Pairs a presenter that queries transaction details from string request fields with a view that
 * receives them as a BalanceDetailBean.
 */
package cn.com.belrofen.dwcheck.repayment.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.charge.bean.BalanceDetailBean;

import java.util.Map;

public class PaymentDaysContract {
    public interface Presenter extends BasePresenter<View> {
        /**
         * 交易明细
         */
        void queryBalanceDetail(Map<String, String> map);


    }

    public interface View<K> extends BaseView {
        /**
         * 交易明细
         */
        void queryBalanceDetail(BalanceDetailBean balanceDetailBean);
    }
}
