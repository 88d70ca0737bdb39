/*
 * Home page callbacks: a cart action with position and layout, and a receive-notify request for
 * one goods bean.
 */
package cn.com.belrofen.dwcheck.home.listener;

import android.widget.RelativeLayout;

import cn.com.belrofen.dw_check.bean.vo.CommentBean;

public interface HomeListener {

    void cart(CommentBean.GoodsBean goodsBean, int position, RelativeLayout rl);

    void addReceiveNotify(CommentBean.GoodsBean goodsBeans);
}
