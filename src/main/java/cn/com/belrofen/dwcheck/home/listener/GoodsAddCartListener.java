/*
 * Goods list callbacks: an item action on a home GoodsBean, an image tap that passes only the
 * position, and an item action on CommentBean's nested GoodsBean, which is a different type.
 */
package cn.com.belrofen.dwcheck.home.listener;

import android.view.View;

import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.home.bean.GoodsBean;

public interface GoodsAddCartListener {
    void onClickItemListener(GoodsBean goodsBean, int position, View view, int status);

    void onClickImgListener(int position);

    void onClickItemDouListener(CommentBean.GoodsBean goodsBean, int position, View view, int status);
}
