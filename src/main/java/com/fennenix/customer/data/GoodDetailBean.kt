/*
 * Pairs an Info with a mutable GoodListBean list that can be reassigned.
 */
package com.fennenix.customer.data

data class GoodDetailBean(
    var goodsList: MutableList<GoodListBean>,
    val info: Info
)
