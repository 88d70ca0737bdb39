/*
 * Defines the invoice-detail exchange: queryInvoiceById takes string request parameters, and the
 * view receives one QueryInvoiceByIdBean through resultQueryInvoiceById.
 */
package cn.com.belrofen.dwcheck.invoice.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.invoice.bean.QueryInvoiceByIdBean;

import java.util.Map;

public class InvoiceDetailContract {
    public interface View<K> extends BaseView {
        /*通过id查询开票详情*/
        void resultQueryInvoiceById(QueryInvoiceByIdBean result);
    }

    public interface Presenter extends BasePresenter<View> {
        /*通过id查询开票详情*/
        void queryInvoiceById(Map<String,String> params);
    }
}
