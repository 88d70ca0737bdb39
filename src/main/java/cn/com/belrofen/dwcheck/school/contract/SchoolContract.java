/*
 * Pairs a view that receives a list of ShopInfoBean with a presenter, bound to that view, which
 * requests the list using a map of string parameters.
 */
package cn.com.belrofen.dwcheck.school.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.mine.bean.ShopInfoBean;

import java.util.List;
import java.util.Map;

public class SchoolContract {

    public interface View<K> extends BaseView {

        void resultQueryShopNameList(List<ShopInfoBean> list);

    }

    public interface Presenter extends BasePresenter<View> {
        void queryShopNameList(Map<String, String> params);
    }
}
