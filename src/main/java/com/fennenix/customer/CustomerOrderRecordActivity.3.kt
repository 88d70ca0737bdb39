package com.fennenix.customer

import android.graphics.Typeface
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennenix.customer.viewmodel.OrderListUpdModel
import com.drarilin.composedemo.ui.theme.ColorLightGray4

class CustomerOrderRecordActivity : BaseActivity() {

    /**
     * Must be assigned before any tab is composed, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOrderListUpdModel: OrderListUpdModel

    // One selectable order tab; clicking it selects the tab and reloads the history.
    @Composable
    private fun itemTab(index: Int, title: String?, customerKey: String) {
        // Selection comes from the model's single tabPosition, so at most one index matches and
        // clicking a tab deselects the rest.
        val selected = mOrderListUpdModel.tabPosition == index

        // The text color repeats the selected check: primary for the chosen tab, light gray
        // otherwise.
        Tab(
            modifier = Modifier.height(40.dp),
            selected = selected,
            content = {
                Text(title.toString(),
                    color = if (mOrderListUpdModel.tabPosition == index) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        ColorLightGray4
                    }, fontSize = 15.sp,
                    fontFamily = FontFamily(Typeface.DEFAULT_BOLD)
                )
            },
            onClick = {
                mOrderListUpdModel.tabPosition = index
                queryHistory(customerKey)
            }
        )
    }
}
