/*
 * Pairs a goods analysis summary from ProductTopBean with a list of per-customer or per-goods
 * rows.
 */
package com.fennenix.customer.data

import java.io.Serializable

data class CustomerBean(
    val goodsAnalyseVo: ProductTopBean.GoodsAnalyseVo,
    val list: List<CustomerVo>
    ): Serializable {
    /**
     * Has a no-arg constructor and mutable fields with defaults, so a row can be created empty and
     * filled one field at a time.
     */
    class CustomerVo() : Serializable {
        var goodsId:Int = 0
        var customerId:Int = 0
        var customerCount:Int = 0//数量
        var goodsName:String = ""
        var sumAmount:String = ""
        var customerName:String = ""
        var sumQuantity:Int = 0
        var saleAmount:String = ""
        var sumAmountWan:String = ""
        /**
         * orderCount is a String here, unlike the Int orderCount in Count.
         */
        var orderCount:String = ""
        var goodsCount:Int = 0//数量
    }

}
