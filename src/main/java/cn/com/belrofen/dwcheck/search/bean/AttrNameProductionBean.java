package cn.com.belrofen.dwcheck.search.bean;

import java.util.List;

/**
 * Filter choices of a search: the makers and the specifications of the goods found.
 */
public class AttrNameProductionBean {
    private List<String> productionNameList;
    private List<String> attrNameList;

    public List<String> getProductionNameList() {
        return productionNameList;
    }

    public List<String> getAttrNameList() {
        return attrNameList;
    }
}
