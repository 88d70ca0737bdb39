/*
 * Declares the presenter and view pair for the payment screen. Each presenter call starts one
 * request, either from a parameter map or with no arguments, and PayPresenter answers through the
 * matching view method. For example, payOrder answers through resultPayOrder, and
 * queryOrderResultTimer answers through resultPaySuccessObj. The view also inherits the
 * loading-dialog calls from BaseView, and the presenter uses them around each request.
 */
package cn.com.belrofen.dwcheck.pay.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.PayResult;
import cn.com.belrofen.dwcheck.bank.bean.MyBankBean;
import cn.com.belrofen.dwcheck.blank_note.bean.PandaNoteBean;
import cn.com.belrofen.dwcheck.pay.bean.HbTagingBean;
import cn.com.belrofen.dwcheck.pay.bean.NoteStatsBean;
import cn.com.belrofen.dwcheck.pay.bean.OldPayLogicBean;
import cn.com.belrofen.dwcheck.pay.bean.PayResultBean;

import java.util.List;
import java.util.Map;

public class PayContract {

    public interface View<K> extends BaseView {
        /**
         * PayPresenter.paySuccess calls this with no payload, so the PaySuccessResult from the
         * server never reaches the view.
         */
        void resultPaySuccess();

        /**
         * Receives the untyped payload of queryOrderResultTimer as it arrives, so the view must
         * inspect its type.
         */
        void resultPaySuccessObj(Object object);

        /**
         * The two flags are the ones passed to Presenter.findSignBankList, handed back unchanged.
         * On a request error the list is a new empty list.
         */
        void findSignBankList(List<MyBankBean> myBankBeanList, boolean isShowSuccessDialog, boolean addBankCard);

        void resultSettleOrder(PayResult payResult);

        void resultPayOrder(PayResultBean payResultBean);

        void resultLoanInfo(PandaNoteBean pandaNoteBean);

        void resultInWhiteList(Boolean inWhiteList);

        void findLoanResult(NoteStatsBean noteStatsBean);

        void resultHbStagingList(List<HbTagingBean> hbTagingList);

        void resultFindLoanH5(String panda);

        void resultSharePayOrder();

        void isExcuteOldPayLogic(OldPayLogicBean oldPayLogicBean);

        /**
         * False is delivered both when the server says no and when the request errors.
         */
        void specialPayVerify(boolean yesOrNo);
    }

    public interface Presenter extends BasePresenter<View> {

        /**
         * 特殊的支付  判断
         */
        void specialPayVerify();
        /**
         * 往购物车中添加订单 并结算
         */
        void addSettleOrder(Map<String, String> params);

        /**
         * 支付订单
         */
        void payOrder(Map<String, Object> params);


        /**
         * 获取订单结果
         */
        void queryOrderResultTimer(Map<String, String> params);

        void paySuccess(Map<String, String> params);

        /*
         领取熊猫拿出来的单子  -- 进行领取
         * **/
        void loanInfo();


        void inWhiteList();

        void findLoanResult(Map<String, String> params);

        void hbStagingList(Map<String, String> params);

        void findLoanH5(Map<String, String> params);

        void sharePayOrder(Map<String, Object> params);

        void isExcuteOldPayLogic();

        /**
         * 获取签约信息
         */
        void findSignBankList(Map<String, Object> params,boolean isShowSuccessDialog,boolean addBankCard);

    }
}
