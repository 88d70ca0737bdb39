/*
 * Holds one free-shipping line: its text, whether the condition is met, and whether the condition
 * counts amount or number.
 */
package cn.com.belrofen.dwcheck.cart.bean;

public class FreeShippingBean implements Comparable<FreeShippingBean> {
    String groupContent;
    boolean isFreeNot;//判断是否满足包邮
    String groupType;//金额或者数量 amount/num
    int id;

    /**
     * Leaves id at 0, so beans built this way all compare as equal in compareTo.
     */
    public FreeShippingBean(boolean isFreeNot, String groupType, String groupContent) {
        this.isFreeNot = isFreeNot;
        this.groupType = groupType;
        this.groupContent = groupContent;
    }

    /**
     * Leaves isFreeNot false and groupType null.
     */
    public FreeShippingBean(int id, String content) {
        this.id = id;
        this.groupContent = content;
    }

    public String getGroupContent() {
        return groupContent;
    }

    public void setGroupContent(String groupContent) {
        this.groupContent = groupContent;
    }

    public boolean isFreeNot() {
        return isFreeNot;
    }

    public void setFreeNot(boolean freeNot) {
        isFreeNot = freeNot;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    /**
     * Orders by id ascending: ids 3 and 1 give 3 - 1 = 2, so the bean with id 1 sorts first.
     */
    @Override
    public int compareTo(FreeShippingBean freeShippingBean) {
        return this.id - freeShippingBean.id;
    }
}
