/*
 * Key function that yields null for any item it receives.
 */
package com.fennenix.customer

/**
 *# 销售开票活动信息 key
 */
object SaleStopActivityInfoDefaultKey: (Any) -> Any? {
    override fun invoke(item: Any): Any? {
        return null
    }

}
