/*
 * Adds a factory that builds an empty bean and sets only the item type and image URL through the
 * inherited setters.
 */
package cn.com.belrofen.dwcheck.home.bean;

import cn.com.belrofen.dw_check.bean.vo.CommentBean;

public class GoodsBean extends CommentBean.GoodsBean {

    public static GoodsBean create(int itemType, String imgUrl) {
        GoodsBean bean = new GoodsBean();
        bean.setItemType(itemType);
        bean.setmImgUrl(imgUrl);
        return bean;
    }

}
