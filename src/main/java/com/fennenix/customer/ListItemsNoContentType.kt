/*
 * A content-type function that ignores its item and always returns null.
 */
package com.fennenix.customer

/**
 * 不区分内容类型，始终返回 null
 */
internal object ListItemsNoContentType : ((Any?) -> Nothing?) {
    override fun invoke(item: Any?): Nothing? = null
}
