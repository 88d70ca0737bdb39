/*
 * Carries an int result code together with an optional pay number.
 */
package cn.com.belrofen.dwcheck.pay.bean;

public class PayResultEvent {
    private int mIsFail;
    private String payNumber;

    /**
     * This constructor leaves payNumber null, so readers must allow for a missing number.
     */
    public PayResultEvent(int isFail) {
        mIsFail = isFail;
    }

    public PayResultEvent(int isFail, String payNumber) {
        mIsFail = isFail;
        this.payNumber = payNumber;
    }

    public int getmIsFail() {
        return mIsFail;
    }

    public void setmIsFail(int mIsFail) {
        this.mIsFail = mIsFail;
    }

    public String getPayNumber() {
        return payNumber;
    }

    public void setPayNumber(String payNumber) {
        this.payNumber = payNumber;
    }

}
