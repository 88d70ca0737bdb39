/*
 * Holds only the parameterless queryInvoice request and its resultQueryInvoice callback, which
 * uses the same InvoiceResult type as the full invoice contract.
 */
package cn.com.belrofen.dwcheck.invoice.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dw_check.bean.vo.InvoiceResult;

public class InvoiceShowContract {
    public interface View<K> extends BaseView {
        /*查询发票信息*/
        void resultQueryInvoice(InvoiceResult result);

    }

    public interface Presenter extends BasePresenter<View> {
        //查询发票
        void queryInvoice();

    }
}
