/*
 * Pairs a page of balance detail records with a total balance amount.
 */
package cn.com.belrofen.dw_check.bean.vo;

import java.util.List;

public class BalanceResult {
    private List<BalanceDetailResult> pageInfo;
    /**
     * Boxed Float, so it is null when unset; unboxing a null total throws NullPointerException.
     */
    private Float totalBalanceAmount;

    public List<BalanceDetailResult> getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(List<BalanceDetailResult> pageInfo) {
        this.pageInfo = pageInfo;
    }

    public Float getTotalBalanceAmount() {
        return totalBalanceAmount;
    }

    public void setTotalBalanceAmount(Float totalBalanceAmount) {
        this.totalBalanceAmount = totalBalanceAmount;
    }
}
