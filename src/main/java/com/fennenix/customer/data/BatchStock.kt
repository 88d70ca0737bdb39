package com.fennenix.customer.data

/**
 * 批次库存
 */
data class BatchStock(
    val goodsId: Int,
    val overdueDate: String,
    val productionBatch: String,
    val stockCount: Int
)
