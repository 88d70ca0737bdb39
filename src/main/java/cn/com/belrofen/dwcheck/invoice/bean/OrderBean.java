/*
 * Wraps a list of InvoiceDetailBean in one field, which reads as null until setList is called.
 */
package cn.com.belrofen.dwcheck.invoice.bean;

import java.util.List;

public class OrderBean {
    private List<InvoiceDetailBean> list;

    public List<InvoiceDetailBean> getList() {
        return list;
    }

    public void setList(List<InvoiceDetailBean> list) {
        this.list = list;
    }
}
