/*
 * Draws one batch row for a selected product in a lazy list, passing the batch at the index, the
 * product and its fields, and onClick to the activity's selectedProductsList.
 */
package com.fennenix.customer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.fennenix.customer.data.BatchNumberBean
import com.fennenix.customer.data.GoodListBean

/**
 *# 已选商品是否有效期展示 item
 */
class SaleOrderTwoSelectedProductItem(
    private val items: List<BatchNumberBean>,
    private val activity: CustomerOrderActivity,
    private val item: GoodListBean,
    private val onClick: CustomerOrderActivity.OnClickNumberListener,
): @Composable (LazyItemScope, Int) -> Unit{
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // This local shadows the product field, so the product is reached as this.item.
        val item = items[index]
        activity.selectedProductsList(item, this.item, this.item.pullOrderPrice,this.item.goodsSpbh, this.item.stockCount, onClick)
    }

}
