/*
 * Pairs a numeric customer type id with its name; it is not Serializable.
 */
package com.fennenix.customer.data

data class CustomerTypeBean(val id: Int, val name: String)
