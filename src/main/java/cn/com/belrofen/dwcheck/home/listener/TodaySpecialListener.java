/*
 * Cart callback for one TodaySpecial entry, with its position and layout.
 */
package cn.com.belrofen.dwcheck.home.listener;

import android.widget.RelativeLayout;

import cn.com.belrofen.dw_check.bean.vo.TodaySpecial;

/**
 *  每日特价商品列表
 */
public interface TodaySpecialListener {

    void cart(TodaySpecial goodBean, int position, RelativeLayout rl);

}
