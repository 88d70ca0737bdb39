package com.fennenix.customer

// Lambda implementation that provides content type information for list items.
//
// contentType - Function that determines the content type of each list item
// items - List<Any?> The list of items to be transformed
class SaleOrderOneContentTypeLambda(
    private val contentType: (Any?) -> Any?, 
    private val items: List<Any?>
) : (Int) -> Any? {
    // Invoke method that applies the content type function to the item at the specified index.
    //
    // index - Int The index of the item to determine the content type for
    // return - Any? The content type result of applying the function to the item
    override fun invoke(index: Int): Any? = contentType(items[index])
}
