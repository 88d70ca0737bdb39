/*
 * Serializable bundle of sale type, customer id, remark and OrderGoodsInfo lines.
 */
package com.fennenix.customer.data

import java.io.Serializable

data class PreOrderCalculateBean(
    val saleType: Int,
    val customerId : String,
    val orderRemark: String,
    val orderGoodsInfoList: List<OrderGoodsInfo>,
) : Serializable
