/*
 * Holds one page of balance entries with a total amount that arrives separately. Nothing here sums
 * the list, so the total and the list can disagree.
 */
package cn.com.belrofen.dwcheck.charge.bean;

import java.io.Serializable;
import java.util.List;

public class BalanceListBean implements Serializable {

    /**
     * A string, so it has to be parsed before any comparison or arithmetic.
     */
    private String totalBalanceAmount;
    private List<PageitmeBean> list;

    public String getTotalBalanceAmount() {
        return totalBalanceAmount;
    }

    public void setTotalBalanceAmount(String totalBalanceAmount) {
        this.totalBalanceAmount = totalBalanceAmount;
    }

    public List<PageitmeBean> getList() {
        return list;
    }

    public void setList(List<PageitmeBean> list) {
        this.list = list;
    }
}
