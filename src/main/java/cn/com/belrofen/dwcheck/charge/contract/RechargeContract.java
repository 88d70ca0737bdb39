/*
 * Declares the recharge screen roles: shop affairs, a dictionary status lookup and a balance
 * query. View callbacks carry an affairs list, a Balance and a TopUpStatusBean.
 */
package cn.com.belrofen.dwcheck.charge.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.charge.bean.Balance;
import cn.com.belrofen.dwcheck.charge.bean.TopUpStatusBean;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.QueryMap;

public class RechargeContract {
    public interface View<K> extends BaseView {

        void findAffairsByShopId(List<AffairsBean> affairsBeans);

        void resultQuery(Balance balance);

        void resultTopUp(TopUpStatusBean topUpStatusBean);

    }

    public interface Presenter extends BasePresenter<View> {

        void findAffairsByShopId();

        /**
         * The map's keys and values are strings and are passed through as given.
         */
        void getDictStatusByTypeNoStatus(@QueryMap Map<String, String> params);

        /**
         * Takes no parameters, while the view receives a Balance through resultQuery.
         */
        void queryBalance();
    }
}
