/*
 * Declares a parameterless balance-list request on the Presenter, bound to BalanceContract.View,
 * and a View callback that receives one BalanceResult.
 */
package cn.com.belrofen.dwcheck.mine.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.BalanceResult;

public class BalanceContract {

    public interface Presenter extends BasePresenter<BalanceContract.View> {
        void queryBalanceList();
    }

    public interface View<K> extends BaseView {
        void resultQueryBalanceList(BalanceResult balanceResult);
    }
}
