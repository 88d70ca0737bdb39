/*
 * Gives the logistics list a presenter that fetches express entries from a string parameter map
 * and a view that gets them in resultExpressInfo.
 */
package cn.com.belrofen.dwcheck.order.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.order.bean.LogisticsV2Bean;

import java.util.List;
import java.util.Map;

public class LogisticsListContract {

    public interface View<K> extends BaseView{

        void resultExpressInfo(List<LogisticsV2Bean.ExpressBean> resultBean);
    }

    public interface Presenter extends BasePresenter<View> {
        void getExpressInfo(Map<String, String> postParam);
    }
}
