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
     * Maps position index to its item's content type; index must lie within items.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }

}
