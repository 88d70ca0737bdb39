/*
 * Cart callback overloaded for ExchangeGoodsBean.GoodBean, NearlyGoodsTable and Good, each with a
 * position and a RelativeLayout. The overload is chosen by the bean's static type.
 */
package cn.com.belrofen.dwcheck.home.listener;

import android.widget.RelativeLayout;

import cn.com.belrofen.dwcheck.home.bean.ExchangeGoodsBean;
import cn.com.belrofen.dwcheck.home.bean.Good;
import cn.com.belrofen.dwcheck.home.bean.NearlyGoodsTable;

public interface NearlyGoodsListener {

    void cart(ExchangeGoodsBean.GoodBean goodBean, int position, RelativeLayout rl);

    void cart(NearlyGoodsTable goodBean, int position, RelativeLayout rl);

    void cart(Good goodBean, int position, RelativeLayout rl);
}
