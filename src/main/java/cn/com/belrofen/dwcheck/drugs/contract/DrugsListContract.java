/*
 * Pairs a presenter that queries drug-find records by id, using string parameters, with a view
 * that receives the resulting DrugsList.
 */
package cn.com.belrofen.dwcheck.drugs.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.drugs.bean.DrugsList;

import java.util.Map;

public class DrugsListContract {

    public interface Presenter extends BasePresenter<View> {

        void queryGoodsFindById(Map<String, String> packageQueryParam);

    }

    public interface View<K> extends BaseView {
        void resultQueryGoodsFindById(DrugsList data);
    }

}
