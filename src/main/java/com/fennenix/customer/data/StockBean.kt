/*
 * Describes one stock item, with its batch stock list and sale limits, and keeps most numbers such
 * as amount, quantity and stockCount as strings.
 */
package com.fennenix.customer.data

/**
 * As a plain class it has only reference equality. It does not implement Serializable, and every
 * constructor value is required and non-null.
 */
class StockBean (
    val activityInfoVOList: String,
    val amount: String,
    val batchStockList: List<BatchStock>,
    val dosageFormName: String,
    val expiryDate: String,
    val goodsBottomPrice: String,
    val goodsCode: String,
    val goodsExtendName: String,
    val goodsId: Int,
    val goodsImg: String,
    val goodsName: String,
    val goodsPriceType: Int,
    val goodsSpbh: String,
    val goodsSpecification: String,
    val goodsSpid: String,
    val isLimitSell: String,
    val ksoaId: String,
    val limitSellReason: String,
    val manufacturer: String,
    val packingUnitName: String,
    val pullOrderPrice: String,
    val quantity: String,
    val sellCustomerType: String,
    val stockCount: String
)
