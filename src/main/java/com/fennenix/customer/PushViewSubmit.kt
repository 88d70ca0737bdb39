/*
 * Runs the same steps as popBottomSubmit: submit through the activity, then reveal the backdrop.
 */
package com.fennenix.customer

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import com.fennenix.customer.data.CustomerItemBean

// 提交后若底部面板处于收起状态则展开
@OptIn(ExperimentalMaterialApi::class)
suspend fun pushViewSubmit(
    activity: CustomerOrderActivity,
    item: CustomerItemBean,
    step: Int,
    appCompatActivity: AppCompatActivity,
    scaffoldState: BackdropScaffoldState
) {
    // The concealed flag passed here is read before the reveal, so nextSubmit sees the earlier
    // state.
    activity.nextSubmit(item, step, appCompatActivity, scaffoldState.isConcealed)
    if (scaffoldState.isConcealed) {
        scaffoldState.reveal()
    }
}
