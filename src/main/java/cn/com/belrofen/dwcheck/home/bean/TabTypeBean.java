/*
 * Wraps a single storey type string, given to the constructor and replaceable later through the
 * setter.
 */
package cn.com.belrofen.dwcheck.home.bean;

public class TabTypeBean {

    /**
     * Package-private, so same-package code can change it directly and bypass the setter.
     */
    String storeyType;

    public TabTypeBean(String storeyType){
        this.storeyType = storeyType;
    }

    public String getStoreyType() {
        return storeyType;
    }

    public void setStoreyType(String storeyType) {
        this.storeyType = storeyType;
    }
    
}
