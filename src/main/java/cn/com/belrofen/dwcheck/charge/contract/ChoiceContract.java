/*
 * Declares the view and presenter roles for choosing a payment and carrying it out: listing signed
 * bank cards, rebate and order queries, the special wallet, balance payments and order payment.
 * Most presenter methods have a matching view callback, although the names differ for queries
 * (queryRebate and resultqueryRebate). Parameter maps come in two kinds: Object values for
 * findSignBankList, specialWallet and payOrder, and String values for the rest.
 */
package cn.com.belrofen.dwcheck.charge.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.bank.bean.MyBankBean;
import cn.com.belrofen.dwcheck.charge.bean.SpecialWalletBean;
import cn.com.belrofen.dwcheck.pay.bean.OldPayLogicBean;
import cn.com.belrofen.dwcheck.pay.bean.PayResultBean;
import cn.com.belrofen.dwcheck.pay.bean.PaysResult;
import cn.com.belrofen.dwcheck.pay.bean.RechargeResult;

import java.util.List;
import java.util.Map;

public class ChoiceContract {
    public interface View<K> extends BaseView {

        void findSignBankList(List<MyBankBean> list, boolean showPayTypeDialog, boolean refresh);

        void resultqueryRebate(String money);

        /**
         * Both callbacks take a plain Object, so the receiver must check its type and cast it.
         */
        void resultPaySuccessObj(Object object);

        void resultQueryOrder(Object object);

        void specialWallet(SpecialWalletBean specialWalletBean);

        void resultPayBalance(PaysResult paysResult);

        /**
         * The plural variant returns a RechargeResult, while payBalance's callback gets a
         * PaysResult.
         */
        void resultPayBalances(RechargeResult rechargeResult);

        void resultPayOrder(PayResultBean resultBean);

        void isExcuteOldPayLogic(OldPayLogicBean oldPayLogic);

    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * isShowDialog and addBankCard are passed as flags beside the map, not inside it.
         */
        void findSignBankList(Map<String, Object> map, boolean isShowDialog, boolean addBankCard);

        void queryRebate(Map<String, String> map);

        void queryOrder(Map<String, String> map);

        /**
         * A separate entry from queryOrder with the same map type. Neither signature shows which
         * view callback each one feeds.
         */
        void queryOrderResultTimer(Map<String, String> map);

        void specialWallet(Map<String, Object> map);

        void payBalance(Map<String, String> params);

        void payBalances(Map<String, String> params);

        void payOrder(Map<String, Object> params);

        void isExcuteOldPayLogic();
    }
}
