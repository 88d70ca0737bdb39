/*
 * Immutable holder for the fields of one manufacturer record.
 */
package com.fennenix.customer.data

/**
 * Only isGoodBatch is optional, and it defaults to -1.
 */
data class  Manufacturer(
    val buyUserName: String,
    val createTime: String,
    val createUserId: String,
    val delFlag: Int,
    val id: String,
    val manufacturerName: String,
    val remark: Any,
    val status: Int,
    val type: Int,
    val isGoodBatch : Int = -1,
    val updateTime: String
)
