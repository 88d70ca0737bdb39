/*
 * Immutable holder for version strings, description, download URL and a forceUpdate integer.
 */
package com.fennenix.customer.data

data class Data(
    val allowLowestVersion: String,
    val description: String,
    val downloadUrl: String,
    val forceUpdate: Int,
    val version: String
)
