/*
 * Holds a user account's fields as read-only constructor properties.
 */
package com.fennenix.customer.data

class AccountUseBean (
    //用户信息
    val createTime: String,
val createUserId: String,
val delFlag: Int,
val firstUpdatePwdFlag: Int,
val id: String,
val manufacturerConfigId: String,
val password: String,
val phoneNumber: String,
val remark: String,
val status: Int,
val updateTime: String,
val userName: String,
val userType: Int,
val userArea: String,
val bindAuditUser: String,
val bindCustomerAuditUser: String,
) {
    /**
     * String fields are wrapped in single quotes and Int fields are left unquoted. bindAuditUser
     * and bindCustomerAuditUser are not included in the output.
     */
    override fun toString(): String {
        return "AccountUseBean(createTime='$createTime', createUserId='$createUserId', delFlag=$delFlag, firstUpdatePwdFlag=$firstUpdatePwdFlag, id='$id', manufacturerConfigId='$manufacturerConfigId', password='$password', phoneNumber='$phoneNumber', remark='$remark', status=$status, updateTime='$updateTime', userName='$userName', userType=$userType, userArea='$userArea')"
    }
}
