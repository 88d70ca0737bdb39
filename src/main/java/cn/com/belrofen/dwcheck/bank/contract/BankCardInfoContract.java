/*
 * Declares a matched Presenter and View pair for a card-information screen. Each of the four
 * Presenter methods takes its request parameters as a Map, and the View method with the same name
 * receives the parsed result. BasePresenter is bound to the raw View type.
 */
package cn.com.belrofen.dwcheck.bank.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.bank.bean.BankSigningBean;
import cn.com.belrofen.dwcheck.bank.bean.CorporateBean;
import cn.com.belrofen.dwcheck.bank.bean.SignedBankBean;

import java.util.List;
import java.util.Map;

public class BankCardInfoContract {

    public interface View<K> extends BaseView {


        void findShopInfoPerson(List<CorporateBean> list);

        void confirmSign(BankSigningBean realName);

        void addBankCard(SignedBankBean baseStringDateBean);

        void findSignStatus(BankSigningBean realName);
    }


    public interface Presenter extends BasePresenter<BankCardInfoContract.View> {


        void findShopInfoPerson(Map<String, Object> map);

        void confirmSign(Map<String, Object> map);

        void addBankCard(Map<String, Object> map);

        void findSignStatus(Map<String, Object> map);
    }

}
