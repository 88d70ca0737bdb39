/*
 * Holds the observable showBtu flag, which starts false. updateShow sets it, and Compose readers
 * redraw.
 */
package com.fennenix.customer.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

public class OrderDetailBtuModel : ViewModel() {
    var showBtu by mutableStateOf(false)

    fun updateShow(showBtu: Boolean) {
        this.showBtu = showBtu
    }
}
