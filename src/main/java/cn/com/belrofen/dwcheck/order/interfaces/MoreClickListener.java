/*
 * Callback for a "more" tap on an order row, carrying the order, its row position and the view
 * that was tapped.
 */
package cn.com.belrofen.dwcheck.order.interfaces;

import android.view.View;

import cn.com.belrofen.dwcheck.order.fragment.bean.OrderBean;

public interface MoreClickListener {
    void MoreClick(OrderBean item, int position, View view);
}
