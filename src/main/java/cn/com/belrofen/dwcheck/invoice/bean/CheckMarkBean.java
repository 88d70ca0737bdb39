/*
 * Pairs a row id with a check flag; because checked is a primitive int, a new mark starts at 0,
 * meaning not checked.
 */
package cn.com.belrofen.dwcheck.invoice.bean;

/**
 * 列表行的勾选标记：id 对应行数据的 id，checked 为 1 已选、0 未选。
 */
public class CheckMarkBean {

    private String id;
    private int checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }
}
