package cn.com.belrofen.dwcheck.pay.bean;

/**
 * A bill card of the cashier: type 0 online, 1 offline, its title and formatted amount, whether it
 * is selected and whether it can still be selected (a paid bill cannot).
 */
public class PaySelectOrderBean {
    private int type;
    private String title;
    private String price;
    private boolean checked;
    private boolean enabled;

    public PaySelectOrderBean(int type, String title, String price, boolean checked) {
        this(type, title, price, checked, true);
    }

    public PaySelectOrderBean(int type, String title, String price, boolean checked, boolean enabled) {
        this.type = type;
        this.title = title;
        this.price = price;
        this.checked = checked;
        this.enabled = enabled;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
