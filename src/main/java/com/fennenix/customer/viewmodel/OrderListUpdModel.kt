package com.fennenix.customer.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.fennenix.customer.data.Count
import com.fennenix.customer.data.CustomerOrderBean

public class OrderListUpdModel : ViewModel() {

    /**
     * Starts at 0, and updateTabPosition stores any Int as given without a range check.
     */
    var tabPosition by mutableStateOf(0)

    fun updateTabPosition(tabPosition: Int) {
        this.tabPosition = tabPosition
    }

    // 使用 mutableStateListOf 初始化列表
    private val _list = mutableStateListOf<CustomerOrderBean>()
    val list: List<CustomerOrderBean> = _list

    // The same rows for the order cards, plus the row last toggled and the all-checked state.
    val orderList: MutableState<List<CustomerOrderBean>> = mutableStateOf(_list)
    val orderListRefresh = mutableStateOf(-1)
    val isOrderListChecked = mutableStateOf(false)

    // 使用 mutableStateListOf 初始化列表
    private val _tabCounts = mutableStateListOf<Count>()
    /**
     * These read-only views share state with the private lists, and callers change them only
     * through the update methods below.
     */
    val tabCounts: List<Count> = _tabCounts

    // 更新整个列表的方法
    fun updateList(newList: List<CustomerOrderBean>) {
        // Clearing first means an empty newList leaves the list empty.
        _list.clear()  // 清空当前列表
        _list.addAll(newList)  // 添加新的数据
    }

    // 更新整个列表的方法
    fun updateTabCounts(newCounts: List<Count>) {
        _tabCounts.clear()  // 清空当前列表
        _tabCounts.addAll(newCounts)  // 添加新的数据
    }
}
