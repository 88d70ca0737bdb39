/*
 * Links an order-detail screen to its presenter: findInvoiceReserveGoodsList takes string
 * parameters, and the view method of the same name receives the InvoiceOrderDetailBean.
 */
package cn.com.belrofen.dwcheck.invoice.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceOrderDetailBean;

import java.util.Map;

public class InvoiceOrderDetailsContract {
    public interface View<K> extends BaseView {
        void findInvoiceReserveGoodsList(InvoiceOrderDetailBean result);
    }

    public interface Presenter extends BasePresenter<View> {
        void findInvoiceReserveGoodsList(Map<String,String> params);
    }
}
