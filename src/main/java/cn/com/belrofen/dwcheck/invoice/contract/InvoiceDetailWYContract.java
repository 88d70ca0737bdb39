/*
 * Has the same request as the invoice-detail contract, but the view's callback receives a
 * BasePageEntity of InvoiceDataOderBean items instead of one bean.
 */
package cn.com.belrofen.dwcheck.invoice.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceDataOderBean;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;

import java.util.Map;

public class InvoiceDetailWYContract {
    public interface View<K> extends BaseView {
        /*通过id查询开票详情*/
        void resultQueryInvoiceById(BasePageEntity<InvoiceDataOderBean> result);
    }

    public interface Presenter extends BasePresenter<View> {
        /*通过id查询开票详情*/
        void queryInvoiceById(Map<String,String> params);
    }
}
