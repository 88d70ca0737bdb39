package com.fennenix.customer

/**
 * 对任意 item 都返回 null 的默认函数 object。
 */
object SaleOrderTwoDefaultKey : (Any?) -> Any? {
    /** 始终返回 null */
    override fun invoke(item: Any?): Any? = null
}
