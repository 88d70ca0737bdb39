package com.fennenix.customer

/**
 * key 函数的索引包装器：result(index) => key(items[index])。
 */
class SaleOrderTwoKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /** 根据列表索引返回该 item 的 key */
    override fun invoke(index: Int): Any? = key(items[index])
}
