/*
 * Extends the shared goods bean with its own cart checked flag.
 */
package cn.com.belrofen.dwcheck.live.bean;

import cn.com.belrofen.dw_check.bean.vo.CommentBean;

public class LiveRoomGoodsBean extends CommentBean.GoodsBean {
    /**
     * Starts null; both overridden accessors use only this field.
     */
    private Boolean cartChecked;   //选中状态

    @Override
    public Boolean getCartChecked() {
        return cartChecked;
    }

    @Override
    public void setCartChecked(Boolean cartChecked) {
        this.cartChecked = cartChecked;
    }
}
