/*
 * Top-level batch selection data: a flag for whether overdue dates are shown, plus a list of
 * BatchMainBean groups that each hold their own BatchNumberBean list.
 */
package com.fennenix.customer.data;

import java.util.List;

/**
选择批号的主数据
 **/
public class BatchNumberListBean {

    private boolean isShowOverdueDate;
    private List<BatchMainBean> list;

    public boolean isShowOverdueDate() {
        return isShowOverdueDate;
    }

    public void setShowOverdueDate(boolean showOverdueDate) {
        isShowOverdueDate = showOverdueDate;
    }

    public List<BatchMainBean> getList() {
        return list;
    }

    public void setList(List<BatchMainBean> list) {
        this.list = list;
    }
}
