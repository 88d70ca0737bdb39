package com.fennenix.customer

// Constant singleton function object that returns null for any item.
object SaleOrderOneDefaultKey : (Any?) -> Any? {
    // Invoke method that always returns null.
    //
    // item - Any? Unused parameter
    // return - Any? Always returns null
    override fun invoke(item: Any?): Any? = null
}
