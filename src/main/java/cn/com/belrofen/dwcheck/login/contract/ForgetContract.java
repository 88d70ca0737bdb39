package cn.com.belrofen.dwcheck.login.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;

import java.util.Map;

/**
 * Password recovery: send a message code and verify it.
 */
public class ForgetContract {

    public interface View<K> extends BaseView {
        /** 验证码已发送 */
        void resultCode();

        /** The code was right; token is the one the server returned (may be null). */
        void resultVerifyCode(String token);
    }

    public interface Presenter extends BasePresenter<View> {
        void verifyCode(Map<String, String> map);

        void sendMsgCode(Map<String, String> map);
    }
}
