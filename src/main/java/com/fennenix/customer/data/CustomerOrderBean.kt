/*
 * Carries one customer order with its amounts as strings, a numeric process status and approval
 * steps, plus two mutable flags that are each reachable under two property names.
 */
package com.fennenix.customer.data

import java.io.Serializable

/**
 * isChecked and isHideState are constructor properties, so toggling them changes equals and
 * hashCode; checked and hideState in the body have no backing field and stay out of both.
 */
data class CustomerOrderBean(
    val customerCode: String,
    val customerId: String,
    val customerName: String,
    val customerPhone: String,
    val customerTypeName: String,
    val drawerName: String,
    val ksoaDjbh: String,
    val manufacturerOrderId: String,
    val orderAmount: String,
    val realAmount: String,
    val orderNumber: String,
    val orderTime: String,
    val processStatus: Int,
    val quantity: String,
    val remark: String,
    val userName: String,
    val orderRemark:String,
    var isChecked: Boolean=false,
    var isHideState: Boolean=false,
    var approvalList: List<OrderStateBean>
) : Serializable {
    // Same flags under the names the order cards use; the setters are renamed because
    // isChecked/isHideState already own setChecked/setHideState.
    var checked: Boolean get() = isChecked; @JvmName("updateChecked") set(value) { isChecked = value }
    var hideState: Boolean get() = isHideState; @JvmName("updateHideState") set(value) { isHideState = value }
}
