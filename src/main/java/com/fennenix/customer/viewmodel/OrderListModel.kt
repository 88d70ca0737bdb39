/*
 * Keeps an observable list of goods that callers see only as a read-only List, so updateList is
 * the way to change it.
 */
package com.fennenix.customer.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel

import com.fennenix.customer.data.GoodListBean

public class OrderListModel : ViewModel() {

    // 使用 mutableStateListOf 初始化列表
    private val _list = mutableStateListOf<GoodListBean>()
    /**
     * This is the same object as _list, so reads still track Compose changes.
     */
    val list: List<GoodListBean> = _list

    // 更新整个列表的方法
    fun updateList(newList: List<GoodListBean>) {
        _list.clear()  // 清空当前列表
        _list.addAll(newList)  // 添加新的数据
    }
}
