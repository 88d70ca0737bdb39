package com.fennenix.customer

import com.fennenix.customer.data.ActivityInfoVO

/**
 *# 销售开票活动信息 内容类型
 */
class SaleStopActivityInfoContentType(
    private val contentType: (item: ActivityInfoVO) -> Any?,
    private val items: List<ActivityInfoVO>,
):(Int) -> Any? {
    /**
     * Maps position p1 to its item's content type; p1 must index items.
     */
    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }

}
