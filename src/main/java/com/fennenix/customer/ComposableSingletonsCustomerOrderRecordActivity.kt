/*
 * Holds fixed composable lambdas that the customer order record screen uses as slot contents:
 * blank box and plain slots, a tab row indicator drawn in a transparent colour, and the reject and
 * approve button labels. Each val is built once on the singleton object and reused on every read.
 */
package com.fennenix.customer

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import com.drarilin.composedemo.ui.theme.colorPrimary

internal object ComposableSingletonsCustomerOrderRecordActivity {
    @Suppress("unused")
    internal val emptyBoxContent: @Composable BoxScope.() -> Unit = {
    }

    // Hides the tab indicator
    @Suppress("unused")
    internal val hiddenTabIndicator: @Composable (List<TabPosition>) -> Unit = {
        TabRowDefaults.Indicator(color = Color.Transparent)
    }

    /**
     * Takes no receiver, so it fits plain () -> Unit slots, where the BoxScope lambda above does
     * not.
     */
    @Suppress("unused")
    internal val emptyContent: @Composable () -> Unit = {
    }

    /**
     * Reject is drawn in the theme's colorPrimary and approve in white, both semibold.
     */
    @Suppress("unused")
    internal val rejectButtonContent: @Composable RowScope.() -> Unit = {
        Text("驳回", color = colorPrimary, fontWeight = FontWeight.SemiBold)
    }

    @Suppress("unused")
    internal val approveButtonContent: @Composable RowScope.() -> Unit = {
        Text("通过", color = Color.White, fontWeight = FontWeight.SemiBold)
    }
}
