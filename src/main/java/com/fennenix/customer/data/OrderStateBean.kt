/*
 * Immutable record of one approval entry for an order.
 */
package com.fennenix.customer.data

/**
 * Only orderId, approvalType and handState must be non-null; every other field accepts null.
 */
data class OrderStateBean(
    val orderId: String,
    val approvalType: Int,
    val approvalTypeName: String?,
    val approvalName: String?,
    val approvalState: Int?,
    val approvalReason: String?,
    val approvalTime: String?,
    val submitUserId: String?,
    val handState: Int,
    val createTime: String?,
    val remark: String?
)
