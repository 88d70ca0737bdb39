/*
 * Carries five order counts as boxed Integer values, each read and written through a plain getter
 * and setter with no checks or arithmetic between them.
 */
package cn.com.belrofen.dwcheck.mine.bean;

public class OrderStatusBean{

    /**
     * These are Integer, not int, so a count that was never set stays null, and unboxing it into
     * an int throws NullPointerException.
     */
    private Integer nonPaymentSum;
    private Integer pendingSum;
    private Integer waitSum;
    private Integer successSum;
    /**
     * sum is stored on its own; nothing here keeps it equal to the other four counts added
     * together.
     */
    private Integer sum;

    public Integer getNonPaymentSum() {
        return nonPaymentSum;
    }

    public void setNonPaymentSum(Integer nonPaymentSum) {
        this.nonPaymentSum = nonPaymentSum;
    }

    public Integer getPendingSum() {
        return pendingSum;
    }

    public void setPendingSum(Integer pendingSum) {
        this.pendingSum = pendingSum;
    }

    public Integer getWaitSum() {
        return waitSum;
    }

    public void setWaitSum(Integer waitSum) {
        this.waitSum = waitSum;
    }

    public Integer getSuccessSum() {
        return successSum;
    }

    public void setSuccessSum(Integer successSum) {
        this.successSum = successSum;
    }

    public Integer getSum() {
        return sum;
    }

    public void setSum(Integer sum) {
        this.sum = sum;
    }
}
