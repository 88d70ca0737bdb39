/*
 * Pairs the sign-up view and presenter. sendMsgCode answers through resultCode and register
 * through resultRegisterSuccess; each request takes its fields as a string map, and neither
 * callback carries data.
 */
package cn.com.belrofen.dwcheck.register.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;

import java.util.Map;

public class RegisterContract {

  public interface View<K> extends BaseView{

    /**
     * 验证码发送
     */
    void resultCode();

    /**
     * 注册成功
     */
    void resultRegisterSuccess();

  }

  public interface Presenter extends BasePresenter<RegisterContract.View>{

    /**
     * 发送验证码
     * @param params
     */
    void sendMsgCode(Map<String,String> params);

    /**
     * 用户注册
     * @param params
     */
    void register(Map<String, String> params);

  }

}
