/*
 * Holds state for an account screen: account and region lists as LiveData, plus a dialog flag and
 * a clicked position as Compose state. Selecting an item with updateClickItemState opens the
 * dialog, and every updateDialogState call resets the position to -1.
 */
package com.fennenix.customer.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennenix.customer.data.AccountUseBean
import com.fennenix.customer.theme.RegionListItemBean

class AccountViewModel : ViewModel() {

    /**
     * The flag sits inside an outer state, so replacing the whole MutableState through dialogState
     * also notifies readers.
     */
    private val dialogStateHolder: MutableState<MutableState<Boolean>> = mutableStateOf(mutableStateOf(false))

    var dialogState: MutableState<Boolean>
        get() = dialogStateHolder.value
        set(value) {
            dialogStateHolder.value = value
        }

    var list = MutableLiveData<List<AccountUseBean>>()

    var regionList = MutableLiveData<List<RegionListItemBean>>()

    private val itemPositionHolder:MutableState<Int> = mutableStateOf(-1)

    var itemPosition: Int
        get() = itemPositionHolder.value
        set(value) {
            itemPositionHolder.value = value
        }

    fun updateList(list: List<AccountUseBean>) {
        this.list.value = list
    }

    fun regionList(list: List<RegionListItemBean>) {
        this.regionList.value = list
    }

    fun updateDialogState(value: Boolean) {
        dialogState.value = value
        itemPosition = -1
    }

    fun updateClickItemState(pos: Int) {
        itemPosition = pos
        // Position -1 closes the dialog; any other position opens it.
        dialogState.value = if (pos == -1) false else true

    }

}
