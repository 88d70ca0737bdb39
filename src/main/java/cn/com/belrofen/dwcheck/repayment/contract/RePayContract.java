/*
 * Declares the repayment flow between presenter and view: choosing the payment logic, loading
 * order info, account info, signed bank cards and best-offer hints, trial-calculating the amount,
 * checking for pending audits, paying by launch or balance, and querying the result. Most requests
 * have a view callback of the same name, but queryOrder is answered through resultQueryOrder,
 * payBalances through resultPayBalances, and payLaunchPC has no callback of its own.
 */
package cn.com.belrofen.dwcheck.repayment.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.bank.bean.MyBankBean;
import cn.com.belrofen.dwcheck.home.bean.InfoIncAccountPeriodBean;
import cn.com.belrofen.dwcheck.pay.bean.OldPayLogicBean;
import cn.com.belrofen.dwcheck.pay.bean.RechargeResult;
import cn.com.belrofen.dwcheck.repayment.bean.AccountInfoBean;
import cn.com.belrofen.dwcheck.repayment.bean.BestOfferBean;
import cn.com.belrofen.dwcheck.repayment.bean.RepayBean;

import java.util.List;
import java.util.Map;

public class RePayContract {
    /**
     * findSignBankList declares isShowDialog and addBankCard, and the view's callback of the same
     * name declares both flags again beside the card list, so they can be carried from request to
     * result.
     */
    public interface Presenter extends BasePresenter<View> {

        /**
         * Takes no input; the view learns which payment path to use from the OldPayLogicBean
         * passed to its isExcuteOldPayLogic callback.
         */
        void isExcuteOldPayLogic();
        /**
         * 查询订单结果
         */
        void queryOrder(Map<String, String> map);

        /**
         * 使用账期
         */
        void infoIncAccountPeriod(Map<String, String> map);

        /**
         * 最优惠提醒
         */
        void discountsInfo(String orderId, String amount);

        /**
         * 待还款订单列表
         */
        void futureBackMoneyinfo(String orderNo);

        /**
         * 获取用户基本信息
         */
        void findAccountInfo();

        /**
         * 查找银行卡信息
         *
         * @param map
         * @param isShowDialog
         * @param addBankCard
         */
        void findSignBankList(Map<String, Object> map, boolean isShowDialog, boolean addBankCard);

        /**
         * 还款试算
         *
         * @param map
         */
        void repaymentAmount(Map<String, Object> map);

        /**
         * 校验是否有待审核订单
         */
        void hasPendingAudit(String offerNo);

        /**
         * 还款
         */
        void payLaunch(Map<String, Object> map);

        /**
         * Takes the same kind of map as payLaunch, but the view declares no callback of the same
         * name for it.
         */
        void payLaunchPC(Map<String, Object> map);

        /**
         * 余额支付
         */
        void payBalances(Map<String, String> map);
    }

    /**
     * Several callbacks carry no data or a loose type: resultQueryOrder receives a plain Object,
     * hasPendingAudit takes no arguments, and repaymentAmountErr is a separate argument-less
     * callback beside repaymentAmount, which receives the amount as a String.
     */
    public interface View<K> extends BaseView {
        /**
         * 查询订单结果
         */
        void resultQueryOrder(Object amountBean);

        /**
         * 使用账期
         *
         * @param infoIncAccountPeriodBean
         */
        void infoIncAccountPeriod(InfoIncAccountPeriodBean infoIncAccountPeriodBean);

        /**
         * 最优惠提醒
         *
         * @param bestOfferBean
         */
        void discountsInfo(BestOfferBean bestOfferBean);

        /**
         * 待还款订单列表
         *
         * @param repayBeanList
         */
        void futureBackMoneyinfo(RepayBean repayBeanList);

        /**
         * 还款金额
         *
         * @param amount
         */
        void repaymentAmount(String amount);

        /**
         * 还款金额
         */
        void repaymentAmountErr();


        /**
         * 获取用户基本信息
         *
         * @param accountInfoBean
         */
        void findAccountInfo(AccountInfoBean accountInfoBean);

        /**
         * 找银行卡列表
         *
         * @param myBankBeanList
         * @param isShowDialog
         * @param addBankCard
         */
        void findSignBankList(List<MyBankBean> myBankBeanList, boolean isShowDialog, boolean addBankCard);

        /**
         * 校验是否有待审核订单
         */
        void hasPendingAudit();

        /**
         * 还款
         *
         * @param rechargeResult
         */
        void payLaunch(RechargeResult rechargeResult);

        /**
         * 余额支付返回
         *
         * @param rechargeResult
         */
        void resultPayBalances(RechargeResult rechargeResult);
        /**
         * 是否执行老支付逻辑
         *
         * @param oldPayLogicBean
         */
        void isExcuteOldPayLogic(OldPayLogicBean oldPayLogicBean);
    }
}
