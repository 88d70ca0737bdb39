/*
 * Declares the refund-detail presenter and view: each presenter query takes its parameters as a
 * map (String values for one, Object values for the other) and has its own view callback,
 * resultDetailsByRefundId for AfterDetailResult and resultRefundDetailById for RefundDetailBean.
 */
package cn.com.belrofen.dwcheck.after.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.AfterDetailResult;
import cn.com.belrofen.dwcheck.after.bean.RefundDetailBean;

import java.util.Map;

public class AfterDetailContract {


    public interface Presenter extends BasePresenter<View> {
        //退款详情
        void queryDetailsByRefundId(Map<String,String> map);
        //退款发货物流时详情
        void queryRefundDetailsById(Map<String,Object> map);
    }

    // Create the View for the presenter
    public interface View<K> extends BaseView {

        void resultDetailsByRefundId(AfterDetailResult result);
        void resultRefundDetailById(RefundDetailBean result);

    }
}
