package com.fennenix.customer.data

/**
 * Plain val, not const, so every read goes through a getter on the object.
 */
object Constants {

    val DEV_ENVIRONMENT = "dev_environment"
    val HOST_URL = "host_url" // shop server base url; when set it replaces BASE_BETA/BASE_TEST and the DOWNLOAD_VERSION host
    val TOKEN="token"
    val LOGIN_INFO_USER = "LoginInfoUser"
    val LOGIN_INFO_Manufacturer = "LoginInfoManufacturer"
    val USERNAME = "username"
    val PASSWORD = "password"
    val PHONE = "phone"
    val ORIGIN_TOKEN = ""
    val TYPE = "type"
    val SHARED_NAME = "wyyyt"
    val IMAGES ="images"
    val CUSTOMER_TYPES ="公立医疗机构、民营医院、批发企业(下游)、连锁药店"
}
