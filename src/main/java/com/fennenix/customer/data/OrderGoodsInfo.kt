/*
 * Immutable, Serializable record of one goods line: id, quantity, price and pihao.
 */
package com.fennenix.customer.data

import java.io.Serializable

data class OrderGoodsInfo(
    val goodsId: String,
    val quantity: Int,
    val pullOrderPrice: String,
    val pihao: String
) : Serializable
