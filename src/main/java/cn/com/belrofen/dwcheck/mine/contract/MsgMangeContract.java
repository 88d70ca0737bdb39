/*
 * Declares a status lookup and a status update on the Presenter; the View receives the found
 * status, the updated status and, in a separate callback, an error message, all as Strings.
 */
package cn.com.belrofen.dwcheck.mine.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;

public class MsgMangeContract {
    public interface Presenter extends BasePresenter<View> {
        void findEnableStatus();
        void updateEnableStatus(String  status);
    }

    public interface View<K> extends BaseView {
        void findEnableStatus(String s);
        void updateEnableStatus(String  status);
        void updateErrStatus(String msg);
    }
}
