/*
 * Callback from seckill item views. cart passes a goods item, its list position and the tapped
 * view. subscribe and unSubscribe pass a promotion id, SKU id and quantity.
 */
package cn.com.belrofen.dwcheck.seckill.listener;

import android.view.View;

import cn.com.belrofen.dw_check.bean.vo.CommentBean;

public interface SeckillCartListener {
    void cart(CommentBean.GoodsBean goodsBean, int position, View view);
    void subscribe(Integer promotionId, String skuId, int skuNum);
    void unSubscribe(Integer promotionId, String skuId, int skuNum);
}
