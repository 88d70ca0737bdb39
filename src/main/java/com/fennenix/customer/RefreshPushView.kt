/*
 * Must be called from a coroutine because reveal and conceal suspend; the refresh runs before the
 * backdrop toggle starts.
 */
package com.fennenix.customer

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi

// 切换底部推送视图并刷新客户信息的辅助方法。
//
// 1. 调用activity的refreshView方法刷新客户信息
// 2. 根据当前状态切换底部推送栏的显示/隐藏
//
// step 传给 refreshView 的步骤值
// scaffoldState 脚手架状态，用于控制底部推送栏的动画
@ExperimentalMaterialApi
internal suspend fun CustomerOrderActivity.refreshPushView(step: Int, scaffoldState: BackdropScaffoldState) {
    // 刷新客户信息
    refreshView(step, cusInfo)
    
    // Toggles the current backdrop state.
    if (scaffoldState.isConcealed) {
        scaffoldState.reveal()
    } else {
        scaffoldState.conceal()
    }
}
