/*
 * Bundles a Manufacturer, a token String and a UserInfo as read-only data class fields.
 */
package com.fennenix.customer.data

data class LoginUserBean(
    val manufacturer: Manufacturer,
    val token: String,
    val userInfo: UserInfo
)
