/*
 * Key function that returns null for every item it gets.
 */
package com.fennenix.customer

object SaleOrderTwoActivityInfoDefaultKey: (Any) -> Any? {
    override fun invoke(item: Any): Any? {
        return null
    }

}
