/*
 * Pairs the view and presenter for confirming or cancelling a login: the presenter takes a
 * parameter map for each request and reports success through the view method of the same name.
 */
package cn.com.belrofen.dwcheck.feature.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;

import java.util.Map;

public class AuthorizedLoginContract {
    public interface View<K> extends BaseView {

        void cancelLogin(int loginId);
        void confirmLogin(int loginId);
    }
    public interface Presenter extends BasePresenter<View> {
        void cancelLogin(Map<String, Object> params);
        void confirmLogin(Map<String, Object> params);
    }
}
