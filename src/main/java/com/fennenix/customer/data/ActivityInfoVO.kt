/*
 * Holds one promotional activity record for a goods item as an immutable, Java-serializable value,
 * with every field, counts included, kept as a string.
 */
package com.fennenix.customer.data

import java.io.Serializable

/**
 * As a data class, equality, hashing and copy cover all nineteen fields, and maiji, zengji and
 * quantity must be parsed before any arithmetic.
 */
data class ActivityInfoVO(
    val dosageFormName: String,  // 剂型名称
    val goodsExtendName: String,  // 商品扩展名称
    val goodsName: String,  // 商品名称
    val goodsOrigin: String,  // 商品产地
    val goodsSpbh: String,
    val goodsSpecification: String,  // 商品规格
    val goodsSpid: String,
    val ksoaChangfdj: String,
    val ksoaHuodongbz: String,  // 活动备注
    val ksoaId: String,
    val ksoaZhaiy: String,  // 摘要
    val maiji: String,  // 买几
    val manufacturer: String,  // 生产厂家
    val packingUnitName: String,  // 包装单位名称
    val quantity: String,  // 数量
    val qzsl: String,
    val spid: String,  // 商品ID
    val zengji: String,  // 赠几
    val zspid: String
) : Serializable
