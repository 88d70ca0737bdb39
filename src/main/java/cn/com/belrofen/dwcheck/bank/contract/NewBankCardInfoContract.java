/*
 * Presenter and View pairs for adding a new card: each of the four Presenter methods takes a Map
 * of parameters, and the View method with the same name receives the result. The card lookup also
 * has its own failure callback, findCardNameByCardMarkErr, which carries no error details.
 */
package cn.com.belrofen.dwcheck.bank.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.bank.bean.BankInfoBean;
import cn.com.belrofen.dwcheck.bank.bean.CorporateBean;
import cn.com.belrofen.dwcheck.bank.bean.SignedBankBean;

import java.util.List;
import java.util.Map;

public class NewBankCardInfoContract {

    public interface View<K> extends BaseView {
        void findCardNameByCardMarkErr();
        void findCardNameByCardMark(BankInfoBean bankInfo);

        void findShopInfoPerson(List<CorporateBean> list);

        void createFaceRecognitionUrl(SignedBankBean platformSign);

        void signBankCard(SignedBankBean baseStringDateBean);
    }


    public interface Presenter extends BasePresenter<View> {

        void findCardNameByCardMark(Map<String, Object> map);
        void findShopInfoPerson(Map<String, Object> map);

        void createFaceRecognitionUrl(Map<String, Object> map);

        void signBankCard(Map<String, Object> map);
    }

}
