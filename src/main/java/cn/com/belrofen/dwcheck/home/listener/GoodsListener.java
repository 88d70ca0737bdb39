/*
 * Cart callback overloaded for three goods bean types, each with a list position and a
 * RelativeLayout. Java chooses the overload from the static type of the bean argument, so
 * implementers must handle all three.
 */
package cn.com.belrofen.dwcheck.home.listener;

import android.widget.RelativeLayout;

import cn.com.belrofen.dw_check.bean.vo.CommentBean;
import cn.com.belrofen.dwcheck.home.bean.MoreActivityBean;
import cn.com.belrofen.dwcheck.home.bean.SingleActivityBean;

public interface GoodsListener {

    void cart(CommentBean.GoodsBean goodsBean, int position, RelativeLayout rl);
    void cart(SingleActivityBean.GoodBean goodBean, int position, RelativeLayout rl);
    void cart(MoreActivityBean.GoodBean goodBean, int position, RelativeLayout rl);
}
