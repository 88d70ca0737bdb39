/*
 * Pairs a presenter request for a credit H5 page with the view callback that receives the result
 * as a string.
 */
package cn.com.belrofen.dwcheck.blank_note.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;

public class ApplyNoteContract {
    public interface View<K> extends BaseView {
        void resultFindCreditH5(String h5);
    }

    public interface Presenter extends BasePresenter<View> {
        void findCreditH5();
    }
}
