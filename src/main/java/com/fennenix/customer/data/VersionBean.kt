/*
 * Wraps a response as a numeric code, a message and a Data payload.
 */
package com.fennenix.customer.data

data class VersionBean(
    val code: Int,
    val `data`: Data,
    val message: String
)
