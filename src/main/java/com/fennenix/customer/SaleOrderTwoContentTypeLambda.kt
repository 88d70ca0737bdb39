package com.fennenix.customer

/**
 * contentType 函数的索引包装器：result(index) => contentType(items[index])。
 */
class SaleOrderTwoContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /** 根据列表索引返回该 item 的内容类型 */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
