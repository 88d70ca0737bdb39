/*
 * Suspends until the reveal or conceal animation ends, so it must be called from a coroutine
 * scope.
 */
package com.fennenix.customer

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi

// 刷新页面后切换底部面板的展开/收起状态
@OptIn(ExperimentalMaterialApi::class)
suspend fun pushViewRefresh(
    activity: CustomerOrderActivity,
    step: Int,
    scaffoldState: BackdropScaffoldState
) {
    // The refresh always comes first, so the backdrop changes state only after the view has the
    // step's data.
    activity.refreshView(step, cusInfo = activity.cusInfo)
    if (scaffoldState.isConcealed) {
        scaffoldState.reveal()
    } else {
        scaffoldState.conceal()
    }
}
