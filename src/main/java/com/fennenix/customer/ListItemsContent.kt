/*
 * Renders one row of a goods list for a lazy list, with no click handling. invoke takes the item
 * at index, wraps it in a horizontally padded Surface on the theme background colour and passes it
 * to GoodItemContent; scope is not used.
 */
package com.fennenix.customer

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fennenix.customer.data.GoodListBean
import com.drarilin.composedemo.ui.theme.colorBackground

/**
 *  没有点击
 */
internal class ListItemsContent(
    private val items: List<Any?>,
    private val activity: CustomerOrderActivity
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every rendered index must hold a GoodListBean, since any other element, including null,
        // makes this cast throw ClassCastException.
        val bean: GoodListBean = items[index] as GoodListBean
        Surface(
            modifier = Modifier.padding(horizontal = 8.dp),
            color = colorBackground,
        ) {
            GoodItemContent(activity = activity, goodListBean = bean)
        }
    }
}
