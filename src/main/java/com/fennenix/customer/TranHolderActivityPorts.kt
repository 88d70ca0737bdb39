package com.fennenix.customer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Blank holder shown for the instant TranHolderActivity lives before it forwards its intent.
 */
@Composable
fun TranHolderActivityPorts(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize()) { content() }
}
