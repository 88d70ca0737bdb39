/*
 * Declares three Presenter requests and three same-named View callbacks; getMain sends
 * String-valued params, while changeMainMsgCode and code send Object-valued maps.
 */
package cn.com.belrofen.dwcheck.mine.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.mine.bean.DBean;

import java.util.Map;

public class EMContract {
    public interface Presenter extends BasePresenter<View> {
        void getMain(Map<String, String> params);

        void changeMainMsgCode(Map<String, Object> params);

        void code(Map<String, Object> params);
    }

    public interface View<K> extends BaseView {
        void getMain(DBean code);

        /**
         * Takes no argument, unlike the getMain and code callbacks.
         */
        void changeMainMsgCode();

        void code(String result);
    }
}
