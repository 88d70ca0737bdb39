/*
 * Pairs a LiveData list of customer items with an observable keyword. The class adds no update
 * logic, so callers write both fields directly.
 */
package com.fennenix.customer.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennenix.customer.data.CustomerItemBean

class SearchCustomerViewModel : ViewModel() {
    var list = MutableLiveData<List<CustomerItemBean>>()
    var keyword by mutableStateOf("")
}
