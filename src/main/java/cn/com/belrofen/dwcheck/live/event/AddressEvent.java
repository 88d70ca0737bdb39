/*
 * Carries a changed prize delivery address from where it is edited to EventBus subscribers; every
 * value is set once in the constructor and only read afterwards.
 */
package cn.com.belrofen.dwcheck.live.event;

/**
 * EventBus event: the delivery address of a won prize was changed (type 1).
 */
public class AddressEvent {
    /**
     * Stored as given; the constructor accepts any int.
     */
    private int type;
    private String consigneePerson;
    private String consigneePhone;
    private String consigneeProvince;
    private String consigneeCity;
    private String consigneeArea;
    private String consigneeAddress;

    /**
     * Six String parameters in a row, so swapping two of them compiles and silently swaps those
     * parts of the address; keep the order person, phone, province, city, area, detail.
     */
    public AddressEvent(int type, String consigneePerson, String consigneePhone, String consigneeProvince,
                        String consigneeCity, String consigneeArea, String consigneeAddress) {
        this.type = type;
        this.consigneePerson = consigneePerson;
        this.consigneePhone = consigneePhone;
        this.consigneeProvince = consigneeProvince;
        this.consigneeCity = consigneeCity;
        this.consigneeArea = consigneeArea;
        this.consigneeAddress = consigneeAddress;
    }

    public int getType() {
        return type;
    }

    public String getConsigneePerson() {
        return consigneePerson;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public String getConsigneeProvince() {
        return consigneeProvince;
    }

    public String getConsigneeCity() {
        return consigneeCity;
    }

    public String getConsigneeArea() {
        return consigneeArea;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }
}
