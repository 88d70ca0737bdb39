/*
 * Wraps a list of childBean groups under the name children; the list may be null and is kept and
 * returned by reference.
 */
package cn.com.belrofen.dwcheck.register.bean;

import java.util.List;

public class LicenseVo {
    private List<childBean> children;

    public List<childBean> getChildren() {
        return children;
    }

    public void setChildren(List<childBean> children) {
        this.children = children;
    }
}
