package cn.com.belrofen.dwcheck.order.bean;

import java.io.Serializable;

/**
 * Entry of bc/order/findStreetByAreaCode (a street: name, code) and of
 * bc/order/findFreightTemplateByStreetCode (a logistics option: name, expressType and the per-item
 * surcharge amount as a decimal string).
 */
public class OrderStreetBean implements Serializable {
    private String name;
    private String code;
    private String amount;
    private String expressType;
    /** Selection state in the street list; not sent by the server. */
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getExpressType() {
        return expressType;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
