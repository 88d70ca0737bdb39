/*
 * Callback contract with one click method that receives a single AfterDetailResult.DetailsList
 * entry.
 */
package cn.com.belrofen.dwcheck.after.listener;

import cn.com.belrofen.dw_check.bean.vo.AfterDetailResult;

public interface AfterDetailItemListener {
    void click(AfterDetailResult.DetailsList detailsList);
}
