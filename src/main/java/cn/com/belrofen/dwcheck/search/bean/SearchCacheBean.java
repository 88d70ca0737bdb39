package cn.com.belrofen.dwcheck.search.bean;

import java.util.List;

/**
 * Local search history of one shop (userName holds the shop id), kept as JSON under "SEARCH".
 */
public class SearchCacheBean {
    private String userName;
    private List<String> searshList;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<String> getSearshList() {
        return searshList;
    }

    public void setSearshList(List<String> searshList) {
        this.searshList = searshList;
    }
}
