/*
 * Pairs one request with its response: Presenter.findSignBankList takes its parameters as a Map,
 * and View.findSignBankList receives the resulting list of MyBankBean, which MyBankCardAdapter can
 * display.
 */
package cn.com.belrofen.dwcheck.bank.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.bank.bean.MyBankBean;

import java.util.List;
import java.util.Map;

public class MyBankCardContract {
    public interface View<K> extends BaseView {

        void findSignBankList(List<MyBankBean> bankList);

    }


    public interface Presenter extends BasePresenter<MyBankCardContract.View> {

        void findSignBankList(Map<String, Object> map);
    }
}
