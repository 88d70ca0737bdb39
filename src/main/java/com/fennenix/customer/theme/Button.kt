/*
 * Wraps a Material 3 Button as a full-width action button with a white text label that forwards
 * clicks to the caller.
 */
package com.fennenix.customer.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Passing any modifier replaces the default, so callers must add fillMaxWidth themselves to keep
 * full width.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        ,
    onClick: () -> Unit,
    text : String
) {

    // Only contentColor is overridden, so the container color still comes from the theme;
    // contentPadding sets vertical padding only, with no horizontal inset.
    Button(
        colors = ButtonDefaults.buttonColors(
            contentColor = Color.White,
        ),
        shape = RoundedCornerShape(6.dp),
        onClick = onClick,
        modifier = modifier,
        contentPadding = PaddingValues(vertical = 13.dp),
    ) {
        Text(
            text = text,
        )
    }
}
