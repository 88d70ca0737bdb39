/*
 * Carries one row of sales analysis figures for goods, customers, cities and cooperation counts as
 * a read-only serializable object.
 */
package com.fennenix.customer.data

import java.io.Serializable

/**
 * Not a data class, so instances compare by identity; amounts and saleRatio stay strings while
 * counts are Int.
 */
class AnalyseDataBean(
    val goodsId: String,
    val goodsImg: String,
    val goodsName: String,
    val goodsSpbh: String,
    val goodsSpecification: String,
    val manufacturer: String,
    val sumAmountWan: String,
    val sumAmount: String,
    val sumQuantity: Int,
    val userArea: String,
    val userName: String,
    val cityName: String,
    val cooperationCount: Int,
    val monthCooperationCount: Int,
    val manufacturerUserId: Int,
    val cityId: Int,
    val customerCount: Int,
    val saleRatio: String,
    val goodsCount: Int
) : Serializable
