/*
 * Pairs the filter screen's view and presenter. The presenter takes a string map of query
 * parameters, and the view gets the resulting AttrNameProductionBean through its one callback.
 */
package cn.com.belrofen.dwcheck.search.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.search.bean.AttrNameProductionBean;

import java.util.Map;

public class FilterContract {

    public interface View<K> extends BaseView {

        void resultQueryProductionNameListAndAttrNameList(AttrNameProductionBean bean);
    }

    public interface Presenter extends BasePresenter<View> {

        void queryProductionNameListAndAttrNameList(Map<String, String> map);
    }
}
