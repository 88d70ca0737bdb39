/*
 * Declares one callback that receives a CommentBean.GoodsBean when a combination pop-up is
 * requested.
 */
package cn.com.belrofen.dwcheck.cart.listener;

import cn.com.belrofen.dw_check.bean.vo.CommentBean;

public interface DialogClickListener {

    void onPopUpCombination(CommentBean.GoodsBean goodsBean);

}
