package com.fennenix.customer

object SaleOrderTwoActivityInfoDefaultKey: (Any) -> Any? {
    /**
     * Always returns null, whatever argument it is given.
     */
    override fun invoke(p1: Any): Any? {
        return null
    }

}
