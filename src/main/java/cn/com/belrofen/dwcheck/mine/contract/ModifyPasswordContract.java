/*
 * Declares a password-change request taking a String map and a View callback with no arguments, so
 * completion carries no data.
 */
package cn.com.belrofen.dwcheck.mine.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;

import java.util.Map;

public class ModifyPasswordContract {
    public interface Presenter extends BasePresenter<View> {
        void modifyPassword(Map<String, String> params);
    }

    public interface View<K> extends BaseView {
        void resultModifyPassword();
    }
}
