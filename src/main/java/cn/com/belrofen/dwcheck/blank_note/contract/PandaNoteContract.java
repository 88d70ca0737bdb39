/*
 * Declares four presenter requests and the view callbacks that answer them. loanInfo answers
 * through resultsLoanInfo with a PandaNoteBean, while findRepaymentH5, findLoanDetailH5 and
 * findProtocolH5 each answer with a string through the results callback of the same name.
 */
package cn.com.belrofen.dwcheck.blank_note.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.blank_note.bean.PandaNoteBean;

public class PandaNoteContract {
    public interface View<K> extends BaseView {
        void resultsLoanInfo(PandaNoteBean data);
        void resultsFindRepaymentH5(String html);
        void resultsFindLoanDetailH5(String html);
        void resultsFindProtocolH5(String html);
    }

    public interface Presenter extends BasePresenter<View> {
        void loanInfo();
        void findRepaymentH5();
        void findLoanDetailH5();
        void findProtocolH5();
    }
}
