/*
 * Holds a flag, read through isIsMain, and a list of ZXDBean items; they stay false and null until
 * their setters run.
 */
package cn.com.belrofen.dwcheck.mine.bean;

import java.util.List;

public class DBean {
    private boolean isMain;
    private List<ZXDBean> list;

    public boolean isIsMain() {
        return isMain;
    }

    public void setIsMain(boolean main) {
        isMain = main;
    }

    public List<ZXDBean> getList() {
        return list;
    }

    public void setList(List<ZXDBean> list) {
        this.list = list;
    }
}
