/*
 * Keeps an observable list of order states for Compose, which updateList replaces as a whole.
 */
package com.fennenix.customer.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel

import com.fennenix.customer.data.OrderStateBean

public class LogisticsUpdModel : ViewModel() {

    // 使用 mutableStateListOf 初始化列表
    val list = mutableStateListOf<OrderStateBean>()

    // 更新整个列表的方法
    fun updateList(newList: List<OrderStateBean>) {
        // Clearing and refilling in place keeps readers on the same list object.
        list.clear()  // 清空当前列表
        list.addAll(newList)  // 添加新的数据
    }
}
