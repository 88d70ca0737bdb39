/*
 * Declares the broadest role pair in this package. It covers shop affairs, dictionary status,
 * balance list and total, account-period info, future repayment lists and details, and
 * special-payment verification. Presenter inputs vary: string maps for list and period queries,
 * single strings for repayment calls, and nothing for balance and specialPayVerify.
 */
package cn.com.belrofen.dwcheck.charge.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.charge.bean.BalanceDataBean;
import cn.com.belrofen.dwcheck.charge.bean.BalanceListBean;
import cn.com.belrofen.dwcheck.charge.bean.TopUpStatusBean;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.repayment.bean.DealerOderPrentBean;
import cn.com.belrofen.dwcheck.repayment.bean.RepayBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.QueryMap;

public class ReleaseContract {
    public interface View<K> extends BaseView {

        void findAffairsByShopId(List<AffairsBean> affairsBeans);

        void resultTopUp(TopUpStatusBean topUpStatusBean);

        void queryBalanceList(BalanceListBean balanceListBean);

        void balance(BalanceDataBean balanceDataBean);

        void infoIncAccountPeriod(InfoIncAccountPeriodBean infoIncAccountPeriodBean);

        void allfutureBackMoneyList(DealerOderPrentBean dealerOderPrentBean);

        /**
         * Receives the type string beside the bean, so one callback can handle the results of
         * several typed requests.
         */
        void futureBackMoneyList(DealerOderPrentBean dealerOderPrentBean, String type);

        /**
         * A primitive boolean, so unlike the boxed results elsewhere it cannot be null.
         */
        void specialPayVerify(boolean success);

        void futureBackMoneyinfo(RepayBean repayBean);

    }

    public interface Presenter extends BasePresenter<View> {

        void findAffairsByShopId();

        void getDictStatusByTypeNoStatus(@QueryMap Map<String, String> params);

        void queryBalanceList(Map<String, String> params);

        void balance();

        void infoIncAccountPeriod(Map<String, String> params);

        void allfutureBackMoneyList(String params);

        /**
         * Takes the shop id and type as separate strings instead of a map, matching the view
         * callback that echoes the type.
         */
        void futureBackMoneyList(String shopId, String type);

        void specialPayVerify();

        void futureBackMoneyinfo(String params);
    }
}
