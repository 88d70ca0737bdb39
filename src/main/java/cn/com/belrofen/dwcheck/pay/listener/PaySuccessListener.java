/*
 * Callback that hands a recommended goods item, a search type and its add-to-cart layout on to a
 * listener.
 */
package cn.com.belrofen.dwcheck.pay.listener;

import android.widget.RelativeLayout;

import cn.com.belrofen.dw_check.bean.vo.CommentBean;

public interface PaySuccessListener {
    void cart(CommentBean.GoodsBean goodsBean,int searchType,RelativeLayout rlAddCart);
}
