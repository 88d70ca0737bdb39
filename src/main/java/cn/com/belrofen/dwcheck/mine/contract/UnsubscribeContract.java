/*
 * Declares a parameterless closeUnsubscribe request and a View callback taking a primitive
 * boolean, which can never be null.
 */
package cn.com.belrofen.dwcheck.mine.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;

public class UnsubscribeContract {
    public interface Presenter extends BasePresenter<View> {

        void closeUnsubscribe();
    }

    public interface View<K> extends BaseView {

        void resultcloseUnsubscribe(boolean is);
    }
}
