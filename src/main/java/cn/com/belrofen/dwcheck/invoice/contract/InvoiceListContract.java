/*
 * Covers the order invoice list screen with three requests, each answered by its paired view
 * method: the order list goes to resultQueryInvoiceOrderList, the invoiced amount to
 * resultQueryOrderInvoiceAmount, and the id check to the view method of the same name.
 */
package cn.com.belrofen.dwcheck.invoice.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceAmountBean;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceListBean;

import java.util.List;
import java.util.Map;

public class InvoiceListContract {
    public interface View<K> extends BaseView {
        /*查询下单后历史发票*/
        void resultQueryInvoiceOrderList(InvoiceListBean result);

        /*查询订单开票金额*/
        void resultQueryOrderInvoiceAmount(InvoiceAmountBean result);

        /**
         * Receives the presenter call of the same name, reduced to a Boolean.
         */
        void findNoCreateInvoiceOrderIdS(Boolean result);

    }

    public interface Presenter extends BasePresenter<View> {
        /*查询下单后历史发票*/
        void queryInvoiceOrderList(Map<String,String> params);

        /*查询订单开票金额*/
        void queryOrderInvoiceAmount(Map<String,String> params);

        /**
         * Takes the order ids as a plain list rather than a parameter map.
         */
        void findNoCreateInvoiceOrderIdS(List<String> list);

    }
}
