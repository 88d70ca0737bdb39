package cn.com.belrofen.dwcheck.home.bean;

/**
 * Whether the pharmacy/clinic switch is shown, and its default (PHARMACY or CLINIC).
 */
public class SwitchBean {

    private boolean show;
    private String defaultValue;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }
}
