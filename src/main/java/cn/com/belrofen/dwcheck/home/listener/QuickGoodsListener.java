/*
 * Cart callback for one QuickGoodsResult goods entry, with its position and layout.
 */
package cn.com.belrofen.dwcheck.home.listener;

import android.widget.RelativeLayout;

import cn.com.belrofen.dw_check.bean.vo.QuickGoodsResult;

/**
 *  快速领取的商品列表
 */
public interface QuickGoodsListener {

    void cart(QuickGoodsResult.GoodsList goodBean, int position, RelativeLayout rl);

}
