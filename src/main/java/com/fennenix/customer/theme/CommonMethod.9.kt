package com.fennenix.customer.theme

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Draws a dashed line down the height of its parent.

@Composable
fun VerticalDashedLine(
    modifier: Modifier = Modifier,
    color: Color = Color.Gray,
    strokeWidth: Dp = 1.dp,
    dashLength: Dp = 5.dp,
    gapLength: Dp = 2.dp
) {
    // The canvas is exactly as wide as the stroke.
    Canvas(modifier = modifier
        .fillMaxHeight()
        .width(strokeWidth)) {
        // Dash, then gap, in pixels; phase 0 starts with a full dash at the top.
        val pathEffect = PathEffect.dashPathEffect(
            floatArrayOf(dashLength.toPx(), gapLength.toPx()),
            0f
        )
        // The stroke extends half its width on each side of x, so centring keeps it inside the
        // canvas.
        val x = size.width / 2
        drawLine(
            color = color,
            start = Offset(x, 0f),
            end = Offset(x, size.height),
            strokeWidth = strokeWidth.toPx(),
            pathEffect = pathEffect
        )
    }

}
