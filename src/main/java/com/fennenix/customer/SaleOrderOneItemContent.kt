package com.fennenix.customer

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fennenix.customer.data.ActivityInfoVO
import com.drarilin.composedemo.ui.theme.colorLightRed

/**
 * Lazy 列表内部单条 item 的渲染实现：以浅红色显示该活动信息的 ksoaZhaiy 文本。
 *
 * @param items    活动信息列表，用于通过索引取数据
 * @param activity 提供 payGive 渲染方法的页面
 */
class SaleOrderOneItemContent(
    private val items: List<ActivityInfoVO>,
    private val activity: CustomerOrderActivity
) {
    /** 渲染单条 item 的回调 */
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // Index must be within items. Padding is 12dp at start and end and 4dp at top and bottom.
        // scope is not used.
        activity.payGive(items[index].ksoaZhaiy.toString(),colorLightRed, Modifier.padding(12.dp,4.dp,12.dp,4.dp))
    }
}
