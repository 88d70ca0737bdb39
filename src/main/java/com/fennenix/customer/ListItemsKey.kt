/*
 * Turns a list index into a key by applying key to that item.
 */
package com.fennenix.customer

/**
 * 按下标取出列表项的 key
 */
internal class ListItemsKey(private val key: (Any?) -> Any, private val items: List<Any?>) :
    ((Int) -> Any) {
    override fun invoke(index: Int): Any = key(items[index])
}
