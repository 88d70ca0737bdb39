/*
 * Pairs two refund-list requests with view callbacks of the same names: findRefundList takes a map
 * with Object values and answers with RefundInfoBean, while queryRefundList takes String values
 * and answers with RefundBean.
 */
package cn.com.belrofen.dwcheck.after.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.after.bean.RefundBean;
import cn.com.belrofen.dwcheck.after.bean.RefundInfoBean;

import java.util.Map;

/**
 * 功    能：申请售后片段
 */
public class AfterFragmentContract {

    public interface Presenter extends BasePresenter<View> {
        void findRefundList(Map<String,Object> map);
        void queryRefundList(Map<String,String> map);
    }

    // Create the View for the presenter
    public interface View<K> extends BaseView {

        void findRefundList(RefundInfoBean result);
        void queryRefundList(RefundBean result);
    }
}
