/*
 * Pairs a list of Count entries with a list of customer orders, both serializable.
 */
package com.fennenix.customer.data

import java.io.Serializable

data class CustomerOrderParentBean(val count: List<Count>, val list: List<CustomerOrderBean>) :
    Serializable
