/*
 * Reports taps on an item button with its area code, and add-to-cart taps with their goods item.
 */
package cn.com.belrofen.dwcheck.pageclass.listener;

import cn.com.belrofen.dw_check.bean.vo.CommentBean;

public interface PageClickListener {
    void buttonClick(int pos, String areaCode);
    void addCartClick(int pos, CommentBean.GoodsBean bean);
}
