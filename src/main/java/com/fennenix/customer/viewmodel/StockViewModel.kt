/*
 * Pairs a LiveData list of stock entries with an observable keyword, and callers write both fields
 * directly.
 */
package com.fennenix.customer.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennenix.customer.data.StockBean

public class StockViewModel : ViewModel() {
    var list = MutableLiveData<List<StockBean>>()
    var keyword by mutableStateOf("")
}
