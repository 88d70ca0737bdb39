/*
 * Callback that hands a clicked InvoiceCompanyBean to its registered listener.
 */
package cn.com.belrofen.dwcheck.invoice.itemlistener;

import cn.com.belrofen.dwcheck.invoice.bean.InvoiceCompanyBean;

public interface AutoItemClickListener {
    void checkItemlistener(InvoiceCompanyBean bean);
}
