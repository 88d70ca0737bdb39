/*
 * Renders one goods row that has plus and minus buttons. invoke casts the item at index and hands
 * it to GoodItemClickContent, passing along the stored activity, the number listener and the isPop
 * flag. Quantity changes go out through that listener; scope is not used.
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
 *  加减点击
 */
internal class ListItemsContent2(
    private val items: List<Any?>,
    private val activity: CustomerOrderActivity,
    private val onClick: CustomerOrderActivity.OnClickNumberListener,
    private val isPop: Boolean
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast requires a GoodListBean at index; null or any other type throws
        // ClassCastException.
        val bean: GoodListBean = items[index] as GoodListBean
        Surface(
            modifier = Modifier.padding(horizontal = 8.dp),
            color = colorBackground,
        ) {
            // The same onClick and isPop are given to every row built by this instance.
            GoodItemClickContent(
                activity = activity,
                goodListBean = bean,
                onClickListener = onClick,
                isPop = isPop
            )
        }
    }
}
