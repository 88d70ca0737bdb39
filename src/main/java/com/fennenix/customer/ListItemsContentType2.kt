package com.fennenix.customer

/**
 * 按下标取出列表项的内容类型
 */
internal class ListItemsContentType2(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Same lookup as ListItemsContentType; index must be within items.
        return contentType(items[index])
    }
}
