/*
 * Carries one goods item's catalogue details, prices, stock, batch selections and check state, and
 * is Serializable so whole items can be written out with Java serialization.
 */
package com.fennenix.customer.data

import java.io.Serializable

/**
 * A plain class rather than a data class, so equality is by identity; only the defaulted fields
 * may be omitted, and serializing fails unless the ActivityInfoVO and BatchNumberBean elements are
 * serializable too.
 */
class GoodListBean(
    val activityInfoVOList: List<ActivityInfoVO>,
    val dosageFormName: String, //剂型名称
    val goodsExtendName: String,

    val goodsId: String,//商品id
    val goodsName: String,//商品名称
    val goodsOrigin: String,//产地
    val goodsCode: String,
    val goodsSpbh: String,

    val goodsSpecification: String,//规格
    val goodsSpid: String,
    val isLimitSell: Int = 0,
    val limitSellReason: String, //限售原因
    val manufacturer: String, //生产厂家
    val packingUnitName: String, // 单位名称
    var pullOrderPrice: String, //下单价格
    var quantity: Int = 0,
    val stockCount: Int = 0, // 库存
    val goodsImg: String, // 商品图片
    val expiryDate: String, // 商品过期日期
    var goodsBottomPrice: Double = 0.0, // 商品最低购买价格
    var isBackChecked: Boolean = true,
    var isFrontChecked: Boolean = true,
    var update: Boolean = true,

    val amount: String,
    val ksoaId: String,
    val goodsPriceType: Int,
    val sellCustomerType: String,
    var ksoaKpchAmount: String,
    var ksoaCkchAmount: String,
    var ksoaKpch: Int,
    var ksoaCkch: Int,
    var realAmount: String,


    var isHideJia:Boolean,
    var selectedProductNumList: List<BatchNumberBean>

) : Serializable {

}
