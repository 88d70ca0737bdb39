/*
 * Pairs a presenter that fetches express tracking entries and shop info with a view that receives
 * them.
 */
package cn.com.belrofen.dwcheck.order.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.order.bean.LogisticsV2Bean;
import cn.com.belrofen.dwcheck.mine.bean.ShopInfoBean;

import java.util.List;
import java.util.Map;

public class LogisticsContract {

    public interface View<K> extends BaseView{

        void getExpressInfo(List<LogisticsV2Bean.ExpressBean> resultBean);

        void queryShopInfoOrder(ShopInfoBean resultBean);
    }

    public interface Presenter extends BasePresenter<View> {
        /**
         * The result arrives in View.getExpressInfo as a list of ExpressBean, while queryShopInfo
         * answers through queryShopInfoOrder, whose name differs from the request.
         */
        void getExpressInfo(Map<String, String> postParam);

        void queryShopInfo();
    }
}
