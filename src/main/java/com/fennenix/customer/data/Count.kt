/*
 * Holds an order count together with a processStatus value, and is Serializable.
 */
package com.fennenix.customer.data

import java.io.Serializable

data class Count(val orderCount: Int,
                 val processStatus: Int

) : Serializable{}
