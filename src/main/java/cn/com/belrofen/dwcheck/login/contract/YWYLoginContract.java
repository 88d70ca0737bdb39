/*
 * Defines salesman login. sendMsgCode requests a code and is answered by resultCode. codeLogin
 * then signs in and is answered by resultCodeLogin with an AgentBean. Both requests take
 * Object-valued maps, unlike the string maps the shop contracts use.
 */
package cn.com.belrofen.dwcheck.login.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.main.bean.agent.AgentBean;

import java.util.Map;

/**
 * Salesman (agent) login with a message code.
 */
public class YWYLoginContract {

    public interface View<K> extends BaseView {
        /** 验证码已发送 */
        void resultCode();

        void resultCodeLogin(AgentBean bean);
    }

    public interface Presenter extends BasePresenter<View> {
        void codeLogin(Map<String, Object> map);

        void sendMsgCode(Map<String, Object> map);
    }
}
