/*
 * Item callbacks for a category goods list: a tap carrying a type tag and position, and a cart tap
 * passing its layout.
 */
package cn.com.belrofen.dwcheck.categorytab.interfaces;

import android.widget.RelativeLayout;

import cn.com.belrofen.dw_check.bean.vo.HomeClassifyGoods;

public interface CategoryItemClickListener {
    void click(HomeClassifyGoods.GoodsList goodsListBean,String type,int position);
    void cart(HomeClassifyGoods.GoodsList goodsListBean, int position, RelativeLayout rl_shop_card);
}
