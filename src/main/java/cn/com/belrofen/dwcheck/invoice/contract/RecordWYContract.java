/*
 * Has the same two requests as the history contract, a list query and a repeat query, both taking
 * string parameter maps. The list result arrives as a BasePageEntity of InvoiceDataBean items,
 * while the repeat result keeps the InvoiceOnceAgainBean type.
 */
package cn.com.belrofen.dwcheck.invoice.contract;

import cn.com.belrofen.dw_check.base.BasePresenter;
import cn.com.belrofen.dw_check.base.BaseView;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceDataBean;
import cn.com.belrofen.dwcheck.invoice.bean.InvoiceOnceAgainBean;
import cn.com.belrofen.dwcheck.live.bean.BasePageEntity;

import java.util.Map;

public class RecordWYContract {
    public interface View<K> extends BaseView {

        /*历史发票列表查询接口*/
        void resultQueryInvoiceList(BasePageEntity<InvoiceDataBean> result);
        /*再来一次*/
        void resultQueryInvoiceOnceAgain(InvoiceOnceAgainBean result);

    }

    public interface Presenter extends BasePresenter<View> {

        //历史发票列表查询接口
        void queryInvoiceList(Map<String,String> params);

        //再来一次
        void queryInvoiceOnceAgain(Map<String,String> params);

    }
}
