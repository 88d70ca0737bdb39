/*
 * Wraps a list of ForgetItemBean entries in one data field, with no logic.
 */
package cn.com.belrofen.dw_check.bean.vo;

import java.util.List;

public class ForgetItem {

    private List<ForgetItemBean> data;

    public List<ForgetItemBean> getData() {
        return data;
    }

    public void setData(List<ForgetItemBean> data) {
        this.data = data;
    }


}
