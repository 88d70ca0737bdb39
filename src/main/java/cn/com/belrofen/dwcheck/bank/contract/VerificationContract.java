/*
 * Presenter.smsApply takes its request parameters as a Map, and View.smsApply receives a
 * BankCarSmsBean holding the response fields, including errCode and errMsg.
 */
package cn.com.belrofen.dwcheck.bank.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.bank.bean.BankCarSmsBean;

import java.util.Map;

public class VerificationContract {
    public interface View<K> extends BaseView {

        void smsApply(BankCarSmsBean carSmsBean);

    }


    public interface Presenter extends BasePresenter<VerificationContract.View> {

        void smsApply(Map<String, Object> map);
    }
}
