/*
 * Describes one customer record with location ids, contact details, type, last order date and
 * limit-sale fields, all Serializable.
 */
package com.fennenix.customer.data

import java.io.Serializable

/**
 * Not a data class, so equality is by identity, and only the var fields, such as name, address and
 * contact, can change after creation.
 */
class CustomerItemBean(val channel:String,
                       val cityId:String,
                       var customerAddress:String,
                       var customerCode:String,
                       var customerId:String,
                       var customerName:String,
                       val customerTypeId:String,
                       var customerTypeName:String,
                       val lastOrderDate:String,
                       val provinceId:String,
                       val sourceLabel:String,
                       val townId:String,
                       var contactPersonName:String,
                       var contactMobile:String,
                       val isLimitSell:Int,
                       val limitSellReason:String,
                       val xkzyxq:String,
                       val zhlbzxyxq:String,
                       val wtsxq:String,
                       val specialCustomerFlag:Int):
    Serializable {
    /**
     * No-arg constructor that sets every String parameter blank and both Int fields, isLimitSell
     * and specialCustomerFlag, to 0.
     */
    constructor():this("","", "","","","","","","","","","",
        "","",0,"","","","",0)

}
