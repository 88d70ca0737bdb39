/*
 * Callback delivering a clicked InvoiceItem.Order together with its list position.
 */
package cn.com.belrofen.dwcheck.invoice.itemlistener;

import cn.com.belrofen.dwcheck.invoice.bean.InvoiceItem;

public interface InvoiceItemClickListener {
    void checkItemlistener(InvoiceItem.Order order, int position);
}
