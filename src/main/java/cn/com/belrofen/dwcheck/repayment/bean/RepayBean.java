/*
 * Holds the outstanding-money totals loaded for the order preselection page, as four text fields
 * with plain accessors. In the sample, the two totals shown are the same, 130208.40, but the class
 * does not compute or compare them.
 */
package cn.com.belrofen.dwcheck.repayment.bean;

/**
 *appweb 查订单预选加载数据
 */
public class RepayBean {
    /**
     * futureBackMoneyAll : 130208.40
     * allFutureBackMoneyAll : 130208.40
     */

    private String futureBackMoneyAll;
    /**
     * Because these totals are strings, equal amounts written differently, such as 130208.4 and
     * 130208.40, would not compare equal as text.
     */
    private String allFutureBackMoneyAll;
    /**
     * These two totals do not appear in the sample above, and they stay null unless they are set.
     */
    private String deliveryFutureBackMoneyAll;
    private String specialDeliveryFutureBackMoneyAll;

    public String getFutureBackMoneyAll() {
        return futureBackMoneyAll;
    }

    public void setFutureBackMoneyAll(String futureBackMoneyAll) {
        this.futureBackMoneyAll = futureBackMoneyAll;
    }

    public String getAllFutureBackMoneyAll() {
        return allFutureBackMoneyAll;
    }

    public void setAllFutureBackMoneyAll(String allFutureBackMoneyAll) {
        this.allFutureBackMoneyAll = allFutureBackMoneyAll;
    }

    public String getDeliveryFutureBackMoneyAll() {
        return deliveryFutureBackMoneyAll;
    }

    public void setDeliveryFutureBackMoneyAll(String deliveryFutureBackMoneyAll) {
        this.deliveryFutureBackMoneyAll = deliveryFutureBackMoneyAll;
    }

    public String getSpecialDeliveryFutureBackMoneyAll() {
        return specialDeliveryFutureBackMoneyAll;
    }

    public void setSpecialDeliveryFutureBackMoneyAll(String specialDeliveryFutureBackMoneyAll) {
        this.specialDeliveryFutureBackMoneyAll = specialDeliveryFutureBackMoneyAll;
    }
}
