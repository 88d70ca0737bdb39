package cn.com.belrofen.dwcheck.login.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.YZMLoginBean;
import cn.com.belrofen.dwcheck.login.bean.LoginBean;

import java.util.Map;

/**
 * Password login, message-code login and login codes.
 */
public class LoginContract {

    public interface View<K> extends BaseView {
        /** 验证码已发送 */
        void resultCode();

        void resultLogin(LoginBean bean);

        void resultCodeLogin(YZMLoginBean bean);

        /** Error 1054: the device must be verified; the message holds the phone to call. */
        void notVr(String call);

        /** Error 10018: the message holds the contact person as JSON. */
        void AddressNotSelected(String json);
    }

    public interface Presenter extends BasePresenter<View> {
        void login(Map<String, String> map);

        void codeLogin(String code);

        void getCode(Map<String, String> map);

        void sendMsgCode(Map<String, String> map);
    }
}
