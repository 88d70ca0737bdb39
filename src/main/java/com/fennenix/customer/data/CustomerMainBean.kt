/*
 * Bundles cooperation and customer counts, a text sale ratio, a list of analysis rows and a total
 * defaulting to zero.
 */
package com.fennenix.customer.data

import java.io.Serializable

data class CustomerMainBean(val info: GoodsAnalyseVo, val list: List<AnalyseDataBean>,val total: Int=0) :
    Serializable {
    data class GoodsAnalyseVo(
        val monthCooperationCount: Int,
        val cooperationCount: Int,
        val customerCount: Int,
        val saleRatio: String
    ) : Serializable
}
