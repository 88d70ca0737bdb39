/*
 * Holds one hot-search group: a display name and its goods. SearchHotAdapter uses the name as the
 * row title and the goods as a ranked list padded to ten rows.
 */
package cn.com.belrofen.dwcheck.search.bean;

import cn.com.belrofen.dw_check.bean.vo.CommentBean;

import java.io.Serializable;
import java.util.List;

public class SearchHotMainGoods implements Serializable {
    private String searchName;
    private List<CommentBean.GoodsBean> searchGoodsVos;

    /**
     * The list is stored as given. SearchHotAdapter calls size() and addAll on it, so a null list
     * fails there.
     */
    public SearchHotMainGoods(String searchName, List<CommentBean.GoodsBean> searchGoodsVos) {
        this.searchName = searchName;
        this.searchGoodsVos = searchGoodsVos;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchGoodsVos(List<CommentBean.GoodsBean> searchGoodsVos) {
        this.searchGoodsVos = searchGoodsVos;
    }

    public List<CommentBean.GoodsBean> getSearchGoodsVos() {
        return searchGoodsVos;
    }

}
