/*
 * Hands a submit for the given step to the activity, then opens the backdrop if it is hidden. It
 * suspends during the reveal animation, so it must run in a coroutine.
 */
package com.fennenix.customer

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import com.fennenix.customer.data.CustomerItemBean

@OptIn(ExperimentalMaterialApi::class)
suspend fun popBottomSubmit(
    activity: CustomerOrderActivity,
    item: CustomerItemBean,
    step: Int,
    appCompatActivity: AppCompatActivity,
    scaffoldState: BackdropScaffoldState
) {
    // nextSubmit gets the concealed state from before the reveal below.
    activity.nextSubmit(
        item,
        step,
        appCompatActivity,
        scaffoldState.isConcealed
    )
    if (scaffoldState.isConcealed) {
        scaffoldState.reveal()
    }
}
