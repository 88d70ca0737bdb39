package cn.com.belrofen.dwcheck.search.bean;

/**
 * A hot word of the search page. webType picks the page it opens (EXCHANGE, FULL_REDUCE, ...);
 * webUrl is that page's link, goods id or search word.
 */
public class HotGoodsBean {
    private String hotWordName;
    private String webType;
    private String webUrl;

    public String getHotWordName() {
        return hotWordName;
    }

    public String getWebType() {
        return webType;
    }

    public String getWebUrl() {
        return webUrl;
    }
}
