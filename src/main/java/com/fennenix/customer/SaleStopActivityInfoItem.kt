/*
 * Draws one activity-info row in a lazy list, showing the indexed item's ksoaZhaiy text through
 * the activity's payGive in colorLightRed3.
 */
package com.fennenix.customer

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fennenix.customer.data.ActivityInfoVO
import com.drarilin.composedemo.ui.theme.colorLightRed3

/**
 *# 活动信息展示
 */
class SaleStopActivityInfoItem(
    private val items: List<ActivityInfoVO>,
    private val activity: CustomerOrderActivity,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the list access throws.
        val item = items[index]
        with(activity){
            // Each row gets 12 dp side padding and 4 dp top and bottom padding.
            payGive(item.ksoaZhaiy.toString(),colorLightRed3,
                Modifier.padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp))
        }
    }


}
