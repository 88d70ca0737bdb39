package com.fennenix.customer

/**
 *# 销售开票活动信息 key
 */
object SaleStopActivityInfoDefaultKey: (Any) -> Any? {
    /**
     * Always returns null, whatever argument it is given.
     */
    override fun invoke(p1: Any): Any? {
        return null
    }

}
