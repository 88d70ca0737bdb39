package cn.com.belrofen.dwcheck.login.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.login.bean.LoginBean;

import java.util.Map;

/**
 * Login on a new device with the code sent to the shop's phone.
 */
public class VCContract {

    public interface View<K> extends BaseView {
        void resultLogin(LoginBean bean);
    }

    public interface Presenter extends BasePresenter<View> {
        void loginForTrust(Map<String, Object> map);
    }
}
