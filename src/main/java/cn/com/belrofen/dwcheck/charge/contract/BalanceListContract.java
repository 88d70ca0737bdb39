/*
 * Declares the view and presenter roles for the balance list screen. Each presenter request has a
 * view callback of the same name that takes the result bean. queryBalanceList and
 * queryBalanceDetail take a string map of parameters, while balance takes none.
 */
package cn.com.belrofen.dwcheck.charge.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.charge.bean.BalanceDataBean;
import cn.com.belrofen.dwcheck.charge.bean.BalanceDetailBean;
import cn.com.belrofen.dwcheck.charge.bean.BalanceListBean;

import java.util.Map;

public class BalanceListContract {
    public interface View<K> extends BaseView {

        void queryBalanceList(BalanceListBean balanceListBean);

        /**
         * An empty default, so views that ignore list failures need not override it.
         */
        default void queryBalanceListErr() {}

        void queryBalanceDetail(BalanceDetailBean balanceDetailBean);

        void balance(BalanceDataBean balanceDataBean);

    }

    public interface Presenter extends BasePresenter<View> {

        void queryBalanceList(Map<String, String> params);

        void queryBalanceDetail(Map<String, String> params);

        void balance();
    }



}
