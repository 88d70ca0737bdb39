package com.fennenix.customer

import com.fennenix.customer.data.ActivityInfoVO

/**
 *# 销售开票活动信息 key
 */
class SaleOrderTwoActivityInfoKey(
    private val key: (item: ActivityInfoVO) -> Any?,
    private val items: List<ActivityInfoVO>,
): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Maps position index to its item's key; index must lie within items.
        return key(items[index])
    }

}
