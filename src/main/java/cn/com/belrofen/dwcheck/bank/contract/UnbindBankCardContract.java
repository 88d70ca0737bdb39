/*
 * Presenter.signDiscard sends its parameters as a Map, and View.signDiscard receives only a
 * boolean outcome, with no error code or message.
 */
package cn.com.belrofen.dwcheck.bank.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;

import java.util.Map;

public class UnbindBankCardContract {

    public interface View<K> extends BaseView {

        void signDiscard(boolean success);

    }


    public interface Presenter extends BasePresenter<UnbindBankCardContract.View> {


        void signDiscard(Map<String, Object> map);
    }
}
