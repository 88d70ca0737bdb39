/*
 * A plain two-field holder with getters and setters. type is a free string, so values other than
 * the two listed are not rejected here.
 */
package cn.com.belrofen.dwcheck.bank.bean;

/**
 * 店铺的法人 / 企业负责人：type 为 "legal" 或 "head"，name 为姓名。
 */
public class CorporateBean {

    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
