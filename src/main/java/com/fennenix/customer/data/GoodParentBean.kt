/*
 * Serializable wrapper pairing a goods list with isShowOverdueDate and isShowStockCount booleans.
 */
package com.fennenix.customer.data

import java.io.Serializable

data class GoodParentBean(
    val isShowOverdueDate: Boolean,
    val isShowStockCount: Boolean,
    val list: List<GoodListBean>
) : Serializable
