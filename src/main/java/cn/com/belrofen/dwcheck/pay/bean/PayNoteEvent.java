package cn.com.belrofen.dwcheck.pay.bean;

/**
 * Posted when the credit-pay web page is left; type 0 asks the cashier to query the loan result.
 */
public class PayNoteEvent {
    private int type;

    public PayNoteEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
