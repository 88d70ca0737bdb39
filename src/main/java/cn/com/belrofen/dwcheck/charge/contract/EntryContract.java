/*
 * Declares a one-call view and presenter pair that asks whether to run the old pay logic, the same
 * exchange ChoiceContract exposes.
 */
package cn.com.belrofen.dwcheck.charge.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.pay.bean.OldPayLogicBean;

public class EntryContract {
    public interface View<K> extends BaseView {

        void isExcuteOldPayLogic(OldPayLogicBean oldPayLogic);

    }

    public interface Presenter extends BasePresenter<View> {

        void isExcuteOldPayLogic();
    }
}
