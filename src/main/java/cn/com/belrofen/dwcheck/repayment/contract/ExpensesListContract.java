/*
 * Pairs a presenter that queries a balance list from string request fields with a view that
 * receives one page of AccountsBean entries wrapped in a BasePageEntity.
 */
package cn.com.belrofen.dwcheck.repayment.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;
import cn.com.belrofen.dwcheck.repayment.bean.AccountsBean;

import java.util.Map;

public class ExpensesListContract {
    public interface Presenter extends BasePresenter<View> {

        void queryBalanceList(Map<String, String> map);

    }

    public interface View<K> extends BaseView {
        void queryBalanceList(BasePageEntity<AccountsBean> listBeanBasePageEntity);
    }
}
