package com.fennenix.customer.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import com.fennenix.customer.data.AccountUseBean

/**
 * Shows the account dialog only while alertDialog is true; a null bean leaves both fields empty.
 */
@Composable
fun addAccount(
    regionList: List<RegionListItemBean>,
    bean: AccountUseBean? = null,
    alertDialog: MutableState<Boolean>,
    onCall: () -> Unit
) {
    val userName = remember {
        mutableStateOf("")
    }
    val phoneNumber = remember {
        mutableStateOf("")
    }
    // Prefill the form from the account being edited, if any
    userName.value = bean?.userName ?: ""
    phoneNumber.value = bean?.phoneNumber ?: ""

    if (alertDialog.value) {
        // Dismissing clears the caller's flag, which removes the dialog on the next recomposition.
        Dialog(onDismissRequest = { alertDialog.value = false }) {
            accountDialogContent(bean, regionList, onCall, alertDialog, userName, phoneNumber)
        }
    }

}
