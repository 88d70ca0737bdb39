/*
 * Carries cooperation counts and ratios per customer type: the outer bean has nullable fields, and
 * the nested CustomerVo has the same fields as non-null.
 */
package com.fennenix.customer.data

import java.io.Serializable

data class CustomerAnalysisProBean(
    val customerTypeId: Int?,
    val cooperationCount: Int?,
    val customerTypeName: String?,
    val cooperationRatio: String?
) : Serializable {
    /**
     * Same four fields as the outer bean, but none is nullable, so every value must be supplied at
     * construction.
     */
    data class CustomerVo(
        val customerTypeId: Int,
        val cooperationCount: Int,
        val customerTypeName:String,
        val cooperationRatio: String
    ):Serializable
}
