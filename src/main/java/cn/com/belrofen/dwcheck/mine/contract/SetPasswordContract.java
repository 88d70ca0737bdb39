/*
 * Declares three Presenter requests taking String maps, for sending a message code, setting or
 * changing the pay password, and updating it by code, and three View callbacks, of which only
 * resultModifyPayPassword carries data, a String message.
 */
package cn.com.belrofen.dwcheck.mine.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;

import java.util.Map;

public class SetPasswordContract {
    public interface Presenter extends BasePresenter<View> {
        /**
         * 发送验证码
         */
        void sendMsgCode(Map<String, String> map);


        /**
         * 支付密码设置或修改
         */
        void modifyPayPassword(Map<String, String> map);

        void updatePayPasswordCode(Map<String, String> map);
    }

    public interface View<K> extends BaseView {
        void resultCode();

        void resultModifyPayPassword(String mess);
        void resultUpdatePayPasswordCode();
    }
}
