/*
 * Pairs the invoice history screen with its presenter. queryInvoiceList answers through
 * resultQueryInvoiceList with an OrderBean, and queryInvoiceOnceAgain answers through
 * resultQueryInvoiceOnceAgain with an InvoiceOnceAgainBean.
 */
package cn.com.belrofen.dwcheck.invoice.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceOnceAgainBean;
import cn.com.belrofen.dwcheck.invoice.bean.OrderBean;

import java.util.Map;

public class RecordContract {
    public interface View<K> extends BaseView {

        /*历史发票列表查询接口*/
        void resultQueryInvoiceList(OrderBean result);
        /*再来一次*/
        void resultQueryInvoiceOnceAgain(InvoiceOnceAgainBean result);

    }

    /**
     * Both requests take string parameter maps.
     */
    public interface Presenter extends BasePresenter<View> {

        //历史发票列表查询接口
        void queryInvoiceList(Map<String,String> params);

        //再来一次
        void queryInvoiceOnceAgain(Map<String,String> params);

    }
}
