/*
 * Holds the observable search text and an integer check state. The update methods assign them
 * directly, and Compose readers redraw.
 */
package com.fennenix.customer.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

public class OrderViewModel : ViewModel() {
    var searchText by mutableStateOf("")

    /**
     * Starts at 0; nothing here limits which values it may take.
     */
    var checkState by mutableStateOf(0)

    fun updateSearchText(text: String) {
        searchText = text
    }

    fun updateCheckState(state: Int) {
        checkState = state
    }
}
