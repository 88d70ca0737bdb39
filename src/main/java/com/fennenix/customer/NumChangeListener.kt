/*
 * Recalculates the order totals whenever a quantity changes. setNumChange clears three Compose
 * states, then walks the activity's search list and adds up only the items that checkFrontOrder
 * accepts. It then copies the totals into the selected-goods model and rebuilds the activity's
 * frontList.
 */
package com.fennenix.customer

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import java.math.BigDecimal

/**
 * 数量变化时重新计算已选商品的总价、总数量和总条数
 */
internal class NumChangeListener(
    private val activity: CustomerOrderActivity,
    private val totalPrice: MutableDoubleState,
    private val orderTotalQuality: MutableIntState,
    private val orderTotalNum: MutableIntState
) : CustomerOrderActivity.OnClickNumberListener {
    override fun setNumChange() {
        // The sums start again from zero on each call, so without this reset every quantity change
        // would count all items a second time.
        totalPrice.doubleValue = 0.0
        orderTotalQuality.intValue = 0
        orderTotalNum.intValue = 0
        activity.mSearchListModel.list.forEach {
            if (activity.checkFrontOrder(it)) {
                // BigDecimal does the multiplication and only the product goes back to double; for
                // example, a price of 2.5 with quantity 4 adds 10.0.
                totalPrice.doubleValue =
                    totalPrice.doubleValue.plus(
                        BigDecimal(it.pullOrderPrice).multiply(
                            BigDecimal.valueOf(
                                it.quantity.toLong()
                            )
                        ).toDouble()
                    )
                // Quality adds up the item quantities, while num counts one per accepted item, so
                // 3 and 2 of two goods give 5 and 2.
                orderTotalQuality.intValue =
                    orderTotalQuality
                        .value.plus(it.quantity)
                orderTotalNum.intValue =
                    orderTotalNum
                        .value.plus(1)
            }
        }
        // The model is updated only after the loop ends, so it never holds a partial sum.
        activity.mSelectedGoodsModel.updTotalQuality(orderTotalQuality.intValue)
        activity.mSelectedGoodsModel.updTotalNum(orderTotalNum.intValue)
        activity.mSelectedGoodsModel.updTotalPrice(totalPrice.doubleValue)
        activity.frontList =
            activity.shoppingCartData(
                false,
                true
            )
    }
}
