package com.fennenix.customer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import com.fennenix.customer.data.Info

class CustomerOrderRecordDetailActivity : BaseActivity() {
    /**
     * Returns the inner state object itself, so writes through it reach every holder of that same
     * inner state.
     */
    private fun pushViewBoolState(state: MutableState<MutableState<Boolean>>): MutableState<Boolean> {
        return state.value
    }

    private fun pushViewStringState(state: MutableState<MutableState<String>>): MutableState<String> {
        return state.value
    }

    @Composable
    private fun processStatusCard(order: Info, status: String, statusColor: Color, statusGradient: List<Color>, padding: Int) {
        // The gradient runs top to bottom over the full card; statusGradient needs at least two
        // colors, since Compose rejects a shorter list given without stops.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.verticalGradient(statusGradient))
        ) {
            constraintContent(order, padding, status, statusColor)
        }
    }
}
