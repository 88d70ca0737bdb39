package com.fennenix.customer

/**
 * 按下标取出列表项的内容类型
 */
internal class ListItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException when index is outside items.
        return contentType(items[index])
    }
}
