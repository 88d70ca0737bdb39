/*
 * Holds one goods analysis summary together with a mutable list of customer records, all marked
 * Serializable so the whole object can be passed or stored through Java serialization.
 */
package com.fennenix.customer.data

import java.io.Serializable

data class ProductDaquBean(
    val goodsAnalyseVo: GoodsAnalyseVo,
    val list: MutableList<CustomerBean.CustomerVo>,
):Serializable{
    /**
     * This must stay Serializable too, because serializing the outer object also serializes this
     * field and would fail with NotSerializableException otherwise.
     */
    data class GoodsAnalyseVo(
    val goodsId: Int,
    val orderCount: Int,
    val customerId: Int,
    val goodsSpbh: String,
    val goodsImg: String,
    val goodsName: String,
    val customerName: String,
    val goodsSpecification: String?,
    val manufacturer: String?,
    val sumQuantity: Int,
    val sumAmount: String?,
    val sumAmountWan: String?,
    val customerCount: Int,
    val userName: String?,
    val userArea: String?,
    ):Serializable
}
