/*
 * Callback for a cart action on a single search result item. It passes the item, its position and
 * a RelativeLayout.
 */
package cn.com.belrofen.dwcheck.search.listener;

import android.widget.RelativeLayout;

import cn.com.belrofen.dw_check.bean.vo.SearchGoods;

public interface SearchGoodsListener {
    void cart(SearchGoods.GoodsList homeGoodsBean, int position, RelativeLayout mRelativeLayout);
}
