/*
 * Each call rebuilds activity.frontList from shoppingCartData(false), then recounts only the goods
 * that pass checkFrontOrder, writing the three totals into the shared Compose states as it goes.
 * The model is updated once, after the loop, with the final values. The listener is stateless, so
 * it can be called any number of times.
 */
package com.fennenix.customer

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import java.math.BigDecimal

    // 统一处理数量变化逻辑的回调类。
    //
    // 商品数量变化时，重新计算订单的总数量、商品条数和总价，并同步到 mSelectedGoodsModel。
    class PushViewNumberChangeListener(
        private val activity: CustomerOrderActivity,
        private val orderTotalQuality: MutableIntState,
        private val orderTotalNum: MutableIntState,
        private val totalPrice: MutableDoubleState
    ) : CustomerOrderActivity.OnClickNumberListener {
        
        // 实现数量变化回调方法。
        //
        // 当用户修改商品数量时，重新计算并更新订单汇总信息。
        override fun setNumChange() {
            activity.frontList = activity.shoppingCartData(false)
            // All three states are reset before the loop because it adds to them with +=; without
            // the reset, each call would add to the previous totals.
            orderTotalQuality.intValue = 0
            orderTotalNum.intValue = 0
            totalPrice.doubleValue = 0.0
            for (goods in activity.frontList) {
                if (activity.checkFrontOrder(goods)) {
                    orderTotalQuality.intValue += goods.quantity
                    // Counts lines, not units: a good with quantity 5 adds 5 to orderTotalQuality
                    // but only 1 here.
                    orderTotalNum.intValue += 1
                    // Each product is computed in BigDecimal and then summed as a double, e.g.
                    // price 2.5 × quantity 3 adds 7.5.
                    totalPrice.doubleValue += (BigDecimal(goods.pullOrderPrice)
                        .multiply(BigDecimal.valueOf(goods.quantity.toLong())).toDouble())
                }
            }
            activity.mSelectedGoodsModel.updTotalQuality(orderTotalQuality.intValue)
            activity.mSelectedGoodsModel.updTotalNum(orderTotalNum.intValue)
            activity.mSelectedGoodsModel.updTotalPrice(totalPrice.doubleValue)
        }
    }
