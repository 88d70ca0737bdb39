/*
 * Holds one product-analysis result that can be passed whole through Java serialization: a single
 * goods summary, per-city rows, per-goods rows and a customer list that reuses
 * CustomerBean.CustomerVo. Every nested type also implements Serializable, because serializing the
 * outer bean writes each of its fields and element objects as well.
 */
package com.fennenix.customer.data

import java.io.Serializable

data class ProductTopBean(
    val goodsAnalyseVo : GoodsAnalyseVo,
    val list : MutableList<CityData>,
    val goodsList : MutableList<GoodsList>,
    val customerList : MutableList<CustomerBean.CustomerVo>

):Serializable{

    /**
     * Every field is a nullable var with a default, so the class keeps Kotlin's no-argument
     * constructor and each field can be left null. The ratio is kept as text, not as a number.
     */
    class CityData:Serializable{


        var customerCount : Int? = 0
        var cooperationCount : Int? = 0
        var cityId : Int? = 0
        var cityName : String? = null
        var sumQuantity : Int? = 0
        var saleRatio : String? = null


    }
    /**
     * Unlike the list row types, the counts and names here are non-null constructor values, while
     * the amounts stay as nullable strings.
     */
    data class GoodsAnalyseVo(
        val goodsId : Int,
        val orderCount : Int,
        val customerId : Int,
        val goodsSpbh : String,
        val goodsImg : String,
        val goodsName : String,
        val goodsCount : Int,
        val customerName : String,

        val goodsSpecification : String? ,
        val manufacturer : String?,
        val sumQuantity : Int,
        val sumAmount : String?,
        val sumAmountWan : String?,
        val customerCount : Int,
        val userName : String?,
        val userArea : String?,
    ):Serializable{

    }
    /**
     * Quantity and amount ratios are strings beside the numeric counts, and each row has a
     * no-argument constructor.
     */
    class GoodsList:Serializable{

        var customerCount : Int? = 0
        var goodsCount : Int? = 0
        var goodsId : Int? = 0
        var goodsName : String? = null
        var goodsSpbh : String? = null
        var goodsSpecification : String? = null
        var manufacturer : String? = null
        var sumAmount : String? = null
        var sumAmountRatio : String? = null
        var sumAmountWan : String? = null
        var sumQuantity : Int? = 0
        var sumQuantityRatio : String? = null
    }
}
