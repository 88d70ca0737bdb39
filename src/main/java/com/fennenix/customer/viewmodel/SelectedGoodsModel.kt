/*
 * Holds observable totals for selected goods: order count, quantity and price. Each starts at zero
 * and is set by its own upd method.
 */
package com.fennenix.customer.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

public class SelectedGoodsModel : ViewModel() {

    /**
     * Int-specialised state avoids boxing on each write.
     */
    var orderTotalNum by mutableIntStateOf(0)

    var orderTotalQuality by mutableIntStateOf(0)

    var totalPrice by mutableDoubleStateOf(0.00)

    fun updTotalNum(text: Int) {
        orderTotalNum = text
    }

    fun updTotalQuality(text: Int) {
        orderTotalQuality = text
    }

    fun updTotalPrice(text: Double) {
        totalPrice = text
    }
}
