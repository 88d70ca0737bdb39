/*
 * Carries one order's fields as a data class with generated equals, hashCode, copy and toString.
 */
package com.fennenix.customer.data

/**
 * Amounts and quantity stay Strings; only processStatus and saleType are Int, and the four
 * trailing var fields may change after construction, shifting equals and hashCode.
 */
data class Info(
    val customerCode: String,
    val customerId: String,
    val customerName: String,
    val customerPhone: String,
    val customerTypeName: String,
    val drawerName: String,
    val drawerNamePhone: String,
    val ksoaDjbh: String,
    val manufacturerOrderId: String,
    val orderAmount: String,//总金额
    val orderNumber: String,
    val orderTime: String,
    val processStatus: Int,
    val quantity: String,//总数量
    val remark: String,
    val userName: String,
    val customerAddress:String,//客户地址
    val contactPersonName:String,//联系人名字
    val contactMobile:String,
    val manufacturerAuditName:String,
    val manufacturerAuditTime:String,
    val saleType:Int,
    var logisticsNumber:String,
    var ksoaKpchAmount:String,
    var ksoaCkchAmount:String,
    var realAmount:String,
)
