/*
 * Serializable wrapper around the list of goods items returned by the favorites query; the list
 * stays null until setList is called.
 */
package cn.com.belrofen.dwcheck.favorite.bean;

import cn.com.belrofen.dw_check.bean.vo.CommentBean;

import java.io.Serializable;
import java.util.List;

public class FavoriteBean implements Serializable {
    private List<CommentBean.GoodsBean> list;

    public List<CommentBean.GoodsBean> getList() {
        return list;
    }

    public void setList(List<CommentBean.GoodsBean> list) {
        this.list = list;
    }
}
