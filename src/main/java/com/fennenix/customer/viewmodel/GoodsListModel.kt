/*
 * Keeps goods rows in a snapshot state list exposed read-only; updateList clears and refills it,
 * replacing every row.
 */
package com.fennenix.customer.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import com.fennenix.customer.data.GoodListBean

class GoodsListModel : ViewModel() {
    private val _list = mutableStateListOf<GoodListBean>()
    val list: List<GoodListBean> = _list

    fun updateList(newList: List<GoodListBean>) {
        _list.clear()
        _list.addAll(newList)
    }
}
