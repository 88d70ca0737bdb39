/*
 * Declares the rebate query and the draw-popup check. The popup result is a boxed Boolean that may
 * be null, so check it before unboxing.
 */
package cn.com.belrofen.dwcheck.charge.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;

import java.util.Map;

public class RebateContract {
    public interface View<K> extends BaseView {

        void queryRebate(String result);

        void findDrawPopupResult(Boolean result);

    }

    public interface Presenter extends BasePresenter<View> {

        void queryRebate(Map<String, String> params);

        void findDrawPopup(Map<String, String> params);

    }
}
