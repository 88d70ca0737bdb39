/*
 * Holds one user account's fields as plain values; delFlag, firstUpdatePwdFlag and userType are
 * integer codes, and remark is untyped.
 */
package com.fennenix.customer.data

data class UserInfo(
    val createTime: String,
    val createUserId: String,
    val delFlag: Int,
    val id: String,
    val manufacturerConfigId: String,
    val phoneNumber: String,
    val remark: Any,
    val updateTime: String,
    val userName: String,
    val firstUpdatePwdFlag: Int,
    val userType: Int,
    val userArea: String
)
