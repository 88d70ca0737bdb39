package com.fennenix.customer.theme

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Shows an indefinite snackbar while [show] is true and dismisses the current one otherwise.
@Composable
fun snackProgress(show: Boolean) {
    var snackbarHostState = SnackbarHostState()
    Box(Modifier, contentAlignment = Alignment.TopStart) {
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.Center),
            snackbar = { data -> Snackbar(snackbarData = data) },
        )
        if (show) {
            // The constant key runs this once each time this branch enters composition. Leaving
            // the branch cancels the suspended showSnackbar, which removes the snackbar.
            LaunchedEffect("Toast") {
                snackbarHostState.showSnackbar(
                    message = "成功提示",
                    duration = SnackbarDuration.Indefinite
                )
            }
        } else {
            LaunchedEffect("dismiss") {
                // When no snackbar is showing, currentSnackbarData is null and nothing happens.
                snackbarHostState.currentSnackbarData?.dismiss()
            }
        }
    }
}
