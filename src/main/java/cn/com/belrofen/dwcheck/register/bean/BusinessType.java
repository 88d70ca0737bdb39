package cn.com.belrofen.dwcheck.register.bean;

/**
 * One business (shop) type: its key, sent as shopType, and its display name.
 */
public class BusinessType {

    private String key;
    private String name;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
