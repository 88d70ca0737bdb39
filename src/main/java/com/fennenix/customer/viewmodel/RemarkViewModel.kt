/*
 * Holds the observable textRank string, which starts empty.
 */
package com.fennenix.customer.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

class RemarkViewModel : ViewModel() {
    var textRank by mutableStateOf("")

        /**
         * The private setter leaves updateTextRank as the only way to change it from outside.
         */
        private set

    fun updateTextRank(newText: String) {
        textRank = newText
    }
}
