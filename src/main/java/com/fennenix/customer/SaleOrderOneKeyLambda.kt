package com.fennenix.customer

// Lambda implementation that transforms list items using the provided key function.
//
// key - Function that extracts or generates a key from each list item
// items - List<Any?> The list of items to be transformed
class SaleOrderOneKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    // Invoke method that applies the key function to the item at the specified index.
    //
    // index - Int The index of the item to transform
    // return - Any? The result of applying the key function to the item
    override fun invoke(index: Int): Any? = key(items[index])
}
