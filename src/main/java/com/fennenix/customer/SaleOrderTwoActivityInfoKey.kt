package com.fennenix.customer

import com.fennenix.customer.data.ActivityInfoVO

/**
 *# 销售开票活动信息 key
 */
class SaleOrderTwoActivityInfoKey(
    private val key: (item: ActivityInfoVO) -> Any?,
    private val items: List<ActivityInfoVO>,
): (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        // Maps position p1 to its item's key; p1 must index items.
        return key(items[p1])
    }

}
