/*
 * Pairs a presenter request that looks up affairs for the current shop, taking no arguments, with
 * a view callback that receives the resulting AffairsBean list.
 */
package cn.com.belrofen.dwcheck.after.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.home.bean.AffairsBean;

import java.util.List;

public class AfterContract {

    public interface Presenter extends BasePresenter<View> {
        void findAffairsByShopId();
    }

    // Create the View for the presenter
    public interface View<K> extends BaseView {

        void findAffairsByShopId(List<AffairsBean> order);
    }
}
