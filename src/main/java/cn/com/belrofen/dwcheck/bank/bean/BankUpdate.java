/*
 * Wraps one mutable boolean flag that is set in the constructor and can be changed later through
 * setUpd.
 */
package cn.com.belrofen.dwcheck.bank.bean;

public class BankUpdate {
    private boolean isUpd;

    public BankUpdate(boolean update) {
        this.isUpd = update;
    }

    public boolean isUpd() {
        return isUpd;
    }

    public void setUpd(boolean upd) {
        isUpd = upd;
    }
}
