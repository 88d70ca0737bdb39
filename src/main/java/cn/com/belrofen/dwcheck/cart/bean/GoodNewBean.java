/*
 * Reuses CommentBean.GoodsBean unchanged under a cart-package name and adds no fields.
 */
package cn.com.belrofen.dwcheck.cart.bean;

import cn.com.belrofen.dw_check.bean.vo.CommentBean;

public class GoodNewBean extends CommentBean.GoodsBean {
    public GoodNewBean() {
        super();
    }
}
